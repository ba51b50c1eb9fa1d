/*
 * Serializable entry of a video list: name, id, address, type code and the islock flag.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class GetVideoListBean implements Serializable{


    /**
     * 是否免费
     */
    public boolean islock;

    public String name;
    /**
     * id
     */
    public long id;
    /**
     * 视频地址
     */
    public String url;

    /**
     * 免费视频还是视频课程
     */
    public int type;


}
