/*
 * Holds status readings and configuration for a board flagged as 108 or 10B, and turns them into
 * labels and icons. Most state setters take raw text and convert it through the CmdEntity lookups,
 * while numbers are parsed with fallbacks. The two version flags decide which CORS field
 * isBluetooth, isUseNtrIp and isUseMqtt read. The constructor creates the NTRIP, MQTT and WiFi
 * configuration objects, so getters and toString can use them before any setter runs.
 */
package com.valledor.configrtk.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.valledor.configrtk.Constants;
import com.valledor.configrtk.R;

public class LowAtVerEntity {
    //单板是否是108版本
    boolean isLowAt108Ver = false;
    //单板是否是10B版本
    boolean isLowAt10BVer = false;

    private int electricity = 0;
    private CmdEntity.ElectricState electricState = CmdEntity.ElectricState.ELECTRIC_LOW;
    private int signalOf4g = 0;
    private int satelliteSum = 0;
    /**
     * Starts at 99, and is kept rather than reset when setDelay gets blank or non-numeric text.
     */
    private int delay = 99;
    /**
     * Stored and read back through getCorsAt108Low; none of the isUse checks here read it.
     */
    private CmdEntity.CorsAt108Low corsAt108Low = CmdEntity.CorsAt108Low.NOT_CONFIG;
    /**
     * The CORS mode read by isBluetooth, isUseNtrIp and isUseMqtt, but only while the 10B flag is
     * set.
     */
    private CmdEntity.CorsAt10BLow corsAt10BLow = CmdEntity.CorsAt10BLow.NOT_CONFIG;
    /**
     * Chooses which row of signal icons getSignalUseStateIcon draws from.
     */
    private CmdEntity.CorsUseState corsUseState = CmdEntity.CorsUseState.CORS_UN_USED;
    private CmdEntity.SatelliteState satelliteState = CmdEntity.SatelliteState.SATELLITE_UNDETERMINED;
    private CmdEntity.WiFiUseState wiFiUseState = CmdEntity.WiFiUseState.WIFI_UN_SERVER;

    //主机NTRIP IP配置
    private NtrIpBean ntrIpBean;
    //MQTT配置
    private MqttBean mqttBean;
    //WiFi配置
    private WifiBean wifiBean;

    /**
     * The NTRIP IP object starts with its ICE flag off and the WiFi object with encrypted
     * security. These defaults hold until a setter replaces or changes the objects.
     */
    public LowAtVerEntity() {
        ntrIpBean = new NtrIpBean();
        ntrIpBean.setIceNtrIp(false);

        mqttBean = new MqttBean();

        wifiBean = new WifiBean();
        wifiBean.setSecurity(WifiBean.WifiSecurity.ENCRYPTION);
    }

    /**
     * Shows the stored name only when the WiFi bean reports itself configured; otherwise it shows
     * the not-configured text.
     */
    public String getWifiName(Context context) {
        if (wifiBean.isConfig()) {
            return wifiBean.getWifiName();
        } else {
            return context.getString(R.string.not_config);
        }
    }

    /**
     * Returns an empty string when MQTT is configured, so the not-configured text appears only
     * when the settings are incomplete.
     */
    public String getMqttConfigState(Context context) {
        if (mqttBean.isConfig()) {
            return "";
        } else {
            return context.getString(R.string.not_config);
        }
    }

    /**
     * Follows the same rule as getMqttConfigState, for the NTRIP IP settings.
     */
    public String getNtrIpConfigState(Context context) {
        if (ntrIpBean.isConfig()) {
            return "";
        } else {
            return context.getString(R.string.not_config);
        }
    }

    /**
     * Using, connected and no-server map to the full, warning and error icons. Any other state
     * also gets the error icon.
     */
    public Drawable getWiFiUseStateIcon(Context context) {
        switch (wiFiUseState) {
            case WIFI_USING:
                return ContextCompat.getDrawable(context, R.drawable.ic_wifi);
            case WIFI_CONNECTED:
                return ContextCompat.getDrawable(context, R.drawable.ic_wifi_warning);
            case WIFI_UN_SERVER:
            default:
                return ContextCompat.getDrawable(context, R.drawable.ic_wifi_error);
        }
    }

