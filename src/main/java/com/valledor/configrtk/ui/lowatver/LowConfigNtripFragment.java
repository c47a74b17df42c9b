/*
 * Shows and edits a device's NTRIP settings (address, port, user, password, mount point, NTRIP
 * version) and sends them to the device as an AT command. The form is filled from
 * GlobalDataPresenter's shared beans, and the NtrIpView callbacks then keep the six string fields
 * current as the user types. Saving sends the command and starts a 3 s timeout. A callback
 * registered with GlobalDataPresenter in listener() cancels that timeout when the device answers
 * SUCCESS or FAIL, and it refills the form when a "+ICE_NTRIP" reply arrives. onDestroyView undoes
 * the timeout, the loading state and the registration.
 */
package com.valledor.configrtk.ui.lowatver;

import android.os.Bundle;
import android.view.View;
import android.widget.SpinnerAdapter;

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

public class LowConfigNtripFragment extends BaseFragment<MainActivity, FragmentConfigNtripBinding> {
    private static final String TAG = "LowConfigNtripFragment";

    /**
     * Current form values, written by the NtrIpView callbacks and by updateData, and read by
     * setNtripConfig to build the command; each starts as "" until one of those runs.
     */
    private String ip = "";
    private String port = "";
    private String userName = "";
    private String userPws = "";
    private String mount = "";
    private String ntripVer = "";


    @Override
    public void onDestroyView() {
        // Clearing the pending timeout here stops setNtripConfigFail from hiding loading and
        // opening a dialog after the view is gone; unregistering uses the same class key that
        // listener() registered with.
        super.onDestroyView();
        UIHelper.removeCallbacks(setNtripConfigFail);
        mActivity.hideLoading();
        GlobalDataPresenter.getInstance().unregisterCallback(this.getClass());
    }

    @Override
    protected int layout() {
        return R.layout.fragment_config_ntrip;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        // listener() runs first so the GlobalDataPresenter callback is registered before initData
        // reads the shared beans.
        listener();
        initView();
        initData();
    }

