/*
 * Connects ImagesDetailActivity to its layout. bind stores five views in the activity's fields.
 * The complete button, the right-hand delete area and the back button all forward clicks to the
 * activity's onClick. unbind clears the five stored fields.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;
import com.daltedor.painting.view.component.photodraweeview.MultiTouchViewPager;

public class ImagesDetailActivity$$ViewBinder<T extends ImagesDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // btn_complete is both stored and made clickable. Its description names the field and the
    // method, so a missing view reports both.
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onClick'");
    target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.rl_right_01, "field 'rl_right_01' and method 'onClick'");
    target.rl_right_01 = finder.castView(view, R.id.rl_right_01, "field 'rl_right_01'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_complete, "field 'rl_complete'");
    target.rl_complete = finder.castView(view, R.id.rl_complete, "field 'rl_complete'");
    // The back button gets only a click listener and no field.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Listeners set in bind remain on their views.
   */
  @Override public void unbind(T target) {
    target.btnComplete = null;
    target.tv_title = null;
    target.viewPager = null;
    target.rl_right_01 = null;
    target.rl_complete = null;
  }
}
