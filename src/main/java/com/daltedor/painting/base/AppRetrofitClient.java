/*
 * Builds one Retrofit ApiService proxy on the first call and returns that same proxy afterwards.
 * The method is synchronized, so concurrent first calls cannot build two. Gson converts bodies and
 * RxJava adapts calls to Observables.
 */
package com.daltedor.painting.base;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the ApiService built on ApiService.API_SERVER_URL (Gson bodies, Rx observables).
 */
public class AppRetrofitClient {
    private static ApiService apiService;

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ApiService.API_SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }
}
