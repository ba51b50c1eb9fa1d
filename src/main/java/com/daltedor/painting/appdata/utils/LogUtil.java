/*
 * Forwards error and info messages to Android's Log under a build-time switch.
 */
package com.daltedor.painting.appdata.utils;

import android.util.Log;

import com.daltedor.painting.BuildConfig;

/**
 * Logs only while BuildConfig.LOG_DEBUG is on.
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            // String.valueOf turns a null message into the text "null".
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
