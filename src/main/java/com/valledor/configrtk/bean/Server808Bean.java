/*
 * Holds the JT808 server ip and port as strings and supplies the AT query that reads them from the
 * device.
 */
package com.valledor.configrtk.bean;

/**
 * JT808 server address of the helmet. Fields are strings because they are written straight into AT
 * commands.
 */
public class Server808Bean {
    private String ip = "";
    private String port = "";

    /**
     * 获取808服务器参数命令
     */
    public String obtainServer808FromTheDevice() {
        // Fixed text ending in carriage return and line feed; it does not use the stored ip or
        // port.
        return "AT+ICE_JTT808\r\n";
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
