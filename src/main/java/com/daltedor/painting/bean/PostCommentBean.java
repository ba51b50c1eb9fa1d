/*
 * Serializable comment with author and reply-target ids and names, type, duration, praise count,
 * text, display time, teacher flag and vip level.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class PostCommentBean implements Serializable{

    public int id ;
    public long createTime;
    public int type;
    public long userId;
    public String nickname;
    public long replyUserId;
    public String replyNickname;
    public String avatar;
    public int duration;
    public int praiseNumber;
    public String content;
    public String showTime;
    public boolean teacher;

    public int vip;

}
