/*
 * Edits the MQTT connection settings. MqttView reports each field change, the fragment keeps ip,
 * port, user name and password in fields, and Save is enabled only when all four are non-empty.
 * Save sends one AT+ICE_MQTT command, shows loading and arms a 3-second timeout runnable. A
 * SUCCESS or FAIL state from GlobalDataPresenter cancels the timeout and shows the result dialog;
 * success also reads MQTT back, and a parsed "+ICE_MQTT" head reloads the fields on helmet
 * devices. The parse callback is registered in init and removed in onDestroyView together with the
 * timeout.
 */
package com.valledor.configrtk.ui.lowatver;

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

public class LowConfigMqttFragment extends BaseFragment<MainActivity, FragmentConfigMqttBinding> {

    private static final String TAG = "LowConfigMqttFragment";
    /**
     * These four must stay non-null, because refreshView calls length() on each of them; they
     * start empty so that check passes before any callback fires.
     */
    private String ip = "";
    private String port = "";
    private String userName = "";
    private String userPws = "";

    /**
     * Fires only if no SUCCESS or FAIL state arrives within 3 seconds of Save; it passes true so
     * the failure dialog shows the timeout text.
     */
    final Runnable setMqttConfigFail = () -> {
        mActivity.hideLoading();
        showConfigFailDialog(true);
    };



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the pending timeout here stops it from hiding loading and opening a dialog
        // after the view is gone.
        UIHelper.removeCallbacks(setMqttConfigFail);
        mActivity.hideLoading();
        GlobalDataPresenter.getInstance().unregisterCallback(this.getClass());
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
    protected void init(View root, Bundle savedInstanceState) {
        listener();
        initView();
        initData();
    }

    private void initView() {
        // Save starts disabled, and refreshView changes it only when its computed state differs,
        // so this false is what the first comparison sees.
        mBinding.tvSave.setEnabled(false);
        // Fills the view from lowAtVer's MQTT bean; on helmet devices, updateData then overwrites
        // the four edit fields from helmetParameter.
        mBinding.mqttView.initData(GlobalDataPresenter.getInstance().lowAtVer.getMqttBean());
    }

    private void listener() {

        mBinding.mqttView.setCallback(new MqttView.MqttValueCallback() {
            @Override
            public void onIpValue(String value) {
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
                // The topic is neither stored nor part of the command, so a topic change only
                // re-runs the enable check.
                refreshView(ip, port, userName, userPws);
            }
        });

        mBinding.tvSave.setOnClickListener(view -> setMqttConfig());

        // Registered in init rather than in onResume, so it stays active until onDestroyView
        // removes it.
        GlobalDataPresenter.getInstance().registerCallback(this.getClass(), new GlobalDataPresenter.ParseDataCallbackImpl(){
            @Override
            public void onATCommandState(CmdEntity.ATCommandState atCommandState) {
                super.onATCommandState(atCommandState);
                if(atCommandState == CmdEntity.ATCommandState.SUCCESS){
                    UIHelper.removeCallbacks(setMqttConfigFail);
                    mActivity.hideLoading();
                    showConfigSuccessDialog();
                    // Reads the MQTT settings back; the resulting "+ICE_MQTT" reply reaches
                    // onParseHead below.
                    sendData(CmdEntity.getInstance().obtainMqtt());
                }else if (atCommandState == CmdEntity.ATCommandState.FAIL){
                    UIHelper.removeCallbacks(setMqttConfigFail);
                    mActivity.hideLoading();
                    showConfigFailDialog(false);
                }
            }

            @Override
            public void onParseHead(String head) {
                super.onParseHead(head);
                // Only this head triggers a reload and all others are ignored; head must be
                // non-null, since equals is called on it.
                if(head.equals("+ICE_MQTT")){
                    updateData();
                    refreshView(ip, port, userName, userPws);
                }
            }
        });
    }

    private void initData() {
        updateData();
    }

    private void updateData(){
        // For non-helmet devices nothing is loaded here, so the four fields keep whatever MqttView
        // last reported.
        if (GlobalDataPresenter.getInstance().deviceInfo.getDeviceType() == CmdEntity.DeviceType.HELMET) {
            HelmetParameterEntity helmetParameterEntity = GlobalDataPresenter.getInstance().helmetParameter;
            ip = helmetParameterEntity.getMqttBean().getIp();
            port = helmetParameterEntity.getMqttBean().getPort();
            userName = helmetParameterEntity.getMqttBean().getUserName();
            userPws = helmetParameterEntity.getMqttBean().getUserPwd();

            // Writes the loaded values into the edit fields so the view matches the fragment's
            // copies.
            mBinding.mqttView.getRoot().itemIp.etContent.setText(ip);
            mBinding.mqttView.getRoot().itemPort.etContent.setText(port);
            mBinding.mqttView.getRoot().itemUserName.etContent.setText(userName);
            mBinding.mqttView.getRoot().itemUserPwd.etContent.setText(userPws);
        }
    }

    private void refreshView(String ip, String port, String userName, String userPws) {
        boolean isEnable;
        // Example: ip "host", port "1883", user "u" and an empty password give false, so Save
        // stays disabled until the password is filled.
        isEnable = ip.length() > 0 && port.length() > 0 && userName.length() > 0 && userPws.length() > 0;
        // Returns early when the state is unchanged, so the background and text colour are set
        // only on a real transition.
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

    private void setMqttConfig() {
        mActivity.showLoading();

        // Joins ip, user name, password, port and a fixed 0, ending with CRLF; for example, host,
        // 1883, u and p give "AT+ICE_MQTT=host,u,p,1883,0\r\n".
        String command = "AT+ICE_MQTT=" + ip + "," + userName + "," + userPws + "," + port +  "," + "0" + "\r\n";

        sendData(command);

        // Removing before posting keeps only one timeout pending, counted from the latest Save
        // tap.
        UIHelper.removeCallbacks(setMqttConfigFail);
        UIHelper.postDelayed(setMqttConfigFail,3000);
    }


    private void showConfigSuccessDialog() {
        DefaultTitleDialog.builder().title(getString(R.string.config_suc)).content(getString(R.string.is_back)).confirmText(getString(R.string.confirm)).confirmClickListener(new DefaultTitleDialog.OnDialogClickListener() {
            @Override
            public void onClick(View view, DefaultTitleDialog defaultTitleDialog) {
                defaultTitleDialog.dismiss();
                // Confirming the success dialog leaves this screen.
                NavHostFragment.findNavController(LowConfigMqttFragment.this).popBackStack();
            }
        }).build(getContext()).show();

    }

    /**
     * isTimeout only chooses the body text; the title is config_error in both cases, and the
     * cancel button is hidden.
     */
    private void showConfigFailDialog(boolean isTimeout) {
        String content;
        if (isTimeout) {
            content = getString(R.string.config_timeout);
        } else {
            content = getString(R.string.config_error);
        }
        DefaultTitleDialog.builder().title(getString(R.string.config_error)).confirmText(getString(R.string.confirm)).cancelButtonState(View.GONE).content(content).confirmClickListener(new DefaultTitleDialog.OnDialogClickListener() {
            @Override
            public void onClick(View view, DefaultTitleDialog defaultTitleDialog) {
                defaultTitleDialog.dismiss();
            }
        }).build(this.getContext()).show();

    }

}
