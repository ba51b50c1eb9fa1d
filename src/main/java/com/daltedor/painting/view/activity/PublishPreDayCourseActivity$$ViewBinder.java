/*
 * Connects the activity's view fields to the views in its layout and clears them again. bind looks
 * up each id in source through the finder, casts the view to the field's type and assigns it
 * directly to the target. unbind sets the same sixteen fields back to null. Fields bound here and
 * fields cleared in unbind must stay in step whenever a view is added or removed.
 */
package com.daltedor.painting.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.view.component.AudioPlayItemPublishCourse;
import com.yanzhenjie.statusview.StatusView;

/**
 * The binder assigns the fields directly, so they must stay non-private and reachable from this
 * package. T also admits subclasses of the activity.
 */
public class PublishPreDayCourseActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.PublishPreDayCourseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are looked up in source, the activity's own content view here. The layout must already
   * be set, or every lookup fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and castView fails when the view
    // has the wrong type. The quoted text names the field in that error, so it should match the
    // field.
    view = finder.findRequiredView(source, R.id.status_view, "field 'mStatusView'");
    target.mStatusView = finder.castView(view, R.id.status_view, "field 'mStatusView'");
    view = finder.findRequiredView(source, R.id.img_course_publish_yes, "field 'img_course_publish_yes'");
    target.img_course_publish_yes = finder.castView(view, R.id.img_course_publish_yes, "field 'img_course_publish_yes'");
    view = finder.findRequiredView(source, R.id.img_course_publish_no, "field 'img_course_publish_no'");
    target.img_course_publish_no = finder.castView(view, R.id.img_course_publish_no, "field 'img_course_publish_no'");
    view = finder.findRequiredView(source, R.id.img_camera, "field 'img_camera'");
    target.img_camera = finder.castView(view, R.id.img_camera, "field 'img_camera'");
    view = finder.findRequiredView(source, R.id.img_left_tow_icon, "field 'img_left_tow_icon'");
    target.img_left_tow_icon = finder.castView(view, R.id.img_left_tow_icon, "field 'img_left_tow_icon'");
    view = finder.findRequiredView(source, R.id.audio_item, "field 'audio_item'");
    target.audio_item = finder.castView(view, R.id.audio_item, "field 'audio_item'");
    view = finder.findRequiredView(source, R.id.img_save_icon, "field 'img_save_icon'");
    target.img_save_icon = finder.castView(view, R.id.img_save_icon, "field 'img_save_icon'");
    // Field names need not follow the ids. recyclerView fills mRecyclerView, and relv_back fills
    // mRelativeLayout.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.root_layout, "field 'root_layout'");
    target.root_layout = finder.castView(view, R.id.root_layout, "field 'root_layout'");
    view = finder.findRequiredView(source, R.id.relv_back, "field 'mRelativeLayout'");
    target.mRelativeLayout = finder.castView(view, R.id.relv_back, "field 'mRelativeLayout'");
    view = finder.findRequiredView(source, R.id.edit_text, "field 'edit_text'");
    target.edit_text = finder.castView(view, R.id.edit_text, "field 'edit_text'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'");
    target.tv_hint = finder.castView(view, R.id.tv_hint, "field 'tv_hint'");
    view = finder.findRequiredView(source, R.id.tv_title_rigth, "field 'tv_title_rigth'");
    target.tv_title_rigth = finder.castView(view, R.id.tv_title_rigth, "field 'tv_title_rigth'");
    view = finder.findRequiredView(source, R.id.tv_preview, "field 'tv_preview'");
    target.tv_preview = finder.castView(view, R.id.tv_preview, "field 'tv_preview'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tv_change'");
    target.tv_change = finder.castView(view, R.id.tv_change, "field 'tv_change'");
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
    target.ll_setting = finder.castView(view, R.id.ll_setting, "field 'll_setting'");
  }

  /**
   * Clears every field set in bind. Code that touches these views after unbind gets null.
   */
  @Override public void unbind(T target) {
    target.mStatusView = null;
    target.img_course_publish_yes = null;
    target.img_course_publish_no = null;
    target.img_camera = null;
    target.img_left_tow_icon = null;
    target.audio_item = null;
    target.img_save_icon = null;
    target.mRecyclerView = null;
    target.root_layout = null;
    target.mRelativeLayout = null;
    target.edit_text = null;
    target.tv_hint = null;
    target.tv_title_rigth = null;
    target.tv_preview = null;
    target.tv_change = null;
    target.ll_setting = null;
  }
}
