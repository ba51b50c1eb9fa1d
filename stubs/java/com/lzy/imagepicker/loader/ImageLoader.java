// Stand-in for jeasonlzy's ImagePicker com.lzy.imagepicker.loader.ImageLoader (not served by any
// registry): how the picker's grid loads a picture file into a thumbnail.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
