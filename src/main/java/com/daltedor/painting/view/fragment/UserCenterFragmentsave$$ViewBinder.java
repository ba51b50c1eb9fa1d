/*
 * Connects UserCenterFragmentsave's fields and click handling to an inflated layout. bind stores
 * six views on target and gives five views a debouncing listener that forwards to target.onClick;
 * two of those, the course and homework rows, are wired for clicks only and get no field. unbind
 * clears the six fields again.
 */
package com.daltedor.painting.view.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;

public class UserCenterFragmentsave$$ViewBinder<T extends com.daltedor.painting.view.fragment.UserCenterFragmentsave> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from source, and the quoted text, which also
    // mentions the onClick method when one is wired, appears in that error.
    view = finder.findRequiredView(source, R.id.imageButton_back, "field 'setImage'");
    target.setImage = finder.castView(view, R.id.imageButton_back, "field 'setImage'");
    view = finder.findRequiredView(source, R.id.rl_head_container, "field 'head_container'");
    target.head_container = finder.castView(view, R.id.rl_head_container, "field 'head_container'");
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    target.rl_back = finder.castView(view, R.id.rl_back, "field 'rl_back'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onClick once; onClick tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgView_user_icon, "field 'headIcon' and method 'onClick'");
    target.headIcon = finder.castView(view, R.id.imgView_user_icon, "field 'headIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_click_login, "field 'clickLogin' and method 'onClick'");
    target.clickLogin = finder.castView(view, R.id.tv_click_login, "field 'clickLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
    target.title_layout = finder.castView(view, R.id.title_layout, "field 'title_layout'");
    // This row has only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_my_course, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_homework, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the six stored fields are nulled; the click listeners set in bind stay on their views.
    target.setImage = null;
    target.head_container = null;
    target.rl_back = null;
    target.headIcon = null;
    target.clickLogin = null;
    target.title_layout = null;
  }
}
