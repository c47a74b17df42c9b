/*
 * Shows the device's system settings from the shared cube system setting, opens three sub-screens,
 * and turns TF card storage on or off. A user change on the switch sends a set command and then a
 * query. The `+ICE_INTF` reply from that query hides the loading view and rebinds the settings.
 * The parse callback is registered in `onResume` and removed in `onDestroyView`, where the
 * activity's command action is also reset to GET.
 */
package com.valledor.configrtk.ui.cube;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.databinding.FragmentSystemSettingsBinding;
import com.valledor.configrtk.presenter.BlePresenter;

import java.util.Locale;

public class SystemSettingsFragment extends BaseFragment<MainActivity, FragmentSystemSettingsBinding> {
    @Override
    protected int layout() {
        return R.layout.fragment_system_settings;
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalDataPresenter.getInstance().registerCallback(getClass(), parseDataCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the action to GET means a later failure reported to another screen shows the
        // get-fail dialog, not the set-fail one.
        mActivity.atCommandAction = CmdEntity.ATCommandAction.GET;
        // Pending activity runnables and the loading view are cleared, so neither outlives this
        // screen.
        mActivity.removeAllRunnable();
        mActivity.hideLoading();
        GlobalDataPresenter.getInstance().unregisterCallback(getClass());
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        initView();
        listener();
        initData();
    }

    private void initView() {
        // The storage line starts with the default text. Nothing here replaces it with a formatted
        // value.
        mBinding.tvDataStore.setText(defaultDataStore());
    }

    private void listener() {
        mBinding.llTiltMeasuring.setOnClickListener(view ->
                NavHostFragment.findNavController(this)
                        .navigate(R.id.action_SystemSettingsFragment_to_TiltMeasuringFragment));
        mBinding.llGnssSatelliteFrequency.setOnClickListener(view ->
                NavHostFragment.findNavController(this)
                        .navigate(R.id.action_SystemSettingsFragment_to_GnssSatelliteFrequencyFragment));
        mBinding.llGnssDataFormat.setOnClickListener(view ->
                NavHostFragment.findNavController(this)
                        .navigate(R.id.action_SystemSettingsFragment_to_GnssDataFormatFragment));
        mBinding.swOpen.setOnCheckedChangeListener((compoundButton, b) -> {
            // If the new state already equals the stored TF card flag, nothing is sent.
            // Re-applying the stored value to the switch therefore does not trigger a command.
            if (b == GlobalDataPresenter.getInstance().cubeSystemSetting.isTfCardIsEnable())
                return;
            // With SET recorded, a failed reply shows the set-fail dialog in `onATCommandState`.
            mActivity.atCommandAction = CmdEntity.ATCommandAction.SET;
            mActivity.showLoading();
            if (b)
                BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyIntf(true));
            else
                BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyIntf(false));
            // The query follows the set command. Its `+ICE_INTF` reply is what hides the loading
            // view and rebinds the switch.
            BlePresenter.getInstance()
                    .sendData(CmdEntity.getInstance().obtainIntfFromTheDevice());
        });
    }

    private void initData() {
        mBinding.setSystem(GlobalDataPresenter.getInstance().cubeSystemSetting);
    }

    private String formatDataStore(double used, double total) {
        return String.format(Locale.CHINA, getString(R.string.format_rtk_storage_space), used, total);
    }

    private String defaultDataStore() {
        return getString(R.string.init_rtk_storage_space);
    }

    private final GlobalDataPresenter.ParseDataCallback parseDataCallback = new GlobalDataPresenter.ParseDataCallbackImpl() {

        @Override
        public void onSource(byte[] source) {
            super.onSource(source);
            // The key is the text before the first '='; a reply such as "+ICE_INTF=1" gives
            // "+ICE_INTF".
            String cmd = new String(source).trim();
            String key = cmd.split("=")[0];

            if (ICE_INTF.equals(key)) {
                mActivity.hideLoading();
                // Rebinding the shared setting makes the view show the stored state after the set.
                mBinding.setSystem(GlobalDataPresenter.getInstance().cubeSystemSetting);
            }
        }

        @Override
        public void onATCommandState(CmdEntity.ATCommandState state) {
            super.onATCommandState(state);

            // Loading is hidden for any state. Success shows the same dialog for gets and sets;
            // only failures use the recorded action to choose a dialog.
            mActivity.hideLoading();
            if (state == CmdEntity.ATCommandState.SUCCESS)
                mActivity.showSetSuccessDialog();
            else {
                if (mActivity.atCommandAction == CmdEntity.ATCommandAction.GET)
                    mActivity.showGetFailDialog();
                else
                    mActivity.showSetFailDialog();
            }
        }

    };

    private static final String ICE_INTF = "+ICE_INTF";
}
