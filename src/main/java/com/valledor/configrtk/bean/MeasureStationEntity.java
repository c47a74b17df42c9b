/*
 * Holds the measuring station's real-time differential setup: the link used to reach the
 * correction source (locationConnect) and the correction service (locationDiffServer), plus the
 * NTRIP client, MQTT, Wi-Fi and LoRa parameter beans. The setDiffCorsType and setDiffNetMode
 * overloads take device-reported values and fold them into those two enum fields, so a later call
 * may overwrite what an earlier one set. A CORS type of MQTT changes only the service, while a net
 * mode of 4G or Wi-Fi changes only the link. The is* checks and the *Str methods then read those
 * two fields to decide behaviour and to build localized display text through an Android Context.
 */
package com.valledor.configrtk.bean;

import android.content.Context;

import com.valledor.configrtk.R;

import java.util.Locale;

public class MeasureStationEntity {

    /**
     * Starts as CONNECT_TYPE_NULL, which isConfig reads as never set, and which sends every
     * display method to its not_set branch.
     */
    private StationEnum.Connect locationConnect = StationEnum.Connect.CONNECT_TYPE_NULL;
    private StationEnum.LocationDiffServer locationDiffServer = StationEnum.LocationDiffServer.DIFF_TYPE_NULL;
    /**
     * Created in the constructor with type CLIENT. setClientNtrIp can replace it, and
     * setClientNtrIpIsIce writes into whichever object is held at the time.
     */
    private NtrIpBean clientNtrIp;
    private MqttBean customMqtt;
    /**
     * Raw values reported by the device. They are stored as received, and their setters also use
     * them to derive locationConnect or locationDiffServer.
     */
    private CmdEntity.CorsType diffCorsType = CmdEntity.CorsType.NOT_CONFIG;
    private CmdEntity.NetMode diffNetMode = CmdEntity.NetMode.NO_CONFIG;
    protected WifiBean wifiBean;
    private LoraBean loraBean;

    /**
     * All four beans are created here, so the getters and setClientNtrIpIsIce have an object to
     * work on in a freshly built entity.
     */
    public MeasureStationEntity() {
        clientNtrIp = new NtrIpBean();
        clientNtrIp.setType(NtrIpBean.NtrIpType.CLIENT);
        customMqtt = new MqttBean();
        wifiBean = new WifiBean();
        loraBean = new LoraBean();
    }

    /**
     * 是否设置过模式
     */
    public boolean isConfig() {
        return locationConnect != StationEnum.Connect.CONNECT_TYPE_NULL;
    }

    /**
     * 获取实时差分连接方式
     */
    public String getLocationConnectStr(Context context) {

        // Each branch fills the placeholder of diff_connect_type with the link name. Any value
        // outside the four links, including CONNECT_TYPE_NULL, gets not_set. Locale.CHINA fixes
        // the formatting locale whatever the device locale is.
        switch (locationConnect) {
            case CONNECT_OF_4G:
                return String.format(Locale.CHINA,context.getString(R.string.diff_connect_type),context.getString(R.string.network_4g));
            case CONNECT_OF_WIFI:
                return String.format(Locale.CHINA,context.getString(R.string.diff_connect_type),context.getString(R.string.network_wifi));
            case CONNECT_OF_BLUETOOTH:
                return String.format(Locale.CHINA,context.getString(R.string.diff_connect_type),context.getString(R.string.diff_ble));
            case CONNECT_OF_LORA:
                return String.format(Locale.CHINA,context.getString(R.string.diff_connect_type),context.getString(R.string.network_lora));
            default:
                return String.format(Locale.CHINA,context.getString(R.string.diff_connect_type),context.getString(R.string.not_set));
        }
    }

    /**
     * Same mapping as getLocationConnectStr, but it returns the bare link name without the
     * diff_connect_type template.
     */
    public String getLocationConnectModeStr(Context context) {
        switch (locationConnect) {
            case CONNECT_OF_4G:
                return context.getString(R.string.network_4g);
            case CONNECT_OF_WIFI:
                return context.getString(R.string.network_wifi);
            case CONNECT_OF_BLUETOOTH:
                return context.getString(R.string.diff_ble);
            case CONNECT_OF_LORA:
                return context.getString(R.string.network_lora);
            default:
                return context.getString(R.string.not_set);
        }
    }


