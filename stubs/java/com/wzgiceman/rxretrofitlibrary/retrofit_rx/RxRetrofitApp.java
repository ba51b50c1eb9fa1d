// Stands in for RxRetrofitApp of the wzgiceman RxRetrofit library (not served by any registry).
package com.wzgiceman.rxretrofitlibrary.retrofit_rx;

import android.app.Application;

/**
 * Keeps the application and the debug flag for the library classes.
 */
public class RxRetrofitApp {
    private static Application application;
    private static boolean debug;

    public static void init(Application app, boolean debugMode) {
        application = app;
        debug = debugMode;
    }
}
