/*
 * Shows the connected-device screen. Its only action is the disconnect button, which calls
 * BlePresenter's disConnectBle and then leaves the screen.
 */
package com.valledor.configrtk.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.databinding.FragmentDeviceBinding;
import com.valledor.configrtk.presenter.BlePresenter;

public class DeviceFragment extends BaseFragment<MainActivity, FragmentDeviceBinding> {

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_device;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        listener();
    }

    private void listener() {
        mBinding.tvDisconnect.setOnClickListener(view -> {
            // The connection is dropped before the back-stack pop, so the previous screen appears
            // only after disConnectBle has returned.
            BlePresenter.getInstance().disConnectBle();
            NavHostFragment.findNavController(this).popBackStack();
        });

    }

}
