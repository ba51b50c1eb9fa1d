/*
 * Serializable comment: author, text, display and creation times, like count, and the replied-to
 * user's id and nickname.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class CommentListBean implements Serializable {

    public String nickName;
    public long userId;
    public String showTime;
    public String avatar;
    public String content;
    public String replyNickName;
    public long id;
    public long replyUserId;
    public int praiseNumber;
    public long createTime;

}
