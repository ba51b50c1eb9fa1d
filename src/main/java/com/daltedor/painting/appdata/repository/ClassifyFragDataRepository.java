/*
 * Forwards the course-home, article-list and course-text-list requests to the shared JSON service,
 * returning the raw reply strings.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdomain.repository.ClassifyFragRepository;

import javax.inject.Inject;

import rx.Observable;

import static com.daltedor.painting.appdata.repository.JsonServices.service;

/**
 * Course home (banners and course groups) and the info article list.
 */
public class ClassifyFragDataRepository implements ClassifyFragRepository {

    private Application application;

    @Inject
    public ClassifyFragDataRepository(Application application) {
        this.application = application;
    }

    @Override
    public Observable<String> getClassifyFragData(String data) {
        // takes no parameters
        return service().getClassifyFragData();
    }

    /**
     * The second service argument is always 0 here, whatever the caller asks for.
     */
    @Override
    public Observable<String> getMymessage(int pageNo) {
        // a category with no sub-category filter
        return service().getMyClassData(pageNo, 0);
    }

    /**
     * userId may be null and is forwarded unchanged.
     */
    @Override
    public Observable<String> getCourseFragInfo(Integer userId, int data) {
        // called as (borderId, number)
        return service().getCourseTextFragData(userId, data);
    }
}
