/*
 * Serializable article detail with praise, read and comment counts held as strings, a praise flag
 * and a comment list.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InforDetailBean implements Serializable {

    public long id;

    public String title;

    public String praiseNumber;

    public String readNumber;

    public String commentNumber;

    public String url;

    public boolean hasPraised;

    public List<CommentListBean> commentListBeen = new ArrayList<>();
}
