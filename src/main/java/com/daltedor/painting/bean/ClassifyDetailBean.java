/*
 * Serializable course detail with a lesson count, author identity and two relation flags,
 * hasConcerned and myFans; borderId is boxed and may be null.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class ClassifyDetailBean implements Serializable {
    public String avatar;
    public int courseId;
    public int lessionNum;
    public Integer borderId;
    public int isavaliable;
    public String content;
    public String context;
    public String courseName;
    public long userId;
    public String logo;
    public String nickName;
    public boolean hasConcerned;
    public boolean myFans;


}
