/*
 * Lets the user set a base station's location mode and how it uploads correction data: 4G or Wi-Fi
 * with an NTRIP or MQTT server, Bluetooth, or LoRa. For a difference base it also sets how the
 * station receives calibration corrections. One options picker serves every choice: a click
 * handler stores a code in pickerMode, loads the matching list and shows it, and the select
 * callback writes the position into the matching -Choose field, updates labels and panels and
 * re-checks canSave. initData seeds those positions from the state held by GlobalDataPresenter and
 * requests detail settings over BLE; replies reach parseDataCallback, which is registered in
 * onResume and removed in onDestroyView. Save runs synchronousConfig, which writes the choices
 * back into the shared entities and sends the device a command sequence.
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
import com.valledor.configrtk.bean.BaseStationEntity;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.bean.MeasureStationEntity;
import com.valledor.configrtk.bean.MqttBean;
import com.valledor.configrtk.bean.NtrIpBean;
import com.valledor.configrtk.databinding.FragmentBaseStationBinding;
import com.valledor.configrtk.presenter.BlePresenter;
import com.valledor.configrtk.view.MqttView;
import com.valledor.configrtk.view.NtrIpView;

import java.util.Arrays;
import java.util.List;

/**
 * Settings screen for the base station's location mode, correction upload and differential
 * calibration. Each choice is kept as a picker position and sent to the device over BLE when
 * Save is pressed.
 *
 * @noinspection unchecked
 */
public class BaseStationFragment extends BaseFragment<MainActivity, FragmentBaseStationBinding> {

    /**
     * Log tag for the panel callbacks; the password callbacks log only the event and never the
     * value.
     */
    private static final String TAG = "BaseStationFragment";

    /**
     * Lists filled in init from string arrays. uploadMode and diffLocationConnect come from the
     * same connect_mode array, so a position names the same link on both sides (0 4G, 1 Wi-Fi, 2
     * Bluetooth, 3 LoRa). synchronousNetMode relies on this when it copies a position from one
     * side to the other.
     */
    private List<String> locationMode;//定位模式
    private List<String> uploadMode;//数据上传方式
    /**
     * Upload server positions: 0 is NTRIP and 1 is MQTT, as read by showDiffMode, canSave and
     * synchronousConfig.
     */
    private List<String> diffServer;//上传差分服务商选择
    private List<String> diffLocationConnect;//差分连接模式
    /**
     * Calibration server positions: 0 is the ICE NTRIP, which has no editable fields; 1 is a
     * custom NTRIP client; 2 is MQTT.
     */
    private List<String> diffLocationServer;//差分服务商

    /**
     * One picker shared by all nine selections; each click handler calls setPicker to replace its
     * list before calling show.
     */
    private OptionsPickerView pvOptions;
    /**
     * Code 0 to 8, set by the handler that opened the picker and read by the select callback. It
     * is the callback's only way to tell which list the chosen index belongs to, so it must be
     * assigned before show.
     */
    private int pickerMode;//根据此字段来判断选择的内容

    /**
     * Positions in the picker lists, where -1 means nothing is chosen yet. canSave treats -1 as
     * incomplete, and refreshSelectText skips the label for it. locationChoose + 1 is passed to
     * CubeWorkMode.getTypeById to get the work mode.
     */
    private int locationChoose = -1;
    private int uploadChoose = -1;
    private int diffServerChoose = -1;
    /**
     * LoRa positions index Constants.LORA_FREQUENCY_BAND and Constants.LORA_ID. initData finds
     * them with indexOf, so a stored value that is missing from the list leaves -1.
     */
    private int loraChoose = -1;
    private int loraIdChoose  = -1;
    /**
     * Calibration-side counterparts of the upload positions above, used only when the location
     * mode is the difference base.
     */
    private int diffLocationConnectChoose = -1;
    private int diffLocationServerChoose = -1;
    private int diffLocationLoraChoose = -1;
    private int diffLocationLoraIdChoose = -1;

    /**
     * Working copies edited by the NTRIP and MQTT panels. initMqttData and initNtrIpData reload
     * them from the shared entities, and synchronousConfig installs them into those entities only
     * when Save is pressed.
     */
    private NtrIpBean uploadNtripBean;//上传Ntrip
    private NtrIpBean diffNtripBean;//差分标定Ntrip
    private MqttBean uploadMqttBean;//上传Mqtt
    private MqttBean diffMqttBean;//差分标定Mqtt

    @Override
    protected int layout() {
        return R.layout.fragment_base_station;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        // The lists must be loaded before initData runs, because refreshSelectText indexes them
        // with the positions initData seeds.
        locationMode = Arrays.asList(getResources().getStringArray(R.array.location_mode));
        uploadMode = Arrays.asList(getResources().getStringArray(R.array.connect_mode));
        diffServer = Arrays.asList(getResources().getStringArray(R.array.upload_diff_server_mode));
        diffLocationConnect = Arrays.asList(getResources().getStringArray(R.array.connect_mode));
        diffLocationServer = Arrays.asList(getResources().getStringArray(R.array.diff_server_mode));
        // Order matters: initView builds the picker that listener's handlers show, and initData
        // then seeds the state and sets the Save button from it.
        initView();
        listener();
        initData();
    }

