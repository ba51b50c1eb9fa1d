/*
 * Keeps each value in its own file, with the expiry time on the first line and the value after it.
 * One lazily built instance serves the whole process, and its synchronized methods keep reads and
 * writes from overlapping. Reading an expired entry deletes its file.
 */
package com.daltedor.painting.appdata.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * Small string cache kept as files under the app's cache folder; the screens keep their last
 * server reply here to show it at once on the next start. A value may carry a lifetime in
 * seconds, after which it reads as absent.
 */
public class ACache {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static ACache sInstance;
    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
        mDir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        if (sInstance == null) {
            // The application context keeps the shared instance from holding on to an activity.
            sInstance = new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
        }
        return sInstance;
    }

    private File fileFor(String key) {
        // The file name is the key's hashCode in decimal, e.g. key "a" maps to file 97; a null key
        // throws.
        return new File(mDir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        write(key, -1, value);
    }

    /**
     * @param saveTime lifetime in seconds
     */
    public void put(String key, String value, int saveTime) {
        // 1000L makes the product a long, so a lifetime past about 24 days does not overflow int;
        // e.g. 3600 s gives now + 3,600,000 ms.
        write(key, System.currentTimeMillis() + saveTime * 1000L, value);
    }

    private synchronized void write(String key, long expiresAt, String value) {
        Writer out = null;
        try {
            out = new OutputStreamWriter(new FileOutputStream(fileFor(key)), UTF8);
            // The expiry, or -1 for no limit, is the first line; a null value is stored as empty
            // text and reads back as "".
            out.write(expiresAt + "\n");
            out.write(value == null ? "" : value);
        } catch (IOException e) {
            // Removes a partly written file so a later read doesn't return a truncated value.
            fileFor(key).delete();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The stored text, or null when absent or expired.
     */
    public synchronized String getAsString(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(new FileInputStream(file), UTF8));
            // An empty file gives a null line, and parseLong then throws, which the catch turns
            // into null.
            long expiresAt = Long.parseLong(in.readLine());
            if (expiresAt != -1 && System.currentTimeMillis() > expiresAt) {
                // Closed and nulled before deleting, so finally doesn't close it a second time.
                in.close();
                in = null;
                file.delete();
                return null;
            }
            StringBuilder value = new StringBuilder();
            char[] buffer = new char[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                value.append(buffer, 0, read);
            }
            return value.toString();
        } catch (IOException | RuntimeException e) {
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
}
