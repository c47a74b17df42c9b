/*
 * Home screen. It drops any live BLE connection when its view is created, then offers four ways
 * on: the user centre, a QR scan, manual IMEI entry and a Bluetooth device list. The QR path
 * checks camera and storage permissions, starts a BLE scan and then opens the scanner activity. A
 * spinner picks the app language through LanguageSelectHelper and MultiLanguages, and the activity
 * is recreated only when the language really changes. The BLE callback is registered on resume and
 * removed when the view is destroyed. Success hands the fragment to DevicePagePresenter, and
 * failure shows a dialog.
 */
package com.valledor.configrtk.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.hjq.language.MultiLanguages;
import com.hjq.language.OnLanguageListener;
import com.valledor.configrtk.Constants;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.adapter.SpinnerAdapter;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.databinding.FragmentStartBinding;
import com.valledor.configrtk.presenter.BlePresenter;
import com.valledor.configrtk.presenter.DevicePagePresenter;
import com.valledor.configrtk.utils.LanguageSelectHelper;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.List;
import java.util.Locale;

public class StartFragment extends BaseFragment<MainActivity, FragmentStartBinding> {

    private static final String TAG = "StartFragment";
    /**
     * Built in initLanguage. It maps spinner positions to locales and gives the position of the
     * active language.
     */
    private LanguageSelectHelper languageSelectHelper;
    private List<String> languagesList;
    private SpinnerAdapter stringSpinnerAdapter;

    private final BlePresenter.BleEventCallback bleEventCallback = new BlePresenter.BleEventCallbackImpl() {

        @Override
        public void onBlueConnectFail(String msg) {
            super.onBlueConnectFail(msg);
            mActivity.showPromptDialog(msg);
        }

        @Override
        public void onBlueConnectSuccess() {
            super.onBlueConnectSuccess();
            DevicePagePresenter.getInstance().devicePageControl(StartFragment.this);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Coming back to this screen ends any current connection, and this happens before the view
        // is built.
        if (BlePresenter.getInstance().isConnect()) {
            BlePresenter.getInstance().disConnectBle();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_start;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        mActivity.setTitle(getString(R.string.home));

        mBinding.ivUserCenter.setOnClickListener(view -> NavHostFragment.findNavController(StartFragment.this)
                .navigate(R.id.action_StartFragment_to_UserCenterFragment));

        mBinding.clScan.setOnClickListener(view -> {
            // Permissions are checked one at a time, camera first and then storage. A missing one
            // requests it and aborts the click, so the user taps again after granting. The two
            // request codes tell the two results apart.
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                mActivity.postPermissions(Constants.CAMERA, Constants.REQUEST_CODE_CAMERA);
                return;
            }

            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                mActivity.postPermissions(Constants.READ, Constants.REQUEST_CODE_READ);
                return;
            }

            // The scan starts before the QR scanner opens, so device discovery can already be
            // under way while the user scans the code.
            BlePresenter.getInstance().scanLeDevice(mActivity);

            // Open the QR code scanner
            Intent intent = new Intent(mActivity, CaptureActivity.class);
            // The scan result comes back through onActivityResult tagged with
            // REQUEST_ENABLE_CAMERA.
            startActivityForResult(intent, Constants.REQUEST_ENABLE_CAMERA);
        });

        mBinding.tvManuallyEnter.setOnClickListener(view -> NavHostFragment.findNavController(StartFragment.this)
                .navigate(R.id.action_StartFragment_to_InputImeiFragment));

        mBinding.tvBlueList.setOnClickListener(view -> NavHostFragment.findNavController(StartFragment.this)
                .navigate(R.id.action_StartFragment_to_BlueListFragment));

        initLanguage();
        initLanguageListener();
    }

    private void initLanguage() {
        languageSelectHelper = new LanguageSelectHelper(getContext());
        languagesList = languageSelectHelper.getLanguagesList();
        // getPosByLocal passes the active language's position as the adapter's selected row.
        stringSpinnerAdapter = new SpinnerAdapter(getContext(), R.layout.layout_spinner, R.layout.layout_spinner_select, languageSelectHelper.getPosByLocal(), languagesList);
        stringSpinnerAdapter.setDropDownViewResource(R.layout.layout_spinner);
        mBinding.spCustomLanguage.setAdapter(stringSpinnerAdapter);
    }

    private void initLanguageListener() {
        mBinding.spCustomLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                Locale locale = languageSelectHelper.getLocaleByPos(position);
                // The adapter's marked row is updated even when the language itself stays the
                // same.
                if (stringSpinnerAdapter != null) {
                    stringSpinnerAdapter.setSelectPos(position);
                }
                // A null locale means following the system language
                boolean languageChanged = locale == null ? MultiLanguages.clearAppLanguage(getContext()) :
                        MultiLanguages.setAppLanguage(getContext(), locale);
                // Both calls report whether the setting changed. The spinner also reports a
                // selection when it is first laid out and when onResume calls setSelection, so
                // recreating only on a real change keeps those calls from restarting the activity
                // each time.
                if (languageChanged) {
                    mActivity.recreate();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Registers a library-wide listener that only logs the old and new locale for app and
        // system changes.
        MultiLanguages.setOnLanguageListener(new OnLanguageListener() {
            @Override
            public void onAppLocaleChange(Locale oldLocale, Locale newLocale) {
                Log.d("MultiLanguages", "\u76d1\u542c\u5230\u5e94\u7528\u5207\u6362\u4e86\u8bed\u79cd\uff0c\u65e7\u8bed\u79cd\uff1a" + oldLocale + "\uff0c\u65b0\u8bed\u79cd\uff1a" + newLocale);
            }

            @Override
            public void onSystemLocaleChange(Locale oldLocale, Locale newLocale) {
                Log.d("MultiLanguages", "\u76d1\u542c\u5230\u7cfb\u7edf\u5207\u6362\u4e86\u8bed\u79cd\uff0c\u65e7\u8bed\u79cd\uff1a" + oldLocale + "\uff0c\u65b0\u8bed\u79cd\uff1a" + newLocale + "\uff0c\u662f\u5426\u8ddf\u968f\u7cfb\u7edf\uff1a" + MultiLanguages.isSystemLanguage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BlePresenter.getInstance().unregisterCallback(this.getClass());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding != null) {
            // Resyncs the spinner to the active language on every resume. mBinding is checked
            // first.
            mBinding.spCustomLanguage.setSelection(languageSelectHelper.getPosByLocal());
        }
        BlePresenter.getInstance().registerCallback(this.getClass(), bleEventCallback);
    }
}
