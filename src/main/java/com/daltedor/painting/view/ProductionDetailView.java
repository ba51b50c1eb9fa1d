/*
 * View contract for a HomeWorkDetailProduction page and its PostCommentBean comments, with a
 * refresh flag for the comment list. It also takes praise, comment and delete results, toasts,
 * comment-button visibility and refresh-bar control.
 */
package com.daltedor.painting.view;

import com.daltedor.painting.bean.HomeWorkDetailProduction;
import com.daltedor.painting.bean.PostCommentBean;

import java.util.List;

public interface ProductionDetailView {
    void renderPageByData(HomeWorkDetailProduction data);

    void renderPageByCommentData(List<PostCommentBean> resultList, boolean isRefresh);

    void sendPraiseSuccess(int productionId);

    void sendPraiseFail(String message);

    void sendCommentSuccess();

    void showToast(String message);

    void setCommentBtnVisible(boolean isVisible);

    void stopRefreshBar();

    void showRefreshBar();
    void deleteSuccess(int position,boolean isDelete);
}
