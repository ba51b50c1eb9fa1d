/*
 * Copies view references from the inflated layout into the annotated fields of MyCardActivity, and
 * clears them again. ButterKnife.bind(activity) picks this binder for the activity class and calls
 * bind with a Finder and the view source. bind looks up each field by its resource id and casts it
 * to the field's declared type, in one fixed sequence. unbind sets the same thirty-four fields
 * back to null so the activity no longer holds the views. Both methods must list the same fields;
 * a field added to only one of them is either never assigned or keeps a stale view.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

// Generated code from Butter Knife. Do not modify!
public class MyCardActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.MyCardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field goes through the same two steps. findRequiredView finds the view under the given id
   * inside source and throws an exception when it is absent. castView then converts it to the
   * target field's type; the quoted field name is used only to describe a failure. The first
   * missing or mistyped view stops the method, so later fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused as scratch space for every lookup; it only ever holds the most recent view.
    View view;
    // An id missing from the activity layout makes this first lookup throw before any field has
    // been assigned.
    view = finder.findRequiredView(source, R.id.img_left_one_icon, "field 'img_left_one_icon'");
    target.img_left_one_icon = finder.castView(view, R.id.img_left_one_icon, "field 'img_left_one_icon'");
    view = finder.findRequiredView(source, R.id.img_left_tow_icon, "field 'img_left_tow_icon'");
    target.img_left_tow_icon = finder.castView(view, R.id.img_left_tow_icon, "field 'img_left_tow_icon'");
    view = finder.findRequiredView(source, R.id.img_right_one_icon, "field 'img_right_one_icon'");
    target.img_right_one_icon = finder.castView(view, R.id.img_right_one_icon, "field 'img_right_one_icon'");
    view = finder.findRequiredView(source, R.id.img_left_three_icon, "field 'img_left_three_icon'");
    target.img_left_three_icon = finder.castView(view, R.id.img_left_three_icon, "field 'img_left_three_icon'");
    view = finder.findRequiredView(source, R.id.img_right_tow_icon, "field 'img_right_tow_icon'");
    target.img_right_tow_icon = finder.castView(view, R.id.img_right_tow_icon, "field 'img_right_tow_icon'");
    view = finder.findRequiredView(source, R.id.img_right_three_icon, "field 'img_right_three_icon'");
    target.img_right_three_icon = finder.castView(view, R.id.img_right_three_icon, "field 'img_right_three_icon'");
    view = finder.findRequiredView(source, R.id.save_head_icon, "field 'save_head_icon'");
    target.save_head_icon = finder.castView(view, R.id.save_head_icon, "field 'save_head_icon'");
    // This view is cast to RecyclerView, unlike the image and layout fields around it. castView
    // takes its type from the field being assigned, so changing a field's declared type needs a
    // matching view in the layout.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.img_bottom_01, "field 'img_bottom_01'");
    target.img_bottom_01 = finder.castView(view, R.id.img_bottom_01, "field 'img_bottom_01'");
    view = finder.findRequiredView(source, R.id.img_bottom_02, "field 'img_bottom_02'");
    target.img_bottom_02 = finder.castView(view, R.id.img_bottom_02, "field 'img_bottom_02'");
    view = finder.findRequiredView(source, R.id.img_bottom_03, "field 'img_bottom_03'");
    target.img_bottom_03 = finder.castView(view, R.id.img_bottom_03, "field 'img_bottom_03'");
    view = finder.findRequiredView(source, R.id.img_bottom_04, "field 'img_bottom_04'");
    target.img_bottom_04 = finder.castView(view, R.id.img_bottom_04, "field 'img_bottom_04'");
    view = finder.findRequiredView(source, R.id.img_bottom_05, "field 'img_bottom_05'");
    target.img_bottom_05 = finder.castView(view, R.id.img_bottom_05, "field 'img_bottom_05'");
    view = finder.findRequiredView(source, R.id.relv_img_back_left_01, "field 'relv_img_back_left_01'");
    target.relv_img_back_left_01 = finder.castView(view, R.id.relv_img_back_left_01, "field 'relv_img_back_left_01'");
    view = finder.findRequiredView(source, R.id.relv_img_back_left_02, "field 'relv_img_back_left_02'");
    target.relv_img_back_left_02 = finder.castView(view, R.id.relv_img_back_left_02, "field 'relv_img_back_left_02'");
    view = finder.findRequiredView(source, R.id.relv_img_back_left_03, "field 'relv_img_back_left_03'");
    target.relv_img_back_left_03 = finder.castView(view, R.id.relv_img_back_left_03, "field 'relv_img_back_left_03'");
    view = finder.findRequiredView(source, R.id.relv_img_back_right_01, "field 'relv_img_back_right_01'");
    target.relv_img_back_right_01 = finder.castView(view, R.id.relv_img_back_right_01, "field 'relv_img_back_right_01'");
    view = finder.findRequiredView(source, R.id.relv_img_back_right_02, "field 'relv_img_back_right_02'");
    target.relv_img_back_right_02 = finder.castView(view, R.id.relv_img_back_right_02, "field 'relv_img_back_right_02'");
    view = finder.findRequiredView(source, R.id.relv_img_back_right_03, "field 'relv_img_back_right_03'");
    target.relv_img_back_right_03 = finder.castView(view, R.id.relv_img_back_right_03, "field 'relv_img_back_right_03'");
    view = finder.findRequiredView(source, R.id.relv_01, "field 'relv_01'");
    target.relv_01 = finder.castView(view, R.id.relv_01, "field 'relv_01'");
    view = finder.findRequiredView(source, R.id.relv_02, "field 'relv_02'");
    target.relv_02 = finder.castView(view, R.id.relv_02, "field 'relv_02'");
    view = finder.findRequiredView(source, R.id.relv_03, "field 'relv_03'");
    target.relv_03 = finder.castView(view, R.id.relv_03, "field 'relv_03'");
    view = finder.findRequiredView(source, R.id.relv_04, "field 'relv_04'");
    target.relv_04 = finder.castView(view, R.id.relv_04, "field 'relv_04'");
    view = finder.findRequiredView(source, R.id.relv_05, "field 'relv_05'");
    target.relv_05 = finder.castView(view, R.id.relv_05, "field 'relv_05'");
    // The id spelling btn_seng_to_friend is used verbatim and must match the layout resource
    // exactly.
    view = finder.findRequiredView(source, R.id.btn_seng_to_friend, "field 'btn_seng_to_friend'");
    target.btn_seng_to_friend = finder.castView(view, R.id.btn_seng_to_friend, "field 'btn_seng_to_friend'");
    view = finder.findRequiredView(source, R.id.tv_title_content, "field 'tv_title_content'");
    target.tv_title_content = finder.castView(view, R.id.tv_title_content, "field 'tv_title_content'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
    target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
    view = finder.findRequiredView(source, R.id.tv_nocontent, "field 'tv_nocontent'");
    target.tv_nocontent = finder.castView(view, R.id.tv_nocontent, "field 'tv_nocontent'");
    view = finder.findRequiredView(source, R.id.img_no_search, "field 'img_no_search'");
    target.img_no_search = finder.castView(view, R.id.img_no_search, "field 'img_no_search'");
    // Here the field and id names differ: the view with id status_view goes into mStatusView. The
    // quoted text names the Java field, so an error points at the field rather than the id.
    view = finder.findRequiredView(source, R.id.status_view, "field 'mStatusView'");
    target.mStatusView = finder.castView(view, R.id.status_view, "field 'mStatusView'");
    // The two give buttons are bound as different types, a TextView and a Button, to match their
    // field declarations.
    view = finder.findRequiredView(source, R.id.btn_give_redbag_nocan, "field 'btn_give_redbag_nocan'");
    target.btn_give_redbag_nocan = finder.castView(view, R.id.btn_give_redbag_nocan, "field 'btn_give_redbag_nocan'");
    view = finder.findRequiredView(source, R.id.btn_give_redbag_can, "field 'btn_give_redbag_can'");
    target.btn_give_redbag_can = finder.castView(view, R.id.btn_give_redbag_can, "field 'btn_give_redbag_can'");
    view = finder.findRequiredView(source, R.id.ll_message, "field 'll_message'");
    target.ll_message = finder.castView(view, R.id.ll_message, "field 'll_message'");
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
    target.ll_setting = finder.castView(view, R.id.ll_setting, "field 'll_setting'");
  }

  /**
   * Nulls each field in the same order as bind. It does not touch listeners or the views
   * themselves, so callers must not use these fields after this returns.
   */
  @Override public void unbind(T target) {
    target.img_left_one_icon = null;
    target.img_left_tow_icon = null;
    target.img_right_one_icon = null;
    target.img_left_three_icon = null;
    target.img_right_tow_icon = null;
    target.img_right_three_icon = null;
    target.save_head_icon = null;
    target.recyclerView = null;
    target.img_bottom_01 = null;
    target.img_bottom_02 = null;
    target.img_bottom_03 = null;
    target.img_bottom_04 = null;
    target.img_bottom_05 = null;
    target.relv_img_back_left_01 = null;
    target.relv_img_back_left_02 = null;
    target.relv_img_back_left_03 = null;
    target.relv_img_back_right_01 = null;
    target.relv_img_back_right_02 = null;
    target.relv_img_back_right_03 = null;
    target.relv_01 = null;
    target.relv_02 = null;
    target.relv_03 = null;
    target.relv_04 = null;
    target.relv_05 = null;
    target.btn_seng_to_friend = null;
    target.tv_title_content = null;
    target.tv_right = null;
    target.tv_nocontent = null;
    target.img_no_search = null;
    target.mStatusView = null;
    target.btn_give_redbag_nocan = null;
    target.btn_give_redbag_can = null;
    target.ll_message = null;
    target.ll_setting = null;
  }
}
