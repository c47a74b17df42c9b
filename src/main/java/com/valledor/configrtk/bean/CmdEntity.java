/*
 * Builds the text of AT commands sent to a device and converts the numeric codes those commands
 * carry to and from enums. Every command starts with "AT+ICE_" and ends with CR LF. The obtain
 * methods return the bare query form. Most assembly methods append "=" and comma-joined arguments,
 * rendering enum arguments through getIdString. Each nested enum pairs its constants with an int
 * id. Every enum except ElectricState offers getTypeById, which turns a parsed number (and, for
 * some enums, a string) back into a constant, falling back to a not-configured or idle constant
 * when nothing matches. The only state is the lazily created single instance, so the methods can
 * be called in any order.
 */
package com.valledor.configrtk.bean;

import android.util.Log;

public class CmdEntity {
    private static final String TAG = "CmdEntity";
    /**
     * Volatile is what makes the double-checked locking in getInstance sound: without it another
     * thread could see a non-null reference before the object is fully built.
     */
    private static volatile CmdEntity instance;

    /**
     * The outer null check skips locking once the instance exists. The inner check, taken under
     * the class lock, stops two threads that both passed the outer check from each creating an
     * instance.
     */
    public static CmdEntity getInstance() {
        if (instance == null) {
            synchronized (CmdEntity.class) {
                if (instance == null) {
                    instance = new CmdEntity();
                }
            }
        }
        return instance;
    }

    /**
     * Private so getInstance is the only way to obtain an object; the class holds no per-instance
     * data anyway.
     */
    private CmdEntity() {
    }

    public enum ATCommandState {FAIL, SUCCESS}

    public enum ATCommandAction {GET, SET}

    /**
     * 获取版本号
     */
    public String obtainVersionFromTheDevice() {
        // Query commands carry no "=" or arguments. The CR LF at the end is the AT line
        // terminator, and every command in this class appends it.
        return "AT+ICE_VER\r\n";
    }

    /***
     * 获取 IMEI
     */
    public String obtainImeiFromTheDevice() {
        return "AT+ICE_IMEI\r\n";
    }

    /**
     * 获取 ICCID
     */
    public String obtainIccidFromTheDevice() {
        return "AT+ICE_ICCID\r\n";
    }

    /**
     * 获取工作模式
     */
    public String obtainWorkModeFromTheDevice() {
        return "AT+ICE_WKMD\r\n";
    }

    /**
     * 组装 Cube 工作模式
     */
    public String assemblyCubeWorkMode(CubeWorkMode workMode) {
        // Cube and PDP modes share the same command and differ only in the id. CUBE_BENCHMARK_DIFF
        // and PDP_SINGLE_CHANNEL_INCLINED_PLANE both yield "AT+ICE_WKMD=1\r\n", so the caller must
        // pick the enum that matches the device. A NOT_CONFIG constant is sent as "=-1".
        return "AT+ICE_WKMD=" + workMode.getIdString() + "\r\n";
    }

    /**
     * 组装 PDP 工作模式
     */
    public String assemblyPdpWorkMode(PdpWorkMode workMode) {
        return "AT+ICE_WKMD=" + workMode.getIdString() + "\r\n";
    }

    /**
     * 获取 GNSS 工作模式
     */
    public String obtainGnssFromTheDevice() {
        return "AT+ICE_GNSS\r\n";
    }

    /**
     * 设置 GNSS 工作模式
     */
    public String assemblyGnss(String content) {
        // The content string is inserted verbatim, with no checking or quoting.
        return "AT+ICE_GNSS=" + content + "\r\n";
    }

    /**
     * 获取 NMEA 工作模式
     */
    public String obtainNmeaFromTheDevice() {
        return "AT+ICE_NMEA\r\n";
    }

