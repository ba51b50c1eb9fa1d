/*
 * Forwards the home page, home load-more and article H5 requests to the shared JSON service, each
 * returning the raw reply string.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdomain.repository.HomeFragRepository;

import javax.inject.Inject;

import rx.Observable;

import static com.daltedor.painting.appdata.repository.JsonServices.service;

/**
 * Home page data, more home articles and an article's H5 page.
 */
public class HomeFragDataRepository implements HomeFragRepository {

    private Application application;

    @Inject
    public HomeFragDataRepository(Application application) {
        this.application = application;
    }

    /**
     * The home-page request goes through the service method VersionUpdateInfo. id may be null and
     * is passed through unchanged.
     */
    @Override
    public Observable<String> getHomeFragData(Integer id) {
        // homepage/homepage
        return service().VersionUpdateInfo(id);
    }

    @Override
    public Observable<String> getHomeLoadMore(Integer id) {
        return service().getHomeLoadMore(id);
    }

    @Override
    public Observable<String> getHomeH5(long id) {
        return service().getHomeH5(id);
    }
}
