/*
 * Watches each gesture in onInterceptTouchEvent and stores the down point. Once a move passes the
 * touch slop and is more sideways than vertical, the gesture is marked horizontal and never
 * intercepted, so its events stay with the child. In every other case SwipeRefreshLayout decides
 * as usual.
 */
package com.daltedor.painting.view.component;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * SwipeRefreshLayout that leaves mostly-horizontal drags (banners, pagers) to its children.
 */
public class NoConflictSwipeRefresh extends SwipeRefreshLayout {
    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    private boolean mHorizontal;

    public NoConflictSwipeRefresh(Context context) {
        this(context, null);
    }

    public NoConflictSwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                mHorizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is horizontal, the rest of it stays with the child, even if it
                // later turns vertical.
                if (mHorizontal) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                // Both are distances from the down point: with a slop of 16, dx 30 and dy 10
                // counts as horizontal, while dx 12 does not yet.
                if (dx > mTouchSlop && dx > dy) {
                    mHorizontal = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHorizontal = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
