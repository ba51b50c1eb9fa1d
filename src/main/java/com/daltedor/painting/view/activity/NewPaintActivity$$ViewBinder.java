/*
 * Assigns the six view fields of a NewPaintActivity from the source by resource id, and clears
 * them on unbind. findRequiredView makes every id mandatory in the layout. castView turns each
 * found view into the field's declared type, such as the RelativeLayout and LinearLayout fields.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class NewPaintActivity$$ViewBinder<T extends NewPaintActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view with id id_message_recyclerView is stored in mRecyclerView, and the message string
    // names the field.
    view = finder.findRequiredView(source, R.id.id_message_recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.id_message_recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.img_animation, "field 'img_animation'");
    target.img_animation = finder.castView(view, R.id.img_animation, "field 'img_animation'");
    view = finder.findRequiredView(source, R.id.imageButton_setting, "field 'imageButton_setting'");
    target.imageButton_setting = finder.castView(view, R.id.imageButton_setting, "field 'imageButton_setting'");
    view = finder.findRequiredView(source, R.id.relv_img_animation, "field 'relv_img_animation'");
    target.relv_img_animation = finder.castView(view, R.id.relv_img_animation, "field 'relv_img_animation'");
    view = finder.findRequiredView(source, R.id.img_msg, "field 'img_msg'");
    target.img_msg = finder.castView(view, R.id.img_msg, "field 'img_msg'");
    view = finder.findRequiredView(source, R.id.aacc, "field 'aacc'");
    target.aacc = finder.castView(view, R.id.aacc, "field 'aacc'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is reset to null here.
    target.mRecyclerView = null;
    target.img_animation = null;
    target.imageButton_setting = null;
    target.relv_img_animation = null;
    target.img_msg = null;
    target.aacc = null;
  }
}
