/*
 * Binds the ten views of NewSettingActivity. bind finds each id in the source, casts it to the
 * field's type and stores it on the target. The types are layouts, text views, edit texts, an
 * image view and a SimpleDraweeView avatar. unbind nulls the same ten fields. The nickname and
 * birthday each get a separate text and input view because the activity switches their visibility
 * between the two.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;

public class NewSettingActivity$$ViewBinder<T extends NewSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is looked up as required, so a layout lacking any of these ids fails binding with
   * the quoted field name instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.relv_clear, "field 'relv_clear'");
    target.relv_clear = finder.castView(view, R.id.relv_clear, "field 'relv_clear'");
    view = finder.findRequiredView(source, R.id.tv_clear_num, "field 'tv_clear_num'");
    target.tv_clear_num = finder.castView(view, R.id.tv_clear_num, "field 'tv_clear_num'");
    view = finder.findRequiredView(source, R.id.tv_has_clear, "field 'tv_has_clear'");
    target.tv_has_clear = finder.castView(view, R.id.tv_has_clear, "field 'tv_has_clear'");
    view = finder.findRequiredView(source, R.id.relv_img_header, "field 'relv_img_header'");
    target.relv_img_header = finder.castView(view, R.id.relv_img_header, "field 'relv_img_header'");
    view = finder.findRequiredView(source, R.id.imgView_user_icon, "field 'imgView_user_icon'");
    target.imgView_user_icon = finder.castView(view, R.id.imgView_user_icon, "field 'imgView_user_icon'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'img_left'");
    target.img_left = finder.castView(view, R.id.img_left, "field 'img_left'");
    view = finder.findRequiredView(source, R.id.search_input, "field 'search_input'");
    target.search_input = finder.castView(view, R.id.search_input, "field 'search_input'");
    view = finder.findRequiredView(source, R.id.search_tv, "field 'search_tv'");
    target.search_tv = finder.castView(view, R.id.search_tv, "field 'search_tv'");
    view = finder.findRequiredView(source, R.id.search_input_birthday, "field 'search_input_birthday'");
    target.search_input_birthday = finder.castView(view, R.id.search_input_birthday, "field 'search_input_birthday'");
    view = finder.findRequiredView(source, R.id.search_tv_birthday, "field 'search_tv_birthday'");
    target.search_tv_birthday = finder.castView(view, R.id.search_tv_birthday, "field 'search_tv_birthday'");
  }

  /**
   * Every field set in bind is cleared here, so the target keeps no reference to any bound view
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.relv_clear = null;
    target.tv_clear_num = null;
    target.tv_has_clear = null;
    target.relv_img_header = null;
    target.imgView_user_icon = null;
    target.img_left = null;
    target.search_input = null;
    target.search_tv = null;
    target.search_input_birthday = null;
    target.search_tv_birthday = null;
  }
}
