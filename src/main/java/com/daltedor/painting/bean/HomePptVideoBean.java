/*
 * Serializable slide entry pairing a picture with an audio clip and its duration, plus an id and a
 * title.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class HomePptVideoBean implements Serializable {

    /**
     * ppt图片
     */
    public String picture;

    /**
     * 音频
     */
    public String audio;

    /**
     * 音频时长
     */
    public int duration;

    /**
     * 唯一ID号
     */
    public long id;

    /**
     * 题目
     */
    public String title;


}
