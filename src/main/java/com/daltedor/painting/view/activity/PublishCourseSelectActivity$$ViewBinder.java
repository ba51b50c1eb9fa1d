/*
 * Binds the views of PublishCourseSelectActivity's layout to its fields and clears them again.
 * bind runs one lookup per field, thirteen in all, and each follows the same two steps:
 * findRequiredView fetches the view by resource id from source, then castView converts it to the
 * field's declared type. unbind nulls those same thirteen fields, so the activity stops holding on
 * to the views. Both methods must list the same fields, or a field stays bound after unbind.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class PublishCourseSelectActivity$$ViewBinder<T extends PublishCourseSelectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted text such as "field 'mStatusView'" is the description ButterKnife puts in its error
   * message. It is used when a required id is absent from the layout or the view does not match
   * the field's type. Because every lookup here is required, one missing id ends binding with an
   * exception.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The status_view id is bound to the field mStatusView, so this lookup must follow the field's
    // name and not the id's name.
    view = finder.findRequiredView(source, R.id.status_view, "field 'mStatusView'");
    target.mStatusView = finder.castView(view, R.id.status_view, "field 'mStatusView'");
    view = finder.findRequiredView(source, R.id.img_top_left, "field 'img_top_left'");
    target.img_top_left = finder.castView(view, R.id.img_top_left, "field 'img_top_left'");
    view = finder.findRequiredView(source, R.id.img_bottom_left, "field 'img_bottom_left'");
    target.img_bottom_left = finder.castView(view, R.id.img_bottom_left, "field 'img_bottom_left'");
    view = finder.findRequiredView(source, R.id.img_bottom, "field 'img_bottom'");
    target.img_bottom = finder.castView(view, R.id.img_bottom, "field 'img_bottom'");
    view = finder.findRequiredView(source, R.id.img_bot_right, "field 'img_bot_right'");
    target.img_bot_right = finder.castView(view, R.id.img_bot_right, "field 'img_bot_right'");
    view = finder.findRequiredView(source, R.id.img_top_right, "field 'img_top_right'");
    target.img_top_right = finder.castView(view, R.id.img_top_right, "field 'img_top_right'");
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
    target.ll_setting = finder.castView(view, R.id.ll_setting, "field 'll_setting'");
    view = finder.findRequiredView(source, R.id.tv_top_left, "field 'tv_top_left'");
    target.tv_top_left = finder.castView(view, R.id.tv_top_left, "field 'tv_top_left'");
    view = finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tv_bottom_left'");
    target.tv_bottom_left = finder.castView(view, R.id.tv_bottom_left, "field 'tv_bottom_left'");
    view = finder.findRequiredView(source, R.id.tv_bottom, "field 'tv_bottom'");
    target.tv_bottom = finder.castView(view, R.id.tv_bottom, "field 'tv_bottom'");
    view = finder.findRequiredView(source, R.id.tv_bot_right, "field 'tv_bot_right'");
    target.tv_bot_right = finder.castView(view, R.id.tv_bot_right, "field 'tv_bot_right'");
    view = finder.findRequiredView(source, R.id.tv_top_right, "field 'tv_top_right'");
    target.tv_top_right = finder.castView(view, R.id.tv_top_right, "field 'tv_top_right'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
  }

  /**
   * The fields are nulled in the same order as in bind. Any view field added to bind must also be
   * cleared here.
   */
  @Override public void unbind(T target) {
    target.mStatusView = null;
    target.img_top_left = null;
    target.img_bottom_left = null;
    target.img_bottom = null;
    target.img_bot_right = null;
    target.img_top_right = null;
    target.ll_setting = null;
    target.tv_top_left = null;
    target.tv_bottom_left = null;
    target.tv_bottom = null;
    target.tv_bot_right = null;
    target.tv_top_right = null;
    target.tv_next = null;
  }
}
