/*
 * Lets the user configure a measurement station over Bluetooth LE by choosing a connect mode (4G,
 * Wi-Fi, Bluetooth or LoRa), a diff server, and LoRa band and ID, and by editing NTRIP and MQTT
 * settings in embedded views. On start, the choices are derived from the shared station entity in
 * GlobalDataPresenter, and the device is asked for its current values. The parsed replies come
 * back through parseDataCallback, which rebinds the entity and reloads the local NTRIP and MQTT
 * beans. The four choice fields use -1 for "not chosen", and canSave gates the save button on
 * them. Saving writes the choices into the shared entity and sends a fixed sequence of commands
 * through BlePresenter.
 */
package com.valledor.configrtk.ui.cube;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valledor.configrtk.Constants;
import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.bean.MeasureStationEntity;
import com.valledor.configrtk.bean.MqttBean;
import com.valledor.configrtk.bean.NtrIpBean;
import com.valledor.configrtk.databinding.FragmentMeasureStationBinding;
import com.valledor.configrtk.presenter.BlePresenter;
import com.valledor.configrtk.view.MqttView;
import com.valledor.configrtk.view.NtrIpView;

import java.util.Arrays;
import java.util.List;

public class MeasureStationFragment extends BaseFragment<MainActivity, FragmentMeasureStationBinding> {
    private final static String TAG = "MeasureStationFragment";
    /**
     * Loaded from string resources in init. The picker indices written to connectChoose and
     * diffSeverChoose are looked up in these lists by refreshSelectText and the select handler.
     */
    private List<String> connectModeList;
    private List<String> diffServerList;
    /**
     * 连接模式选择
     */
    private int connectChoose = -1;
    /**
     * lora 频率
     */
    private int loraChannelChoose = -1;
    /**
     * lora ID
     */
    private int loraSnChoose = -1;
    /**
     * 差分服务选择
     */
    private int diffSeverChoose = -1;
    /**
     * Tells the single shared picker which field its result belongs to: 0 connect mode, 1 diff
     * server, 2 LoRa band, 3 LoRa ID. Each click listener sets it before setPicker and show.
     */
    private int pickerMode;
    /**
     * 选择弹框
     */
    private OptionsPickerView pvOptions;
    /**
     * ntrip 相关设置
     */
    private NtrIpBean ntripBean;
    /**
     * mqtt 相关设置
     */
    private MqttBean mqttBean;

    @Override
    public void onResume() {
        super.onResume();
        // The callback is keyed by this class and removed in onDestroyView, so replies are only
        // delivered while the view exists.
        GlobalDataPresenter.getInstance().registerCallback(this.getClass(), parseDataCallback);
        // Recomputed on every resume, so a Wi-Fi name stored in the shared entity while another
        // screen (such as the Wi-Fi config reached from llWifiMode) was shown is counted by
        // canSave.
        refreshSelectText();
        refreshSave(canSave());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending delayed actions, the GET action and the loading overlay are all reset here.
        // Later replies and timers then don't report a save result for a view that no longer
        // exists.
        mActivity.removeAllRunnable();
        mActivity.atCommandAction = CmdEntity.ATCommandAction.GET;
        mActivity.hideLoading();
        GlobalDataPresenter.getInstance().unregisterCallback(this.getClass());
    }

    @Override
    protected int layout() {
        return R.layout.fragment_measure_station;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // The lists must exist before initView and listener run, because the picker and click
        // handlers index into them.
        connectModeList = Arrays.asList(getResources().getStringArray(R.array.connect_mode));
        diffServerList = Arrays.asList(getResources().getStringArray(R.array.diff_server_mode));

        initView();
        listener();
        initData();
    }

    private void initView() {
        initOptionPicker();
    }

