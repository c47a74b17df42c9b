/*
 * Holds a LoRa frequency band and ID, and builds the AT command text that queries or sets them.
 * Both values start empty and count as configured only when both are non-empty. The Str getters
 * show a choose prompt in place of an empty value.
 */
package com.valledor.configrtk.bean;

import android.content.Context;
import android.text.TextUtils;

import com.valledor.configrtk.R;
import com.valledor.configrtk.utils.DataConversionUtils;

public class LoraBean {
    private String frequencyBand = "";         //频段
    private String id = "";                //ID

    /**
     * Copies both fields from the given bean, which must not be null.
     */
    public void copy(LoraBean loraBean) {
        this.frequencyBand = loraBean.getFrequencyBand();
        this.id = loraBean.getId();
    }

    public boolean isConfig() {
        return !(TextUtils.isEmpty(frequencyBand) || TextUtils.isEmpty(id));
    }

    /**
     * Query form of the command: no arguments, ended by CRLF.
     */
    public String obtainLoraFromTheDevice() {
        return "AT+ICE_LORA\r\n";
    }

    /**
     * Gives the same string as the static form, built from this bean's fields: the prefix, the
     * converted channel, the converted ID, then ",38400" and CRLF.
     */
    public String assemblyLoraCmd() {
        return "AT+ICE_LORA=" + DataConversionUtils.integerToChannelStr(frequencyBand) + DataConversionUtils.integerToIdStr(id) + ",38400\r\n";
    }

    public static String assemblyLoraCmd(String frequencyBand, String id) {
        return "AT+ICE_LORA=" + DataConversionUtils.integerToChannelStr(frequencyBand) + DataConversionUtils.integerToIdStr(id) + ",38400\r\n";
    }

    public String getFrequencyBand() {
        return frequencyBand;
    }

    public String getFrequencyBandStr(Context context) {
        if (TextUtils.isEmpty(frequencyBand)) {
            return context.getString(R.string.please_choose);
        }
        return frequencyBand;
    }

    public void setFrequencyBand(String frequencyBand) {
        this.frequencyBand = frequencyBand;
    }

    public String getId() {
        return id;
    }

    public String getIdStr(Context context) {
        if (TextUtils.isEmpty(id)) {
            return context.getString(R.string.please_choose);
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "LoraBean{" +
                "frequencyBand='" + frequencyBand + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
