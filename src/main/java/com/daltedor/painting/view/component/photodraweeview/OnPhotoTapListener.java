package com.daltedor.painting.view.component.photodraweeview;

import android.view.View;

/**
 * Callback when the user tapped the photo view
 */
public interface OnPhotoTapListener {

    /**
     * The x and y values give where the tap landed on the photo.
     */
    void onPhotoTap(View view, float x, float y);
}
