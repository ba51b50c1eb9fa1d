/*
 * Fetches homework detail data by building a fresh Retrofit client per call and returning
 * JsonCommonService's Observable<String>. The scalars converter sits ahead of Gson, so the
 * response text stays raw. No state is shared between methods, and each request runs when its
 * Observable is subscribed.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.HomeWorkDetailRepository;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

public class HomeWorkDetailDataRepository implements HomeWorkDetailRepository {

    private Application application;

    /**
     * Dagger reaches this through HomeWorkDetailDataRepository_Factory, which passes in the
     * Application.
     */
    @Inject
    public HomeWorkDetailDataRepository(Application appliaction) {
        this.application = appliaction;
    }

    @Override
    public Observable<String> getHomeWorkDetailData(long problemId) {
        // Converter order matters here: Retrofit tries factories in the order they were added, so
        // String results go through the scalars converter before Gson is ever asked.
        Retrofit retrobuilder = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrobuilder.create(JsonCommonService.class);
        // Only problemId is sent; no token is passed for the detail page.
        return service.getHomeWorkDetailPageInfo(problemId);
    }

    @Override
    public Observable<String> getProductionListData(int modifyTime, int pageSize, long problemId) {
        Retrofit retrobuilder = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrobuilder.create(JsonCommonService.class);
        return service.getHomeWorkList(null, null);
    }

    @Override
    public Observable<String> sendPraise(long productionId,int type, long userId, String auth) {
        Retrofit retrobuilder = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrobuilder.create(JsonCommonService.class);
        // Arguments pass through in the same order, with the auth string last.
        return service.sendPraise(productionId,type, userId, auth);
    }
}
