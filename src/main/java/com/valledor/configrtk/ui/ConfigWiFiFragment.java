/*
 * Reads and writes a device's Wi-Fi name, password and security mode through AT commands. On start
 * it sets the activity's action to GET and sends "AT+ICE_WIFI". The "+ICE_WIFI" reply handler
 * fills the fields from the presenter's shared wifiBean and copies its security mode into the bean
 * for the current device type. Saving sets the action to SET, copies the fields into that shared
 * wifiBean and sends its assembled command; on success it reads the values back. Text watchers and
 * the security radio group decide whether Save is enabled.
 */
package com.valledor.configrtk.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.bean.WifiBean;
import com.valledor.configrtk.databinding.FragmentConfigWifiBinding;
import com.valledor.configrtk.view.RadioSelectItem;
import com.valledor.configrtk.view.RadioSelectItemGroup;

import java.util.ArrayList;

public class ConfigWiFiFragment extends BaseFragment<MainActivity, FragmentConfigWifiBinding> {
    private final static String TAG = "ConfigWiFiFragment";
    /**
     * Trimmed name and space-stripped password as last typed. They only drive the Save check;
     * setWifiConfig reads the edit texts directly.
     */
    private String wifiName = "", wifiPws = "";
    /**
     * True while the "none" security radio is selected; it lets the name watcher enable Save
     * without a password.
     */
    private boolean isCheckedNone = false;
    /**
     * Whether the password is shown in clear text; the eye icon toggles it.
     */
    private boolean isShowPsw = false;
    private Drawable openEye, closeEye;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears all runnables pending on the activity, then hides its loading view and drops this
        // screen's presenter callback.
        mActivity.removeAllRunnable();
        mActivity.hideLoading();
        GlobalDataPresenter.getInstance().unregisterCallback(getClass());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The callback is registered on each resume under this class key and removed in
        // onDestroyView.
        GlobalDataPresenter.getInstance().registerCallback(getClass(), parseDataCallback);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_config_wifi;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        initView();
        listener();
        initData();
    }

    /**
     * 初始化
     */
    private void initView() {
        openEye = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_open_eye, null);
        closeEye = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_close_eye, null);
        // wifi name
        mBinding.itemWifiName.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        // wifi pwd
        mBinding.itemWifiPwd.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        // The password starts masked: the password input type and the password transformation are
        // both applied, matching the closed-eye icon.
        mBinding.itemWifiPwd.etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.itemWifiPwd.etContent.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // setFilters replaces the whole filter array, so this 20-character limit supersedes the 16
        // set above and is the one in force.
        mBinding.itemWifiPwd.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mBinding.itemWifiPwd.ivIcon.setVisibility(View.VISIBLE);
        mBinding.itemWifiPwd.ivIcon.setBackground(closeEye);

        // Save starts disabled; refreshView restyles it only when the enabled state changes.
        mBinding.tvSave.setEnabled(false);
        mBinding.itemWifiName.tvTitle.setText(getString(R.string.wifi_name));
        mBinding.itemWifiPwd.tvTitle.setText(getString(R.string.wifi_password));
    }

    /**
     * 监听相关
     */
    private void listener() {
        mBinding.itemWifiName.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                wifiName = charSequence.toString().trim();
                // A name equal to the one stored in wifiBean leaves Save as it is. Otherwise Save
                // needs a non-empty name plus either "none" security or a non-empty password. For
                // example, name "Lab" with "none" selected enables Save even with an empty
                // password.
                if (!wifiName.equals(GlobalDataPresenter.getInstance().wifiBean.getWifiName()))
                    refreshView(wifiName.length() > 0 && (isCheckedNone || wifiPws.length() > 0));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // pwd
        mBinding.itemWifiPwd.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Spaces are removed anywhere in the password, not just at the ends, so "my pass"
                // is checked as "mypass".
                wifiPws = charSequence.toString().replace(" ", "");
                // This check requires both name and password to be non-empty, without regard to
                // isCheckedNone.
                if (!wifiPws.equals(GlobalDataPresenter.getInstance().wifiBean.getWifiPwd()))
                    refreshView(wifiName.length() > 0 && wifiPws.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // pwd icon
        mBinding.itemWifiPwd.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the input type and the transformation method are switched so the text is
                // shown or masked, and the icon shows the matching eye.
                isShowPsw = !isShowPsw;
                if (isShowPsw) {
                    mBinding.itemWifiPwd.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
                    mBinding.itemWifiPwd.ivIcon.setBackground(openEye);
                } else {
                    mBinding.itemWifiPwd.etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mBinding.itemWifiPwd.ivIcon.setBackground(closeEye);
                }
                mBinding.itemWifiPwd.etContent.setTransformationMethod(isShowPsw ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            }
        });

        // security
        mBinding.rsiGroup.setRadioGroupListener(new RadioSelectItemGroup.RadioGroupListener() {
            @Override
            public void onClick(ArrayList<RadioSelectItem> selectedItems) {
                // Only the first selected item is read. Choosing "none" hides the password row and
                // bases Save on wifiBean.isConfig(). Choosing password shows the row and leaves
                // Save unchanged until the next edit.
                if (selectedItems.get(0).getId() == R.id.rsi_none) {
                    mBinding.itemWifiPwd.clItem.setVisibility(View.GONE);
                    isCheckedNone = true;
                    GlobalDataPresenter.getInstance().wifiBean.setSecurity(WifiBean.WifiSecurity.NO_PROTECTION);
                    refreshView(GlobalDataPresenter.getInstance().wifiBean.isConfig());
                } else if (selectedItems.get(0).getId() == R.id.rsi_psw) {
                    isCheckedNone = false;
                    mBinding.itemWifiPwd.clItem.setVisibility(View.VISIBLE);
                    GlobalDataPresenter.getInstance().wifiBean.setSecurity(WifiBean.WifiSecurity.ENCRYPTION);
                }
            }
        });
        // save
        mBinding.tvSave.setOnClickListener(view -> {
            setWifiConfig();
        });


    }

    /**
     * 数据初始化
     */
    private void initData() {
        obtainWifiConfig();
    }

    /**
     * 刷新UI
     */
    private void refreshView(boolean isEnable) {
        // security
        if (GlobalDataPresenter.getInstance().wifiBean.getSecurity() == WifiBean.WifiSecurity.NO_PROTECTION) {
            mBinding.rsiPsw.setChecked(false);
            mBinding.rsiNone.setChecked(true);
        } else {
            mBinding.rsiNone.setChecked(false);
            mBinding.rsiPsw.setChecked(true);
        }
        // The radio buttons above follow wifiBean on every call. The button styling and the
        // data-binding update below run only when the enabled state changes.
        if (isEnable == mBinding.tvSave.isEnabled()) return;
        mBinding.tvSave.setEnabled(isEnable);
        if (isEnable) {
            mBinding.tvSave.setBackgroundResource(R.drawable.shape_text_enable_bg);
            mBinding.tvSave.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_333));
        } else {
            mBinding.tvSave.setBackgroundResource(R.drawable.shape_text_unenable_bg);
            mBinding.tvSave.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        }
        mBinding.setWifibean(GlobalDataPresenter.getInstance().wifiBean);
    }

    /**
     * Routes command results. SUCCESS triggers the activity's delayed success action and a fresh
     * "AT+ICE_WIFI" query. Any other state is reported as a get or set failure, depending on the
     * atCommandAction that obtainWifiConfig or setWifiConfig set before sending.
     */
    private final GlobalDataPresenter.ParseDataCallback parseDataCallback = new GlobalDataPresenter.ParseDataCallbackImpl() {
        @Override
        public void onATCommandState(CmdEntity.ATCommandState atcmdState) {
            super.onATCommandState(atcmdState);
            if (atcmdState == CmdEntity.ATCommandState.SUCCESS) {
                mActivity.delayedExecutionSetConfigSuccess();
                // get
                sendData("AT+ICE_WIFI\r\n");
            } else {
                if (mActivity.atCommandAction == CmdEntity.ATCommandAction.GET) mActivity.delayedExecutionGetConfigFail();
                else mActivity.delayedExecutionSetConfigFail();

            }
        }

        @Override
        public void onParseHead(String head) {
            super.onParseHead(head);
            if ("+ICE_WIFI".equals(head)) {
                // The reply ends the loading started in obtainWifiConfig or setWifiConfig. The
                // password field is filled only for an encrypted network, so with no protection it
                // keeps its earlier text.
                mActivity.hideLoading();
                mBinding.setWifibean(GlobalDataPresenter.getInstance().wifiBean);
                mBinding.itemWifiName.etContent.setText(GlobalDataPresenter.getInstance().wifiBean.getWifiName());
                if (GlobalDataPresenter.getInstance().wifiBean.getSecurity() == WifiBean.WifiSecurity.ENCRYPTION) {
                    mBinding.itemWifiPwd.etContent.setText(GlobalDataPresenter.getInstance().wifiBean.getWifiPwd());
                }
                // Copies the read security mode into the Wi-Fi bean of the matching device
                // parameters: both measure and base station for the CUBE types, or the helmet or
                // PDP parameters. Any other type is left as is.
                switch (GlobalDataPresenter.getInstance().deviceInfo.getDeviceType()) {
                    case CUBE_COMMON:
                    case CUBE:
                        GlobalDataPresenter.getInstance().measureStation.getWifiBean().setSecurity(GlobalDataPresenter.getInstance().wifiBean.getSecurity());
                        GlobalDataPresenter.getInstance().baseStation.getWifiBean().setSecurity(GlobalDataPresenter.getInstance().wifiBean.getSecurity());
                        break;
                    case HELMET:
                        GlobalDataPresenter.getInstance().helmetParameter.getWifiBean().setSecurity(GlobalDataPresenter.getInstance().wifiBean.getSecurity());
                        break;
                    case PDP:
                        GlobalDataPresenter.getInstance().pdpParameter.getWifiBean().setSecurity(GlobalDataPresenter.getInstance().wifiBean.getSecurity());
                        break;
                }
                // 刷新
                refreshView(GlobalDataPresenter.getInstance().wifiBean.isConfig());
            }
        }
    };

    /**
     * 获取 wifi参数
     */
    private void obtainWifiConfig() {
        // Set before sending so a failure reply is reported as a read failure.
        mActivity.atCommandAction = CmdEntity.ATCommandAction.GET;
        mActivity.showLoading();
        sendData("AT+ICE_WIFI\r\n");
    }

    /**
     * 设置 wifi参数
     */
    private void setWifiConfig() {
        // Marks this as a write so a failure is reported as a set failure; the success branch then
        // reads the values back.
        mActivity.atCommandAction = CmdEntity.ATCommandAction.SET;
        mActivity.showLoading();
        // The shared wifiBean is overwritten before sending, so it holds the typed values even if
        // the device rejects them. With "none" selected the password is cleared to "".
        if (isCheckedNone) {
            GlobalDataPresenter.getInstance().wifiBean.setSecurity(WifiBean.WifiSecurity.NO_PROTECTION);
            GlobalDataPresenter.getInstance().wifiBean.setWifiName(mBinding.itemWifiName.etContent.getText().toString());
            GlobalDataPresenter.getInstance().wifiBean.setWifiPwd("");
        } else {
            GlobalDataPresenter.getInstance().wifiBean.setSecurity(WifiBean.WifiSecurity.ENCRYPTION);
            GlobalDataPresenter.getInstance().wifiBean.setWifiName(mBinding.itemWifiName.etContent.getText().toString());
            GlobalDataPresenter.getInstance().wifiBean.setWifiPwd(mBinding.itemWifiPwd.etContent.getText().toString());
        }
        sendData(GlobalDataPresenter.getInstance().wifiBean.assemblyWifiCmd());
    }

}
