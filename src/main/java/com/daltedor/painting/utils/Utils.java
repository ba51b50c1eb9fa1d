/*
 * Holds the Application given to init, which SizeUtils reads. It is null until init runs.
 */
package com.daltedor.painting.utils;

import android.app.Application;

/**
 * Keeps the application for helpers that need resources without a context argument (SizeUtils).
 */
public class Utils {

    static Application app;

    public static void init(Application application) {
        app = application;
    }
}
