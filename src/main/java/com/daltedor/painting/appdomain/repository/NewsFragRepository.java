/*
 * Declares moment feed calls for fetching, deleting, praising, commenting and cancelling praise,
 * each returning an rx Observable of String.
 */
package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * sendPraise and cancelPraise both take an isSubmit flag, and cancelPraise also needs objectId
 * along with an int commentId.
 */
public interface NewsFragRepository {

    /**
     * 动态获取
     * @return
     */
    public Observable<String> fetchNewsFragData(String data, Integer userNo, int type, Long momentId);


    /**
     * 删除动态
     * @return
     */
    public Observable<String> deleteDynamicDetailData(long commentId, String userNo);

    /**
     * 点赞
     */
    public Observable<String> sendPraise(boolean isSubmit, long commentId, String userNo);

    /**
     * 发表评论
     */
    public Observable<String> postComment(String content, long objectId, long sourceId, String userNo);

    /**
     * 取消点赞
     */
    public Observable<String> cancelPraise(boolean isSubmit, int commentId, String userNo, long objectId);

}
