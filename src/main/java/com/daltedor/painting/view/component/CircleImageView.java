/*
 * Extends the Fresco drawee view so that every constructor sets circular rounding on the drawee
 * hierarchy built by the superclass.
 */
package com.daltedor.painting.view.component;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Drawee view that shows its image (URI or resource) cropped to a circle.
 */
public class CircleImageView extends SimpleDraweeView {

    public CircleImageView(Context context) {
        super(context);
        makeRound();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        makeRound();
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        makeRound();
    }

    /**
     * Runs after the superclass constructor so the hierarchy already exists; it replaces whatever
     * rounding params the hierarchy had.
     */
    private void makeRound() {
        getHierarchy().setRoundingParams(RoundingParams.asCircle());
    }

    /** Resources go through the drawee hierarchy too, so they are rounded like URIs. */
    @Override
    public void setImageResource(int resId) {
        setActualImageResource(resId);
    }
}
