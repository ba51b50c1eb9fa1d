/*
 * Reads the display width in pixels from the context's resource display metrics.
 */
package com.daltedor.painting.view.component.bottomDialog;

import android.content.Context;

public class Utils {

    public static int getScreenWidth(Context c) {
        return c.getResources().getDisplayMetrics().widthPixels;
    }
}
