/*
 * Callbacks to show and hide progress and to receive a CouseCommentListBeanAll.
 */
package com.daltedor.painting.view;

public interface CouseInforDetailListView {
    public void inforListShowProgressBar();
    public void hideProgressBar();
    public void getCourseInforDetailListBean(CouseCommentListBeanAll courseCommentListBeanList);


}
