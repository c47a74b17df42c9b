/*
 * Shows entry points for the currently connected device and routes to the home page that fits its
 * type, read from the shared device info in GlobalDataPresenter.
 */
package com.valledor.configrtk.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.databinding.FragmentUserCenterBinding;

public class UserCenterFragment extends BaseFragment<MainActivity, FragmentUserCenterBinding> {

    @Override
    protected int layout() {
        return R.layout.fragment_user_center;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        initView();
        listener();
    }

    /**
     * Both panels become visible only when the device type is known. Otherwise their visibility is
     * left as the layout sets it.
     */
    private void initView() {
        if (GlobalDataPresenter.getInstance().deviceInfo.getDeviceType() != CmdEntity.DeviceType.UNKNOWN) {
            mBinding.clCurrentConnect.setVisibility(View.VISIBLE);
            mBinding.clUserCenter.setVisibility(View.VISIBLE);
        }
    }

    private void listener() {
        mBinding.clCurrentConnect.setOnClickListener(view -> {
            // The type is read again at click time. CUBE and CUBE_COMMON share the cube page, and
            // any other type, such as UNKNOWN, matches no case, so the click does nothing.
            switch (GlobalDataPresenter.getInstance().deviceInfo.getDeviceType()) {
                case CUBE:
                case CUBE_COMMON:
                    NavHostFragment.findNavController(UserCenterFragment.this)
                            .navigate(R.id.action_UserCenterFragment_to_CubeHomeFragment);
                    break;
                case HELMET:
                    NavHostFragment.findNavController(UserCenterFragment.this)
                            .navigate(R.id.action_UserCenterFragment_to_HelmetFragment);
                    break;
                case PDP:
                    NavHostFragment.findNavController(UserCenterFragment.this)
                            .navigate(R.id.action_UserCenterFragment_to_PdpFragment);
                    break;
            }
        });
    }
}
