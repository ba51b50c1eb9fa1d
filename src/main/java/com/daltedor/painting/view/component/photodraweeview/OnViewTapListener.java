package com.daltedor.painting.view.component.photodraweeview;

import android.view.View;

/**
 * Callback when the user tapped the view
 */
public interface OnViewTapListener {

    /**
     * The x and y values give where the tap landed on the view.
     */
    void onViewTap(View view, float x, float y);
}
