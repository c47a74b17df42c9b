/*
 * Holds a base station's correction-upload setup. This covers the work mode, the link that carries
 * corrections (uploadConnect), the correction service (uploadDiffServer), and sub-beans holding
 * the NTRIP server, MQTT, Wi-Fi and LoRa settings. The CORS-type and net-mode setters also derive
 * uploadConnect or uploadDiffServer, so the last setter applied decides each of those fields. The
 * label methods turn these enums into localized text from Android string resources. The boolean
 * checks combine link and service to decide which service settings apply.
 */
package com.valledor.configrtk.bean;

import android.content.Context;

import com.valledor.configrtk.R;

import java.util.Locale;

public class BaseStationEntity {

    /**
     * Starts as not configured until setLocationType is called.
     */
    private CmdEntity.CubeWorkMode locationType = CmdEntity.CubeWorkMode.CUBE_WORK_MODE_NOT_CONFIG;

    /**
     * Written directly by setUploadConnect, and indirectly by setCorsType (Bluetooth, LoRa) and
     * setNetMode (4G, Wi-Fi); each later write replaces the earlier one.
     */
    private StationEnum.Connect uploadConnect = StationEnum.Connect.CONNECT_TYPE_NULL;
    /**
     * Written directly by setUploadDiffServer, and indirectly by setCorsType for the MQTT and
     * NTRIP types.
     */
    private StationEnum.UploadDiffServer uploadDiffServer = StationEnum.UploadDiffServer.DIFF_TYPE_NULL;

    private CmdEntity.CorsType corsType = CmdEntity.CorsType.NOT_CONFIG;
    private CmdEntity.NetMode netMode = CmdEntity.NetMode.NO_CONFIG;

    private NtrIpBean serverNtrIp;
    private MqttBean customMqtt;

    private WifiBean wifiBean;

    private LoraBean loraBean;

    /**
     * Creates every sub-bean, so their getters return non-null objects unless a setter later
     * passes null. The NTRIP settings are marked as the server side with the ICE flag off.
     */
    public BaseStationEntity(){
        serverNtrIp = new NtrIpBean();
        serverNtrIp.setType(NtrIpBean.NtrIpType.SERVER);
        serverNtrIp.setIceNtrIp(false);
        customMqtt = new MqttBean();
        wifiBean = new WifiBean();
        loraBean = new LoraBean();
    }

    /**
     * Fills the diff_connect_type format with the name of the link. Any value other than the four
     * known links, including CONNECT_TYPE_NULL, shows not_set. Locale.CHINA fixes how the format
     * renders numbers, whatever the device locale.
     */
    public String getUploadConnectStr(Context context) {
        switch (uploadConnect) {
            case CONNECT_OF_4G:
                return String.format(Locale.CHINA,context.getString(R.string.diff_connect_type), context.getString(R.string.network_4g));
            case CONNECT_OF_WIFI:
                return String.format(Locale.CHINA,context.getString(R.string.diff_connect_type), context.getString(R.string.network_wifi));
            case CONNECT_OF_BLUETOOTH:
                return String.format(Locale.CHINA,context.getString(R.string.diff_connect_type), context.getString(R.string.diff_ble));
            case CONNECT_OF_LORA:
                return String.format(Locale.CHINA,context.getString(R.string.diff_connect_type), context.getString(R.string.network_lora));
            default:
                return String.format(Locale.CHINA,context.getString(R.string.diff_connect_type), context.getString(R.string.not_set));
        }
    }

