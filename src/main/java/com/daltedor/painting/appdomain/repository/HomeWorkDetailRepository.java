/*
 * Declares homework detail, praise and production list calls, each returning an rx Observable of
 * String.
 */
package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface HomeWorkDetailRepository {

    /**
     * 获取作品详情的数据，用于分离出方法，简化包装方法
     */
    public Observable<String> getHomeWorkDetailData(long id);

    public Observable<String> sendPraise(long id, int id2, long userNo, String token);//点赞

    /**
     * userNo is a long here, as it is in sendPraise.
     */
    public Observable<String> getProductionListData(int id, int pageNo, long userNo);
}