    /**
     * 获取实时差分服务类型
     */
    public String getLocationDiffServerStr(Context context) {
        // Over Bluetooth no service type applies, so the format_init_string resource is returned
        // instead of a service label, whatever locationDiffServer holds.
        if (locationConnect == StationEnum.Connect.CONNECT_OF_BLUETOOTH) {
            return context.getString(R.string.format_init_string);
        } else {
            switch (locationDiffServer) {
                case DIFF_OF_ICE_NTRIP:
                    return String.format(Locale.CHINA,context.getString(R.string.diff_service_type),context.getString(R.string.ice_ntrip));
                case DIFF_OF_CUSTOM_NTRIP:
                    return String.format(Locale.CHINA,context.getString(R.string.diff_service_type),context.getString(R.string.custom_ntrip));
                case DIFF_OF_CUSTOM_MQTT:
                    return String.format(Locale.CHINA,context.getString(R.string.diff_service_type),context.getString(R.string.custom_mqtt));
                default:
                    return String.format(Locale.CHINA,context.getString(R.string.diff_service_type),context.getString(R.string.not_set));
            }
        }
    }

    /**
     * Bare-name counterpart of getLocationDiffServerStr, with the same Bluetooth short-circuit
     * before the service switch.
     */
    public String getLocationDiffServerModeStr(Context context) {
        if (locationConnect == StationEnum.Connect.CONNECT_OF_BLUETOOTH) {
            return context.getString(R.string.format_init_string);
        } else {
            switch (locationDiffServer) {
                case DIFF_OF_ICE_NTRIP:
                    return context.getString(R.string.ice_ntrip);
                case DIFF_OF_CUSTOM_NTRIP:
                    return context.getString(R.string.custom_ntrip);
                case DIFF_OF_CUSTOM_MQTT:
                    return context.getString(R.string.custom_mqtt);
                default:
                    return context.getString(R.string.not_set);
            }
        }
    }

    public String getLoraChannelStr(Context context) {
        // Fills lora_channel_title with the lora_channel label first and the LoRa bean's frequency
        // band second, so the template's placeholders must follow that order.
        return String.format(Locale.CHINA,context.getString(R.string.lora_channel_title),context.getString(R.string.lora_channel),loraBean.getFrequencyBand());
    }

    public String getLoraSnStr(Context context) {
        // Reads the currently held loraBean, which is non-null unless setLoraBean was given null.
        return  String.format(Locale.CHINA,context.getString(R.string.lora_sn_title), loraBean.getId());
    }

    public boolean isLora(){
        return locationConnect == StationEnum.Connect.CONNECT_OF_LORA;
    }

    public boolean isWiFi() {
        return locationConnect == StationEnum.Connect.CONNECT_OF_WIFI;
    }

    public boolean isBluetooth() {
        return locationConnect == StationEnum.Connect.CONNECT_OF_BLUETOOTH;
    }

    public StationEnum.Connect getLocationConnect() {
        return locationConnect;
    }

    public void setLocationConnect(StationEnum.Connect locationConnect) {
        this.locationConnect = locationConnect;
    }

    public StationEnum.LocationDiffServer getLocationDiffServer() {
        return locationDiffServer;
    }

    /**
     * True only when the custom NTRIP service runs over 4G or Wi-Fi. With Bluetooth, LoRa or no
     * link, or with the ICE NTRIP service, the result is false.
     */
    public boolean isUseNtrIp() {
        if (locationDiffServer == StationEnum.LocationDiffServer.DIFF_OF_CUSTOM_NTRIP) {
            return locationConnect == StationEnum.Connect.CONNECT_OF_4G || locationConnect == StationEnum.Connect.CONNECT_OF_WIFI;
        }
        return false;
    }

    /**
     * MQTT counterpart of isUseNtrIp: it requires the custom MQTT service together with a 4G or
     * Wi-Fi link.
     */
    public boolean isUseMqtt() {
        if (locationDiffServer == StationEnum.LocationDiffServer.DIFF_OF_CUSTOM_MQTT) {
            return locationConnect == StationEnum.Connect.CONNECT_OF_4G || locationConnect == StationEnum.Connect.CONNECT_OF_WIFI;
        }
        return false;
    }

    public void setLocationDiffServer(StationEnum.LocationDiffServer locationDiffServer) {
        this.locationDiffServer = locationDiffServer;
    }

    public NtrIpBean getClientNtrIp() {
        return clientNtrIp;
    }

    public void setClientNtrIp(NtrIpBean clientNtrIp) {
        this.clientNtrIp = clientNtrIp;
    }

