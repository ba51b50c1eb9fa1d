/*
 * Serializable article detail: URL, title, read, praise and comment counts, a hasPraised flag,
 * borderId, and a comment list that starts empty.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseInforDetailBean implements Serializable {

    public int praiseNumber;
    public String url;
    public long id;
    public String title;
    public int readNumber;
    public int commentNumber;
    public boolean hasPraised;
    public List<CourseCommentListBean> courseCommentListBeen = new ArrayList<> ();
    public int borderId;
}
