/*
 * Shows the device's work mode as three mode cards (CUBE_MEASUREMENT, CUBE_BENCHMARK_AUTO,
 * CUBE_BENCHMARK_DIFF) plus two not-configured cards, and lets the user send a new mode over BLE.
 * init wires the clicks, then initData seeds selectedMode from the shared
 * GlobalDataPresenter.deviceInfo and sends net-mode and CORS queries. parseDataCallback is
 * registered in onResume and unregistered in onDestroyView; for each parsed reply head it may send
 * follow-up queries, then restyles the cards and rebinds the data. selectedMode drives both
 * refreshView's styling and what tvChange sends, while mActivity.atCommandAction records GET or
 * SET so the callback can choose a failure handler.
 */
package com.valledor.configrtk.ui.cube;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.bean.CmdEntity.ATCommandAction;
import com.valledor.configrtk.bean.CmdEntity.ATCommandState;
import com.valledor.configrtk.databinding.FragmentWorkModeBinding;
import com.valledor.configrtk.presenter.BlePresenter;

import static com.valledor.configrtk.bean.CmdEntity.ATCommandAction.GET;
import static com.valledor.configrtk.bean.CmdEntity.ATCommandAction.SET;
import static com.valledor.configrtk.bean.CmdEntity.CubeWorkMode.CUBE_BENCHMARK_AUTO;
import static com.valledor.configrtk.bean.CmdEntity.CubeWorkMode.CUBE_BENCHMARK_DIFF;
import static com.valledor.configrtk.bean.CmdEntity.CubeWorkMode.CUBE_MEASUREMENT;

/**
 * 工作模式
 */
public class WorkModeFragment extends BaseFragment<MainActivity, FragmentWorkModeBinding> {
    /**
     * 工作模式
     */
    private CmdEntity.CubeWorkMode selectedMode = CmdEntity.CubeWorkMode.CUBE_WORK_MODE_NOT_CONFIG;

