/*
 * Deletes a single file at a path, ignoring null paths.
 */
package com.daltedor.painting.appdata.utils;

import java.io.File;

public class FileUtlis {

    /**
     * Deletes a local temporary file (for example a compressed copy once it is uploaded).
     */
    public static void deleFile(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        // A folder or missing path is left alone.
        if (file.isFile()) {
            file.delete();
        }
    }
}
