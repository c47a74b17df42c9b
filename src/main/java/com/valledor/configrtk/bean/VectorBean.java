/*
 * Stores a tilt flag and two three-axis float vectors, a lever arm and a pole vector, for one
 * sub-station device. Each of the six components has two setters: one stores a float unchanged,
 * the other parses a String and stores 0 when parsing fails. getClubVectorZCorrection derives the
 * only computed value, the pole Z minus a fixed offset, as text. toString prints the six
 * components but not tilt.
 */
package com.valledor.configrtk.bean;

import java.util.Locale;

/**
 * 子站设备矢量维护数据
 */
public class VectorBean {

    /**
     * 杆与板的高度差
     */
    public static final float CLUB_VECTOR_Z_CORRECTION = 0.0512f;

    /**
     * 是否倾斜
     */
    private boolean tilt = false;
    /**
     * 杆臂X轴方向（赤道平面-朝球心）v
     */
    private float leverArmX;
    /**
     * 杆臂Y轴方向（赤道平面-地心-东经90°切线） v
     */
    private float leverArmY;
    /**
     * 杆臂Z轴方向（地心垂线） v
     */
    private float leverArmZ;
    /**
     * 杆矢量X轴方向（赤道平面-朝球心）
     */
    private float clubVectorX;
    /**
     * 杆矢量Y轴方向（赤道平面-地心-东经90°切线）
     */
    private float clubVectorY;
    /**
     * 杆矢量Z轴方向（地心垂线）
     */
    private float clubVectorZ;

    /**
     * tilt starts false and changes only through setTilt; no other member reads it.
     */
    public boolean getTilt() {
        return tilt;
    }

    public void setTilt(boolean tilt) {
        this.tilt = tilt;
    }

    public float getLeverArmX() {
        return leverArmX;
    }

    /**
     * Float.parseFloat trims surrounding whitespace and accepts forms such as "1e-3". Text that
     * does not parse, such as "abc" or "", replaces the old value with 0. A null argument is not
     * caught here, because parseFloat throws NullPointerException for null.
     */
    public void setLeverArmX(String leverArmX) {
        try {
            this.leverArmX = Float.parseFloat(leverArmX);
        } catch (NumberFormatException e) {
            // A failed parse does not keep the previous value: the component becomes exactly 0.
            this.leverArmX = 0;
        }
    }

    public float getLeverArmY() {
        return leverArmY;
    }

    public void setLeverArmY(String leverArmY) {
        try {
            this.leverArmY = Float.parseFloat(leverArmY);
        } catch (NumberFormatException e) {
            this.leverArmY = 0;
        }
    }

    public float getLeverArmZ() {
        return leverArmZ;
    }

    public void setLeverArmZ(String leverArmZ) {
        try {
            this.leverArmZ = Float.parseFloat(leverArmZ);
        } catch (NumberFormatException e) {
            this.leverArmZ = 0;
        }
    }

    public float getClubVectorX() {
        return clubVectorX;
    }

    public void setClubVectorX(String clubVectorX) {
        try {
            this.clubVectorX = Float.parseFloat(clubVectorX);
        } catch (NumberFormatException e) {
            this.clubVectorX = 0;
        }
    }

    public float getClubVectorY() {
        return clubVectorY;
    }

    public void setClubVectorY(String clubVectorY) {
        try {
            this.clubVectorY = Float.parseFloat(clubVectorY);
        } catch (NumberFormatException e) {
            this.clubVectorY = 0;
        }
    }

    public float getClubVectorZ() {
        return clubVectorZ;
    }


    /**
     * The float overloads store the value as given, with no range check. A float argument selects
     * these and a String argument selects the parsing versions.
     */
    public void setLeverArmX(float leverArmX) {
        this.leverArmX = leverArmX;
    }

    public void setLeverArmY(float leverArmY) {
        this.leverArmY = leverArmY;
    }

    public void setLeverArmZ(float leverArmZ) {
        this.leverArmZ = leverArmZ;
    }

    public void setClubVectorX(float clubVectorX) {
        this.clubVectorX = clubVectorX;
    }

    public void setClubVectorY(float clubVectorY) {
        this.clubVectorY = clubVectorY;
    }

    public void setClubVectorZ(float clubVectorZ) {
        this.clubVectorZ = clubVectorZ;
    }

    public void setClubVectorZ(String clubVectorZ) {
        try {
            this.clubVectorZ = Float.parseFloat(clubVectorZ);
        } catch (NumberFormatException e) {
            this.clubVectorZ = 0;
        }
    }

    /**
     * The result is rounded to three decimals. Example: clubVectorZ 1.2 gives 1.2 − 0.0512 =
     * 1.1488, formatted "1.149". The default 0 gives "-0.051". Locale.CHINA keeps '.' as the
     * decimal separator.
     */
    public String getClubVectorZCorrection() {
        return String.format(Locale.CHINA, "%.3f", clubVectorZ - CLUB_VECTOR_Z_CORRECTION);
    }

    /**
     * Two beans that differ only in tilt produce the same string.
     */
    @Override
    public String toString() {
        return "VectorBean{" +
                "leverArmX=" + leverArmX +
                ", leverArmY=" + leverArmY +
                ", leverArmZ=" + leverArmZ +
                ", clubVectorX=" + clubVectorX +
                ", clubVectorY=" + clubVectorY +
                ", clubVectorZ=" + clubVectorZ +
                '}';
    }
}
