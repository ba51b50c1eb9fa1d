/*
 * ListView whose SwipeButtonFrameLayout rows can be dragged or flung sideways to reveal their
 * button. dispatchTouchEvent passes every event to a GestureDetector first, then tracks the
 * gesture by hand. DOWN picks the swipeable row under the finger, MOVE locks the gesture to one
 * axis once it passes MinDistance, and UP or CANCEL snaps the row open or closed. After a
 * horizontal lock the list itself gets no more events from that gesture. After a vertical lock the
 * row snaps and the list scrolls as usual.
 */
package com.daltedor.painting.view.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.daltedor.painting.utils.DensityUtil;

public class SwipeButtonListView extends ListView{
    private static final int DIRECTION_X_AXLE = 1;
    private static final int DIRECTION_Y_AXLE = 2;
    private static final int DIRECTION_UNKNOWN = 0;
    
    /**
     * Row being swiped in the current gesture, or null; set on DOWN and cleared on UP or CANCEL.
     */
    private SwipeButtonFrameLayout mTouchedView;

    private GestureDetector mGestureDetector;
    
    /**
     * Raw screen coordinates, so the row's own translation does not shift them. mLast* gives the
     * delta per move and mDown* the total distance used for the axis lock.
     */
    private float mLastX, mLastY;
    private float mDownX, mDownY;
    // DIRECTION_X_AXLE , DIRECTION_Y_AXLE ,or DIRECTION_UNKNOWN 
    private int mDirection; 
    /**
     * Axis-lock threshold in pixels, set in init from DensityUtil.dip2px(getContext(), 30).
     */
    private int MinDistance;

    public SwipeButtonListView(Context context) {
        super(context);
        init();
    }

    public SwipeButtonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeButtonListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SwipeButtonListView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    void init() {
        mGestureDetector = new GestureDetector(
                getContext(), new GestureDetectorListener());
        
        MinDistance = DensityUtil.dip2px(getContext(), 30);
    }

    private class GestureDetectorListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean handle = true;
            // A fling is ignored when no swipeable row was touched or the gesture is locked
            // vertical. A negative velocityX, a leftward fling, opens the row; any other value
            // closes it.
            if (mTouchedView == null || mDirection == DIRECTION_Y_AXLE) {
                handle = false;
            }
            else if (velocityX < 0) {
                mTouchedView.startAnimationSwipe(true);
            }
            else {
                mTouchedView.startAnimationSwipe(false);
            }
            return handle;
        }
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handle = true;
        
        // A handled fling reaches the list as CANCEL, ending its own press or scroll handling. The
        // switch below is skipped, so mTouchedView stays set until the next DOWN.
        if (mGestureDetector.onTouchEvent(ev)) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
            handle = super.dispatchTouchEvent(ev);
        }
        else {
            switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                final int x = (int) ev.getX();
                final int y = (int) ev.getY();
                int motionPosition = pointToPosition(x, y);
                // Off any item, pointToPosition returns -1 and the index here is out of range.
                // ViewGroup.getChildAt returns null for it, so no row is chosen.
                View view = getChildAt(motionPosition - getFirstVisiblePosition());
                
                SwipeButtonFrameLayout swipeView = null;
                // Only a row whose root view is a SwipeButtonFrameLayout with mCanSwipe set can be
                // swiped.
                if (view instanceof SwipeButtonFrameLayout) {
                    swipeView = (SwipeButtonFrameLayout)view;
                    if (!swipeView.mCanSwipe) {
                        swipeView = null;
                    }
                }
                
                mLastX = mDownX = ev.getRawX();
                mLastY = mDownY = ev.getRawY();
                
                // Touching the row that is still animating ends its animation at the target, so
                // the drag continues from a settled position.
                if (swipeView != null && swipeView == mTouchedView) {
                    mTouchedView.stopAnimationSwipe();
                }
                
                mTouchedView = swipeView;
                mDirection = DIRECTION_UNKNOWN;
                break;
                
            // UP falls through to CANCEL, so both snap the row.
            case MotionEvent.ACTION_UP:
                
            case MotionEvent.ACTION_CANCEL:
                if (mTouchedView == null || mDirection == DIRECTION_Y_AXLE) {
                    break;
                }
                
                // Snaps to the nearer end. With a button width of 120 the midpoint is -60, so a
                // translation of -50 closes the row and -70 opens it.
                if (mTouchedView.getContainerTranslationX() > -mTouchedView.getButtonWidth() / 2) {
                    mTouchedView.startAnimationSwipe(false);
                }
                else{
                    mTouchedView.startAnimationSwipe(true);
                }
                mTouchedView = null;
                break;
                
            case MotionEvent.ACTION_MOVE:
                // Delta since the previous MOVE. It is applied to the row below even before the
                // axis is locked, so the row follows the finger from the start.
                float tx = ev.getRawX() - mLastX;
                mLastX = ev.getRawX();
                mLastY = ev.getRawY();
                
                if (mTouchedView != null && mDirection == DIRECTION_UNKNOWN) {
                    float dx = Math.abs(mDownX - mLastX), dy = Math.abs(mDownY - mLastY);
                    // A horizontal lock needs more than MinDistance across and less than
                    // MinDistance down. The list gets one CANCEL so its pressed item and scrolling
                    // reset, and the check at the end then withholds further events from it.
                    if (dx > MinDistance && dy < MinDistance) {
                        mDirection = DIRECTION_X_AXLE;
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(ev);
                    }
                    else if (dy > MinDistance) {
                        mDirection = DIRECTION_Y_AXLE;
                        if (mTouchedView.getContainerTranslationX() > -mTouchedView.getButtonWidth() / 2) {
                            mTouchedView.startAnimationSwipe(false);
                        }
                        else{
                            mTouchedView.startAnimationSwipe(true);
                        }
                    }
                }
                
                if (mTouchedView == null || mDirection == DIRECTION_Y_AXLE) {
                    break;
                }
                
                mTouchedView.moveRelativePosition(tx);
                break;
            }
            
            // While locked horizontal, this returns true without dispatching, so the rest of the
            // gesture keeps arriving here.
            if (mDirection != DIRECTION_X_AXLE) {
                handle = super.dispatchTouchEvent(ev);
            }
        }
        return handle;
    }
}
