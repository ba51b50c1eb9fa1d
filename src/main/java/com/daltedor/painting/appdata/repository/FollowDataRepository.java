/*
 * Sends follow and unfollow requests for one target user through the shared JSON service,
 * returning the raw reply string.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdomain.repository.FollowRepository;

import javax.inject.Inject;

import rx.Observable;

import static com.daltedor.painting.appdata.repository.JsonServices.service;

/**
 * Follow / unfollow a user.
 */
public class FollowDataRepository implements FollowRepository {

    private Application application;

    @Inject
    public FollowDataRepository(Application application) {
        this.application = application;
    }

    /**
     * The service takes the token-bearing string first and the target user id second.
     */
    @Override
    public Observable<String> doFollowFrinds(long userNo, String loginUserId) {
        // called as (targetUserId, token)
        return service().doFollowFrind(loginUserId, userNo);
    }

    @Override
    public Observable<String> cancelFollowFrinds(long userNo, String loginUserId) {
        // Same order as doFollowFrinds: the token string first, the target id second.
        return service().cancelFollowFrind(loginUserId, userNo);
    }
}
