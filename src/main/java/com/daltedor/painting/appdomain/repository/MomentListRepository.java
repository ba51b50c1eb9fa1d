package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface MomentListRepository {

    /**
     * 动态列表
     * @return
     */
    public Observable<String> fetchMomentListData(int pageNo, int pageSize, long userId, String token);

    /**
     * 删除朋友圈
     * @return
     */
    public Observable<String> deleteMomentData(int checkId, long userId, String token);
}
