/*
 * Lets the user choose where a mobile station gets its differential corrections: Bluetooth, NTRIP
 * or MQTT. On start it binds the shared helmet parameters and sends three queries to the device,
 * for the CORS source, the MQTT settings and the NTRIP settings. The replies come back through a
 * GlobalDataPresenter callback, which rebinds the helmet data and, for the CORS reply, checks the
 * matching radio item. Choosing an item sends a CORS command at once and shows only the settings
 * row for that source, and tapping that row opens its detail screen. The callback is registered in
 * init and removed in onDestroy under the same class key.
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
import com.valledor.configrtk.bean.HelmetParameterEntity;
import com.valledor.configrtk.databinding.FragmentConfigDiffSourceBinding;
import com.valledor.configrtk.view.RadioSelectItem;
import com.valledor.configrtk.view.RadioSelectItemGroup;

import java.util.ArrayList;

/**
 * 配置差分源界面
 */
public class ConfigDiffSourceFragment extends BaseFragment<MainActivity, FragmentConfigDiffSourceBinding> {

    @Override
    protected int layout() {
        return R.layout.fragment_config_diff_source;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        // The layout reads the shared helmetParameter object, and the reply callback below binds
        // it again on every parsed head.
        mBinding.setContext(getContext());
        mBinding.setHelmet(GlobalDataPresenter.getInstance().helmetParameter);
        // The three queries go out one after another; their replies update helmetParameter and are
        // handled in the onParseHead callback registered at the end of init.
        sendData(CmdEntity.getInstance().obtainCorsFromTheDevice());
        sendData(CmdEntity.getInstance().obtainMqtt());
        sendData(CmdEntity.getInstance().obtainNtrIpFromTheDevice());

        mBinding.rsiGroup.setRadioGroupListener(new RadioSelectItemGroup.RadioGroupListener() {
            @Override
            public void onClick(ArrayList<RadioSelectItem> selectedItems) {
                // Only the first selected item is read. Any id other than the Bluetooth and NTRIP
                // items falls to the last branch, so that branch is where the MQTT choice ends up.
                if (selectedItems.get(0).getId() == R.id.rsi_ble) {
                    mBinding.llConfigNtrip.setVisibility(View.GONE);
                    mBinding.llConfigMqtt.setVisibility(View.GONE);
                    // The command goes out on every selection, with the device always set as
                    // mobile station; only the source type changes between branches.
                    sendData(CmdEntity.getInstance().assemblyCors(CmdEntity.CorsDeviceType.MOBILE_STATION,
                            CmdEntity.CorsType.BLUETOOTH));
                } else if (selectedItems.get(0).getId() == R.id.rsi_ntrip) {
                    mBinding.llConfigNtrip.setVisibility(View.VISIBLE);
                    mBinding.llConfigMqtt.setVisibility(View.GONE);
                    sendData(CmdEntity.getInstance().assemblyCors(CmdEntity.CorsDeviceType.MOBILE_STATION,
                            CmdEntity.CorsType.NTRIP));
                } else {
                    mBinding.llConfigNtrip.setVisibility(View.GONE);
                    mBinding.llConfigMqtt.setVisibility(View.VISIBLE);
                    sendData(CmdEntity.getInstance().assemblyCors(CmdEntity.CorsDeviceType.MOBILE_STATION,
                            CmdEntity.CorsType.MQTT));
                }
            }
        });

        mBinding.llConfigNtrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavHostFragment.findNavController(ConfigDiffSourceFragment.this)
                        .navigate(R.id.action_ConfigDiffSourceFragment_to_ConfigNtripFragment);
            }
        });

        mBinding.llConfigMqtt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavHostFragment.findNavController(ConfigDiffSourceFragment.this)
                        .navigate(R.id.action_ConfigDiffSourceFragment_to_ConfigMqttFragment);
            }
        });

        GlobalDataPresenter.getInstance().registerCallback(getClass(), new GlobalDataPresenter.ParseDataCallbackImpl() {

            @Override
            public void onParseHead(String head) {
                super.onParseHead(head);
                HelmetParameterEntity helmet = GlobalDataPresenter.getInstance().helmetParameter;
                // This rebinding runs for every parsed head, not just +ICE_CORS, so the MQTT and
                // NTRIP replies to the queries in init also refresh the bound fields.
                mBinding.setHelmet(helmet);
                // Only the CORS reply drives the radio items: each known type checks its own item
                // and shows at most its own settings row.
                if (head.equals("+ICE_CORS")) {
                    if (helmet.getCorsType() == CmdEntity.CorsType.BLUETOOTH) {
                        mBinding.rsiBle.setChecked(true);
                        mBinding.rsiNtrip.setChecked(false);
                        mBinding.rsiMqtt.setChecked(false);
                        mBinding.llConfigNtrip.setVisibility(View.GONE);
                        mBinding.llConfigMqtt.setVisibility(View.GONE);
                    } else if (helmet.getCorsType() == CmdEntity.CorsType.NTRIP) {
                        mBinding.rsiBle.setChecked(false);
                        mBinding.rsiNtrip.setChecked(true);
                        mBinding.rsiMqtt.setChecked(false);
                        mBinding.llConfigNtrip.setVisibility(View.VISIBLE);
                        mBinding.llConfigMqtt.setVisibility(View.GONE);
                    } else if (helmet.getCorsType() == CmdEntity.CorsType.MQTT) {
                        mBinding.rsiBle.setChecked(false);
                        mBinding.rsiNtrip.setChecked(false);
                        mBinding.rsiMqtt.setChecked(true);
                        mBinding.llConfigNtrip.setVisibility(View.GONE);
                        mBinding.llConfigMqtt.setVisibility(View.VISIBLE);
                    } else {
                        // A CORS type that is none of the three known values leaves every item
                        // unchecked and hides both settings rows.
                        mBinding.rsiBle.setChecked(false);
                        mBinding.rsiNtrip.setChecked(false);
                        mBinding.rsiMqtt.setChecked(false);
                        mBinding.llConfigNtrip.setVisibility(View.GONE);
                        mBinding.llConfigMqtt.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The callback is removed with the same class key used when it was registered, so parsed
        // replies no longer reach this fragment's binding.
        GlobalDataPresenter.getInstance().unregisterCallback(getClass());
        super.onDestroy();
    }
}
