/*
 * Converts dp to whole pixels.
 */
package com.daltedor.painting.appdata.utils;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to pixels for the context's screen density, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds halves up, e.g. 5 dp at density 1.5 gives 8.
        return (int) (dpValue * scale + 0.5f);
    }
}
