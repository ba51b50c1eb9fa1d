/*
 * Wires PersonalHomePageActivity to its layout. bind looks up three required views and stores them
 * in the activity's fields. It then attaches a DebouncingOnClickListener to seven more views, and
 * each listener forwards to the activity's single onClick, which tells them apart by view id.
 * unbind clears the three fields only; the click listeners stay on the views.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

public class PersonalHomePageActivity$$ViewBinder<T extends PersonalHomePageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source. A
    // layout change that drops commonTab, homepager_viewPager or tv_title therefore breaks binding
    // here, not later with a null field.
    target.courseCommonTab = finder.castView(view = finder.findRequiredView(source, R.id.commonTab, "field 'courseCommonTab'"), R.id.commonTab, "field 'courseCommonTab'");
    target.mViewpager = finder.castView(view = finder.findRequiredView(source, R.id.homepager_viewPager, "field 'mViewpager'"), R.id.homepager_viewPager, "field 'mViewpager'");
    target.titleText = finder.castView(view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'"), R.id.tv_title, "field 'titleText'");
    // The view variable is reused for each click target. Every listener captures target, which is
    // why it is final, and passes the clicked view so that onClick can switch on its id.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgView_user_icon, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_focus, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fans, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_follow, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_follow_cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.courseCommonTab = null;
    target.mViewpager = null;
    target.titleText = null;
  }
}
