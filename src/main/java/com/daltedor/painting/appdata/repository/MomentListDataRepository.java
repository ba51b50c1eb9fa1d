/*
 * Fetches and deletes moment posts through JsonCommonService. Every call builds a new Retrofit
 * client for the shared base URL and returns the service's Observable<String> of raw response
 * text. The two methods share no state, need no call order, and send nothing until subscribed.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.MomentListRepository;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

public class MomentListDataRepository implements MomentListRepository {

    private Application application;

    /**
     * Created by Dagger through MomentListDataRepository_Factory.
     */
    @Inject
    public MomentListDataRepository(Application appliaction) {
        this.application = appliaction;
    }

    @Override
    public Observable<String> fetchMomentListData(int page, int pageSize, long userId, String auth) {

        // The scalars converter is registered first, so a String return type reads the body as
        // plain text instead of through Gson.
        Retrofit retrobuilder = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrobuilder.create(JsonCommonService.class);
        // Forwards page, pageSize, userId and auth unchanged and in the same order to
        // fetchNewsFragData.
        return service.fetchNewsFragData(page, pageSize, userId, auth);
    }


    @Override
    public Observable<String> deleteMomentData(int id, long userId, String auth) {
        Retrofit retrobuilder = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrobuilder.create(JsonCommonService.class);
        // The post id is an int, unlike the long ids used elsewhere in this package; userId and
        // auth follow it unchanged.
        return service.deleteMomentPost(id, userId,auth);
    }
}
