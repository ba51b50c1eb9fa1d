/*
 * Binds each view of the production header row into the matching ProductionDetailFirstViewHolder
 * field, and clears those fields again. The holder's constructor calls ButterKnife.bind, which
 * reaches bind; bind resolves every id inside the header layout passed as source, casts the view
 * to the field's type and assigns it. Several ids are shared with the comment row, such as
 * productUserIcon and tv_praise_num, but lookups stay inside the given source view, so the two row
 * types never pick up each other's views. unbind sets every assigned field back to null.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.view.component.MessureGridView;

/**
 * T is bounded by the header holder, so every field assigned below is known to exist on the
 * target.
 */
public class ProductionDetailAdapter$ProductionDetailFirstViewHolder$$ViewBinder<T extends ProductionDetailAdapter.ProductionDetailFirstViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.productUserIcon, "field 'productUserIcon'");
    target.productUserIcon = finder.castView(view, R.id.productUserIcon, "field 'productUserIcon'");
    view = finder.findRequiredView(source, R.id.tv_pro_user_nick, "field 'tv_pro_user_nick'");
    target.tv_pro_user_nick = finder.castView(view, R.id.tv_pro_user_nick, "field 'tv_pro_user_nick'");
    view = finder.findRequiredView(source, R.id.tv_pro_publish_time, "field 'tv_pro_publish_time'");
    target.tv_pro_publish_time = finder.castView(view, R.id.tv_pro_publish_time, "field 'tv_pro_publish_time'");
    view = finder.findRequiredView(source, R.id.userProductImg, "field 'userProductImg'");
    target.userProductImg = finder.castView(view, R.id.userProductImg, "field 'userProductImg'");
    view = finder.findRequiredView(source, R.id.tv_praise_num, "field 'tv_praise_num'");
    target.tv_praise_num = finder.castView(view, R.id.tv_praise_num, "field 'tv_praise_num'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'll_comment'");
    target.ll_comment = finder.castView(view, R.id.ll_comment, "field 'll_comment'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tv_comment_num'");
    target.tv_comment_num = finder.castView(view, R.id.tv_comment_num, "field 'tv_comment_num'");
    view = finder.findRequiredView(source, R.id.iv_praise_num, "field 'iv_praise_num'");
    target.iv_praise_num = finder.castView(view, R.id.iv_praise_num, "field 'iv_praise_num'");
    view = finder.findRequiredView(source, R.id.iv_share_num, "field 'iv_share_num'");
    target.iv_share_num = finder.castView(view, R.id.iv_share_num, "field 'iv_share_num'");
    // The holder's constructor calls setAdapter on this grid right after binding returns, so this
    // assignment must succeed before that call or the constructor would dereference null.
    view = finder.findRequiredView(source, R.id.gl_news_praise_grid, "field 'gl_news_praise_grid'");
    target.gl_news_praise_grid = finder.castView(view, R.id.gl_news_praise_grid, "field 'gl_news_praise_grid'");
    view = finder.findRequiredView(source, R.id.custom_arrow_image, "field 'custom_arrow_image'");
    target.custom_arrow_image = finder.castView(view, R.id.custom_arrow_image, "field 'custom_arrow_image'");
    view = finder.findRequiredView(source, R.id.ll_custom_arrow, "field 'll_custom_arrow'");
    target.ll_custom_arrow = finder.castView(view, R.id.ll_custom_arrow, "field 'll_custom_arrow'");
    view = finder.findRequiredView(source, R.id.tv_pro_user_isteacher, "field 'tv_pro_user_isteacher'");
    target.tv_pro_user_isteacher = finder.castView(view, R.id.tv_pro_user_isteacher, "field 'tv_pro_user_isteacher'");
    view = finder.findRequiredView(source, R.id.tv_detail_praise, "field 'tv_detail_praise'");
    target.tv_detail_praise = finder.castView(view, R.id.tv_detail_praise, "field 'tv_detail_praise'");
    view = finder.findRequiredView(source, R.id.tv_news_delete, "field 'tv_news_delete'");
    target.tv_news_delete = finder.castView(view, R.id.tv_news_delete, "field 'tv_news_delete'");
    view = finder.findRequiredView(source, R.id.tv_product_content, "field 'tv_product_content'");
    target.tv_product_content = finder.castView(view, R.id.tv_product_content, "field 'tv_product_content'");
    view = finder.findRequiredView(source, R.id.tv_pro_comment_num, "field 'tv_pro_comment_num'");
    target.tv_pro_comment_num = finder.castView(view, R.id.tv_pro_comment_num, "field 'tv_pro_comment_num'");
    // The adapter toggles this view between VISIBLE and GONE from the comment count on every bind,
    // so it has to be present in the layout even when comments exist.
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
  }

  /**
   * Nulls all eighteen fields assigned in bind. newsFragPrasieImgAdapter is not touched here
   * because it is created by the holder itself, not bound from the layout.
   */
  @Override public void unbind(T target) {
    target.productUserIcon = null;
    target.tv_pro_user_nick = null;
    target.tv_pro_publish_time = null;
    target.userProductImg = null;
    target.tv_praise_num = null;
    target.ll_comment = null;
    target.tv_comment_num = null;
    target.iv_praise_num = null;
    target.iv_share_num = null;
    target.gl_news_praise_grid = null;
    target.custom_arrow_image = null;
    target.ll_custom_arrow = null;
    target.tv_pro_user_isteacher = null;
    target.tv_detail_praise = null;
    target.tv_news_delete = null;
    target.tv_product_content = null;
    target.tv_pro_comment_num = null;
    target.tv_empty = null;
  }
}
