/*
 * Connects a ChangePaswActivity to the views of its inflated layout and later clears those links.
 * bind looks up each required view by resource id in the source, casts it to the type of the
 * matching target field and stores it. The get-code, register and back views also get click
 * listeners, and all three forward to the target's single onClick. unbind drops the stored field
 * references and expects bind to have run on the same target first.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

@SuppressWarnings("unchecked")
public class ChangePaswActivity$$ViewBinder<T extends  ChangePaswActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup goes through the Finder, and the quoted text names the field or method in the
   * error raised when an id is absent or its view has the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.imageButton_back, "field 'setImage'");
    target.setImage = (ImageButton) finder.castView(view, R.id.imageButton_back, "field 'setImage'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.tv_title, "field 'titleText'");
    view = (View) finder.findRequiredView(source, R.id.et_phone_num, "field 'phoneNum'");
    target.phoneNum = (EditText) finder.castView(view, R.id.et_phone_num, "field 'phoneNum'");
    view = (View) finder.findRequiredView(source, R.id.et_code_num, "field 'codeNum'");
    target.codeNum = (EditText) finder.castView(view, R.id.et_code_num, "field 'codeNum'");
    view = (View) finder.findRequiredView(source, R.id.btn_get_code, "field 'getCodeBtn' and method 'onClick'");
    target.getCodeBtn = (Button) finder.castView(view, R.id.btn_get_code, "field 'getCodeBtn'");
    // DebouncingOnClickListener drops a click that arrives right after one it just handled, before
    // doClick runs; target.onClick then applies its own fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onClick'");
    target.btn_register = (Button) finder.castView(view, R.id.btn_register, "field 'btn_register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_set_psw, "field 'll_set_psw'");
    target.ll_set_psw = (LinearLayout) finder.castView(view, R.id.ll_set_psw, "field 'll_set_psw'");
    view = (View) finder.findRequiredView(source, R.id.et_psw, "field 'et_psw'");
    target.et_psw = (EditText) finder.castView(view, R.id.et_psw, "field 'et_psw'");
    view = (View) finder.findRequiredView(source, R.id.querenet_psw, "field 'querenet_psw'");
    target.querenet_psw = (EditText) finder.castView(view, R.id.querenet_psw, "field 'querenet_psw'");
    view = (View) finder.findRequiredView(source, R.id.rl_go_login, "field 'rl_go_login'");
    target.rl_go_login = (RelativeLayout) finder.castView(view, R.id.rl_go_login, "field 'rl_go_login'");
    view = (View) finder.findRequiredView(source, R.id.btm_line, "field 'btm_line'");
    // btm_line is declared as a plain View, so the found view is stored without a cast.
    target.btm_line = view;
    // The back row is only wired for clicks and has no field, which is why unbind has nothing to
    // clear for it.
    view = (View) finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all eleven fields assigned in bind; the click listeners set on the views stay attached.
   */
  @Override
  public void unbind(T target) {
    target.setImage = null;
    target.titleText = null;
    target.phoneNum = null;
    target.codeNum = null;
    target.getCodeBtn = null;
    target.btn_register = null;
    target.ll_set_psw = null;
    target.et_psw = null;
    target.querenet_psw = null;
    target.rl_go_login = null;
    target.btm_line = null;
  }
}
