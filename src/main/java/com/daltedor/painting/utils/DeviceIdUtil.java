/*
 * Returns ANDROID_ID when the system has one. Otherwise it returns a UUID stored under "uuid" in
 * the "device_id" preferences, creating and saving it on first need.
 */
package com.daltedor.painting.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device id sent to the server: the system's ANDROID_ID, or else a random id made once and kept
 * in the app's preferences.
 */
public class DeviceIdUtil {

    private static final String PREFS = "device_id";
    private final Context context;

    public DeviceIdUtil(Context context) {
        // Only the application context is kept, so an activity passed in is not held.
        this.context = context.getApplicationContext();
    }

    public String getUniqueID() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty ANDROID_ID falls through to the stored id.
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("uuid", null);
        // The first call without a stored id generates and saves one. apply() writes to disk
        // asynchronously, but later reads in the same process see the value at once.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", id).apply();
        }
        return id;
    }
}