    /**
     * Receives parsed replies from GlobalDataPresenter while registered. Only the two overridden
     * hooks add behaviour, and each calls super first so the ParseDataCallbackImpl handling still
     * runs.
     */
    private final GlobalDataPresenter.ParseDataCallback parseDataCallback = new GlobalDataPresenter.ParseDataCallbackImpl() {
        @Override
        public void onATCommandState(ATCommandState state) {
            super.onATCommandState(state);
            // A SUCCESS state always goes to the set-success handler, whether the pending action
            // is GET or SET. Only failures are split by mActivity.atCommandAction, which tvChange
            // sets to SET and which initData and onDestroyView reset to GET.
            if (state == ATCommandState.SUCCESS) {
                //收到成功指令
                mActivity.delayedExecutionSetConfigSuccess();
            } else {
                // Any state other than SUCCESS counts as a failure. For example, a failed reply
                // after tvChange, with the action at SET, goes to delayedExecutionSetConfigFail; a
                // failed reply after initData goes to delayedExecutionGetConfigFail.
                if (mActivity.atCommandAction == ATCommandAction.GET) {
                    mActivity.delayedExecutionGetConfigFail();
                } else {
                    mActivity.delayedExecutionSetConfigFail();
                }
            }
        }

        @Override
        public void onParseHead(String head) {
            // Runs once per parsed reply head. The three matched heads send follow-up BLE queries,
            // chosen from state already stored in GlobalDataPresenter. Every head, matched or not,
            // ends with refreshView and refreshEntity.
            super.onParseHead(head);

            // After the CORS head, both stations' configured transports are queried. The two
            // switches are independent, so one head can send up to two commands, one per station.
            // A type other than NTRIP, MQTT or LORA sends nothing for that station.
            if ("+ICE_CORS".equals(head)) {
                // The measure station is keyed by getDiffCorsType. The base station below uses
                // getCorsType instead.
                switch (GlobalDataPresenter.getInstance().measureStation.getDiffCorsType()) {
                    case NTRIP:
                        // The measure station's NTRIP branch sends the client's obtainNtrIpState
                        // command, not obtainNtrIpFromTheDevice. The full client NTRIP read is
                        // sent only under +ICE_NTRIPAUTO, and only when isIceNtrIp is false.
                        BlePresenter.getInstance().sendData(GlobalDataPresenter.getInstance().measureStation.getClientNtrIp().obtainNtrIpState());
                        break;
                    case MQTT:
                        BlePresenter.getInstance().sendData(GlobalDataPresenter.getInstance().measureStation.getCustomMqtt().obtainMqttFromTheDevice());
                        break;
                    case LORA:
                        BlePresenter.getInstance().sendData(GlobalDataPresenter.getInstance().measureStation.getLoraBean().obtainLoraFromTheDevice());
                        break;
                    default:
                        break;
                }
                // The base station's NTRIP branch reads the server-side NTRIP settings through
                // getServerNtrIp. Its MQTT and LORA branches use the base station's own beans, not
                // the measure station's.
                switch (GlobalDataPresenter.getInstance().baseStation.getCorsType()) {
                    case NTRIP:
                        BlePresenter.getInstance().sendData(GlobalDataPresenter.getInstance().baseStation.getServerNtrIp().obtainNtrIpFromTheDevice());
                        break;
                    case MQTT:
                        BlePresenter.getInstance().sendData(GlobalDataPresenter.getInstance().baseStation.getCustomMqtt().obtainMqttFromTheDevice());
                        break;
                    case LORA:
                        BlePresenter.getInstance().sendData(GlobalDataPresenter.getInstance().baseStation.getLoraBean().obtainLoraFromTheDevice());
                        break;
                    default:
                        break;
                }
            } else if ("+ICE_NTRIPAUTO".equals(head)) {
                // The full client NTRIP configuration is read only when the measure station's
                // client NTRIP is not flagged isIceNtrIp. Otherwise this head sends nothing and
                // only the refresh below runs.
                if (!GlobalDataPresenter.getInstance().measureStation.getClientNtrIp().isIceNtrIp()) {
                    BlePresenter.getInstance().sendData(GlobalDataPresenter.getInstance().measureStation.getClientNtrIp().obtainNtrIpFromTheDevice());
                }
            } else if ("+ICE_NETMODE".equals(head)) {
                // Wi-Fi details are queried only when the stored diff net mode is
                // NET_MODE_OF_WIFI. Any other net mode sends no follow-up for this head.
                if (GlobalDataPresenter.getInstance().measureStation.getDiffNetMode() == CmdEntity.NetMode.NET_MODE_OF_WIFI) {
                    BlePresenter.getInstance().sendData(GlobalDataPresenter.getInstance().measureStation.getWifiBean().obtainWifiFromTheDevice());
                }
            }

            // Runs after every head, so the card styling follows selectedMode after each reply.
            // selectedMode is never changed by the callback, so a card the user picked but has not
            // yet sent keeps its highlight.
            refreshView();

            // Rebinds the same GlobalDataPresenter objects each time, so the data-bound text shows
            // whatever the parser has stored so far.
            refreshEntity();
        }
    };

    @Override
    protected int layout() {
        // The layout must contain the included card layouts and tvChange that the listeners and
        // styling methods reach through mBinding.
        return R.layout.fragment_work_mode;
    }

    @Override
    public void onDestroyView() {
        // Teardown order: clear the activity's pending runnables, reset the shared action flag to
        // GET so later screens do not inherit SET, hide any loading tvChange showed, then stop
        // receiving replies. The unregister key is getClass(), the same key used in onResume.
        super.onDestroyView();
        mActivity.removeAllRunnable();
        mActivity.atCommandAction = ATCommandAction.GET;
        mActivity.hideLoading();
        GlobalDataPresenter.getInstance().unregisterCallback(getClass());
    }

