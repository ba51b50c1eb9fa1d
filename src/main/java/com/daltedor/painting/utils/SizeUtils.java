/*
 * Converts dp lengths to whole pixels for code that has no Context at hand.
 */
package com.daltedor.painting.utils;

import android.content.res.Resources;

public class SizeUtils {

    /**
     * dp to pixels, using the application's display density once Utils.init has run.
     */
    public static int dp2px(float dpValue) {
        Resources res = Utils.app != null ? Utils.app.getResources() : Resources.getSystem();
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5, which becomes 28.
        return (int) (dpValue * res.getDisplayMetrics().density + 0.5f);
    }
}