    /**
     * The service switches between ICE NTRIP and custom NTRIP only over 4G or Wi-Fi; on other
     * links locationDiffServer keeps its value. The flag on clientNtrIp is written in every case,
     * so the bean records the choice even when the entity's service is unchanged.
     */
    public void setClientNtrIpIsIce(boolean isIce) {
        if (locationConnect == StationEnum.Connect.CONNECT_OF_4G || locationConnect == StationEnum.Connect.CONNECT_OF_WIFI) {
            if (isIce) {
                locationDiffServer = StationEnum.LocationDiffServer.DIFF_OF_ICE_NTRIP;
            } else {
                locationDiffServer = StationEnum.LocationDiffServer.DIFF_OF_CUSTOM_NTRIP;
            }
        }
        clientNtrIp.setIceNtrIp(isIce);
    }

    public MqttBean getCustomMqtt() {
        return customMqtt;
    }

    public void setCustomMqtt(MqttBean customMqtt) {
        this.customMqtt = customMqtt;
    }

    public WifiBean getWifiBean() {
        return wifiBean;
    }

    public void setWifiBean(WifiBean wifiBean) {
        this.wifiBean = wifiBean;
    }

    public LoraBean getLoraBean() {
        return loraBean;
    }

    public void setLoraBean(LoraBean loraBean) {
        this.loraBean = loraBean;
    }

    public CmdEntity.CorsType getDiffCorsType() {
        return diffCorsType;
    }

    public void setDiffCorsType(String corsTypeId) {
        // The id is resolved by CmdEntity.CorsType.getTypeById, and the resolved value is kept in
        // diffCorsType before the switch reads it.
        diffCorsType = CmdEntity.CorsType.getTypeById(corsTypeId);
        // Only BLUETOOTH, LORA and MQTT alter other state. Any other value, such as NTRIP or
        // NOT_CONFIG, updates diffCorsType alone and keeps the current link and service.
        switch (diffCorsType) {
            case BLUETOOTH:
                // 设置实时定位 - 蓝牙
                locationConnect = StationEnum.Connect.CONNECT_OF_BLUETOOTH;
                break;
            case LORA:
                // 设置实时定位 - LORA
                locationConnect = StationEnum.Connect.CONNECT_OF_LORA;
                break;
            case MQTT:
                // 设置实时定位 - 自定义Mqtt
                locationDiffServer = StationEnum.LocationDiffServer.DIFF_OF_CUSTOM_MQTT;
                break;
        }

    }

    /**
     * Same mapping as the String overload, for an already resolved enum. A null corsType makes the
     * switch throw NullPointerException.
     */
    public void setDiffCorsType(CmdEntity.CorsType corsType) {
        diffCorsType = corsType;
        switch (diffCorsType) {
            case BLUETOOTH:
                // 设置实时定位 - 蓝牙
                locationConnect = StationEnum.Connect.CONNECT_OF_BLUETOOTH;
                break;
            case LORA:
                // 设置实时定位 - LORA
                locationConnect = StationEnum.Connect.CONNECT_OF_LORA;
                break;
            case MQTT:
                // 设置实时定位 - 自定义Mqtt
                locationDiffServer = StationEnum.LocationDiffServer.DIFF_OF_CUSTOM_MQTT;
                break;
        }

    }

    public CmdEntity.NetMode getDiffNetMode() {
        return diffNetMode;
    }

    /**
     * Only 4G and Wi-Fi set the link; other net modes update diffNetMode alone. The last call
     * wins: setting BLUETOOTH through setDiffCorsType and then NET_MODE_OF_4G here leaves the link
     * as 4G.
     */
    public void setDiffNetMode(String netModeId) {
        diffNetMode = CmdEntity.NetMode.getTypeById(netModeId);
        switch (diffNetMode) {
            case NET_MODE_OF_4G:
                // 设置实时定位连接方式 - 4G
                locationConnect = StationEnum.Connect.CONNECT_OF_4G;
                break;
            case NET_MODE_OF_WIFI:
                // 设置实时定位连接方式 - WIFI
                locationConnect = StationEnum.Connect.CONNECT_OF_WIFI;
                break;
        }

    }

    /**
     * Enum overload of the same mapping. A null netMode makes the switch throw
     * NullPointerException.
     */
    public void setDiffNetMode(CmdEntity.NetMode netMode) {
        diffNetMode = netMode;
        switch (diffNetMode) {
            case NET_MODE_OF_4G:
                // 设置实时定位连接方式 - 4G
                locationConnect = StationEnum.Connect.CONNECT_OF_4G;
                break;
            case NET_MODE_OF_WIFI:
                // 设置实时定位连接方式 - WIFI
                locationConnect = StationEnum.Connect.CONNECT_OF_WIFI;
                break;
        }

    }
}
