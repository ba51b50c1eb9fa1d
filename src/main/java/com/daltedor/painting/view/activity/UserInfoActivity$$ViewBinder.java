/*
 * Connects UserInfoActivity's view fields to the views in its layout and sends clicks on eight of
 * those views to the activity's single onClick method. bind looks up each view by id and casts it
 * into the matching field. Where a click is declared, bind also attaches a debouncing listener.
 * unbind clears the ten fields afterwards. The activity calls ButterKnife.bind(this) right after
 * setContentView, because the lookups need the inflated layout to exist.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.view.component.CustomArrowView;
import com.yanzhenjie.statusview.StatusView;

public class UserInfoActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string names the field or method that needs the view. If an id is missing or
   * the view has the wrong type, the failure message points straight at that member.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_nickName, "field 'user_nickName' and method 'onClick'");
    target.user_nickName = finder.castView(view, R.id.user_nickName, "field 'user_nickName'");
    // DebouncingOnClickListener drops rapid repeat clicks before they reach target.onClick. The
    // activity's ClickUtil check adds a second guard on top of this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_sex, "field 'user_sex' and method 'onClick'");
    target.user_sex = finder.castView(view, R.id.user_sex, "field 'user_sex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_phone, "field 'user_phone' and method 'onClick'");
    target.user_phone = finder.castView(view, R.id.user_phone, "field 'user_phone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_birthday, "field 'user_birthday' and method 'onClick'");
    target.user_birthday = finder.castView(view, R.id.user_birthday, "field 'user_birthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_area, "field 'user_area' and method 'onClick'");
    target.user_area = finder.castView(view, R.id.user_area, "field 'user_area'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next four views are stored as fields only and get no click listener.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.imgView_user_icon, "field 'userIcon'");
    target.userIcon = finder.castView(view, R.id.imgView_user_icon, "field 'userIcon'");
    view = finder.findRequiredView(source, R.id.edit_info, "field 'edit_info'");
    target.edit_info = finder.castView(view, R.id.edit_info, "field 'edit_info'");
    view = finder.findRequiredView(source, R.id.status_view, "field 'status_view'");
    target.status_view = finder.castView(view, R.id.status_view, "field 'status_view'");
    // The view id (rl_head_container) and the field name (head_container) differ. The description
    // string uses the field name.
    view = finder.findRequiredView(source, R.id.rl_head_container, "field 'head_container' and method 'onClick'");
    target.head_container = finder.castView(view, R.id.rl_head_container, "field 'head_container'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_back and user_momentList get click listeners but no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_momentList, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind nulls only the fields. The click listeners stay on the views, and each anonymous
   * listener still holds target.
   */
  @Override public void unbind(T target) {
    target.user_nickName = null;
    target.user_sex = null;
    target.user_phone = null;
    target.user_birthday = null;
    target.user_area = null;
    target.titleText = null;
    target.userIcon = null;
    target.edit_info = null;
    target.status_view = null;
    target.head_container = null;
  }
}
