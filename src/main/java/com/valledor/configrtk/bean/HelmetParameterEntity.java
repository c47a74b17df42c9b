/*
 * Holds status readings and configuration values and turns them into display labels and icons.
 * Numeric readings come in as text and are parsed in their setters. The electricity setter also
 * recomputes the battery state that getElectricIcon reads, while the other enum states are set
 * directly. The CORS use state drives both the network and upload icons, and the satellite state
 * drives both its icon and its label. The nested WiFi, data-report, MQTT, NTRIP and 808
 * configuration objects start as fresh instances and can be replaced through setters.
 */
package com.valledor.configrtk.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.valledor.configrtk.R;

public class HelmetParameterEntity {
    /**
     * Battery reading parsed by setElectricity. 0 is both the starting value and the fallback when
     * the text does not parse.
     */
    private int electricity = 0;
    private int signalOf4g = 0;
    private CmdEntity.CorsUseState corsUseState = CmdEntity.CorsUseState.CORS_UN_USED;
    private CmdEntity.SatelliteState satelliteState = CmdEntity.SatelliteState.SATELLITE_UNDETERMINED;
    private int satelliteSum = 0;
    /**
     * Starts at 99. Unlike electricity, it keeps its previous value when setDelay gets blank or
     * non-numeric text.
     */
    private int delay = 99;
    private CmdEntity.MqttUseState mqttUseState = CmdEntity.MqttUseState.MQTT_UN_USED;
    private CmdEntity.Jt808UseState jt808UseState = CmdEntity.Jt808UseState.Jt808_UN_CONNECT;
    /**
     * Derived from electricity in setElectricity and read by getElectricIcon. It starts low, so
     * the error battery icon shows before any reading.
     */
    private CmdEntity.ElectricState electricState = CmdEntity.ElectricState.ELECTRIC_LOW;
    private CmdEntity.NetMode netMode = CmdEntity.NetMode.NO_CONFIG;
    private CmdEntity.CorsType corsType = CmdEntity.CorsType.NOT_CONFIG;
    /**
     * Read by dataReportIsOpen, where SPP_OUT counts as reporting being open even with both report
     * switches off.
     */
    private CmdEntity.LogOutType logOutType = CmdEntity.LogOutType.NO_CONFIG;
    //WiFi配置
    private WifiBean wifiBean = new WifiBean();
    //数据开关
    private DataReportSwitchEntity dataReportSwitchEntity = new DataReportSwitchEntity();
    //MQTT配置
    private MqttBean mqttBean = new MqttBean();
    //主机NTRIP IP配置
    private NtrIpBean ntrIpBean = new NtrIpBean();
    //808协议配置
    private Server808Bean server808Bean = new Server808Bean();

    public int getElectricity() {
        return electricity;
    }

    /**
     * Any parse failure, null text included, stores 0. The battery state is then recomputed from
     * the stored number, so the two always agree; for example, "abc" gives 0 and the state for 0.
     */
    public void setElectricity(String electricity) {
        try {
            this.electricity = Integer.parseInt(electricity);
        } catch (Exception e) {
            this.electricity = 0;
        }
        this.electricState = CmdEntity.ElectricState.getTypeByValue(this.electricity);
    }

    public int getSignalOf4g() {
        return signalOf4g;
    }

    /**
     * Falls back to 0 on any parse failure, so a bad reading replaces the previous signal instead
     * of keeping it.
     */
    public void setSignalOf4g(String signalOf4g) {
        try {
            this.signalOf4g = Integer.parseInt(signalOf4g);
        } catch (Exception e) {
            this.signalOf4g = 0;
        }
    }

    public CmdEntity.CorsUseState getCorsUseState() {
        return corsUseState;
    }

    public void setCorsUseState(CmdEntity.CorsUseState corsUseState) {
        this.corsUseState = corsUseState;
    }

    public CmdEntity.SatelliteState getSatelliteState() {
        return satelliteState;
    }

    public void setSatelliteState(CmdEntity.SatelliteState satelliteState) {
        this.satelliteState = satelliteState;
    }

    public int getSatelliteSum() {
        return satelliteSum;
    }

    /**
     * Blank or non-numeric text leaves the count as it was; for example, a count of 12 stays 12
     * after setSatelliteSum("").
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

    public CmdEntity.MqttUseState getMqttUseState() {
        return mqttUseState;
    }

    public void setMqttUseState(CmdEntity.MqttUseState mqttUseState) {
        this.mqttUseState = mqttUseState;
    }

    public CmdEntity.Jt808UseState getJt808UseState() {
        return jt808UseState;
    }

    public void setJt808UseState(CmdEntity.Jt808UseState jt808UseState) {
        this.jt808UseState = jt808UseState;
    }

    public CmdEntity.NetMode getNetMode() {
        return netMode;
    }

    public void setNetMode(CmdEntity.NetMode netMode) {
        this.netMode = netMode;
    }

    /**
     * A null mode, and any mode other than 4G or WiFi, both show the not-configured text.
     */
    public String netModeStr(Context context) {
        if (null == netMode) {
            return context.getString(R.string.not_config);
        }
        if (netMode == CmdEntity.NetMode.NET_MODE_OF_4G) {
            return context.getString(R.string.network_4g);
        } else if (netMode == CmdEntity.NetMode.NET_MODE_OF_WIFI) {
            return context.getString(R.string.network_wifi);
        } else {
            return context.getString(R.string.not_config);
        }
    }

