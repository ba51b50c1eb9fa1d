/*
 * Shows toasts through one static Toast slot. Every showToast cancels the current toast first,
 * then makes and shows a new one and keeps it for the next call or for cancel().
 */
package com.daltedor.painting.utils;

import android.content.Context;
import android.widget.Toast;

import com.daltedor.painting.AppApplication;

/**
 * One shared toast: a new message replaces the one on screen instead of queueing behind it.
 * The duration is a Toast constant; any other value than LENGTH_LONG (1) shows it short.
 */
public class CustomToast {

    /**
     * Only the last toast shown is kept, and cancel() clears the slot to null.
     */
    private static Toast sToast;

    public static void showToast(String text, int duration) {
        showToast(AppApplication.getInstance(), text, duration);
    }

    /**
     * resId is resolved to text with the given context before taking the shared path.
     */
    public static void showToast(Context context, int resId, int duration) {
        showToast(context, context.getString(resId), duration);
    }

    public static void showToast(Context context, String text, int duration) {
        cancel();
        int length = duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        // The application context is used so the kept Toast doesn't hold on to an activity after
        // it closes.
        sToast = Toast.makeText(context.getApplicationContext(), text, length);
        sToast.show();
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
