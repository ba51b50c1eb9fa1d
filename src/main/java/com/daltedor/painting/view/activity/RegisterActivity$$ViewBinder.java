/*
 * Finds eight views by id, stores them in fields of a RegisterActivity, and routes clicks on four
 * views to target.onClick. Those views are btn_get_code, btn_register, ll_go_login and rl_back,
 * each wrapped in a DebouncingOnClickListener. rl_back gets a listener but no field. unbind only
 * nulls the eight fields.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names differ from the ids, so setImage is bound from imageButton_back and titleText
    // from tv_title.
    view = finder.findRequiredView(source, R.id.imageButton_back, "field 'setImage'");
    target.setImage = finder.castView(view, R.id.imageButton_back, "field 'setImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.et_phone_num, "field 'phoneNum'");
    target.phoneNum = finder.castView(view, R.id.et_phone_num, "field 'phoneNum'");
    view = finder.findRequiredView(source, R.id.et_code_num, "field 'codeNum'");
    target.codeNum = finder.castView(view, R.id.et_code_num, "field 'codeNum'");
    view = finder.findRequiredView(source, R.id.et_psw, "field 'pswContent'");
    target.pswContent = finder.castView(view, R.id.et_psw, "field 'pswContent'");
    // One lookup serves both the field and the click listener. The message names both, for the
    // case where the view is missing.
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'getCodeBtn' and method 'onClick'");
    target.getCodeBtn = finder.castView(view, R.id.btn_get_code, "field 'getCodeBtn'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, then calls onClick. onClick also checks ClickUtil on its own.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'registerBtn' and method 'onClick'");
    target.registerBtn = finder.castView(view, R.id.btn_register, "field 'registerBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_go_login, "field 'goLogin' and method 'onClick'");
    target.goLogin = finder.castView(view, R.id.ll_go_login, "field 'goLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // This view is needed only for its listener, so nothing is stored in the target.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Click listeners stay attached to the views. Only the eight references held by the activity are
   * cleared.
   */
  @Override public void unbind(T target) {
    target.setImage = null;
    target.titleText = null;
    target.phoneNum = null;
    target.codeNum = null;
    target.pswContent = null;
    target.getCodeBtn = null;
    target.registerBtn = null;
    target.goLogin = null;
  }
}
