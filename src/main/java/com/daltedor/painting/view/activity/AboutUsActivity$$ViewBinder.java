/*
 * Connects AboutUsActivity's mWebView and titleText fields to their layout views by id, and sends
 * taps on rl_back to the activity's onClick. findRequiredView fails with an error that quotes the
 * description string whenever the layout lacks an id.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

public class AboutUsActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.about_us_webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.about_us_webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    // The debouncing listener drops repeated taps that arrive in quick succession before they
    // reach target.onClick.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the two view fields. The click listener stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.mWebView = null;
    target.titleText = null;
  }
}
