/*
 * Populates the view fields of a MomentListAdapter.MomentListViewHolder from a moment row layout,
 * and clears them again. bind looks up each of the twelve ids in source through the Finder, then
 * casts the found view to the field's declared type before assigning it. A layout that lacks one
 * of these ids, or holds it as an incompatible view type, therefore fails during binding rather
 * than at first use. unbind resets the same twelve fields to null so the holder lets go of its
 * views.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.view.component.FolderTextView;
import com.daltedor.painting.view.component.MessureGridView;

public class MomentListAdapter$MomentListViewHolder$$ViewBinder<T extends MomentListAdapter.MomentListViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step reuses the local view: find the required view by id, then cast and store it. The
   * quoted field name goes into the error raised when the lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.newsUserIcon, "field 'newsUserIcon'");
    target.newsUserIcon = finder.castView(view, R.id.newsUserIcon, "field 'newsUserIcon'");
    view = finder.findRequiredView(source, R.id.tv_user_nick, "field 'tv_user_nick'");
    target.tv_user_nick = finder.castView(view, R.id.tv_user_nick, "field 'tv_user_nick'");
    view = finder.findRequiredView(source, R.id.tv_news_content, "field 'tv_news_content'");
    target.tv_news_content = finder.castView(view, R.id.tv_news_content, "field 'tv_news_content'");
    view = finder.findRequiredView(source, R.id.gl_news_frag_grid, "field 'gl_news_frag_grid'");
    target.gl_news_frag_grid = finder.castView(view, R.id.gl_news_frag_grid, "field 'gl_news_frag_grid'");
    view = finder.findRequiredView(source, R.id.tv_news_publish_time, "field 'tv_news_publish_time'");
    target.tv_news_publish_time = finder.castView(view, R.id.tv_news_publish_time, "field 'tv_news_publish_time'");
    view = finder.findRequiredView(source, R.id.tv_delete_moment, "field 'tv_delete_moment'");
    target.tv_delete_moment = finder.castView(view, R.id.tv_delete_moment, "field 'tv_delete_moment'");
    view = finder.findRequiredView(source, R.id.tv_praise_num, "field 'tv_praise_num'");
    target.tv_praise_num = finder.castView(view, R.id.tv_praise_num, "field 'tv_praise_num'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tv_comment_num'");
    target.tv_comment_num = finder.castView(view, R.id.tv_comment_num, "field 'tv_comment_num'");
    view = finder.findRequiredView(source, R.id.tv_share_num, "field 'tv_share_num'");
    target.tv_share_num = finder.castView(view, R.id.tv_share_num, "field 'tv_share_num'");
    view = finder.findRequiredView(source, R.id.ll_share, "field 'll_share'");
    target.ll_share = finder.castView(view, R.id.ll_share, "field 'll_share'");
    view = finder.findRequiredView(source, R.id.ll_praise, "field 'll_praise'");
    target.ll_praise = finder.castView(view, R.id.ll_praise, "field 'll_praise'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'll_comment'");
    target.ll_comment = finder.castView(view, R.id.ll_comment, "field 'll_comment'");
  }

  /**
   * Resets fields in the same order bind fills them. A field added to bind also needs a reset
   * here, or the holder keeps that view referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.newsUserIcon = null;
    target.tv_user_nick = null;
    target.tv_news_content = null;
    target.gl_news_frag_grid = null;
    target.tv_news_publish_time = null;
    target.tv_delete_moment = null;
    target.tv_praise_num = null;
    target.tv_comment_num = null;
    target.tv_share_num = null;
    target.ll_share = null;
    target.ll_praise = null;
    target.ll_comment = null;
  }
}
