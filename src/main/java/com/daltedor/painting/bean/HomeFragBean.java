/*
 * Serializable home-page payload grouping four lists of HomeFragItemBean items plus a bordid
 * number.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeFragBean implements Serializable{

    /**
     * Each list starts empty rather than null, so callers can iterate it without a null check.
     */
    public List<HomeFragItemBean> bannerList =new ArrayList<>();
    public List<HomeFragItemBean> todayStar = new ArrayList<>();
    public List<HomeFragItemBean> paintList =new ArrayList<>();
    public List<HomeFragItemBean> danceList = new ArrayList<>();
    public int bordid;
}
