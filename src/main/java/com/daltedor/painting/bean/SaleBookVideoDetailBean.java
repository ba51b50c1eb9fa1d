/*
 * Serializable holder for one tutorial package's detail: its texts and poster, the join flag, the
 * linked course id, and two lists that start empty. The lists hold the package's VideoList videos
 * and its SaleBookHomeWorkBean homework entries.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleBookVideoDetailBean implements Serializable {
    //套餐ID
    public long id;
    //套餐标题
    public String title;
    //套餐内容
    public String content;
    //套餐课程概览的海报
    public String poster;
    //是否选择这个套餐
    public boolean join;
    //套餐对应的电子教程ID
    public long course;
    //电子教程视频列表
    public List<VideoList> videoList = new ArrayList<>();
    //返回作业的学生集合，显示用
    public List<SaleBookHomeWorkBean> homeworkList = new ArrayList<>();
}
