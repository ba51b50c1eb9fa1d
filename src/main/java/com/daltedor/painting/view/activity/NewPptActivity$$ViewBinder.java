/*
 * Binds the five views NewPptActivity declares with @Bind. bind looks up each id in the source,
 * casts the view to the field's type and stores it on the target. unbind sets the same five fields
 * back to null, so the activity no longer holds its views.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.view.component.AudioPlayItem;

public class NewPptActivity$$ViewBinder<T extends NewPptActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing one of these ids makes binding fail with the
   * quoted field name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_left, "field 'img_left'");
    target.img_left = finder.castView(view, R.id.img_left, "field 'img_left'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.img_animation, "field 'img_animation'");
    target.img_animation = finder.castView(view, R.id.img_animation, "field 'img_animation'");
    view = finder.findRequiredView(source, R.id.btn_play, "field 'btn_play'");
    target.btn_play = finder.castView(view, R.id.btn_play, "field 'btn_play'");
  }

  @Override public void unbind(T target) {
    target.img_left = null;
    target.tv_content = null;
    target.img_back = null;
    target.img_animation = null;
    target.btn_play = null;
  }
}
