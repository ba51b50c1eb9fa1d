/*
 * GridView that measures itself tall enough for all its rows instead of scrolling inside a limited
 * height. It can also report touches that land on no item. onMeasure replaces the incoming height
 * spec. onTouchEvent consults the optional OnTouchInvalidPositionListener only when the view is
 * enabled and the touch hits no item.
 */
package com.daltedor.painting.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

/**
 * 未铺满gridview测量高度展示,children number must be normal
 */
public class MessureGridView extends GridView {
    OnTouchInvalidPositionListener mTouchInvalidPosListener;
    
    public MessureGridView(Context context) {
        super(context);
	}

    public MessureGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
	}

    public MessureGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
	}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	// Integer.MAX_VALUE >> 2 fits in the size bits a MeasureSpec leaves below its mode bits.
    	// With AT_MOST the grid sizes to the height of all its rows rather than to its parent's
    	// limit.
    	int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
    	super.onMeasure(widthMeasureSpec, expandSpec);
    }
 
    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        mTouchInvalidPosListener = listener;
    }
    
	public static interface OnTouchInvalidPositionListener {
        /**
         * on touch invalid position
         * @param motionEvent masked action of the touch event
         * @return boolean
         */
		boolean onTouchInvalidPosition(int motionEvent);
    }

	@Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (mTouchInvalidPosListener == null) {
            handled = super.onTouchEvent(event);
        } else if (!isEnabled()) {
            // A disabled view that is clickable still consumes the touch
            // events, it just doesn't respond to them.
            return isClickable() || isLongClickable();
        } else if (pointToPosition((int) event.getX(), (int) event.getY()) == -1) {
            // pointToPosition gave -1, so no item is under the touch. The grid still processes the
            // event, but its result is discarded, and the listener's return value decides whether
            // the event counts as handled.
            super.onTouchEvent(event);
            handled = mTouchInvalidPosListener.onTouchInvalidPosition(event.getActionMasked());
        } else {
            handled = super.onTouchEvent(event);
        }
        return handled;
    }
}
