/*
 * Serializable public-field post record with author details, pictures, timing, praise and comment
 * counts, and the matching lists.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 *作品帖子实体类
 *
 */


public class HomeWorkDetailProduction implements Serializable{

    public int borderId;

    public long id;

    public long userId;

    public String nickName;

    public String avatar;

    public String content;

    /**
     * Collection fields start as empty lists, so a freshly built object can be iterated without
     * null checks.
     */
    public List<String> pictures =new ArrayList<>();

    public long createTime;

    public String showTime;

    public int praiseNumber;

    public int commentNumber;

    public List<PostPraiseBean> praiseList = new ArrayList<>();

    /**
     * Teacher comments are held apart from commentList, though both use PostCommentBean.
     */
    public List<PostCommentBean> teacherCommentList = new ArrayList<>();

    public List<PostCommentBean> commentList = new ArrayList<>();

    public boolean teacher;

    public int vip;

    public String[] size;

    public boolean hasPraised =false;


}
