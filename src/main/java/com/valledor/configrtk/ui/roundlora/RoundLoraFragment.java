/*
 * Shows device info for a round LoRa device and offers two actions: open the other-settings
 * screen, or drop the BLE link and pop back. Device info is rebound on each resume and again
 * whenever the GlobalDataPresenter parses a reply head. That rebinding goes through a callback
 * keyed by this class, which is removed in onPause.
 */
package com.valledor.configrtk.ui.roundlora;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.databinding.FragmentRoundLoraBinding;
import com.valledor.configrtk.presenter.BlePresenter;

public class RoundLoraFragment extends BaseFragment<MainActivity, FragmentRoundLoraBinding> {

    @Override
    protected int layout() {
        return R.layout.fragment_round_lora;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        listener();
    }

    private void listener() {
        mBinding.llOtherSetting.setOnClickListener(view -> NavHostFragment.findNavController(this).navigate(R.id.action_roundLoraFragment_to_roundLoraOtherFragment));
        // Closes the BLE link before popping, so the previous screen is shown with no device
        // connected.
        mBinding.tvDisconnect.setOnClickListener(view -> {
            BlePresenter.getInstance().disConnectBle();
            NavHostFragment.findNavController(this).popBackStack();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding before registering shows current presenter values at once; the callback then
        // keeps them current.
        mBinding.setDeviceInfo(GlobalDataPresenter.getInstance().deviceInfo);
        GlobalDataPresenter.getInstance().registerCallback(getClass(), new GlobalDataPresenter.ParseDataCallbackImpl() {
            @Override
            public void onParseHead(String head) {
                super.onParseHead(head);
                mBinding.setDeviceInfo(GlobalDataPresenter.getInstance().deviceInfo);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume registers again.
        GlobalDataPresenter.getInstance().unregisterCallback(getClass());
    }
}
