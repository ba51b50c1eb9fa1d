/*
 * Forwards each course-list or course-removal request to the shared service from JsonServices and
 * returns its reply as an unparsed string Observable, with nothing parsed or stored here. Every
 * method calls service() afresh and only moves the token to the front of the argument list.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdomain.repository.MyCourseRepository;

import javax.inject.Inject;

import rx.Observable;

import static com.daltedor.painting.appdata.repository.JsonServices.service;

/**
 * The user's bought and collected courses.
 */
public class MyCourseDataRepository implements MyCourseRepository {

    private Application application;

    @Inject
    public MyCourseDataRepository(Application application) {
        this.application = application;
    }

    /**
     * Only the token moves; data and pageNo follow it unchanged, so the border id stays before the
     * page size.
     */
    @Override
    public Observable<String> getMyCourseList(Integer data, int pageNo, String token) {
        // called as (borderId, pageSize, token)
        return service().getMyCoursesList(token, data, pageNo);
    }

    @Override
    public Observable<String> getMyCollectCourses(Integer data, int pageNo, String token) {
        return service().getMyCollectCourses(token, data, pageNo);
    }

    @Override
    public Observable<String> cancelMyCourse(long courseNo, String token) {
        // used on the collected-courses list: removes the course from the collection
        return service().cancleCourseCollect(token, courseNo);
    }

    @Override
    public Observable<String> deleteMyCourse(long courseNo, String token) {
        return service().deleteMyCourse(token, courseNo);
    }
}