    private void initOptionPicker() {//条件选择器初始化
        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (pickerMode == 0) {
                    mBinding.tvConnectContent.setText(connectModeList.get(options1));
                    connectChoose = options1;
                    // Each connect mode toggles the Wi-Fi row, the LoRa block and the diff block.
                    // For example, Wi-Fi (1) shows the Wi-Fi row and the diff block but hides
                    // LoRa.
                    switch (options1) {
                        case 0:
                            select4g();
                            break;
                        case 1:
                            selectWifi();
                            break;
                        case 2:
                            selectBluetooth();
                            break;
                        case 3:
                            selectLora();
                            break;
                    }
                } else if (pickerMode == 1) {
                    mBinding.tvDiffContent.setText(diffServerList.get(options1));
                    diffSeverChoose = options1;
                    switch (options1) {
                        case 0:
                        case 1:
                        case 2:
                            showDiffMode(true);
                            break;
                        default:
                            break;
                    }
                } else if (pickerMode == 2) {
                    // Band and ID are picked from the Constants lists rather than the resource
                    // arrays. Only the index is kept, and the text shown is the list entry at that
                    // index.
                    mBinding.tvLoraChannel.setText(Constants.LORA_FREQUENCY_BAND.get(options1));
                    loraChannelChoose = options1;
                } else if (pickerMode == 3) {
                    mBinding.tvLoraSn.setText(Constants.LORA_ID.get(options1));
                    loraSnChoose = options1;
                }
                // Every selection recomputes whether saving is allowed. Picking LoRa (3) with no
                // band yet, for example, disables the save button.
                refreshSave(canSave());
            }
        })
                .setSubCalSize(16)
                .setContentTextSize(21)
                .setDividerColor(0xffe5e5e5)
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(ContextCompat.getColor(getContext(), R.color.font_color_777777))
                .setSubmitColor(ContextCompat.getColor(getContext(), R.color.font_color_333))
                .isRestoreItem(true)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();
    }

    /**
     * Both pickers reuse the one pvOptions instance. Its item list is swapped with setPicker on
     * each click, so the list shown and pickerMode always match.
     */
    private void listener() {
        mBinding.llChooseConnect.setOnClickListener(view -> {
            pickerMode = 0;
            pvOptions.setPicker(connectModeList);
            pvOptions.show();
        });

        mBinding.llChooseDiff.setOnClickListener(view -> {
            pickerMode = 1;
            pvOptions.setPicker(diffServerList);
            pvOptions.show();
        });

        mBinding.llWifiMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavHostFragment.findNavController(MeasureStationFragment.this).navigate(R.id.action_MeasureStationFragment_to_ConfigWiFiFragment);
            }
        });

        mBinding.llLoraChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickerMode = 2;
                pvOptions.setPicker(Constants.LORA_FREQUENCY_BAND);
                pvOptions.show();
            }
        });

        mBinding.llLoraSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickerMode = 3;
                pvOptions.setPicker(Constants.LORA_ID);
                pvOptions.show();
            }
        });

        // These edits only change the local ntripBean. The shared station entity receives it in
        // synchronousConfig when the user saves with diff server 1.
        mBinding.ntripView.setCallback(new NtrIpView.NtrIpValueCallback() {
            @Override
            public void onIpValue(String value) {
                Log.d(TAG, "ntrip -> onIpValue: " + value);
                ntripBean.setIp(value);
            }

            @Override
            public void onPortValue(String value) {
                Log.d(TAG, "ntrip -> onPortValue: " + value);
                ntripBean.setPort(value);
            }

            @Override
            public void onMountValue(String value) {
                Log.d(TAG, "ntrip -> onMountValue: " + value);
                ntripBean.setMountPoint(value);
            }

            @Override
            public void onUserNameValue(String value) {
                Log.d(TAG, "ntrip -> onUserNameValue: " + value);
                ntripBean.setUserName(value);
            }

            @Override
            public void onUserPwdValue(String value) {
                Log.d(TAG, "ntrip -> onUserPwdValue: " + value);
                ntripBean.setUserPwd(value);
            }

            @Override
            public void onNtripVerValue(String value) {
                ntripBean.setNtripVer(value);
            }
        });

        // As with NTRIP, edits stay in the local mqttBean until a save with diff server 2 copies
        // it into the shared entity.
        mBinding.mqttView.setCallback(new MqttView.MqttValueCallback() {
            @Override
            public void onIpValue(String value) {
                Log.d(TAG, "mqtt -> onIpValue: " + value);
                mqttBean.setIp(value);
            }

            @Override
            public void onPortValue(String value) {
                Log.d(TAG, "mqtt -> onPortValue: " + value);
                mqttBean.setPort(value);
            }

            @Override
            public void onUserNameValue(String value) {
                Log.d(TAG, "mqtt -> onUserNameValue: " + value);
                mqttBean.setUserName(value);
            }

            @Override
            public void onUserPwdValue(String value) {
                Log.d(TAG, "mqtt -> onUserPwdValue: " + value);
                mqttBean.setUserPwd(value);
            }

            @Override
            public void onTopicValue(String value) {
                Log.d(TAG, "mqtt -> onTopicValue: " + value);
                mqttBean.setTopic(value);
            }
        });

        // save config to cube
        mBinding.tvSave.setOnClickListener(view -> synchronousConfig());
    }

    private void initData() {
        // GET makes a failed reply during this initial read report a read failure rather than a
        // save failure (see onATCommandState).
        mActivity.atCommandAction = CmdEntity.ATCommandAction.GET;
        mBinding.tvSave.setEnabled(false);
        // The local beans are filled before the entity is bound, so the embedded views start from
        // the stored values even before the device answers.
        initMqttData();
        initNtrIpData();
        mBinding.setMeasure(GlobalDataPresenter.getInstance().measureStation);
        // Maps the stored CORS type back onto picker indices. A type not listed here leaves every
        // choice at -1, which keeps saving disabled.
        switch (GlobalDataPresenter.getInstance().measureStation.getDiffCorsType()) {
            case NTRIP: {
                switch (GlobalDataPresenter.getInstance().measureStation.getDiffNetMode()) {
                    case NET_MODE_OF_4G:
                        connectChoose = 0;
                        break;
                    case NET_MODE_OF_WIFI:
                        connectChoose = 1;
                        // In Wi-Fi mode the device is also asked for its Wi-Fi settings, which
                        // canSave checks through the Wi-Fi name.
                        BlePresenter.getInstance().sendData(GlobalDataPresenter.getInstance().measureStation.getWifiBean().obtainWifiFromTheDevice());
                        break;
                }

                // The ICE NTRIP setting is index 0 and needs no parameters. Only the custom NTRIP
                // setting (index 1) reads mount point, credentials and so on back from the device.
                if (GlobalDataPresenter.getInstance().measureStation.getClientNtrIp().isIceNtrIp()) {
                    diffSeverChoose = 0;
                } else {
                    diffSeverChoose = 1;
                    BlePresenter.getInstance().sendData(GlobalDataPresenter.getInstance().measureStation.getClientNtrIp().obtainNtrIpFromTheDevice());
                }
            }
            break;
            case MQTT: {
                switch (GlobalDataPresenter.getInstance().measureStation.getDiffNetMode()) {
                    case NET_MODE_OF_4G:
                        connectChoose = 0;
                        break;
                    case NET_MODE_OF_WIFI:
                        connectChoose = 1;
                        BlePresenter.getInstance().sendData(GlobalDataPresenter.getInstance().measureStation.getWifiBean().obtainWifiFromTheDevice());
                        break;
                }
                diffSeverChoose = 2;
                // The MQTT parameters are requested so that the "+ICE_MQTT" reply can refresh
                // mqttBean through onParseHead.
                BlePresenter.getInstance().sendData(GlobalDataPresenter.getInstance().measureStation.getCustomMqtt().obtainMqttFromTheDevice());
            }
            break;
            case BLUETOOTH: {
                connectChoose = 2;
            }
            break;
            case LORA: {
                connectChoose = 3;
                // indexOf gives -1 when the stored band or ID is not in the Constants list. For
                // example, an unknown band leaves loraChannelChoose at -1, and canSave then
                // returns false.
                if (GlobalDataPresenter.getInstance().measureStation.getLoraBean().isConfig()) {
                    loraChannelChoose = Constants.LORA_FREQUENCY_BAND.indexOf(GlobalDataPresenter.getInstance().measureStation.getLoraBean().getFrequencyBand());
                    loraSnChoose = Constants.LORA_ID.indexOf(GlobalDataPresenter.getInstance().measureStation.getLoraBean().getId());
                }
                // The LoRa settings are requested whether or not the stored bean is configured.
                BlePresenter.getInstance().sendData(GlobalDataPresenter.getInstance().measureStation.getLoraBean().obtainLoraFromTheDevice());
            }
            break;
        }
        refreshSelectText();
        refreshSave(canSave());
    }

    private void initMqttData() {
        // The bean is created once and reused. Later calls, including those from onParseHead, copy
        // the shared values into the same instance that the view already holds.
        if (mqttBean == null) {
            mqttBean = new MqttBean();
        }
        mqttBean.copy(GlobalDataPresenter.getInstance().measureStation.getCustomMqtt());
        mBinding.mqttView.initData(mqttBean);
    }

    private void initNtrIpData() {
        if (ntripBean == null) {
            ntripBean = new NtrIpBean();
        }
        // The local bean is marked as a client NTRIP setting before the shared client values are
        // copied into it.
        ntripBean.setType(NtrIpBean.NtrIpType.CLIENT);
        ntripBean.copy(GlobalDataPresenter.getInstance().measureStation.getClientNtrIp());
        mBinding.ntripView.initData(ntripBean);
    }

    private void select4g() {
        showWifiMode(false);
        showLora(false);
        showDiffMode(true);
    }

    private void selectBluetooth() {
        showWifiMode(false);
        showLora(false);
        showDiffMode(false);
    }

    private void selectWifi() {
        showWifiMode(true);
        showLora(false);
        showDiffMode(true);
    }

    private void selectLora() {
        showWifiMode(false);
        showLora(true);
        showDiffMode(false);
    }

    private void showWifiMode(boolean show) {
        if (show) {
            mBinding.llWifiMode.setVisibility(View.VISIBLE);
        } else {
            mBinding.llWifiMode.setVisibility(View.GONE);
        }
    }

    private void showLora(boolean show) {
        if (show) {
            mBinding.llLora.setVisibility(View.VISIBLE);
        } else {
            mBinding.llLora.setVisibility(View.GONE);
        }
    }

    /**
     * When shown with diffSeverChoose at -1, none of the branches match, so the MQTT and NTRIP
     * panels keep whatever visibility they had.
     */
    private void showDiffMode(boolean show) {
        if (show) {
            mBinding.llChooseDiff.setVisibility(View.VISIBLE);
            if (diffSeverChoose == 0) {
                showMqtt(false);
                showNtrip(false);
            } else if (diffSeverChoose == 1) {
                showMqtt(false);
                showNtrip(true);
            } else if (diffSeverChoose == 2) {
                showMqtt(true);
                showNtrip(false);
            }
        } else {
            mBinding.llChooseDiff.setVisibility(View.GONE);
            showMqtt(false);
            showNtrip(false);
        }
    }

    private void showNtrip(boolean show) {
        if (show) {
            mBinding.ntripView.setVisibility(View.VISIBLE);
        } else {
            mBinding.ntripView.setVisibility(View.GONE);
        }
    }

    private void showMqtt(boolean show) {
        if (show) {
            mBinding.mqttView.setVisibility(View.VISIBLE);
        } else {
            mBinding.mqttView.setVisibility(View.GONE);
        }
    }

    /**
     * Bluetooth (2) always allows saving. LoRa (3) needs both a band and an ID picked. 4G and
     * Wi-Fi need a diff server picked, and Wi-Fi a Wi-Fi network.
     */
    private boolean canSave() {
        if (connectChoose == -1) {
            return false;
        } else if (connectChoose == 0) {
            if (diffSeverChoose == -1) {
                return false;
            }
            // Diff server 0 has no check here and falls through to the final return true. For
            // example, 4G with server 0 can always be saved.
            if (diffSeverChoose == 1) {
                return ntripBean.isConfig();
            }
            if (diffSeverChoose == 2) {
                return mqttBean.isConfig();
            }
        } else if (connectChoose == 1) {
            // The Wi-Fi label shows "not configured" rather than nothing, so the bean's name is checked.
            if (GlobalDataPresenter.getInstance().measureStation.getWifiBean().getWifiName().isEmpty()) {
                return false;
            }
            if (diffSeverChoose == -1) {
                return false;
            }
            if (diffSeverChoose == 1) {
                return ntripBean.isConfig();
            }
            if (diffSeverChoose == 2) {
                return mqttBean.isConfig();
            }
        } else if (connectChoose == 3) {
            // Both LoRa pickers must have produced an index. For example, band 2 with ID still -1
            // gives false.
            return (loraChannelChoose != -1) && (loraSnChoose != -1);
        }
        // Reached by Bluetooth (2), by 4G or Wi-Fi with diff server 0, and by any other connect
        // index.
        return true;
    }

    private void refreshSelectText() {
        // The indices are used directly as list positions, so each resource array must hold an
        // entry for every index these fields can take.
        if (connectChoose >= 0) {
            mBinding.tvConnectContent.setText(connectModeList.get(connectChoose));
        }
        if (diffSeverChoose >= 0) {
            mBinding.tvDiffContent.setText(diffServerList.get(diffSeverChoose));
        }
    }

    private void refreshSave(boolean enable) {
        // Restyling happens only when the enabled state actually changes, so repeated calls with
        // the same value do nothing.
        if (enable == mBinding.tvSave.isEnabled())
            return;
        mBinding.tvSave.setEnabled(enable);
        if (enable) {
            mBinding.tvSave.setBackgroundResource(R.drawable.shape_text_enable_bg);
            mBinding.tvSave.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_333));
        } else {
            mBinding.tvSave.setBackgroundResource(R.drawable.shape_text_unenable_bg);
            mBinding.tvSave.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        }
    }

    private void synchronousConfig() {
        // SET routes any failed command state to the save-failure handler instead of the
        // read-failure one.
        mActivity.atCommandAction = CmdEntity.ATCommandAction.SET;
        mActivity.showLoading();
        // The shared entity is changed in place before each command is sent, so other screens see
        // the new settings even while the device is still answering.
        MeasureStationEntity measureStation = GlobalDataPresenter.getInstance().measureStation;
        switch (connectChoose) {
            case 0:
            case 1:
                // Cases 0 and 1 share the server handling below. Only the net mode sent first
                // differs.
                if (connectChoose == 0) {
                    measureStation.setDiffNetMode(CmdEntity.NetMode.NET_MODE_OF_4G);
                    BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyNetMode(CmdEntity.NetMode.NET_MODE_OF_4G));
                } else {
                    measureStation.setDiffNetMode(CmdEntity.NetMode.NET_MODE_OF_WIFI);
                    BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyNetMode(CmdEntity.NetMode.NET_MODE_OF_WIFI));
                }
                // For each server the order is the same: mark the CORS type, send the
                // server-specific command, then send the CORS selection for the mobile station.
                if (diffSeverChoose == 0) {
                    measureStation.setDiffCorsType(CmdEntity.CorsType.NTRIP);
                    measureStation.setClientNtrIpIsIce(true);
                    BlePresenter.getInstance().sendData(measureStation.getClientNtrIp().assemblyNtrIpState(true));
                    BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyCors(CmdEntity.CorsDeviceType.MOBILE_STATION, CmdEntity.CorsType.NTRIP));
                } else if (diffSeverChoose == 1) {
                    measureStation.setDiffCorsType(CmdEntity.CorsType.NTRIP);
                    measureStation.setClientNtrIpIsIce(false);
                    // The local bean replaces the shared client NTRIP. The command is then built
                    // from the shared copy, which is now the bean the user edited.
                    measureStation.setClientNtrIp(ntripBean);
                    BlePresenter.getInstance().sendData(measureStation.getClientNtrIp().assemblyNtrIpState(false));
                    BlePresenter.getInstance().sendData(measureStation.getClientNtrIp().assemblyNtrIp());
                    BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyCors(CmdEntity.CorsDeviceType.MOBILE_STATION, CmdEntity.CorsType.NTRIP));
                } else if (diffSeverChoose == 2) {
                    measureStation.setDiffCorsType(CmdEntity.CorsType.MQTT);
                    // The edited MQTT bean becomes the shared setting, and the MQTT command is
                    // built from it.
                    measureStation.setCustomMqtt(mqttBean);
                    BlePresenter.getInstance().sendData(measureStation.getCustomMqtt().assemblyMqttCmd());
                    BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyCors(CmdEntity.CorsDeviceType.MOBILE_STATION, CmdEntity.CorsType.MQTT));
                }
                break;
            case 2:
                measureStation.setDiffCorsType(CmdEntity.CorsType.BLUETOOTH);
                BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyCors(CmdEntity.CorsDeviceType.MOBILE_STATION, CmdEntity.CorsType.BLUETOOTH));

                break;
            case 3:
                measureStation.setDiffCorsType(CmdEntity.CorsType.LORA);
                // Band and ID are taken from the label text, which the picker set to the Constants
                // entry. A label never picked would send whatever text the layout shows.
                measureStation.getLoraBean().setFrequencyBand(mBinding.tvLoraChannel.getText().toString());
                measureStation.getLoraBean().setId(mBinding.tvLoraSn.getText().toString());
                // For LoRa the CORS selection is sent before the LoRa parameters, the reverse of
                // the NTRIP and MQTT order.
                BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyCors(CmdEntity.CorsDeviceType.MOBILE_STATION, CmdEntity.CorsType.LORA));
                BlePresenter.getInstance().sendData(measureStation.getLoraBean().assemblyLoraCmd());
                break;
        }
        // Every branch ends by switching the device to measurement work mode and then reading the
        // work mode back.
        BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyCubeWorkMode(CmdEntity.CubeWorkMode.CUBE_MEASUREMENT));
        BlePresenter.getInstance().sendData(CmdEntity.getInstance().obtainWorkModeFromTheDevice());
    }

    /**
     * Held in a field so that the same instance is registered in onResume and removed in
     * onDestroyView.
     */
    private final GlobalDataPresenter.ParseDataCallback parseDataCallback = new GlobalDataPresenter.ParseDataCallbackImpl() {
        @Override
        public void onATCommandState(CmdEntity.ATCommandState state) {
            super.onATCommandState(state);
            // A success is reported as a save success whatever atCommandAction is. Only failures
            // are split by GET or SET.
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
            // Each parsed head rebinds the shared entity, so data-bound fields show the newly
            // parsed values.
            mBinding.setMeasure(GlobalDataPresenter.getInstance().measureStation);
            // Only the MQTT and NTRIP replies reload a local bean. Any unsaved edits in that bean
            // are overwritten with the values copied from the shared entity.
            if ("+ICE_MQTT".equals(head)) {
                initMqttData();
            } else if ("+ICE_NTRIP".equals(head)) {
                initNtrIpData();
            }
        }
    };
}
