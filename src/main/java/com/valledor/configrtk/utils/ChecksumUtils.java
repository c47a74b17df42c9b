package com.valledor.configrtk.utils;

import java.nio.ByteBuffer;

/**
 * @description 校验和工具类
 */
public class ChecksumUtils {

    /**
     * 校验和计算方法
     * - 获取到指令，过滤掉$ 和 *，然后一直异或，异或到最后得出计算出的值，再与字符串最后的值做对比，返回true或者false
     * - 异或是按位异或
     *
     * @param buff String类型的字符串
     * @return 校验和计算结果
     */
    public static boolean checksum(String buff) {
        int sum = 0;
        int cs = -1; // no match for a checksum that does not parse
        // * 的索引，* 的ASCII码是42
        int pos = buff.indexOf("*");
        // 没有 * 或 * 在开头时无法校验
        if (pos <= 0) {
            return false;
        }
        // 异或校验 0异或任何都是原来的值，以便从第二个字节做起
        for (int i = 1; i < pos; i++) { // 从第二个字符开始异或所有字符
            sum ^= buff.charAt(i);
        }
        //十六进制
        try {
            // A line end after the hex digits, such as "\r\n", is not part of the checksum.
            cs = Integer.parseInt(buff.substring(pos + 1).trim(), 16);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return cs == sum;
    }

    /**
     * 累加和校验
     *
     * @param buff 字节缓冲区
     * @param len  长度
     * @return true 成败
     */
    public static boolean checksum(ByteBuffer buff, int len) {
        int cka = 0; // 和
        int ckb = 0; // 和中间值

        // 累加和校验，头部2位忽略，len-2 为 cka 的校验值，len-1 为 ckb 的校验值
        for (int i = 2; i < len - 2; i++) {
            cka += buff.get(i) & 0xFF;
            cka &= 0xFF;
            ckb += cka;
            ckb &= 0xFF;
        }

        return cka == (buff.get(len - 2) & 0xFF)
                && ckb == (buff.get(len - 1) & 0xFF);
    }

    /**
     * 添加指令Hex校验的方法
     * - 传过来一字符串指令，从第二个字节开始异或计算出校验和，添加到尾部
     *
     * @param cmd String指令
     * @return 返回添加了校验和的指令
     */
    public static String addChecksum(String cmd) {
        int sum = 0;
        byte[] cmdByteArray = cmd.getBytes();

        for (int i = 1; i < cmdByteArray.length; i++) {
            sum ^= cmdByteArray[i];
        }
        // Always two hex digits: a sum of 0x0A gives "*0A".
        return cmd + "*" + String.format("%02X", sum) + "\r\n";
    }
}
