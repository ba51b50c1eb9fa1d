/*
 * Serializable holder for one tutorial video: id, name, url, type, duration in milliseconds,
 * cover, lock and completion flags, a view count kept as a string, and a guide-mark list that
 * starts empty.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoList implements Serializable {
    //视频ID
    public long id;
    //视频标题
    public String name;
    //视频地址
    public String url;
    //视频类型，视频时为2
    public int type;
    //视频长度，毫秒
    public long duration;
    //视频封面
    public String poster;
    //是否解锁
    public boolean islock;
    //是否显示，完成列表
    public boolean hasCommit;
    //1【显示白色问号】，2【显示橙色问号】，3【显示勾】，4【显示黄色问号】
    public List<CourseGuideBean> courseGuideBeanList = new ArrayList<>();
    //视频观看的人数
    public String viewNumber;
}
