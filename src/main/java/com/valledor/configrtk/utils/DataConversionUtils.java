/*
 * Converts LoRa channel and network ID values between the hex codes the device uses and the
 * numbers shown on screen. Display channels 1–10 map upward from hex 0x17, and display channels 11
 * and up map downward from 0x16. The two channel methods undo each other.
 */
package com.valledor.configrtk.utils;

import android.util.Log;

public class DataConversionUtils {

    private static final String TAG = "DataConversionUtils";
    private static final int CHANNEL_STANDARD_10 = 10;
    private static final int CHANNEL_STANDARD_11 = 11;
    private static final int CHANNEL_STANDARD_22 = 22;
    private static final int ID_STANDARD = 0x01;

    /**
     * 通道数据转换
     *
     * @param networkChannel 接收到设备的通道数据
     * @return 转换后的数据用于界面显示
     */
    public static int channelStrToInteger(String networkChannel) {
        int channel;
        try {
            // Device codes are hex. A code of 0x16 (22) or below maps to 33 minus the code, so
            // "16" gives 11 and "0B" gives 22. A code above 22 maps to the code minus 22, so "17"
            // gives 1 and "20" gives 10. Unparsable input gives 1.
            channel = Integer.parseInt(networkChannel, 16);
        } catch (NumberFormatException e) {
            Log.d(TAG, "channelStrToInteger: " + e.getMessage());
            return 0x01;
        }
        if (channel <= CHANNEL_STANDARD_22) {
            // 小于22逆序排列 (十六进制)
            return CHANNEL_STANDARD_22 - channel + CHANNEL_STANDARD_11;
        } else {
            // 正常排列
            return channel - CHANNEL_STANDARD_22;
        }
    }

    /**
     * 将界面显示数据转换为设备的格式
     *
     * @param number 界面显示数据
     * @return 设备数据
     */
    public static String integerToChannelStr(String number) {
        try {
            int channel = Integer.parseInt(number);
            // Display 1 gives 22 + 1 = 23, hex "17", and display 10 gives "20". Display 11 gives
            // 33 − 11 = 22, hex "16", and display 22 gives 11, padded to "0B". The fallback "17"
            // is the code for display 1.
            if (channel <= CHANNEL_STANDARD_10) {
                // 小于等于10，正常排列
                String channelStr = Integer.toHexString(CHANNEL_STANDARD_22 + channel);
                return channelStr.toUpperCase();
            } else {
                // 小于 22 逆序排列
                channel = channel - CHANNEL_STANDARD_11; // 减去11
                channel = CHANNEL_STANDARD_22 - channel; // 再用22减
                String channelStr = Integer.toHexString(channel); // 转成十六进制
                channelStr = channelStr.toUpperCase(); // 转换为大写
                if (channelStr.length() < 2) { // 小于两位数，添加一个“0”
                    return "0" + channelStr;
                } else {
                    return channelStr;
                }
            }
        } catch (NumberFormatException e) {
            Log.d(TAG, "integerToChannelStr: " + e.getMessage());
            return "17";
        }
    }

    /**
     * 转创建码为设备按钮显示
     *
     * @param networkId 创建码
     * @return 网络ID
     */
    public static int idStrToInteger(String networkId) {
        // Only the first character is read, as a hex digit, so "300030" gives 3 + 1 = 4; the
        // string must not be empty.
        String idStr = networkId.substring(0, 1);
        return Integer.parseInt(idStr, 16) + ID_STANDARD;
    }

    /**
     * 输入框转创建码
     *
     * @param number 用户输入
     * @return 转换创建码
     */
    public static String integerToIdStr(String number) {
        try {
            int id = Integer.parseInt(number);
            id = id - 1;
            String idStr = Integer.toHexString(id);
            // Display 4 becomes 3, giving "3" + "000" + "3" + "0" = "300030". Invalid input gives
            // "000000", which idStrToInteger reads as 1.
            idStr += "000" + idStr + "0";
            return idStr.toUpperCase();
        } catch (NumberFormatException e) {
            Log.d(TAG, "integerToIdStr: " + e.getMessage());
            return "000000";
        }
    }
}
