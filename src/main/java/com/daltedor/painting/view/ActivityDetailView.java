/*
 * Callbacks to show and hide a progress indicator and to receive an ActivityDetailBean.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.ActivityDetailBean;

public interface ActivityDetailView {
    public void showActivityProgress();
    public void hideActivityProgress();
    public void getActivityDetailData(ActivityDetailBean activityDetailBean);
}
