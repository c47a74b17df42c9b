/*
 * Holds a snapshot of device parameters read back for display: battery text, net mode, CORS type,
 * and the Wi-Fi, MQTT, NTRIP and LoRa beans, all set to non-null values at construction. Its
 * string methods map those values to localized labels through a Context. diffTypeSet combines the
 * CORS type, the net mode and whether each bean is complete into one label for the differential
 * link.
 */
package com.valledor.configrtk.bean;

import android.content.Context;

import com.valledor.configrtk.R;

public class PdpParameterEntity {
    //  电量
    private String electricity = "";
    //  网络方式
    private CmdEntity.NetMode netMode = CmdEntity.NetMode.NO_CONFIG;
    //  连接方式
    private CmdEntity.CorsType corsType = CmdEntity.CorsType.NOT_CONFIG;
    //  wifi参数
    private WifiBean wifiBean = new WifiBean();
    //  mqtt参数
    private MqttBean mqttBean = new MqttBean();
    //  ntrip参数
    private NtrIpBean ntrIpBean = new NtrIpBean();
    //  Lora参数
    private LoraBean loraBean = new LoraBean();

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public CmdEntity.NetMode getNetMode() {
        return netMode;
    }

    public void setNetMode(CmdEntity.NetMode netMode) {
        this.netMode = netMode;
    }

    /**
     * 网络连接方式
     */
    public String netModeStr(Context context) {
        // Null gives not_config, and so does any mode other than 4G or Wi-Fi, including NO_CONFIG.
        if (netMode == null) {
            return context.getString(R.string.not_config);
        }
        if (netMode == CmdEntity.NetMode.NET_MODE_OF_4G) {
            return context.getString(R.string.network_4g);
        } else if (netMode == CmdEntity.NetMode.NET_MODE_OF_WIFI) {
            return context.getString(R.string.network_wifi);
        }
        return context.getString(R.string.not_config);
    }

    public CmdEntity.CorsType getCorsType() {
        return corsType;
    }

    public void setCorsType(CmdEntity.CorsType corsType) {
        this.corsType = corsType;
    }

    /**
     * 连接方式
     */
    public String corsTypeStr(Context context) {
        // Only BLUETOOTH, MQTT and NTRIP get their own label here; every other value, LORA
        // included, shows not_config.
        if (corsType == null) {
            return context.getString(R.string.not_config);
        }
        if (corsType == CmdEntity.CorsType.BLUETOOTH) {
            return context.getString(R.string.diff_ble);
        } else if (corsType == CmdEntity.CorsType.MQTT) {
            return context.getString(R.string.diff_mqtt);
        } else if (corsType == CmdEntity.CorsType.NTRIP) {
            return context.getString(R.string.diff_ntrip);
        }
        return context.getString(R.string.not_config);
    }

    public WifiBean getWifiBean() {
        return wifiBean;
    }

    public void setWifiBean(WifiBean wifiBean) {
        this.wifiBean = wifiBean;
    }

    /**
     * Wi-Fi账号
     */
    public String wifiName(Context context) {
        // A null or empty name shows not_config; any other name is returned as it is.
        String wifiName = wifiBean.getWifiName();
        if (wifiName == null || wifiName.isEmpty()) {
            return context.getString(R.string.not_config);
        }
        return wifiBean.getWifiName();
    }

    public MqttBean getMqttBean() {
        return mqttBean;
    }

    public void setMqttBean(MqttBean mqttBean) {
        this.mqttBean = mqttBean;
    }

    public NtrIpBean getNtrIpBean() {
        return ntrIpBean;
    }

    public void setNtrIpBean(NtrIpBean ntrIpBean) {
        this.ntrIpBean = ntrIpBean;
    }

    public LoraBean getLoraBean() {
        return loraBean;
    }

    public void setLoraBean(LoraBean loraBean) {
        this.loraBean = loraBean;
    }


    public String diffTypeSet(Context context) {
        // not_set is the default; a branch replaces it only when its conditions hold, and
        // BLUETOOTH always keeps it.
        String typeSet = context.getString(R.string.not_set);
        // Unlike corsTypeStr, this needs a non-null corsType, since a switch on a null enum throws
        // NullPointerException.
        switch (corsType) {
            case BLUETOOTH:
                break;
            case LORA:
                if (loraBean.isConfig()) {
                    typeSet = context.getString(R.string.network_lora);
                }
                break;
            case NTRIP:
                // Custom NTRIP with incomplete parameters stops here; in every other NTRIP case
                // control falls through into the MQTT case. With the ICE flag false, an empty
                // mount point and 4G, the result is not_set; with the ICE flag true and 4G it is
                // network_4g.
                if (!ntrIpBean.isIceNtrIp() && !ntrIpBean.isConfig()) {
                    break;
                }
            case MQTT:
                // NTRIP is reached only with ICE NTRIP or a complete NTRIP bean, and skips the MQTT
                // check. In either case, a netMode other than 4G or Wi-Fi leaves not_set.
                if (corsType == CmdEntity.CorsType.NTRIP || mqttBean.isConfig()) {
                    if (netMode == CmdEntity.NetMode.NET_MODE_OF_4G) {
                        typeSet = context.getString(R.string.network_4g);
                    } else if (netMode == CmdEntity.NetMode.NET_MODE_OF_WIFI) {
                        typeSet = context.getString(R.string.network_wifi);
                    }
                }
                break;
        }

        return typeSet;
    }

    @Override
    public String toString() {
        return "PdpParameterEntity{" +
                "electricity='" + electricity + '\'' +
                '}';
    }
}
