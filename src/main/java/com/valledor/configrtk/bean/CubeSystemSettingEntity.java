/*
 * Holds the TF card state shown on the system settings page. The state starts as UNKNOWN and is
 * set from a numeric id string; isTfCardIsEnable is true only for ENABLE.
 */
package com.valledor.configrtk.bean;

/**
 * 配置立方体更多页面--系统设置属性
 * */
public class CubeSystemSettingEntity {

    private CmdEntity.TfCardState tfCardIsEnable = CmdEntity.TfCardState.UNKNOWN;

    public boolean isTfCardIsEnable() {
        return tfCardIsEnable == CmdEntity.TfCardState.ENABLE;
    }

    public CmdEntity.TfCardState getTfCardIsEnable() {
        return tfCardIsEnable;
    }

    /**
     * Input that cannot be parsed as an int, including null, sets UN_ENABLE instead of keeping the
     * previous state.
     */
    public void setTfCardIsEnable(String str) {
        try {
            int id = Integer.parseInt(str);
            this.tfCardIsEnable = CmdEntity.TfCardState.getTypeById(id);
        } catch (NumberFormatException e) {
            this.tfCardIsEnable = CmdEntity.TfCardState.UN_ENABLE;
        }
    }
}
