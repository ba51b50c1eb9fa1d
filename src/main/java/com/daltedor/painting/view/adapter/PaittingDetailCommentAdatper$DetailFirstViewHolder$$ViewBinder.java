/*
 * Connects the header holder of the painting detail adapter, the row at position 0, to the views
 * in the header layout. bind looks up each id in the inflated header and stores the cast view in
 * the holder field of the same name; unbind clears them. The holder constructor calls bind before
 * it sets the praise grid's adapter, so gl_news_praise_grid is already filled at that point.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.view.component.MessureGridView;

public class PaittingDetailCommentAdatper$DetailFirstViewHolder$$ViewBinder<T extends PaittingDetailCommentAdatper.DetailFirstViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required; a missing id or a view of another class makes the finder fail
   * with a message naming the field. Ids such as iv_praise_num and tv_pro_user_isteacher also
   * appear in the comment row, but each binder searches only its own row view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gl_news_praise_grid, "field 'gl_news_praise_grid'");
    // The grid is cast to the app's MessureGridView, so the header layout must use that class
    // under this id.
    target.gl_news_praise_grid = (MessureGridView) finder.castView(view, R.id.gl_news_praise_grid, "field 'gl_news_praise_grid'");
    view = finder.findRequiredView(source, R.id.img_follow, "field 'img_follow'");
    target.img_follow = (ImageView) finder.castView(view, R.id.img_follow, "field 'img_follow'");
    view = finder.findRequiredView(source, R.id.iv_praise_num, "field 'iv_praise_num'");
    target.iv_praise_num = (ImageView) finder.castView(view, R.id.iv_praise_num, "field 'iv_praise_num'");
    view = finder.findRequiredView(source, R.id.tv_product_content, "field 'tv_product_content'");
    target.tv_product_content = (TextView) finder.castView(view, R.id.tv_product_content, "field 'tv_product_content'");
    view = finder.findRequiredView(source, R.id.tv_pro_comment_num, "field 'tv_pro_comment_num'");
    target.tv_pro_comment_num = (TextView) finder.castView(view, R.id.tv_pro_comment_num, "field 'tv_pro_comment_num'");
    view = finder.findRequiredView(source, R.id.tv_detail_praise, "field 'tv_detail_praise'");
    target.tv_detail_praise = (TextView) finder.castView(view, R.id.tv_detail_praise, "field 'tv_detail_praise'");
    view = finder.findRequiredView(source, R.id.ll_custom_arrow, "field 'll_custom_arrow'");
    target.ll_custom_arrow = (LinearLayout) finder.castView(view, R.id.ll_custom_arrow, "field 'll_custom_arrow'");
    view = finder.findRequiredView(source, R.id.tv_pro_user_isteacher, "field 'tv_pro_user_isteacher'");
    target.tv_pro_user_isteacher = (TextView) finder.castView(view, R.id.tv_pro_user_isteacher, "field 'tv_pro_user_isteacher'");
    view = finder.findRequiredView(source, R.id.tv_news_delete, "field 'tv_news_delete'");
    target.tv_news_delete = (TextView) finder.castView(view, R.id.tv_news_delete, "field 'tv_news_delete'");
    view = finder.findRequiredView(source, R.id.ll_share, "field 'll_share'");
    target.ll_share = (LinearLayout) finder.castView(view, R.id.ll_share, "field 'll_share'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'll_comment'");
    target.ll_comment = (LinearLayout) finder.castView(view, R.id.ll_comment, "field 'll_comment'");
  }

  /**
   * Nulls all eleven fields so the holder no longer holds the header's views.
   */
  @Override public void unbind(T target) {
    target.gl_news_praise_grid = null;
    target.img_follow = null;
    target.iv_praise_num = null;
    target.tv_product_content = null;
    target.tv_pro_comment_num = null;
    target.tv_detail_praise = null;
    target.ll_custom_arrow = null;
    target.tv_pro_user_isteacher = null;
    target.tv_news_delete = null;
    target.ll_share = null;
    target.ll_comment = null;
  }
}
