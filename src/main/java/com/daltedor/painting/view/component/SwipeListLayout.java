package com.daltedor.painting.view.component;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Row that slides its content left to reveal the actions behind it. The first child is the
 * actions view (kept at the right edge), the second the content on top.
 */
public class SwipeListLayout extends FrameLayout {

    public enum Status {
        Open, Close
    }

    public interface OnSwipeStatusListener {
        void onStatusChanged(Status status);

        void onStartCloseAnimation();

        void onStartOpenAnimation();
    }

    private final ViewDragHelper mDragHelper;
    private View mHiddenView;
    private View mItemView;
    private int mHiddenWidth;
    private Status mStatus = Status.Close;
    private OnSwipeStatusListener mListener;

    public SwipeListLayout(Context context) {
        this(context, null);
    }

    public SwipeListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mItemView;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return mHiddenWidth;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-mHiddenWidth, Math.min(0, left));
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                boolean open = xvel < 0 || (xvel == 0 && mItemView.getLeft() < -mHiddenWidth / 2);
                setStatus(open ? Status.Open : Status.Close, true);
            }
        });
    }

    public void setOnSwipeStatusListener(OnSwipeStatusListener listener) {
        mListener = listener;
    }

    /** Opens or closes the row, sliding when smooth is true. */
    public void setStatus(Status status, boolean smooth) {
        if (mItemView == null) {
            return;
        }
        int target = status == Status.Open ? -mHiddenWidth : 0;
        if (mListener != null) {
            if (status == Status.Open) mListener.onStartOpenAnimation();
            else mListener.onStartCloseAnimation();
        }
        if (smooth && mDragHelper.smoothSlideViewTo(mItemView, target, mItemView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            mItemView.offsetLeftAndRight(target - mItemView.getLeft());
        }
        if (mStatus != status) {
            mStatus = status;
            if (mListener != null) mListener.onStatusChanged(status);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHiddenView = getChildAt(0);
        mItemView = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mHiddenView == null || mItemView == null) {
            return;
        }
        mHiddenWidth = mHiddenView.getMeasuredWidth();
        int width = right - left;
        mHiddenView.layout(width - mHiddenWidth, 0, width, mHiddenView.getMeasuredHeight());
        int offset = mStatus == Status.Open ? -mHiddenWidth : 0;
        mItemView.layout(offset, 0, offset + mItemView.getMeasuredWidth(), mItemView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