    @Override
    public void onResume() {
        // Registers on every resume with getClass() as the key, so returning from
        // MeasureStationFragment or BaseStationFragment attaches parseDataCallback again. The only
        // unregister call is in onDestroyView.
        super.onResume();
        GlobalDataPresenter.getInstance().registerCallback(getClass(), parseDataCallback);
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        // Clicks are wired first; then initData loads the cached state and sends the first
        // queries.
        initView();
        listener();
        initData();
    }

    /**
     * Has no body. Until a card is clicked or the first reply head is parsed, the cards keep the
     * look the layout gives them, because initData does not call refreshView.
     */
    private void initView() {

    }

    /**
     * Each card has up to three click targets. clWorkModeBg picks a card. clWorkMode on the
     * not-configured cards, and llUpdateConfig on the mode cards, open a station settings screen.
     * tvChange sends the chosen mode.
     */
    private void listener() {
        //工作模式未配置
        mBinding.layoutWorkModeMeasurementNull.clWorkModeBg.setOnClickListener(view -> {
            //选中无
            refreshView();
            // Picking a not-configured card does not change selectedMode. refreshView first
            // restyles the mode cards from the current selectedMode, then the two null cards are
            // styled last so that this one shows as selected. For example, with selectedMode at
            // CUBE_MEASUREMENT, the measurement card stays highlighted as well, and tvChange still
            // sends CUBE_MEASUREMENT.
            unSelectBenchmarkNull();
            selectedMeasurementNull();
        });
        mBinding.layoutWorkModeBenchmarkNull.clWorkModeBg.setOnClickListener(view -> {
            //选中无
            refreshView();
            unSelectMeasurementNull();
            // Mirror of the click handler above: the measurement null card is greyed and the
            // benchmark null card is highlighted, and selectedMode is unchanged.
            selectedBenchmarkNull();
        });

        //选中移动站
        mBinding.layoutMeasurement.clWorkModeBg.setOnClickListener(view -> {
            // Choosing a mode card only records selectedMode and restyles; nothing is sent until
            // tvChange is tapped. In a mode branch, refreshView leaves the not-configured cards
            // alone, so a null card highlighted earlier keeps that look.
            selectedMode = CUBE_MEASUREMENT;
            refreshView();
        });
        //选中基准站自动
        mBinding.layoutBenchmarkAuto.clWorkModeBg.setOnClickListener(view -> {
            // CUBE_BENCHMARK_AUTO and CUBE_BENCHMARK_DIFF are separate values, so picking either
            // one greys the other card in refreshView.
            selectedMode = CUBE_BENCHMARK_AUTO;
            refreshView();
        });
        //选中基准站手动
        mBinding.layoutBenchmarkDiff.clWorkModeBg.setOnClickListener(view -> {
            selectedMode = CUBE_BENCHMARK_DIFF;
            refreshView();
        });

        //点击未配置移动站
        mBinding.layoutWorkModeMeasurementNull.clWorkMode.setOnClickListener(view -> {
            // The measurement not-configured card opens MeasureStationFragment, and the benchmark
            // one below opens BaseStationFragment.
            NavHostFragment.findNavController(WorkModeFragment.this)
                    .navigate(R.id.action_WorkModeFragment_to_MeasureStationFragment);
        });
        mBinding.layoutWorkModeBenchmarkNull.clWorkMode.setOnClickListener(view -> {
            NavHostFragment.findNavController(WorkModeFragment.this)
                    .navigate(R.id.action_WorkModeFragment_to_BaseStationFragment);
        });

        //修改移动站配置
        mBinding.layoutMeasurement.llUpdateConfig.setOnClickListener(view -> {
            NavHostFragment.findNavController(WorkModeFragment.this)
                    .navigate(R.id.action_WorkModeFragment_to_MeasureStationFragment);
        });
        // Both benchmark cards open BaseStationFragment for editing. Only the measurement card
        // opens MeasureStationFragment.
        mBinding.layoutBenchmarkAuto.llUpdateConfig.setOnClickListener(view -> {
            NavHostFragment.findNavController(WorkModeFragment.this)
                    .navigate(R.id.action_WorkModeFragment_to_BaseStationFragment);
        });
        mBinding.layoutBenchmarkDiff.llUpdateConfig.setOnClickListener(view -> {
            NavHostFragment.findNavController(WorkModeFragment.this)
                    .navigate(R.id.action_WorkModeFragment_to_BaseStationFragment);
        });

        //切换工作模式
        mBinding.tvChange.setOnClickListener(view -> {
            // The action is set to SET before anything is sent, so a failure reply reaches
            // delayedExecutionSetConfigFail. Loading is shown here, and onDestroyView hides it if
            // the screen closes first.
            mActivity.atCommandAction = SET;
            mActivity.showLoading();
            // Only the three real modes produce a set command. With CUBE_WORK_MODE_NOT_CONFIG or
            // any other value no mode is sent, but loading is still shown and the read-back query
            // below still goes out.
            if (selectedMode == CUBE_MEASUREMENT) {
                BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyCubeWorkMode(CUBE_MEASUREMENT));
            } else if (selectedMode == CUBE_BENCHMARK_DIFF) {
                BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyCubeWorkMode(CUBE_BENCHMARK_DIFF));
            } else if (selectedMode == CUBE_BENCHMARK_AUTO) {
                BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyCubeWorkMode(CUBE_BENCHMARK_AUTO));
            }
            // The work-mode query is always sent after the set command, so the device's resulting
            // mode is read back.
            BlePresenter.getInstance().sendData(CmdEntity.getInstance().obtainWorkModeFromTheDevice());
        });
    }

    private void initData() {
        // The action is reset to GET so that failures in replies to the queries below take the
        // get-failure path. onParseHead reacts to the +ICE_NETMODE and +ICE_CORS heads with
        // further queries that depend on the stored net mode and CORS types.
        mActivity.atCommandAction = GET;
        // The value is taken from cached deviceInfo, not from a fresh query. It can be
        // CUBE_WORK_MODE_NOT_CONFIG, which refreshView treats as nothing selected.
        selectedMode = GlobalDataPresenter.getInstance().deviceInfo.getCubeWorkMode();
        mBinding.setDeviceInfo(GlobalDataPresenter.getInstance().deviceInfo);
        BlePresenter.getInstance().sendData(CmdEntity.getInstance().obtainNetModeFromTheDevice());
        BlePresenter.getInstance().sendData(CmdEntity.getInstance().obtainCorsFromTheDevice());
    }

    private void refreshEntity() {
        // The base station is bound as upload to both benchmark layouts. The measure station is
        // bound to the measurement layout and also as diff to the manual benchmark layout, so one
        // object backs two cards. Rebinding after each reply lets changed values reach the
        // data-bound views.
        mBinding.setDeviceInfo(GlobalDataPresenter.getInstance().deviceInfo);
        mBinding.layoutMeasurement.setMeasure(GlobalDataPresenter.getInstance().measureStation);
        mBinding.layoutBenchmarkAuto.setUpload(GlobalDataPresenter.getInstance().baseStation);
        mBinding.layoutBenchmarkDiff.setUpload(GlobalDataPresenter.getInstance().baseStation);
        mBinding.layoutBenchmarkDiff.setDiff(GlobalDataPresenter.getInstance().measureStation);
    }

    private void refreshView() {
        // One mode card is highlighted and the other two are greyed, based on selectedMode. For
        // example, with CUBE_BENCHMARK_DIFF the measurement and auto cards are greyed and the diff
        // card is highlighted. Any other value, including CUBE_WORK_MODE_NOT_CONFIG or null,
        // reaches the last branch, which greys all five cards, null cards included.
        if (selectedMode == CUBE_MEASUREMENT) {
            unSelectBenchmarkAuto();
            unSelectBenchmarkDiff();
            selectedMeasurement();
        } else if (selectedMode == CUBE_BENCHMARK_DIFF) {
            unSelectMeasurement();
            unSelectBenchmarkAuto();
            selectedBenchmarkDiff();
        } else if (selectedMode == CUBE_BENCHMARK_AUTO) {
            unSelectMeasurement();
            unSelectBenchmarkDiff();
            selectedBenchmarkAuto();
        } else {
            unSelectMeasurementNull();
            unSelectBenchmarkNull();
            unSelectMeasurement();
            unSelectBenchmarkAuto();
            unSelectBenchmarkDiff();
        }
    }

    /**
     * 选中移动站
     */
    private void selectedMeasurement() {
        // The selected look uses the work_mode_bg_selected background, orange border shapes and
        // back icon, and darker text. unSelectMeasurement resets the same nine views; if a view is
        // added to one method and not the other, it keeps the previous state after a switch.
        mBinding.layoutMeasurement.clWorkModeBg.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.work_mode_bg_selected));
        mBinding.layoutMeasurement.tvWorkMode.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_333));
        mBinding.layoutMeasurement.tvWorkModeUpdate.setTextColor(ContextCompat.getColor(mActivity, R.color.progress_color_FED232));
        mBinding.layoutMeasurement.ivWorkModeBack.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_back_orange));
        mBinding.layoutMeasurement.tvDiffTitle.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutMeasurement.tvDiffTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutMeasurement.tvDiffContent.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutMeasurement.tvDiffContent.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutMeasurement.tvDiffService.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutMeasurement.tvDiffService.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutMeasurement.tvDiffServiceLoraFrequencyBand.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutMeasurement.tvDiffServiceLoraFrequencyBand.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutMeasurement.tvDiffServiceLoraId.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutMeasurement.tvDiffServiceLoraId.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
    }

    /**
     * 未选中移动站
     */
    private void unSelectMeasurement() {
        // Grey counterpart of selectedMeasurement, covering the same nine views with the
        // work_mode_bg_unselect background, grey borders and the grey back icon.
        mBinding.layoutMeasurement.clWorkModeBg.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.work_mode_bg_unselect));
        mBinding.layoutMeasurement.tvWorkMode.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutMeasurement.tvWorkModeUpdate.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_B6B6B6));
        mBinding.layoutMeasurement.ivWorkModeBack.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_back_grey));
        mBinding.layoutMeasurement.tvDiffTitle.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutMeasurement.tvDiffTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
        mBinding.layoutMeasurement.tvDiffContent.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutMeasurement.tvDiffContent.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
        mBinding.layoutMeasurement.tvDiffService.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutMeasurement.tvDiffService.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
        mBinding.layoutMeasurement.tvDiffServiceLoraFrequencyBand.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutMeasurement.tvDiffServiceLoraFrequencyBand.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
        mBinding.layoutMeasurement.tvDiffServiceLoraId.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutMeasurement.tvDiffServiceLoraId.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
    }

    /**
     * 选中基准站自动
     */
    private void selectedBenchmarkAuto() {
        // Like the measurement card, plus tvWorkModeChild, for ten views. unSelectBenchmarkAuto
        // must cover the same ten.
        mBinding.layoutBenchmarkAuto.clWorkModeBg.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.work_mode_bg_selected));
        mBinding.layoutBenchmarkAuto.tvWorkMode.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_333));
        mBinding.layoutBenchmarkAuto.tvWorkModeChild.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_333));
        mBinding.layoutBenchmarkAuto.tvWorkModeUpdate.setTextColor(ContextCompat.getColor(mActivity, R.color.progress_color_FED232));
        mBinding.layoutBenchmarkAuto.ivWorkModeBack.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_back_orange));
        mBinding.layoutBenchmarkAuto.tvDiffTitle.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutBenchmarkAuto.tvDiffTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutBenchmarkAuto.tvDiffContent.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutBenchmarkAuto.tvDiffContent.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutBenchmarkAuto.tvDiffService.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutBenchmarkAuto.tvDiffService.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutBenchmarkAuto.tvDiffServiceLoraFrequencyBand.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutBenchmarkAuto.tvDiffServiceLoraFrequencyBand.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutBenchmarkAuto.tvDiffServiceLoraId.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutBenchmarkAuto.tvDiffServiceLoraId.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
    }

    /**
     * 未选中基准站自动
     */
    private void unSelectBenchmarkAuto() {
        // Grey counterpart of selectedBenchmarkAuto over the same ten views, tvWorkModeChild
        // included.
        mBinding.layoutBenchmarkAuto.clWorkModeBg.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.work_mode_bg_unselect));
        mBinding.layoutBenchmarkAuto.tvWorkMode.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutBenchmarkAuto.tvWorkModeChild.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutBenchmarkAuto.tvWorkModeUpdate.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_B6B6B6));
        mBinding.layoutBenchmarkAuto.ivWorkModeBack.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_back_grey));
        mBinding.layoutBenchmarkAuto.tvDiffTitle.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutBenchmarkAuto.tvDiffTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
        mBinding.layoutBenchmarkAuto.tvDiffContent.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutBenchmarkAuto.tvDiffContent.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
        mBinding.layoutBenchmarkAuto.tvDiffService.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutBenchmarkAuto.tvDiffService.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
        mBinding.layoutBenchmarkAuto.tvDiffServiceLoraFrequencyBand.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutBenchmarkAuto.tvDiffServiceLoraFrequencyBand.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
        mBinding.layoutBenchmarkAuto.tvDiffServiceLoraId.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutBenchmarkAuto.tvDiffServiceLoraId.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
    }

    /**
     * 选中基准站手动
     */
    private void selectedBenchmarkDiff() {
        // This card has fifteen views in two groups: the upload fields with tvLoraFrequencyBand
        // and tvLoraId, and the diff fields with the tvDiffServiceLora pair. They match the upload
        // and diff objects that refreshEntity binds to this layout.
        mBinding.layoutBenchmarkDiff.clWorkModeBg.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.work_mode_bg_selected));
        mBinding.layoutBenchmarkDiff.tvWorkMode.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_333));
        mBinding.layoutBenchmarkDiff.tvWorkModeChild.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_333));
        mBinding.layoutBenchmarkDiff.tvWorkModeUpdate.setTextColor(ContextCompat.getColor(mActivity, R.color.progress_color_FED232));
        mBinding.layoutBenchmarkDiff.ivWorkModeBack.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_back_orange));
        mBinding.layoutBenchmarkDiff.tvDiffTitle.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutBenchmarkDiff.tvDiffTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutBenchmarkDiff.tvDiffContent.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutBenchmarkDiff.tvDiffContent.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutBenchmarkDiff.tvDiffService.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutBenchmarkDiff.tvDiffService.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutBenchmarkDiff.tvUploadTitle.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutBenchmarkDiff.tvUploadTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutBenchmarkDiff.tvUploadContent.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutBenchmarkDiff.tvUploadContent.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutBenchmarkDiff.tvUploadService.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutBenchmarkDiff.tvUploadService.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutBenchmarkDiff.tvLoraFrequencyBand.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutBenchmarkDiff.tvLoraFrequencyBand.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutBenchmarkDiff.tvLoraId.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutBenchmarkDiff.tvLoraId.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutBenchmarkDiff.tvDiffServiceLoraFrequencyBand.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutBenchmarkDiff.tvDiffServiceLoraFrequencyBand.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutBenchmarkDiff.tvDiffServiceLoraId.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_orange));
        mBinding.layoutBenchmarkDiff.tvDiffServiceLoraId.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
    }

    /**
     * 未选中基准站手动
     */
    private void unSelectBenchmarkDiff() {
        // Grey counterpart of selectedBenchmarkDiff over the same fifteen views, including both
        // the upload and diff groups.
        mBinding.layoutBenchmarkDiff.clWorkModeBg.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.work_mode_bg_unselect));
        mBinding.layoutBenchmarkDiff.tvWorkMode.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutBenchmarkDiff.tvWorkModeChild.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        mBinding.layoutBenchmarkDiff.tvWorkModeUpdate.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_B6B6B6));
        mBinding.layoutBenchmarkDiff.ivWorkModeBack.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_back_grey));
        mBinding.layoutBenchmarkDiff.tvDiffTitle.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutBenchmarkDiff.tvDiffTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
        mBinding.layoutBenchmarkDiff.tvDiffContent.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutBenchmarkDiff.tvDiffContent.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
        mBinding.layoutBenchmarkDiff.tvDiffService.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutBenchmarkDiff.tvDiffService.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
        mBinding.layoutBenchmarkDiff.tvUploadTitle.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutBenchmarkDiff.tvUploadTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
        mBinding.layoutBenchmarkDiff.tvUploadContent.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutBenchmarkDiff.tvUploadContent.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
        mBinding.layoutBenchmarkDiff.tvUploadService.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutBenchmarkDiff.tvUploadService.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
        mBinding.layoutBenchmarkDiff.tvLoraFrequencyBand.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutBenchmarkDiff.tvLoraFrequencyBand.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
        mBinding.layoutBenchmarkDiff.tvLoraId.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutBenchmarkDiff.tvLoraId.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
        mBinding.layoutBenchmarkDiff.tvDiffServiceLoraFrequencyBand.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutBenchmarkDiff.tvDiffServiceLoraFrequencyBand.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
        mBinding.layoutBenchmarkDiff.tvDiffServiceLoraId.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_border_grey));
        mBinding.layoutBenchmarkDiff.tvDiffServiceLoraId.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_999999));
    }

    /**
     * 选中移动站未配置
     */
    private void selectedMeasurementNull() {
        // Only three views change. The not-configured cards use their own selected and unselected
        // drawables, not the shared work_mode_bg ones.
        mBinding.layoutWorkModeMeasurementNull.clWorkModeBg.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.null_measurement_selected_bg));
        mBinding.layoutWorkModeMeasurementNull.tvWorkMode.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_333));
        mBinding.layoutWorkModeMeasurementNull.tvNotConfig.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
    }

    /**
     * 未选中移动站未配置
     */
    private void unSelectMeasurementNull() {
        // Sets both texts to font_color_aaa. Called by the benchmark null click and by
        // refreshView's last branch.
        mBinding.layoutWorkModeMeasurementNull.clWorkModeBg.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_null_measurement_unselect_bg));
        mBinding.layoutWorkModeMeasurementNull.tvWorkMode.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_aaa));
        mBinding.layoutWorkModeMeasurementNull.tvNotConfig.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_aaa));
    }

    /**
     * 选中基准站未配置
     */
    private void selectedBenchmarkNull() {
        // Same three-view pattern as selectedMeasurementNull, using the benchmark card's own
        // selected drawable.
        mBinding.layoutWorkModeBenchmarkNull.clWorkModeBg.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_null_benchmark_selected_bg));
        mBinding.layoutWorkModeBenchmarkNull.tvWorkMode.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_333));
        mBinding.layoutWorkModeBenchmarkNull.tvNotConfig.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
    }

    /**
     * 未选中基准站未配置
     */
    private void unSelectBenchmarkNull() {
        // Called by the measurement null click and by refreshView's last branch. It greys both
        // texts and restores the unselected drawable.
        mBinding.layoutWorkModeBenchmarkNull.clWorkModeBg.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.null_benchmark_unselect_bg));
        mBinding.layoutWorkModeBenchmarkNull.tvWorkMode.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_aaa));
        mBinding.layoutWorkModeBenchmarkNull.tvNotConfig.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_aaa));
    }

}
