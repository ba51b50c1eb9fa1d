/*
 * Wires the sixteen views of the post header row into its holder, and releases them again.
 * ButterKnife.bind, called from the holder's constructor, finds this class by the holder's class
 * name and runs bind against the inflated header layout. Right after that, the holder uses the
 * filled fields, such as the praise grid. unbind mirrors bind field by field.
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
import com.daltedor.painting.view.component.NineGridView;

public class NewsDetailAdapter$NewsDetailFirstViewHolder$$ViewBinder<T extends NewsDetailAdapter.NewsDetailFirstViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If the header layout lacks any of these ids, findRequiredView throws
   * and names that field. castView throws if the view cannot be cast to the field's declared type,
   * for example if userProductImg were not a NineGridView. Lookups run in sequence, so the first
   * failure stops binding and leaves the later fields null.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tv_comment_num'");
    target.tv_comment_num = finder.castView(view, R.id.tv_comment_num, "field 'tv_comment_num'");
    view = finder.findRequiredView(source, R.id.iv_praise_num, "field 'iv_praise_num'");
    target.iv_praise_num = finder.castView(view, R.id.iv_praise_num, "field 'iv_praise_num'");
    view = finder.findRequiredView(source, R.id.img_follow, "field 'img_follow'");
    target.img_follow = finder.castView(view, R.id.img_follow, "field 'img_follow'");
    view = finder.findRequiredView(source, R.id.ll_share, "field 'll_share'");
    target.ll_share = finder.castView(view, R.id.ll_share, "field 'll_share'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'll_comment'");
    target.ll_comment = finder.castView(view, R.id.ll_comment, "field 'll_comment'");
    // gl_news_praise_grid must be filled here because the holder's constructor sets the praise
    // avatar adapter on it as soon as bind returns.
    view = finder.findRequiredView(source, R.id.gl_news_praise_grid, "field 'gl_news_praise_grid'");
    target.gl_news_praise_grid = finder.castView(view, R.id.gl_news_praise_grid, "field 'gl_news_praise_grid'");
    view = finder.findRequiredView(source, R.id.ll_custom_arrow, "field 'll_custom_arrow'");
    target.ll_custom_arrow = finder.castView(view, R.id.ll_custom_arrow, "field 'll_custom_arrow'");
    view = finder.findRequiredView(source, R.id.tv_detail_praise, "field 'tv_detail_praise'");
    target.tv_detail_praise = finder.castView(view, R.id.tv_detail_praise, "field 'tv_detail_praise'");
    view = finder.findRequiredView(source, R.id.tv_news_delete, "field 'tv_news_delete'");
    target.tv_news_delete = finder.castView(view, R.id.tv_news_delete, "field 'tv_news_delete'");
    // tv_product_content is bound near the end here, although the holder declares it fifth. The
    // order only decides which missing id is reported first.
    view = finder.findRequiredView(source, R.id.tv_product_content, "field 'tv_product_content'");
    target.tv_product_content = finder.castView(view, R.id.tv_product_content, "field 'tv_product_content'");
    view = finder.findRequiredView(source, R.id.tv_pro_comment_num, "field 'tv_pro_comment_num'");
    target.tv_pro_comment_num = finder.castView(view, R.id.tv_pro_comment_num, "field 'tv_pro_comment_num'");
  }

  /**
   * Clears all sixteen fields bound above, in the same order, so a holder kept after its row is
   * gone no longer holds the views. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.productUserIcon = null;
    target.tv_pro_user_nick = null;
    target.tv_pro_publish_time = null;
    target.userProductImg = null;
    target.tv_praise_num = null;
    target.tv_comment_num = null;
    target.iv_praise_num = null;
    target.img_follow = null;
    target.ll_share = null;
    target.ll_comment = null;
    target.gl_news_praise_grid = null;
    target.ll_custom_arrow = null;
    target.tv_detail_praise = null;
    target.tv_news_delete = null;
    target.tv_product_content = null;
    target.tv_pro_comment_num = null;
  }
}
