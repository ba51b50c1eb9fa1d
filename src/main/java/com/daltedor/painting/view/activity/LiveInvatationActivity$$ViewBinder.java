/*
 * Butter Knife binder that fills the ten view fields of LiveInvatationActivity from its inflated
 * layout and clears them again. ButterKnife.bind on the activity routes to bind, which must run
 * after the content view is set so every id can be resolved. unbind undoes the binding field by
 * field.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.view.component.CircleImageView;

public class LiveInvatationActivity$$ViewBinder<T extends LiveInvatationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_your_friend_name, "field 'tv_your_friend_name'");
    target.tv_your_friend_name = finder.castView(view, R.id.tv_your_friend_name, "field 'tv_your_friend_name'");
    view = finder.findRequiredView(source, R.id.tv_couse_title, "field 'tv_couse_title'");
    target.tv_couse_title = finder.castView(view, R.id.tv_couse_title, "field 'tv_couse_title'");
    view = finder.findRequiredView(source, R.id.tv_teacher, "field 'tv_teacher'");
    target.tv_teacher = finder.castView(view, R.id.tv_teacher, "field 'tv_teacher'");
    view = finder.findRequiredView(source, R.id.tv_free, "field 'tv_free'");
    target.tv_free = finder.castView(view, R.id.tv_free, "field 'tv_free'");
    view = finder.findRequiredView(source, R.id.img_er_code, "field 'img_er_code'");
    target.img_er_code = finder.castView(view, R.id.img_er_code, "field 'img_er_code'");
    view = finder.findRequiredView(source, R.id.img_shareIcon, "field 'img_shareIcon'");
    target.img_shareIcon = finder.castView(view, R.id.img_shareIcon, "field 'img_shareIcon'");
    view = finder.findRequiredView(source, R.id.img_avater, "field 'img_avater'");
    target.img_avater = finder.castView(view, R.id.img_avater, "field 'img_avater'");
    view = finder.findRequiredView(source, R.id.save_btn, "field 'save_btn'");
    target.save_btn = finder.castView(view, R.id.save_btn, "field 'save_btn'");
    view = finder.findRequiredView(source, R.id.relv_all_back, "field 'relv_all_back'");
    target.relv_all_back = finder.castView(view, R.id.relv_all_back, "field 'relv_all_back'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  @Override
  public void unbind(T target) {
    target.tv_your_friend_name = null;
    target.tv_couse_title = null;
    target.tv_teacher = null;
    target.tv_free = null;
    target.img_er_code = null;
    target.img_shareIcon = null;
    target.img_avater = null;
    target.save_btn = null;
    target.relv_all_back = null;
    target.img = null;
  }
}
