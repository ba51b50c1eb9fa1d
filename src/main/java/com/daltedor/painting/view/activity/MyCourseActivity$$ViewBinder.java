/*
 * ButterKnife binder for MyCourseActivity: bind() looks up four required views in the source,
 * casts them into the activity's fields, and routes clicks on the back row to the activity's
 * onClick, while unbind() clears those fields again.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;
import com.daltedor.painting.view.component.NoConflictSwipeRefresh;
import com.daltedor.painting.view.component.SwipeButtonListView;
import com.yanzhenjie.statusview.StatusView;

public class MyCourseActivity$$ViewBinder<T extends MyCourseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception naming the field when the id is absent from the
        // layout, so every bound view must exist in the inflated content.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.my_courseListView, "field 'autoLoadListView'");
        target.autoLoadListView = finder.castView(view, R.id.my_courseListView, "field 'autoLoadListView'");
        view = finder.findRequiredView(source, R.id.my_course_swipe, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.my_course_swipe, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.status_view, "field 'mStatusView'");
        target.mStatusView = finder.castView(view, R.id.status_view, "field 'mStatusView'");
        view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        // The debouncing listener drops a click that arrives while a previous one is still being
        // dispatched, so a double tap on back does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the view fields are nulled; the click listener stays on the back view until that
        // view itself is released.
        target.titleText = null;
        target.autoLoadListView = null;
        target.swipeRefreshLayout = null;
        target.mStatusView = null;
    }
}
