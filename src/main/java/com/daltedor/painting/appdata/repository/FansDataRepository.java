/*
 * Forwards fan-list, followed-list, follow and unfollow requests to the shared JSON service,
 * returning the raw reply strings. The list calls reorder their arguments into the service's
 * order.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdomain.repository.FansRepository;

import javax.inject.Inject;

import rx.Observable;

import static com.daltedor.painting.appdata.repository.JsonServices.service;

/**
 * Fans and followed-user lists of a user, follow and unfollow (user/* endpoints).
 */
public class FansDataRepository implements FansRepository {

    private Application application;

    @Inject
    public FansDataRepository(Application application) {
        this.application = application;
    }

    /**
     * The service order is keyword, user id, token, borderId, page size. scorl may be null and is
     * forwarded as is.
     */
    @Override
    public Observable<String> getFansListData(Integer scorl, int pageNo, String token, long loginUserId, String optFlag) {
        // called as (borderId, pageSize, keyword, userId, token)
        return service().getFansList(optFlag, loginUserId, token, scorl, pageNo);
    }

    /**
     * Same argument layout as getFansListData; only the endpoint differs.
     */
    @Override
    public Observable<String> getCondListData(Integer scorl, int pageNo, String token, long loginUserId, String optFlag) {
        // called as (borderId, pageSize, keyword, userId, token)
        return service().getConcernedList(optFlag, loginUserId, token, scorl, pageNo);
    }

    @Override
    public Observable<String> doFollowFrinds(long loginUserId, String token) {
        // The token goes first and the target user's id second.
        return service().doFollowFrind(token, loginUserId);
    }

    @Override
    public Observable<String> cancelFollowFrinds(long loginUserId, String token) {
        return service().cancelFollowFrind(token, loginUserId);
    }
}
