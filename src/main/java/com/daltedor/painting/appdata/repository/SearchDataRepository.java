/*
 * Forwards search, payment-status and live-course-room requests to the shared service and returns
 * each raw reply as a string Observable. Methods only reorder arguments or add a fixed value, such
 * as the join type in liveCoursePay; nothing is stored.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdomain.repository.SearchRepository;

import javax.inject.Inject;

import rx.Observable;

import static com.daltedor.painting.appdata.repository.JsonServices.service;

/**
 * Search (courses, home) and the live-course room requests.
 */
public class SearchDataRepository implements SearchRepository {

    private Application application;

    @Inject
    public SearchDataRepository(Application application) {
        this.application = application;
    }

    /**
     * The same payment-status call that UserCenterFragDataRepository.getPayStatues makes, given
     * only the order code.
     */
    @Override
    public Observable<String> getOrderCode(String mobileClient, String userNo) {
        // reports the paid order mobileClient (order/result)
        return service().getPayStatues(mobileClient);
    }

    /**
     * Same service call as TurtorialFragDataRepository.getLiveCourseDetail, which takes its
     * parameters in the other order.
     */
    @Override
    public Observable<String> getLiveCourseDetail(long courseId, String token) {
        return service().getLiveCourseDetail(token, courseId);
    }

    @Override
    public Observable<String> getIsJoinCourseDetail(long courseId, String token) {
        return service().getIsJoinCourseDetail(token, courseId);
    }

    @Override
    public Observable<String> getInvatationDialogData(long courseId, String token) {
        return service().getInvatationDialogData(token, courseId);
    }

    /**
     * The service order is token, border id, keyword, so message goes first and the keyword held
     * in token goes last.
     */
    @Override
    public Observable<String> getCourseDetailData(Integer imageId, String token, String message) {
        // called as (borderId, keyword, token)
        return service().getCourseSearchResult(message, imageId, token);
    }

    /**
     * Same argument order as getCourseDetailData, but through the general search call instead of
     * the course search.
     */
    @Override
    public Observable<String> getClassifyDetailData(Integer imageId, String token, String message) {
        // called as (borderId, keyword, token)
        return service().getSearchResult(message, imageId, token);
    }

    @Override
    public Observable<String> liveCoursePay(String message, long courseId) {
        // type 2: join the course
        return service().liveCoursePay(message, courseId, 2);
    }

    @Override
    public Observable<String> addConcer(long imageId, String token) {
        return service().addConcer(token, imageId);
    }
}
