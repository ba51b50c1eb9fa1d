/*
 * Connects the comment-row holder of the painting detail adapter to the views in its row layout.
 * ButterKnife calls bind when the holder is built. bind looks up each id in the row and stores the
 * cast view in the holder field of the same name. unbind clears those fields again. The adapter
 * reads these fields in onBindViewHolder, so bind must run before any row is filled.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.view.component.AudioPlayItem;

public class PaittingDetailCommentAdatper$BankCartShowViewHolder$$ViewBinder<T extends PaittingDetailCommentAdatper.BankCartShowViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if the id is missing from the row, the finder fails with a message
   * that names the field. The cast fails the same way when the view has another class. source is
   * the row view handed to ButterKnife.bind in the holder constructor.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.commentUserIcon, "field 'commentUserIcon'");
    target.commentUserIcon = (SimpleDraweeView) finder.castView(view, R.id.commentUserIcon, "field 'commentUserIcon'");
    view = finder.findRequiredView(source, R.id.tv_pro_user_nick, "field 'tv_pro_user_nick'");
    target.tv_pro_user_nick = (TextView) finder.castView(view, R.id.tv_pro_user_nick, "field 'tv_pro_user_nick'");
    view = finder.findRequiredView(source, R.id.tv_pro_comment_deltet, "field 'tv_pro_comment_deltet'");
    target.tv_pro_comment_deltet = (TextView) finder.castView(view, R.id.tv_pro_comment_deltet, "field 'tv_pro_comment_deltet'");
    view = finder.findRequiredView(source, R.id.tv_pro_publish_time, "field 'tv_pro_publish_time'");
    target.tv_pro_publish_time = (TextView) finder.castView(view, R.id.tv_pro_publish_time, "field 'tv_pro_publish_time'");
    view = finder.findRequiredView(source, R.id.tv_comment_text, "field 'tv_comment_text'");
    target.tv_comment_text = (TextView) finder.castView(view, R.id.tv_comment_text, "field 'tv_comment_text'");
    view = finder.findRequiredView(source, R.id.tv_pro_user_isteacher, "field 'tv_pro_user_isteacher'");
    target.tv_pro_user_isteacher = (TextView) finder.castView(view, R.id.tv_pro_user_isteacher, "field 'tv_pro_user_isteacher'");
    view = finder.findRequiredView(source, R.id.load_more, "field 'load_more'");
    target.load_more = (TextView) finder.castView(view, R.id.load_more, "field 'load_more'");
    view = finder.findRequiredView(source, R.id.iv_praise_num, "field 'iv_praise_num'");
    target.iv_praise_num = (ImageView) finder.castView(view, R.id.iv_praise_num, "field 'iv_praise_num'");
    view = finder.findRequiredView(source, R.id.tv_praise_num, "field 'tv_praise_num'");
    target.tv_praise_num = (TextView) finder.castView(view, R.id.tv_praise_num, "field 'tv_praise_num'");
    // audio_item is cast to the app's own AudioPlayItem, so the row layout must use that class
    // under this id.
    view = finder.findRequiredView(source, R.id.audio_item, "field 'audio_item'");
    target.audio_item = (AudioPlayItem) finder.castView(view, R.id.audio_item, "field 'audio_item'");
  }

  /**
   * Sets every bound field back to null so the holder stops referring to the row's views; the
   * holder must be bound again before it is used.
   */
  @Override public void unbind(T target) {
    target.commentUserIcon = null;
    target.tv_pro_user_nick = null;
    target.tv_pro_comment_deltet = null;
    target.tv_pro_publish_time = null;
    target.tv_comment_text = null;
    target.tv_pro_user_isteacher = null;
    target.load_more = null;
    target.iv_praise_num = null;
    target.tv_praise_num = null;
    target.audio_item = null;
  }
}
