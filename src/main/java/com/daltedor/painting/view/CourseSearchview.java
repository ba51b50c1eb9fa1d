/*
 * One render method takes a whole CourseSearchBeanAll, and the add method takes a list of
 * MyNewCourseBean. There are also progress and toast callbacks.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.CourseSearchBeanAll;
import com.daltedor.painting.bean.MyNewCourseBean;

import java.util.List;

public interface CourseSearchview {
    void renderFragByListData(CourseSearchBeanAll data);
    void renderFragByAddData(List<MyNewCourseBean> data);

    void dissProgressbar();
    void showToast(String msg);
}
