/*
 * Edits a connected device's NTRIP client settings (address, port, user name, password and mount
 * point) and sends them as an AT command. Edits in the NTRIP view update five string fields, and
 * each edit re-checks whether Save may be enabled. Saving shows a loading view and arms a timeout.
 * A SUCCESS or FAIL state from GlobalDataPresenter cancels the timeout and shows a result dialog.
 * On success the fragment also reads the settings back, and the "+ICE_NTRIP" reply refills the
 * fields.
 */
package com.valledor.configrtk.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.bean.HelmetParameterEntity;
import com.valledor.configrtk.bean.NtrIpBean;
import com.valledor.configrtk.databinding.FragmentConfigNtripBinding;
import com.valledor.configrtk.dialog.DefaultTitleDialog;
import com.valledor.configrtk.utils.UIHelper;
import com.valledor.configrtk.view.NtrIpView;

public class ConfigNtripFragment extends BaseFragment<MainActivity, FragmentConfigNtripBinding> {
    private final static String TAG = "ConfigNtripFragment";
    /**
     * Current field values. They start empty so refreshView can call length() on them before any
     * edit, and for a non-helmet device they stay empty until the user types.
     */
    private String ip = "", port = "", userName = "", userPws = "", mount = "", ntripVer = "";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending timeout so it cannot show a dialog after the view is gone. The
        // presenter callback is removed by this class key, the same key listener uses to register
        // it.
        UIHelper.removeCallbacks(setNtripConfigFail);
        mActivity.hideLoading();
        GlobalDataPresenter.getInstance().unregisterCallback(getClass());
    }

    @Override
    protected int layout() {
        return R.layout.fragment_config_ntrip;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        initView();
        listener();
        initData();
    }

    private void initView() {
        // Save starts disabled, and refreshView compares against this state before restyling.
        mBinding.tvSave.setEnabled(false);
    }

    /**
     * 监听相关
     */
    private void listener() {
        // Each callback except the NTRIP version one stores its value and re-checks the five
        // required fields.
        mBinding.ntripView.setCallback(new NtrIpView.NtrIpValueCallback() {
            @Override
            public void onIpValue(String value) {
                ip = value;
                refreshView(ip, port, userName, userPws, mount);
            }

            @Override
            public void onPortValue(String value) {
                port = value;
                refreshView(ip, port, userName, userPws, mount);
            }

            @Override
            public void onMountValue(String value) {
                mount = value;
                refreshView(ip, port, userName, userPws, mount);
            }

            @Override
            public void onUserNameValue(String value) {
                userName = value;
                refreshView(ip, port, userName, userPws, mount);
            }

            @Override
            public void onUserPwdValue(String value) {
                userPws = value;
                refreshView(ip, port, userName, userPws, mount);
            }

            @Override
            public void onNtripVerValue(String value) {
                // The version is only recorded; it is not part of the enable check and is not
                // passed to assemblyNtrIp.
                ntripVer = value;
            }
        });

        mBinding.tvSave.setOnClickListener(view -> {
            setNtripConfig();
        });

        // Registered under this class so onDestroyView can remove it. Both result states cancel
        // the timeout first so it cannot show a second dialog.
        GlobalDataPresenter.getInstance().registerCallback(getClass(), new GlobalDataPresenter.ParseDataCallbackImpl() {
            @Override
            public void onATCommandState(CmdEntity.ATCommandState atcmdState) {
                super.onATCommandState(atcmdState);
                if (atcmdState == CmdEntity.ATCommandState.SUCCESS) {
                    UIHelper.removeCallbacks(setNtripConfigFail);
                    mActivity.hideLoading();
                    showConfigSuccessDialog();
                    // Reads the settings back from the device; the reply arrives as the
                    // "+ICE_NTRIP" head handled below.
                    sendData(CmdEntity.getInstance().obtainNtrIpFromTheDevice());
                } else if (atcmdState == CmdEntity.ATCommandState.FAIL) {
                    UIHelper.removeCallbacks(setNtripConfigFail);
                    mActivity.hideLoading();
                    showConfigFailDialog(false);
                }
            }

            @Override
            public void onParseHead(String head) {
                super.onParseHead(head);
                if (head.equals("+ICE_NTRIP")) {
                    // Refills the fields from the stored helmet parameters. refreshView then
                    // re-evaluates Save for the loaded values, since updateData does not touch the
                    // button.
                    updateData();
                    refreshView(ip, port, userName, userPws, mount);
                }
            }
        });

    }

    /**
     * 设置NTRip参数
     */
    private void setNtripConfig() {
        // Sends the five field values as a client-type NTRIP command. The result arrives in
        // onATCommandState, or the timeout dialog shows after 3 s.
        mActivity.showLoading();
        sendData(CmdEntity.getInstance().assemblyNtrIp(NtrIpBean.NtrIpType.CLIENT, ip, port, userName, userPws, mount));
        // Removing before posting keeps at most one timeout pending, so pressing Save twice
        // restarts the window instead of queuing two dialogs.
        UIHelper.removeCallbacks(setNtripConfigFail);
        UIHelper.postDelayed(setNtripConfigFail, 3000);
    }

    /**
     * 数据初始化
     */
    private void initData() {
        updateData();
    }

    /**
     * 更新数据
     */
    private void updateData() {
        // 头盔
        if (GlobalDataPresenter.getInstance().deviceInfo.getDeviceType() == CmdEntity.DeviceType.HELMET) {
            // Reached only for a helmet device. For other types the fields and edit texts keep
            // whatever they already held, which is empty at first.
            HelmetParameterEntity helmetParameterEntity = GlobalDataPresenter.getInstance().helmetParameter;
            ip = helmetParameterEntity.getNtrIpBean().getIp();
            port = helmetParameterEntity.getNtrIpBean().getPort();
            userName = helmetParameterEntity.getNtrIpBean().getUserName();
            userPws = helmetParameterEntity.getNtrIpBean().getUserPwd();
            mount = helmetParameterEntity.getNtrIpBean().getMountPoint();

            // Pushes the loaded values into the edit texts inside the NTRIP view so the screen
            // shows what the device reported.
            mBinding.ntripView.getRoot().itemIp.etContent.setText(ip);
            mBinding.ntripView.getRoot().itemPort.etContent.setText(port);
            mBinding.ntripView.getRoot().itemUserName.etContent.setText(userName);
            mBinding.ntripView.getRoot().itemUserPwd.etContent.setText(userPws);
            mBinding.ntripView.getRoot().itemMount.etContent.setText(mount);
        }
    }

    private void refreshView(String ip, String port, String userName, String userPwd, String mount) {
        final boolean isEnable = ip.length() > 0 && port.length() > 0 && userName.length() > 0 && userPwd.length() > 0 && !mount.isEmpty();
        // When the state is unchanged the button is left alone, so repeated edits do not reset its
        // background and text color.
        if (isEnable == mBinding.tvSave.isEnabled()) return;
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
     * Timeout action posted by setNtripConfig and cancelled by either command result or by
     * onDestroyView; it shows the fail dialog with the timeout text.
     */
    final Runnable setNtripConfigFail = () -> {
        mActivity.hideLoading();
        showConfigFailDialog(true);
    };

    private void showConfigSuccessDialog() {
        DefaultTitleDialog.builder()
                .title(getString(R.string.config_suc))
                .content(getString(R.string.is_back))
                .confirmText(getString(R.string.confirm))
                .confirmClickListener(new DefaultTitleDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(View view, DefaultTitleDialog dialog) {
                        dialog.dismiss();
                        // Confirming the success dialog leaves this screen by popping the
                        // navigation back stack.
                        NavHostFragment.findNavController(ConfigNtripFragment.this).popBackStack();
                    }
                })
                .build(getContext()).show();
    }

    private void showConfigFailDialog(boolean isTimeOut) {
        String content;
        // isTimeOut picks only the body text; the title is the same error string in both cases,
        // and the cancel button is hidden.
        if (isTimeOut) content = getString(R.string.config_timeout);
        else content = getString(R.string.config_error);
        DefaultTitleDialog.builder()
                .title(getString(R.string.config_error))
                .cancelButtonState(View.GONE)
                .content(content)
                .confirmText(getString(R.string.confirm))
                .confirmClickListener(new DefaultTitleDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(View view, DefaultTitleDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .build(getContext()).show();
    }
}
