/*
 * Serves a user's home page: profile info, the dynamic list, the student works list, and likes on
 * productions and dynamics. Four methods build a fresh Retrofit client per call for the shared
 * base URL, with the scalars converter ahead of Gson so responses stay raw strings. The last
 * method instead reuses the service from JsonServices. All methods return the service's
 * Observable<String>, send nothing until subscribed, and share no state.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdomain.repository.MyProductRepository;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

public class MyProductDataRepository implements MyProductRepository {

    private Application application;

    /**
     * Dagger builds this through MyProductDataRepository_Factory, which supplies the Application.
     */
    @Inject
    public MyProductDataRepository(Application appliaction) {
        this.application = appliaction;
    }
    @Override
    public Observable<String> getUserHomePage(String token,long userId,boolean mine) {
        String baseUrl = "http://api.example/";
        // Because converter factories are tried in the order they were added, the scalars
        // converter claims String responses first and Gson is never used for them.
        Retrofit retrobuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrobuilder.create(JsonCommonService.class);
        // token, userId and the mine flag pass through in the same order.
        return service.getUserPageinfo(token, userId,mine);
    }

    @Override
    public Observable<String> getDynaimcList(String token, Integer borderId, int pageSize, Long userId) {
        Retrofit retrobuilder = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrobuilder.create(JsonCommonService.class);
        // Same service call as DynamicDetailDataRepository.getDynamicList. borderId and userId are
        // boxed and may be null.
        return service.getDynamicList(token, borderId, pageSize, userId);
    }

    @Override
    public Observable<String> getStudentWorksList(String token, Integer borderId, int pageSize, Long userId) {
        Retrofit retrobuilder = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrobuilder.create(JsonCommonService.class);
        // The service takes userId before borderId and pageSize, unlike this method's parameter
        // order.
        return service.getUserPageWorkList(token, userId, borderId, pageSize);
    }

    @Override
    public Observable<String> sendProductionPraise(long productionId, String auth) {
        Retrofit retrobuilder = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrobuilder.create(JsonCommonService.class);
        // The auth string goes first to praiseProduction, the reverse of this method's parameter
        // order.
        return service.praiseProduction(auth,productionId);
    }

    @Override
    public Observable<String> sendDynamicPraise(long dynamicId, String auth) {
        // Uses the service from JsonServices.service() instead of building a client here, so its
        // base URL and converters are whatever that helper configures.
        return JsonServices.service().dynamicPraise(auth, dynamicId);
    }
}
