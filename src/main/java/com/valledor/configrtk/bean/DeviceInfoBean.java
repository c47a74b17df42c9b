/*
 * Holds the identity and work-mode details read from a device and turns the numeric work mode into
 * labels and visibility flags for the UI. The cube getters read the workMode integer as a
 * CmdEntity.CubeWorkMode, and getPdpWorkModeStr reads the same integer as a CmdEntity.PdpWorkMode.
 * setWorkMode checks deviceType, so setDeviceType must run first or the mode is stored as -1. The
 * nested FirmwareVersion keeps the firmware, AT and RTK version strings and answers AT version
 * threshold checks.
 */
package com.valledor.configrtk.bean;

import android.content.Context;

import com.valledor.configrtk.R;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 设备信息实体类
 */
public class DeviceInfoBean {
    private CmdEntity.DeviceType deviceType = CmdEntity.DeviceType.UNKNOWN;//设备型号
    private String deviceImei = "";//IMEI
    private FirmwareVersion firmware = new FirmwareVersion();//固件版本
    private String iccid = "";//ICCID
    private int workMode = -1;//工作模式
    private String activateDate = "";//激活日期

    public CmdEntity.DeviceType getDeviceType() {
        return deviceType;
    }

    public int getWorkMode() {
        return this.workMode;
    }

    public CmdEntity.CubeWorkMode getCubeWorkMode() {
        return CmdEntity.CubeWorkMode.getTypeById(this.workMode);
    }

    /**
     * Compares ids directly, so any stored value other than the NOT_CONFIG id counts as
     * configured, including one that no CubeWorkMode defines.
     */
    public boolean isShowMeasurement() {
        return this.workMode != CmdEntity.CubeWorkMode.CUBE_WORK_MODE_NOT_CONFIG.id;
    }

    public boolean isShowBenchmarkAuto(){
        return this.workMode == CmdEntity.CubeWorkMode.CUBE_MEASUREMENT.id
                || this.workMode == CmdEntity.CubeWorkMode.CUBE_BENCHMARK_AUTO.id;
    }
    public boolean isShowBenchmarkDiff() {
        return this.workMode == CmdEntity.CubeWorkMode.CUBE_BENCHMARK_DIFF.id;
    }

    /**
     * Benchmark modes join the benchmark label with the diff or auto label through the
     * format_str_str template. Any mode without a case, including unresolved ids, shows
     * not_config.
     */
    public String getCubeWorkModeStr(Context context) {
        switch (CmdEntity.CubeWorkMode.getTypeById(this.workMode)) {
            case CUBE_MEASUREMENT:
                return context.getString(R.string.work_mode_measurement);
            case CUBE_BENCHMARK_DIFF:
                return String.format(Locale.CHINA, context.getString(R.string.format_str_str),
                        context.getString(R.string.work_mode_benchmark),context.getString(R.string.work_mode_benchmark_diff));
            case CUBE_BENCHMARK_AUTO:
                return String.format(Locale.CHINA, context.getString(R.string.format_str_str),
                        context.getString(R.string.work_mode_benchmark),context.getString(R.string.work_mode_benchmark_auto));
            default:
                return context.getString(R.string.not_config);
        }
    }

    /**
     * Measurement and auto-benchmark share the convergence label, the same pairing
     * isShowBenchmarkAuto uses. Diff mode gets its own label, and unconfigured modes prompt a
     * choice.
     */
    public String getBenchmarkStr(Context context) {
        switch (CmdEntity.CubeWorkMode.getTypeById(this.workMode)) {
            case CUBE_MEASUREMENT:
            case CUBE_BENCHMARK_AUTO:
                return context.getString(R.string.location_convergence);
            case CUBE_BENCHMARK_DIFF:
                return context.getString(R.string.location_diff);
            default:
                return context.getString(R.string.please_choose);
        }
    }

    public String getPdpWorkModeStr(Context context) {
        switch (CmdEntity.PdpWorkMode.getTypeById(this.workMode)) {
            case PDP_SINGLE_CHANNEL_FLAT_GROUND:
                return context.getString(R.string.single_channel_flat_ground);
            case PDP_SINGLE_CHANNEL_INCLINED_PLANE:
                return context.getString(R.string.single_channel_inclined_plane);
            case PDP_DOUBLE_CHANNEL_FLAT_GROUND:
                return context.getString(R.string.double_channel_flat_ground);
            case PDP_DOUBLE_CHANNEL_INCLINED_PLANE:
                return context.getString(R.string.double_channel_inclined_plane);
            default:
                return context.getString(R.string.not_config);
        }
    }

