/*
 * Shared constants for the app: parts of the AT command protocol (the prefix, the "=" setter, the
 * CRLF terminator and the OK/ERROR replies), device type names and icon indices, "+ICE_" command
 * names, signal levels, activity and permission request codes, the permission sets MainActivity
 * picks by API level, and the LoRa option lists. The "+ICE_" names carry no "AT" prefix, unlike
 * AT_VER_1_0, which is a complete string on its own.
 */
package com.valledor.configrtk;

import android.Manifest;

import java.util.Arrays;
import java.util.List;

public class Constants {

    /**
     * AT and SET are fragments rather than commands; in AT syntax "=" separates a command name
     * from the values it sets.
     */
    public static final String AT = "AT";
    public static final String SET = "=";

    public static final String AT_VER_1_0 = "AT+ICE_1.0"; //规格的版本
    public static final String END_SEPARATOR = "\r\n";
    public static final String CONFIG_SUCCESSFUL = "OK";
    public static final String CONFIG_ERROR = "ERROR";

    public static final int AT_VER_UPGRADE_MQTT = 8;
    public static final int AT_VER_UPGRADE_NTRIP = 11;
    //连接设备类型
    public static final String TYPE_DEVICE_HELMET = "Helmet"; //头盔
    public static final String TYPE_DEVICE_PDP = "PDP";
    public static final String TYPE_DEVICE_CUBE = "CUBE";
    public static final String TYPE_DEVICE_CUBE_V = "CubeV";
    public static final String TYPE_DEVICE_ROUND = "Round";
    public static final String TYPE_DEVICE_WEARABLE = "Wearable";
    public static final String TYPE_DEVICE_CUBE_COMMON = "CUBE-COMMON";
    //连接设备ICON类型
    public static final int VALLEDOR_CUBE = 0;
    public static final int VALLEDOR_HELMET = 1;
    public static final int VALLEDOR_PDP = 2;
    public static final int NO_CONNECT_DEVICE = -1;

    //基准站和流动站，设置相关，开始cube
    public static final String RTK_WKMD = "+ICE_WKMD"; //设置工作模式
    public static final String RTK_WKPM = "+ICE_WKPM"; //设置频点
    public static final String RTK_VENDOR = "+ICE_VENDOR"; //查询内置接收机
    public static final String RTK_VERSION = "+ICE_VER"; //查询固件版本
    public static final String RTK_IMEI = "+ICE_IMEI"; //查询IMEI号码
    public static final String RTK_ICCID = "+ICE_ICCID"; //查询ICCID号码
    public static final String RTK_NETMODE_CONFIG = "+ICE_NETMODE"; //设置网络模式
    public static final String RTK_MQTT_CONFIG = "+ICE_MQTT"; //设置MQTT参数
    public static final String RTK_NTRIP_CONFIG = "+ICE_NTRIP"; //设置NTRIP参数
    public static final String RTK_NMEA = "+ICE_NMEA"; //NMEA数据播发使能配置
    public static final String RTK_INTF_CONFIG = "+ICE_INTF"; //串口配置
    public static final String RTK_DATAREPORT_CONFIG = "+ICE_DATAREPORT"; //节拍设置
    public static final String RTK_CORS_CONFIG = "+ICE_CORS"; //设置CORS参数
    public static final String RTK_LORA_CONFIG = "+ICE_LORA"; //设置LORA参数
    public static final String RTK_LANGUAGE = "+ICE_LANGUAGE"; //设置请求语言
    public static final String RTK_USBMODE_CONFIG = "+ICE_USBMODE"; //CUBE设备USB模式
    public static final String RTK_REBOOT = "+ICE_RESET"; //重启
    public static final String RTK_LOGOUT_CONFIG = "+ICE_LOGOUT"; //注销账号
    public static final String RTK_ACTIVATE_CONFIG = "+ICE_ACTIVATE";
    public static final String RTK_NTRIPAUTO = "+ICE_NTRIPAUTO";
    /**
     * String values for the RTK_NTRIPAUTO command: "1" turns it on and "0" turns it off.
     */
    public static final String NTRIPAUTO_ENABLE = "1";
    public static final String NTRIPAUTO_UN_ENABLE = "0";
    //头盔
    public static final String RTK_WIFI_CONFIG = "+ICE_WIFI"; //头盔
    public static final String RTK_JTT808_CONFIG = "+ICE_JTT808"; //头盔
    //倾角使能 +ICE_TILT
    public static final String RTK_TILT = "+ICE_TILT";
    //分米级
    public static final String RTK_MODULECFG_CONFIG = "+ICE_MODULECFG";
    //矢量
    public static final String RTK_VECTOR = "+ICE_VECTOR"; //矢量
    public static final String RTK_GNSS = "+ICE_GNSS"; //矢量
    //增加信号等级设置，单位dB
    public static final int SIGNAL_LEVEL_0 = 50; //50db
    public static final int SIGNAL_LEVEL_1 = 75; //75db
    /**
     * These codes must stay distinct. MainActivity switches on them, and a CAMERA result always
     * goes on to a READ request under REQUEST_CODE_READ.
     */
    public static final int REQUEST_CODE_BLUETOOTH = 1, REQUEST_CODE_CAMERA = 3, REQUEST_CODE_READ = 4;
    /**
     * onActivityResult checks REQUEST_ENABLE_BT first; any other code that is not caught by the
     * enable flag is read as a QR-scan result.
     */
    public static final int REQUEST_ENABLE_BT = 10, REQUEST_ENABLE_CAMERA = 13;
    /**
     * MainActivity uses this set when SDK_INT >= 31 (S), where BLUETOOTH_SCAN and
     * BLUETOOTH_CONNECT are runtime permissions. ACCESS_FINE_LOCATION comes first in both sets,
     * which matters because onRequestPermissionsResult looks only at grantResults[0].
     */
    public static final String[] API_31_OR_HIGHER = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
    /**
     * The set for API 30 and below, with BLUETOOTH_ADMIN in place of the scan and connect
     * permissions.
     */
    public static final String[] API_30_OR_LOWER = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN};

    /**
     * One-element arrays, so they can be passed straight to postPermissions.
     */
    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    public static final String[] READ = {Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * The LoRa air speed, 38400, kept as a string.
     */
    public static final String LORA_AIRSPEED = "38400";
    /**
     * Nineteen band choices, "1" to "19", as strings. Arrays.asList returns a fixed-size list, so
     * add or remove throws UnsupportedOperationException.
     */
    public static final List<String> LORA_FREQUENCY_BAND = Arrays.asList(
            "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "10",
            "11", "12", "13", "14", "15",
            "16", "17", "18", "19");
    /**
     * Sixteen ID choices, "1" to "16", in the same kind of fixed-size list.
     */
    public static final List<String> LORA_ID = Arrays.asList("1", "2", "3", "4", "5",
            "6", "7", "8", "9", "10",
            "11", "12", "13", "14", "15", "16");
    public static final String SEPARATOR_SEPARATOR = ",";

}
