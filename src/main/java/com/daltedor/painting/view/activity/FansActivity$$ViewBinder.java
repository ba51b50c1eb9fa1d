/*
 * Connects FansActivity to its layout. bind looks up four views and stores them in the activity's
 * fields, casting each one except the root. It also routes back-button clicks to the activity's
 * onClick. unbind clears the same four fields so the activity no longer holds those views.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

public class FansActivity$$ViewBinder<T extends FansActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description if the id is missing from the layout. The
    // root is kept as a plain View with no cast.
    view = finder.findRequiredView(source, R.id.root, "field 'layout'");
    target.layout = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.et_fans_search, "field 'et_fans_search'");
    target.et_fans_search = finder.castView(view, R.id.et_fans_search, "field 'et_fans_search'");
    view = finder.findRequiredView(source, R.id.fansListView, "field 'mAutoLoadListView'");
    target.mAutoLoadListView = finder.castView(view, R.id.fansListView, "field 'mAutoLoadListView'");
    // rl_back is not stored in a field. It only gets a debounced click listener that forwards to
    // target.onClick.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the four bound fields are cleared. The click listener on rl_back is left attached.
   */
  @Override public void unbind(T target) {
    target.layout = null;
    target.tv_title = null;
    target.et_fans_search = null;
    target.mAutoLoadListView = null;
  }
}
