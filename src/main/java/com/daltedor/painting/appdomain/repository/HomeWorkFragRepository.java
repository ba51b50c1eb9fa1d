package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface HomeWorkFragRepository {
    /**
     * 获取作品列表的的数据，用于分离出方法，简化包装方法
     * */
    public Observable<String> getHomeWorkFragData(String data, Integer scroll);


}
