/*
 * Selects the device's network mode: Wi-Fi, 4G or disabled. On start it binds the shared helmet
 * parameters and queries the current mode. The +ICE_NETMODE reply comes back through a
 * GlobalDataPresenter callback, which checks the matching radio item and shows the Wi-Fi settings
 * row only in Wi-Fi mode. A user choice sends the new mode to the device at once and toggles the
 * same row, and tapping that row opens the Wi-Fi settings screen.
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
import com.valledor.configrtk.databinding.FragmentConfigNetworkBinding;
import com.valledor.configrtk.view.RadioSelectItem;
import com.valledor.configrtk.view.RadioSelectItemGroup;

import java.util.ArrayList;

/**
 * 配置网络
 */
public class ConfigNetworkFragment extends BaseFragment<MainActivity, FragmentConfigNetworkBinding> {

    @Override
    protected int layout() {
        return R.layout.fragment_config_network;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        mBinding.setContext(getContext());
        mBinding.setHelmet(GlobalDataPresenter.getInstance().helmetParameter);
        // The reply to this query is handled by the onParseHead callback registered below, which
        // sets the radio items.
        sendData(CmdEntity.getInstance().obtainNetModeFromTheDevice());

        mBinding.rsiGroup.setRadioGroupListener(new RadioSelectItemGroup.RadioGroupListener() {
            @Override
            public void onClick(ArrayList<RadioSelectItem> selectedItems) {
                // Only the first selected item is read. An id outside the three cases sends
                // nothing and leaves the Wi-Fi row as it is.
                switch (selectedItems.get(0).getId()) {
                    case R.id.rsi_wifi:
                        // The Wi-Fi row is visible only in Wi-Fi mode, which matches what the
                        // reply handler does for the same mode.
                        mBinding.llConfigWifi.setVisibility(View.VISIBLE);
                        sendData(CmdEntity.getInstance().assemblyNetMode(CmdEntity.NetMode.NET_MODE_OF_WIFI));
                        break;
                    case R.id.rsi_4g:
                        mBinding.llConfigWifi.setVisibility(View.GONE);
                        sendData(CmdEntity.getInstance().assemblyNetMode(CmdEntity.NetMode.NET_MODE_OF_4G));
                        break;
                    case R.id.rsi_unable:
                        mBinding.llConfigWifi.setVisibility(View.GONE);
                        sendData(CmdEntity.getInstance().assemblyNetMode(CmdEntity.NetMode.UN_ENABLE));
                        break;
                }
            }
        });

        mBinding.llConfigWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavHostFragment.findNavController(ConfigNetworkFragment.this)
                        .navigate(R.id.action_ConfigNetworkFragment_to_ConfigWiFiFragment);
            }
        });

        // The callback is keyed by this class, and onDestroyView removes it with the same key.
        GlobalDataPresenter.getInstance().registerCallback(getClass(), new GlobalDataPresenter.ParseDataCallbackImpl() {

            @Override
            public void onParseHead(String head) {
                super.onParseHead(head);

                // The rebinding happens for every parsed head, so any updated helmet field is
                // shown, while only +ICE_NETMODE changes the radio items.
                mBinding.setHelmet(GlobalDataPresenter.getInstance().helmetParameter);
                if (head.equals("+ICE_NETMODE")) {
                    if (GlobalDataPresenter.getInstance().helmetParameter.getNetMode() == CmdEntity.NetMode.NET_MODE_OF_WIFI) {
                        mBinding.rsi4g.setChecked(false);
                        mBinding.rsiWifi.setChecked(true);
                        mBinding.rsiUnable.setChecked(false);
                        mBinding.llConfigWifi.setVisibility(View.VISIBLE);

                    } else if (GlobalDataPresenter.getInstance().helmetParameter.getNetMode() == CmdEntity.NetMode.NET_MODE_OF_4G) {
                        mBinding.rsi4g.setChecked(true);
                        mBinding.rsiWifi.setChecked(false);
                        mBinding.rsiUnable.setChecked(false);
                        mBinding.llConfigWifi.setVisibility(View.GONE);

                    } else if (GlobalDataPresenter.getInstance().helmetParameter.getNetMode() == CmdEntity.NetMode.UN_ENABLE) {
                        mBinding.rsi4g.setChecked(false);
                        mBinding.rsiWifi.setChecked(false);
                        mBinding.rsiUnable.setChecked(true);
                        mBinding.llConfigWifi.setVisibility(View.GONE);

                    } else {
                        // A mode that is none of the three known values clears every item and
                        // hides the Wi-Fi row.
                        mBinding.rsi4g.setChecked(false);
                        mBinding.rsiWifi.setChecked(false);
                        mBinding.rsiUnable.setChecked(false);
                        mBinding.llConfigWifi.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unregistering here, when the view is destroyed, keeps later parsed replies from reaching
        // this fragment's binding.
        GlobalDataPresenter.getInstance().unregisterCallback(getClass());
        super.onDestroyView();
    }
}