    /**
     * 设置 NMEA 工作模式
     */
    public String assemblyNmea(String msg, String msgHz, String msgHead, String msgHeadHz) {
        // The four values are joined by commas in parameter order without validation. For example
        // ("1","5","0","1") gives "AT+ICE_NMEA=1,5,0,1\r\n".
        return "AT+ICE_NMEA=" + msg + "," + msgHz + "," + msgHead + "," + msgHeadHz + "\r\n";
    }

    /**
     * 获取向量
     */
    public String obtainVectorFromTheDevice() {
        return "AT+ICE_VECTOR\r\n";
    }

    /**
     * 向量设置
     */
    public String assemblyVector(String leverArmX, String leverArmY, String leverArmZ, String clubVectorX, String clubVectorY, String clubVectorZ) {
        // Six comma-separated fields: the three lever-arm components, then the three vector
        // components, always in x, y, z order.
        return "AT+ICE_VECTOR=" + leverArmX + "," + leverArmY + "," + leverArmZ + "," + clubVectorX + "," + clubVectorY + "," + clubVectorZ + "\r\n";
    }

    /**
     * 获取工作参数
     */
    public String obtainWorkParametersFromTheDevice() {
        return "AT+ICE_WKPM\r\n";
    }

    /**
     * 设置工作参数
     */
    public String assemblyWorkParameters(DeviceType deviceType, String transmissionCycle, String content) {
        // The device type id comes first. CUBE and HELMET both render as "1", so the text sent for
        // them is identical.
        return "AT+ICE_WKPM=" + deviceType.getIdString() + "," + transmissionCycle + "," + content + "\r\n";
    }

    /**
     * 获取 USB 工作模式
     */
    public String obtainUsbModeFromTheDevice() {
        return "AT+ICE_USBMODE\r\n";
    }

    /**
     * 设置 USB 工作模式
     */
    public String assemblyUsbMode(UsbMode usbMode) {
        return "AT+ICE_USBMODE=" + usbMode.getIdString() + "\r\n";
    }

    /**
     * 获取外部差分分频
     */
    public String obtainIntfFromTheDevice() {
        return "AT+ICE_INTF\r\n";
    }

    /**
     * 设置外部差分分频
     */
    public String assemblyIntf(boolean isEnable) {
        // The boolean maps to a single digit: true sends "=1", false sends "=0".
        if (isEnable) {
            return "AT+ICE_INTF=1\r\n";
        }
        return "AT+ICE_INTF=0\r\n";
    }

    public String obtainWifi() {
        return "AT+ICE_WIFI\r\n";
    }

    public String assemblyWifi(String wifiName, String wifiPassword) {
        // Name and password are joined by one comma with no quoting, so a comma inside either
        // value becomes an extra field in the sent text.
        return "AT+ICE_WIFI=" + wifiName + "," + wifiPassword + "\r\n";
    }

    /**
     * 获取 Cors
     */
    public String obtainCorsFromTheDevice() {
        return "AT+ICE_CORS\r\n";
    }

    /**
     * 设置 Cors
     */
    public String assemblyCors(CorsDeviceType corsDeviceType, CorsType corsType) {
        // Two fields, device role then link type. For example, BASE_STATION with MQTT gives
        // "AT+ICE_CORS=1,1\r\n".
        return "AT+ICE_CORS=" + corsDeviceType.getIdString() + "," + corsType.getIdString() + "\r\n";
    }

    public String assemblyLowAt10BVerCors(CorsAt10BLow corsType) {
        // Single-field form of the same CORS command, using the CorsAt10BLow numbering. For
        // example, MQTT_PUBLISH gives "AT+ICE_CORS=3\r\n".
        return "AT+ICE_CORS=" + corsType.getIdString() + "\r\n";
    }

    /**
     * 设置 模组上电模式
     */
    public String assemblyIntegrateModule(IntegrateModuleType integrateModuleType) {
        // The first argument is always the literal 3; only the second field varies with the module
        // type, as the enum's own comments show.
        return "AT+ICE_MODULECFG=3," + integrateModuleType.getIdString() + "\r\n";
    }

