/*
 * Lets the user pick how a receiver gets differential corrections and writes that choice to the
 * device as commands. The link can be 4G, Wi-Fi or LoRa, and the server can be built-in NTRIP,
 * custom NTRIP or custom MQTT. On start it queries the device and copies the shared
 * PdpParameterEntity into index and text fields, then repeats this whenever a parsed reply header
 * concerns net mode, CORS, NTRIP, MQTT or Wi-Fi. One picker serves four lists, with pickerMode
 * telling which index a selection sets, and every change reruns canSave to enable or grey out the
 * save button. Saving sends a command sequence, sets isSavePending and arms a 3 s timeout; the
 * first SUCCESS or FAIL reply, or the timeout, ends the save with a dialog.
 */
package com.valledor.configrtk.ui;

import android.graphics.Color;
import android.os.Bundle;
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
import com.valledor.configrtk.bean.LoraBean;
import com.valledor.configrtk.bean.NtrIpBean;
import com.valledor.configrtk.bean.PdpParameterEntity;
import com.valledor.configrtk.databinding.FragmentDiffTypeBinding;
import com.valledor.configrtk.dialog.DefaultTitleDialog;
import com.valledor.configrtk.utils.UIHelper;
import com.valledor.configrtk.view.MqttView;
import com.valledor.configrtk.view.NtrIpView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * mBinding and mActivity are not declared here and come through BaseFragment, typed by the two
 * generic arguments.
 */
public class DiffTypeFragment extends BaseFragment<MainActivity, FragmentDiffTypeBinding> {

    /**
     * A single picker instance is reused for all four lists; setPicker swaps its data before each
     * show.
     */
    private OptionsPickerView pvOptions;
    private int pickerMode;//当前选择器用途: 0连接方式 1差分服务 2lora频道 3lora SN
    private List<String> connectModeList;//连接方式列表
    private List<String> loraChannelList;//lora频道
    private List<String> loraSnList;//lora SN列表
    private List<String> diffServerList;//差分服务列表
    private int connectChoose = 0;//目前选择的连接方式
    private int loraChannelChoose = 0;//lora频道选择
    private int loraSnChoose = 0;//lora sn选择
    private int diffSeverChoose = 0;//目前选择的差分服务

    /**
     * Only tested for emptiness in canSave, where an empty name blocks saving in Wi-Fi mode.
     */
    private String wifiName = "";
    /**
     * The NTRIP form values are loaded from the device by obtainNtripConfig and then overwritten
     * by each NtrIpView callback; saveConfig sends them as they stand.
     */
    private String ntrip_ip = "";
    private String ntrip_port = "";
    private String ntrip_userName = "";
    private String ntrip_userPws = "";
    private String ntrip_mount = "";

    private String ntrip_ver = "";//NTRIP版本,目前没用

    /**
     * The MQTT form values are filled the same way from MqttBean and MqttView; the topic is sent,
     * but canSave does not require it.
     */
    private String mqtt_ip = "";
    private String mqtt_port = "";
    private String mqtt_userName = "";
    private String mqtt_userPws = "";
    private String mqtt_topic = "";
    /**
     * This is the shared device parameter object from GlobalDataPresenter. Every obtain* method
     * reads it, so its contents at that moment decide what the form shows.
     */
    private PdpParameterEntity parameterEntity;
    /**
     * Set by the save button and cleared by the first SUCCESS or FAIL, by the timeout, and by
     * onDestroy.
     */
    private boolean isSavePending = false;


    @Override
    protected int layout() {
        return R.layout.fragment_diff_type;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Must be read before initData, because every obtain* method and sendBleObtainCommand
        // dereference it.
        parameterEntity = GlobalDataPresenter.getInstance().pdpParameter;
        // initView runs first because initListener needs pvOptions and initData indexes the option
        // lists.
        initView();
        initListener();
        initData();
    }

    @Override
    public void onDestroy() {
        // Pending runnables are removed so neither dialog is shown on a destroyed fragment.
        // isSavePending is cleared so a late reply is ignored.
        UIHelper.removeCallbacks(setConfigFail);
        UIHelper.removeCallbacks(successToCall);
        mActivity.hideLoading();
        // Unregisters by class, matching the getClass() key that initData passes to
        // registerCallback.
        GlobalDataPresenter.getInstance().unregisterCallback(getClass());
        isSavePending = false;
        super.onDestroy();
    }

