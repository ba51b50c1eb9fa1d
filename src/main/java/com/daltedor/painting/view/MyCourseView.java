/*
 * View contract that renders CourseDetailBean lists with a refresh flag and controls a refresh
 * bar.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.CourseDetailBean;

import java.util.List;

public interface MyCourseView {
    void renderPageByListData(List<CourseDetailBean> resultList, boolean isRefresh);
    void stopRefreshBar();
    void showRefreshBar();
}
