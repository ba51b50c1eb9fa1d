/*
 * Holds one video URL string behind a plain getter and setter.
 */
package com.daltedor.painting.bean;

public class Mybean {

    String videourl;

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
}
