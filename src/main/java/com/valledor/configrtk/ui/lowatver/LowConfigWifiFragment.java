/*
 * Edits the Wi-Fi name and password for a low-AT-version device and sends them with a single AT
 * command. The form is prefilled from GlobalDataPresenter's lowAtVer Wi-Fi bean, and text watchers
 * keep wifiName and wifiPws in step with the edit boxes. An eye icon switches the password between
 * masked and plain. Saving writes both values into the shared bean and sends the command it
 * assembles.
 */
package com.valledor.configrtk.ui.lowatver;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.databinding.FragmentLowConfigWifiBinding;

public class LowConfigWifiFragment extends BaseFragment<MainActivity, FragmentLowConfigWifiBinding> {
    /**
     * Latest normalized input: the watchers trim the name and strip every space from the password.
     */
    private String wifiName = "";
    private String wifiPws = "";
    private Drawable openEye;
    private Drawable closeEye;
    /**
     * Whether the password is shown in plain text; starts masked, matching the icon set in
     * initView.
     */
    private boolean isShowPsw = false;

    @Override
    protected int layout() {
        return R.layout.fragment_low_config_wifi;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        initView();
        listener();
        initData();
    }


    private void initView() {
        mBinding.itemWifiName.tvTitle.setText(getString(R.string.wifi_name));
        mBinding.itemWifiPwd.tvTitle.setText(getString(R.string.wifi_password));
        mBinding.itemWifiName.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.itemWifiPwd.etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        openEye = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_open_eye, null);
        closeEye = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_close_eye, null);
        // setFilters replaces the whole filter array, so the 20-character limit set two lines
        // below is the one in effect.
        mBinding.itemWifiPwd.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        mBinding.itemWifiPwd.etContent.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mBinding.itemWifiPwd.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mBinding.itemWifiPwd.ivIcon.setVisibility(View.VISIBLE);
        mBinding.itemWifiPwd.ivIcon.setBackground(closeEye);
        mBinding.tvSave.setEnabled(true);
        mBinding.tvSave.setBackgroundResource(R.drawable.shape_text_enable_bg);
        mBinding.tvSave.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_333));
    }

    private void listener() {
        Log.d("LowConfigWifiFragment", "初始监听开始");
        mBinding.itemWifiName.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only leading and trailing whitespace is trimmed, so " Home Net " becomes "Home
                // Net".
                wifiName = s.toString().trim();
                if (wifiName.equals(GlobalDataPresenter.getInstance().wifiBean.getWifiName())) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.itemWifiPwd.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every space is removed, not just the ends, so "my pass 1" becomes "mypass1" even
                // though the box still shows the spaces.
                wifiPws = s.toString().replace(" ", "");
                if (wifiPws.equals(GlobalDataPresenter.getInstance().wifiBean.getWifiPwd())) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.tvSave.setOnClickListener(v -> setWifiConfig());
        mBinding.itemWifiPwd.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the input type and the transformation method are switched. The
                // transformation is set last, so the masking always follows isShowPsw.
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
    }


    /**
     * Runs after listener(), so the setText calls below fire the watchers, and the fields are
     * replaced by their normalized forms. For example, a stored password "a b" ends up as "ab".
     */
    private void initData() {
        wifiName = GlobalDataPresenter.getInstance().lowAtVer.getWifiBean().getWifiName();
        wifiPws = GlobalDataPresenter.getInstance().lowAtVer.getWifiBean().getWifiPwd();
        mBinding.itemWifiName.etContent.setText(wifiName);
        mBinding.itemWifiPwd.etContent.setText(wifiPws);
        Log.d("LowConfigWifiFragment", "当前wifi" + wifiName);
    }

    private void refreshView(boolean isEnable) {
        // Skips the redraw when the button already has the requested state.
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

    private void setWifiConfig() {
        // Marks the pending AT command as a SET on the activity before anything is sent.
        mActivity.atCommandAction = CmdEntity.ATCommandAction.SET;
        mActivity.showLoading();
        // The setters run before assemblyWifiCmd on the same bean, and they leave the edited
        // values in lowAtVer whether or not the device accepts them.
        GlobalDataPresenter.getInstance().lowAtVer.getWifiBean().setWifiName(wifiName);
        GlobalDataPresenter.getInstance().lowAtVer.getWifiBean().setWifiPwd(wifiPws);
        sendData(GlobalDataPresenter.getInstance().lowAtVer.getWifiBean().assemblyWifiCmd());
    }


}
