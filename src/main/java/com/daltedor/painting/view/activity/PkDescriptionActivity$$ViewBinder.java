/*
 * Looks up each view of the PK description screen by its resource id and stores it, cast to the
 * type of the matching field, into the target activity; unbind then clears those same twelve
 * fields. bind reads from the inflated view tree, so it has to run after the layout is set, as the
 * activity does by calling ButterKnife.bind right after setContentView.
 */
package com.daltedor.painting.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yanzhenjie.statusview.StatusView;

public class PkDescriptionActivity$$ViewBinder<T extends PkDescriptionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception when the id is missing from source rather than
   * returning null. The quoted string names the field in that error. castView converts the found
   * view to the declared type of the field it is assigned to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status_view, "field 'mStatusView'");
    target.mStatusView = finder.castView(view, R.id.status_view, "field 'mStatusView'");
    view = finder.findRequiredView(source, R.id.id_message_recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.id_message_recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.img_pk, "field 'img_pk'");
    target.img_pk = finder.castView(view, R.id.img_pk, "field 'img_pk'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.img_publish, "field 'img_publish'");
    target.img_publish = finder.castView(view, R.id.img_publish, "field 'img_publish'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_three_content, "field 'tv_three_content'");
    target.tv_three_content = finder.castView(view, R.id.tv_three_content, "field 'tv_three_content'");
    view = finder.findRequiredView(source, R.id.ll_message, "field 'll_message'");
    target.ll_message = finder.castView(view, R.id.ll_message, "field 'll_message'");
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
    target.ll_setting = finder.castView(view, R.id.ll_setting, "field 'll_setting'");
    view = finder.findRequiredView(source, R.id.image_nosearch, "field 'image_nosearch'");
    target.image_nosearch = finder.castView(view, R.id.image_nosearch, "field 'image_nosearch'");
    view = finder.findRequiredView(source, R.id.tv_nosearch, "field 'tv_nosearch'");
    target.tv_nosearch = finder.castView(view, R.id.tv_nosearch, "field 'tv_nosearch'");
    // The field name and the resource id differ here: swipeRefreshLayout is filled from
    // classify_detail_swipe.
    view = finder.findRequiredView(source, R.id.classify_detail_swipe, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.classify_detail_swipe, "field 'swipeRefreshLayout'");
  }

  /**
   * Every field set in bind is nulled here, so the activity stops holding its views. A field added
   * to bind needs a matching line in this method.
   */
  @Override public void unbind(T target) {
    target.mStatusView = null;
    target.mRecyclerView = null;
    target.img_pk = null;
    target.tv_content = null;
    target.img_publish = null;
    target.tv_title = null;
    target.tv_three_content = null;
    target.ll_message = null;
    target.ll_setting = null;
    target.image_nosearch = null;
    target.tv_nosearch = null;
    target.swipeRefreshLayout = null;
  }
}
