/*
 * Lets the user pick one of three device work modes and write it over BLE. The initial selection
 * comes from the shared deviceInfo, the layout is bound to that object and a CORS query is sent.
 * Replies reach the callback registered in onResume and removed in onDestroyView. Clicking a mode
 * card only changes the local selectedMode and restyles the cards. The change button sends the
 * matching mode command, sets the shared NtrIpBean type and then queries the mode back. Each
 * parsed reply head rebinds deviceInfo and restyles the cards from selectedMode.
 */
package com.valledor.configrtk.ui.lowatver;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.bean.NtrIpBean;
import com.valledor.configrtk.databinding.FragmentLowWorkModeBinding;
import com.valledor.configrtk.presenter.BlePresenter;

/**
 * 工作模式
 */
public class LowWorkModeFragment extends BaseFragment<MainActivity, FragmentLowWorkModeBinding> {

    /**
     * 选择的模式
     */
    private CmdEntity.CubeWorkMode selectedMode = CmdEntity.CubeWorkMode.CUBE_WORK_MODE_NOT_CONFIG;

    @Override
    protected int layout() {
        return R.layout.fragment_low_work_mode;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving resets the shared action to GET, hides loading and unregisters the callback, so
        // later replies no longer reach this screen.
        mActivity.removeAllRunnable();
        mActivity.atCommandAction = CmdEntity.ATCommandAction.GET;
        mActivity.hideLoading();
        GlobalDataPresenter.getInstance().unregisterCallback(getClass());
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalDataPresenter.getInstance().registerCallback(getClass(), parseDataCallback);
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
            // Results go through the activity's delayed helpers rather than dialogs shown
            // directly. A failure picks the get or set variant from the action set last, so a
            // failed reply to the query in initData reports as a get failure.
            if (state == CmdEntity.ATCommandState.SUCCESS) {
                mActivity.delayedExecutionSetConfigSuccess();
            } else {
                if (mActivity.atCommandAction == CmdEntity.ATCommandAction.GET) {
                    mActivity.delayedExecutionGetConfigFail();
                } else {
                    mActivity.delayedExecutionSetConfigFail();
                }
            }
        }

