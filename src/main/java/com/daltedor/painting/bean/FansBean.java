/*
 * Serializable holder for one user in a fan list, with two follow flags and profile fields.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class FansBean implements Serializable {
    public String content;
    public boolean myFans;
    public String avatar;
    public String nickName;
    public long userId;
    public boolean hasConcerned;
}
