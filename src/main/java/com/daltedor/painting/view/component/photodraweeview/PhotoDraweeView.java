package com.daltedor.painting.view.component.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Drawee view whose picture can be pinched (1x to 3x), dragged when zoomed, and double-tapped to
 * zoom in or back. update() gives the picture's size so dragging stops at its edges.
 */
public class PhotoDraweeView extends SimpleDraweeView {
    private static final float MAX_SCALE = 3f;

    private final Matrix mMatrix = new Matrix();
    private final RectF mImageRect = new RectF();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private int mImageWidth;
    private int mImageHeight;

    public PhotoDraweeView(Context context) {
        this(context, null);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, factor));
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyBounds();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScale() <= 1f) {
                    return false;
                }
                mMatrix.postTranslate(-dx, -dy);
                applyBounds();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getScale() > 1f) {
                    mMatrix.reset();
                } else {
                    mMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                applyBounds();
                return true;
            }
        });
    }

    /** The loaded picture's size; resets the zoom. */
    public void update(int imageWidth, int imageHeight) {
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
        mMatrix.reset();
        invalidate();
    }

    private float getScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Where the fit-centred picture sits in the view, before zooming. */
    private void baseImageRect(RectF out) {
        float w = getWidth();
        float h = getHeight();
        if (mImageWidth <= 0 || mImageHeight <= 0 || w == 0 || h == 0) {
            out.set(0, 0, w, h);
            return;
        }
        float s = Math.min(w / mImageWidth, h / mImageHeight);
        float iw = mImageWidth * s;
        float ih = mImageHeight * s;
        out.set((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2);
    }

    /** Keeps the zoomed picture covering the view, or centred where it is smaller. */
    private void applyBounds() {
        baseImageRect(mImageRect);
        mMatrix.mapRect(mImageRect);
        float dx = 0;
        float dy = 0;
        if (mImageRect.width() <= getWidth()) {
            dx = (getWidth() - mImageRect.width()) / 2 - mImageRect.left;
        } else if (mImageRect.left > 0) {
            dx = -mImageRect.left;
        } else if (mImageRect.right < getWidth()) {
            dx = getWidth() - mImageRect.right;
        }
        if (mImageRect.height() <= getHeight()) {
            dy = (getHeight() - mImageRect.height()) / 2 - mImageRect.top;
        } else if (mImageRect.top > 0) {
            dy = -mImageRect.top;
        } else if (mImageRect.bottom < getHeight()) {
            dy = getHeight() - mImageRect.bottom;
        }
        mMatrix.postTranslate(dx, dy);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        ViewParent parent = getParent();
        if (parent != null) {
            // While zoomed the pager must not take the drag away; at 1x it may turn pages.
            parent.requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(mMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
