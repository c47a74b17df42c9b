/*
 * Turns text replies from a Bluetooth-connected device into fields of shared setting objects that
 * the rest of the app reads. One process-wide instance registers a listener with BlePresenter in
 * init. Each reply is trimmed and either reported at once as an OK or ERROR status, or split into
 * a head before '=' and comma-separated fields. The head picks a parser, which writes into the
 * bean for the device type recorded from the +ICE_VER reply. Registered ParseDataCallback
 * listeners are told about each reply only after its fields have been stored, so they can read the
 * updated public fields.
 */
package com.valledor.configrtk;

import android.util.Log;

import com.valledor.configrtk.bean.BaseStationEntity;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.bean.CubeSystemSettingEntity;
import com.valledor.configrtk.bean.CubeWorkParameterEntity;
import com.valledor.configrtk.bean.DeviceInfoBean;
import com.valledor.configrtk.bean.HelmetParameterEntity;
import com.valledor.configrtk.bean.LowAtVerEntity;
import com.valledor.configrtk.bean.MeasureStationEntity;
import com.valledor.configrtk.bean.NtrIpBean;
import com.valledor.configrtk.bean.PdpParameterEntity;
import com.valledor.configrtk.bean.RoundLoraEntity;
import com.valledor.configrtk.bean.WifiBean;
import com.valledor.configrtk.presenter.BlePresenter;
import com.valledor.configrtk.utils.DataConversionUtils;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The parsed state lives in public mutable beans; readers get the same objects this parser writes
 * into, and later replies overwrite them field by field.
 */
public class GlobalDataPresenter {
    private final static String TAG = "GlobalDataPresenter";
    /**
     * Volatile so that the double-checked locking in getInstance cannot hand another thread a
     * reference to a partly constructed object.
     */
    private volatile static GlobalDataPresenter instance;

