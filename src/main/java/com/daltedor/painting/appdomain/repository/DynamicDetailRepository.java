/*
 * Declares moment detail calls: loading a moment, its praise, comment and related lists, praising,
 * commenting and deleting. Each returns an rx Observable of String.
 */
package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface DynamicDetailRepository {

    /**
     * 获取作品详情的数据，用于分离出方法，简化包装方法
     */
    public Observable<String> getDynamicDetailData(long momentId, String token);

    /**
     * 获取作品详情的数据，用于分离出方法，简化包装方法
     */
    public Observable<String> getDynamicPraiseList(Integer userId, int pageNo, long momentId, String token, String type);

    /**
     * 获取作品详情的数据，用于分离出方法，简化包装方法
     */
    public Observable<String> sendPraise(long momentId, int commentId, String token);


    /**
     * 发布评论，评论动态
     * @return
     */
    public Observable<String> sendCommentContent(int type, int replyType, String token, long objectId, long replyUserId, String content);

    /**
     * 删除自己的动态
     * @return
     */
    public Observable<String> deleteDynamicCommnet(int replyUserId, String token);


    /**
     * userNo and exclude are boxed types, so callers can pass null for them, unlike the plain int
     * scorl.
     */
    public Observable<String> getDynamicList(String token, Integer userNo, int scorl, Long exclude);//获取他人动态信息

    public Observable<String> getDynamicCommentList(Integer userId, int pageNo, long momentId, String token);

    /**
     * Here exclude is a plain long and delayTime is a float.
     */
    public Observable<String> getDynamicRelatedList(String token, long exclude, float delayTime, int type);

    /**
     * Takes momentId first, then token, in the same order as getDynamicDetailData.
     */
    public Observable<String> deleteDynamicDetailData(long momentId,String token);//删除自己的动态信息

}
