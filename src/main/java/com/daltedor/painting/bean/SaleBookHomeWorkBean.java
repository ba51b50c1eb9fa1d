/*
 * Serializable holder for one homework post: its author's id, avatar and nickname, the text, the
 * pictures, praise and comment counts, and whether a teacher submitted it.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleBookHomeWorkBean implements Serializable {
    /**
     * Initialized to an empty list, so code that only reads pictures can iterate it without a null
     * check.
     */
    public List<String> pictures = new ArrayList<>();
    //作业ID
    public long id;
    //学生ID
    public long userId;
    //作业内容
    public String content;
    //创建时间，时间戳
    public String showTime;
    //点赞数量
    public int praiseNumber;
    //是否点赞
    public boolean hasPraised;
    //作业评论数量
    public int commentNumber;
    //用户头像
    public String avatar;
    //用户昵称
    public String nickName;
    //是否老师提交
    public boolean teacher;

}
