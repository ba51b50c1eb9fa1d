/*
 * Draws the activity's decor view into a full-size ARGB bitmap, then crops off the status bar rows
 * at the top.
 */
package com.daltedor.painting.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * Takes a picture of the activity's window, leaving out the status bar.
 */
public class CutScreenView {

    public static Bitmap screenCaptureWithoutStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth();
        int height = decor.getHeight();
        // A window that hasn't been laid out yet has zero size, and createBitmap would throw on
        // it, so null is returned instead.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap full = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(full));
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        // frame.top is taken as the status bar height. The clamp keeps at least one row; for
        // example, a 1080x1920 window with top 63 yields a 1080x1857 result.
        int statusBarHeight = Math.max(0, Math.min(frame.top, height - 1));
        Bitmap result = Bitmap.createBitmap(full, 0, statusBarHeight, width, height - statusBarHeight);
        // createBitmap can return its source when the crop covers all of it (a top of 0), so the
        // full bitmap is recycled only when it is a separate copy.
        if (result != full) {
            full.recycle();
        }
        return result;
    }
}