    private void initView() {
        initList();
        initOptionPicker();
    }

    private void initData() {
        // Starts with no save outstanding, so onATCommandState ignores replies to the query
        // commands sent below.
        isSavePending = false;
        // The queries go out before the fields are filled. Their replies arrive later and trigger
        // the onParseHead reload, while the lines below show what parameterEntity already holds.
        sendBleObtainCommand();
        // Each obtain step copies values into fields before the matching update step pushes them
        // to views; for example, obtainLoraConfig must precede updateLoraConfig.
        obtainChoose();
        updateWifiConfig();
        obtainNtripConfig();
        updateNtripConfig();
        obtainMqttConfig();
        updateMqttConfig();
        obtainLoraConfig();
        updateLoraConfig();
        updateConnectChooseUi();
        updateDiffSeverChooseUi();
        refreshView(canSave());
        // The anonymous callback holds a reference to this fragment until onDestroy unregisters
        // it.
        GlobalDataPresenter.getInstance().registerCallback(getClass(), new GlobalDataPresenter.ParseDataCallbackImpl() {
            @Override
            public void onATCommandState(CmdEntity.ATCommandState atState) {
                super.onATCommandState(atState);
                if (atState == CmdEntity.ATCommandState.SUCCESS) {
                    // Only the first SUCCESS after a save is acted on. isSavePending is cleared
                    // here, so replies to the other commands sent by saveConfig have no effect.
                    if (isSavePending) {
                        isSavePending = false;
                        UIHelper.removeCallbacks(setConfigFail);
                        // The success dialog appears 3 s later through successToCall rather than
                        // at once, and onDestroy removes it if the fragment goes first.
                        UIHelper.postDelayed(successToCall, 3000);
                    }
                } else if (atState == CmdEntity.ATCommandState.FAIL) {
                    if (isSavePending) {
                        isSavePending = false;
                        UIHelper.removeCallbacks(setConfigFail);
                        UIHelper.removeCallbacks(successToCall);
                        mActivity.hideLoading();
                        // false selects the config_error body rather than the timeout text.
                        showConfigFailDialog(false);
                    }
                }
            }

            @Override
            public void onParseHead(String head) {
                super.onParseHead(head);
                // Any listed header reloads every group from parameterEntity, so edits not yet
                // saved in the forms and pickers are replaced by the device's values.
                if (head.equals("+ICE_NETMODE") ||
                        head.equals("+ICE_CORS") ||
                        head.equals("+ICE_NTRIPAUTO") ||
                        head.equals("+ICE_NTRIP") ||
                        head.equals("+ICE_MQTT") ||
                        head.equals("+ICE_WIFI")) {
                    obtainChoose();
                    updateWifiConfig();
                    obtainNtripConfig();
                    updateNtripConfig();
                    obtainMqttConfig();
                    updateMqttConfig();
                    obtainLoraConfig();
                    updateLoraConfig();
                    updateConnectChooseUi();
                    updateDiffSeverChooseUi();
                    refreshView(canSave());
                }
            }
        });
    }

    /**
     * Maps the device state to picker indices. For example, CORS type NTRIP with net mode Wi-Fi
     * and not the built-in server gives connectChoose 2 and diffSeverChoose 2, while MQTT over 4G
     * gives 1 and 3. LoRa sets only connectChoose, to 3, and leaves diffSeverChoose as it was; any
     * other CORS type gives 0.
     */
    private void obtainChoose() {
        if (parameterEntity.getCorsType() == CmdEntity.CorsType.NTRIP) {
            if (parameterEntity.getNetMode() == CmdEntity.NetMode.NET_MODE_OF_4G) {
                connectChoose = 1;
            } else if (parameterEntity.getNetMode() == CmdEntity.NetMode.NET_MODE_OF_WIFI) {
                connectChoose = 2;
            } else {
                connectChoose = 0;
            }
            // isIceNtrIp separates the built-in server (index 1) from a user-defined one (index
            // 2).
            if (parameterEntity.getNtrIpBean().isIceNtrIp()) {
                diffSeverChoose = 1;
            } else {
                diffSeverChoose = 2;
            }
        } else if (parameterEntity.getCorsType() == CmdEntity.CorsType.MQTT) {
            if (parameterEntity.getNetMode() == CmdEntity.NetMode.NET_MODE_OF_4G) {
                connectChoose = 1;
            } else if (parameterEntity.getNetMode() == CmdEntity.NetMode.NET_MODE_OF_WIFI) {
                connectChoose = 2;
            } else {
                connectChoose = 0;
            }
            diffSeverChoose = 3;
        } else if (parameterEntity.getCorsType() == CmdEntity.CorsType.LORA) {
            connectChoose = 3;
        } else {
            connectChoose = 0;
        }
    }

