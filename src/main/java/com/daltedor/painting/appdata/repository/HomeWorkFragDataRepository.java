/*
 * Loads the homework list for a fragment by building a Retrofit client with the shared base URL
 * and calling JsonCommonService.getHomeWorkList, returning its raw string Observable. A private
 * helper strips the base URL from a full URL before calling the same service method.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import com.daltedor.painting.appdata.DataService.JsonCommonService;
import com.daltedor.painting.appdata.utils.LogUtil;
import com.daltedor.painting.appdomain.repository.HomeWorkFragRepository;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

public class HomeWorkFragDataRepository implements HomeWorkFragRepository {
    private Application application;

    /**
     * Dagger invokes this through HomeWorkFragDataRepository_Factory.
     */
    @Inject
    public HomeWorkFragDataRepository(Application appliaction) {
        this.application = appliaction;
    }

    @Override
    public Observable<String> getHomeWorkFragData(String token, Integer borderId) {
        Retrofit retrobuilder = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrobuilder.create(JsonCommonService.class);
        // The token goes first, and borderId is boxed, so null is passed on as it is.
        return service.getHomeWorkList(token, borderId);
    }

    /**
     * <p>网络获取首页信息</p>
     */
    private Observable<String> getHomeFragInfoFromApi(String url, int num) {
        String baseUrl = "http://api.example/";
        // Logs the base URL and the given url at info level under the tag "TAG".
        LogUtil.i("TAG",">>>==baseUrl:"+baseUrl+">>>==url"+url);
        Retrofit retrobuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        JsonCommonService service = retrobuilder.create(JsonCommonService.class);
        // This drops the first baseUrl.length() characters. A url made of the base followed by
        // "list" gives "list", a url shorter than the base throws StringIndexOutOfBoundsException,
        // and a url with a different prefix is still cut at the same length.
        String endpoint = url.substring(baseUrl.length());
        return service.getHomeWorkList(endpoint, num);
    }

}
