/*
 * Wires a CourseDetailActivity, or a subclass of it, to its inflated layout. bind looks up each
 * required view by resource id and casts it into the matching target field. For the clickable
 * views it also installs a debouncing listener that forwards to target.onClick, and unbind sets
 * the same fields back to null. bind must run after the layout is set, because findRequiredView
 * fails on an absent id. unbind drops the view references so the target no longer holds them.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

public class CourseDetailActivity$$ViewBinder<T extends CourseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each id only labels the field or method in the error raised
   * when a view is missing or has the wrong type. The single local view variable is reused for
   * every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.videoView, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.videoView, "field 'mVideoView'");
    view = finder.findRequiredView(source, R.id.courseCommonTab, "field 'courseCommonTab'");
    target.courseCommonTab = finder.castView(view, R.id.courseCommonTab, "field 'courseCommonTab'");
    view = finder.findRequiredView(source, R.id.courseDetailViewPager, "field 'courseViewPager'");
    target.courseViewPager = finder.castView(view, R.id.courseDetailViewPager, "field 'courseViewPager'");
    view = finder.findRequiredView(source, R.id.play_button, "field 'play_button' and method 'onClick'");
    target.play_button = finder.castView(view, R.id.play_button, "field 'play_button'");
    // DebouncingOnClickListener suppresses repeated clicks posted in quick succession before
    // doClick runs. Every bound click path, including this one, ends in the same target.onClick
    // switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageButton_right_03, "field 'imageButton_right_03' and method 'onClick'");
    target.imageButton_right_03 = finder.castView(view, R.id.imageButton_right_03, "field 'imageButton_right_03'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageButton_right_02, "field 'imageButton_right_02' and method 'onClick'");
    target.imageButton_right_02 = finder.castView(view, R.id.imageButton_right_02, "field 'imageButton_right_02'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tips, "field 'videoTips'");
    target.videoTips = finder.castView(view, R.id.tips, "field 'videoTips'");
    view = finder.findRequiredView(source, R.id.frame_all, "field 'frame_all'");
    target.frame_all = finder.castView(view, R.id.frame_all, "field 'frame_all'");
    view = finder.findRequiredView(source, R.id.bt_join1, "field 'bt_join1'");
    target.bt_join1 = finder.castView(view, R.id.bt_join1, "field 'bt_join1'");
    view = finder.findRequiredView(source, R.id.bt_join, "field 'bt_join' and method 'onClick'");
    target.bt_join = finder.castView(view, R.id.bt_join, "field 'bt_join'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.big_titleimage, "field 'big_titleimage'");
    target.big_titleimage = finder.castView(view, R.id.big_titleimage, "field 'big_titleimage'");
    // rl_back is bound only for its click, and no field receives it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the twelve fields assigned in bind. The click listeners stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.mVideoView = null;
    target.courseCommonTab = null;
    target.courseViewPager = null;
    target.play_button = null;
    target.imageButton_right_03 = null;
    target.imageButton_right_02 = null;
    target.videoTips = null;
    target.frame_all = null;
    target.bt_join1 = null;
    target.bt_join = null;
    target.big_titleimage = null;
  }
}
