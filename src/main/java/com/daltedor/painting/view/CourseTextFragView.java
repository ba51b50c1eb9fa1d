/*
 * Renders a list of InfoBean together with a hasMore flag, and shows or dismisses progress.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.InfoBean;

import java.util.List;

public interface CourseTextFragView {
    void renderCourseTextFragView(List<InfoBean> classifyFragBeanList,boolean hasMore);

    void disMissProgressBar();

    void showProgressBar();
}
