/*
 * Attaches each view field of a NewsFragAdapter.NewsFragHolder to the matching view in a row
 * layout, and detaches them again. bind runs once per holder: for each field it looks up the id in
 * the source view and casts the result to the field's declared type. unbind sets the same 29
 * fields back to null. ButterKnife.bind(this, view) in the holder's constructor finds this class
 * by its name and calls bind, so any field added to the holder with @Bind must also appear here.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.view.component.AudioPlayItem;
import com.daltedor.painting.view.component.FolderTextView;
import com.daltedor.painting.view.component.MessureGridView;
import com.daltedor.painting.view.component.NineGridView;
import com.daltedor.painting.view.component.bannerview.ConvenientBanner;

/**
 * The type parameter lets a subclass of NewsFragHolder reuse this binder, because bind and unbind
 * only touch fields declared on NewsFragHolder itself.
 */
public class NewsFragAdapter$NewsFragHolder$$ViewBinder<T extends NewsFragAdapter.NewsFragHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated row passed to ButterKnife.bind, and finder performs the lookups inside
   * it. Each lookup is required, so the row layout must contain every id below. Lookups do not
   * depend on each other, so their order does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument is only a description of the field, used in the error message when the id
    // is not found in the row.
    view = finder.findRequiredView(source, R.id.newsUserIcon, "field 'newsUserIcon'");
    // castView returns the view as the field's own type, here SimpleDraweeView. If the layout
    // declares a different widget class for this id, the cast fails and the message names the
    // field.
    target.newsUserIcon = finder.castView(view, R.id.newsUserIcon, "field 'newsUserIcon'");
    view = finder.findRequiredView(source, R.id.tv_user_nick, "field 'tv_user_nick'");
    target.tv_user_nick = finder.castView(view, R.id.tv_user_nick, "field 'tv_user_nick'");
    view = finder.findRequiredView(source, R.id.tv_news_content, "field 'tv_news_content'");
    target.tv_news_content = finder.castView(view, R.id.tv_news_content, "field 'tv_news_content'");
    view = finder.findRequiredView(source, R.id.tv_news_publish_time, "field 'tv_news_publish_time'");
    target.tv_news_publish_time = finder.castView(view, R.id.tv_news_publish_time, "field 'tv_news_publish_time'");
    view = finder.findRequiredView(source, R.id.tv_news_publish_delete, "field 'tv_news_publish_delete'");
    target.tv_news_publish_delete = finder.castView(view, R.id.tv_news_publish_delete, "field 'tv_news_publish_delete'");
    view = finder.findRequiredView(source, R.id.img_follow, "field 'img_follow'");
    target.img_follow = finder.castView(view, R.id.img_follow, "field 'img_follow'");
    view = finder.findRequiredView(source, R.id.news_pic, "field 'news_pic'");
    target.news_pic = finder.castView(view, R.id.news_pic, "field 'news_pic'");
    view = finder.findRequiredView(source, R.id.tv_news_pk, "field 'tv_news_pk'");
    target.tv_news_pk = finder.castView(view, R.id.tv_news_pk, "field 'tv_news_pk'");
    view = finder.findRequiredView(source, R.id.homeBanner, "field 'homeBanner'");
    target.homeBanner = finder.castView(view, R.id.homeBanner, "field 'homeBanner'");
    view = finder.findRequiredView(source, R.id.audio_item, "field 'audio_item'");
    target.audio_item = finder.castView(view, R.id.audio_item, "field 'audio_item'");
    view = finder.findRequiredView(source, R.id.iv_praise_num, "field 'iv_praise_num'");
    target.iv_praise_num = finder.castView(view, R.id.iv_praise_num, "field 'iv_praise_num'");
    view = finder.findRequiredView(source, R.id.tv_praise_num, "field 'tv_praise_num'");
    target.tv_praise_num = finder.castView(view, R.id.tv_praise_num, "field 'tv_praise_num'");
    view = finder.findRequiredView(source, R.id.tv_pro_user_isteacher, "field 'tv_pro_user_isteacher'");
    target.tv_pro_user_isteacher = finder.castView(view, R.id.tv_pro_user_isteacher, "field 'tv_pro_user_isteacher'");
    view = finder.findRequiredView(source, R.id.relv_all_type, "field 'relv_all_type'");
    target.relv_all_type = finder.castView(view, R.id.relv_all_type, "field 'relv_all_type'");
    view = finder.findRequiredView(source, R.id.relv_message_layout, "field 'relv_message_layout'");
    target.relv_message_layout = finder.castView(view, R.id.relv_message_layout, "field 'relv_message_layout'");
    view = finder.findRequiredView(source, R.id.img_notify_title, "field 'img_notify_title'");
    target.img_notify_title = finder.castView(view, R.id.img_notify_title, "field 'img_notify_title'");
    view = finder.findRequiredView(source, R.id.tv_notify_content, "field 'tv_notify_content'");
    target.tv_notify_content = finder.castView(view, R.id.tv_notify_content, "field 'tv_notify_content'");
    view = finder.findRequiredView(source, R.id.tv_news_praise, "field 'tv_news_praise'");
    target.tv_news_praise = finder.castView(view, R.id.tv_news_praise, "field 'tv_news_praise'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tv_comment_num'");
    target.tv_comment_num = finder.castView(view, R.id.tv_comment_num, "field 'tv_comment_num'");
    view = finder.findRequiredView(source, R.id.tv_share_num, "field 'tv_share_num'");
    target.tv_share_num = finder.castView(view, R.id.tv_share_num, "field 'tv_share_num'");
    view = finder.findRequiredView(source, R.id.nine_praise_gridview, "field 'nine_praise_gridview'");
    target.nine_praise_gridview = finder.castView(view, R.id.nine_praise_gridview, "field 'nine_praise_gridview'");
    view = finder.findRequiredView(source, R.id.gl_news_praise_grid, "field 'gl_news_praise_grid'");
    target.gl_news_praise_grid = finder.castView(view, R.id.gl_news_praise_grid, "field 'gl_news_praise_grid'");
    // This field is a plain View, so the found view is stored directly and no cast is needed.
    view = finder.findRequiredView(source, R.id.view_praise_comment_line, "field 'view_praise_comment_line'");
    target.view_praise_comment_line = view;
    view = finder.findRequiredView(source, R.id.lv_comment_list, "field 'lv_comment_list'");
    target.lv_comment_list = finder.castView(view, R.id.lv_comment_list, "field 'lv_comment_list'");
    view = finder.findRequiredView(source, R.id.ll_praiseBtn, "field 'll_praiseBtn'");
    target.ll_praiseBtn = finder.castView(view, R.id.ll_praiseBtn, "field 'll_praiseBtn'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'll_comment'");
    target.ll_comment = finder.castView(view, R.id.ll_comment, "field 'll_comment'");
    view = finder.findRequiredView(source, R.id.ll_share, "field 'll_share'");
    target.ll_share = finder.castView(view, R.id.ll_share, "field 'll_share'");
    view = finder.findRequiredView(source, R.id.ll_praise, "field 'll_praise'");
    target.ll_praise = finder.castView(view, R.id.ll_praise, "field 'll_praise'");
    view = finder.findRequiredView(source, R.id.ll_comment_praise, "field 'll_comment_praise'");
    target.ll_comment_praise = finder.castView(view, R.id.ll_comment_praise, "field 'll_comment_praise'");
  }

  /**
   * Nulls only the view fields that bind filled. The holder's three child adapters are left as
   * they are, since this class never assigned them.
   */
  @Override public void unbind(T target) {
    target.newsUserIcon = null;
    target.tv_user_nick = null;
    target.tv_news_content = null;
    target.tv_news_publish_time = null;
    target.tv_news_publish_delete = null;
    target.img_follow = null;
    target.news_pic = null;
    target.tv_news_pk = null;
    target.homeBanner = null;
    target.audio_item = null;
    target.iv_praise_num = null;
    target.tv_praise_num = null;
    target.tv_pro_user_isteacher = null;
    target.relv_all_type = null;
    target.relv_message_layout = null;
    target.img_notify_title = null;
    target.tv_notify_content = null;
    target.tv_news_praise = null;
    target.tv_comment_num = null;
    target.tv_share_num = null;
    target.nine_praise_gridview = null;
    target.gl_news_praise_grid = null;
    target.view_praise_comment_line = null;
    target.lv_comment_list = null;
    target.ll_praiseBtn = null;
    target.ll_comment = null;
    target.ll_share = null;
    target.ll_praise = null;
    target.ll_comment_praise = null;
  }
}
