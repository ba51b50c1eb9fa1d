/*
 * Serializable course page holding a CourseDetailBean created empty, pricing and degree fields,
 * and collection and purchase flags. Its catalog, teacher and video lists each start empty, so
 * none is null unless replaced.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CoursePageData implements Serializable {

    public CourseDetailBean courseDetailBean = new CourseDetailBean ();
    public String age;
    public boolean hasCollected;
    public String purpose;
    public int degree;
    public double price;
    public double vipPrice;
    public int studentNumber;
    public String title;
    public String poster;
    public List<CourseCatalogBean> catalogList = new ArrayList<> ();
    public List<YiXiuTeacher> teacherList = new ArrayList<> ();
    public List<VideoList> videoListList = new ArrayList<> ();
    public String description;
    /**
     * join : true  已购买过
     */

    public boolean join;

}
