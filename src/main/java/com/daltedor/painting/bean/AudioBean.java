/*
 * Serializable audio item whose playState starts at 0 for each new instance.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class AudioBean implements Serializable {
    public String url;
    public int id;
    public int length;
    public int playState = 0;
}
