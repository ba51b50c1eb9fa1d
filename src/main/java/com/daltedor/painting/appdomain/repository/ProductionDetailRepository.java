package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface ProductionDetailRepository {

    /**
     * 获取评论列表根据课程id
     */
    public Observable<String> getHomeWorkCommentList(Integer userNo, int pageNo, long objectId, String token);

    /**
     * 获取作品数据
     */
    public Observable<String> getProductionData(String userNo, long productionId);

    /**
     * 作品点赞
     */
    public Observable<String> sendProductionPraise(long checkId, String userNo);

    /**
     * 评论点赞
     */
    public Observable<String> sendCommentPraise(long checkId, String userNo);

    /**
     * 发布评论，评论作品
     * @param objectId 作品/课程/直播 id
     * @param userNo 用户 ID
     * @return
     */
    public Observable<String> sendCommentContent(int type, int replyType, String userNo, long objectId, long replyUserId, String content);

    /**
     * 删除自己的评论
     * @return
     */
    public Observable<String> delteteComment(long commentId, String userNo);

    /**
     * 删除作品
     * @return
     */
    public Observable<String> delteteProduction(long productionId, String userNo);
}
