/*
 * Serializable course piece holding text, a background image path, a picture, a voice string and
 * its duration.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

/**
 * 发布课程
 * 包含文字 音频 图片
 */
public class PublishCourseBean implements Serializable{

    public long id;

    public String edTextContent;

    public String backImagePath;

    public String picture;

    public String voice;
    public int  duration;


}