    private void updateWifiConfig() {
        // The field keeps the raw name for canSave, while the row shows the text that
        // wifiName(Context) builds.
        this.wifiName = parameterEntity.getWifiBean().getWifiName();
        mBinding.tvWifiMode.setText(parameterEntity.wifiName(getContext()));
    }

    /**
     * Copies from the bean only; updateNtripConfig is what writes the values into the form.
     */
    private void obtainNtripConfig() {
        this.ntrip_ip = parameterEntity.getNtrIpBean().getIp();
        this.ntrip_port = parameterEntity.getNtrIpBean().getPort();
        this.ntrip_userName = parameterEntity.getNtrIpBean().getUserName();
        this.ntrip_userPws = parameterEntity.getNtrIpBean().getUserPwd();
        this.ntrip_mount = parameterEntity.getNtrIpBean().getMountPoint();
    }

    private void obtainMqttConfig() {
        this.mqtt_ip = parameterEntity.getMqttBean().getIp();
        this.mqtt_port = parameterEntity.getMqttBean().getPort();
        this.mqtt_userName = parameterEntity.getMqttBean().getUserName();
        this.mqtt_userPws = parameterEntity.getMqttBean().getUserPwd();
        this.mqtt_topic = parameterEntity.getMqttBean().getTopic();
    }

    /**
     * Each position is the list index plus one, because index 0 of both pickers is "please
     * choose". A band found at index 4 of LORA_FREQUENCY_BAND gives 5, a value not found gives -1
     * + 1 = 0, and any exception also falls back to 0.
     */
    private void obtainLoraConfig() {
        try {
            this.loraChannelChoose = Constants.LORA_FREQUENCY_BAND.indexOf(parameterEntity.getLoraBean().getFrequencyBand()) + 1;
        } catch (Exception e) {
            this.loraChannelChoose = 0;
        }
        try {
            this.loraSnChoose = Constants.LORA_ID.indexOf(parameterEntity.getLoraBean().getId()) + 1;
        } catch (Exception e) {
            this.loraSnChoose = 0;
        }
    }

    /**
     * Requires initList to have run. loraChannelList holds 20 entries and loraSnList 17, indexed
     * by the values obtainLoraConfig set.
     */
    private void updateLoraConfig() {
        mBinding.tvLoraChannel.setText(loraChannelList.get(loraChannelChoose));
        mBinding.tvLoraSn.setText(loraSnList.get(loraSnChoose));
    }


