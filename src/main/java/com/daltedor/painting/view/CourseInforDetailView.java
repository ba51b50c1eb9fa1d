/*
 * Callbacks to show and hide a dialog and to receive a CourseInforDetailBean.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.CourseInforDetailBean;

public interface CourseInforDetailView {
    public void courseShowDialog();
    public void courseHideDialog();
    public void getCourseInforDetailDate(CourseInforDetailBean courseInforDetailBean);
}
