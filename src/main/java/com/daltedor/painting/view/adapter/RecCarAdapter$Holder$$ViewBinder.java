/*
 * Connects each view field of RecCarAdapter.Holder to its view in the row layout, and clears those
 * fields again. bind looks up every id in the source through the ButterKnife Finder, which throws
 * when a required view is absent, and then casts the view to the field's type; unbind sets the
 * same nine fields back to null.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;

/**
 * T is bounded by RecCarAdapter.Holder so that the binder can assign that class's package-private
 * fields directly.
 */
public class RecCarAdapter$Holder$$ViewBinder<T extends RecCarAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for each lookup before the cast into the matching field.
    View view;
    // The text argument names the field in the error raised when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.img_content_right_tow, "field 'img_content_right_tow'");
    target.img_content_right_tow = finder.castView(view, R.id.img_content_right_tow, "field 'img_content_right_tow'");
    view = finder.findRequiredView(source, R.id.img_content_right_one, "field 'img_content_right_one'");
    target.img_content_right_one = finder.castView(view, R.id.img_content_right_one, "field 'img_content_right_one'");
    view = finder.findRequiredView(source, R.id.img_content_left_tow, "field 'img_content_left_tow'");
    target.img_content_left_tow = finder.castView(view, R.id.img_content_left_tow, "field 'img_content_left_tow'");
    view = finder.findRequiredView(source, R.id.img_content_left_one, "field 'img_content_left_one'");
    target.img_content_left_one = finder.castView(view, R.id.img_content_left_one, "field 'img_content_left_one'");
    view = finder.findRequiredView(source, R.id.tv_content_right_tow, "field 'tv_content_right_tow'");
    target.tv_content_right_tow = finder.castView(view, R.id.tv_content_right_tow, "field 'tv_content_right_tow'");
    view = finder.findRequiredView(source, R.id.tv_content_left_tow, "field 'tv_content_left_tow'");
    target.tv_content_left_tow = finder.castView(view, R.id.tv_content_left_tow, "field 'tv_content_left_tow'");
    view = finder.findRequiredView(source, R.id.new_img_more, "field 'new_img_more'");
    target.new_img_more = finder.castView(view, R.id.new_img_more, "field 'new_img_more'");
    view = finder.findRequiredView(source, R.id.tv_content_rigth_one, "field 'tv_content_rigth_one'");
    target.tv_content_rigth_one = finder.castView(view, R.id.tv_content_rigth_one, "field 'tv_content_rigth_one'");
    view = finder.findRequiredView(source, R.id.tv_content_left_one, "field 'tv_content_left_one'");
    target.tv_content_left_one = finder.castView(view, R.id.tv_content_left_one, "field 'tv_content_left_one'");
  }

  @Override
  public void unbind(T target) {
    target.img_content_right_tow = null;
    target.img_content_right_one = null;
    target.img_content_left_tow = null;
    target.img_content_left_one = null;
    target.tv_content_right_tow = null;
    target.tv_content_left_tow = null;
    target.new_img_more = null;
    target.tv_content_rigth_one = null;
    target.tv_content_left_one = null;
  }
}
