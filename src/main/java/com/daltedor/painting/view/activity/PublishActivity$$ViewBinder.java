/*
 * ButterKnife binder for PublishActivity. bind looks up four required views and stores them in
 * titleText, tv_publish, img_camera and editContent; tv_publish, img_camera and rl_back each get a
 * DebouncingOnClickListener that forwards the click to target.onClick. rl_back is looked up only
 * for its listener, so it has no field to clear.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

/**
 * Binds PublishActivity's fields; the back, picture and publish views all route to onClick.
 */
public class PublishActivity$$ViewBinder<T extends PublishActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description when the id is missing from source, and
    // castView converts to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tv_publish' and method 'onClick'");
    target.tv_publish = finder.castView(view, R.id.tv_publish, "field 'tv_publish'");
    // DebouncingOnClickListener ignores further clicks on any bound view until its posted reset
    // runs on the main thread, so doClick fires once per burst.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_camera, "field 'img_camera' and method 'onClick'");
    target.img_camera = finder.castView(view, R.id.img_camera, "field 'img_camera'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.editContent, "field 'editContent'");
    target.editContent = finder.castView(view, R.id.editContent, "field 'editContent'");
    // This lookup exists only to attach the listener; the view is not stored on the target.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are dropped; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.tv_publish = null;
    target.img_camera = null;
    target.editContent = null;
  }
}
