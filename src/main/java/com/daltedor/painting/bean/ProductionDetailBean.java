/*
 * Serializable detail of one work with its replies, images, text, counts, ids, status and email.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductionDetailBean implements Serializable {

    /**
     * Starts as an empty list of ProReply entries.
     */
    public List<ProReply> replyList = new ArrayList<>();

    public List<String> images = new ArrayList<>();

    public long addTime;

    public String content;

    public String contentText;

    public long  id;

    public int isBest;

    public int limitSize;

    public int praiseCount;

    public long questionId;

    public long cusId;

    public int questionsStatus;

    public int replyCount;

    public long commentId;

    /**
     * Created at construction, so userInfo is non-null unless reassigned.
     */
    public ProductionUserInfo userInfo = new ProductionUserInfo();

    public String email;


}
