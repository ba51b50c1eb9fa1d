/*
 * Serializable room detail with a poster, student count, normal and VIP prices, description, join
 * flag, teacher flag, and teacher and member lists.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveRoomDataDetailBean implements Serializable{

    public long id;
    public String title;
    public String poster;
    public int studentNumber;
    public double price;
    public double vipPrice;
    /**
     * 教室特色 介绍
     */
    public String description;

    /**
     * 是否加入
     */
    public boolean join;

    /**
     * 是否老师 1是，0否
     */
    public int isTeacher;

    /**
     * Both lists start empty, so they are non-null after construction.
     */
    public List<LiveTeacherBean> liveTeacherBeanList = new ArrayList<>();

    public List<JoinListBean> joinListBeanList  = new ArrayList<>();

}
