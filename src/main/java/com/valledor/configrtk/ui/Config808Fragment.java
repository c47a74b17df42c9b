/*
 * Edits the server ip and port held in the helmet parameters' Server808 entry and sends them to
 * the device as one AT command. It then waits up to 3 seconds for an AT success or fail reply. The
 * isSendSave flag is shared by the save click, the parse callback and timeoutRunnable: whichever
 * first finds it true clears it, so each save shows exactly one outcome dialog. The save button is
 * enabled only while both fields are non-empty. After a success, the device is queried again, and
 * its +ICE_JTT808 reply reloads the fields.
 */
package com.valledor.configrtk.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.bean.HelmetParameterEntity;
import com.valledor.configrtk.databinding.FragmentConfig808Binding;
import com.valledor.configrtk.databinding.LayoutConfig808Binding;
import com.valledor.configrtk.dialog.DefaultTitleDialog;
import com.valledor.configrtk.presenter.BlePresenter;
import com.valledor.configrtk.utils.UIHelper;

public class Config808Fragment extends BaseFragment<MainActivity, FragmentConfig808Binding> {
    private LayoutConfig808Binding s808Binding;
    /**
     * Copies of the field texts with spaces removed; both start empty, so save stays disabled
     * until both are typed.
     */
    private String ip = "";
    private String port = "";
    /**
     * True only between a save tap and the first reply or timeout that handles it.
     */
    private boolean isSendSave = false;
    @Override
    protected int layout() {
        return R.layout.fragment_config_808;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        initView();
        listener();
        initData();
    }

    private void initView() {
        s808Binding = mBinding.s808View;
        s808Binding.itemIp.tvTitle.setText(getString(R.string.mqtt_ip));
        s808Binding.itemPort.tvTitle.setText(getString(R.string.mqtt_port));
        s808Binding.itemIp.etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        // IP text is capped at 25 characters and port digits at 10.
        s808Binding.itemIp.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        s808Binding.itemPort.etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        s808Binding.itemPort.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        // Starts disabled, because refreshView returns early when the wanted state equals the
        // current one; this initial false lets the first valid input flip it.
        mBinding.tvSave.setEnabled(false);
    }

    private void listener() {
        s808Binding.itemIp.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ip = s.toString().replace(" ", "");
                refreshView(ip, port);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        s808Binding.itemPort.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                port = s.toString().replace(" ", "");
                refreshView(ip, port);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.tvSave.setOnClickListener(view -> {
            // The flag is set before sending so that a reply arriving quickly is still matched to
            // this save.
            isSendSave = true;
            sendData(CmdEntity.getInstance().assemblyServer808Cmd(ip, port));
            mActivity.showLoading();
            // Fail-safe: if no success or fail reply clears the flag within 3000 ms,
            // timeoutRunnable reports a timeout.
            UIHelper.postDelayed(timeoutRunnable, 3000L);
        });
        GlobalDataPresenter.getInstance().registerCallback(this.getClass(), new GlobalDataPresenter.ParseDataCallbackImpl() {
            @Override
            public void onATCommandState(CmdEntity.ATCommandState state) {
                super.onATCommandState(state);
                // Success or fail replies that arrive while no save is pending are ignored.
                if (state == CmdEntity.ATCommandState.SUCCESS) {
                    if (isSendSave) {
                        isSendSave = false;
                        UIHelper.removeCallbacks(timeoutRunnable);
                        showConfigSuccessDialog();
                        // Sends the command returned by obtainServer808FromTheDevice, so the
                        // stored values are read back from the device after a successful save.
                        BlePresenter.getInstance().sendData(GlobalDataPresenter.getInstance().helmetParameter.getServer808Bean().obtainServer808FromTheDevice());
                        mActivity.hideLoading();
                    }
                } else if (state == CmdEntity.ATCommandState.FAIL) {
                    if (isSendSave) {
                        isSendSave = false;
                        UIHelper.removeCallbacks(timeoutRunnable);
                        showConfigFailDialog(false);
                        mActivity.hideLoading();
                    }
                }
            }

            @Override
            public void onParseHead(String head) {
                super.onParseHead(head);
                // Only the server reply header reloads the fields; other headers leave the typed
                // values alone.
                if (head.equals("+ICE_JTT808")) {
                    updateData();
                    refreshView(ip, port);
                }
            }
        });
    }

    private void showConfigSuccessDialog() {
        DefaultTitleDialog.builder().title(getString(R.string.config_suc))
                .content(getString(R.string.is_back))
                .confirmText(getString(R.string.confirm))
                .confirmClickListener(new DefaultTitleDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(View v, DefaultTitleDialog dialog) {
                        dialog.dismiss();
                        // Leaves this page once the user acknowledges the success.
                        NavHostFragment.findNavController(Config808Fragment.this).popBackStack();
                    }
                }).build(getContext()).show();
    }

    /**
     * isTimeout selects only the body text; the title is the same error string either way.
     */
    private void showConfigFailDialog(boolean isTimeout) {
        String content;
        if (isTimeout) {
            content = getString(R.string.config_timeout);
        } else {
            content = getString(R.string.config_error);
        }
        DefaultTitleDialog.builder().title(getString(R.string.config_error))
                .cancelButtonState(View.GONE)
                .content(content)
                .confirmText(getString(R.string.confirm))
                .confirmClickListener(new DefaultTitleDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(View v, DefaultTitleDialog dialog) {
                        dialog.dismiss();
                    }
                }).build(getContext()).show();
    }

    private void initData() {
        updateData();
    }

    private void updateData() {
        // Values load only for helmet devices; for any other type, the fields keep their current
        // text.
        if (GlobalDataPresenter.getInstance().deviceInfo.getDeviceType() == CmdEntity.DeviceType.HELMET) {
            HelmetParameterEntity parameterEntity = GlobalDataPresenter.getInstance().helmetParameter;
            ip = parameterEntity.getServer808Bean().getIp();
            port = parameterEntity.getServer808Bean().getPort();
            // setText fires the text watchers, which overwrite ip and port again with the
            // space-stripped text and refresh the save button.
            s808Binding.itemIp.etContent.setText(parameterEntity.getServer808Bean().getIp());
            s808Binding.itemPort.etContent.setText(parameterEntity.getServer808Bean().getPort());
        }
    }

    private void refreshView(String ip, String port) {
        boolean isEnable = ip.length() > 0 && port.length() > 0;
        // Skips restyling when the enabled state would not change.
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
     * Runs 3 seconds after a save tap unless a reply has already cleared isSendSave and removed
     * it.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (isSendSave) {
                isSendSave = false;
                showConfigFailDialog(true);
                mActivity.hideLoading();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Hides the loading view and cancels a pending timeout so no dialog appears after the
        // fragment is gone, then drops the parse callback keyed by this class.
        mActivity.hideLoading();
        UIHelper.removeCallbacks(timeoutRunnable);
        GlobalDataPresenter.getInstance().unregisterCallback(this.getClass());
        super.onDestroy();
    }
}
