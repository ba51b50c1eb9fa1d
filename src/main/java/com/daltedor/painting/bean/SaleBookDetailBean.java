/*
 * Serializable holder for one e-tutorial's detail page: its texts, cover, price, poster, join and
 * collected flags, border id, and its comments as SaleBookSubBean items. The comments list is
 * initialized empty, so it can be iterated even when no comment is ever added.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleBookDetailBean implements Serializable {
    //电子教程ID
    public long id;
    //电子教程标题
    public String title;
    //电子教程副标题
    public String subTitle;
    //电子教程封面
    public String cover;
    //电子教程价格也是价格ID
    public double price;
    //电子教程详情介绍
    public String description;
    //电子教程详情海报
    public String poster;
    //是否参与
    public boolean join;
    //边框ID
    public int borderId;
    //电子教程评论
    public List<SaleBookSubBean> comments = new ArrayList<>();
    //判断是否收藏
    public boolean hasCollected;
}
