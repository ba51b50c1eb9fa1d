package com.daltedor.painting.bean;

import java.io.Serializable;

/**
 * 动态广告实体类
 */

public class HomeBannerBean implements Serializable{
    /**
     * 广告id
     */
    public long id;

    /**
     * 广告图片地址
     */
    public String banner;

}