    /**
     * 获取 Log Out form Device
     */
    public String obtainLogOutFromTheDevice() {
        return "AT+ICE_LOGOUT\r\n";
    }

    /**
     * 设置 Logout
     */
    public String assemblyLogOut(LogOutType logOutType) {
        return "AT+ICE_LOGOUT=" + logOutType.getIdString() + "\r\n";
    }

    /***
     * 获取 网络模式
     */
    public String obtainNetModeFromTheDevice() {
        return "AT+ICE_NETMODE\r\n";
    }

    /**
     * 设置 网络模式
     */
    public String assemblyNetMode(NetMode netMode) {
        return "AT+ICE_NETMODE=" + netMode.getIdString() + "\r\n";
    }

    /**
     * 获取 数据上报
     */
    public String obtainDataUploadFromTheDevice() {
        return "AT+ICE_DATAREPORT\r\n";
    }

    /**
     * 设置 数据上报
     */
    public String assemblyDataUpload(int frequency) {
        // The int is written in decimal as is. 5 gives "AT+ICE_DATAREPORT=5\r\n", and a negative
        // value passes through with its minus sign.
        return "AT+ICE_DATAREPORT=" + frequency + "\r\n";
    }

    /**
     * 获取 mqtt 配置
     */
    public String obtainMqtt() {
        return "AT+ICE_MQTT\r\n";
    }

    /**
     * 设置 mqtt 配置
     */
    public String assemblyMqtt(String ip, String port, String userName, String userPws, String topic) {
        // Seven fields in total. Two of them are fixed zeros, placed after the password and after
        // the topic, so the order is ip,port,user,password,0,topic,0.
        return "AT+ICE_MQTT=" + ip + "," + port + "," + userName + "," + userPws + ",0," + topic + ",0" + "\r\n";
    }

    /**
     * 获取 ntrip 配置
     */
    public String obtainNtrIpFromTheDevice() {
        return "AT+ICE_NTRIP\r\n";
    }

    /**
     * 设置 ntrip 配置
     */
    public String assemblyNtrIp(NtrIpBean.NtrIpType type, String ip, String port, String userName, String userPwd, String mountPoint) {
        // Six fields with the type id first. assemblyNtrIpV2 builds the same string with the
        // version appended as a seventh field.
        return "AT+ICE_NTRIP=" + type.getIdString() + "," + ip + "," + port + "," + userName + "," + userPwd + "," + mountPoint + "\r\n";
    }

    /**
     * 设置 ntrip 配置（带 ntrip 版本）
     */
    public String assemblyNtrIpV2(NtrIpBean.NtrIpType type, String ip, String port, String userName, String userPwd, String mountPoint, String ntripVer) {
        return "AT+ICE_NTRIP=" + type.getIdString() + "," + ip + "," + port + "," + userName + "," + userPwd + "," + mountPoint + "," + ntripVer + "\r\n";
    }


    public String assemblyServer808Cmd(String ip, String port) {
        // Two fields, ip then port, inserted verbatim.
        return "AT+ICE_JTT808=" + ip + "," + port + "\r\n";
    }


    /**
     * 重启
     */
    public String assemblyReboot() {
        // The only assembly method that takes no argument and sends no "=".
        return "AT+ICE_RESET\r\n";
    }

    /**
     * 获取倾角补偿
     */
    public String obtainTilt() {
        return "AT+ICE_TILT\r\n";
    }


    /**
     * 设置倾角补偿
     */
    public String assemblyTilt(boolean flag) {
        // Starts at "0" and switches to "1" only when the flag is true, so the command always
        // carries exactly one digit.
        String able = "0";
        if (flag) {
            able = "1";
        }
        return "AT+ICE_TILT=" + able + "\r\n";
    }

    /**
     * 获取语言
     */
    public String obtainLanguage() {
        return "AT+ICE_LANGUAGE\r\n";
    }

