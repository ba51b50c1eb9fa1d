// Stands in for Api.BaseResultEntity of the wzgiceman RxRetrofit library (not served by any registry).
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api;

import com.google.gson.annotations.SerializedName;

/**
 * Gson reply envelope {ret, msg, data} (msg is not read); the app's own name statusCode is read
 * as ret too.
 */
public class BaseResultEntity<T> {
    @SerializedName(value = "ret", alternate = {"statusCode"})
    private int ret;
    private T data;

    public int getRet() {
        return ret;
    }

    public T getData() {
        return data;
    }
}
