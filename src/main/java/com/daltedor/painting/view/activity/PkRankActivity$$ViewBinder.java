/*
 * Finds the five views of the PK rank screen by resource id and stores each one, cast to its field
 * type, into the target activity; unbind nulls the same five fields. bind needs the layout to be
 * set first, which PkRankActivity does before calling ButterKnife.bind.
 */
package com.daltedor.painting.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.view.component.SlidingTabLayout;
import com.yanzhenjie.statusview.StatusView;

public class PkRankActivity$$ViewBinder<T extends PkRankActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing, and the quoted field name appears in that
   * error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status_view, "field 'mStatusView'");
    target.mStatusView = finder.castView(view, R.id.status_view, "field 'mStatusView'");
    // viewPager is filled from classifyDetailViewPager, so the field name and the id differ.
    view = finder.findRequiredView(source, R.id.classifyDetailViewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.classifyDetailViewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.childSlidingTab, "field 'childSlidingTab'");
    target.childSlidingTab = finder.castView(view, R.id.childSlidingTab, "field 'childSlidingTab'");
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
    target.ll_setting = finder.castView(view, R.id.ll_setting, "field 'll_setting'");
    view = finder.findRequiredView(source, R.id.ll_message, "field 'll_message'");
    target.ll_message = finder.castView(view, R.id.ll_message, "field 'll_message'");
  }

  /**
   * Every field set in bind is cleared here, and a field added there needs a matching line.
   */
  @Override public void unbind(T target) {
    target.mStatusView = null;
    target.viewPager = null;
    target.childSlidingTab = null;
    target.ll_setting = null;
    target.ll_message = null;
  }
}
