/*
 * Decodes a reported integer into three on/off flags for data upload: MQTT, JT808 and iceBack.
 * iceBack is on until the first decode.
 */
package com.valledor.configrtk.bean;

import java.util.Locale;

public class DataReportSwitchEntity {

    private final char CHAR_CLOSE = '0';
    private final char CHAR_OPEN = '1';

    private boolean switchMqtt = false;
    private boolean switchJt808 = false;
    private boolean switchIceBack = true;

    public boolean isSwitchMqtt() {
        return switchMqtt;
    }

    public boolean isSwitchJt808() {
        return switchJt808;
    }

    public boolean isSwitchIceBack() {
        return switchIceBack;
    }

    public void updateSwitch(int command) {
        //转二进制，转String,补0
        String binaryStr = Integer.toBinaryString(command);
        // The binary text is reread as a decimal number only so that %03d can left-pad it with
        // zeros. Command 5 gives 101, turning MQTT and iceBack on and JT808 off, and command 2
        // gives 010. Command 8 gives 1000, whose length fails the check, so all flags stay
        // unchanged.
        String formatStr = String.format(Locale.CHINA, "%03d", Integer.parseInt(binaryStr));
        System.out.println("数据上传页解析出来的指令:" + formatStr);
        if (formatStr.length() == 3) {
            switchMqtt = CHAR_OPEN == formatStr.charAt(0);
            switchJt808 = CHAR_OPEN == formatStr.charAt(1);
            switchIceBack = CHAR_OPEN == formatStr.charAt(2);
        }
    }

}
