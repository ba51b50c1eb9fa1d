/*
 * Public-field contest entry with user, timing, text, pictures, vote count, rank and state flags;
 * it is not Serializable.
 */
package com.daltedor.painting.bean;

import java.util.ArrayList;
import java.util.List;

public class PkDescriptionListBean {

    public long id;

    public long userId;

    /**
     * borderId is a float here, while other beans use int, Integer or long.
     */
    public float borderId;

    public long starttime;

    public String avatar;

    public String title;

    public String content;

    public List<String> picture = new ArrayList<>();

    public int votes ;

    public boolean  hasEnded;

    public int rank;

    public boolean  hasBattled;

    public boolean  hasUploaded;

    public String username;

    public String[] size;
}
