/*
 * Serializable holder for one comment: who wrote it, their avatar and nickname, the text, a time
 * string and an initially empty picture list.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleBookSubBean implements Serializable {
    /**
     * Comment id.
     */
    public long id;
    //评论用户ID
    public long userId;
    //评论内容
    public String content;
    //时间戳
    public String showTime;
    //评论用户头像
    public String avatar;
    //用户昵称
    public String nickName;
    //评论照片列表
    public List<String> picture = new ArrayList<>();

}
