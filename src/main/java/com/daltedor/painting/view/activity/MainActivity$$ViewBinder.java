/*
 * Looks up each of the fifteen tab-bar views of MainActivity by resource id and stores it in the
 * matching field, then clears them all again on unbind. The fields form five tabs, each with one
 * layout, one icon and one label. bind must run before any code reads these fields. After unbind
 * every one of them is null, so the views are no longer held.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view under source and fails with an error naming the quoted
   * field if the id is absent. It then casts the view to the field's type, and a type mismatch is
   * reported with the same description. A missing view stops binding at that point, with the
   * earlier fields already set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view local is reused for every lookup; only the typed result of castView is
    // stored on the target.
    view = finder.findRequiredView(source, R.id.layout_home, "field 'layout_home'");
    target.layout_home = finder.castView(view, R.id.layout_home, "field 'layout_home'");
    view = finder.findRequiredView(source, R.id.layout_live_home, "field 'layout_live_home'");
    target.layout_live_home = finder.castView(view, R.id.layout_live_home, "field 'layout_live_home'");
    view = finder.findRequiredView(source, R.id.layout_homework, "field 'layout_homework'");
    target.layout_homework = finder.castView(view, R.id.layout_homework, "field 'layout_homework'");
    view = finder.findRequiredView(source, R.id.layout_turtrial, "field 'layout_turtrial'");
    target.layout_turtrial = finder.castView(view, R.id.layout_turtrial, "field 'layout_turtrial'");
    view = finder.findRequiredView(source, R.id.layout_uesr_center, "field 'layout_uesr_center'");
    target.layout_uesr_center = finder.castView(view, R.id.layout_uesr_center, "field 'layout_uesr_center'");
    view = finder.findRequiredView(source, R.id.img_home, "field 'img_home'");
    target.img_home = finder.castView(view, R.id.img_home, "field 'img_home'");
    view = finder.findRequiredView(source, R.id.img_live_room, "field 'img_live_room'");
    target.img_live_room = finder.castView(view, R.id.img_live_room, "field 'img_live_room'");
    view = finder.findRequiredView(source, R.id.img_homework, "field 'img_homework'");
    target.img_homework = finder.castView(view, R.id.img_homework, "field 'img_homework'");
    view = finder.findRequiredView(source, R.id.img_turtrial, "field 'img_turtrial'");
    target.img_turtrial = finder.castView(view, R.id.img_turtrial, "field 'img_turtrial'");
    view = finder.findRequiredView(source, R.id.img_user, "field 'img_user'");
    target.img_user = finder.castView(view, R.id.img_user, "field 'img_user'");
    view = finder.findRequiredView(source, R.id.tv_home, "field 'tv_home'");
    target.tv_home = finder.castView(view, R.id.tv_home, "field 'tv_home'");
    view = finder.findRequiredView(source, R.id.tv_live_room, "field 'tv_live_room'");
    target.tv_live_room = finder.castView(view, R.id.tv_live_room, "field 'tv_live_room'");
    view = finder.findRequiredView(source, R.id.tv_homework, "field 'tv_homework'");
    target.tv_homework = finder.castView(view, R.id.tv_homework, "field 'tv_homework'");
    view = finder.findRequiredView(source, R.id.tv_turtrial, "field 'tv_turtrial'");
    target.tv_turtrial = finder.castView(view, R.id.tv_turtrial, "field 'tv_turtrial'");
    view = finder.findRequiredView(source, R.id.tv_user, "field 'tv_user'");
    target.tv_user = finder.castView(view, R.id.tv_user, "field 'tv_user'");
  }

  /**
   * Sets the same fifteen fields back to null in the order bind filled them. It touches only the
   * fields and leaves the views themselves untouched.
   */
  @Override public void unbind(T target) {
    target.layout_home = null;
    target.layout_live_home = null;
    target.layout_homework = null;
    target.layout_turtrial = null;
    target.layout_uesr_center = null;
    target.img_home = null;
    target.img_live_room = null;
    target.img_homework = null;
    target.img_turtrial = null;
    target.img_user = null;
    target.tv_home = null;
    target.tv_live_room = null;
    target.tv_homework = null;
    target.tv_turtrial = null;
    target.tv_user = null;
  }
}