    /**
     * Picks one of nine icons. The CORS use state sets the row: levels 0–2 for unused, 3–5 for
     * ready, 6–8 for using. signalOf4g sets the step within the row: below SIGNAL_LEVEL_0 gives
     * the lowest, up to and including SIGNAL_LEVEL_1 the middle, and above that the highest. For
     * example, ready with a signal not below SIGNAL_LEVEL_0 and not above SIGNAL_LEVEL_1 gives
     * level 4.
     */
    public Drawable getSignalUseStateIcon(Context context) {
        switch (corsUseState) {
            case CORS_USING:
                if (signalOf4g < Constants.SIGNAL_LEVEL_0) {
                    return ContextCompat.getDrawable(context, R.drawable.ic_signal_level_6);
                } else if (signalOf4g <= Constants.SIGNAL_LEVEL_1) {
                    return ContextCompat.getDrawable(context, R.drawable.ic_signal_level_7);
                } else {
                    return ContextCompat.getDrawable(context, R.drawable.ic_signal_level_8);
                }
            case CORS_READY:
                if (signalOf4g < Constants.SIGNAL_LEVEL_0) {
                    return ContextCompat.getDrawable(context, R.drawable.ic_signal_level_3);
                } else if (signalOf4g <= Constants.SIGNAL_LEVEL_1) {
                    return ContextCompat.getDrawable(context, R.drawable.ic_signal_level_4);
                } else {
                    return ContextCompat.getDrawable(context, R.drawable.ic_signal_level_5);
                }
            case CORS_UN_USED:
            default:
                if (signalOf4g < Constants.SIGNAL_LEVEL_0) {
                    return ContextCompat.getDrawable(context, R.drawable.ic_signal_level_0);
                } else if (signalOf4g <= Constants.SIGNAL_LEVEL_1) {
                    return ContextCompat.getDrawable(context, R.drawable.ic_signal_level_1);
                } else {
                    return ContextCompat.getDrawable(context, R.drawable.ic_signal_level_2);
                }
        }
    }

    /**
     * Groups states the same way as getSatelliteStateStr: pseudorange with single point, both
     * fixed states together, and anything else as undetermined.
     */
    public Drawable getSatelliteStateIcon(Context context) {
        switch (satelliteState) {
            case SATELLITE_FLOAT:
                return ContextCompat.getDrawable(context, R.drawable.ic_satellite_float);
            case SATELLITE_PSEUDORANGE:
            case SATELLITE_SINGLE_POINT:
                return ContextCompat.getDrawable(context, R.drawable.ic_satellite_single_point);
            case SATELLITE_FIXED_OF_BENCHMARK_STATION:
            case SATELLITE_FIXED_OF_FLOW_STATION:
                return ContextCompat.getDrawable(context, R.drawable.ic_satellite_fixed);
            case SATELLITE_UNDETERMINED:
            default:
                return ContextCompat.getDrawable(context, R.drawable.ic_satellite_undetermined);
        }
    }

    public String getSatelliteStateStr(Context context) {
        switch (satelliteState) {
            case SATELLITE_FLOAT:
                return context.getString(R.string.satellite_float);
            case SATELLITE_PSEUDORANGE:
            case SATELLITE_SINGLE_POINT:
                return context.getString(R.string.satellite_single_point);
            case SATELLITE_FIXED_OF_BENCHMARK_STATION:
            case SATELLITE_FIXED_OF_FLOW_STATION:
                return context.getString(R.string.satellite_fixed);
            case SATELLITE_UNDETERMINED:
            default:
                return context.getString(R.string.satellite_undetermined);
        }
    }

    /**
     * Reads electricState, which setElectricity recomputes and setElectricState can override
     * directly.
     */
    public Drawable getElectricIcon(Context context) {
        switch (electricState) {
            case ELECTRIC_HIGH:
                return ContextCompat.getDrawable(context, R.drawable.ic_battery);
            case ELECTRIC_MIDDLE:
                return ContextCompat.getDrawable(context, R.drawable.ic_battery_warning);
            case ELECTRIC_LOW:
            default:
                return ContextCompat.getDrawable(context, R.drawable.ic_battery_error);
        }
    }

    public boolean isLowAt108Ver() {
        return isLowAt108Ver;
    }

    public void setLowAt108Ver(boolean lowAt108Ver) {
        isLowAt108Ver = lowAt108Ver;
    }

    public boolean isLowAt10BVer() {
        return isLowAt10BVer;
    }

    public void setLowAt10BVer(boolean lowAt10BVer) {
        isLowAt10BVer = lowAt10BVer;
    }

    /**
     * Bluetooth counts only on a 10B board; on a board without the 10B flag this is always false.
     */
    public boolean isBluetooth() {
        return isLowAt10BVer? (corsAt10BLow == CmdEntity.CorsAt10BLow.BLUETOOTH): false;
    }

    /**
     * A 108 board always uses NTRIP, while a 10B board does so only when its CORS mode is NTRIP
     * client or server. If both flags are set, the 108 flag alone makes this true.
     */
    public boolean isUseNtrIp() {
        return isLowAt108Ver || (isLowAt10BVer? (corsAt10BLow == CmdEntity.CorsAt10BLow.NTRIP_CLIENT
                || corsAt10BLow == CmdEntity.CorsAt10BLow.NTRIP_SERVER):false);
    }

    /**
     * Only a 10B board can report MQTT use, in either the subscribe or the publish mode.
     */
    public boolean isUseMqtt() {
        return isLowAt10BVer? (corsAt10BLow == CmdEntity.CorsAt10BLow.MQTT_SBCRIBLE
                || corsAt10BLow == CmdEntity.CorsAt10BLow.MQTT_PUBLISH): false;
    }

    public int getElectricity() {
        return electricity;
    }

