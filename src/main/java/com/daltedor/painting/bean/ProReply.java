/*
 * Serializable reply record with an audio URL, text, praise and reply counts, status, size limit,
 * time fields, linked question, comment and user ids, display names and add time.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class ProReply implements Serializable {

    /**
     * 回复的ID
     */
    public long id;
    public String audioUrl;
    public String contentText;
    public int praiseCount;
    public int questionsStatus;
    public int limitSize;
    public int replyCount;
    public String modelTime;
    public long questionId;
    public int isBest;
    public long commentId;
    public long cusId;
    public String showName;
    public String replyShowName;
    public String content;
    public long addTime;

}
