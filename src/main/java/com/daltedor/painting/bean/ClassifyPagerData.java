package com.daltedor.painting.bean;

import java.io.Serializable;

/**
 * Serializable pager item with a title, picture URL, buy type, price and study count.
 */
public class ClassifyPagerData implements Serializable {

    public String title;
    public String picurl;
    public int buytype;
    public int lid;
    public int buymoney;
    public int studynum;
}
