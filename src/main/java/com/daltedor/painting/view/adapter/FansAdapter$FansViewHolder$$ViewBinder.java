/*
 * Copies the five row views of a FansAdapter.FansViewHolder into its fields by id, and clears them
 * again when the holder is released.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;

public class FansAdapter$FansViewHolder$$ViewBinder<T extends FansAdapter.FansViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up with findRequiredView, which fails at once if the id is missing from
   * the row, then cast to the field's own type; the quoted field name only labels that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fans_head_icon, "field 'fansHeadIcon'");
    target.fansHeadIcon = finder.castView(view, R.id.fans_head_icon, "field 'fansHeadIcon'");
    view = finder.findRequiredView(source, R.id.tv_fans_nick, "field 'tv_fans_nick'");
    target.tv_fans_nick = finder.castView(view, R.id.tv_fans_nick, "field 'tv_fans_nick'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
    target.tv_area = finder.castView(view, R.id.tv_area, "field 'tv_area'");
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tv_follow'");
    target.tv_follow = finder.castView(view, R.id.tv_follow, "field 'tv_follow'");
    view = finder.findRequiredView(source, R.id.tv_follow_each, "field 'tv_follow_each'");
    target.tv_follow_each = finder.castView(view, R.id.tv_follow_each, "field 'tv_follow_each'");
  }

  /**
   * Nulls every bound field; the holder must be bound again before its views are used.
   */
  @Override public void unbind(T target) {
    target.fansHeadIcon = null;
    target.tv_fans_nick = null;
    target.tv_area = null;
    target.tv_follow = null;
    target.tv_follow_each = null;
  }
}
