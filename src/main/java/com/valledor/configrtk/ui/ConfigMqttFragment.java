/*
 * Edits the device's MQTT settings. The MqttView reports each field as the user types, the values
 * are kept in five string fields, and the save button is enabled only while address, port, user
 * name and password are all non-empty. Saving sends one AT+ICE_MQTT command, shows a loading
 * indicator and starts a 3-second timeout; a SUCCESS or FAIL state from the GlobalDataPresenter
 * callback cancels the timeout and shows a result dialog. After a success the settings are queried
 * again, and the +ICE_MQTT reply reloads the fields and input boxes from the shared helmet
 * parameters.
 */
package com.valledor.configrtk.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.bean.HelmetParameterEntity;
import com.valledor.configrtk.databinding.FragmentConfigMqttBinding;
import com.valledor.configrtk.dialog.DefaultTitleDialog;
import com.valledor.configrtk.utils.UIHelper;
import com.valledor.configrtk.view.MqttView;

public class ConfigMqttFragment extends BaseFragment<MainActivity, FragmentConfigMqttBinding> {

    private final static String TAG = "ConfigMqttFragment";

    /**
     * These hold the current form values. They start empty and are overwritten by user input or by
     * updateData. All five go into the save command, but topic plays no part in enabling save.
     */
    private String ip = "", port = "", userName = "", userPws = "", topic = "";

    /**
     * Runs only if no command state arrives within the delay set in setMqttConfig, so the dialog
     * reports a timeout rather than a device error.
     */
    final Runnable setMqttConfigFail = () -> {
        mActivity.hideLoading();
        showConfigFailDialog(true);
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here keeps a pending timeout from showing a dialog after the view has been
        // destroyed.
        UIHelper.removeCallbacks(setMqttConfigFail);
        mActivity.hideLoading();
        GlobalDataPresenter.getInstance().unregisterCallback(getClass());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_config_mqtt;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        // The order matters. The save button is disabled before the listeners exist, so the first
        // refreshView that finds all four required fields filled is a change of state and applies
        // the enabled style.
        initView();
        listener();
        initData();
    }

    private void initView() {
        mBinding.tvSave.setEnabled(false);
    }

    private void listener() {
        mBinding.mqttView.setCallback(new MqttView.MqttValueCallback() {
            @Override
            public void onIpValue(String value) {
                // Each field callback stores its value and then checks the save button again
                // against the current values of the other fields.
                ip = value;
                refreshView(ip, port, userName, userPws);
            }

            @Override
            public void onPortValue(String value) {
                port = value;
                refreshView(ip, port, userName, userPws);
            }

            @Override
            public void onUserNameValue(String value) {
                userName = value;
                refreshView(ip, port, userName, userPws);
            }

            @Override
            public void onUserPwdValue(String value) {
                userPws = value;
                refreshView(ip, port, userName, userPws);
            }

            @Override
            public void onTopicValue(String value) {
                topic = value;
                refreshView(ip, port, userName, userPws);
            }
        });

        mBinding.tvSave.setOnClickListener(view -> setMqttConfig());

        GlobalDataPresenter.getInstance().registerCallback(getClass(), new GlobalDataPresenter.ParseDataCallbackImpl() {

            @Override
            public void onATCommandState(CmdEntity.ATCommandState state) {
                super.onATCommandState(state);
                // On either result the timeout is removed first, so it cannot fire as well and
                // show a second dialog.
                if (state == CmdEntity.ATCommandState.SUCCESS) {
                    UIHelper.removeCallbacks(setMqttConfigFail);
                    mActivity.hideLoading();
                    showConfigSuccessDialog();
                    // Reading the settings again makes the device's +ICE_MQTT reply refresh the
                    // form through onParseHead below.
                    sendData(CmdEntity.getInstance().obtainMqtt());

                } else if (state == CmdEntity.ATCommandState.FAIL) {
                    UIHelper.removeCallbacks(setMqttConfigFail);
                    mActivity.hideLoading();
                    showConfigFailDialog(false);
                }
            }

            @Override
            public void onParseHead(String head) {
                super.onParseHead(head);
                if (head.equals("+ICE_MQTT")) {
                    // updateData copies the stored values into the fields and input boxes, and
                    // refreshView then checks the save button against the reloaded fields.
                    updateData();
                    refreshView(ip, port, userName, userPws);
                }
            }
        });
    }