    private void initView() {
        //定位模式
        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The branches dispatch on pickerMode. Only options1 is used, because every list
                // handed to setPicker is single-level.
                if (pickerMode == 0) {
                    mBinding.tvLocationContent.setText(locationMode.get(options1));
                    locationChoose = options1;
                    // Position 0 of the location list is the difference base.
                    // refreshLocation(true) shows the calibration section and records that mode;
                    // any other position hides the section and records automatic benchmark mode.
                    boolean isCubeDiff = (locationChoose == 0);
                    refreshLocation(isCubeDiff);
                } else if (pickerMode == 1) {
                    //数据上传方式
                    mBinding.tvUploadContent.setText(uploadMode.get(options1));
                    uploadChoose = options1;
                    // Each case decides which follow-up rows are visible. Wi-Fi shows the Wi-Fi
                    // row, 4G and Wi-Fi show the server row, LoRa shows the LoRa rows, and
                    // Bluetooth hides them all. A position outside 0 to 3 changes no visibility.
                    switch (options1) {
                        case 0: {
                            //4G
                            select4g();
                            break;
                        }
                        case 1: {
                            //wifi
                            selectWifi();
                            break;
                        }
                        case 2: {
                            //蓝牙
                            selectBluetooth();
                            break;
                        }
                        case 3: {
                            //lora
                            selectLora();
                            break;
                        }
                    }
                    // Copies a 4G or Wi-Fi choice to the calibration side, because both sides
                    // share one network-mode command. uploadChoose already equals the argument
                    // here, so only the calibration side can change.
                    synchronousNetMode(uploadChoose);
                } else if (pickerMode == 2) {
                    //上传差分服务商方式
                    mBinding.tvDiffServerContent.setText(diffServer.get(options1));
                    diffServerChoose = options1;
                    // Re-running showDiffMode with the new diffServerChoose swaps the NTRIP and
                    // MQTT panels, e.g. position 1 hides NTRIP and shows MQTT.
                    showDiffMode(true);
                } else if (pickerMode == 3) {
                    //上传差分服务商方式,Lora Channel
                    mBinding.tvLoraChannel.setText(Constants.LORA_FREQUENCY_BAND.get(options1));
                    loraChoose = options1;
                } else if (pickerMode == 4) {
                    //上传差分服务商方式,Lora Id
                    mBinding.tvLoraSn.setText(Constants.LORA_ID.get(options1));
                    loraIdChoose = options1;
                } else if (pickerMode == 5) {
                    //差分标定连接模式
                    mBinding.tvDiffLocationConnect.setText(diffLocationConnect.get(options1));
                    diffLocationConnectChoose = options1;
                    // Same visibility rules as the upload switch, applied to the calibration rows.
                    switch (options1) {
                        case 0: {
                            //4G
                            selectDiffLocation4g();
                            break;
                        }
                        case 1: {
                            //wifi
                            selectDiffLocationWifi();
                            break;
                        }
                        case 2: {
                            //蓝牙
                            selectDiffLocationBluetooth();
                            break;
                        }
                        case 3: {
                            //lora
                            selectDiffLocationLora();
                            break;
                        }
                    }
                    // Copies a 4G or Wi-Fi calibration choice to the upload side; Bluetooth and
                    // LoRa are ignored by synchronousNetMode.
                    synchronousNetMode(diffLocationConnectChoose);
                } else if (pickerMode == 6) {
                    //差分标定服务商
                    mBinding.tvDiffLocationServer.setText(diffLocationServer.get(options1));
                    diffLocationServerChoose = options1;
                    // Re-runs the panel logic for the new server. Position 0, the ICE NTRIP, hides
                    // both panels.
                    showDiffLocationDiffMode(true);
                } else if (pickerMode == 7) {
                    //差分标定Lora Channel
                    mBinding.tvDiffLocationLoraChannel.setText(Constants.LORA_FREQUENCY_BAND.get(options1));
                    diffLocationLoraChoose = options1;
                } else if (pickerMode == 8) {
                    //差分标定Lora Id
                    mBinding.tvDiffLocationLoraSn.setText(Constants.LORA_ID.get(options1));
                    diffLocationLoraIdChoose = options1;
                }
                // Every confirmed selection re-checks Save. Typing in the NTRIP or MQTT panels
                // only updates the beans; those edits are checked at the next selection or resume.
                refreshSave(canSave());
            }
        })
                .setSubCalSize(16)
                .setContentTextSize(21)
                .setDividerColor(0xFFE5E5E5)
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setCancelColor(ContextCompat.getColor(getContext(), R.color.font_color_777777))
                .setSubmitColor(ContextCompat.getColor(getContext(), R.color.font_color_333))
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    // Scrolling changes nothing; only a confirmed selection in onOptionsSelect
                    // stores a position.
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();

        // Hides the topic row in both MQTT panels, one line for upload and one for calibration;
        // the panels' other rows stay editable.
        mBinding.mqttView.getRoot().itemTopic.getRoot().setVisibility(View.GONE);
        mBinding.mqttViewDiff.getRoot().itemTopic.getRoot().setVisibility(View.GONE);
    }

    /**
     * Every picker row sets pickerMode before setPicker and show. The two Wi-Fi rows leave this
     * screen, and onResume refreshes labels and Save when the user comes back.
     */
    private void listener() {
        //定位模式
        mBinding.llChooseLocation.setOnClickListener(v -> {
            pickerMode = 0;
            pvOptions.setPicker(locationMode);
            pvOptions.show();
        });
        //数据上传方式
        mBinding.llChooseConnect.setOnClickListener(v -> {
            pickerMode = 1;
            pvOptions.setPicker(uploadMode);
            pvOptions.show();
        });
        //网络上传选择差分服务商
        mBinding.llChooseDiffServer.setOnClickListener(v -> {
            pickerMode = 2;
            pvOptions.setPicker(diffServer);
            pvOptions.show();
        });
        //lora Channel
        mBinding.llLoraChannel.setOnClickListener(v -> {
            pickerMode = 3;
            // The upload and calibration LoRa rows reuse the same constant lists. Only pickerMode
            // tells them apart: 3 and 4 for upload, 7 and 8 for calibration.
            pvOptions.setPicker(Constants.LORA_FREQUENCY_BAND);
            pvOptions.show();
        });
        //lora Id
        mBinding.llLoraSn.setOnClickListener(v -> {
            pickerMode = 4;
            pvOptions.setPicker(Constants.LORA_ID);
            pvOptions.show();
        });
        //wifi 配置
        mBinding.llWifiMode.setOnClickListener(v -> {
            // Both Wi-Fi rows open the same Wi-Fi screen. On return, onResume re-runs canSave,
            // which checks the Wi-Fi name stored in the shared entity.
            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_BaseStationFragment_to_ConfigWiFiFragment);
        });
        //ntrip
        mBinding.ntripView.setCallback(new NtrIpView.NtrIpValueCallback() {
            // Each callback writes straight into uploadNtripBean, the working copy created by
            // initNtrIpData. Nothing reaches the device until synchronousConfig sends it.
            @Override
            public void onIpValue(String ip) {
                Log.d(TAG, "数据上传-ntrip -> onIpValue: " + ip);
                uploadNtripBean.setIp(ip);
            }

            @Override
            public void onPortValue(String port) {
                Log.d(TAG, "数据上传-ntrip -> onPortValue: " + port);
                uploadNtripBean.setPort(port);
            }

            @Override
            public void onMountValue(String mountValue) {
                Log.d(TAG, "数据上传-ntrip -> onMountValue: " + mountValue);
                uploadNtripBean.setMountPoint(mountValue);
            }

            @Override
            public void onUserNameValue(String userName) {
                Log.d(TAG, "数据上传-ntrip -> onUserNameValue: " + userName);
                uploadNtripBean.setUserName(userName);
            }

            @Override
            public void onUserPwdValue(String userPwd) {
                // Logs only that the password changed, not its value.
                Log.d(TAG, "数据上传-ntrip -> onUserPwdValue");
                uploadNtripBean.setUserPwd(userPwd);
            }

            @Override
            public void onNtripVerValue(String verValue) {
                // Stores the NTRIP version without logging it.
                uploadNtripBean.setNtripVer(verValue);
            }
        });
        //mqtt
        mBinding.mqttView.setCallback(new MqttView.MqttValueCallback() {
            // Writes each MQTT field into uploadMqttBean, the working copy created by
            // initMqttData; it is sent only on Save.
            @Override
            public void onIpValue(String ip) {
                Log.d(TAG, "数据上传-mqtt -> onIpValue: " + ip);
                uploadMqttBean.setIp(ip);
            }

            @Override
            public void onPortValue(String port) {
                Log.d(TAG, "数据上传-mqtt -> onPortValue: " + port);
                uploadMqttBean.setPort(port);
            }

            @Override
            public void onUserNameValue(String userName) {
                Log.d(TAG, "数据上传-mqtt -> onUserNameValue: " + userName);
                uploadMqttBean.setUserName(userName);
            }

            @Override
            public void onUserPwdValue(String userPwd) {
                Log.d(TAG, "数据上传-mqtt -> onUserPwdValue");
                uploadMqttBean.setUserPwd(userPwd);
            }

            @Override
            public void onTopicValue(String topicValue) {
                Log.d(TAG, "数据上传-mqtt -> onTopicValue: " + topicValue);
                // The topic row is hidden in initView; this still stores any topic the panel
                // reports.
                uploadMqttBean.setTopic(topicValue);
            }
        });

        //差分标定连接模式
        mBinding.llDiffLocationConnect.setOnClickListener(v -> {
            // Calibration rows use codes 5 to 8 so that the shared callback writes to the
            // calibration fields and labels.
            pickerMode = 5;
            pvOptions.setPicker(diffLocationConnect);
            pvOptions.show();
        });
        //差分标定选择服务商
        mBinding.llDiffLocationServer.setOnClickListener(v -> {
            pickerMode = 6;
            pvOptions.setPicker(diffLocationServer);
            pvOptions.show();
        });
        //差分标定 lora Channel
        mBinding.llDiffLocationLoraChannel.setOnClickListener(v -> {
            pickerMode = 7;
            pvOptions.setPicker(Constants.LORA_FREQUENCY_BAND);
            pvOptions.show();
        });
        //差分标定 lora Id
        mBinding.llDiffLocationLoraSn.setOnClickListener(v -> {
            pickerMode = 8;
            pvOptions.setPicker(Constants.LORA_ID);
            pvOptions.show();
        });
        //差分标定 wifi 配置
        mBinding.llDiffLocationWifiMode.setOnClickListener(v -> {
            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_BaseStationFragment_to_ConfigWiFiFragment);
        });
        //差分标定 ntrip
        mBinding.ntripViewDiff.setCallback(new NtrIpView.NtrIpValueCallback() {
            // Same field callbacks as the upload NTRIP panel, writing into diffNtripBean. It is
            // used only when the calibration server is position 1.
            @Override
            public void onIpValue(String ip) {
                Log.d(TAG, "差分标定-ntrip -> onIpValue: " + ip);
                diffNtripBean.setIp(ip);
            }

            @Override
            public void onPortValue(String port) {
                Log.d(TAG, "差分标定-ntrip -> onPortValue: " + port);
                diffNtripBean.setPort(port);
            }

            @Override
            public void onMountValue(String mountValue) {
                Log.d(TAG, "差分标定-ntrip -> onMountValue: " + mountValue);
                diffNtripBean.setMountPoint(mountValue);
            }

            @Override
            public void onUserNameValue(String userName) {
                Log.d(TAG, "差分标定-ntrip -> onUserNameValue: " + userName);
                diffNtripBean.setUserName(userName);
            }

            @Override
            public void onUserPwdValue(String userPwd) {
                Log.d(TAG, "差分标定-ntrip -> onUserPwdValue");
                diffNtripBean.setUserPwd(userPwd);
            }

            @Override
            public void onNtripVerValue(String verValue) {
                diffNtripBean.setNtripVer(verValue);
            }
        });
        //差分标定 mqtt
        mBinding.mqttViewDiff.setCallback(new MqttView.MqttValueCallback() {
            // Writes into diffMqttBean, which is used only when the calibration server is position
            // 2.
            @Override
            public void onIpValue(String ip) {
                Log.d(TAG, "差分标定-mqtt -> onIpValue: " + ip);
                diffMqttBean.setIp(ip);
            }

            @Override
            public void onPortValue(String port) {
                Log.d(TAG, "差分标定-mqtt -> onPortValue: " + port);
                diffMqttBean.setPort(port);
            }

            @Override
            public void onUserNameValue(String userName) {
                Log.d(TAG, "差分标定-mqtt -> onUserNameValue: " + userName);
                diffMqttBean.setUserName(userName);
            }

            @Override
            public void onUserPwdValue(String userPwd) {
                Log.d(TAG, "差分标定-mqtt -> onUserPwdValue");
                diffMqttBean.setUserPwd(userPwd);
            }

            @Override
            public void onTopicValue(String topicValue) {
                Log.d(TAG, "差分标定-mqtt -> onTopicValue: " + topicValue);
                diffMqttBean.setTopic(topicValue);
            }
        });

        //保存
        mBinding.tvSave.setOnClickListener(v -> {
            // Save stays disabled by refreshSave until canSave passes, so this runs with choices
            // that passed the most recent check.
            synchronousConfig();
        });

    }

    /**
     * Seeds every position from device state already parsed into GlobalDataPresenter, asks the
     * device over BLE for the linked detail settings, and then refreshes the labels and Save.
     */
    private void initData() {
        // Marks the traffic as a read, so a failed AT reply is reported as a get failure in
        // parseDataCallback until synchronousConfig switches to SET.
        mActivity.atCommandAction = CmdEntity.ATCommandAction.GET;
        //保存按钮初始化不可用状态
        mBinding.tvSave.setEnabled(false);
        //mqtt赋值
        initMqttData();
        //ntrip赋值
        initNtrIpData();
        //绑定界面数据
        mBinding.setDeviceInfo(GlobalDataPresenter.getInstance().deviceInfo);
        // The layout binds to the shared entities directly; onParseHead sets them again after each
        // parsed reply.
        mBinding.setUpload(GlobalDataPresenter.getInstance().baseStation);
        mBinding.setDiff(GlobalDataPresenter.getInstance().measureStation);
        // For the two benchmark modes the position is id - 1, so getTypeById(locationChoose + 1)
        // gives the same mode back. Only the difference base shows the calibration section.
        if (GlobalDataPresenter.getInstance().deviceInfo.getCubeWorkMode() ==
                CmdEntity.CubeWorkMode.CUBE_MEASUREMENT) {
            locationChoose = CmdEntity.CubeWorkMode.CUBE_MEASUREMENT.id + 1;
            refreshLocation(false);
        } else if (GlobalDataPresenter.getInstance().deviceInfo.getCubeWorkMode() ==
                CmdEntity.CubeWorkMode.CUBE_BENCHMARK_DIFF) {
            locationChoose = CmdEntity.CubeWorkMode.CUBE_BENCHMARK_DIFF.id - 1;
            refreshLocation(true);
        } else if (GlobalDataPresenter.getInstance().deviceInfo.getCubeWorkMode() ==
                CmdEntity.CubeWorkMode.CUBE_BENCHMARK_AUTO) {
            locationChoose = CmdEntity.CubeWorkMode.CUBE_BENCHMARK_AUTO.id - 1;
            refreshLocation(false);
        }

        // Upload side. The CORS type fixes the link and server positions. For NTRIP and MQTT,
        // netMode picks 4G (0) or Wi-Fi (1), and only Wi-Fi fetches the stored network; any other
        // net mode leaves uploadChoose at -1. Every type except Bluetooth then requests its detail
        // settings.
        switch (GlobalDataPresenter.getInstance().baseStation.getCorsType()) {
            case NTRIP: {
                switch (GlobalDataPresenter.getInstance().baseStation.getNetMode()) {
                    case NET_MODE_OF_4G: {
                        uploadChoose = 0;
                        break;
                    }
                    case NET_MODE_OF_WIFI: {
                        uploadChoose = 1;
                        BlePresenter.getInstance().sendData(
                                GlobalDataPresenter.getInstance().baseStation.getWifiBean()
                                        .obtainWifiFromTheDevice());
                        break;
                    }
                }
                // NTRIP is position 0 in the diffServer list.
                diffServerChoose = 0;
                BlePresenter.getInstance().sendData(
                        GlobalDataPresenter.getInstance().baseStation.getServerNtrIp()
                                .obtainNtrIpFromTheDevice());
                break;
            }
            case MQTT: {
                switch (GlobalDataPresenter.getInstance().baseStation.getNetMode()) {
                    case NET_MODE_OF_4G: {
                        uploadChoose = 0;
                        break;
                    }
                    case NET_MODE_OF_WIFI: {
                        uploadChoose = 1;
                        BlePresenter.getInstance().sendData(
                                GlobalDataPresenter.getInstance().baseStation.getWifiBean()
                                        .obtainWifiFromTheDevice());
                        break;
                    }
                }
                // MQTT is position 1 in the diffServer list.
                diffServerChoose = 1;
                BlePresenter.getInstance().sendData(
                        GlobalDataPresenter.getInstance().baseStation.getCustomMqtt()
                                .obtainMqttFromTheDevice());
                break;
            }
            case BLUETOOTH: {
                uploadChoose = 2;
                break;
            }
            case LORA: {
                uploadChoose = 3;
                // Only a configured LoRa bean seeds the channel and ID. If indexOf returns -1, the
                // choice stays unset and canSave keeps Save disabled while LoRa is selected.
                if (GlobalDataPresenter.getInstance().baseStation.getLoraBean().isConfig()) {
                    loraChoose = Constants.LORA_FREQUENCY_BAND.indexOf(
                            GlobalDataPresenter.getInstance().baseStation.getLoraBean()
                                    .getFrequencyBand());
                    loraIdChoose = Constants.LORA_ID.indexOf(
                            GlobalDataPresenter.getInstance().baseStation.getLoraBean().getId());
                }
                // Requests the device's LoRa settings whether or not the bean was configured.
                BlePresenter.getInstance().sendData(
                        GlobalDataPresenter.getInstance().baseStation.getLoraBean()
                                .obtainLoraFromTheDevice());
                break;
            }
        }

        // Calibration side, following the same rules as the upload side. The NTRIP case splits on
        // the ICE flag: when set, the position is 0, which has no fields to fetch; otherwise it is
        // 1 and the custom client NTRIP settings are requested.
        switch (GlobalDataPresenter.getInstance().measureStation.getDiffCorsType()) {
            case NTRIP: {
                switch (GlobalDataPresenter.getInstance().measureStation.getDiffNetMode()) {
                    case NET_MODE_OF_4G: {
                        diffLocationConnectChoose = 0;
                        break;
                    }
                    case NET_MODE_OF_WIFI: {
                        diffLocationConnectChoose = 1;
                        BlePresenter.getInstance().sendData(
                                GlobalDataPresenter.getInstance().measureStation.getWifiBean()
                                        .obtainWifiFromTheDevice());
                        break;
                    }
                }
                if (GlobalDataPresenter.getInstance().measureStation.getClientNtrIp().isIceNtrIp()) {
                    diffLocationServerChoose = 0;
                } else {
                    diffLocationServerChoose = 1;
                    BlePresenter.getInstance().sendData(
                            GlobalDataPresenter.getInstance().measureStation.getClientNtrIp()
                                    .obtainNtrIpFromTheDevice());
                }
                break;
            }
            case MQTT: {
                switch (GlobalDataPresenter.getInstance().measureStation.getDiffNetMode()) {
                    case NET_MODE_OF_4G: {
                        diffLocationConnectChoose = 0;
                        break;
                    }
                    case NET_MODE_OF_WIFI: {
                        diffLocationConnectChoose = 1;
                        BlePresenter.getInstance().sendData(
                                GlobalDataPresenter.getInstance().measureStation.getWifiBean()
                                        .obtainWifiFromTheDevice());
                        break;
                    }
                }
                // MQTT is position 2 in the diffLocationServer list.
                diffLocationServerChoose = 2;
                BlePresenter.getInstance().sendData(
                        GlobalDataPresenter.getInstance().measureStation.getCustomMqtt()
                                .obtainMqttFromTheDevice());
                break;
            }
            case BLUETOOTH: {
                diffLocationConnectChoose = 2;
                break;
            }
            case LORA: {
                diffLocationConnectChoose = 3;
                if (GlobalDataPresenter.getInstance().measureStation.getLoraBean().isConfig()) {
                    diffLocationLoraChoose = Constants.LORA_FREQUENCY_BAND.indexOf(
                            GlobalDataPresenter.getInstance().measureStation.getLoraBean()
                                    .getFrequencyBand());
                    diffLocationLoraIdChoose = Constants.LORA_ID.indexOf(
                            GlobalDataPresenter.getInstance().measureStation.getLoraBean().getId());
                }
                BlePresenter.getInstance().sendData(
                        GlobalDataPresenter.getInstance().measureStation.getLoraBean()
                                .obtainLoraFromTheDevice());
                break;
            }
        }

        // initData sets no follow-up panel visibility itself beyond refreshLocation; these calls
        // only fill the labels and set Save.
        refreshSelectText();
        refreshSave(canSave());
    }

    /**
     * Fills each label from its stored position and skips -1. Upload labels are set only for the
     * two benchmark modes, and calibration labels only for the difference base. It runs at start
     * and on every resume.
     */
    private void refreshSelectText() {
        if (locationChoose >= 0) {
            mBinding.tvLocationContent.setText(locationMode.get(locationChoose));
        }
        // Position to mode, e.g. 0 becomes getTypeById(1), the same mapping canSave and
        // synchronousConfig use.
        CmdEntity.CubeWorkMode mode = CmdEntity.CubeWorkMode.getTypeById(locationChoose + 1);
        switch (mode) {
            case CUBE_MEASUREMENT: {
                break;
            }
            case CUBE_BENCHMARK_DIFF:
            case CUBE_BENCHMARK_AUTO: {
                if (uploadChoose >= 0) {
                    mBinding.tvUploadContent.setText(uploadMode.get(uploadChoose));
                }
                if (diffServerChoose >= 0) {
                    mBinding.tvDiffServerContent.setText(diffServer.get(diffServerChoose));
                }
                if (loraChoose >= 0) {
                    mBinding.tvLoraChannel.setText(Constants.LORA_FREQUENCY_BAND.get(loraChoose));
                }
                if (loraIdChoose >= 0) {
                    mBinding.tvLoraSn.setText(Constants.LORA_ID.get(loraIdChoose));
                }
                if (mode == CmdEntity.CubeWorkMode.CUBE_BENCHMARK_DIFF) {
                    if (diffLocationConnectChoose >= 0) {
                        mBinding.tvDiffLocationConnect.setText(diffLocationConnect.get(diffLocationConnectChoose));
                    }
                    if (diffLocationServerChoose >= 0) {
                        mBinding.tvDiffLocationServer.setText(diffLocationServer.get(diffLocationServerChoose));
                    }
                    if (diffLocationLoraChoose >= 0) {
                        mBinding.tvDiffLocationLoraChannel.setText(Constants.LORA_FREQUENCY_BAND.get(diffLocationLoraChoose));
                    }
                    if (diffLocationLoraIdChoose >= 0) {
                        mBinding.tvDiffLocationLoraSn.setText(Constants.LORA_ID.get(diffLocationLoraIdChoose));
                    }
                }
                break;
            }
        }
    }

    /**
     * Returns early when the button already has the requested state, so repeated calls from the
     * picker and from onResume do not reapply the drawable and text colour.
     */
    private void refreshSave(boolean isEnable) {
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
     * Decides whether the current choices form a configuration worth sending. Only the two
     * benchmark modes can pass; any other mode returns false.
     */
    private boolean canSave() {
        if (locationChoose == -1) {
            return false;
        }
        CmdEntity.CubeWorkMode mode = CmdEntity.CubeWorkMode.getTypeById(locationChoose + 1);
        switch (mode) {
            case CUBE_BENCHMARK_DIFF:
            case CUBE_BENCHMARK_AUTO: {
                // 4G needs a chosen server whose working copy is configured: NTRIP (0) checks
                // uploadNtripBean.isConfig and MQTT (1) checks uploadMqttBean.isConfig.
                if (uploadChoose == 0) {
                    if (diffServerChoose == -1) {
                        return false;
                    } else if (diffServerChoose == 0) {
                        if (!uploadNtripBean.isConfig()) return false;
                    } else if (diffServerChoose == 1) {
                        if (!uploadMqttBean.isConfig()) return false;
                    }
                } else if (uploadChoose == 1) {
                    // Wi-Fi also requires a Wi-Fi network; the label shows "not configured" without
                    // one, so the bean's name is checked.
                    if (GlobalDataPresenter.getInstance().baseStation.getWifiBean().getWifiName().isEmpty()) {
                        return false;
                    }
                    if (diffServerChoose == -1) {
                        return false;
                    } else if (diffServerChoose == 0) {
                        if (!uploadNtripBean.isConfig()) return false;
                    } else if (diffServerChoose == 1) {
                        if (!uploadMqttBean.isConfig()) return false;
                    }
                } else if (uploadChoose == 3) {
                    // LoRa needs both a channel and an ID position. Bluetooth (2) adds no
                    // condition on the upload side.
                    if (loraChoose == -1 || loraIdChoose == -1) return false;
                }

                // Only a difference base checks the calibration side, and it returns from inside
                // its branches.
                if (mode == CmdEntity.CubeWorkMode.CUBE_BENCHMARK_DIFF) {
                    if (diffLocationConnectChoose == -1) {
                        return false;
                    } else if (diffLocationConnectChoose == 0) {
                        // Server 0, the ICE NTRIP, has no fields, so it reaches the final return
                        // true. Example: calibration on 4G with server 0 gives true; with server 1
                        // the result is diffNtripBean.isConfig().
                        if (diffLocationServerChoose == -1) {
                            return false;
                        } else if (diffLocationServerChoose == 1) {
                            return diffNtripBean.isConfig();
                        } else if (diffLocationServerChoose == 2) {
                            return diffMqttBean.isConfig();
                        }
                    } else if (diffLocationConnectChoose == 1) {
                        if (GlobalDataPresenter.getInstance().measureStation.getWifiBean().getWifiName().isEmpty()) {
                            return false;
                        }
                        if (diffLocationServerChoose == -1) {
                            return false;
                        } else if (diffLocationServerChoose == 1) {
                            return diffNtripBean.isConfig();
                        } else if (diffLocationServerChoose == 2) {
                            return diffMqttBean.isConfig();
                        }
                    } else if (diffLocationConnectChoose == 3) {
                        // Calibration LoRa needs both positions. For example, channel 2 with ID -1
                        // gives false.
                        return diffLocationLoraChoose != -1 && diffLocationLoraIdChoose != -1;
                    }
                }
                // The upload side is complete here, and for a difference base the calibration side
                // too. Bluetooth needs no further settings on either side.
                return true;
            }
            // Measurement or any other mode is never saveable, which matches synchronousConfig
            // sending nothing for measurement.
            default: {
                return false;
            }
        }
    }

    /**
     * Reloads the MQTT working copies from the shared entities and gives them to the panels. It
     * runs at start and again whenever a +ICE_MQTT reply is parsed.
     */
    private void initMqttData() {
        //设置mqtt数据
        if (uploadMqttBean == null) {
            // Each bean is created only while its field is null. The objects the panel callbacks
            // write to therefore stay the same across reloads.
            uploadMqttBean = new MqttBean();
        }
        uploadMqttBean.copy(GlobalDataPresenter.getInstance().baseStation.getCustomMqtt());
        mBinding.mqttView.initData(uploadMqttBean);
        if (diffMqttBean == null) {
            diffMqttBean = new MqttBean();
        }
        diffMqttBean.copy(GlobalDataPresenter.getInstance().measureStation.getCustomMqtt());
        mBinding.mqttViewDiff.initData(diffMqttBean);
    }

    private void initNtrIpData() {
        //设置ntrip数据
        if (uploadNtripBean == null) {
            uploadNtripBean = new NtrIpBean();
        }
        // The upload copy is given the SERVER type and the calibration copy the CLIENT type; the
        // type is set before copy on every reload.
        uploadNtripBean.setType(NtrIpBean.NtrIpType.SERVER);
        uploadNtripBean.copy(GlobalDataPresenter.getInstance().baseStation.getServerNtrIp());
        mBinding.ntripView.initData(uploadNtripBean);
        if (diffNtripBean == null) {
            diffNtripBean = new NtrIpBean();
        }
        diffNtripBean.setType(NtrIpBean.NtrIpType.CLIENT);
        diffNtripBean.copy(GlobalDataPresenter.getInstance().measureStation.getClientNtrIp());
        mBinding.ntripViewDiff.initData(diffNtripBean);
    }

    //差分标定选择4G
    private void selectDiffLocation4g() {
        // 4G hides the Wi-Fi and LoRa rows and shows the calibration server row with its panel.
        showDiffLocationWifiMode(false);
        showDiffLocationLora(false);
        showDiffLocationDiffMode(true);
    }

    //差分标定选择蓝牙
    private void selectDiffLocationBluetooth() {
        // Bluetooth needs no further settings, so it hides every calibration follow-up row.
        showDiffLocationWifiMode(false);
        showDiffLocationLora(false);
        showDiffLocationDiffMode(false);
    }

    //差分标定选择wifi
    private void selectDiffLocationWifi() {
        // Wi-Fi shows the Wi-Fi row as well as the calibration server row.
        showDiffLocationWifiMode(true);
        showDiffLocationLora(false);
        showDiffLocationDiffMode(true);
    }

    //差分标定选择Lora
    private void selectDiffLocationLora() {
        // LoRa shows only its channel and ID rows, and the server row and panels are hidden.
        showDiffLocationWifiMode(false);
        showDiffLocationLora(true);
        showDiffLocationDiffMode(false);
    }

    private void showDiffLocationWifiMode(boolean isShow) {
        if (isShow) {
            mBinding.llDiffLocationWifiMode.setVisibility(View.VISIBLE);
        } else {
            mBinding.llDiffLocationWifiMode.setVisibility(View.GONE);
        }
    }

    private void showDiffLocationLora(boolean isShow) {
        if (isShow) {
            mBinding.llDiffLocationLora.setVisibility(View.VISIBLE);
        } else {
            mBinding.llDiffLocationLora.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the calibration server row and the panel for the current server: 0 shows neither, 1
     * shows NTRIP, 2 shows MQTT. With -1 the panels keep their current visibility. Hiding the row
     * also hides both panels.
     */
    private void showDiffLocationDiffMode(boolean isShow) {
        if (isShow) {
            mBinding.llDiffLocationServer.setVisibility(View.VISIBLE);
            if (diffLocationServerChoose == 0) {
                showDiffLocationMqtt(false);
                showDiffLocationNtrip(false);
            } else if (diffLocationServerChoose == 1) {
                showDiffLocationMqtt(false);
                showDiffLocationNtrip(true);
            } else if (diffLocationServerChoose == 2) {
                showDiffLocationMqtt(true);
                showDiffLocationNtrip(false);
            }
        } else {
            mBinding.llDiffLocationServer.setVisibility(View.GONE);
            showDiffLocationMqtt(false);
            showDiffLocationNtrip(false);
        }
    }

    private void showDiffLocationNtrip(boolean isShow) {
        if (isShow) {
            mBinding.ntripViewDiff.setVisibility(View.VISIBLE);
        } else {
            mBinding.ntripViewDiff.setVisibility(View.GONE);
        }
    }

    private void showDiffLocationMqtt(boolean isShow) {
        if (isShow) {
            mBinding.mqttViewDiff.setVisibility(View.VISIBLE);
        } else {
            mBinding.mqttViewDiff.setVisibility(View.GONE);
        }
    }

    //选择4G显示下一界面
    private void select4g() {
        // These helpers only toggle visibility; the caller has already stored the position.
        showWifiMode(false);
        showLora(false);
        showDiffMode(true);
    }

    //选择wifi显示下一界面
    private void selectWifi() {
        showWifiMode(true);
        showLora(false);
        showDiffMode(true);
    }

    //选择蓝牙显示下一界面
    private void selectBluetooth() {
        // Bluetooth hides the Wi-Fi, LoRa and server rows together.
        showWifiMode(false);
        showLora(false);
        showDiffMode(false);
    }

    //选择Lora显示下一界面
    private void selectLora() {
        showWifiMode(false);
        showLora(true);
        showDiffMode(false);
    }

    private void showWifiMode(boolean isShow) {
        if (isShow) {
            mBinding.llWifiMode.setVisibility(View.VISIBLE);
        } else {
            mBinding.llWifiMode.setVisibility(View.GONE);
        }
    }

    private void showLora(boolean isShow) {
        if (isShow) {
            mBinding.llLora.setVisibility(View.VISIBLE);
        } else {
            mBinding.llLora.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the upload server row and the panel for diffServerChoose: 0 shows NTRIP and 1 shows
     * MQTT. With -1 the panels are left as they are. Hiding the row also hides both panels.
     */
    private void showDiffMode(boolean isShow) {
        if (isShow) {
            mBinding.llChooseDiffServer.setVisibility(View.VISIBLE);
            //选择NTRIP
            if (diffServerChoose == 0) {
                showMqtt(false);
                showNtrip(true);
                //选择MQTT
            } else if (diffServerChoose == 1) {
                showNtrip(false);
                showMqtt(true);
            }
        } else {
            mBinding.llChooseDiffServer.setVisibility(View.GONE);
            showMqtt(false);
            showNtrip(false);
        }
    }

    private void showNtrip(boolean isShow) {
        if (isShow) {
            mBinding.ntripView.setVisibility(View.VISIBLE);
        } else {
            mBinding.ntripView.setVisibility(View.GONE);
        }
    }

    private void showMqtt(boolean isShow) {
        if (isShow) {
            mBinding.mqttView.setVisibility(View.VISIBLE);
        } else {
            mBinding.mqttView.setVisibility(View.GONE);
        }
    }

    //同步配置
    private void synchronousConfig() {
        // Writes the choices into the shared entities and sends BLE commands in this order: upload
        // link and server, then the calibration link and server for a difference base, then the
        // work mode followed by a work-mode query. Measurement mode sends nothing and shows no
        // loading.
        BaseStationEntity baseStation = GlobalDataPresenter.getInstance().baseStation;
        MeasureStationEntity measureStation = GlobalDataPresenter.getInstance().measureStation;
        CmdEntity.CubeWorkMode mode = CmdEntity.CubeWorkMode.getTypeById(locationChoose + 1);
        switch (mode) {
            case CUBE_MEASUREMENT: {
                break;
            }
            case CUBE_BENCHMARK_DIFF:
            case CUBE_BENCHMARK_AUTO: {
                // Switches the failure report in parseDataCallback to a set failure; onDestroyView
                // resets it to GET.
                mActivity.atCommandAction = CmdEntity.ATCommandAction.SET;
                mActivity.showLoading();
                // 4G and Wi-Fi both send the network mode before the server settings.
                if (uploadChoose == 0 || uploadChoose == 1) {
                    if (uploadChoose == 0) {
                        baseStation.setNetMode(CmdEntity.NetMode.NET_MODE_OF_4G);
                        //同步网络模式
                        BlePresenter.getInstance().sendData(
                                CmdEntity.getInstance()
                                        .assemblyNetMode(CmdEntity.NetMode.NET_MODE_OF_4G));
                    } else {
                        baseStation.setNetMode(CmdEntity.NetMode.NET_MODE_OF_WIFI);
                        //同步网络模式
                        BlePresenter.getInstance().sendData(
                                CmdEntity.getInstance()
                                        .assemblyNetMode(CmdEntity.NetMode.NET_MODE_OF_WIFI));
                    }

                    if (diffServerChoose == 0) {
                        baseStation.setCorsType(CmdEntity.CorsType.NTRIP);
                        // Clears the ICE flag on the outgoing server bean and then installs the
                        // working copy. The commands follow: NTRIP state with ICE off, the NTRIP
                        // parameters, and finally the base-station CORS selection.
                        baseStation.getServerNtrIp().setIceNtrIp(false);
                        baseStation.setServerNtrIp(uploadNtripBean);
                        BlePresenter.getInstance().sendData(
                                baseStation.getServerNtrIp().assemblyNtrIpState(false));
                        BlePresenter.getInstance().sendData(
                                baseStation.getServerNtrIp().assemblyNtrIp());
                        BlePresenter.getInstance().sendData(
                                CmdEntity.getInstance()
                                        .assemblyCors(CmdEntity.CorsDeviceType.BASE_STATION,
                                                CmdEntity.CorsType.NTRIP));
                    } else if (diffServerChoose == 1) {
                        // MQTT installs the working copy and sends its parameters before the CORS
                        // selection.
                        baseStation.setCorsType(CmdEntity.CorsType.MQTT);
                        baseStation.setCustomMqtt(uploadMqttBean);
                        BlePresenter.getInstance().sendData(
                                baseStation.getCustomMqtt().assemblyMqttCmd());
                        BlePresenter.getInstance().sendData(
                                CmdEntity.getInstance()
                                        .assemblyCors(CmdEntity.CorsDeviceType.BASE_STATION,
                                                CmdEntity.CorsType.MQTT));
                    }
                } else if (uploadChoose == 2) {
                    baseStation.setCorsType(CmdEntity.CorsType.BLUETOOTH);
                    BlePresenter.getInstance().sendData(
                            CmdEntity.getInstance()
                                    .assemblyCors(CmdEntity.CorsDeviceType.BASE_STATION,
                                            CmdEntity.CorsType.BLUETOOTH));
                } else if (uploadChoose == 3) {
                    // The LoRa channel and ID are taken from the label texts, which the picker and
                    // refreshSelectText fill from the constant lists. canSave needs both positions
                    // before Save is enabled.
                    baseStation.setCorsType(CmdEntity.CorsType.LORA);
                    baseStation.getLoraBean().setFrequencyBand(
                            mBinding.tvLoraChannel.getText().toString());
                    baseStation.getLoraBean().setId(
                            mBinding.tvLoraSn.getText().toString());
                    BlePresenter.getInstance()
                            .sendData(baseStation.getLoraBean().assemblyLoraCmd());
                    BlePresenter.getInstance().sendData(
                            CmdEntity.getInstance()
                                    .assemblyCors(CmdEntity.CorsDeviceType.BASE_STATION,
                                            CmdEntity.CorsType.LORA));
                }

                // Automatic benchmark stops here. No calibration settings are sent; the work mode
                // and a query for it end the sequence.
                if (mode == CmdEntity.CubeWorkMode.CUBE_BENCHMARK_AUTO) {
                    BlePresenter.getInstance().sendData(
                            CmdEntity.getInstance()
                                    .assemblyCubeWorkMode(CmdEntity.CubeWorkMode.CUBE_BENCHMARK_AUTO));
                    BlePresenter.getInstance().sendData(
                            CmdEntity.getInstance().obtainWorkModeFromTheDevice());
                    return;
                }

                // The calibration network mode uses the same command as the upload one and carries
                // no station type. This is why synchronousNetMode keeps the two 4G and Wi-Fi
                // choices equal.
                if (diffLocationConnectChoose == 0 || diffLocationConnectChoose == 1) {
                    if (diffLocationConnectChoose == 0) {
                        measureStation.setDiffNetMode(CmdEntity.NetMode.NET_MODE_OF_4G);
                        //同步网络模式
                        BlePresenter.getInstance().sendData(
                                CmdEntity.getInstance()
                                        .assemblyNetMode(CmdEntity.NetMode.NET_MODE_OF_4G));
                    } else {
                        measureStation.setDiffNetMode(CmdEntity.NetMode.NET_MODE_OF_WIFI);
                        //同步网络模式
                        BlePresenter.getInstance().sendData(
                                CmdEntity.getInstance()
                                        .assemblyNetMode(CmdEntity.NetMode.NET_MODE_OF_WIFI));
                    }
                    // Position 0 is the ICE NTRIP: the client flag is set and only the state
                    // command (ICE on) is sent, with no parameters.
                    if (diffLocationServerChoose == 0) {
                        measureStation.setDiffCorsType(CmdEntity.CorsType.NTRIP);
                        measureStation.setClientNtrIpIsIce(true);
                        BlePresenter.getInstance().sendData(
                                measureStation.getClientNtrIp().assemblyNtrIpState(true));
                        BlePresenter.getInstance().sendData(
                                CmdEntity.getInstance()
                                        .assemblyCors(CmdEntity.CorsDeviceType.MOBILE_STATION,
                                                CmdEntity.CorsType.NTRIP));
                    } else if (diffLocationServerChoose == 1) {
                        // The custom NTRIP installs diffNtripBean as the client bean and sends
                        // state, parameters and the mobile-station CORS selection, in the same
                        // order as the upload side.
                        measureStation.setDiffCorsType(CmdEntity.CorsType.NTRIP);
                        measureStation.setClientNtrIpIsIce(false);
                        measureStation.setClientNtrIp(diffNtripBean);
                        BlePresenter.getInstance().sendData(
                                measureStation.getClientNtrIp().assemblyNtrIpState(false));
                        BlePresenter.getInstance().sendData(
                                measureStation.getClientNtrIp().assemblyNtrIp());
                        BlePresenter.getInstance().sendData(
                                CmdEntity.getInstance()
                                        .assemblyCors(CmdEntity.CorsDeviceType.MOBILE_STATION,
                                                CmdEntity.CorsType.NTRIP));
                    } else if (diffLocationServerChoose == 2) {
                        // MQTT installs diffMqttBean and sends it before the mobile-station CORS
                        // selection.
                        measureStation.setDiffCorsType(CmdEntity.CorsType.MQTT);
                        measureStation.setCustomMqtt(diffMqttBean);
                        BlePresenter.getInstance().sendData(
                                measureStation.getCustomMqtt().assemblyMqttCmd());
                        BlePresenter.getInstance().sendData(
                                CmdEntity.getInstance()
                                        .assemblyCors(CmdEntity.CorsDeviceType.MOBILE_STATION,
                                                CmdEntity.CorsType.MQTT));
                    }
                } else if (diffLocationConnectChoose == 2) {
                    measureStation.setDiffCorsType(CmdEntity.CorsType.BLUETOOTH);
                    BlePresenter.getInstance().sendData(
                            CmdEntity.getInstance()
                                    .assemblyCors(CmdEntity.CorsDeviceType.MOBILE_STATION,
                                            CmdEntity.CorsType.BLUETOOTH));
                } else if (diffLocationConnectChoose == 3) {
                    // Unlike the upload side, the calibration LoRa sends the CORS selection before
                    // the LoRa parameters.
                    measureStation.setDiffCorsType(CmdEntity.CorsType.LORA);
                    measureStation.getLoraBean().setFrequencyBand(
                            mBinding.tvDiffLocationLoraChannel.getText().toString());
                    measureStation.getLoraBean().setId(
                            mBinding.tvDiffLocationLoraSn.getText().toString());
                    BlePresenter.getInstance().sendData(
                            CmdEntity.getInstance()
                                    .assemblyCors(CmdEntity.CorsDeviceType.MOBILE_STATION,
                                            CmdEntity.CorsType.LORA));
                    BlePresenter.getInstance()
                            .sendData(measureStation.getLoraBean().assemblyLoraCmd());
                }
                // The difference base work mode is sent last and is followed by a query for the
                // work mode.
                BlePresenter.getInstance().sendData(
                        CmdEntity.getInstance()
                                .assemblyCubeWorkMode(CmdEntity.CubeWorkMode.CUBE_BENCHMARK_DIFF));
                BlePresenter.getInstance().sendData(
                        CmdEntity.getInstance().obtainWorkModeFromTheDevice());
            }
        }
    }

    /**
     * Records the benchmark mode in the shared baseStation as soon as it is chosen, without
     * waiting for Save. The calibration section is shown only for the difference base.
     */
    private void refreshLocation(boolean isDiff) {
        if (isDiff) {
            //差分标定
            GlobalDataPresenter.getInstance().baseStation.setLocationType(CmdEntity.CubeWorkMode.CUBE_BENCHMARK_DIFF);
            mBinding.llDiffLocation.setVisibility(View.VISIBLE);
        } else {
            //自动标定
            GlobalDataPresenter.getInstance().baseStation.setLocationType(CmdEntity.CubeWorkMode.CUBE_BENCHMARK_AUTO);
            mBinding.llDiffLocation.setVisibility(View.GONE);
        }
    }

    /**
     * 同步网络连接模式
     *
     * @param choose 0:4G 1：wifi，其他不处理
     */
    private void synchronousNetMode(int choose) {
        // Only 4G (0) and Wi-Fi (1) are mirrored; a Bluetooth or LoRa choice leaves the other side
        // unchanged.
        if (choose > 1 || choose < 0) {
            return;
        }
        //如果基准站的数据上传网络模式是wifi或者4G，就进行同步
        if (uploadChoose != choose && uploadChoose < 2) {
            // A side at -1 also passes the < 2 test, so an unset side gets filled in. Example:
            // calibration picks Wi-Fi (1) while upload is on 4G (0), so upload becomes 1, its
            // label shows Wi-Fi and selectWifi shows the Wi-Fi and server rows. An upload on LoRa
            // (3) would be left as it is.
            uploadChoose = choose;
            mBinding.tvUploadContent.setText(uploadMode.get(choose));
            if (choose == 0) {
                select4g();
            } else {
                selectWifi();
            }
        }
        //如果差分标定的连接模式是wifi或者4G，就进行同步
        if (diffLocationConnectChoose != choose && diffLocationConnectChoose < 2) {
            // Same rule for the calibration side. Example: upload picks 4G while calibration is on
            // Wi-Fi, so calibration becomes 0 and selectDiffLocation4g hides its Wi-Fi row.
            diffLocationConnectChoose = choose;
            mBinding.tvDiffLocationConnect.setText(diffLocationConnect.get(choose));
            if (choose == 0) {
                selectDiffLocation4g();
            } else {
                selectDiffLocationWifi();
            }
        }
    }

    /**
     * Handles parsed device replies while registered; each override calls super first.
     */
    private final GlobalDataPresenter.ParseDataCallback parseDataCallback =
            new GlobalDataPresenter.ParseDataCallbackImpl() {
                @Override
                public void onATCommandState(CmdEntity.ATCommandState atCommandState) {
                    super.onATCommandState(atCommandState);
                    // Success is always reported as a set success, whether the pending action is
                    // GET or SET. A failure is reported as a get or set failure according to
                    // atCommandAction.
                    if (atCommandState == CmdEntity.ATCommandState.SUCCESS) {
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
                    // Sets the binding variables again so the layout shows whatever this reply
                    // updated in the shared entities.
                    mBinding.setDeviceInfo(GlobalDataPresenter.getInstance().deviceInfo);
                    mBinding.setUpload(GlobalDataPresenter.getInstance().baseStation);
                    mBinding.setDiff(GlobalDataPresenter.getInstance().measureStation);
                    // Only MQTT and NTRIP replies reload the working copies and their panels from
                    // the shared entities.
                    if ("+ICE_MQTT".equals(head)) {
                        initMqttData();
                    } else if ("+ICE_NTRIP".equals(head)) {
                        initNtrIpData();
                    }
                }
            };

    @Override
    public void onResume() {
        super.onResume();
        // Registers the callback under this class so that onDestroyView can remove it by class.
        GlobalDataPresenter.getInstance().registerCallback(getClass(), parseDataCallback);
        // Refreshing here picks up changes made while another screen was shown, such as a Wi-Fi
        // network set on the Wi-Fi screen, which canSave checks by name.
        refreshSelectText();
        refreshSave(canSave());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the activity's pending delayed runnables, resets the action to GET and hides the
        // loading view, then stops receiving parsed replies for this class.
        mActivity.removeAllRunnable();
        mActivity.atCommandAction = CmdEntity.ATCommandAction.GET;
        mActivity.hideLoading();
        GlobalDataPresenter.getInstance().unregisterCallback(getClass());
    }
}
