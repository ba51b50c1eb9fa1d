/*
 * Binds four views of the PerPaintActivity layout to the activity's fields, and clears those
 * fields again on unbind. bind looks up each id in source through the finder, which reports a
 * missing view using the given field description, then casts the view to the field's type. unbind
 * nulls the same four fields so the activity stops holding the views.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.view.component.TitleSlidingTabLayout;

public class PerPaintActivity$$ViewBinder<T extends PerPaintActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_viewpager, "field 'mViewPager'");
    // castView gets the id and description again so that a type mismatch can be reported with the
    // field name; here the view must fit the FrameLayout field.
    target.mViewPager = finder.castView(view, R.id.id_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.imageButton_back, "field 'imageButton_back'");
    target.imageButton_back = finder.castView(view, R.id.imageButton_back, "field 'imageButton_back'");
    view = finder.findRequiredView(source, R.id.imageButton_setting, "field 'imageButton_setting'");
    target.imageButton_setting = finder.castView(view, R.id.imageButton_setting, "field 'imageButton_setting'");
    view = finder.findRequiredView(source, R.id.courseCommonTab, "field 'courseCommonTab'");
    target.courseCommonTab = finder.castView(view, R.id.courseCommonTab, "field 'courseCommonTab'");
  }

  @Override
  public void unbind(T target) {
    // Exactly the four fields set in bind are cleared, in any order.
    target.mViewPager = null;
    target.imageButton_back = null;
    target.imageButton_setting = null;
    target.courseCommonTab = null;
  }
}