        @Override
        public void onParseHead(String head) {
            super.onParseHead(head);
            // Every parsed head restyles the cards from selectedMode, not from deviceInfo, so a
            // card that was picked but not yet saved stays highlighted. The binding is then
            // refreshed with the current deviceInfo.
            refreshView();
            refreshEntity();
        }
    };


    private void initView() {
        // The measurement card hides its subtitle. The two benchmark cards reuse the same item
        // layout, so each gets its own subtitle text, and all three back arrows are hidden.
        mBinding.layoutWorkModeMeasurement.tvNotConfig.setVisibility(View.GONE);
        mBinding.layoutWorkModeMeasurement.ivBack.setVisibility(View.GONE);
        mBinding.layoutWorkModeBenchmarkDiff.tvNotConfig.setText(getText(R.string.work_mode_benchmark_diff));
        mBinding.layoutWorkModeBenchmarkDiff.ivBack.setVisibility(View.GONE);
        mBinding.layoutWorkModeBenchmarkAuto.tvNotConfig.setText(getText(R.string.work_mode_benchmark_auto));
        mBinding.layoutWorkModeBenchmarkAuto.ivBack.setVisibility(View.GONE);
    }

    private void listener() {
        //移动站
        mBinding.layoutWorkModeMeasurement.clWorkModeBg.setOnClickListener(v -> {
            // Card clicks change only the local selection; nothing is sent until the change button
            // is pressed.
            selectedMode = CmdEntity.CubeWorkMode.CUBE_MEASUREMENT;
            refreshView();
        });
        mBinding.layoutWorkModeBenchmarkAuto.clWorkModeBg.setOnClickListener(v -> {
            selectedMode = CmdEntity.CubeWorkMode.CUBE_BENCHMARK_AUTO;
            refreshView();
        });
        mBinding.layoutWorkModeBenchmarkDiff.clWorkModeBg.setOnClickListener(v -> {
            selectedMode = CmdEntity.CubeWorkMode.CUBE_BENCHMARK_DIFF;
            refreshView();
        });

        //保存
        mBinding.tvChange.setOnClickListener(v -> {
            mActivity.atCommandAction = CmdEntity.ATCommandAction.SET;
            mActivity.showLoading();
            // Measurement maps to a CLIENT type and both benchmark modes map to SERVER. The type
            // is set on the shared lowAtVer bean right after the command is handed to sendData,
            // before any reply arrives.
            if (selectedMode == CmdEntity.CubeWorkMode.CUBE_MEASUREMENT) {
                BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyCubeWorkMode(CmdEntity.CubeWorkMode.CUBE_MEASUREMENT));
                GlobalDataPresenter.getInstance().lowAtVer.getNtrIpBean().setType(NtrIpBean.NtrIpType.CLIENT);
            } else if (selectedMode == CmdEntity.CubeWorkMode.CUBE_BENCHMARK_DIFF) {
                BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyCubeWorkMode(CmdEntity.CubeWorkMode.CUBE_BENCHMARK_DIFF));
                GlobalDataPresenter.getInstance().lowAtVer.getNtrIpBean().setType(NtrIpBean.NtrIpType.SERVER);
            } else if (selectedMode == CmdEntity.CubeWorkMode.CUBE_BENCHMARK_AUTO) {
                BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyCubeWorkMode(CmdEntity.CubeWorkMode.CUBE_BENCHMARK_AUTO));
                GlobalDataPresenter.getInstance().lowAtVer.getNtrIpBean().setType(NtrIpBean.NtrIpType.SERVER);
            }
            // The work-mode query is sent even when no branch matched, such as when selectedMode
            // is still CUBE_WORK_MODE_NOT_CONFIG; in that case it is the only message sent.
            BlePresenter.getInstance().sendData(CmdEntity.getInstance().obtainWorkModeFromTheDevice());
        });
    }

    private void initData() {
        mActivity.atCommandAction = CmdEntity.ATCommandAction.GET;
        //赋值
        selectedMode = GlobalDataPresenter.getInstance().deviceInfo.getCubeWorkMode();
        //设置实体类
        mBinding.setDeviceInfo(GlobalDataPresenter.getInstance().deviceInfo);
        //获取cors配置
        BlePresenter.getInstance().sendData(CmdEntity.getInstance().obtainCorsFromTheDevice());
    }

    /**
     * 刷新实体类
     */
    private void refreshEntity() {
        mBinding.setDeviceInfo(GlobalDataPresenter.getInstance().deviceInfo);
    }

    /**
     * 刷新视图
     */
    private void refreshView() {
        // Exactly one card is highlighted for each of the three modes. Any other value, including
        // CUBE_WORK_MODE_NOT_CONFIG, leaves all three unselected.
        if (selectedMode == CmdEntity.CubeWorkMode.CUBE_MEASUREMENT) {
            selectedMeasurement();
            unSelectBenchmarkAuto();
            unSelectBenchmarkDiff();
        } else if (selectedMode == CmdEntity.CubeWorkMode.CUBE_BENCHMARK_DIFF) {
            selectedBenchmarkDiff();
            unSelectMeasurement();
            unSelectBenchmarkAuto();
        } else if (selectedMode == CmdEntity.CubeWorkMode.CUBE_BENCHMARK_AUTO) {
            selectedBenchmarkAuto();
            unSelectMeasurement();
            unSelectBenchmarkDiff();
        } else { //未选
            unSelectMeasurement();
            unSelectBenchmarkAuto();
            unSelectBenchmarkDiff();
        }
    }

    private void selectedMeasurement() {
        // Selected styling swaps the card background, darkens the title to 333 and sets the
        // subtitle to 777777, while the unselect helpers grey both texts to aaa.
        mBinding.layoutWorkModeMeasurement.clWorkModeBg.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.null_measurement_selected_bg));
        mBinding.layoutWorkModeMeasurement.tvWorkMode.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_333));
        mBinding.layoutWorkModeMeasurement.tvNotConfig.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
    }

    private void unSelectMeasurement() {
        mBinding.layoutWorkModeMeasurement.clWorkModeBg.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_null_measurement_unselect_bg));
        mBinding.layoutWorkModeMeasurement.tvWorkMode.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_aaa));
        mBinding.layoutWorkModeMeasurement.tvNotConfig.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_aaa));
    }

    private void selectedBenchmarkAuto() {
        // The two benchmark cards share the same selected and unselected drawables; only the
        // measurement card has its own pair.
        mBinding.layoutWorkModeBenchmarkAuto.clWorkModeBg.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_null_benchmark_selected_bg));
        mBinding.layoutWorkModeBenchmarkAuto.tvWorkMode.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_333));
        mBinding.layoutWorkModeBenchmarkAuto.tvNotConfig.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
    }

    private void unSelectBenchmarkAuto() {
        mBinding.layoutWorkModeBenchmarkAuto.clWorkModeBg.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.null_benchmark_unselect_bg));
        mBinding.layoutWorkModeBenchmarkAuto.tvWorkMode.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_aaa));
        mBinding.layoutWorkModeBenchmarkAuto.tvNotConfig.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_aaa));
    }

    private void selectedBenchmarkDiff() {
        mBinding.layoutWorkModeBenchmarkDiff.clWorkModeBg.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_null_benchmark_selected_bg));
        mBinding.layoutWorkModeBenchmarkDiff.tvWorkMode.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_333));
        mBinding.layoutWorkModeBenchmarkDiff.tvNotConfig.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
    }

    private void unSelectBenchmarkDiff() {
        mBinding.layoutWorkModeBenchmarkDiff.clWorkModeBg.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.null_benchmark_unselect_bg));
        mBinding.layoutWorkModeBenchmarkDiff.tvWorkMode.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_aaa));
        mBinding.layoutWorkModeBenchmarkDiff.tvNotConfig.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_aaa));
    }
}
