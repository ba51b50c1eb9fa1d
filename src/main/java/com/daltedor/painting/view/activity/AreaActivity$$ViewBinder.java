/*
 * Binds AreaActivity's title text and indexed city list to its fields. Clicks on rl_back are sent
 * to the activity's onClick through a debouncing listener. Views are found by id and cast to the
 * field types. unbind nulls the two fields and leaves the back listener on its view.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;
import com.daltedor.painting.view.component.indexableListView.IndexableListView;

public class AreaActivity$$ViewBinder<T extends AreaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    // The cast fails if the view with this id is not an IndexableListView.
    view = finder.findRequiredView(source, R.id.index_able_ListView, "field 'indexableListView'");
    target.indexableListView = finder.castView(view, R.id.index_able_ListView, "field 'indexableListView'");
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.titleText = null;
    target.indexableListView = null;
  }
}
