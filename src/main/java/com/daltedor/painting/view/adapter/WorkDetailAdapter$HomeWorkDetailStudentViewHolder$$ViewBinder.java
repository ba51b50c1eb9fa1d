/*
 * Connects a student row's holder to the views inside that row. The holder's constructor calls
 * ButterKnife.bind, which reaches bind here. bind looks up each view by its resource id inside the
 * source view and stores it in the holder field of the same name. unbind later sets those same
 * fields back to null.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class WorkDetailAdapter$HomeWorkDetailStudentViewHolder$$ViewBinder<T extends com.daltedor.painting.view.adapter.WorkDetailAdapter.HomeWorkDetailStudentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup comes in two steps. findRequiredView fails, naming the field from its description
   * string, when the id is absent from the inflated row. castView then converts the view to the
   * field's declared type, such as TextView or NineGridView, and also reports a type mismatch by
   * that description. The fields are filled in layout-id order, but no field depends on another,
   * so the order carries no meaning.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_work_tips, "field 'tv_work_tips'");
    target.tv_work_tips = finder.castView(view, R.id.tv_work_tips, "field 'tv_work_tips'");
    view = finder.findRequiredView(source, R.id.ll_work_tips, "field 'll_work_tips'");
    target.ll_work_tips = finder.castView(view, R.id.ll_work_tips, "field 'll_work_tips'");
    view = finder.findRequiredView(source, R.id.newsUserIcon, "field 'newsUserIcon'");
    target.newsUserIcon = finder.castView(view, R.id.newsUserIcon, "field 'newsUserIcon'");
    view = finder.findRequiredView(source, R.id.tv_user_nick, "field 'tv_user_nick'");
    target.tv_user_nick = finder.castView(view, R.id.tv_user_nick, "field 'tv_user_nick'");
    view = finder.findRequiredView(source, R.id.tv_news_content, "field 'tv_news_content'");
    target.tv_news_content = finder.castView(view, R.id.tv_news_content, "field 'tv_news_content'");
    view = finder.findRequiredView(source, R.id.tv_news_publish_time, "field 'tv_news_publish_time'");
    target.tv_news_publish_time = finder.castView(view, R.id.tv_news_publish_time, "field 'tv_news_publish_time'");
    view = finder.findRequiredView(source, R.id.tv_news_publish_delete, "field 'tv_news_publish_delete'");
    target.tv_news_publish_delete = finder.castView(view, R.id.tv_news_publish_delete, "field 'tv_news_publish_delete'");
    view = finder.findRequiredView(source, R.id.iv_praise_num, "field 'iv_praise_num'");
    target.iv_praise_num = finder.castView(view, R.id.iv_praise_num, "field 'iv_praise_num'");
    view = finder.findRequiredView(source, R.id.tv_praise_num, "field 'tv_praise_num'");
    target.tv_praise_num = finder.castView(view, R.id.tv_praise_num, "field 'tv_praise_num'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tv_comment_num'");
    target.tv_comment_num = finder.castView(view, R.id.tv_comment_num, "field 'tv_comment_num'");
    view = finder.findRequiredView(source, R.id.tv_share_num, "field 'tv_share_num'");
    target.tv_share_num = finder.castView(view, R.id.tv_share_num, "field 'tv_share_num'");
    view = finder.findRequiredView(source, R.id.nine_praise_gridview, "field 'nine_praise_gridview'");
    target.nine_praise_gridview = finder.castView(view, R.id.nine_praise_gridview, "field 'nine_praise_gridview'");
    // view_divder is declared as a plain View, so the found view is assigned directly with no
    // castView step.
    view = finder.findRequiredView(source, R.id.view_divder, "field 'view_divder'");
    target.view_divder = view;
    view = finder.findRequiredView(source, R.id.ll_praiseBtn, "field 'll_praiseBtn'");
    target.ll_praiseBtn = finder.castView(view, R.id.ll_praiseBtn, "field 'll_praiseBtn'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'll_comment'");
    target.ll_comment = finder.castView(view, R.id.ll_comment, "field 'll_comment'");
    view = finder.findRequiredView(source, R.id.ll_share, "field 'll_share'");
    target.ll_share = finder.castView(view, R.id.ll_share, "field 'll_share'");
  }

  /**
   * Clears all sixteen references set in bind, so the holder stops pointing at views of a layout
   * that may be discarded.
   */
  @Override public void unbind(T target) {
    target.tv_work_tips = null;
    target.ll_work_tips = null;
    target.newsUserIcon = null;
    target.tv_user_nick = null;
    target.tv_news_content = null;
    target.tv_news_publish_time = null;
    target.tv_news_publish_delete = null;
    target.iv_praise_num = null;
    target.tv_praise_num = null;
    target.tv_comment_num = null;
    target.tv_share_num = null;
    target.nine_praise_gridview = null;
    target.view_divder = null;
    target.ll_praiseBtn = null;
    target.ll_comment = null;
    target.ll_share = null;
  }
}
