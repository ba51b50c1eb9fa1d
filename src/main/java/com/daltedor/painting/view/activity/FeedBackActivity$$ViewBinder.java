/*
 * Connects FeedBackActivity to its layout. bind stores the counter text, the input field and the
 * title in the activity's fields. It routes the back and submit buttons to one shared onClick.
 * unbind clears only the three stored fields.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.et_feedback, "field 'editText'");
    target.editText = finder.castView(view, R.id.et_feedback, "field 'editText'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    // The back and submit views are not stored. Each gets its own debounced listener, and both
    // call the same target.onClick, which switches on the view id.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The click listeners on the two buttons stay attached.
   */
  @Override public void unbind(T target) {
    target.tvNum = null;
    target.editText = null;
    target.titleText = null;
  }
}
