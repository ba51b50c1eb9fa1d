/*
 * ButterKnife view binder for LoginActivity. bind looks up each view by id in source, assigns the
 * four fields, and attaches a debouncing click listener to five views that all call
 * target.onClick. That method then tells the views apart by id.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

/**
 * Binds LoginActivity's fields and routes back, login, register, forgot-password and WeChat clicks
 * to its single onClick.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, using the given description, when an id is missing from source, so
   * every id listed here must exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found View to the field's declared type, here TextView for titleText.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.et_phone_num, "field 'phoneNum'");
    target.phoneNum = finder.castView(view, R.id.et_phone_num, "field 'phoneNum'");
    view = finder.findRequiredView(source, R.id.et_psw, "field 'pswContent'");
    target.pswContent = finder.castView(view, R.id.et_psw, "field 'pswContent'");
    // A single lookup of btn_submit serves both the loginBtn field and the click listener attached
    // just below.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = finder.castView(view, R.id.btn_submit, "field 'loginBtn'");
    // DebouncingOnClickListener drops a click that follows another before it has been handled.
    // LoginActivity.onClick adds its own ClickUtil check on top.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // rl_back, tv_go_register, tv_forget_psw and relv_weachet have no fields, so they get only a
    // listener.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_go_register, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_forget_psw, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The WeChat row leads to LoginActivity.weChatLogin by way of onClick.
    view = finder.findRequiredView(source, R.id.relv_weachet, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    // Setting these to null lets the views be released, but the views keep their listeners, which
    // still refer to target.
    target.titleText = null;
    target.phoneNum = null;
    target.pswContent = null;
    target.loginBtn = null;
  }
}
