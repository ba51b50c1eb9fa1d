/*
 * Serializable holder for a teacher's id, name, title, introduction and picture path.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;

public class YiXiuTeacher implements Serializable {
    //老师介绍
    public String introduction;
    //老师图片服务器路径
    public String picPath;
    public int id;
    //老师名称
    public String name;
    public String title;
}