    /**
     * 设置语言
     */
    public String assemblyLanguage(String lang) {
        // The language value is passed through verbatim.
        return "AT+ICE_LANGUAGE=" + lang + "\r\n";
    }

    /**
     * 获取厂商开关状态
     */
    public String obtainVendor() {
        return "AT+ICE_VENDOR\r\n";
    }

    /**
     * 设置厂商开关状态
     */
    public String assemblyVendor(String ven) {
        // The value is passed through verbatim.
        return "AT+ICE_VENDOR=" + ven + "\r\n";
    }

    /**
     * Maps device kinds to the numeric type used in the work-parameter command. Ids are not
     * unique: CUBE and HELMET share 1.
     */
    public enum DeviceType {
        UNKNOWN(-1),
        CUBE(1),//CUBE 标准版 移动基站
        HELMET(1),//HELMET 标准版
        PDP(2),
        INTEGRATE_RTK(3),
        BASE_LORA(4),//BASE 定制版 固定基站
        CUBE_COMMON(5),//CUBE 普通版 移动基站
        ROUND_LORA(6),//ROUND 定制版 移动基站
        ;
        public final int id;

        DeviceType(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * Checks run in declaration order and CUBE is tested first, so id 1 always returns CUBE
         * and this method never returns HELMET. Any unmatched id, including -1, falls through to
         * UNKNOWN.
         */
        public static DeviceType getTypeById(int id) {
            if (id == CUBE.id) {
                return CUBE;
            } else if (id == HELMET.id) {
                return HELMET;
            } else if (id == PDP.id) {
                return PDP;
            } else if (id == INTEGRATE_RTK.id) {
                return INTEGRATE_RTK;
            } else if (id == BASE_LORA.id) {
                return BASE_LORA;
            } else if (id == CUBE_COMMON.id) {
                return CUBE_COMMON;
            } else if (id == ROUND_LORA.id) {
                return ROUND_LORA;
            } else {
                return UNKNOWN;
            }
        }
    }


    public enum UsbMode {
        Usb_Mode_NOT_CONFIG(-1),
        ONLY_THE_POWER_SUPPLY(0),
        U_DISK(1),
        VIRTUAL_SERIAL_PORT(2);

        public final int id;

        UsbMode(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * For example, 2 returns VIRTUAL_SERIAL_PORT, while 7 or -1 returns Usb_Mode_NOT_CONFIG.
         */
        public static UsbMode getTypeById(int id) {
            if (id == ONLY_THE_POWER_SUPPLY.id) {
                return ONLY_THE_POWER_SUPPLY;
            } else if (id == U_DISK.id) {
                return U_DISK;
            } else if (id == VIRTUAL_SERIAL_PORT.id) {
                return VIRTUAL_SERIAL_PORT;
            } else {
                return Usb_Mode_NOT_CONFIG;
            }
        }
    }

    public enum CubeWorkMode {
        CUBE_WORK_MODE_NOT_CONFIG(-1),
        CUBE_MEASUREMENT(0),
        CUBE_BENCHMARK_DIFF(1),
        CUBE_BENCHMARK_AUTO(2);

        public final int id;

        CubeWorkMode(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * Ids 0 to 2 map to their modes; anything else returns CUBE_WORK_MODE_NOT_CONFIG.
         */
        public static CubeWorkMode getTypeById(int id) {
            if (id == CUBE_MEASUREMENT.id) {
                return CUBE_MEASUREMENT;
            } else if (id == CUBE_BENCHMARK_DIFF.id) {
                return CUBE_BENCHMARK_DIFF;
            } else if (id == CUBE_BENCHMARK_AUTO.id) {
                return CUBE_BENCHMARK_AUTO;
            } else {
                return CUBE_WORK_MODE_NOT_CONFIG;
            }
        }
    }

