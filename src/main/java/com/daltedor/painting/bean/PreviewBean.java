/*
 * Serializable preview item: a picture, a voice string and a duration.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class PreviewBean implements Serializable {

    public String picture;

    public String voice;

    public int duration;



}
