/*
 * Binds MomentListActivity's title text, list and swipe-refresh layout to its fields. It also
 * routes clicks on the rl_back view to the activity's onClick through a debouncing listener.
 * unbind clears the three fields but leaves the click listener on the back view.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;
import com.daltedor.painting.view.component.AutoLoadListView;
import com.daltedor.painting.view.component.NoConflictSwipeRefresh;

public class MomentListActivity$$ViewBinder<T extends MomentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.momListView, "field 'autoLoadListView'");
    target.autoLoadListView = finder.castView(view, R.id.momListView, "field 'autoLoadListView'");
    view = finder.findRequiredView(source, R.id.mom_list_swipe, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.mom_list_swipe, "field 'swipeRefreshLayout'");
    // The back view is not kept in a field; only its listener is set, and it forwards the clicked
    // view to target.onClick.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.autoLoadListView = null;
    target.swipeRefreshLayout = null;
  }
}
