/*
 * Binds each view of a comment row into the matching CommentViewHolder field, and clears those
 * fields again. ButterKnife.bind(holder, view) in the holder's constructor leads to bind, which
 * looks up every view by resource id inside the row layout, casts it to the field's declared type
 * and assigns it. unbind sets the same fields back to null.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.view.component.AudioPlayItem;

/**
 * The bound T is CommentViewHolder or a subclass, so every field written below exists on the
 * target.
 */
public class ProductionDetailAdapter$CommentViewHolder$$ViewBinder<T extends ProductionDetailAdapter.CommentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is absent from source, and the quoted text names the field
   * in that error. A layout that drops any one of these views therefore fails when the row is
   * first inflated, not later when the field is used.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_comment_tips, "field 'tv_comment_tips'");
    target.tv_comment_tips = finder.castView(view, R.id.tv_comment_tips, "field 'tv_comment_tips'");
    view = finder.findRequiredView(source, R.id.ll_comment_tips, "field 'll_comment_tips'");
    target.ll_comment_tips = finder.castView(view, R.id.ll_comment_tips, "field 'll_comment_tips'");
    view = finder.findRequiredView(source, R.id.productUserIcon, "field 'productUserIcon'");
    target.productUserIcon = finder.castView(view, R.id.productUserIcon, "field 'productUserIcon'");
    view = finder.findRequiredView(source, R.id.tv_pro_user_nick, "field 'tv_pro_user_nick'");
    target.tv_pro_user_nick = finder.castView(view, R.id.tv_pro_user_nick, "field 'tv_pro_user_nick'");
    view = finder.findRequiredView(source, R.id.tv_pro_publish_time, "field 'tv_pro_publish_time'");
    target.tv_pro_publish_time = finder.castView(view, R.id.tv_pro_publish_time, "field 'tv_pro_publish_time'");
    view = finder.findRequiredView(source, R.id.tv_comment_text, "field 'tv_comment_text'");
    target.tv_comment_text = finder.castView(view, R.id.tv_comment_text, "field 'tv_comment_text'");
    view = finder.findRequiredView(source, R.id.tv_pro_user_isteacher, "field 'tv_pro_user_isteacher'");
    target.tv_pro_user_isteacher = finder.castView(view, R.id.tv_pro_user_isteacher, "field 'tv_pro_user_isteacher'");
    view = finder.findRequiredView(source, R.id.iv_praise_num, "field 'iv_praise_num'");
    target.iv_praise_num = finder.castView(view, R.id.iv_praise_num, "field 'iv_praise_num'");
    view = finder.findRequiredView(source, R.id.tv_praise_num, "field 'tv_praise_num'");
    target.tv_praise_num = finder.castView(view, R.id.tv_praise_num, "field 'tv_praise_num'");
    // The layout id and the field name are spelled differently here. The holder's @Bind uses the
    // same id, so a rename of either the id or the field must be made in both places.
    view = finder.findRequiredView(source, R.id.tv_pro_comment_deltet, "field 'tv_pro_comment_delete'");
    target.tv_pro_comment_delete = finder.castView(view, R.id.tv_pro_comment_deltet, "field 'tv_pro_comment_delete'");
    view = finder.findRequiredView(source, R.id.audio_item, "field 'audio_item'");
    target.audio_item = finder.castView(view, R.id.audio_item, "field 'audio_item'");
  }

  /**
   * Nulls the same eleven fields that bind assigned, so the holder no longer holds the row's views
   * once it is unbound.
   */
  @Override public void unbind(T target) {
    target.tv_comment_tips = null;
    target.ll_comment_tips = null;
    target.productUserIcon = null;
    target.tv_pro_user_nick = null;
    target.tv_pro_publish_time = null;
    target.tv_comment_text = null;
    target.tv_pro_user_isteacher = null;
    target.iv_praise_num = null;
    target.tv_praise_num = null;
    target.tv_pro_comment_delete = null;
    target.audio_item = null;
  }
}