    private void initListener() {
        // Each picker row stores its mode before setPicker, so onOptionsSelect knows which index
        // options1 updates.
        mBinding.llConnectMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerMode = 0;
                pvOptions.setPicker(connectModeList);//添加数据
                pvOptions.show();
            }
        });
        mBinding.llWifiMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wi-Fi credentials are edited on a separate destination reached through the
                // navigation graph.
                NavHostFragment.findNavController(DiffTypeFragment.this)
                        .navigate(R.id.action_DiffTypeFragment_to_ConfigWiFiFragment);
            }
        });
        mBinding.llDiffServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerMode = 1;
                pvOptions.setPicker(diffServerList);//添加数据
                pvOptions.show();
            }
        });
        mBinding.llLoraChannel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pickerMode = 2;
                pvOptions.setPicker(loraChannelList);//添加数据
                pvOptions.show();
            }
        });
        mBinding.llLoraSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerMode = 3;
                pvOptions.setPicker(loraSnList);//添加数据
                pvOptions.show();
            }
        });
        // Every field change updates the matching field here and re-evaluates the save button.
        mBinding.ntripView.setCallback(new NtrIpView.NtrIpValueCallback() {
            @Override
            public void onIpValue(String value) {
                ntrip_ip = value;
                refreshView(canSave());
            }

            @Override
            public void onPortValue(String value) {
                ntrip_port = value;
                refreshView(canSave());
            }

            @Override
            public void onMountValue(String value) {
                ntrip_mount = value;
                refreshView(canSave());
            }

            @Override
            public void onUserNameValue(String value) {
                ntrip_userName = value;
                refreshView(canSave());
            }

            @Override
            public void onUserPwdValue(String value) {
                ntrip_userPws = value;
                refreshView(canSave());
            }

            @Override
            public void onNtripVerValue(String value) {
                ntrip_ver = value;
            }
        });
        // Same pattern as the NTRIP form: each edit updates one field, then the button state.
        mBinding.mqttView.setCallback(new MqttView.MqttValueCallback() {
            @Override
            public void onIpValue(String value) {
                mqtt_ip = value;
                refreshView(canSave());
            }

            @Override
            public void onPortValue(String value) {
                mqtt_port = value;
                refreshView(canSave());
            }

            @Override
            public void onUserNameValue(String value) {
                mqtt_userName = value;
                refreshView(canSave());
            }

            @Override
            public void onUserPwdValue(String value) {
                mqtt_userPws = value;
                refreshView(canSave());
            }

            @Override
            public void onTopicValue(String value) {
                mqtt_topic = value;
                refreshView(canSave());
            }
        });
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading indicator stays up until a reply, the timeout or onDestroy hides it.
                mActivity.showLoading();
                // onATCommandState acts on a reply only while isSavePending is set.
                isSavePending = true;
                // Removing first means a second tap restarts the 3 s window instead of stacking
                // two timeouts.
                UIHelper.removeCallbacks(setConfigFail);
                UIHelper.postDelayed(setConfigFail, 3 * 1000);
                // Commands are sent after the timer is armed, so even an immediate reply finds
                // isSavePending set and a timeout to cancel.
                saveConfig();
            }
        });
    }

    private void updateConnectChooseUi() {
        // connectChoose indexes connectModeList directly, so switch cases 0 to 3 match its four
        // entries.
        mBinding.tvConnectMode.setText(connectModeList.get(connectChoose));
        switch (connectChoose) {
            case 0:
                //未选择连接方式
                showWifiMode(false);
                showDiffMode(false);
                showLora(false);
                break;
            case 1:
                select4g();
                break;
            case 2:
                selectWifi();
                break;
            case 3:
                selectLora();
                break;
        }
    }

    private void updateDiffSeverChooseUi() {
        // The same holds for diffServerList. Position 0 is "please choose" and hides the server
        // forms.
        mBinding.tvDiffServer.setText(diffServerList.get(diffSeverChoose));
        switch (diffSeverChoose) {
            case 0:
                //未选择差分服务
                showDiffMode(false);
                // In 4G and Wi-Fi the server row stays, so that a server can be picked again.
                mBinding.llDiffServer.setVisibility(connectChoose == 1 || connectChoose == 2 ? View.VISIBLE : View.GONE);
                break;
            case 1:
            case 2:
            case 3:
                // With LoRa (3) or no link (0), the server forms stay hidden even if a server was
                // picked.
                showDiffMode(connectChoose == 1 || connectChoose == 2);
                break;
        }
    }

    private void initOptionPicker() {//条件选择器初始化
        // options1 is the row in whichever list setPicker last received; only the first level is
        // used because each list is flat.
        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                System.out.println("选择的位数:" + options1);
                if (pickerMode == 0) {
                    //连接方式
                    connectChoose = options1;
                    // Changing the link re-runs the show/hide logic, which also applies the
                    // current server choice.
                    updateConnectChooseUi();
                } else if (pickerMode == 1) {
                    //差分服务
                    diffSeverChoose = options1;
                    updateDiffSeverChooseUi();
                } else if (pickerMode == 2) {
                    //lora频道
                    mBinding.tvLoraChannel.setText(loraChannelList.get(options1));
                    loraChannelChoose = options1;
                } else if (pickerMode == 3) {
                    //lora SN
                    mBinding.tvLoraSn.setText(loraSnList.get(options1));
                    loraSnChoose = options1;
                }
                // Every selection ends by re-evaluating the save button.
                refreshView(canSave());
            }
        })
                .setSubCalSize(16)//确定和取消文字大小
                .setContentTextSize(21)//滚轮文字大小
                .setDividerColor(0xFFE5E5E5)//设置分割线的颜色
                .setSelectOptions(0)//设置选择的值
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(ContextCompat.getColor(mActivity, R.color.font_color_777777))
                .setSubmitColor(ContextCompat.getColor(mActivity, R.color.font_color_333))
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
    }

    private void initList() {//初始化选项
        // The order here defines connectChoose: 0 none, 1 4G, 2 Wi-Fi, 3 LoRa. obtainChoose,
        // canSave and saveConfig all rely on it.
        connectModeList = Arrays.asList(getString(R.string.please_choose),
                getString(R.string.network_4g),
                getString(R.string.network_wifi),
                getString(R.string.network_lora));


        // Likewise for diffSeverChoose: 0 none, 1 built-in NTRIP, 2 custom NTRIP, 3 custom MQTT.
        diffServerList = Arrays.asList(getString(R.string.please_choose),
                getString(R.string.ice_ntrip),
                getString(R.string.custom_ntrip),
                getString(R.string.custom_mqtt));

        loraChannelList = new ArrayList<>();
        loraSnList = new ArrayList<>();
        loraChannelList.add(getString(R.string.please_choose));
        loraSnList.add(getString(R.string.please_choose));
        String channel = getString(R.string.lora_channel);
        // Channels run 1 to 19 and SNs 1 to 16, so a list position equals the number saveConfig
        // sends. For example, position 7 shows lora_channel followed by 7 and is sent as "7".
        for (int i = 1; i <= 19; i++) {
            loraChannelList.add(channel + i);
            if (i <= 16) {
                loraSnList.add(i + "");
            }
        }
    }

    //4g模式
    private void select4g() {
        // 4G needs no Wi-Fi row; showDiffMode then decides which server form appears.
        showWifiMode(false);
        showLora(false);
        showDiffMode(true);
    }

    //wifi模式
    private void selectWifi() {
        // Wi-Fi shows its credentials row as well as the server section.
        showWifiMode(true);
        showLora(false);
        showDiffMode(true);
    }

    //lora模式
    private void selectLora() {
        // LoRa uses channel and SN instead of a server, matching canSave, which checks only those
        // two for connectChoose 3.
        showWifiMode(false);
        showLora(true);
        showDiffMode(false);
    }

    //显示wifi栏
    private void showWifiMode(boolean show) {
        if (show) {
            mBinding.llWifiMode.setVisibility(View.VISIBLE);
        } else {
            mBinding.llWifiMode.setVisibility(View.GONE);
        }
    }

    //显示lora配置
    private void showLora(boolean show) {
        if (show) {
            mBinding.llLora.setVisibility(View.VISIBLE);
        } else {
            mBinding.llLora.setVisibility(View.GONE);
        }
    }

    //显示差分配置
    private void showDiffMode(boolean show) {
        if (show) {
            mBinding.llDiffServer.setVisibility(View.VISIBLE);
            // The built-in NTRIP server needs no entries, so both forms are hidden while the
            // server row stays visible. Index 0 matches no branch and leaves the forms as they
            // were.
            if (diffSeverChoose == 1) {
                showMqtt(false);
                showNtrip(false);
                //ice ntrip
            } else if (diffSeverChoose == 2) {
                //自定义ntrip
                showMqtt(false);
                showNtrip(true);
            } else if (diffSeverChoose == 3) {
                //自定义mqtt
                showMqtt(true);
                showNtrip(false);
            }
        } else {
            // Hiding also collapses both forms, so none stays visible under a hidden row.
            mBinding.llDiffServer.setVisibility(View.GONE);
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

    private void updateNtripConfig() {
        // Pushes the fields into the NtrIpView inputs. obtainNtripConfig must run first, or the
        // previous values are written.
        mBinding.ntripView.getRoot().itemIp.etContent.setText(ntrip_ip);
        mBinding.ntripView.getRoot().itemPort.etContent.setText(ntrip_port);
        mBinding.ntripView.getRoot().itemUserName.etContent.setText(ntrip_userName);
        mBinding.ntripView.getRoot().itemUserPwd.etContent.setText(ntrip_userPws);
        mBinding.ntripView.getRoot().itemMount.etContent.setText(ntrip_mount);
        refreshView(canSave());
    }

    private void updateMqttConfig() {
        // Same for MqttView; obtainMqttConfig must run first.
        mBinding.mqttView.getRoot().itemIp.etContent.setText(mqtt_ip);
        mBinding.mqttView.getRoot().itemPort.etContent.setText(mqtt_port);
        mBinding.mqttView.getRoot().itemUserName.etContent.setText(mqtt_userName);
        mBinding.mqttView.getRoot().itemUserPwd.etContent.setText(mqtt_userPws);
        mBinding.mqttView.getRoot().itemTopic.etContent.setText(mqtt_topic);
        refreshView(canSave());
    }

    /**
     * No link means no save. 4G and Wi-Fi need a server, and Wi-Fi also needs a non-empty
     * wifiName. Custom NTRIP needs all five fields, custom MQTT all but the topic, and LoRa needs
     * both pickers off position 0. For example, Wi-Fi with a name set, MQTT chosen and an empty
     * topic returns true.
     */
    private boolean canSave() {
        boolean canSave = true;
        if (connectChoose == 0) {
            //未选择
            canSave = false;
        } else if (connectChoose == 1) {
            //4g
            if (diffSeverChoose == 0) {
                //未选择差分模式
                canSave = false;
            } else if (diffSeverChoose == 1) {
                //ice ntrip
                canSave = true;
            } else if (diffSeverChoose == 2) {
                //自定义ntrip
                canSave = !ntrip_ip.isEmpty() &&
                        !ntrip_port.isEmpty() &&
                        !ntrip_userName.isEmpty() &&
                        !ntrip_userPws.isEmpty() &&
                        !ntrip_mount.isEmpty();
            } else if (diffSeverChoose == 3) {
                //自定义mqtt
                canSave = !mqtt_ip.isEmpty() &&
                        !mqtt_port.isEmpty() &&
                        !mqtt_userName.isEmpty() &&
                        !mqtt_userPws.isEmpty();
            }
        } else if (connectChoose == 2) {
            //wifi
            if (wifiName.isEmpty()) {
                //未配置wifi
                canSave = false;
            } else {
                // Same server checks as the 4G branch, reached only once a Wi-Fi name is present.
                if (diffSeverChoose == 0) {
                    //未选择差分模式
                    canSave = false;
                } else if (diffSeverChoose == 1) {
                    //ice ntrip
                    canSave = true;
                } else if (diffSeverChoose == 2) {
                    //自定义ntrip
                    canSave = !ntrip_ip.isEmpty() &&
                            !ntrip_port.isEmpty() &&
                            !ntrip_userName.isEmpty() &&
                            !ntrip_userPws.isEmpty() &&
                            !ntrip_mount.isEmpty();
                } else if (diffSeverChoose == 3) {
                    //自定义mqtt
                    canSave = !mqtt_ip.isEmpty() &&
                            !mqtt_port.isEmpty() &&
                            !mqtt_userName.isEmpty() &&
                            !mqtt_userPws.isEmpty();
                }
            }
        } else if (connectChoose == 3) {
            //lora 差分
            canSave = loraChannelChoose != 0 && loraSnChoose != 0;
        }
        return canSave;
    }

    private void refreshView(boolean isEnable) {
        // Skips the work when the state already matches, so the frequent calls from text callbacks
        // don't reset the background on every keystroke.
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
     * For LoRa, the CORS type is set before the LoRa parameters. For 4G or Wi-Fi, the server
     * commands come first and the network mode last. Only the first SUCCESS after this completes
     * the save.
     */
    private void saveConfig() {
        if (connectChoose == 3) {
            //切换为lora差分
            //差分模式
            sendData(CmdEntity.getInstance().assemblyCors(CmdEntity.CorsDeviceType.MOBILE_STATION, CmdEntity.CorsType.LORA));
            //配置lora
            sendData(LoraBean.assemblyLoraCmd(String.valueOf(loraChannelChoose),
                    String.valueOf(loraSnChoose)));
        } else {
            //切换4g或wifi
            if (diffSeverChoose == 1) {
                //启用ice ntrip差分模式
                sendData(NtrIpBean.assemblyNtrIpAuto(true));
                //差分模式
                sendData(CmdEntity.getInstance().assemblyCors(CmdEntity.CorsDeviceType.MOBILE_STATION, CmdEntity.CorsType.NTRIP));
            } else if (diffSeverChoose == 2) {
                //启用自定义ntrip差分模式
                sendData(NtrIpBean.assemblyNtrIpAuto(false));
                //差分模式
                sendData(CmdEntity.getInstance().assemblyCors(CmdEntity.CorsDeviceType.MOBILE_STATION, CmdEntity.CorsType.NTRIP));
                //配置ntrip服务器
                sendData(CmdEntity.getInstance().assemblyNtrIp(NtrIpBean.NtrIpType.CLIENT,
                        ntrip_ip,
                        ntrip_port,
                        ntrip_userName,
                        ntrip_userPws,
                        ntrip_mount));
            } else if (diffSeverChoose == 3) {
                //启用自定义mqtt差分模式
                //差分模式
                sendData(CmdEntity.getInstance().assemblyCors(CmdEntity.CorsDeviceType.MOBILE_STATION, CmdEntity.CorsType.MQTT));
                //配置mqtt服务器
                sendData(CmdEntity.getInstance().assemblyMqtt(mqtt_ip,
                        mqtt_port,
                        mqtt_userName,
                        mqtt_userPws,
                        mqtt_topic));
            }
            //连接方式
            if (connectChoose == 1) {
                //启用4g模式
                sendData(CmdEntity.getInstance().assemblyNetMode(CmdEntity.NetMode.NET_MODE_OF_4G));
            } else {
                //启用wifi模式
                sendData(CmdEntity.getInstance().assemblyNetMode(CmdEntity.NetMode.NET_MODE_OF_WIFI));
            }
        }
    }

    private void showConfigSuccessDialog() {
        // Confirming closes the dialog and pops this screen off the navigation back stack.
        DefaultTitleDialog.builder()
                .title(getString(R.string.config_suc))
                .content(getString(R.string.is_back))
                .confirmText(getString(R.string.confirm))
                .confirmClickListener(new DefaultTitleDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(View v, DefaultTitleDialog dialog) {
                        dialog.dismiss();
                        NavHostFragment.findNavController(DiffTypeFragment.this)
                                .popBackStack();
                    }
                })
                .build(getContext())
                .show();
    }

    private void showConfigFailDialog(boolean isTimeOut) {
        String content;
        // The title is always the error text; isTimeOut only picks the body.
        if (isTimeOut) {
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
                    public void onClick(View v, DefaultTitleDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .build(getContext())
                .show();
    }

    private void sendBleObtainCommand() {
        // Seven queries cover net mode, Wi-Fi, CORS, LoRa, the NTRIP auto flag, MQTT and the NTRIP
        // server. Replies whose headers are in the onParseHead list trigger the reload.
        sendData(CmdEntity.getInstance().obtainNetModeFromTheDevice());
        sendData(CmdEntity.getInstance().obtainWifi());
        sendData(CmdEntity.getInstance().obtainCorsFromTheDevice());
        sendData(parameterEntity.getLoraBean().obtainLoraFromTheDevice());
        sendData(NtrIpBean.obtainNtrIpAuto());
        sendData(CmdEntity.getInstance().obtainMqtt());
        sendData(CmdEntity.getInstance().obtainNtrIpFromTheDevice());
    }

    /**
     * Fires when neither SUCCESS nor FAIL arrived within 3 s of pressing save. A later reply is then
     * ignored.
     */
    final Runnable setConfigFail = () -> {
        isSavePending = false;
        mActivity.hideLoading();
        // true selects the timeout message rather than config_error.
        showConfigFailDialog(true);
    };

    /**
     * Posted 3 s after the first SUCCESS. It re-queries the device so the form can reload what the
     * device now holds, then offers to leave the screen.
     */
    final Runnable successToCall = () -> {
        mActivity.hideLoading();
        sendBleObtainCommand();
        showConfigSuccessDialog();
    };
}
