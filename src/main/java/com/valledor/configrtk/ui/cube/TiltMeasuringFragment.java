/*
 * Edits tilt measuring on the device. On start, it queries the tilt state and then the lever arm
 * and club vectors. The `+ICE_VECTOR` reply fills a `VectorBean`, and the `+ICE_TILT` reply can
 * switch tilt on. Turning the switch sends the tilt command at once and unlocks the rod length
 * field and the save button. Save writes all six vector values back, with club Z derived from the
 * rod length. The parse callback lives from `onResume` to `onDestroyView`.
 */
package com.valledor.configrtk.ui.cube;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.bean.VectorBean;
import com.valledor.configrtk.databinding.FragmentTiltMeasuringBinding;
import com.valledor.configrtk.presenter.BlePresenter;

public class TiltMeasuringFragment extends BaseFragment<MainActivity, FragmentTiltMeasuringBinding> {
    /**
     * Last rod length that parsed as a float. An empty or invalid entry leaves it unchanged.
     */
    private float lengthOfAlignmentRod = 0.0f;
    /**
     * 0 selects independent output and any other value selects fusion. It is only read to choose
     * the initial radio button.
     */
    private int outputType = 0;
    /**
     * Created in `initData` before the queries go out. Both the reply parsing and save read and
     * write it.
     */
    private VectorBean vectorBean;

