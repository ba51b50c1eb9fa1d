/*
 * Serializable post record with author, text, praise and comment lists and counts, audio,
 * pictures, tag, banner list and borderId; PaittingDetailBean extends it.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsFragBean implements Serializable {

    public long id;

    public String content;

    /**
     * All list fields start empty, so they can be iterated before being filled.
     */
    public List<PostPraiseBean> praiseList = new ArrayList<>();

    public List<PostCommentBean> commentList = new ArrayList<>();

    public long userId;

    public boolean teacher;

    public String nickName;

    public String avatar;

    public long createTime;

    public int praiseNumber;

    public int commentNumber;

    public String showTime;

    public boolean hasPraised =false;

    public String[] size;

    public boolean hasConcerned;

    public int messageNumber;

    public int duration;

    public String audio;

    //作品
    public List<String> pictures =new ArrayList<>();

    public String tag;

    public String banner;

    /**
     * 头像框
     */
    public String messageAvatar;

    public List<HomeBannerBean> homeBannerBeanList = new ArrayList<>();

    /**
     * Integer rather than int, so it can be null when absent.
     */
    public Integer borderId;

}
