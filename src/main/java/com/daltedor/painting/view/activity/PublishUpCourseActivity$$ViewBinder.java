/*
 * Finds eight views by resource id in the given source and stores each one, cast to its field
 * type, in the matching field of a PublishUpCourseActivity. unbind sets the same eight fields back
 * to null.
 */
package com.daltedor.painting.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class PublishUpCourseActivity$$ViewBinder<T extends PublishUpCourseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent, so the source layout must contain all eight ids.
   * castView fails when the view is not of the field's type. The quoted text names the field in
   * those failure messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is stored in its field right after it
    // is found.
    View view;
    view = finder.findRequiredView(source, R.id.imageButton_back, "field 'imageButton_back'");
    target.imageButton_back = finder.castView(view, R.id.imageButton_back, "field 'imageButton_back'");
    view = finder.findRequiredView(source, R.id.guide_viewpager, "field 'guide_viewpager'");
    target.guide_viewpager = finder.castView(view, R.id.guide_viewpager, "field 'guide_viewpager'");
    view = finder.findRequiredView(source, R.id.tv_up, "field 'tv_up'");
    target.tv_up = finder.castView(view, R.id.tv_up, "field 'tv_up'");
    view = finder.findRequiredView(source, R.id.rl_right_01, "field 'rl_right_01'");
    target.rl_right_01 = finder.castView(view, R.id.rl_right_01, "field 'rl_right_01'");
    view = finder.findRequiredView(source, R.id.imageButton_right_01, "field 'imageButton_right_01'");
    target.imageButton_right_01 = finder.castView(view, R.id.imageButton_right_01, "field 'imageButton_right_01'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'img_left'");
    target.img_left = finder.castView(view, R.id.img_left, "field 'img_left'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'img_right'");
    target.img_right = finder.castView(view, R.id.img_right, "field 'img_right'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  /**
   * Drops the activity's references to its views. The fields must not be read again until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.imageButton_back = null;
    target.guide_viewpager = null;
    target.tv_up = null;
    target.rl_right_01 = null;
    target.imageButton_right_01 = null;
    target.img_left = null;
    target.img_right = null;
    target.tv_title = null;
  }
}