    /**
     * While deviceType is still UNKNOWN, the given mode is ignored and -1 is stored. A mode
     * reported before the device type is therefore lost and must be set again afterwards.
     */
    public void setWorkMode(int workMode) {
        if (this.deviceType == CmdEntity.DeviceType.UNKNOWN) {
            this.workMode = -1;
        } else {
            this.workMode = workMode;
        }
    }

    public void setDeviceType(CmdEntity.DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public FirmwareVersion getFirmware() {
        return firmware;
    }

    public void setFirmware(FirmwareVersion firmware) {
        this.firmware = firmware;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    /**
     * An empty string and "0" both mean the device has not been activated, so both return the
     * unactivated label instead of the raw value.
     */
    public String getActivateDate(Context context) {
        if (this.activateDate.isEmpty() || "0".equals(this.activateDate))
            return context.getString(R.string.unactivated);
        return this.activateDate;
    }

    public void setActivateDate(String activateDate) {
        this.activateDate = activateDate;
    }

    public static class FirmwareVersion {
        private String firmware = "";
        private String at = "";
        private String rtk = "";
        private String raw = "";//设备上报的固件字段原文, e.g. "CubeV1.0.6"

        public String getFirmware() {
            return firmware;
        }

        public void setFirmware(String firmware) {
            this.firmware = firmware;
        }

        public String getRaw() {
            return raw;
        }

        public void setRaw(String raw) {
            this.raw = raw;
        }

        public String getAt() {
            return at;
        }

        public void setAt(String at) {
            this.at = at;
        }

        public String getRtk() {
            return rtk;
        }

        public void setRtk(String rtk) {
            this.rtk = rtk;
        }

        @Override
        public String toString() {
            return "FirmwareVersion{" +
                    "firmware='" + firmware + '\'' +
                    ", at='" + at + '\'' +
                    ", rtk='" + rtk + '\'' +
                    '}';
        }

        /*解析AT版本号的第三段（十六进制），不符合条件时返回99*/
        private int getAtVerSuffix() {
            // Reads the AT version as major.minor.patch, with the patch in hex. For example,
            // AT1.0.0B splits into AT1, 0 and 0B; the regex strips the AT prefix to leave 1, and
            // the result is 0x0B, which is 11. Fewer than three parts, an unparsable part, a major
            // above 1 or a minor above 0 all give 99. Parts after the third are ignored.
            String[] verInfo = this.at.split("\\."); //对版本号进行分割

            if (verInfo.length >= 3) {
                int first, second, third;
                try {
                    first = Integer.parseInt(verInfo[0].replaceAll(".*[^\\d](?=(\\d+))", ""));
                    second = Integer.parseInt(verInfo[1]);
                    third = Integer.parseInt(verInfo[2], 16);
                } catch (NumberFormatException e) {
                    return 99;
                }

                if (first > 1 || second > 0) {
                    return 99;
                }
                return third;
            }

            return 99;
        }

        /**
         * True when the hex patch is below 8. The 99 fallback makes this false for every version
         * that getAtVerSuffix rejects.
         */
        public boolean isATVerFrom108Low() {
            return 8 > getAtVerSuffix();
        }

        /**
         * Same test with a threshold of 11, the value of hex B, so patch 0B itself returns false.
         */
        public boolean isATVerFrom10BLow() {
            return 11 > getAtVerSuffix();
        }
    }

    @Override
    public String toString() {
        return "DeviceInfoEntity{" +
                "deviceType=" + deviceType +
                ", deviceImei='" + deviceImei + '\'' +
                ", firmware=" + firmware +
                ", iccid='" + iccid + '\'' +
                ", workMode=" + workMode +
                '}';
    }

    /**
     * Takes the first digits.digits.digits run from the firmware string, so CubeV1.0.6 yields
     * 1.0.6. If there is no match, or any exception occurs, such as from a null firmware field, it
     * returns an empty string.
     */
    public String getFirmwareNum() {
        try {
        String STRPATTERN = "\\d+\\.\\d+\\.\\d+";
        Pattern patten = Pattern.compile(STRPATTERN);
        Matcher matcher = patten.matcher(this.firmware.getFirmware());
        String firmwareNum="";
        if (matcher.find()) {
             firmwareNum = matcher.group();
        }
        return firmwareNum;
    } catch (Exception e) {
        return "";
    }
    }
}
