/*
 * Serializable set of profile counters for follows, fans, posts and work posts, plus two ids.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class HomePageBean implements Serializable{

    public long id;
    public int user_id;
    public int follows_count;
    public int fans_count;
    public int post_count;
    public int workpost_count;
}
