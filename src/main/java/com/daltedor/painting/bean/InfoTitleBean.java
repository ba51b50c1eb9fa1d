/*
 * Serializable article summary, used as the element type of InfoBean's list, holding an id,
 * subtitle, title, cover image, source, URL, creation time and recommend text.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class InfoTitleBean implements Serializable {

    /**
     * 文章ID号
     */
    public long id;

    /**
     * 概要
     */
    public String subtitle;

    /**
     * 题目
     */
    public String title;
    /**
     * 封面图
     */
    public String poster;

    /**
     * 文章来源
     */
    public String source;

    public String url;

    public long createTime;

    /**
     * 推荐
     */
    public String recommend;

}
