/*
 * Adds nothing to StaggeredGridLayoutManager; it only passes the span count and orientation to the
 * superclass constructor.
 */
package com.daltedor.painting.view.component;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid layout manager built from a span count and an orientation.
 */
public class ExStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public ExStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
