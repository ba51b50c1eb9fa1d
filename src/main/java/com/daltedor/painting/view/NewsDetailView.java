/*
 * View contract for a detail page: it renders a NewsFragBean with an appraise flag, a paged
 * comment list, painting data and related dynamic data, and it receives praise and comment
 * results. Praise success carries an int state, while praise failure carries only a message.
 * Refresh-bar and toast callbacks cover loading and messages.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.DynamicRelatedBean;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.bean.PaittingDetailBean;
import com.daltedor.painting.bean.PostCommentBean;

import java.util.List;

public interface NewsDetailView {
    void renderPageByData(NewsFragBean newsFragBean,boolean isApraiseSatus);
    /**
     * borderId is the cursor of this page's last comment, passed back to ask for the next page.
     */
    void renderCommentList(List<PostCommentBean> commentBeanList,Integer borderId);
    void sendPraiseSuccess(int state);
    void sendPraiseFail(String message);
    void sendCommentSuccess(PostCommentBean bean);
    void showToast(String s);
    void stopRefreshBar();
    void showRefreshBar();
    void renderPaittingData(PaittingDetailBean bean,boolean isShow);
    void renderDynamicData(boolean isShare,List<DynamicRelatedBean> listBean,float PingValue);
}
