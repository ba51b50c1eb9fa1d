package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.ClassifyFragRepository;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

/**
 * Course home (banners and course groups) and the info article list.
 */
public class ClassifyFragDataRepository implements ClassifyFragRepository {

    private Application application;

    @Inject
    public ClassifyFragDataRepository(Application application) {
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
    public Observable<String> getClassifyFragData(String data) {
        // takes no parameters
        return service().getClassifyFragData();
    }

    @Override
    public Observable<String> getMymessage(int pageNo) {
        // a category with no sub-category filter
        return service().getMyClassData(pageNo, 0);
    }

    @Override
    public Observable<String> getCourseFragInfo(Integer userId, int data) {
        // called as (borderId, number)
        return service().getCourseTextFragData(userId, data);
    }
}
