/*
 * Connects sixteen ActiveRuleActivity view fields to their layout views by id: the avatar, the
 * countdown, the time text, five rule texts, five bottom images, the card link, the status view
 * and the settings row. unbind clears the same sixteen fields. No listeners are attached here.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class ActiveRuleActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.ActiveRuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView makes every id mandatory, so a layout missing any one fails the whole bind
    // with an error quoting the description. castView then converts the found view to the field's
    // declared type, such as SimpleDraweeView for this avatar.
    view = finder.findRequiredView(source, R.id.save_head_icon, "field 'save_head_icon'");
    target.save_head_icon = finder.castView(view, R.id.save_head_icon, "field 'save_head_icon'");
    view = finder.findRequiredView(source, R.id.countDownTimer, "field 'countDownTimer'");
    target.countDownTimer = finder.castView(view, R.id.countDownTimer, "field 'countDownTimer'");
    view = finder.findRequiredView(source, R.id.tv_activity_time, "field 'tv_activity_time'");
    target.tv_activity_time = finder.castView(view, R.id.tv_activity_time, "field 'tv_activity_time'");
    // tv_01 to tv_05 later receive the five rule texts, taken from list indexes 0 to 4 in
    // getActivityDetailData.
    view = finder.findRequiredView(source, R.id.tv_01, "field 'tv_01'");
    target.tv_01 = finder.castView(view, R.id.tv_01, "field 'tv_01'");
    view = finder.findRequiredView(source, R.id.tv_02, "field 'tv_02'");
    target.tv_02 = finder.castView(view, R.id.tv_02, "field 'tv_02'");
    view = finder.findRequiredView(source, R.id.tv_03, "field 'tv_03'");
    target.tv_03 = finder.castView(view, R.id.tv_03, "field 'tv_03'");
    view = finder.findRequiredView(source, R.id.tv_04, "field 'tv_04'");
    target.tv_04 = finder.castView(view, R.id.tv_04, "field 'tv_04'");
    view = finder.findRequiredView(source, R.id.tv_05, "field 'tv_05'");
    target.tv_05 = finder.castView(view, R.id.tv_05, "field 'tv_05'");
    // tv_go_mycard sits between the first and second bottom images in lookup order. Each lookup is
    // independent, so the order does not change the result.
    view = finder.findRequiredView(source, R.id.img_bottom_01, "field 'img_bottom_01'");
    target.img_bottom_01 = finder.castView(view, R.id.img_bottom_01, "field 'img_bottom_01'");
    view = finder.findRequiredView(source, R.id.tv_go_mycard, "field 'tv_go_mycard'");
    target.tv_go_mycard = finder.castView(view, R.id.tv_go_mycard, "field 'tv_go_mycard'");
    view = finder.findRequiredView(source, R.id.img_bottom_02, "field 'img_bottom_02'");
    target.img_bottom_02 = finder.castView(view, R.id.img_bottom_02, "field 'img_bottom_02'");
    view = finder.findRequiredView(source, R.id.img_bottom_03, "field 'img_bottom_03'");
    target.img_bottom_03 = finder.castView(view, R.id.img_bottom_03, "field 'img_bottom_03'");
    view = finder.findRequiredView(source, R.id.img_bottom_04, "field 'img_bottom_04'");
    target.img_bottom_04 = finder.castView(view, R.id.img_bottom_04, "field 'img_bottom_04'");
    view = finder.findRequiredView(source, R.id.img_bottom_05, "field 'img_bottom_05'");
    target.img_bottom_05 = finder.castView(view, R.id.img_bottom_05, "field 'img_bottom_05'");
    // The field mStatusView is bound to the id status_view. The description uses the field name,
    // so an error points to the Java field rather than to the id.
    view = finder.findRequiredView(source, R.id.status_view, "field 'mStatusView'");
    target.mStatusView = finder.castView(view, R.id.status_view, "field 'mStatusView'");
    // Only the reference is set here. The activity attaches the click listener that closes the
    // screen.
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
    target.ll_setting = finder.castView(view, R.id.ll_setting, "field 'll_setting'");
  }

  /**
   * Sets all sixteen fields assigned in bind back to null, in the same order, so the activity
   * stops referencing its views.
   */
  @Override public void unbind(T target) {
    target.save_head_icon = null;
    target.countDownTimer = null;
    target.tv_activity_time = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;
    target.tv_04 = null;
    target.tv_05 = null;
    target.img_bottom_01 = null;
    target.tv_go_mycard = null;
    target.img_bottom_02 = null;
    target.img_bottom_03 = null;
    target.img_bottom_04 = null;
    target.img_bottom_05 = null;
    target.mStatusView = null;
    target.ll_setting = null;
  }
}
