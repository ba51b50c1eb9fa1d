package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface MyProductRepository {

    /**
     * 获取用户详情数据
     * @return
     */
    public Observable<String> getUserHomePage(String token, long userId, boolean isFetchAll);

    /**
     * 发送作品点赞
     * @param checkId
     * @param token
     * @return
     */
    public Observable<String> sendProductionPraise(long checkId, String token);

    /**
     * 发送动态点赞
     */
    public Observable<String> sendDynamicPraise(long dynamicId, String token);


    /**
     * 获取学生作品列表
     * @return
     */
    public Observable<String> getStudentWorksList(String token, Integer userId, int pageNo, Long type);

    /**
     * 获取他人动态信息
     * @param token
     * @param userId
     * @param pageNo
     * @param productionId
     * @return
     */
    public Observable<String> getDynaimcList(String token, Integer userId, int pageNo, Long productionId);
}
