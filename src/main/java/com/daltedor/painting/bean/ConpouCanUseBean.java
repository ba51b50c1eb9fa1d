/*
 * Serializable coupon with times, discount, status and course degree, plus an isChecked selection
 * flag that is false by default and has a getter and setter.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class ConpouCanUseBean implements Serializable {

    public long expireTime;
    public String name;
    public long validTime;
    public int courseDegree;
    public String description;
    public double discount;
    public long id;
    public int status;

    public boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