    public CmdEntity.CorsType getCorsType() {
        return corsType;
    }

    public void setCorsType(CmdEntity.CorsType corsType) {
        this.corsType = corsType;
    }

    /**
     * Bluetooth, MQTT and NTRIP each map to their own label. Null, or any other type, falls
     * through to the not-configured text.
     */
    public String corsTypeStr(Context context) {
        if (null == corsType) {
            return context.getString(R.string.not_config);
        }
        if (corsType == CmdEntity.CorsType.BLUETOOTH) {
            return context.getString(R.string.diff_ble);
        } else if (corsType == CmdEntity.CorsType.MQTT) {
            return context.getString(R.string.diff_mqtt);
        } else if (corsType == CmdEntity.CorsType.NTRIP) {
            return context.getString(R.string.diff_ntrip);
        } else {
            return context.getString(R.string.not_config);
        }
    }

    public WifiBean getWifiBean() {
        return wifiBean;
    }

    public void setWifiBean(WifiBean wifiBean) {
        this.wifiBean = wifiBean;
    }

    /**
     * A null or empty name shows the not-configured text instead of a blank.
     */
    public String wifiName(Context context) {
        if (null == wifiBean.getWifiName() || wifiBean.getWifiName().isEmpty()) {
            return context.getString(R.string.not_config);
        }
        return wifiBean.getWifiName();
    }

    public DataReportSwitchEntity getDataReportSwitchEntity() {
        return dataReportSwitchEntity;
    }

    /**
     * Blank text leaves the switches unchanged. Any other text must parse as a decimal integer,
     * and the whole number is handed to updateSwitch.
     */
    public void setDataReportSwitchEntity(String parma) {
        if (null == parma || parma.isEmpty()) {
            return;
        }
        dataReportSwitchEntity.updateSwitch(Integer.parseInt(parma));
    }

    /**
     * True when either the MQTT or the JT808 report switch is on, or when log output goes to SPP
     * regardless of the switches.
     */
    public boolean dataReportIsOpen() {
        return dataReportSwitchEntity.isSwitchMqtt() || dataReportSwitchEntity.isSwitchJt808()
                || logOutType == CmdEntity.LogOutType.SPP_OUT;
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

    public Server808Bean getServer808Bean() {
        return server808Bean;
    }

    public void setServer808Bean(Server808Bean server808Bean) {
        this.server808Bean = server808Bean;
    }

    public CmdEntity.LogOutType getLogOutType() {
        return logOutType;
    }

    public void setLogOutType(CmdEntity.LogOutType logOutType) {
        this.logOutType = logOutType;
    }

    /**
     * Uses the battery state derived in setElectricity, not the raw number. Any state other than
     * high or middle shows the error icon.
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

    /**
     * The CORS use state decides this icon. Ready and using look the same here, while
     * getUploadStateIcon tells them apart.
     */
    public Drawable getNetworkIcon(Context context) {
        // 只要判断当前是否可用即可
        switch (corsUseState) {
            case CORS_USING:
            case CORS_READY:
                return ContextCompat.getDrawable(context, R.drawable.ic_network_used);
            case CORS_UN_USED:
            default:
                return ContextCompat.getDrawable(context, R.drawable.ic_network_useless);
        }
    }

    /**
     * Green for using, red for ready, and gray for unused or any other state.
     */
    public Drawable getUploadStateIcon(Context context) {
        switch (corsUseState) {
            case CORS_USING:
                return ContextCompat.getDrawable(context, R.drawable.ic_diff_source_green);
            case CORS_READY:
                return ContextCompat.getDrawable(context, R.drawable.ic_diff_source_red);
            case CORS_UN_USED:
            default:
                return ContextCompat.getDrawable(context, R.drawable.ic_diff_source_gray);
        }
    }

    /**
     * Pseudorange and single point share one icon, and so do both fixed states.
     * getSatelliteStateStr groups the states the same way for its text.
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
     * Lists the numeric readings and four of the states. Net mode, CORS type, log output type,
     * battery state and the nested configuration objects are left out.
     */
    @Override
    public String toString() {
        return "HelmetParameterEntity{" +
                "electricity='" + electricity + '\'' +
                ", signalOf4g='" + signalOf4g + '\'' +
                ", corsUseState=" + corsUseState +
                ", satelliteState=" + satelliteState +
                ", satelliteSum=" + satelliteSum +
                ", delay=" + delay +
                ", mqttUseState=" + mqttUseState +
                ", jt808UseState=" + jt808UseState +
                '}';
    }

    /**
     * Returns source when the text is null, empty or not a decimal integer, so callers pass the
     * current field to keep it. For example, ("7", 99) gives 7 and ("7a", 99) gives 99.
     */
    protected int strToInteger(String value, int source) {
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
