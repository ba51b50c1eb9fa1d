/*
 * Serializable holder for a city's name, its int id and its sorting initial.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class YiXiuCity implements Serializable {
    //城市名称
    public String cityName;
    public int cityId;
    //首字母
    public String nameSort;
}
