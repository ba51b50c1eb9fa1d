/*
 * Connects the activity's view fields to the views of its inflated layout, and later drops those
 * references. bind looks up each view by its resource id through the supplied Finder, casts it to
 * the field's declared type and stores it on the target. unbind sets the same sixteen fields back
 * to null, so a field added to one method must be added to the other.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;

public class SaveCompleteHomeWork$$ViewBinder<T extends com.daltedor.painting.view.activity.SaveCompleteHomeWork> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the Finder searches, such as the activity itself when bound through
   * ButterKnife.bind(this). Every view here is required, so a missing id or a view of the wrong
   * type makes findRequiredView or castView throw, with the quoted field description in the
   * message. Fields after the failing one stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view variable is reused for each lookup. Each pair of lines finds a view by id and then
    // casts it to the field's type, so changing a widget's class in the layout must be matched by
    // the field declared in the activity.
    view = finder.findRequiredView(source, R.id.save_btn, "field 'save_btn'");
    target.save_btn = finder.castView(view, R.id.save_btn, "field 'save_btn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
    target.title_layout = finder.castView(view, R.id.title_layout, "field 'title_layout'");
    view = finder.findRequiredView(source, R.id.save_head_icon, "field 'save_head_icon'");
    target.save_head_icon = finder.castView(view, R.id.save_head_icon, "field 'save_head_icon'");
    view = finder.findRequiredView(source, R.id.tv_study_daynum, "field 'tv_study_daynum'");
    target.tv_study_daynum = finder.castView(view, R.id.tv_study_daynum, "field 'tv_study_daynum'");
    view = finder.findRequiredView(source, R.id.tv_commit_homework, "field 'tv_commit_homework'");
    target.tv_commit_homework = finder.castView(view, R.id.tv_commit_homework, "field 'tv_commit_homework'");
    view = finder.findRequiredView(source, R.id.im_today_homework, "field 'im_today_homework'");
    target.im_today_homework = finder.castView(view, R.id.im_today_homework, "field 'im_today_homework'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.tv_content_title, "field 'tv_content_title'");
    target.tv_content_title = finder.castView(view, R.id.tv_content_title, "field 'tv_content_title'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.imageButton_back, "field 'imageButton_back'");
    target.imageButton_back = finder.castView(view, R.id.imageButton_back, "field 'imageButton_back'");
    view = finder.findRequiredView(source, R.id.im_erwei_code, "field 'im_erwei_code'");
    target.im_erwei_code = finder.castView(view, R.id.im_erwei_code, "field 'im_erwei_code'");
    view = finder.findRequiredView(source, R.id.share_image_back, "field 'share_image_back'");
    target.share_image_back = finder.castView(view, R.id.share_image_back, "field 'share_image_back'");
    view = finder.findRequiredView(source, R.id.img_weachet_friend, "field 'img_weachet_friend'");
    target.img_weachet_friend = finder.castView(view, R.id.img_weachet_friend, "field 'img_weachet_friend'");
    view = finder.findRequiredView(source, R.id.img_weibo, "field 'img_weibo'");
    target.img_weibo = finder.castView(view, R.id.img_weibo, "field 'img_weibo'");
    view = finder.findRequiredView(source, R.id.img_weachet_onself, "field 'img_weachet_onself'");
    target.img_weachet_onself = finder.castView(view, R.id.img_weachet_onself, "field 'img_weachet_onself'");
  }

  /**
   * Clearing the fields releases the activity's hold on its views. After this call, any use of
   * them in the activity throws a NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.save_btn = null;
    target.tv_title = null;
    target.title_layout = null;
    target.save_head_icon = null;
    target.tv_study_daynum = null;
    target.tv_commit_homework = null;
    target.im_today_homework = null;
    target.tv_content = null;
    target.tv_content_title = null;
    target.tv_user_name = null;
    target.imageButton_back = null;
    target.im_erwei_code = null;
    target.share_image_back = null;
    target.img_weachet_friend = null;
    target.img_weibo = null;
    target.img_weachet_onself = null;
  }
}
