// Stand-in for lcodecore's TwinklingRefreshLayout com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
// (not served by any registry): a container around one scrolling view. Pulling the view down past
// its top starts a refresh, pulling it up past its end starts a load-more; a spinner shows in the
// gap until finishRefreshing()/finishLoadmore().
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class TwinklingRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final int trigger;
    private final ProgressBar headerSpinner;
    private final ProgressBar footerSpinner;
    private RefreshListenerAdapter listener;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragDirection;
    private boolean refreshing;
    private boolean loadingMore;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
        headerSpinner = addSpinner(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footerSpinner = addSpinner(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar addSpinner(int gravity) {
        ProgressBar spinner = new ProgressBar(getContext());
        int size = trigger * 2 / 3;
        LayoutParams params = new LayoutParams(size, size, gravity);
        params.topMargin = params.bottomMargin = (trigger - size) / 2;
        spinner.setVisibility(GONE);
        addView(spinner, params);
        return spinner;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void startRefresh() {
        if (refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        headerSpinner.setVisibility(VISIBLE);
        moveContent(trigger);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        if (refreshing || loadingMore) {
            return;
        }
        loadingMore = true;
        footerSpinner.setVisibility(VISIBLE);
        moveContent(-trigger);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        refreshing = false;
        headerSpinner.setVisibility(GONE);
        moveContent(0);
    }

    public void finishLoadmore() {
        loadingMore = false;
        footerSpinner.setVisibility(GONE);
        moveContent(0);
    }

    /** The wrapped view: the first child that is not one of the spinners. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerSpinner && child != footerSpinner) {
                return child;
            }
        }
        return null;
    }

    private void moveContent(float offset) {
        View content = content();
        if (content != null) {
            content.animate().translationY(offset).setDuration(200).start();
        }
    }

    /** Decides from a move of dy whether a pull starts: only at the content's top or end. */
    private boolean startsDrag(float dy) {
        View content = content();
        if (refreshing || loadingMore || content == null || Math.abs(dy) <= touchSlop) {
            return false;
        }
        if (dy > 0 && !content.canScrollVertically(-1)) {
            dragDirection = 1;
        } else if (dy < 0 && !content.canScrollVertically(1)) {
            dragDirection = -1;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragDirection = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragDirection == 0) {
            return startsDrag(event.getY() - downY);
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && !startsDrag(dy)) {
                    return true;
                }
                // Half the finger's travel, and never past the start in the other direction.
                content.setTranslationY(dragDirection > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = dragDirection;
                dragDirection = 0;
                if (direction != 0 && content != null) {
                    if (Math.abs(content.getTranslationY()) >= trigger && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (direction > 0) {
                            startRefresh();
                        } else {
                            startLoadMore();
                        }
                    } else {
                        moveContent(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
