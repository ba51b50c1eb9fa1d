/*
 * Serializable content item: author, text, duration, type, status and a hasRead flag.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class ContentListBean implements Serializable {

    public long userId;
    public String avatar;
    public int duration;
    public long id;
    public String content;
    public int type;
    public String nickName;
    public int status;
    public boolean hasRead;
}
