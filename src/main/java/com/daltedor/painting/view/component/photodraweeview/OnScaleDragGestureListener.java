/*
 * Receives drag offsets, fling start and velocity, and scale factor with focus point, plus scale
 * end.
 */
package com.daltedor.painting.view.component.photodraweeview;

public interface OnScaleDragGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

    void onScaleEnd();
}
