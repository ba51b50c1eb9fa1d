/*
 * Declares home fragment calls, each returning an rx Observable of String.
 */
package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface HomeFragRepository {
    public Observable<String> getHomeFragData(Integer id);
    public Observable<String> getHomeLoadMore(Integer id);
    public Observable<String> getHomeH5(long id);
}
