/*
 * Serializable course entry with author details, title, two text fields, price, follow flag,
 * student count, poster and a nullable Integer borderId; userId is an int here.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class MyNewCourseBean implements Serializable{

    public long id;
    public int userId;
    public String avatar;
    public String nickName;
    public String logo;
    public String title;

    public String context;

    //正文
    public String content;
    public double price;

    public boolean hasConcerned;

    public int studentNumber;

    public String poster;

    public Integer borderId;
}
