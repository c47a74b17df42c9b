/*
 * Shows and edits how the device reports data: MQTT and JT808 upload switches and an SPP log
 * output switch, each tied to the shared helmet parameters in GlobalDataPresenter. On start it
 * asks the device for its upload, log output, MQTT and 808 server settings. Replies arrive through
 * the registered parse callback, which rebinds the helmet data and sets the switches and config
 * rows from it. Toggling MQTT or JT808 flips a local code, sends the combined upload setting and
 * queries it again, so the reply resyncs the switches. The callback is removed in onDestroy.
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
import com.valledor.configrtk.databinding.FragmentUploadDataBinding;

public class UploadDataFragment extends BaseFragment<MainActivity, FragmentUploadDataBinding> {

    /**
     * A value of 1 marks a channel as off. mqttCode becomes 5 and s808Code becomes 3 when on, and
     * the two are OR-ed into one upload value.
     */
    private final int CLOSE_CODE = 1;
    private int mqttCode = CLOSE_CODE;
    private int s808Code = CLOSE_CODE;

    @Override
    protected int layout() {
        return R.layout.fragment_upload_data;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        mBinding.setContext(getContext());
        mBinding.setHelmet(GlobalDataPresenter.getInstance().helmetParameter);

        sendData(CmdEntity.getInstance().obtainDataUploadFromTheDevice());
        sendData(CmdEntity.getInstance().obtainLogOutFromTheDevice());
        sendData(CmdEntity.getInstance().obtainMqtt());
        sendData(GlobalDataPresenter.getInstance().helmetParameter.getServer808Bean().obtainServer808FromTheDevice());

        mBinding.swOpenMqtt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local code drives the command. The switch's checked state is then reset from
                // the device reply that the follow-up query brings back.
                if (mqttCode == CLOSE_CODE) {
                    mqttCode = 5;
                    mBinding.llConfigMqtt.setVisibility(View.VISIBLE);
                } else {
                    mqttCode = CLOSE_CODE;
                    mBinding.llConfigMqtt.setVisibility(View.GONE);
                }
                sendReportDataCmd();
                sendData(CmdEntity.getInstance().obtainDataUploadFromTheDevice());
            }
        });

        mBinding.swOpenS808.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (s808Code == CLOSE_CODE) {
                    s808Code = 3;
                    mBinding.llConfig808.setVisibility(View.VISIBLE);
                } else {
                    s808Code = CLOSE_CODE;
                    mBinding.llConfig808.setVisibility(View.GONE);
                }
                sendReportDataCmd();
                sendData(CmdEntity.getInstance().obtainDataUploadFromTheDevice());
            }
        });

        mBinding.swOpenSpp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClick runs after the switch has toggled, so isChecked already holds the new
                // state. Checked sends SPP output and unchecked disables it.
                sendData(CmdEntity.getInstance().assemblyLogOut(mBinding.swOpenSpp.isChecked() ? CmdEntity.LogOutType.SPP_OUT : CmdEntity.LogOutType.UN_ENABLE));
            }
        });

        mBinding.llConfigMqtt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavHostFragment.findNavController(UploadDataFragment.this)
                        .navigate(R.id.action_UploadDataFragment_to_ConfigMqttFragment);
            }
        });

        mBinding.llConfig808.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavHostFragment.findNavController(UploadDataFragment.this)
                        .navigate(R.id.action_UploadDataFragment_to_Config808Fragment);
            }
        });

        GlobalDataPresenter.getInstance().registerCallback(this.getClass(), new GlobalDataPresenter.ParseDataCallbackImpl() {

            @Override
            public void onParseHead(String head) {
                super.onParseHead(head);
                mBinding.setHelmet(GlobalDataPresenter.getInstance().helmetParameter);
                // Only the upload and log output replies touch the switches. Other heads just
                // rebind the helmet data above.
                if (head.equals("+ICE_DATAREPORT")) {
                    if (GlobalDataPresenter.getInstance().helmetParameter.getDataReportSwitchEntity().isSwitchMqtt()) {
                        // Keeps the local codes in step with the device, so the next toggle ORs
                        // the right pair.
                        mqttCode = 5;
                        mBinding.swOpenMqtt.setChecked(true);
                        mBinding.llConfigMqtt.setVisibility(View.VISIBLE);
                    } else {
                        mqttCode = CLOSE_CODE;
                        mBinding.swOpenMqtt.setChecked(false);
                        mBinding.llConfigMqtt.setVisibility(View.GONE);
                    }

                    if (GlobalDataPresenter.getInstance().helmetParameter.getDataReportSwitchEntity().isSwitchJt808()) {
                        s808Code = 3;
                        mBinding.swOpenS808.setChecked(true);
                        mBinding.llConfig808.setVisibility(View.VISIBLE);
                    } else {
                        s808Code = CLOSE_CODE;
                        mBinding.swOpenS808.setChecked(false);
                        mBinding.llConfig808.setVisibility(View.GONE);
                    }
                } else if (head.equals("+ICE_LOGOUT")) {
                    mBinding.swOpenSpp.setChecked(GlobalDataPresenter.getInstance().helmetParameter.getLogOutType() == CmdEntity.LogOutType.SPP_OUT);
                }
            }
        });
    }

    // Combines the MQTT and JT808 report codes into one upload setting
    private void sendReportDataCmd() {
        // With the codes 1, 5 and 3, the OR gives 1 when both are off, 5 with MQTT only, 3 with
        // JT808 only, and 5 | 3 = 7 with both on.
        sendData(CmdEntity.getInstance().assemblyDataUpload(mqttCode | s808Code));
    }

    @Override
    public void onDestroy() {
        // Unregistered by class, the same key used when the callback was registered in init.
        GlobalDataPresenter.getInstance().unregisterCallback(this.getClass());
        super.onDestroy();
    }
}