    /**
     * Returns the same link names as getUploadConnectStr, but without the surrounding
     * diff_connect_type format.
     */
    public String getUploadConnectModeStr(Context context){
        switch (uploadConnect) {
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
     * With a Bluetooth link, the label is format_init_string whatever uploadDiffServer holds.
     * Otherwise the diff_service_type format is filled with the service name, or with not_set for
     * unknown values.
     */
    public String getUploadDiffServerStr(Context context) {
        if (uploadConnect == StationEnum.Connect.CONNECT_OF_BLUETOOTH) {
            return context.getString(R.string.format_init_string);
        }
        switch (uploadDiffServer) {
            case DIFF_OF_CUSTOM_NTRIP:
                return String.format(Locale.CHINA,context.getString(R.string.diff_service_type), context.getString(R.string.custom_ntrip));
            case DIFF_OF_CUSTOM_MQTT:
                return String.format(Locale.CHINA,context.getString(R.string.diff_service_type), context.getString(R.string.custom_mqtt));
            default:
                return String.format(Locale.CHINA,context.getString(R.string.diff_service_type), context.getString(R.string.not_set));
        }
    }

    /**
     * Follows the same Bluetooth rule as getUploadDiffServerStr, but returns only the bare service
     * name.
     */
    public String getUploadDiffServerModeStr(Context context){
        if (uploadConnect == StationEnum.Connect.CONNECT_OF_BLUETOOTH) {
            return context.getString(R.string.format_init_string);
        }
        switch (uploadDiffServer) {
            case DIFF_OF_CUSTOM_NTRIP:
                return context.getString(R.string.custom_ntrip);
            case DIFF_OF_CUSTOM_MQTT:
                return context.getString(R.string.custom_mqtt);
            default:
                return context.getString(R.string.not_set);
        }
    }

    public void setLocationType(CmdEntity.CubeWorkMode locationType) {
        this.locationType = locationType;
    }

    public CmdEntity.CubeWorkMode getLocationType() {
        return locationType;
    }


    public StationEnum.Connect getUploadConnect() {
        return uploadConnect;
    }

    public void setUploadConnect(StationEnum.Connect uploadConnect) {
        this.uploadConnect = uploadConnect;
    }

    public StationEnum.UploadDiffServer getUploadDiffServer() {
        return uploadDiffServer;
    }

    /**
     * True only for the NTRIP service over 4G or Wi-Fi. For example, NTRIP over LoRa or Bluetooth
     * returns false, so the serverNtrIp settings do not apply there.
     */
    public boolean isUseNtrIpOfUpload(){
        if(uploadDiffServer == StationEnum.UploadDiffServer.DIFF_OF_CUSTOM_NTRIP){
            return uploadConnect == StationEnum.Connect.CONNECT_OF_4G
                    || uploadConnect == StationEnum.Connect.CONNECT_OF_WIFI;
        }
        return false;
    }

    /**
     * The MQTT counterpart of isUseNtrIpOfUpload: the MQTT service over 4G or Wi-Fi, and false for
     * any other link.
     */
    public boolean isUseMqttOfUpload(){
        if(uploadDiffServer == StationEnum.UploadDiffServer.DIFF_OF_CUSTOM_MQTT){
            return uploadConnect == StationEnum.Connect.CONNECT_OF_4G
                    || uploadConnect == StationEnum.Connect.CONNECT_OF_WIFI;
        }
        return false;
    }

    public void setUploadDiffServer(StationEnum.UploadDiffServer uploadDiffServer) {
        this.uploadDiffServer = uploadDiffServer;
    }

    public NtrIpBean getServerNtrIp() {
        return serverNtrIp;
    }

    public void setServerNtrIp(NtrIpBean serverNtrIp) {
        this.serverNtrIp = serverNtrIp;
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

    /**
     * Fills lora_channel_title with the lora_channel label and loraBean's frequency band. loraBean
     * is dereferenced here, so a null passed to setLoraBean makes this throw NullPointerException.
     */
    public String getLoraChannelStrOfUpload(Context context) {
        return String.format(Locale.CHINA,context.getString(R.string.lora_channel_title),context.getString(R.string.lora_channel) ,loraBean.getFrequencyBand());
    }

    /**
     * Fills lora_sn_title with loraBean's id; it has the same non-null requirement on loraBean as
     * the channel label.
     */
    public String getLoraSnStrOfUpload(Context context) {
        return String.format(Locale.CHINA,context.getString(R.string.lora_sn_title),loraBean.getId());
    }

    public boolean isLoraOfUpload(){
        return uploadConnect == StationEnum.Connect.CONNECT_OF_LORA;
    }

    public boolean isWiFiOfUpload(){
        return uploadConnect == StationEnum.Connect.CONNECT_OF_WIFI;
    }

    public boolean isBluetoothOfUpload(){
        return uploadConnect == StationEnum.Connect.CONNECT_OF_BLUETOOTH;
    }

    public void setLoraBean(LoraBean loraBean) {
        this.loraBean = loraBean;
    }

    public CmdEntity.CorsType getCorsType() {
        return corsType;
    }

    /**
     * Maps the id through CorsType.getTypeById, then derives one field from the result. BLUETOOTH
     * and LORA set the link, and MQTT and NTRIP set the service. Any other type changes neither
     * field. For example, MQTT keeps whatever link was set before.
     */
    public void setCorsType(String corsTypeId) {
        this.corsType = CmdEntity.CorsType.getTypeById(corsTypeId);
        switch (corsType){
            case BLUETOOTH:
                uploadConnect = StationEnum.Connect.CONNECT_OF_BLUETOOTH;
                break;
            case LORA:
                uploadConnect = StationEnum.Connect.CONNECT_OF_LORA;
                break;
            case MQTT:
                uploadDiffServer = StationEnum.UploadDiffServer.DIFF_OF_CUSTOM_MQTT;
                break;
            case NTRIP:
                uploadDiffServer = StationEnum.UploadDiffServer.DIFF_OF_CUSTOM_NTRIP;
                break;
            default:
                break;
        }
    }

    /**
     * Applies the same mapping as the String overload, taking the enum directly instead of looking
     * it up by id.
     */
    public void setCorsType(CmdEntity.CorsType corsType) {
        this.corsType = corsType;
        switch (this.corsType){
            case BLUETOOTH:
                uploadConnect = StationEnum.Connect.CONNECT_OF_BLUETOOTH;
                break;
            case LORA:
                uploadConnect = StationEnum.Connect.CONNECT_OF_LORA;
                break;
            case MQTT:
                uploadDiffServer = StationEnum.UploadDiffServer.DIFF_OF_CUSTOM_MQTT;
                break;
            case NTRIP:
                uploadDiffServer = StationEnum.UploadDiffServer.DIFF_OF_CUSTOM_NTRIP;
                break;
            default:
                break;
        }
    }

    public CmdEntity.NetMode getNetMode() {
        return netMode;
    }

    /**
     * Maps the id through NetMode.getTypeById; NET_MODE_OF_4G and NET_MODE_OF_WIFI set the link,
     * while other modes leave it unchanged. Because setCorsType also writes the link, order
     * matters: setCorsType(BLUETOOTH) followed by setNetMode with a 4G id leaves the link at 4G.
     */
    public void setNetMode(String netModeId) {
        this.netMode = CmdEntity.NetMode.getTypeById(netModeId);
        switch (netMode){
            case NET_MODE_OF_4G:
                uploadConnect = StationEnum.Connect.CONNECT_OF_4G;
                break;
            case NET_MODE_OF_WIFI:
                uploadConnect = StationEnum.Connect.CONNECT_OF_WIFI;
                break;
            default:
                break;
        }
    }

    /**
     * Applies the same link derivation as the String overload to an already-resolved NetMode.
     */
    public void setNetMode(CmdEntity.NetMode netMode) {
        this.netMode = netMode;
        switch (this.netMode){
            case NET_MODE_OF_4G:
                uploadConnect = StationEnum.Connect.CONNECT_OF_4G;
                break;
            case NET_MODE_OF_WIFI:
                uploadConnect = StationEnum.Connect.CONNECT_OF_WIFI;
                break;
            default:
                break;
        }
    }
}
