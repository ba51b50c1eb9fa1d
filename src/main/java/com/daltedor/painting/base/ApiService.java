/*
 * Retrofit endpoint declarations whose calls return RxJava Observables wrapped in ResultResponse.
 */
package com.daltedor.painting.base;

import com.daltedor.painting.share.model.ShareModel;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {
    String API_SERVER_URL = "http://api.example/";

    /**
     * The token goes in a header, and the course id and model go as query parameters.
     */
    @POST("share/share")
    Observable<ResultResponse<ShareModel>> shareData(@Header("token") String token,
                                                     @Query("id") long courseId,
                                                     @Query("model") String courseModel);
}
