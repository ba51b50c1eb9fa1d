/*
 * Serializable activity detail whose inner-item list starts empty, so it can be iterated without a
 * null check unless it is replaced.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityDetailBean implements Serializable {
    public String activityTime;
    public String poster;
    public long endtime;
    public List<ActivityInnerDetailBean> activityInnerDetailBeen = new ArrayList<> ();
}
