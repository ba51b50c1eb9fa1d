/*
 * Shows pictures from local file paths for the image picker through Glide, and clears Glide's
 * memory cache on request.
 */
package com.daltedor.painting.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.daltedor.painting.AppApplication;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * Image loader handed to the image picker; loads local pictures with Glide.
 */
public class PicassoImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path is turned into a file Uri, and the image is decoded at the picker's requested
        // size and centre-cropped to fill the view.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .override(width, height)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // The application instance is used because this call is given no activity.
        Glide.get(AppApplication.getInstance()).clearMemory();
    }
}
