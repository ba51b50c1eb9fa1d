package com.daltedor.painting.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Starts the system camera for a photo capture.
 */
public class XPhotoUtil {

    /**
     * The caller's onActivityResult must handle request code 3.
     */
    private static final int RESULT_CAMERA = 3;


    // 创建照相机
    public static void startCamera(Activity activity, String photoName) {
        // This creates the parent folder of the path passed as photoName.
        File parent = new File(photoName).getParentFile();
        if (parent != null) {
            makeDirExist(parent.getPath());
        }
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // The extra is a Uri for the photo file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoName)));
        intent.putExtra("android.intent.extra.videoQuality", 100);
        activity.startActivityForResult(intent, RESULT_CAMERA);
    }

    /**
     * 检查目录是否存在，不存在则创建目录
     */
    public static void makeDirExist(String path) {
        // This uses mkdir and not mkdirs, so it fails silently if a parent directory is missing.
        File file_path = new File(path);
        if (!file_path.exists() && !file_path.isDirectory()) {
            file_path.mkdir();
        }
    }
}
