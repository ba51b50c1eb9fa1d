/*
 * Serializable holder of public fields for one advertisement entry; it has no logic, so callers
 * fill and read every field directly.
 */
package com.daltedor.painting.appdata.entity;

import java.io.Serializable;

public class AdertizeInfo implements Serializable {
    public String adId;
    public String title;
    public String link;
    public String imageUrl;
    public String thumbImageUrl;
    public long startDttm;
    public long endDttm;
    public int type;
    public int duration;
    public long serverTime;
}
