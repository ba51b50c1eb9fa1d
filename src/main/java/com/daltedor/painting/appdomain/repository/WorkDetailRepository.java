package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface WorkDetailRepository {

    /**
     * 获取作品详情的数据
     */
    public Observable<String> getWorkDetailDataInfo(long position);

    /**
     * 作品点赞
     */
    public Observable<String> sendPraise(long productionId, String userNo);

    /**
     * 获取学生作品列表
     */
    public Observable<String> getStudentWorksList(Integer position, int scorl, long productionId, String token);

    /**
     * 删除自己的评论
     * @return
     */
    public Observable<String> deleteItem(long position, String token);

}
