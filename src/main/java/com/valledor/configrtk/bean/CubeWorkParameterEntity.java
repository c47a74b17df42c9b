/*
 * Stores the latest work parameters reported by the cube: battery, 4G signal, CORS, satellite,
 * delay and WiFi states. It turns them into icons and labels for display. Every setter takes a raw
 * string: numeric fields go through strToInteger, which keeps the previous value when the text is
 * empty or not a number, and enum fields are resolved by each enum's getTypeById. The icon and
 * label getters read only these fields, so they reflect whichever setters ran last. toString
 * prints the enum fields by their id strings.
 */
package com.valledor.configrtk.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.valledor.configrtk.Constants;
import com.valledor.configrtk.R;

/**
 * 配置立方体工作参数实体类
 */
public class CubeWorkParameterEntity {

    private int electricity = 0;//电量
    private int signalOf4g = 0;//4G信号强度
    private CmdEntity.CorsUseState corsUseState = CmdEntity.CorsUseState.CORS_UN_USED;//CORS使用状态
    private CmdEntity.SatelliteState satelliteState = CmdEntity.SatelliteState.SATELLITE_UNDETERMINED;//卫星状态
    private int satelliteSum = 0;//卫星个数
    /**
     * Starts at 99 rather than 0. Like the other numeric fields, it stays at its last good value
     * when an update string cannot be parsed.
     */
    private int delay = 99;//延迟
    private CmdEntity.CorsServerState corsServerState = CmdEntity.CorsServerState.CORS_UN_SERVER;//CORS服务器状态
    private CmdEntity.WiFiUseState wifiUseState = CmdEntity.WiFiUseState.WIFI_UN_SERVER;//WiFi使用状态


    public int getElectricity() {
        return electricity;
    }

    public void setElectricity(String str) {
        // Passing the current value as the fallback means a bad or empty report leaves the battery
        // level unchanged instead of resetting it to 0.
        this.electricity = strToInteger(str, this.electricity);
    }

    public int getSignalOf4g() {
        return signalOf4g;
    }

    public void setSignalOf4g(String str) {
        this.signalOf4g = strToInteger(str, this.signalOf4g);
    }

    public CmdEntity.CorsUseState getCorsUseState() {
        return corsUseState;
    }

    public void setCorsUseState(String corsUseState) {
        this.corsUseState = CmdEntity.CorsUseState.getTypeById(corsUseState);
    }

    public CmdEntity.SatelliteState getSatelliteState() {
        return satelliteState;
    }

    public void setSatelliteState(String satelliteState) {
        this.satelliteState = CmdEntity.SatelliteState.getTypeById(satelliteState);
    }

    public int getSatelliteSum() {
        return satelliteSum;
    }

    public void setSatelliteSum(String satelliteSum) {
        this.satelliteSum = strToInteger(satelliteSum, this.satelliteSum);
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = strToInteger(delay, this.delay);
    }

    public CmdEntity.CorsServerState getCorsServerState() {
        return corsServerState;
    }

    public void setCorsServerState(String corsServerState) {
        this.corsServerState = CmdEntity.CorsServerState.getTypeById(corsServerState);
    }

    public CmdEntity.WiFiUseState getWifiUseState() {
        return wifiUseState;
    }

    public void setWifiUseState(String wifiUseState) {
        this.wifiUseState = CmdEntity.WiFiUseState.getTypeById(wifiUseState);
    }

    /**
     * Only WIFI_CONNECTED and WIFI_USING get their own icons; every other state, including the
     * initial WIFI_UN_SERVER, falls to the error icon.
     */
    public Drawable getWiFiUseStateIcon(Context context) {
        switch (wifiUseState) {
            case WIFI_CONNECTED://WIFI已接入连接，未连上服务器
                return ContextCompat.getDrawable(context, R.drawable.ic_wifi_warning);
            case WIFI_USING://WIFI已接入连接并已连接服务器
                return ContextCompat.getDrawable(context, R.drawable.ic_wifi);
            default://WIFI未接入连接，网络未连接
                return ContextCompat.getDrawable(context, R.drawable.ic_wifi_error);
        }
    }

