/*
 * Stateless static helpers: recursive deletion of a downloaded file or folder, a streamed MD5 of a
 * file, and the check-then-hide pair an activity uses to drop the keyboard when a touch lands
 * outside the focused text field.
 */
package com.daltedor.painting.appdata.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File helpers for downloaded packages and audio, and soft-keyboard helpers for activities.
 */
public class AppUtils {

    /**
     * Deletes the file, or a folder with everything in it.
     */
    public static void deleteApkFile(String path) {
        if (path == null) {
            return;
        }
        delete(new File(path));
    }

    private static void delete(File file) {
        // Children go first because File.delete fails on a folder that isn't empty; listFiles
        // gives null on an I/O error, which is skipped.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        // The boolean from delete is not checked, so a file that can't be removed stays without
        // notice.
        file.delete();
    }

    /**
     * Lower-case hex MD5 of the file's bytes, or null when it can't be read.
     */
    public static String getFileMD5String(File file) throws IOException {
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Masking gives 0 to 255, e.g. byte -1 prints as ff; MD5's 16 bytes always make 32
                // characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            // Read errors and a missing MD5 provider return null rather than propagating.
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * True when the focused view is a text field and the touch lands outside it.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event, Activity activity) {
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = {0, 0};
        v.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        // Bounds are strict and in window coordinates, so the event must be too; e.g. a field at
        // left 100, width 200 counts x = 100 or 300 as outside.
        return !(event.getX() > left && event.getX() < left + v.getWidth()
                && event.getY() > top && event.getY() < top + v.getHeight());
    }

    public static void hideSoftInput(IBinder token, Activity activity) {
        if (token == null) {
            return;
        }
        InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            // HIDE_NOT_ALWAYS leaves a keyboard that was forced open on screen.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