    public enum PdpWorkMode {
        PDP_WORK_MODE_NOT_CONFIG(-1),
        PDP_SINGLE_CHANNEL_FLAT_GROUND(0),
        PDP_SINGLE_CHANNEL_INCLINED_PLANE(1),
        PDP_DOUBLE_CHANNEL_FLAT_GROUND(2),
        PDP_DOUBLE_CHANNEL_INCLINED_PLANE(3);

        public final int id;

        PdpWorkMode(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * Only ids 0 to 3 match; anything else, such as 4, returns PDP_WORK_MODE_NOT_CONFIG.
         */
        public static PdpWorkMode getTypeById(int id) {
            if (id == PDP_SINGLE_CHANNEL_FLAT_GROUND.id) {
                return PDP_SINGLE_CHANNEL_FLAT_GROUND;
            } else if (id == PDP_SINGLE_CHANNEL_INCLINED_PLANE.id) {
                return PDP_SINGLE_CHANNEL_INCLINED_PLANE;
            } else if (id == PDP_DOUBLE_CHANNEL_FLAT_GROUND.id) {
                return PDP_DOUBLE_CHANNEL_FLAT_GROUND;
            } else if (id == PDP_DOUBLE_CHANNEL_INCLINED_PLANE.id) {
                return PDP_DOUBLE_CHANNEL_INCLINED_PLANE;
            } else {
                return PDP_WORK_MODE_NOT_CONFIG;
            }
        }
    }

    public enum CorsType {
        NOT_CONFIG(-1),
        NTRIP(0),
        MQTT(1),
        BLUETOOTH(2),
        LORA(3);

        public final int id;

