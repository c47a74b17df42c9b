/*
 * Shows and edits the device's tilt-measuring vector over BLE. On creation the switch, rod-length
 * field and save button start disabled, listeners are attached, the activity's action is set to
 * GET, loading is shown and a vector query is sent. Replies reach the callback registered in
 * onResume and removed in onDestroyView. A "+ICE_VECTOR" line fills the six vector values and
 * rebinds them, while a command-state reply closes loading and picks a dialog. Saving marks the
 * action SET and writes all six values back, with the Z club vector rebuilt from the typed rod
 * length.
 */
package com.valledor.configrtk.ui.lowatver;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.bean.VectorBean;
import com.valledor.configrtk.databinding.FragmentLowTiltMeasuringBinding;
import com.valledor.configrtk.presenter.BlePresenter;

import java.util.Objects;

/**
 * 倾斜测量
 */
public class LowTiltMeasuringFragment extends BaseFragment<MainActivity, FragmentLowTiltMeasuringBinding> {
    /**
     * 杆长
     */
    private float lengthOfAlignmentRod = 0;
    /**
     * 杆杆数据
     */
    private VectorBean vectorBean;
    private int outputType = 0;


    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume under this class as the key, which is the same key
        // onDestroyView uses to unregister.
        GlobalDataPresenter.getInstance().registerCallback(getClass(), parseDataCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the shared action, so failure dialogs decided from it default to the get variant
        // after this screen closes.
        mActivity.atCommandAction = CmdEntity.ATCommandAction.GET;
        mActivity.hideLoading();
        GlobalDataPresenter.getInstance().unregisterCallback(getClass());
    }

    @Override
    protected int layout() {
        return R.layout.fragment_low_tilt_measuring;
    }

    @Override
    protected void init(View contentView, @Nullable Bundle savedInstanceState) {
        initView();
        listener();
        initData();
    }


    /**
     * 回调
     */
    private final GlobalDataPresenter.ParseDataCallback parseDataCallback = new GlobalDataPresenter.ParseDataCallbackImpl() {
        @Override
        public void onATCommandState(CmdEntity.ATCommandState state) {
            super.onATCommandState(state);
            // Any command-state reply ends the loading shown by initData or save. A failure picks
            // its dialog from whichever action, GET or SET, was set last.
            mActivity.hideLoading();
            if (state == CmdEntity.ATCommandState.SUCCESS) {
                mActivity.showSetSuccessDialog();
            } else {
                if (mActivity.atCommandAction == CmdEntity.ATCommandAction.GET) {
                    mActivity.showGetFailDialog();
                } else {
                    mActivity.showSetFailDialog();
                }
            }
        }

        @Override
        public void onSource(byte[] source) {
            super.onSource(source);
            // The reply is decoded and trimmed so trailing whitespace does not spoil the tag
            // match. For example, "+ICE_VECTOR=a,b,c,d,e,f" yields six values taken in order as
            // lever arm X, Y, Z, then club vector X, Y, Z; lines with any other tag are ignored
            // here.
            String data = new String(source);
            data = data.trim();
            String[] strings = data.split("=");
            if (Objects.equals("+ICE_VECTOR", strings[0])) {
                mActivity.hideLoading();
                String[] values = strings[1].split(",");
                vectorBean.setLeverArmX(values[0]);
                vectorBean.setLeverArmY(values[1]);
                vectorBean.setLeverArmZ(values[2]);
                vectorBean.setClubVectorX(values[3]);
                vectorBean.setClubVectorY(values[4]);
                vectorBean.setClubVectorZ(values[5]);
                mBinding.setVector(vectorBean);
            }
        }
    };


    private void initView() {
        // Editing starts locked: the switch is forced off, so the field and save button stay
        // disabled until the user turns it on.
        mBinding.scEnable.setChecked(false);
        mBinding.etLengthOfAlignmentRod.setEnabled(false);
        mBinding.tvSave.setEnabled(mBinding.scEnable.isChecked());
    }

    private void listener() {
        mBinding.scEnable.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.etLengthOfAlignmentRod.setEnabled(isChecked);
            mBinding.tvSave.setEnabled(isChecked);
            refreshView(isChecked);
        });

        mBinding.etLengthOfAlignmentRod.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 为空，代表清空状态. The length the vector reply fills in (the field has no focus) is
                // kept whatever the switch.
                if (s.toString().length() > 0 && (!mBinding.etLengthOfAlignmentRod.hasFocus() || allowedToEnter(mBinding.etLengthOfAlignmentRod))) {
                    // Only non-empty text is parsed, so clearing the field keeps the last length.
                    // The focus check short-circuits, so allowedToEnter and its prompt run only
                    // while the field has focus.
                    lengthOfAlignmentRod = contentMonitoring(lengthOfAlignmentRod, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //保存
        mBinding.tvSave.setOnClickListener(v -> {
            mActivity.atCommandAction = CmdEntity.ATCommandAction.SET;
            // The Z club vector is the rod length plus a fixed offset: a rod of 1.8 gives 1.8512,
            // and if no valid length was entered, the default 0 gives 0.0512.
            float clubVectorZ = lengthOfAlignmentRod + 0.0512F;
            vectorBean.setClubVectorZ(clubVectorZ);
            mActivity.showLoading();
            // The other five values go out as last parsed from the device, so a save before the
            // vector reply sends whatever the new bean holds.
            BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyVector(String.valueOf(vectorBean.getLeverArmX()), String.valueOf(vectorBean.getLeverArmY()), String.valueOf(vectorBean.getLeverArmZ()), String.valueOf(vectorBean.getClubVectorX()), String.valueOf(vectorBean.getClubVectorY()), String.valueOf(vectorBean.getClubVectorZ())));
        });
    }

    private void initData() {
        mActivity.atCommandAction = CmdEntity.ATCommandAction.GET;
        vectorBean = new VectorBean();
        mActivity.showLoading();
        BlePresenter.getInstance().sendData(CmdEntity.getInstance().obtainVectorFromTheDevice());
    }

    /**
     * 数值监测
     *
     * @param content 正在监测的内容
     */
    private float contentMonitoring(float defaultValue, String content) {
        try {
            defaultValue = Float.parseFloat(content);
        } catch (NumberFormatException e) {
            mActivity.showPromptDialog(getString(R.string.error_converting_to_a_value));
        }
        return defaultValue;
    }

    /**
     * 刷新视图
     *
     * @param isEnable 是否启用
     */
    private void refreshView(boolean isEnable) {
        if (isEnable) {
            mBinding.llLengthOfAlignmentRod.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
            mBinding.tvSave.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_text_enable_bg));
            mBinding.tvSave.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_333));
        } else {
            mBinding.llLengthOfAlignmentRod.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.bg_color_F8F8F8));
            mBinding.tvSave.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_text_unenable_bg));
            mBinding.tvSave.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        }
    }

    /**
     * Returns true while the switch is on. Otherwise it hides the keyboard, prompts the user to
     * enable tilt measuring and returns false, so the typed text is not stored.
     */
    private boolean allowedToEnter(View view) {
        if (mBinding.scEnable.isChecked()) {
            return true;
        } else {
            hideKeyboard(mActivity, view);
            mActivity.showPromptDialog(getString(R.string.please_enable_tilt_measuring));
            return false;
        }
    }

    private static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
