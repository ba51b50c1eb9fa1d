/*
 * Wires PhoneActivity's views to its fields and click handlers. bind looks up each view by id in
 * source through the finder, casts it to the field's type and stores it on target. The get-code
 * button, the register button and the back row each get a listener that forwards to
 * target.onClick. unbind clears the same ten fields, so it only makes sense after bind.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

public class PhoneActivity$$ViewBinder<T extends PhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception that names the quoted description when the id is
    // missing from source, so every view here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.imageButton_back, "field 'setImage'");
    target.setImage = finder.castView(view, R.id.imageButton_back, "field 'setImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.et_phone_num, "field 'phoneNum'");
    target.phoneNum = finder.castView(view, R.id.et_phone_num, "field 'phoneNum'");
    view = finder.findRequiredView(source, R.id.et_code_num, "field 'codeNum'");
    target.codeNum = finder.castView(view, R.id.et_code_num, "field 'codeNum'");
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'getCodeBtn' and method 'onClick'");
    target.getCodeBtn = finder.castView(view, R.id.btn_get_code, "field 'getCodeBtn'");
    // DebouncingOnClickListener drops rapid repeat clicks; the real dispatch by view id happens in
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onClick'");
    target.btn_register = finder.castView(view, R.id.btn_register, "field 'btn_register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_set_psw, "field 'll_set_psw'");
    target.ll_set_psw = finder.castView(view, R.id.ll_set_psw, "field 'll_set_psw'");
    view = finder.findRequiredView(source, R.id.et_psw, "field 'et_psw'");
    target.et_psw = finder.castView(view, R.id.et_psw, "field 'et_psw'");
    view = finder.findRequiredView(source, R.id.rl_go_login, "field 'rl_go_login'");
    target.rl_go_login = finder.castView(view, R.id.rl_go_login, "field 'rl_go_login'");
    view = finder.findRequiredView(source, R.id.btm_line, "field 'btm_line'");
    // btm_line is declared as a plain View, so the found view is stored without a cast.
    target.btm_line = view;
    // rl_back is bound only for its click, so it has no field and unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.setImage = null;
    target.titleText = null;
    target.phoneNum = null;
    target.codeNum = null;
    target.getCodeBtn = null;
    target.btn_register = null;
    target.ll_set_psw = null;
    target.et_psw = null;
    target.rl_go_login = null;
    target.btm_line = null;
  }
}