        CorsType(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * Ids 0 to 3 map to NTRIP, MQTT, BLUETOOTH and LORA; other values give NOT_CONFIG.
         */
        public static CorsType getTypeById(int id) {
            if (id == NTRIP.id) {
                return NTRIP;
            } else if (id == MQTT.id) {
                return MQTT;
            } else if (id == BLUETOOTH.id) {
                return BLUETOOTH;
            } else if (id == LORA.id) {
                return LORA;
            } else {
                return NOT_CONFIG;
            }
        }

        /**
         * Null and empty input return NOT_CONFIG before parsing and are not logged. Text that
         * parseInt rejects, such as "x" or " 1" with a space, is logged and also gives NOT_CONFIG.
         */
        public static CorsType getTypeById(String id) {
            if (id == null || id.isEmpty()) return NOT_CONFIG;
            try {
                return getTypeById(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                Log.e(TAG, e.getMessage());
                return NOT_CONFIG;
            }
        }
    }

    public enum CorsDeviceType {
        NOT_CONFIG(-1),
        MOBILE_STATION(0),
        BASE_STATION(1);
        public final int id;

        CorsDeviceType(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * Only 0 and 1 match; every other id returns NOT_CONFIG.
         */
        public static CorsDeviceType getTypeById(int id) {
            if (id == MOBILE_STATION.id) {
                return MOBILE_STATION;
            } else if (id == BASE_STATION.id) {
                return BASE_STATION;
            } else {
                return NOT_CONFIG;
            }
        }

        /**
         * There is no null or empty guard here. Integer.parseInt throws NumberFormatException for
         * both, so they still reach the catch and return NOT_CONFIG, after being logged.
         */
        public static CorsDeviceType getTypeById(String id) {
            try {
                return getTypeById(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                // TAG is the enclosing class's private constant, which nested enums can read.
                Log.e(TAG, e.getMessage());
                return NOT_CONFIG;
            }
        }
    }

    public enum CorsAt10BLow {
        NOT_CONFIG(-1),
        NTRIP_CLIENT(0),
        NTRIP_SERVER(1),
        MQTT_SBCRIBLE(2),
        MQTT_PUBLISH(3),
        BLUETOOTH(4);
        public final int id;

        CorsAt10BLow(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * The ids are distinct, so these separate if statements act like an else-if chain; only 0
         * to 4 match and the rest return NOT_CONFIG.
         */
        public static CorsAt10BLow getTypeById(int id) {
            if (id == NTRIP_CLIENT.id) {
                return NTRIP_CLIENT;
            }
            if (id == NTRIP_SERVER.id) {
                return NTRIP_SERVER;
            }
            if (id == MQTT_SBCRIBLE.id) {
                return MQTT_SBCRIBLE;
            }
            if (id == MQTT_PUBLISH.id) {
                return MQTT_PUBLISH;
            }

            if (id == BLUETOOTH.id) {
                return BLUETOOTH;
            }
            return NOT_CONFIG;
        }

        /**
         * Same guard-then-parse pattern as CorsType: null or empty returns NOT_CONFIG silently,
         * while unparsable text is logged first.
         */
        public static CorsAt10BLow getTypeById(String id) {
            if (id == null || id.isEmpty()) {
                return NOT_CONFIG;
            }
            try {
                return getTypeById(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                Log.e(TAG, e.getMessage());
                return NOT_CONFIG;
            }
        }
    }

    public enum CorsAt108Low {
        NOT_CONFIG(-1),
        NTRIP_CLIENT(0),
        NTRIP_SERVER(1);

        public final int id;

        CorsAt108Low(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * Only 0 and 1 match; everything else, including 2, returns NOT_CONFIG.
         */
        public static CorsAt108Low getTypeById(int id) {
            if (id == NTRIP_CLIENT.id) {
                return NTRIP_CLIENT;
            }
            if (id == NTRIP_SERVER.id) {
                return NTRIP_SERVER;
            }
            return NOT_CONFIG;
        }

        /**
         * Null or empty returns NOT_CONFIG without logging; non-numeric text is logged and returns
         * NOT_CONFIG.
         */
        public static CorsAt108Low getTypeById(String id) {
            if (id == null || id.isEmpty()) {
                return NOT_CONFIG;
            }
            try {
                return getTypeById(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                Log.e(TAG, e.getMessage());
                return NOT_CONFIG;
            }
        }
    }

    public enum IntegrateModuleType {
        NO_CONFIG(-1),
        UART1_GNSS(0),//AT+ICE_MODULECFG=3,0 //设置模组上电默认GNSS模式
        UART2_IM19(1);//AT+ICE_MODULECFG=3,1 //设置模组上电默认IM19模式

        public final int id;

        IntegrateModuleType(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * Only 0 and 1 match; any other id returns NO_CONFIG.
         */
        public static IntegrateModuleType getTypeById(int id) {
            if (id == UART1_GNSS.id) {
                return UART1_GNSS;
            }
            if (id == UART2_IM19.id) {
                return UART2_IM19;
            }
            return NO_CONFIG;
        }
    }

    public enum LogOutType {
        NO_CONFIG(-1),
        UN_ENABLE(0),
        USB_OUT(1),
        BLE_OUT(2),
        SPP_OUT(3);
        public final int id;

        LogOutType(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * Ids 0 to 3 map to their outputs; anything else returns NO_CONFIG.
         */
        public static LogOutType getTypeById(int id) {
            if (id == UN_ENABLE.id) {
                return UN_ENABLE;
            } else if (id == USB_OUT.id) {
                return USB_OUT;
            } else if (id == BLE_OUT.id) {
                return BLE_OUT;
            } else if (id == SPP_OUT.id) {
                return SPP_OUT;
            } else {
                return NO_CONFIG;
            }
        }
    }

    public enum NetMode {
        NO_CONFIG(-1),
        UN_ENABLE(0),
        NET_MODE_OF_4G(1),
        NET_MODE_OF_WIFI(2);

        public final int id;

        NetMode(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * For example, 2 returns NET_MODE_OF_WIFI, and 5 returns NO_CONFIG.
         */
        public static NetMode getTypeById(int id) {
            if (id == UN_ENABLE.id) {
                return UN_ENABLE;
            } else if (id == NET_MODE_OF_4G.id) {
                return NET_MODE_OF_4G;
            } else if (id == NET_MODE_OF_WIFI.id) {
                return NET_MODE_OF_WIFI;
            } else {
                return NO_CONFIG;
            }
        }

        /**
         * No null guard; parseInt rejects null, empty and non-numeric text alike, and each is
         * logged and returns NO_CONFIG.
         */
        public static NetMode getTypeById(String id) {
            try {
                return getTypeById(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                Log.e(TAG, e.getMessage());
                return NO_CONFIG;
            }
        }
    }

    public enum TfCardState {
        UNKNOWN(-1),
        UN_ENABLE(0),
        ENABLE(1);
        public final int id;

        TfCardState(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * Only 0 and 1 match; every other id returns UNKNOWN.
         */
        public static TfCardState getTypeById(int id) {
            if (id == UN_ENABLE.id) {
                return UN_ENABLE;
            } else if (id == ENABLE.id) {
                return ENABLE;
            } else {
                return UNKNOWN;
            }
        }
    }

    /**
     * Unlike the configuration enums, this one has no -1 constant: unknown ids collapse onto
     * MQTT_UN_USED, so a reply of 0 and an unrecognised reply look the same.
     */
    public enum MqttUseState {
        MQTT_UN_USED(0),
        MQTT_READY(1),
        MQTT_USING(2);

        public final int id;

        MqttUseState(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * Only 1 and 2 are tested; 0 and any other value both come back as MQTT_UN_USED.
         */
        public static MqttUseState getTypeById(int id) {
            if (id == MQTT_READY.id) {
                return MQTT_READY;
            } else if (id == MQTT_USING.id) {
                return MQTT_USING;
            } else {
                return MQTT_UN_USED;
            }
        }

        /**
         * Unparsable or null text is logged and treated as MQTT_UN_USED.
         */
        public static MqttUseState getTypeById(String id) {
            try {
                return getTypeById(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                Log.e(TAG, e.getMessage());
                return MQTT_UN_USED;
            }
        }
    }

    public enum Jt808UseState {
        Jt808_UN_CONNECT(0),
        Jt808_CONNECTED(1);

        public final int id;

        Jt808UseState(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * Only 1 means connected; any other value, including 2 or a negative number, returns
         * Jt808_UN_CONNECT.
         */
        public static Jt808UseState getTypeById(int id) {
            if (id == Jt808_CONNECTED.id) {
                return Jt808_CONNECTED;
            } else {
                return Jt808_UN_CONNECT;
            }
        }

        /**
         * Unparsable text is logged and reported as not connected.
         */
        public static Jt808UseState getTypeById(String id) {
            try {
                return getTypeById(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                Log.e(TAG, e.getMessage());
                return Jt808_UN_CONNECT;
            }
        }
    }

    public enum ElectricState {
        ELECTRIC_LOW(0),
        ELECTRIC_MIDDLE(1),
        ELECTRIC_HIGH(2);

        public final int id;

        ElectricState(int id) {
            this.id = id;
        }

        /**
         * Buckets a numeric level: below 20 is LOW, 50 and above is HIGH, and 20 to 49 is MIDDLE.
         * For example, 19 gives LOW, 35 gives MIDDLE and 50 gives HIGH, while negative values fall
         * into LOW.
         */
        public static ElectricState getTypeByValue(int value) {
            if (value < 20) {
                return ELECTRIC_LOW;
            } else if (value >= 50) {
                return ELECTRIC_HIGH;
            } else {
                return ELECTRIC_MIDDLE;
            }
        }
    }

    public enum CorsServerState {
        CORS_UN_SERVER(0),
        CORS_CONNECTED(1),
        CORS_USING(2);

        public final int id;

        CorsServerState(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * Only 1 and 2 are tested; any other value, including 0, returns CORS_UN_SERVER.
         */
        public static CorsServerState getTypeById(int id) {
            if (id == CORS_CONNECTED.id) {
                return CORS_CONNECTED;
            } else if (id == CORS_USING.id) {
                return CORS_USING;
            } else {
                return CORS_UN_SERVER;
            }
        }

        /**
         * Unparsable text is logged and returns CORS_UN_SERVER.
         */
        public static CorsServerState getTypeById(String id) {
            try {
                return getTypeById(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                Log.e(TAG, e.getMessage());
                return CORS_UN_SERVER;
            }
        }
    }

    public enum WiFiUseState {
        WIFI_UN_SERVER(0),
        WIFI_CONNECTED(1),
        WIFI_USING(2);

        public final int id;

        WiFiUseState(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * The explicit 0 check returns the same constant as the final fallback, so 0 and any
         * unknown id both give WIFI_UN_SERVER.
         */
        public static WiFiUseState getTypeById(int id) {
            if (id == WIFI_UN_SERVER.id) {
                return WIFI_UN_SERVER;
            } else if (id == WIFI_CONNECTED.id) {
                return WIFI_CONNECTED;
            } else if (id == WIFI_USING.id) {
                return WIFI_USING;
            } else {
                return WIFI_UN_SERVER;
            }
        }

        /**
         * Unparsable text is logged and returns WIFI_UN_SERVER.
         */
        public static WiFiUseState getTypeById(String id) {
            try {
                return getTypeById(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                Log.e(TAG, e.getMessage());
                return WIFI_UN_SERVER;
            }
        }
    }

    public enum CorsUseState {
        CORS_UN_USED(0),
        CORS_READY(1),
        CORS_USING(2);
        public final int id;

        CorsUseState(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * Only 1 and 2 are tested; 0 and unknown ids both give CORS_UN_USED.
         */
        public static CorsUseState getTypeById(int id) {
            if (id == CORS_READY.id) {
                return CORS_READY;
            } else if (id == CORS_USING.id) {
                return CORS_USING;
            } else {
                return CORS_UN_USED;
            }
        }

        /**
         * Unparsable text is logged and returns CORS_UN_USED.
         */
        public static CorsUseState getTypeById(String id) {
            try {
                return getTypeById(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                Log.e(TAG, e.getMessage());
                return CORS_UN_USED;
            }
        }
    }


    /**
     * The ids are not contiguous: 3 and 6 have no constant, so those values decode as
     * SATELLITE_UNDETERMINED.
     */
    public enum SatelliteState {
        SATELLITE_UNDETERMINED(0),
        SATELLITE_SINGLE_POINT(1),
        SATELLITE_PSEUDORANGE(2),
        SATELLITE_FIXED_OF_FLOW_STATION(4),
        SATELLITE_FLOAT(5),
        SATELLITE_FIXED_OF_BENCHMARK_STATION(7);
        public final int id;

        SatelliteState(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * Matches 1, 2, 4, 5 and 7. Any other value, such as 3, 6 or 0, returns
         * SATELLITE_UNDETERMINED.
         */
        public static SatelliteState getTypeById(int id) {
            if (id == SATELLITE_SINGLE_POINT.id) {
                return SATELLITE_SINGLE_POINT;
            } else if (id == SATELLITE_PSEUDORANGE.id) {
                return SATELLITE_PSEUDORANGE;
            } else if (id == SATELLITE_FIXED_OF_FLOW_STATION.id) {
                return SATELLITE_FIXED_OF_FLOW_STATION;
            } else if (id == SATELLITE_FLOAT.id) {
                return SATELLITE_FLOAT;
            } else if (id == SATELLITE_FIXED_OF_BENCHMARK_STATION.id) {
                return SATELLITE_FIXED_OF_BENCHMARK_STATION;
            } else {
                return SATELLITE_UNDETERMINED;
            }
        }

        /**
         * Null, empty or non-numeric text is logged and returns SATELLITE_UNDETERMINED.
         */
        public static SatelliteState getTypeById(String id) {
            try {
                return getTypeById(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                Log.e(TAG, e.getMessage());
                return SATELLITE_UNDETERMINED;
            }
        }
    }
}
