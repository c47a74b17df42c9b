/*
 * Holds MQTT broker settings for the device and turns them into AT command strings.
 * obtainMqttFromTheDevice gives the query command, and assemblyMqttCmd gives the write command
 * built from the current fields. The defaults are port 1883 and QoS 0; every other field starts
 * empty.
 */
package com.valledor.configrtk.bean;

import android.text.TextUtils;

public class MqttBean {
    private String ip = "";
    private String port = "1883";
    private String userName = "";
    private String userPwd = "";
    private String qos = "0";
    private String topic = "";

    /**
     * Takes every field from srcBean, which must be non-null.
     */
    public void copy(MqttBean srcBean) {
        ip = srcBean.getIp();
        port = srcBean.getPort();
        userName = srcBean.getUserName();
        userPwd = srcBean.getUserPwd();
        qos = srcBean.getQos();
        topic = srcBean.getTopic();
    }

    /**
     * 判断当前MQTT是否设置过
     *
     * @return 判断结果
     */
    public boolean isConfig() {
        // QoS and topic are not required. The host, port, user name and password must each be
        // non-empty, and TextUtils.isEmpty counts null as empty.
        return !TextUtils.isEmpty(ip) && !TextUtils.isEmpty(port)
                && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPwd);
    }

    /**
     * 获取Mqtt在线差分参数Cmd
     *
     * @return Mqtt在线差分参数Cmd
     */
    public String obtainMqttFromTheDevice() {
        return "AT+ICE_MQTT\r\n";
    }


    /**
     * 组装字符串Mqtt参数命令
     *
     * @return 组装好的Mqtt参数命令
     */
    public String assemblyMqttCmd() {
        // Fields are joined with commas in the order host, port, user, password, qos and topic,
        // then a fixed 0, and the command ends in CRLF. An empty topic is sent as 0, so host h,
        // default port and QoS, user u, password p and no topic give AT+ICE_MQTT=h,1883,u,p,0,0,0.
        StringBuilder sb = new StringBuilder();
        sb.append("AT+ICE_MQTT=").append(ip)
                .append(",").append(port)
                .append(",").append(userName)
                .append(",").append(userPwd)
                // qos
                .append(",").append(qos)
                // topic
                .append(",").append(topic.equals("") ? "0" : topic)
                .append(",").append("0")
                .append("\r\n");
        return sb.toString();
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public String getQos() {
        return qos;
    }

    public void setQos(String qos) {
        this.qos = qos;
    }

    @Override
    public String toString() {
        return "MqttBean{" +
                "ip='" + ip + '\'' +
                ", port='" + port + '\'' +
                ", userName='" + userName + '\'' +
                ", userPwd='" + userPwd + '\'' +
                ", qos='" + qos + '\'' +
                ", topic='" + topic + '\'' +
                '}';
    }
}
