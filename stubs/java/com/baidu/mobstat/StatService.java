// Stand-in for Baidu Mobile Stats' com.baidu.mobstat.StatService (not served by any registry):
// usage statistics are not collected, every call does nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static void setOn(Context context, int exceptionLog) {
    }

    public static void setDebugOn(boolean debugOn) {
    }

    public static void start(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}
