package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.SearchRepository;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

/**
 * Search (courses, home) and the live-course room requests.
 */
public class SearchDataRepository implements SearchRepository {

    private Application application;

    @Inject
    public SearchDataRepository(Application application) {
        this.application = application;
    }

    private JsonCommonService service() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        return retrofit.create(JsonCommonService.class);
    }

    @Override
    public Observable<String> getOrderCode(String mobileClient, String userNo) {
        // reports the paid order mobileClient (order/result)
        return service().getPayStatues(mobileClient);
    }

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

    @Override
    public Observable<String> getCourseDetailData(Integer imageId, String token, String message) {
        // called as (borderId, keyword, token)
        return service().getCourseSearchResult(message, imageId, token);
    }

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
