/*
 * Lazily created singleton that runs work on the main thread through a Handler bound to the main
 * looper, so toasts can be requested from any thread. init must supply a Context before the first
 * showToast.
 */
package com.valledor.configrtk.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class UIHelper {

    private static UIHelper _inst = null;

    private Context _context = null;

    // main thread
    private Handler _handler = new Handler(Looper.getMainLooper());

    private Toast _toast = null;

    private UIHelper() {
    }

    public static UIHelper Inst() {
        if (_inst == null) {
            _inst = new UIHelper();
        }

        return _inst;
    }

    public void init(Context ctx) {
        _context = ctx;
    }


    private void _Post(Runnable run) {
        _handler.post(run);
    }

    private void _postDelayed(Runnable run, long nTime) {
        _handler.postDelayed(run, nTime);
    }

    private void _removeCallbacks(Runnable run) {
        _handler.removeCallbacks(run);
    }

    /**
     * One Toast is created on first use and afterwards only has its text replaced, so repeated
     * calls update a single toast; it keeps the Context that was set when it was first made.
     */
    private void _showToast(final String sText) {
        _Post(new Runnable() {
            @Override
            public void run() {
                if (_toast == null) {
                    _toast = Toast.makeText(_context, sText, Toast.LENGTH_SHORT);
                } else {
                    _toast.setText(sText);
                }

                _toast.show();
            }
        });
    }

    public static void showToast(final String sText) {
        Inst()._showToast(sText);
    }

    public static void post(Runnable run) {
        Inst()._Post(run);
    }

    public static void postDelayed(Runnable run, long nTime) {
        Inst()._postDelayed(run, nTime);
    }

    public static void removeCallbacks(Runnable run) {
        Inst()._removeCallbacks(run);
    }
}
