/*
 * Serializable draft with names, a poster and an initially empty list of PublishCourseBean pieces.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyDraftBean implements Serializable{

    public long id;

    public String courseName;

    public String name;

    public String poster;

    public List<PublishCourseBean> publishCourseBeanList = new ArrayList<>();

}
