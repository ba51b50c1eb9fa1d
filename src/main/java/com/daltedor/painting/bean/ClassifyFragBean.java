package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Home classify data: banners and three subject lists, each starting empty, and the category's
 * second-level items (clist).
 */
public class ClassifyFragBean implements Serializable {

    public List<HomeFragItemBean> bannerList = new ArrayList<> ();
    public List<HomeFragItemBean> arts = new ArrayList<> ();
    public List<HomeFragItemBean> music = new ArrayList<> ();
    public List<HomeFragItemBean> dance = new ArrayList<> ();
    public List<ClassifyFragItemBean> clist = new ArrayList<> ();
}
