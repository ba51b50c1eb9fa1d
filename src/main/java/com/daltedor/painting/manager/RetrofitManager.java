/*
 * Builds, once, the Retrofit client for ApiService.API_SERVER_URL, with Gson conversion and an
 * RxJava call adapter; callers obtain it through getInstance().getRetrofit(). Its Gson replaces
 * the String adapter so that any JSON value can fill a String field. Null stays null, objects and
 * arrays become their JSON text, booleans become "true" or "false", and numbers and strings come
 * through nextString.
 */
package com.daltedor.painting.manager;

import com.daltedor.painting.base.ApiService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Single Retrofit instance for the HttpPostService calls (Gson-typed BaseResultEntity replies)
 * on the main API host.
 */
public class RetrofitManager {
    private static RetrofitManager instance;
    private final Retrofit retrofit;

    private RetrofitManager() {
        // BaseResultEntity<String> callers parse data themselves (e.g. a WeChat pay object with
        // fastjson), so a JSON object or array in a String field is kept as its JSON text
        Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new TypeAdapter<String>() {
            @Override
            public void write(JsonWriter out, String value) throws IOException {
                out.value(value);
            }

            @Override
            public String read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                if (token == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                // The whole subtree is read and turned back into text. For example, a field
                // holding {"a":1} becomes the String {"a":1} instead of failing with a parse
                // error.
                if (token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY) {
                    return new JsonParser().parse(in).toString();
                }
                // This case is checked before nextString because JsonReader.nextString throws on a
                // boolean token. Numbers need no special case, since nextString returns their
                // literal text.
                if (token == JsonToken.BOOLEAN) {
                    return String.valueOf(in.nextBoolean());
                }
                return in.nextString();
            }
        }).create();
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiService.API_SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized lazy creation, so the Retrofit and Gson setup runs once per process.
     */
    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
