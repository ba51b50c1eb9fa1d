/*
 * Fetches the tutorial tab's data through the shared service, passing arguments on in the order
 * given and returning each raw reply as a string Observable.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdomain.repository.TurtorialRepository;

import javax.inject.Inject;

import rx.Observable;

import static com.daltedor.painting.appdata.repository.JsonServices.service;

/**
 * Tutorial tab: course videos, course of the day, live courses.
 */
public class TurtorialFragDataRepository implements TurtorialRepository {

    private Application application;

    @Inject
    public TurtorialFragDataRepository(Application application) {
        this.application = application;
    }

    @Override
    public Observable<String> getVideoList(String token, long courseId) {
        return service().getVideoListTur(token, courseId);
    }

    /**
     * The only call here with no token or id.
     */
    @Override
    public Observable<String> coursePerDay() {
        return service().coursePerDay();
    }

    /**
     * The same service call as SearchDataRepository.getLiveCourseDetail, which takes courseId
     * before the token.
     */
    @Override
    public Observable<String> getLiveCourseDetail(String token, long courseId) {
        return service().getLiveCourseDetail(token, courseId);
    }

    @Override
    public Observable<String> getLiveCourseList(String data) {
        return service().getLiveCourseList(data);
    }
}