    @Override
    public void onResume() {
        super.onResume();
        GlobalDataPresenter.getInstance().registerCallback(getClass(), parseDataCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mActivity.atCommandAction = CmdEntity.ATCommandAction.GET;
        mActivity.hideLoading();
        GlobalDataPresenter.getInstance().unregisterCallback(getClass());
    }

    @Override
    protected int layout() {
        return R.layout.fragment_tilt_measuring;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        initView();
        listener();
        initData();
    }

    private void initView() {
        // The listeners are attached later in `init`, so these initial settings send no tilt
        // command.
        mBinding.scEnable.setChecked(false);
        mBinding.etLengthOfAlignmentRod.setEnabled(false);
        // `outputType` is still 0 here, so the independent output button is checked.
        mBinding.rgOutputType.check(outTypeViewId());
        mBinding.tvSave.setEnabled(mBinding.scEnable.isChecked());
    }

    private void listener() {
        mBinding.scEnable.setOnCheckedChangeListener((compoundButton, b) -> {
            // This also fires when the `+ICE_TILT` reply switches tilt on, so that reply sends the
            // enable command back to the device.
            BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyTilt(b));
            mBinding.etLengthOfAlignmentRod.setEnabled(b);
            mBinding.tvSave.setEnabled(b);
            refreshView(b);
        });
        mBinding.etLengthOfAlignmentRod.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field is ignored, so clearing it keeps the last parsed rod length. The
                // length the vector reply fills in (the field has no focus) is kept whatever the switch.
                if (charSequence.toString().length() > 0) {
                    if (!mBinding.etLengthOfAlignmentRod.hasFocus() || allowedToEnter(mBinding.etLengthOfAlignmentRod)) {
                        lengthOfAlignmentRod = contentMonitoring(lengthOfAlignmentRod, charSequence.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mBinding.rgOutputType.setOnCheckedChangeListener((radioGroup, i) -> {
            // Any button other than independent output counts as fusion (1).
            if (i == R.id.rb_independent_output) {
                outputType = 0;
            } else {
                outputType = 1;
            }
        });
        mBinding.tvSave.setOnClickListener(view -> {
            // With SET recorded, a failed reply shows the set-fail dialog rather than the get-fail
            // dialog.
            mActivity.atCommandAction = CmdEntity.ATCommandAction.SET;
            // club vector Z is the rod length plus a fixed offset
            vectorBean.setClubVectorZ(lengthOfAlignmentRod + 0.0512f);
            // For example, a rod length of 2.0 gives club Z 2.0512. All six values are sent as
            // strings from `String.valueOf`.
            mActivity.showLoading();
            // The arguments follow the same order as the `+ICE_VECTOR` reply is parsed: lever arm
            // X, Y, Z, then club X, Y, Z.
            BlePresenter.getInstance().sendData(CmdEntity.getInstance()
                    .assemblyVector(String.valueOf(vectorBean.getLeverArmX()),
                            String.valueOf(vectorBean.getLeverArmY()),
                            String.valueOf(vectorBean.getLeverArmZ()),
                            String.valueOf(vectorBean.getClubVectorX()),
                            String.valueOf(vectorBean.getClubVectorY()),
                            String.valueOf(vectorBean.getClubVectorZ())));
        });
    }

    private void initData() {
        // A failed reply to these queries shows the get-fail dialog, because the action is GET.
        mActivity.atCommandAction = CmdEntity.ATCommandAction.GET;
        vectorBean = new VectorBean();
        mActivity.showLoading();
        BlePresenter.getInstance().sendData(CmdEntity.getInstance().obtainTilt());
        // Blocks the calling thread for 50 ms between the tilt query and the vector query.
        SystemClock.sleep(50);
        // The loading view shown above is hidden by the vector reply or by any command state.
        BlePresenter.getInstance().sendData(CmdEntity.getInstance().obtainVectorFromTheDevice());
    }

    /**
     * Returns the parsed float; for example, "1.25" gives 1.25. Text that does not parse, such as
     * "-", returns `oldValue` unchanged and shows the conversion-error prompt.
     */
    private float contentMonitoring(float oldValue, String newContent) {
        float result = 0.0f;
        try {
            result = Float.parseFloat(newContent);
        } catch (NumberFormatException e) {
            result = oldValue;
            mActivity.showPromptDialog(getString(R.string.error_converting_to_a_value));
        }
        return result;
    }

    /**
     * Maps `outputType` 0 to the independent button's id and any other value to the fusion
     * button's id.
     */
    private int outTypeViewId() {
        int viewId = 0;
        if (outputType == 0)
            viewId = mBinding.rbIndependentOutput.getId();
        else
            viewId = mBinding.rbFusionOutput.getId();
        return viewId;
    }

    /**
     * Only colours and backgrounds change here. Enabling the field and save button is done by the
     * switch listener.
     */
    private void refreshView(boolean isEnable) {
        if (isEnable) {
            mBinding.llLengthOfAlignmentRod.setBackgroundColor(
                    ContextCompat.getColor(mActivity, R.color.white));
            mBinding.rgOutputType.setBackgroundColor(
                    ContextCompat.getColor(mActivity, R.color.white));
            mBinding.tvSave.setBackground(
                    ContextCompat.getDrawable(mActivity, R.drawable.shape_text_enable_bg));
            mBinding.tvSave.setTextColor(
                    ContextCompat.getColor(mActivity, R.color.font_color_333));
        } else {
            mBinding.llLengthOfAlignmentRod.setBackgroundColor(
                    ContextCompat.getColor(mActivity, R.color.bg_color_F8F8F8));
            mBinding.rgOutputType.setBackgroundColor(
                    ContextCompat.getColor(mActivity, R.color.bg_color_F8F8F8));
            mBinding.tvSave.setBackground(
                    ContextCompat.getDrawable(mActivity, R.drawable.shape_text_unenable_bg));
            mBinding.tvSave.setTextColor(
                    ContextCompat.getColor(mActivity, R.color.font_color_777777));
        }
    }

    /**
     * Keeps a typed rod length from counting while tilt measuring is off, and closes the keyboard before
     * showing the prompt.
     */
    private boolean allowedToEnter(View view) {
        boolean checked = mBinding.scEnable.isChecked();
        if (!checked) {
            hideKeyboard(mActivity, view);
            mActivity.showPromptDialog(getString(R.string.please_enable_tilt_measuring));
        }
        // The field's text stays on screen, but `onTextChanged` does not parse it when this
        // returns false.
        return checked;
    }

    private static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // `HIDE_NOT_ALWAYS` keeps the keyboard open if the user explicitly forced it open.
        imm.hideSoftInputFromWindow(view.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private final GlobalDataPresenter.ParseDataCallback parseDataCallback = new GlobalDataPresenter.ParseDataCallbackImpl() {

        @Override
        public void onSource(byte[] source) {
            super.onSource(source);
            String cmd = new String(source).trim();
            // `split[0]` is the key before the first '='; `split[1]` holds the values after it.
            String[] split = cmd.split("=");
            String key = split[0];

            if (ICE_VECTOR.equals(key)) {
                mActivity.hideLoading();
                // The values are comma-separated and read by position; six are expected, in the
                // order lever arm X, Y, Z, club X, Y, Z. They are passed to the bean as strings.
                String[] values = split[1].split(",");
                vectorBean.setLeverArmX(values[0]);
                vectorBean.setLeverArmY(values[1]);
                vectorBean.setLeverArmZ(values[2]);
                vectorBean.setClubVectorX(values[3]);
                vectorBean.setClubVectorY(values[4]);
                vectorBean.setClubVectorZ(values[5]);
                mBinding.setVector(vectorBean);
            } else if (ICE_TILT.equals(key)) {
                String[] values = split[1].split(",");
                // "1" checks the switch and marks tilt on. "0" only marks tilt off and leaves the
                // switch as it is. Any other value changes nothing.
                if (values[0].equals("1")) {
                    mBinding.scEnable.setChecked(true);
                    vectorBean.setTilt(true);
                } else if (values[0].equals("0")) {
                    vectorBean.setTilt(false);
                }
            }

        }

        @Override
        public void onATCommandState(CmdEntity.ATCommandState state) {
            super.onATCommandState(state);

            // Loading is hidden for any state. Failures use the recorded action to choose between
            // the get-fail and set-fail dialogs.
            mActivity.hideLoading();
            if (state == CmdEntity.ATCommandState.SUCCESS)
                mActivity.showSetSuccessDialog();
            else {
                if (mActivity.atCommandAction == CmdEntity.ATCommandAction.GET)
                    mActivity.showGetFailDialog();
                else
                    mActivity.showSetFailDialog();
            }
        }

    };

    private static final String ICE_VECTOR = "+ICE_VECTOR";
    private static final String ICE_TILT = "+ICE_TILT";
}
