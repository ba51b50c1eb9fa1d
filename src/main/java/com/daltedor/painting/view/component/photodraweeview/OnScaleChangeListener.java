package com.daltedor.painting.view.component.photodraweeview;

/**
 * Callback when the scale changes.
 */
public interface OnScaleChangeListener {

    /**
     * scaleFactor is the change relative to the previous scale, applied around the focus point.
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