    /**
     * Picks one of nine icons. corsUseState selects the group: CORS_USING gives levels 6 to 8,
     * CORS_READY gives 3 to 5, and any other state gives 0 to 2. signalOf4g selects within the
     * group: below SIGNAL_LEVEL_0 gives the lowest, up to and including SIGNAL_LEVEL_1 gives the
     * middle, and above that gives the highest. For example, CORS_READY with a signal equal to
     * SIGNAL_LEVEL_1 returns ic_signal_level_4.
     */
    public Drawable getSignalUseStateIcon(Context context) {
        switch (corsUseState) {
            case CORS_USING:
                // The checks run in order, so a value below SIGNAL_LEVEL_0 takes the lowest icon
                // even though it is also at most SIGNAL_LEVEL_1.
                if (this.signalOf4g < Constants.SIGNAL_LEVEL_0) {
                    return ContextCompat.getDrawable(context, R.drawable.ic_signal_level_6);
                } else if (this.signalOf4g <= Constants.SIGNAL_LEVEL_1) {
                    return ContextCompat.getDrawable(context, R.drawable.ic_signal_level_7);
                } else {
                    return ContextCompat.getDrawable(context, R.drawable.ic_signal_level_8);
                }
            case CORS_READY:
                if (this.signalOf4g < Constants.SIGNAL_LEVEL_0) {
                    return ContextCompat.getDrawable(context, R.drawable.ic_signal_level_3);
                } else if (this.signalOf4g <= Constants.SIGNAL_LEVEL_1) {
                    return ContextCompat.getDrawable(context, R.drawable.ic_signal_level_4);
                } else {
                    return ContextCompat.getDrawable(context, R.drawable.ic_signal_level_5);
                }
            default:
                if (this.signalOf4g < Constants.SIGNAL_LEVEL_0) {
                    return ContextCompat.getDrawable(context, R.drawable.ic_signal_level_0);
                } else if (this.signalOf4g <= Constants.SIGNAL_LEVEL_1) {
                    return ContextCompat.getDrawable(context, R.drawable.ic_signal_level_1);
                } else {
                    return ContextCompat.getDrawable(context, R.drawable.ic_signal_level_2);
                }
        }
    }

    /**
     * Groups the states into three icons: single point and pseudorange share one, and the two
     * fixed states share one. The default covers SATELLITE_UNDETERMINED and any state not listed.
     */
    public Drawable getSatelliteStateIcon(Context context) {
        switch (this.satelliteState) {
            case SATELLITE_SINGLE_POINT:
            case SATELLITE_PSEUDORANGE:
                return ContextCompat.getDrawable(context, R.drawable.ic_satellite_single_point);
            case SATELLITE_FLOAT:
                return ContextCompat.getDrawable(context, R.drawable.ic_satellite_float);
            case SATELLITE_FIXED_OF_FLOW_STATION:
            case SATELLITE_FIXED_OF_BENCHMARK_STATION:
                return ContextCompat.getDrawable(context, R.drawable.ic_satellite_fixed);
            default:
                return ContextCompat.getDrawable(context, R.drawable.ic_satellite_undetermined);
        }
    }

    /**
     * Works like getWiFiUseStateIcon but for the CORS server: CORS_CONNECTED warns and CORS_USING
     * is normal. Every other state, including the initial CORS_UN_SERVER, shows the error icon.
     */
    public Drawable getCorsServerStateIcon(Context context) {
        switch (corsServerState) {
            case CORS_CONNECTED://已接入连接，未连上服务器
                return ContextCompat.getDrawable(context, R.drawable.ic_base_station_warning);
            case CORS_USING://已接入连接并已连接服务器
                return ContextCompat.getDrawable(context, R.drawable.ic_base_station_normal);
            default:
                return ContextCompat.getDrawable(context, R.drawable.ic_base_station_error);
        }
    }

    /**
     * Uses the same grouping as getSatelliteStateIcon, so a new state needs a case in both methods
     * to keep the label and icon matching.
     */
    public String getSatelliteStateStr(Context context) {
        switch (this.satelliteState) {
            case SATELLITE_SINGLE_POINT:
            case SATELLITE_PSEUDORANGE:
                return context.getString(R.string.satellite_single_point);
            case SATELLITE_FLOAT:
                return context.getString(R.string.satellite_float);
            case SATELLITE_FIXED_OF_FLOW_STATION:
            case SATELLITE_FIXED_OF_BENCHMARK_STATION:
                return context.getString(R.string.satellite_fixed);
            default:
                return context.getString(R.string.satellite_undetermined);
        }
    }


    @Override
    public String toString() {
        return "CubeWorkParameterEntity{" +
                "electricity=" + electricity +
                ", signalOf4g=" + signalOf4g +
                ", corsUseState=" + corsUseState.getIdString() +
                ", satelliteState=" + satelliteState.getIdString() +
                ", satelliteSum=" + satelliteSum +
                ", delay=" + delay +
                ", corsServerState=" + corsServerState.getIdString() +
                ", wifiUseState=" + wifiUseState.getIdString() +
                '}';
    }


    /**
     * Returns oldValue for null, empty or non-integer text such as "12a" or "3.5". Surrounding
     * spaces also fail Integer.parseInt and keep the old value.
     */
    private int strToInteger(String str, int oldValue) {
        if (str == null || TextUtils.isEmpty(str)) {
            return oldValue;
        }

        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return oldValue;
        }
    }

}
