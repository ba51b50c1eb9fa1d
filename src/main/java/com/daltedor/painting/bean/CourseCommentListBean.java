/*
 * Serializable course comment: author, text, times, like count, and the replied-to user's id and
 * nickname.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class CourseCommentListBean implements Serializable {

    public long userId;
    public long createTime;
    public String replyNickName;
    public long id;
    public String showTime;
    public long replyUserId;
    public String avatar;
    public String content;
    public String nickName;
    public int praiseNumber;
}
