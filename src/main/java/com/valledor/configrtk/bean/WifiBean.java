package com.valledor.configrtk.bean;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.valledor.configrtk.R;

/**
 * Wifi configuration bean
 */
public class WifiBean {

    /**
     * Wifi name
     */
    private String wifiName = "";
    /**
     * Wifi password
     */
    private String wifiPwd = "";
    /**
     * Wifi safe strategy
     */
    private WifiSecurity security = WifiSecurity.NO_PROTECTION;

    /**
     * Identify whether the WiFi basic information has been configured
     *
     * @return true: configured, false: unconfigured
     */
    public boolean isConfig() {
        // An open network counts as configured with a name alone. Any other mode also needs a
        // non-empty password. TextUtils.isEmpty treats null as empty.
        if (security == WifiSecurity.NO_PROTECTION) {
            return !TextUtils.isEmpty(wifiName);
        } else {
            return !(TextUtils.isEmpty(wifiName) || TextUtils.isEmpty(wifiPwd));
        }
    }

    /**
     * Get the device's WiFi information instruction
     */
    public String obtainWifiFromTheDevice() {
        // The query form has no "=" and no fields. Every command ends in CR LF.
        return "AT+ICE_WIFI\r\n";
    }

    /**
     * Assemble WiFi information instruction
     */
    public String assemblyWifiCmd() {
        // The name and password go out as given, separated by one comma. Outside ENCRYPTION the
        // password field is empty but the comma stays, so the device still gets two fields.
        if (getSecurity() == WifiSecurity.ENCRYPTION) {
            return "AT+ICE_WIFI=" + wifiName + "," + wifiPwd + "\r\n";
        } else {
            return "AT+ICE_WIFI=" + wifiName + ",\r\n";
        }
    }


    /**** getter / setter começo  ****/
    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getWifiNameStr(Context context) {
        // An empty name shows the localized "not configured" text instead of a blank.
        if (wifiName.isEmpty()) {
            return context.getString(R.string.not_config);
        } else {
            return wifiName;
        }
    }

    public String getWifiPwd() {
        return wifiPwd;
    }

    public void setWifiPwd(String wifiPwd) {
        // null is stored as "", so getWifiPwd does not return null after this call. No password
        // means an open network.
        if (wifiPwd == null || wifiPwd.isEmpty()) {
            this.wifiPwd = "";
            this.security = WifiSecurity.NO_PROTECTION;
        } else {
            this.wifiPwd = wifiPwd;
            this.security = WifiSecurity.ENCRYPTION;
        }
    }

    public WifiSecurity getSecurity() {
        return security;
    }

    public void setSecurity(WifiSecurity security) {
        this.security = security;
    }

    @NonNull
    @Override
    public String toString() {
        return "WifiBean{" +
                "wifiName='" + wifiName + '\'' +
                ", wifiPwd='" + wifiPwd + '\'' +
                ", security=" + security +
                '}';
    }

    /**** getter / setter fim  ****/

    public enum WifiSecurity {
        NO_PROTECTION,//No protection
        ENCRYPTION//Encryption
    }
}
