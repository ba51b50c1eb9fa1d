/*
 * Serializable holder for one stage question. It carries an id, a type code, a name, the
 * question's url and a result poster, unlock and completion flags, and a guide-mark list that
 * starts empty.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TurtailActivityBean implements Serializable {
    //阶段试题id
    public long id;
    //水果类型：1，小平果
    public int type;
    //从0开始进行计算自动获取的
    public String name;
    //题目：视频地址，图片地址，真实问题详情内容。
    public String url;
    //题目结果类型：url为图片则为图片地址，如果url为文字，则为""
    public String poster;
    //是否解锁题目
    public boolean islock;
    //是否完成题目
    public boolean hasCommit;
    // 1【显示白色问号】，2【显示橙色问号】，3【显示勾】，4【显示黄色问号】
    public List<CourseGuideBean> courseGuideBeanList = new ArrayList<>();
}
