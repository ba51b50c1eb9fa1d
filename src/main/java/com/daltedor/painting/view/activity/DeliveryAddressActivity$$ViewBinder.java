/*
 * Fills the delivery-address screen's view fields from its inflated layout and clears them again,
 * so the activity can use its widgets without looking each one up. bind pairs each resource id
 * with one field: findRequiredView looks the view up in source and fails, quoting the field text,
 * if the id is absent. castView then converts the found view to the field's declared type. unbind
 * sets the same thirteen fields back to null, dropping the activity's references to those views.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

//Generated code from Butter Knife. Do not modify!
public class DeliveryAddressActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.DeliveryAddressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches, here the activity whose content view is already set. The
   * single view variable is reused for every lookup, and fields are assigned one by one, so a
   * missing id stops binding with the earlier fields already set.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status_view, "field 'status_view'");
    // The cast is not checked against the layout ahead of time, so a widget of another class under
    // this id fails here rather than where the field is used.
    target.status_view = finder.castView(view, R.id.status_view, "field 'status_view'");
    view = finder.findRequiredView(source, R.id.tv_user_name_succ, "field 'tv_user_name_succ'");
    target.tv_user_name_succ = finder.castView(view, R.id.tv_user_name_succ, "field 'tv_user_name_succ'");
    view = finder.findRequiredView(source, R.id.edit_user_name, "field 'edit_user_name'");
    target.edit_user_name = finder.castView(view, R.id.edit_user_name, "field 'edit_user_name'");
    view = finder.findRequiredView(source, R.id.tv_user_phone_succ, "field 'tv_user_phone_succ'");
    target.tv_user_phone_succ = finder.castView(view, R.id.tv_user_phone_succ, "field 'tv_user_phone_succ'");
    view = finder.findRequiredView(source, R.id.edit_user_phone, "field 'edit_user_phone'");
    target.edit_user_phone = finder.castView(view, R.id.edit_user_phone, "field 'edit_user_phone'");
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
    target.ll_setting = finder.castView(view, R.id.ll_setting, "field 'll_setting'");
    view = finder.findRequiredView(source, R.id.tv_user_adress_succ, "field 'tv_user_adress_succ'");
    target.tv_user_adress_succ = finder.castView(view, R.id.tv_user_adress_succ, "field 'tv_user_adress_succ'");
    view = finder.findRequiredView(source, R.id.tv_user_adress_detail_succ, "field 'tv_user_adress_detail_succ'");
    target.tv_user_adress_detail_succ = finder.castView(view, R.id.tv_user_adress_detail_succ, "field 'tv_user_adress_detail_succ'");
    view = finder.findRequiredView(source, R.id.edit_user_adress, "field 'edit_user_adress'");
    target.edit_user_adress = finder.castView(view, R.id.edit_user_adress, "field 'edit_user_adress'");
    view = finder.findRequiredView(source, R.id.tv_user_email_succ, "field 'tv_user_email_succ'");
    target.tv_user_email_succ = finder.castView(view, R.id.tv_user_email_succ, "field 'tv_user_email_succ'");
    view = finder.findRequiredView(source, R.id.edit_user_email, "field 'edit_user_email'");
    target.edit_user_email = finder.castView(view, R.id.edit_user_email, "field 'edit_user_email'");
    view = finder.findRequiredView(source, R.id.settings_logout, "field 'settings_logout'");
    target.settings_logout = finder.castView(view, R.id.settings_logout, "field 'settings_logout'");
    view = finder.findRequiredView(source, R.id.relv_adress, "field 'relv_adress'");
    target.relv_adress = finder.castView(view, R.id.relv_adress, "field 'relv_adress'");
  }

  /**
   * Nulls exactly the fields bind sets, in the same order; a field added to bind needs a matching
   * line here or its view stays referenced.
   */
  @Override public void unbind(T target) {
    target.status_view = null;
    target.tv_user_name_succ = null;
    target.edit_user_name = null;
    target.tv_user_phone_succ = null;
    target.edit_user_phone = null;
    target.ll_setting = null;
    target.tv_user_adress_succ = null;
    target.tv_user_adress_detail_succ = null;
    target.edit_user_adress = null;
    target.tv_user_email_succ = null;
    target.edit_user_email = null;
    target.settings_logout = null;
    target.relv_adress = null;
  }
}
