package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.MyCourseRepository;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

/**
 * The user's bought and collected courses.
 */
public class MyCourseDataRepository implements MyCourseRepository {

    private Application application;

    @Inject
    public MyCourseDataRepository(Application application) {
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