    private void initData() {
        updateData();
    }

    private void updateData() {
        // Only a HELMET device fills the form. For any other device type the fields keep their
        // current values, which start as empty strings.
        if (GlobalDataPresenter.getInstance().deviceInfo.getDeviceType() == CmdEntity.DeviceType.HELMET) {
            HelmetParameterEntity helmet = GlobalDataPresenter.getInstance().helmetParameter;
            ip = helmet.getMqttBean().getIp();
            port = helmet.getMqttBean().getPort();
            userName = helmet.getMqttBean().getUserName();
            userPws = helmet.getMqttBean().getUserPwd();
            topic = helmet.getMqttBean().getTopic();
            mBinding.mqttView.getRoot().itemIp.etContent.setText(ip);
            mBinding.mqttView.getRoot().itemPort.etContent.setText(port);
            mBinding.mqttView.getRoot().itemUserName.etContent.setText(userName);
            mBinding.mqttView.getRoot().itemUserPwd.etContent.setText(userPws);
            mBinding.mqttView.getRoot().itemTopic.etContent.setText(topic);

        }
    }

    private void refreshView(String ip, String port, String userName, String userPwd) {
        // Passes on the topic field; topic has no effect on whether save is enabled.
        refreshView(ip, port, userName, userPwd, topic);
    }

    private void refreshView(String ip, String port, String userName, String userPwd, String topic) {
        boolean isEnable = ip.length() > 0 && port.length() > 0 &&
                userName.length() > 0 && userPwd.length() > 0;
        // When the enabled state has not changed the restyling is skipped, so repeated keystrokes
        // only touch the button when the state flips.
        if (isEnable == mBinding.tvSave.isEnabled()) {
            return;
        }
        mBinding.tvSave.setEnabled(isEnable);
        if (isEnable) {
            mBinding.tvSave.setBackgroundResource(R.drawable.shape_text_enable_bg);
            mBinding.tvSave.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_333));
        } else {
            mBinding.tvSave.setBackgroundResource(R.drawable.shape_text_unenable_bg);
            mBinding.tvSave.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        }
    }

    /**
     * @description:
     * 设置mqtt请求头 +ICE_MQTT
     *
     */
    private void setMqttConfig() {
        mActivity.showLoading();
        sendData("AT+ICE_MQTT="+ip+","+port+","+userName+","+userPws+","+0+","+topic+","+0+"\r\n");

        // Any earlier timeout is removed before a new one is posted, so repeated saves keep only
        // one pending 3000 ms timer.
        UIHelper.removeCallbacks(setMqttConfigFail);
        UIHelper.postDelayed(setMqttConfigFail, 3*1000);
    }

    private void showConfigSuccessDialog() {
        DefaultTitleDialog.builder().title(getString(R.string.config_suc)).content(getString(R.string.is_back))
                .confirmText(getString(R.string.confirm))
                .confirmClickListener(new DefaultTitleDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(View v, DefaultTitleDialog dialog) {
                        // Confirming closes the dialog and pops this screen off the navigation
                        // back stack.
                        dialog.dismiss();
                        //退出
                        NavHostFragment.findNavController(ConfigMqttFragment.this).popBackStack();
                    }
                })
                .build(getContext()).show();
    }

    private void showConfigFailDialog(boolean isTimeout) {
        String content;
        // The timeout and the device FAIL state share this dialog and its title; only the content
        // text differs.
        if (isTimeout) {
            content = getString(R.string.config_timeout);
        } else {
            content = getString(R.string.config_error);
        }
        DefaultTitleDialog.builder().title(getString(R.string.config_error)).confirmText(getString(R.string.confirm))
                .cancelButtonState(View.GONE)
                .content(content)
                .confirmClickListener(new DefaultTitleDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(View v, DefaultTitleDialog dialog) {
                        dialog.dismiss();
                    }
                }).build(getContext()).show();

    }

}
