/*
 * Builds the Retrofit-backed JsonCommonService on the API host and wraps payloads as JSON request
 * bodies. The package's repositories import both helpers statically.
 */
package com.daltedor.painting.appdata.repository;

import com.daltedor.painting.appdata.DataService.JsonCommonService;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The JsonCommonService on the app's API host, and the JSON request bodies, for the repositories
 * of this package.
 */
final class JsonServices {

    private JsonServices() {
    }

    static JsonCommonService service() {
        // A new Retrofit and service proxy are built on every call, so nothing is reused between
        // requests. Scalars is registered before Gson, so String replies come back as raw text
        // while other types fall through to Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())  //将call转为rxjava后调用的Adapter
                .build();
        return retrofit.create(JsonCommonService.class);
    }

    static RequestBody jsonBody(Object json) {
        // The body is the argument's toString(). A fastjson JSONObject becomes its JSON text, and
        // a String is sent as it is.
        return RequestBody.create(MediaType.parse("application/json"), json.toString());
    }
}