    /**
     * BlePresenter calls this listener with each raw reply once init has registered it. It is the
     * only entry point that writes the beans below.
     */
    private final BlePresenter.BleEventCallback bleEventCallback = new BlePresenter.BleEventCallbackImpl() {
        // Type-specific branches below depend on deviceInfo's device type, which only the +ICE_VER
        // branch sets. A reply that arrives before +ICE_VER is filed under whatever type
        // deviceInfo holds at that moment.
        @Override
        public void onRemotedValue(byte[] value) {
            super.onRemotedValue(value);
            // The bytes are decoded with the platform default charset. trim drops the leading and
            // trailing whitespace, including the final "\r\n", so cleanSuffix below matters only
            // for text taken from inside a multi-line reply.
            String strData = new String(value).trim();
            Log.d(TAG, "解析蓝牙数据 -> " + strData);
            // Status replies go only to onATCommandState on every listener and return early. They
            // never reach onSource or onParseHead.
            if (strData.startsWith("OK")) {//AT commands execution succeeded
                for (ParseDataCallback callback : parseDataCallbackHashMap.values()) {
                    callback.onATCommandState(CmdEntity.ATCommandState.SUCCESS);
                }
                return;
            } else if (strData.startsWith("ERROR")) {//AT Command execution failed
                for (ParseDataCallback callback : parseDataCallbackHashMap.values()) {
                    callback.onATCommandState(CmdEntity.ATCommandState.FAIL);
                }
                return;
            }
            // The split cuts at every '=', so index 0 is the head and index 1 holds only the text
            // between the first and second '='. A field value that contains '=' is cut short
            // there.
            String[] parseHeadAndData = strData.split("=");
            // A reply with no '=' is dropped silently: no bean changes and no listener is
            // notified.
            if (parseHeadAndData.length <= 1) {
                return;
            }
            //清理掉末尾 rn 字符
            parseHeadAndData[1] = cleanSuffix(parseHeadAndData[1]);
            //将数据进一步以“,”为间隔分割，ICE设备返回的数据均以“,”为分隔符
            String[] dataSplit = parseHeadAndData[1].split(",", -1);

            Log.d(TAG, "分割后得到data:" + Arrays.asList(dataSplit));
            /*按指令头匹配*/
            switch (parseHeadAndData[0]) {
                // The checks run in a fixed order, and the first match wins. "CubeV" is tested
                // before "CUBE-COMMON", and "CUBE-COMMON" before "CUBE", because a CUBE-COMMON
                // string also starts with "CUBE".
                case "+ICE_VER":
                    deviceInfo.getFirmware().setRaw(dataSplit[0]);
                    if (dataSplit[0].startsWith("CubeV")) {//适配CubeV开头的固件版本
                        deviceInfo.setDeviceType(CmdEntity.DeviceType.CUBE);
                        deviceInfo.getFirmware().setFirmware(dataSplit[0].substring("CubeV".length()));
                    } else {
                        String firmwareInfo[] = dataSplit[0].split("-");
                        if (dataSplit[0].startsWith("CUBE-COMMON")) {
                            deviceInfo.setDeviceType(CmdEntity.DeviceType.CUBE_COMMON);
                            // Math.min keeps substring in range when the raw value is exactly
                            // "CUBE-COMMON", which is 11 characters, one short of the 12-character
                            // prefix. That case yields an empty firmware string. "CUBE-COMMON-1.2"
                            // yields "1.2".
                            deviceInfo.getFirmware().setFirmware(dataSplit[0].substring(Math.min("CUBE-COMMON-".length(), dataSplit[0].length())));
                        } else if (dataSplit[0].startsWith("CUBE")) {
                            deviceInfo.setDeviceType(CmdEntity.DeviceType.CUBE);
                            deviceInfo.getFirmware().setFirmware(dataSplit[0].substring("CUBE".length()));
                        } else if (firmwareInfo[0].contains("Helmet")) {
                            deviceInfo.setDeviceType(CmdEntity.DeviceType.HELMET);
                            deviceInfo.getFirmware().setFirmware(dataSplit[0].substring("Helmet".length()));
                        } else if (firmwareInfo[0].contains("Wearable")) {
                            deviceInfo.setDeviceType(CmdEntity.DeviceType.HELMET);
                            deviceInfo.getFirmware().setFirmware(dataSplit[0].substring("Wearable".length()));
                        } else if (firmwareInfo[0].contains("PDP")) {
                            deviceInfo.setDeviceType(CmdEntity.DeviceType.PDP);
                            deviceInfo.getFirmware().setFirmware(dataSplit[0].substring("PDP".length()));
                        } else if (firmwareInfo[0].contains("Round")) {
                            // Round firmware keeps the full raw string because no prefix is
                            // removed.
                            deviceInfo.setDeviceType(CmdEntity.DeviceType.ROUND_LORA);
                            deviceInfo.getFirmware().setFirmware(dataSplit[0]);
                        } else {
                            deviceInfo.setDeviceType(CmdEntity.DeviceType.UNKNOWN);
                        }
                    }
                    // The second field is the AT version, and the isATVerFrom108Low and
                    // isATVerFrom10BLow checks used later presumably read it. The third field is
                    // kept as the RTK version even when it carries an "IMEI" prefix, in which case
                    // the digits after the prefix also become the device IMEI.
                    if (dataSplit.length > 1) {
                        deviceInfo.getFirmware().setAt(dataSplit[1]);
                    }
                    if (dataSplit.length > 2) {
                        deviceInfo.getFirmware().setRtk(dataSplit[2]);
                        if (dataSplit[2].startsWith("IMEI")) {//ROUND_LORA无rtk以IMEI代替
                            deviceInfo.setDeviceImei(dataSplit[2].substring("IMEI".length()));
                        }
                    }
                    break;
                case "+ICE_IMEI":
                    // The whole value after '=' is stored, so any commas stay in the IMEI or ICCID
                    // instead of being split into fields.
                    deviceInfo.setDeviceImei(cleanSuffix(parseHeadAndData[1]));
                    break;
                case "+ICE_ICCID":
                    deviceInfo.setIccid(cleanSuffix(parseHeadAndData[1]));
                    break;
                case "+ICE_WKMD":
                    // Empty or non-numeric text becomes work mode 0 through strToInteger.
                    deviceInfo.setWorkMode(strToInteger(cleanSuffix(parseHeadAndData[1])));
                    break;
                case "+ICE_WKPM":
                    parsingWorkParameters(dataSplit);
                    break;
                case "+ICE_INTF":
                    // Only CUBE and CUBE_COMMON keep the TF card value, stored as the raw text
                    // after '='. Other device types ignore this reply.
                    switch (deviceInfo.getDeviceType()) {
                        case CUBE_COMMON:
                        case CUBE:
                            cubeSystemSetting.setTfCardIsEnable(parseHeadAndData[1]);
                            break;
                    }
                    break;
                case "+ICE_NETMODE":
                    // CUBE devices keep the full cleaned value on both stations.
                    // synchronousNetMode maps only the first comma field, and only for HELMET and
                    // PDP.
                    String netMode = cleanSuffix(parseHeadAndData[1]);
                    if (deviceInfo.getDeviceType() == CmdEntity.DeviceType.CUBE || deviceInfo.getDeviceType() == CmdEntity.DeviceType.CUBE_COMMON) {
                        measureStation.setDiffNetMode(netMode);
                        baseStation.setNetMode(netMode);
                    }
                    synchronousNetMode(dataSplit[0]);
                    break;
                case "+ICE_CORS":
                    // For low AT versions the raw text after the first '=' is also kept on
                    // lowAtVer. The 108 check comes first, so a device that passes both checks is
                    // only marked as 108-low.
                    if (deviceInfo.getDeviceType() == CmdEntity.DeviceType.CUBE || deviceInfo.getDeviceType() == CmdEntity.DeviceType.CUBE_COMMON) {
                        //CUBE 与 CUBE_COMMON 108以下版本将基站 差分模块CORS ATcmd 拆分进行解析
                        if (deviceInfo.getFirmware().isATVerFrom108Low()) {
                            //移动站+基站
                            lowAtVer.setLowAt108Ver(true);
                            lowAtVer.setCorsAt108Low(parseHeadAndData[1]);
                        } else if (deviceInfo.getFirmware().isATVerFrom10BLow()) {
                            //CUBE 与 CUBE_COMMON 10B以下版本将基站 差分模块CORS ATcmd 合并进行解析
                            //移动站CORS ATcmd合并基站CORS ATcmd
                            lowAtVer.setLowAt10BVer(true);
                            lowAtVer.setCorsAt10BLow(parseHeadAndData[1]);
                        }
                    }
                    // The reply's lines may be separated by "\r\n" or by a bare "\n".
                    String[] dataArr = strData.split("\r?\n");
                    // The first line carries the mobile station's CORS settings and the optional
                    // second line the base station's. Field index 1 of each line is the CORS type.
                    String mobileStationCors[] = dataArr[0].split("=");
                    String mobileStationCorsStr[] = mobileStationCors[1].split(",");
                    String baseStationCorsStr[] = new String[0];

                    //CUBE && CUBE COMMON 才会拆分解析，也即dataArr.length == 2 必然只有CUBE设备
                    if (dataArr.length == 2) {
                        String baseStationCors[] = dataArr[1].split("=");
                        if (baseStationCors.length > 1) {
                            baseStationCorsStr = baseStationCors[1].split(",");
                        }
                    }
                    switch (deviceInfo.getDeviceType()) {
                        case CUBE:
                        case CUBE_COMMON:
                            // The CORS type is stored only once a CUBE work mode has been
                            // configured. CUBE_MEASUREMENT updates the mobile station, and both
                            // benchmark modes update the base station.
                            if (deviceInfo.getCubeWorkMode() != CmdEntity.CubeWorkMode.CUBE_WORK_MODE_NOT_CONFIG) {
                                switch (deviceInfo.getCubeWorkMode()) {
                                    case CUBE_MEASUREMENT://解析当前模式为移动站   rn
                                        if (mobileStationCorsStr.length > 1) {
                                            measureStation.setDiffCorsType(cleanSuffix(mobileStationCorsStr[1]));//第2个信息 CORS类型
                                        }
                                        break;
                                    case CUBE_BENCHMARK_AUTO:
                                    case CUBE_BENCHMARK_DIFF:
                                        //108以下版本无CUBE_BENCHMARK_DIFF这个模式,CUBE设备CORS 108合并，CUBE COMMON设备CORS10B合并
                                        //由于基站模式基站差分为CUBE特供模式，因此其解析数据包含移动站+基站两个模块的CORS ATcmd
                                        String[] corsStr = dataArr.length == 2 ? baseStationCorsStr : mobileStationCorsStr;
                                        if (corsStr.length > 1) {
                                            baseStation.setCorsType(cleanSuffix(corsStr[1]));//第2个信息 CORS类型
                                        }
                                        break;
                                }
                            }
                            break;
                        case HELMET:
                            // HELMET and PDP read only the first line and map the id to a CorsType
                            // enum, whereas CUBE stores the cleaned string.
                            if (mobileStationCorsStr.length > 1) {
                                helmetParameter.setCorsType(CmdEntity.CorsType.getTypeById(cleanSuffix(mobileStationCorsStr[1])));//第2个信息 CORS类型
                            }
                            break;
                        case PDP:
                            if (mobileStationCorsStr.length > 1) {
                                pdpParameter.setCorsType(CmdEntity.CorsType.getTypeById(cleanSuffix(mobileStationCorsStr[1])));//第2个信息 CORS类型
                            }
                            break;
                    }
                    break;
                case "+ICE_NTRIPAUTO":
                    // Only a value of exactly 1 counts as enabled. Any other number, empty text or
                    // unparsable text clears the flag.
                    int enableNtripValue = strToInteger(cleanSuffix(parseHeadAndData[1]));
                    // For CUBE the flag is updated only when the mobile station's CORS type is
                    // already NTRIP. An earlier +ICE_CORS reply must therefore have set it, or
                    // this reply leaves the flag untouched.
                    if ((deviceInfo.getDeviceType() == CmdEntity.DeviceType.CUBE || deviceInfo.getDeviceType() == CmdEntity.DeviceType.CUBE_COMMON) && (measureStation.getDiffCorsType() == CmdEntity.CorsType.NTRIP)) {
                        measureStation.setClientNtrIpIsIce((enableNtripValue == 1));
                    }
                    if (deviceInfo.getDeviceType() == CmdEntity.DeviceType.HELMET) {
                        helmetParameter.getNtrIpBean().setIceNtrIp((enableNtripValue == 1));
                    } else if (deviceInfo.getDeviceType() == CmdEntity.DeviceType.PDP) {
                        pdpParameter.getNtrIpBean().setIceNtrIp((enableNtripValue == 1));
                    }
                    break;
                case "+ICE_NTRIP":
                    // The full trimmed reply is passed, not the split fields, because an NTRIP
                    // reply may carry both a client line and a server line.
                    synchronousNtrIp(strData);
                    break;
                case "+ICE_MQTT":
                    //访问cors模式 为CUBE网络RTK模式下,Cube&Cube common 用户名Mqtt一体化处理
                    if (dataSplit.length >= 4 && (deviceInfo.getFirmware().isATVerFrom108Low() || deviceInfo.getFirmware().isATVerFrom10BLow())) {
                        synchronousLowVerMqtt(dataSplit[0], dataSplit[1], dataSplit[2], dataSplit[3]);
                    }
                    // The field count picks the overload. With 4 fields, qos defaults to "0" and
                    // topic to "". With 5 fields, only the topic defaults. Extra fields beyond 6
                    // are ignored. Fewer than 4 fields change nothing.
                    if (dataSplit.length >= 6) {
                        synchronousMqtt(dataSplit[0], dataSplit[1], dataSplit[2], dataSplit[3], cleanSuffix(dataSplit[4]), dataSplit[5]);
                    } else if (dataSplit.length == 5) {
                        synchronousMqtt(dataSplit[0], dataSplit[1], dataSplit[2], dataSplit[3], cleanSuffix(dataSplit[4]));
                    } else if (dataSplit.length == 4) {
                        synchronousMqtt(dataSplit[0], dataSplit[1], dataSplit[2], cleanSuffix(dataSplit[3]));
                    }
                    break;
                case "+ICE_WIFI":
                    // lowAtVer stores a password only when there are exactly two fields, while the
                    // shared path below takes the first two fields whenever there is more than
                    // one.
                    if (deviceInfo.getFirmware().isATVerFrom108Low() || deviceInfo.getFirmware().isATVerFrom10BLow()) {
                        lowAtVer.getWifiBean().setWifiName(dataSplit[0]);
                        if (dataSplit.length == 2) {
                            lowAtVer.getWifiBean().setWifiPwd(dataSplit[1]);
                        }
                    }
                    if (dataSplit.length == 1) {
                        synchronousWiFi(dataSplit[0], "");
                    } else {
                        synchronousWiFi(dataSplit[0], dataSplit[1]);
                    }
                    break;
                case "+ICE_LORA":
                    // Only the first field is decoded, into band and id, by synchronousLora.
                    synchronousLora(dataSplit[0]);
                    break;
                case "+ICE_DATAREPORT"://数据上报
                    // Only the first field is stored. For "+ICE_DATAREPORT=0,9" that is "0".
                    synchronousDataReport(dataSplit[0]);
                    break;
                case "+ICE_JTT808":
                    // The JT808 server address needs both an IP and a port field, or the reply is
                    // ignored.
                    if (dataSplit.length > 1) {
                        synchronousJtt808(dataSplit[0], dataSplit[1]);
                    }
                    break;
                case "+ICE_ACTIVATE":
                    try {
                        //+ICE_ACTIVATE=1,2022-5-10
                        //+ICE_ACTIVATE=2022-5-10
                        if ("1".equals(dataSplit[0])) {
                            deviceInfo.setActivateDate(dataSplit[1]);
                        } else {
                            deviceInfo.setActivateDate(dataSplit[0]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "+ICE_LOGOUT":
                    // An empty first field is ignored inside synchronousLogout.
                    synchronousLogout(dataSplit[0]);
                    break;
            }

            // Every reply that reached this point is reported, whether or not its head matched a
            // case above. onSource gets the original bytes before onParseHead gets the head, and
            // both run after the beans were updated.
            for (ParseDataCallback callback : parseDataCallbackHashMap.values()) {
                callback.onSource(value);
                callback.onParseHead(parseHeadAndData[0]);
            }
        }


    };

    /**
     * Keyed by class so each class holds at most one listener. Iterating over the values of a
     * ConcurrentHashMap does not throw if a listener registers or unregisters during a broadcast.
     */
    private ConcurrentHashMap<Class<?>, ParseDataCallback> parseDataCallbackHashMap = new ConcurrentHashMap<>(3);

    /**
     * Lazily creates the shared instance. The second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static GlobalDataPresenter getInstance() {
        if (instance == null) {
            synchronized (GlobalDataPresenter.class) {
                if (instance == null) {
                    instance = new GlobalDataPresenter();
                }
            }
        }
        return instance;
    }

    /**
     * Firmware, device type, IMEI, ICCID, work mode and activation date, all filled from replies.
     * The device type here decides which bean every other reply writes into.
     */
    public DeviceInfoBean deviceInfo = new DeviceInfoBean();

    public MeasureStationEntity measureStation = new MeasureStationEntity();

    public BaseStationEntity baseStation = new BaseStationEntity();

    public CubeWorkParameterEntity cubeWorkParameter = new CubeWorkParameterEntity();

    public CubeSystemSettingEntity cubeSystemSetting = new CubeSystemSettingEntity();
    public HelmetParameterEntity helmetParameter = new HelmetParameterEntity();

    public PdpParameterEntity pdpParameter = new PdpParameterEntity();

    /**
     * Receives every WiFi reply regardless of device type, in addition to the per-type WiFi beans.
     */
    public WifiBean wifiBean = new WifiBean();

    /**
     * Mirrors settings in the layout used by CUBE firmware below AT versions 108 and 10B, beside
     * the normal station beans.
     */
    public LowAtVerEntity lowAtVer = new LowAtVerEntity();

    public RoundLoraEntity roundlora = new RoundLoraEntity();

    public void init() {
        // Uses this class as the key, so calling release is what stops parsing. Replies that
        // arrive outside init and release leave the beans unchanged.
        BlePresenter.getInstance().registerCallback(getClass(), bleEventCallback);
    }

    public void release() {
        BlePresenter.getInstance().unregisterCallback(getClass());
    }

    /**
     * 解析工作模式参数
     *
     * @param dataSplit 接收到配置信息工作参数 原始数据
     */
    private void parsingWorkParameters(String[] dataSplit) {
        /*与工作预设模式类似获取工作模式参数*/
        if (dataSplit.length > 0) {
            // Field positions differ by device type: CUBE reads up to ten fields in steps, HELMET
            // needs all ten at once, and PDP reads only the battery level.
            switch (deviceInfo.getDeviceType()) {
                case CUBE:
                case CUBE_COMMON:
                    /*+ICE_WKPM=0,2,99,2,1,3,28,5,1,0\r\n  共计9个有效参数加首个工作模式0~4 * 10 = 100%电力*/
                    Log.d(TAG, "最终获取的数据长度" + dataSplit.length + "结果集：" + Arrays.asList(dataSplit));
                    // Traced on the example above, the fields give electricity "99", 4G signal
                    // "2", CORS use state "1", satellite state "3" and satellite count "28".
                    if (dataSplit.length > 2) {
                        cubeWorkParameter.setElectricity(dataSplit[2]);
                        lowAtVer.setElectricity(dataSplit[2]);
                    }
                    // Fields 3 to 6 are stored together only when at least seven fields are
                    // present. Fields 7 to 9 (delay, CORS server state and WiFi use state) are
                    // then each taken only if present, so shorter replies from older firmware
                    // still parse.
                    if (dataSplit.length > 6) {
                        //基站定位模式 工作参数有所区别
                        cubeWorkParameter.setSignalOf4g(dataSplit[3]);
                        lowAtVer.setSignalOf4g(dataSplit[3]);
                        cubeWorkParameter.setCorsUseState(dataSplit[4]);
                        lowAtVer.setCorsUseState(dataSplit[4]);
                        cubeWorkParameter.setSatelliteState(dataSplit[5]);
                        lowAtVer.setSatelliteState(dataSplit[5]);
                        cubeWorkParameter.setSatelliteSum(dataSplit[6]);

                        //避免低版本蓝牙ATcmd APP缺少解析参数项  导致数组越界情况
                        if (dataSplit.length > 7) {
                            cubeWorkParameter.setDelay(dataSplit[7]);
                        }

                        if (dataSplit.length > 8) {
                            cubeWorkParameter.setCorsServerState(dataSplit[8]);
                        }

                        if (dataSplit.length > 9) {
                            cubeWorkParameter.setWifiUseState(cleanSuffix(dataSplit[9]));
                            lowAtVer.setWiFiUseState(cleanSuffix(dataSplit[9]));
                        }
                    }
                    break;
                case HELMET:
                    // A HELMET reply with any count other than ten fields updates nothing. Fields
                    // 8 and 9 map to MQTT and JT808 use states.
                    if (dataSplit.length == 10) {
                        helmetParameter.setElectricity(dataSplit[2]);
                        helmetParameter.setSignalOf4g(dataSplit[3]);
                        helmetParameter.setCorsUseState(CmdEntity.CorsUseState.getTypeById(dataSplit[4]));
                        helmetParameter.setSatelliteState(CmdEntity.SatelliteState.getTypeById(dataSplit[5]));
                        helmetParameter.setSatelliteSum(dataSplit[6]);
                        helmetParameter.setDelay(dataSplit[7]);
                        helmetParameter.setMqttUseState(CmdEntity.MqttUseState.getTypeById(dataSplit[8]));
                        helmetParameter.setJt808UseState(CmdEntity.Jt808UseState.getTypeById(dataSplit[9]));
                    }
                    break;
                case PDP:
                    // PDP keeps only the battery level at index 2.
                    if (dataSplit.length > 2) {
                        pdpParameter.setElectricity(dataSplit[2]);
                    }
                    break;
            }
        }
    }

    /**
     * Only a value that ends in "\r\n" is changed, and then every "\r\n" in it is removed, not
     * just the last one. For example, "a\r\nb\r\n" becomes "ab", while "a\r\nb" is returned as it
     * is.
     */
    private String cleanSuffix(String str) {
        if (str.endsWith("\r\n")) {
            return str.replace("\r\n", "");
        }
        return str;
    }

    /**
     * 字符串转数值
     */
    private int strToInteger(String value) {
        // Returns 0 for null, empty or non-numeric text, so callers cannot tell 0 from a parse
        // failure. For example, "1" gives 1 and "x" gives 0 with a logged error.
        if (value == null || value.isEmpty()) return 0;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            Log.e(TAG, e.getMessage());
            return 0;
        }
    }

    /**
     * 同步LORA参数
     * 频率20 ID : +ICE_LORA=0130032631,1
     *
     * @param value +ICE_LORA=0130032631
     */
    private void synchronousLora(String value) {
        //+ICE_LORA=0130032631
        //+ICE_LORA=频率20 16 9 ,ID 10 9 8 7 6 5 4 3 2 1
        if (value == null || value.length() < 2) return;
        // The first two characters are the band and the rest is the id. For "0130032631" that is
        // "01" and "30032631". Each part is converted by DataConversionUtils and stored as a
        // decimal string.
        String frequencyBandStr = value.substring(0, 2);
        String idStr = value.substring(2);
        String frequencyBand = String.valueOf(DataConversionUtils.channelStrToInteger(frequencyBandStr));
        String id = String.valueOf(DataConversionUtils.idStrToInteger(idStr));
        // CUBE devices share one LoRa setting across both stations. HELMET and other types store
        // nothing.
        switch (deviceInfo.getDeviceType()) {
            case CUBE_COMMON:
            case CUBE:
                measureStation.getLoraBean().setFrequencyBand(frequencyBand);
                measureStation.getLoraBean().setId(id);
                baseStation.getLoraBean().setFrequencyBand(frequencyBand);
                baseStation.getLoraBean().setId(id);
                break;
            case PDP:
                pdpParameter.getLoraBean().setFrequencyBand(frequencyBand);
                pdpParameter.getLoraBean().setId(id);
                break;
        }
    }

    /**
     * The top-level wifiBean is updated for every device type before the per-type copies.
     */
    private void synchronousWiFi(String ssid, String password) {
        wifiBean.setWifiName(ssid);
        wifiBean.setWifiPwd(password);
        Log.d(TAG, "设置wifi " + wifiBean.getWifiName() + " " + wifiBean.getWifiPwd());
        // An empty password marks the network as unprotected. A non-empty one leaves the
        // previously stored security value as it was.
        if (password.isEmpty()) wifiBean.setSecurity(WifiBean.WifiSecurity.NO_PROTECTION);
        switch (deviceInfo.getDeviceType()) {
            case CUBE:
            case CUBE_COMMON:
                /*wifi与基站・移动站共用*/
                measureStation.getWifiBean().setWifiName(ssid);
                measureStation.getWifiBean().setWifiPwd(password);
                baseStation.getWifiBean().setWifiName(ssid);
                baseStation.getWifiBean().setWifiPwd(password);
                break;
            case HELMET:
                helmetParameter.getWifiBean().setWifiName(ssid);
                helmetParameter.getWifiBean().setWifiPwd(password);
                break;
            case PDP:
                pdpParameter.getWifiBean().setWifiName(ssid);
                pdpParameter.getWifiBean().setWifiPwd(password);
                break;
        }

    }

    /**
     * Four-field form: qos defaults to "0" and topic to "".
     */
    private void synchronousMqtt(String ip, String port, String userName, String password) {
        synchronousMqtt(ip, port, userName, password, "0", "");
    }


    /**
     * Five-field form: topic defaults to "".
     */
    private void synchronousMqtt(String ip, String port, String userName, String password, String qos) {
        synchronousMqtt(ip, port, userName, password, qos, "");
    }

    /**
     * CUBE writes identical settings to the mobile and base stations. HELMET and PDP have their
     * own MQTT beans, and other device types store nothing.
     */
    private void synchronousMqtt(String ip, String port, String userName, String password, String qos, String topic) {
        switch (deviceInfo.getDeviceType()) {
            case CUBE:
            case CUBE_COMMON:
                measureStation.getCustomMqtt().setIp(ip);
                measureStation.getCustomMqtt().setPort(port);
                measureStation.getCustomMqtt().setUserName(userName);
                measureStation.getCustomMqtt().setUserPwd(password);
                measureStation.getCustomMqtt().setQos(qos);
                measureStation.getCustomMqtt().setTopic(topic);

                baseStation.getCustomMqtt().setIp(ip);
                baseStation.getCustomMqtt().setPort(port);
                baseStation.getCustomMqtt().setUserName(userName);
                baseStation.getCustomMqtt().setUserPwd(password);
                baseStation.getCustomMqtt().setQos(qos);
                baseStation.getCustomMqtt().setTopic(topic);
                break;
            case HELMET:
                helmetParameter.getMqttBean().setIp(ip);
                helmetParameter.getMqttBean().setPort(port);
                helmetParameter.getMqttBean().setUserName(userName);
                helmetParameter.getMqttBean().setUserPwd(password);
                helmetParameter.getMqttBean().setQos(qos);
                helmetParameter.getMqttBean().setTopic(topic);
                break;
            case PDP:
                pdpParameter.getMqttBean().setIp(ip);
                pdpParameter.getMqttBean().setPort(port);
                pdpParameter.getMqttBean().setUserName(userName);
                pdpParameter.getMqttBean().setUserPwd(password);
                pdpParameter.getMqttBean().setQos(qos);
                pdpParameter.getMqttBean().setTopic(topic);
                break;
        }
    }


    /**
     * CUBE 与 CUBE COMMON 10B/108 以下低版本蓝牙ATcmd  mqtt信息
     * +ICE_MQTT=203.0.113.10,user,password,6666
     */
    private void synchronousLowVerMqtt(String ip, String userName, String pwd, String port) {
        // The argument order follows the low-version reply, which puts the port last, as in the
        // Javadoc example.
        lowAtVer.getMqttBean().setIp(ip);
        lowAtVer.getMqttBean().setUserName(userName);
        lowAtVer.getMqttBean().setUserPwd(pwd);
        lowAtVer.getMqttBean().setPort(port);
    }

    /**
     * 同步NTRIP内容
     *
     * @param ntripData 待同步数据ntrip内容
     */
    private void synchronousNtrIp(String ntripData) {
        // Takes the full trimmed reply text rather than split fields, because low-version CUBE
        // firmware sends one line while newer firmware may send a client line and a server line.
        if (ntripData == null || ntripData.isEmpty()) return;
        String[] clientStrSplit = new String[]{};
        String[] serverSplit = new String[]{};
        //CUBE 108 以下版本  基站CORS数据 移动站cors数据match为一条
        if ((deviceInfo.getFirmware().isATVerFrom108Low() || deviceInfo.getFirmware().isATVerFrom10BLow()) && (deviceInfo.getDeviceType() == CmdEntity.DeviceType.CUBE || deviceInfo.getDeviceType() == CmdEntity.DeviceType.CUBE_COMMON)) {
            // This split drops trailing empty fields because it uses no negative limit. Fields are
            // the NTRIP type, IP, port, user name, password, mount point and an optional NTRIP
            // version.
            String[] splitNtrData = ntripData.split("=");
            String[] dataSet = splitNtrData[1].split(",");
            Log.d(TAG, "接收ntrip数据" + dataSet.length);
            if (dataSet.length >= 6) {
                lowAtVer.getNtrIpBean().setIceNtrIp(false);
                lowAtVer.getNtrIpBean().setType(NtrIpBean.NtrIpType.getTypeById(dataSet[0]));
                lowAtVer.getNtrIpBean().setIp(dataSet[1]);
                lowAtVer.getNtrIpBean().setPort(dataSet[2]);
                lowAtVer.getNtrIpBean().setUserName(dataSet[3]);
                lowAtVer.getNtrIpBean().setUserPwd(dataSet[4]);
                lowAtVer.getNtrIpBean().setMountPoint(dataSet[5]);
                if (dataSet.length > 6) {
                    lowAtVer.getNtrIpBean().setNtripVer(dataSet[6]);
                }
            } else {
                // With fewer than six fields every stored string is cleared, but the NTRIP type
                // keeps its previous value.
                lowAtVer.getNtrIpBean().setIceNtrIp(false);
                lowAtVer.getNtrIpBean().setIp("");
                lowAtVer.getNtrIpBean().setPort("");
                lowAtVer.getNtrIpBean().setUserName("");
                lowAtVer.getNtrIpBean().setUserPwd("");
                lowAtVer.getNtrIpBean().setMountPoint("");
                lowAtVer.getNtrIpBean().setNtripVer("");
            }
            // Low-version CUBE replies update only lowAtVer and return before the station beans.
            return;
        } else {
            // The first line is the client setting and an optional second line the server setting.
            // The -1 limit keeps empty fields at their positions, so indices 1 to 5 stay aligned.
            String[] clientNtr = ntripData.trim().split("\r?\n");
            String[] clientNtrIp = clientNtr[0].split("=");
            if (clientNtrIp.length > 1) {
                clientStrSplit = clientNtrIp[1].split(",", -1);
            }
            if (clientNtr.length == 2) {
                String[] serverNtrip = clientNtr[1].split("=");
                if (serverNtrip.length > 1) {
                    serverSplit = serverNtrip[1].split(",", -1);
                }
            }
        }

        //待同步移动站数据 基站数据通过clientStrSplit serverSplit 数据进行get / set
        switch (deviceInfo.getDeviceType()) {
            // Settings marked as ICE NTRIP by an earlier +ICE_NTRIPAUTO reply are left alone, so
            // that reply must arrive first for the device's own caster to be kept. Field 0 is
            // ignored, and the type is forced to CLIENT or SERVER.
            case CUBE_COMMON:
            case CUBE:
                //ice ntrip 由于自带主主站属性 无需解析手机APP信息
                if(!measureStation.getClientNtrIp().isIceNtrIp() && clientStrSplit.length > 5) {
                    measureStation.getClientNtrIp().setType(NtrIpBean.NtrIpType.CLIENT);
                    measureStation.getClientNtrIp().setIp(clientStrSplit[1]);
                    measureStation.getClientNtrIp().setPort(clientStrSplit[2]);
                    measureStation.getClientNtrIp().setUserName(clientStrSplit[3]);
                    measureStation.getClientNtrIp().setUserPwd(clientStrSplit[4]);
                    measureStation.getClientNtrIp().setMountPoint(cleanSuffix(clientStrSplit[5]));
                    measureStation.getClientNtrIp().setIceNtrIp(false);
                }

                //ice ntrip 由于自带主主站属性 无需解析手机APP信息
                //serverSplit 仅在收到两行数据时非空
                String[] ntrip = serverSplit.length > 0 ? serverSplit : clientStrSplit;
                // For example, the single line "+ICE_NTRIP=0,h,2101,u,p,M" fills both the mobile
                // client and the base server with host h, port 2101, user u, password p and mount
                // M.
                if (!baseStation.getServerNtrIp().isIceNtrIp() && ntrip.length > 5) {
                    baseStation.getServerNtrIp().setType(NtrIpBean.NtrIpType.SERVER);
                    baseStation.getServerNtrIp().setIp(ntrip[1]);
                    baseStation.getServerNtrIp().setPort(ntrip[2]);
                    baseStation.getServerNtrIp().setUserName(ntrip[3]);
                    baseStation.getServerNtrIp().setUserPwd(ntrip[4]);
                    baseStation.getServerNtrIp().setMountPoint(cleanSuffix(ntrip[5]));
                    baseStation.getServerNtrIp().setIceNtrIp(false);
                }

                break;
            case HELMET:
                // HELMET and PDP need at least six client fields, and a shorter reply leaves their
                // settings unchanged.
                if (clientStrSplit.length <= 5) break;
                helmetParameter.getNtrIpBean().setType(NtrIpBean.NtrIpType.CLIENT);
                helmetParameter.getNtrIpBean().setIp(clientStrSplit[1]);
                helmetParameter.getNtrIpBean().setPort(clientStrSplit[2]);
                helmetParameter.getNtrIpBean().setUserName(clientStrSplit[3]);
                helmetParameter.getNtrIpBean().setUserPwd(clientStrSplit[4]);
                helmetParameter.getNtrIpBean().setMountPoint(clientStrSplit[5]);
                helmetParameter.getNtrIpBean().setIceNtrIp(false);
                break;
            case PDP:
                if (clientStrSplit.length <= 5) break;
                pdpParameter.getNtrIpBean().setType(NtrIpBean.NtrIpType.CLIENT);
                pdpParameter.getNtrIpBean().setIp(clientStrSplit[1]);
                pdpParameter.getNtrIpBean().setPort(clientStrSplit[2]);
                pdpParameter.getNtrIpBean().setUserName(clientStrSplit[3]);
                pdpParameter.getNtrIpBean().setUserPwd(clientStrSplit[4]);
                pdpParameter.getNtrIpBean().setMountPoint(clientStrSplit[5]);
                // The ICE flag comes from +ICE_NTRIPAUTO alone: the device keeps its caster while ICE NTRIP is on.
                break;
        }
    }

    /**
     * Maps "0", "1" and "2" to disabled, 4G and WiFi. Any other value, and any device type other
     * than HELMET or PDP, leaves the net mode unchanged.
     */
    private void synchronousNetMode(String netMode) {
        if (deviceInfo.getDeviceType() == CmdEntity.DeviceType.HELMET) {
            switch (netMode) {
                case "0":
                    helmetParameter.setNetMode(CmdEntity.NetMode.UN_ENABLE);
                    break;
                case "1":
                    helmetParameter.setNetMode(CmdEntity.NetMode.NET_MODE_OF_4G);
                    break;
                case "2":
                    helmetParameter.setNetMode(CmdEntity.NetMode.NET_MODE_OF_WIFI);
                    break;
            }

        } else if (deviceInfo.getDeviceType() == CmdEntity.DeviceType.PDP) {
            switch (netMode) {
                case "0":
                    pdpParameter.setNetMode(CmdEntity.NetMode.UN_ENABLE);
                    break;
                case "1":
                    pdpParameter.setNetMode(CmdEntity.NetMode.NET_MODE_OF_4G);
                    break;
                case "2":
                    pdpParameter.setNetMode(CmdEntity.NetMode.NET_MODE_OF_WIFI);
                    break;
            }
        }
    }

    /**
     * Only HELMET devices keep a JT808 server address. Other types ignore it.
     */
    private void synchronousJtt808(String ip, String port) {
        if (deviceInfo.getDeviceType() == CmdEntity.DeviceType.HELMET) {
            helmetParameter.getServer808Bean().setIp(ip);
            helmetParameter.getServer808Bean().setPort(port);
        }
    }

    /**
     * Non-numeric text, or any exception from getTypeById, is caught and leaves the logout type
     * unchanged.
     */
    private void synchronousLogout(String type) {
        if (type.isEmpty()) return;
        try {
            helmetParameter.setLogOutType(CmdEntity.LogOutType.getTypeById(Integer.parseInt(type)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据上报 帽 +ICE_DATAREPORT=0,9\r\n
     */
    private void synchronousDataReport(String datum) {
        // Stored on the helmet bean whatever the device type is.
        helmetParameter.setDataReportSwitchEntity(datum);
    }

    /**
     * The first listener registered for a class is kept. A second call with the same class is
     * ignored, so a class must unregister before it can register a replacement.
     */
    public void registerCallback(Class<?> clazz, ParseDataCallback parseDataCallback) {
        Log.d(TAG, "注册回调");
        if (!parseDataCallbackHashMap.containsKey(clazz)) {
            parseDataCallbackHashMap.put(clazz, parseDataCallback);
        }
    }

    /**
     * Removing a class that was never registered does nothing.
     */
    public void unregisterCallback(Class<?> clazz) {
        if (parseDataCallbackHashMap != null) {
            parseDataCallbackHashMap.remove(clazz);
        }
    }

    /**
     * For each reply, a listener gets either one onATCommandState call (for OK or ERROR) or an
     * onSource call followed by an onParseHead call (for replies containing '=').
     */
    public interface ParseDataCallback {
        void onSource(byte[] value);

        void onParseHead(String head);

        void onATCommandState(CmdEntity.ATCommandState state);
    }

    /**
     * An empty adapter, so a listener can override only the calls it needs.
     */
    public static class ParseDataCallbackImpl implements ParseDataCallback {

        @Override
        public void onSource(byte[] value) {

        }

        @Override
        public void onParseHead(String head) {

        }

        @Override
        public void onATCommandState(CmdEntity.ATCommandState state) {

        }
    }
}
