package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.TurtorialRepository;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

/**
 * Tutorial tab: course videos, course of the day, live courses.
 */
public class TurtorialFragDataRepository implements TurtorialRepository {

    private Application application;

    @Inject
    public TurtorialFragDataRepository(Application application) {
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
    public Observable<String> getVideoList(String token, long courseId) {
        return service().getVideoListTur(token, courseId);
    }

    @Override
    public Observable<String> coursePerDay() {
        return service().coursePerDay();
    }

    @Override
    public Observable<String> getLiveCourseDetail(String token, long courseId) {
        return service().getLiveCourseDetail(token, courseId);
    }

    @Override
    public Observable<String> getLiveCourseList(String data) {
        return service().getLiveCourseList(data);
    }
}
