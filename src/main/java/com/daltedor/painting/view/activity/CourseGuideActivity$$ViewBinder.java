/*
 * Binds the nine annotated view fields of a CourseGuideActivity to views found by id, and clears
 * them again on unbind. Each lookup names the field in its text, so a missing or wrongly typed
 * view is reported against that field.
 */
package com.daltedor.painting.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class CourseGuideActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.CourseGuideActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each id, findRequiredView searches the source (the activity or a view) and fails if the id
   * is absent. castView then converts the view to the field's declared type. For example,
   * imageButton_right_01 accepts any ImageView because its field is declared as ImageView. Any
   * single missing view stops the binding, and the fields bound before it stay set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageButton_back, "field 'imageButton_back'");
    target.imageButton_back = finder.castView(view, R.id.imageButton_back, "field 'imageButton_back'");
    view = finder.findRequiredView(source, R.id.imageButton_right_01, "field 'imageButton_right_01'");
    target.imageButton_right_01 = finder.castView(view, R.id.imageButton_right_01, "field 'imageButton_right_01'");
    view = finder.findRequiredView(source, R.id.guide_viewpager, "field 'guide_viewpager'");
    target.guide_viewpager = finder.castView(view, R.id.guide_viewpager, "field 'guide_viewpager'");
    view = finder.findRequiredView(source, R.id.tv_guide_content, "field 'tv_guide_content'");
    target.tv_guide_content = finder.castView(view, R.id.tv_guide_content, "field 'tv_guide_content'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.guide_left_icon, "field 'guide_left_icon'");
    target.guide_left_icon = finder.castView(view, R.id.guide_left_icon, "field 'guide_left_icon'");
    view = finder.findRequiredView(source, R.id.guide_right, "field 'guide_right'");
    target.guide_right = finder.castView(view, R.id.guide_right, "field 'guide_right'");
    view = finder.findRequiredView(source, R.id.img_commit_homework, "field 'img_commit_homework'");
    target.img_commit_homework = finder.castView(view, R.id.img_commit_homework, "field 'img_commit_homework'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
  }

  /**
   * Sets all nine view references to null so the target no longer holds the views. The views
   * themselves are not touched, and the fields can be bound again later.
   */
  @Override
  public void unbind(T target) {
    target.imageButton_back = null;
    target.imageButton_right_01 = null;
    target.guide_viewpager = null;
    target.tv_guide_content = null;
    target.tv_title = null;
    target.guide_left_icon = null;
    target.guide_right = null;
    target.img_commit_homework = null;
    target.tv_num = null;
  }
}
