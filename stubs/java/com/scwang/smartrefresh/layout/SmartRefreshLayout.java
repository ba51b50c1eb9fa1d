// Stand-in for scwang90's SmartRefreshLayout 1.0.x com.scwang.smartrefresh.layout.SmartRefreshLayout
// (1.x is not served by any registry; 2.x renamed its API): a container around one scrolling view with
// a ClassicsHeader above it. Pulling the view down past its top starts a refresh, pulling it up past
// its end starts a load-more (a spinner shows below), until finishRefresh()/finishLoadmore().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final int trigger;
    private final ProgressBar footerSpinner;
    private ClassicsHeader header;
    private OnRefreshLoadmoreListener listener;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragDirection;
    private boolean refreshing;
    private boolean loadingMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The real layout's header defaults to 100dp and its footer to 60dp; here one 70dp
        // distance is both the header height and the pull distance that starts a refresh or a
        // load-more.
        trigger = (int) (70 * getResources().getDisplayMetrics().density);
        footerSpinner = new ProgressBar(context);
        footerSpinner.setVisibility(GONE);
        int size = trigger / 2;
        LayoutParams params = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (trigger - size) / 2;
        addView(footerSpinner, params);
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    /** The ClassicsHeader child from the layout file, or one added above the content. */
    public ClassicsHeader getRefreshHeader() {
        if (header == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof ClassicsHeader) {
                    header = (ClassicsHeader) getChildAt(i);
                    header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, trigger, Gravity.TOP));
                }
            }
            if (header == null) {
                header = new ClassicsHeader(getContext());
                addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, trigger, Gravity.TOP));
            }
            header.setTranslationY(-trigger);
        }
        return header;
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.listener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
        getRefreshHeader().onFinish();
        move(0);
    }

    public void finishLoadmore() {
        loadingMore = false;
        footerSpinner.setVisibility(GONE);
        move(0);
    }

    private void startRefresh() {
        refreshing = true;
        getRefreshHeader().onRefreshing();
        move(trigger);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        loadingMore = true;
        footerSpinner.setVisibility(VISIBLE);
        move(-trigger);
        if (listener != null) {
            listener.onLoadmore(this);
        }
    }

    /** The wrapped view: the first child that is neither the header nor the footer spinner. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != footerSpinner && !(child instanceof ClassicsHeader)) {
                return child;
            }
        }
        return null;
    }

    /** Slides the content and the header (which sits just above it) to offset. */
    private void move(float offset) {
        View content = content();
        if (content != null) {
            content.animate().translationY(offset).setDuration(200).start();
        }
        getRefreshHeader().animate().translationY(Math.max(0, offset) - trigger).setDuration(200).start();
    }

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
                float offset = dragDirection > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2);
                content.setTranslationY(offset);
                if (dragDirection > 0) {
                    getRefreshHeader().setTranslationY(offset - trigger);
                    getRefreshHeader().onPulling(offset >= trigger);
                }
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
                            startLoadmore();
                        }
                    } else {
                        move(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
