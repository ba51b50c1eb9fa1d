/*
 * Serializable search result list of MyNewCourseBean, starting empty, with a nullable borderId.
 */
package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseSearchBeanAll implements Serializable {
    public Integer borderId;
    public List<MyNewCourseBean> list = new ArrayList<> ();
}
