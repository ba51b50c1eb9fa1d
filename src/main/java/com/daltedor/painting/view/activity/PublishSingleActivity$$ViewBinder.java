/*
 * Binds the seven views of PublishSingleActivity's layout to its fields by resource id, and nulls
 * the same seven fields in unbind. Each lookup is required, so an id absent from the layout stops
 * binding with ButterKnife's error, which quotes the field description.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class PublishSingleActivity$$ViewBinder<T extends PublishSingleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    // The root id is bound to the field named layout. The activity uses this root container as the
    // anchor for its bottom popup.
    view = finder.findRequiredView(source, R.id.root, "field 'layout'");
    target.layout = finder.castView(view, R.id.root, "field 'layout'");
    view = finder.findRequiredView(source, R.id.editContent, "field 'editContent'");
    target.editContent = finder.castView(view, R.id.editContent, "field 'editContent'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tv_publish'");
    target.tv_publish = finder.castView(view, R.id.tv_publish, "field 'tv_publish'");
    view = finder.findRequiredView(source, R.id.image_drawee, "field 'image_drawee'");
    target.image_drawee = finder.castView(view, R.id.image_drawee, "field 'image_drawee'");
    view = finder.findRequiredView(source, R.id.image_drawee_add, "field 'image_drawee_add'");
    target.image_drawee_add = finder.castView(view, R.id.image_drawee_add, "field 'image_drawee_add'");
  }

  @Override public void unbind(T target) {
    target.tv_cancel = null;
    target.layout = null;
    target.editContent = null;
    target.tv_num = null;
    target.tv_publish = null;
    target.image_drawee = null;
    target.image_drawee_add = null;
  }
}