    private void initView() {
        mBinding.ntripView.getRoot().llNtripVer.setVisibility(View.VISIBLE);
        mBinding.tvSave.setEnabled(true);
        mBinding.tvSave.setBackgroundResource(R.drawable.shape_text_enable_bg);
        mBinding.tvSave.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_333));
        // Fills the form from the lowAtVer bean for every device type. updateData() later
        // overwrites it for HELMET and CUBE.
        mBinding.ntripView.initData(GlobalDataPresenter.getInstance().lowAtVer.getNtrIpBean());
    }


    /**
     * Posted 3 s after each send; removed on a SUCCESS or FAIL reply or on view destruction, so it
     * runs only when the device stays silent, and it shows the timeout form of the failure dialog.
     */
    final Runnable setNtripConfigFail = () -> {
        mActivity.hideLoading();
        showConfigFailDialog(true);
    };

    private void listener() {
        mBinding.ntripView.setCallback(new NtrIpView.NtrIpValueCallback() {
            @Override
            public void onIpValue(String value) {
                ip = value;
            }

            @Override
            public void onPortValue(String value) {
                port = value;
            }

            @Override
            public void onMountValue(String value) {
                mount = value;
            }

            @Override
            public void onUserNameValue(String value) {
                userName = value;
            }

            @Override
            public void onUserPwdValue(String value) {
                userPws = value;
            }

            @Override
            public void onNtripVerValue(String value) {
                ntripVer = value;
            }
        });
        mBinding.tvSave.setOnClickListener(v -> {
            setNtripConfig();
        });
        GlobalDataPresenter.getInstance().registerCallback(this.getClass(), new GlobalDataPresenter.ParseDataCallbackImpl() {
            @Override
            public void onATCommandState(CmdEntity.ATCommandState atCommandState) {
                super.onATCommandState(atCommandState);
                // Both outcomes cancel the timeout first, so only one dialog ever shows per send.
                // Other states are ignored, and the timeout stays pending.
                if (atCommandState == CmdEntity.ATCommandState.SUCCESS) {
                    UIHelper.removeCallbacks(setNtripConfigFail);
                    mActivity.hideLoading();
                    showConfigSuccessDialog();
                    // After a successful write the device is asked for its NTRIP settings again,
                    // so the form can be refreshed from a later "+ICE_NTRIP" reply.
                    sendData(CmdEntity.getInstance().obtainNtrIpFromTheDevice());
                } else if (atCommandState == CmdEntity.ATCommandState.FAIL) {
                    UIHelper.removeCallbacks(setNtripConfigFail);
                    mActivity.hideLoading();
                    showConfigFailDialog(false);
                }
            }

            @Override
            public void onParseHead(String head) {
                super.onParseHead(head);
                // Only this head refreshes the form; every other parsed head leaves the fields as
                // the user left them.
                if (head.equals("+ICE_NTRIP")) {
                    updateData();
                }
            }
        });
    }


    private void setNtripConfig() {
        // The loading indicator stays up until a reply or the timeout hides it.
        mActivity.showLoading();
        String rawFirmware = GlobalDataPresenter.getInstance().deviceInfo.getFirmware().getRaw();
        String curfirmwareNum = GlobalDataPresenter.getInstance().deviceInfo.getFirmwareNum();

        // A "CubeV" firmware newer than 1.0.2, compared part by part as numbers, takes the version.
        if(rawFirmware.indexOf("CubeV")>=0&&compareVersions(curfirmwareNum, "1.0.2")>0){
            sendData(CmdEntity.getInstance().assemblyNtrIpV2(GlobalDataPresenter.getInstance()
                    .lowAtVer.getNtrIpBean().getType(), ip, port, userName, userPws, mount, ntripVer));

        }else{
            // Any other firmware, including a CubeV at exactly "1.0.2", where compareVersions
            // returns 0, uses the command without ntripVer. In both commands the connection type
            // comes from the lowAtVer bean and not from the form.
            sendData(CmdEntity.getInstance().assemblyNtrIp(GlobalDataPresenter.getInstance()
                    .lowAtVer.getNtrIpBean().getType(), ip, port, userName, userPws, mount));

        }
        // Without a SUCCESS or FAIL reply within 3 s, the timeout dialog shows.
        UIHelper.removeCallbacks(setNtripConfigFail);
        UIHelper.postDelayed(setNtripConfigFail, 3000);

    }


    /**
     * Compares two "d.d.d" versions part by part as numbers, so "1.0.10" is newer than "1.0.2". An
     * empty version, as getFirmwareNum gives for a firmware without one, is older than any.
     */
    private static int compareVersions(String version, String other) {
        if (version.isEmpty()) return -1;
        String[] parts = version.split("\\.");
        String[] otherParts = other.split("\\.");
        // Both versions need at least three dot-separated numeric parts. Fewer raises
        // ArrayIndexOutOfBoundsException, and a non-number raises NumberFormatException. Example:
        // "1.0.10" against "1.0.2" ties at 1 and 0, then 10 against 2 gives a positive result.
        for (int i = 0; i < 3; i++) {
            int difference = Integer.compare(Integer.parseInt(parts[i]), Integer.parseInt(otherParts[i]));
            if (difference != 0) return difference;
        }
        return 0;
    }

    private void initData() {
        updateData();
    }

    /**
     * Device types other than HELMET and CUBE leave both the fields and the form as initView and
     * the callbacks set them.
     */
    private void updateData() {
        if (GlobalDataPresenter.getInstance().deviceInfo.getDeviceType() == CmdEntity.DeviceType.HELMET) {
            // A helmet keeps its NTRIP values in helmetParameter and not in lowAtVer.
            HelmetParameterEntity parameterEntity = GlobalDataPresenter.getInstance().helmetParameter;
            ip = parameterEntity.getNtrIpBean().getIp();
            port = parameterEntity.getNtrIpBean().getPort();
            userName = parameterEntity.getNtrIpBean().getUserName();
            userPws = parameterEntity.getNtrIpBean().getUserPwd();
            mount = parameterEntity.getNtrIpBean().getMountPoint();
            ntripVer = parameterEntity.getNtrIpBean().getNtripVer();

            mBinding.ntripView.getRoot().itemIp.etContent.setText(ip);
            mBinding.ntripView.getRoot().itemPort.etContent.setText(port);
            mBinding.ntripView.getRoot().itemUserName.etContent.setText(userName);
            mBinding.ntripView.getRoot().itemUserPwd.etContent.setText(userPws);
            mBinding.ntripView.getRoot().itemMount.etContent.setText(mount);

            SpinnerAdapter ntripVerAdapter = mBinding.ntripView.getRoot().spNtripVer.getAdapter();
            int k = ntripVerAdapter.getCount();
            // The spinner is searched for the entry whose text equals ntripVer. If nothing
            // matches, the spinner keeps its current selection, while the ntripVer field still
            // holds the stored value.
            for (int i = 0; i < k; i++) {
                if (ntripVer.equals(ntripVerAdapter.getItem(i).toString())) {
                    mBinding.ntripView.getRoot().spNtripVer.setSelection(i, true);
                    break;
                }
            }
        } else if (GlobalDataPresenter.getInstance().deviceInfo.getDeviceType() == CmdEntity.DeviceType.CUBE) {
            // Same steps as the helmet branch, but reading the lowAtVer bean that initView already
            // showed, so this mainly resyncs the fields and picks the spinner entry.
            NtrIpBean ntrIpBean = GlobalDataPresenter.getInstance().lowAtVer.getNtrIpBean();
            ip = ntrIpBean.getIp();
            port = ntrIpBean.getPort();
            userName = ntrIpBean.getUserName();
            userPws = ntrIpBean.getUserPwd();
            mount = ntrIpBean.getMountPoint();
            ntripVer = ntrIpBean.getNtripVer();

            mBinding.ntripView.getRoot().itemIp.etContent.setText(ip);
            mBinding.ntripView.getRoot().itemPort.etContent.setText(port);
            mBinding.ntripView.getRoot().itemUserName.etContent.setText(userName);
            mBinding.ntripView.getRoot().itemUserPwd.etContent.setText(userPws);
            mBinding.ntripView.getRoot().itemMount.etContent.setText(mount);

            SpinnerAdapter ntripVerAdapter = mBinding.ntripView.getRoot().spNtripVer.getAdapter();
            int k = ntripVerAdapter.getCount();
            for (int i = 0; i < k; i++) {
                if (ntripVer.equals(ntripVerAdapter.getItem(i).toString())) {
                    mBinding.ntripView.getRoot().spNtripVer.setSelection(i, true);
                    break;
                }
            }
        }
    }


    private void refreshView(String ip, String port, String userName, String userPws, String mount) {
        // Save is enabled only when all five values are non-empty. ntripVer is not checked.
        boolean isEnable = ip.length() > 0 && port.length() > 0 && userName.length() > 0
                && userPws.length() > 0 && !mount.isEmpty();
        // Returning early when the state is unchanged avoids re-applying the same background and
        // text color on every call.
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


    private void showConfigSuccessDialog() {
        DefaultTitleDialog.builder()
                .title(getString(R.string.config_suc))
                .content(getString(R.string.is_back))
                .confirmText(getString(R.string.confirm))
                .confirmClickListener(new DefaultTitleDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(View view, DefaultTitleDialog dialog) {
                        dialog.dismiss();
                        // Confirming leaves this screen by popping the navigation back stack.
                        NavHostFragment.findNavController(LowConfigNtripFragment.this).popBackStack();
                    }
                })
                .build(getContext()).show();
    }

    private void showConfigFailDialog(boolean isTimeout) {
        String content;
        // Only the message text differs between a timeout and a device-reported failure. The title
        // is config_error in both cases, and the cancel button is hidden.
        if (isTimeout) {
            content = getString(R.string.config_timeout);
        } else {
            content = getString(R.string.config_error);
        }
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
