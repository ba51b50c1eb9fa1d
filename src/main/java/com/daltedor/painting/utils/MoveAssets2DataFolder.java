/*
 * Copies an asset with a given name into getDatabasePath(fileName), in 8 KB chunks, unless a file
 * is already there.
 */
package com.daltedor.painting.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a database shipped in assets into the app's databases folder, where SQLiteOpenHelper
 * opens it by name. A copy already there is kept.
 */
public class MoveAssets2DataFolder {

    public void copyAssetsFileToData(Context context, String fileName) {
        File target = context.getDatabasePath(fileName);
        // An existing file is never overwritten, so a newer asset of the same name isn't copied
        // over an older copy.
        if (target.exists()) {
            return;
        }
        // On a fresh install the databases folder may not exist yet, and FileOutputStream would
        // fail without it.
        target.getParentFile().mkdirs();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getAssets().open(fileName);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A half-written file is removed on a read or write error, so the exists() check lets
            // the next call try the copy again.
            target.delete();
        } finally {
            // Both streams are closed whatever happened, and an error while closing is ignored.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
