/*
 * Shows a platform dialog while keeping the system bars hidden. show marks the window not
 * focusable, shows the dialog, applies immersive full-screen flags to the decor view, and then
 * clears the not-focusable flag. If the dialog has no window, it is simply shown. The three
 * constructors just pass their arguments to the platform dialog.
 */
package com.valledor.configrtk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * {@link HideNavigationDialog} 隐藏掉底部导航的dialog
 *
 */
public class HideNavigationDialog extends android.app.Dialog {

    public HideNavigationDialog(Context context) {
        super(context);
    }

    public HideNavigationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected HideNavigationDialog(Context context, boolean cancelable,
                                   DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void show() {
        // Set the dialog to not focusable.
        Window window = getWindow();
        if (window != null) {
            // The window stays unfocusable from before super.show() until after the UI flags are
            // set, so the bars are already hidden when the dialog can take focus.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            // Call super that will show the dialog.
            super.show();

            // Set the dialog to immersive
            fullScreenImmersive(window.getDecorView());
            // Clear the not focusable flag from the window
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } else {
            super.show();
        }
    }

    //This snippet hides the system bars.
    private void fullScreenImmersive(View decorView) {
        // The flags are applied only on KITKAT or later, where IMMERSIVE_STICKY exists; on older
        // versions the dialog shows with the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
}
