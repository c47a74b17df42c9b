/*
 * Holds NTRIP settings (role, host, port, mount point, credentials and whether the ICE service is
 * used) and builds AT command strings from them. The AT+ICE_NTRIPAUTO commands query or set the
 * service choice. The AT+ICE_NTRIP commands query or write the parameters, with or without a
 * leading role id. NtrIpType maps role ids to enum values, falling back to NO_CONFIG for unknown
 * numbers and to CLIENT for text that is not a number.
 */
package com.valledor.configrtk.bean;

import android.text.TextUtils;

public class NtrIpBean {
    private NtrIpType type = NtrIpType.CLIENT;
    private String ip = "";
    private String port = "";
    private String mountPoint = "";
    private String userName = "";
    private String userPwd = "";
    private boolean isIceNtrIp;
    private String ntripVer = "";

    /**
     * Copies the connection fields and the ICE flag from srcBean; type and ntripVer keep this
     * object's own values.
     */
    public void copy(NtrIpBean srcBean) {
        ip = srcBean.getIp();
        port = srcBean.getPort();
        mountPoint = srcBean.getMountPoint();
        userName = srcBean.getUserName();
        userPwd = srcBean.getUserPwd();
        isIceNtrIp = srcBean.isIceNtrIp();
    }


    /**
     * 是否设置过
     */
    public boolean isConfig() {
        // A NO_CONFIG type counts as unset even when every text field is filled. The ICE flag and
        // ntripVer are not checked.
        return type != NtrIpType.NO_CONFIG &&
                !TextUtils.isEmpty(ip) &&
                !TextUtils.isEmpty(port) &&
                !TextUtils.isEmpty(mountPoint) &&
                !TextUtils.isEmpty(userName) &&
                !TextUtils.isEmpty(userPwd);
    }

    /**
     * 获取服务类型命令
     */
    public String obtainNtrIpState() {
        // The instance and static forms return the same query string, just as assemblyNtrIpState
        // and assemblyNtrIpAuto build the same set command.
        return "AT+ICE_NTRIPAUTO\r\n";
    }

    /**
     * 获取自定义NTRIP参数服务的命令
     */
    public static String obtainNtrIpAuto() {
        return "AT+ICE_NTRIPAUTO\r\n";
    }

    /**
     * 组装服务类型命令
     */
    public String assemblyNtrIpState(boolean isUseIceNtrIp) {
        // true sends value 1 and false sends value 0.
        if (isUseIceNtrIp) {
            return "AT+ICE_NTRIPAUTO=1\r\n";
        } else {
            return "AT+ICE_NTRIPAUTO=0\r\n";
        }

    }

    /**
     * 组装获取自定义NTRIP参数服务的命令
     */
    public static String assemblyNtrIpAuto(boolean isUseIceNtrIp) {
        if (isUseIceNtrIp) {
            return "AT+ICE_NTRIPAUTO=1\r\n";
        } else {
            return "AT+ICE_NTRIPAUTO=0\r\n";
        }

    }

    /**
     * 获取NTRIP参数Cmd
     *
     * @return NTRIP参数Cmd
     */
    public String obtainNtrIpFromTheDevice() {
        return "AT+ICE_NTRIP\r\n";
    }


    /**
     * 构建当前终端用的NTRIP配置命令
     *
     * @return 组装好的NTRIP参数命令
     */
    public String assemblyNtrIp() {
        StringBuilder sb = new StringBuilder();
        // The role id comes first, then host, port, user, password and mount point; the mount
        // point is sent last, although it is stored before the credentials. CLIENT, host h, port
        // 2101, user u, password p and mount m give AT+ICE_NTRIP=0,h,2101,u,p,m followed by CRLF.
        sb.append("AT+ICE_NTRIP=").append(type.getIdString())
                .append(",").append(ip)
                .append(",").append(port)
                .append(",").append(userName)
                .append(",").append(userPwd)
                .append(",").append(mountPoint)
                .append("\r\n");
        return sb.toString();
    }

    /**
     * 构建不带类型的NTRIP配置命令
     *
     * @return 组装好的NTRIP参数命令
     */
    public String assemblyLowNtrIp() {
        StringBuilder sb = new StringBuilder();
        // Same field order as assemblyNtrIp without the role id, so the first value after the
        // equals sign is the host.
        sb.append("AT+ICE_NTRIP=")
                .append(ip)
                .append(",").append(port)
                .append(",").append(userName)
                .append(",").append(userPwd)
                .append(",").append(mountPoint)
                .append("\r\n");
        return sb.toString();
    }

    public NtrIpType getType() {
        return type;
    }

    public void setType(NtrIpType type) {
        this.type = type;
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

    public String getMountPoint() {
        return mountPoint;
    }

    public void setMountPoint(String mountPoint) {
        this.mountPoint = mountPoint;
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

    public boolean isIceNtrIp() {
        return isIceNtrIp;
    }

    public void setIceNtrIp(boolean iceNtrIp) {
        isIceNtrIp = iceNtrIp;
    }

    public String getNtripVer() {
        return ntripVer;
    }

    public void setNtripVer(String ntripVer) {
        this.ntripVer = ntripVer;
    }

    @Override
    public String toString() {
        return "NtrIpBean{" +
                "type=" + type +
                ", ip='" + ip + '\'' +
                ", port='" + port + '\'' +
                ", mountPoint='" + mountPoint + '\'' +
                ", userName='" + userName + '\'' +
                ", userPwd='" + userPwd + '\'' +
                ", isIceNtrIp=" + isIceNtrIp +
                "', ntripVer='" + ntripVer +
                '}';
    }

    /**
     * Role of the NTRIP endpoint. Its id is the number assemblyNtrIp writes as the first field.
     */
    public enum NtrIpType {
        NO_CONFIG(-1),
        CLIENT(0),// 客户端
        SERVER(1);// 服务端

        public final int id;

        NtrIpType(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * Any number other than 0 or 1, including -1, returns NO_CONFIG.
         */
        public static NtrIpType getTypeById(int typeId) {

            if (typeId == CLIENT.id) {
                return CLIENT;
            } else if (typeId == SERVER.id) {
                return SERVER;
            }

            return NO_CONFIG;
        }

        /**
         * Text that parses goes through the int overload, so "5" becomes NO_CONFIG. Text that does
         * not parse, such as "", "a" or null, becomes CLIENT.
         */
        public static NtrIpType getTypeById(String typeId) {
            try {
                return getTypeById(Integer.parseInt(typeId));
            } catch (NumberFormatException e) {
                //  默认客户端
                return CLIENT;
            }
        }
    }
}