    /**
     * Any parse failure, null included, stores 0. The battery state is then rederived, overwriting
     * any value set earlier through setElectricState.
     */
    public void setElectricity(String electricity) {
        try {
            this.electricity = Integer.parseInt(electricity);
        } catch (Exception e) {
            this.electricity = 0;
        }
        this.electricState = CmdEntity.ElectricState.getTypeByValue(this.electricity);
    }

    public CmdEntity.ElectricState getElectricState() {
        return electricState;
    }

    /**
     * Sets the battery state directly; the next setElectricity call replaces it.
     */
    public void setElectricState(CmdEntity.ElectricState electricState) {
        this.electricState = electricState;
    }

    public int getSignalOf4g() {
        return signalOf4g;
    }

    /**
     * A bad reading becomes 0 instead of keeping the old signal, and that value then feeds
     * getSignalUseStateIcon.
     */
    public void setSignalOf4g(String signalOf4g) {
        try {
            this.signalOf4g = Integer.parseInt(signalOf4g);
        } catch (Exception e) {
            this.signalOf4g = 0;
        }
    }

    public int getSatelliteSum() {
        return satelliteSum;
    }

    /**
     * Blank or non-numeric text keeps the previous count.
     */
    public void setSatelliteSum(String satelliteSum) {
        this.satelliteSum = strToInteger(satelliteSum, this.satelliteSum);
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = strToInteger(delay, this.delay);
    }

    public CmdEntity.CorsAt108Low getCorsAt108Low() {
        return corsAt108Low;
    }

    /**
     * The text form is converted through getTypeById, while the enum overload below stores its
     * value as given.
     */
    public void setCorsAt108Low(String corsAt108Low) {
        this.corsAt108Low = CmdEntity.CorsAt108Low.getTypeById(corsAt108Low);
    }

    public void setCorsAt108Low(CmdEntity.CorsAt108Low corsAt108Low) {
        this.corsAt108Low = corsAt108Low;
    }

    public CmdEntity.CorsAt10BLow getCorsAt10BLow() {
        return corsAt10BLow;
    }

    public void setCorsAt10BLow(String corsAt10BLow) {
        this.corsAt10BLow = CmdEntity.CorsAt10BLow.getTypeById(corsAt10BLow);
    }

    public void setCorsAt10BLow(CmdEntity.CorsAt10BLow corsAt10BLow) {
        this.corsAt10BLow = corsAt10BLow;
    }

    public CmdEntity.CorsUseState getCorsUseState() {
        return corsUseState;
    }

    /**
     * Converted from the raw text by the CmdEntity lookup. The result picks the icon row in
     * getSignalUseStateIcon.
     */
    public void setCorsUseState(String corsUseState) {
        this.corsUseState = CmdEntity.CorsUseState.getTypeById(corsUseState);
    }

    public CmdEntity.SatelliteState getSatelliteState() {
        return satelliteState;
    }

    public void setSatelliteState(String satelliteState) {
        this.satelliteState = CmdEntity.SatelliteState.getTypeById(satelliteState);
    }

    public CmdEntity.WiFiUseState getWiFiUseState() {
        return wiFiUseState;
    }

    public void setWiFiUseState(String wiFiUseState) {
        this.wiFiUseState = CmdEntity.WiFiUseState.getTypeById(wiFiUseState);
    }


    public NtrIpBean getNtrIpBean() {
        return ntrIpBean;
    }

    public void setNtrIpBean(NtrIpBean ntrIpBean) {
        this.ntrIpBean = ntrIpBean;
    }

    public MqttBean getMqttBean() {
        return mqttBean;
    }

    public void setMqttBean(MqttBean mqttBean) {
        this.mqttBean = mqttBean;
    }

    public WifiBean getWifiBean() {
        return wifiBean;
    }

    public void setWifiBean(WifiBean wifiBean) {
        this.wifiBean = wifiBean;
    }

    /**
     * Includes every field and the nested objects' own toString output, so those three objects
     * must not be null when this runs.
     */
    @Override
    public String toString() {
        return "LowAtVerEntity{" +
                "isLowAt108Ver=" + isLowAt108Ver +
                ", isLowAt10BVer=" + isLowAt10BVer +
                ", electricity=" + electricity +
                ", electricState=" + electricState +
                ", signalOf4g=" + signalOf4g +
                ", satelliteSum=" + satelliteSum +
                ", delay=" + delay +
                ", corsAt108Low=" + corsAt108Low +
                ", corsAt10BLow=" + corsAt10BLow +
                ", corsUseState=" + corsUseState +
                ", satelliteState=" + satelliteState +
                ", wiFiUseState=" + wiFiUseState +
                ", ntrIpBean=" + ntrIpBean.toString() +
                ", mqttBean=" + mqttBean.toString() +
                ", wifiBean=" + wifiBean.toString() +
                '}';
    }

    /**
     * Same fallback parse as in the other entity: null, empty or non-numeric text returns source.
     * For example, ("30", 99) gives 30 and ("", 99) gives 99.
     */
    private int strToInteger(String value, int source) {
        if (null == value || TextUtils.isEmpty(value)) {
            return source;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return source;
        }
    }
}
