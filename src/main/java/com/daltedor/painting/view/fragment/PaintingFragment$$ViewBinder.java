/*
 * Copies views out of an inflated layout into the matching fields of a PaintingFragment, and later
 * clears them. bind looks up each id in source through the Finder, casts the view to the field's
 * type and stores it on the target. unbind sets the same twelve fields back to null. Both methods
 * cover the same fields, so a field added to one needs adding to the other.
 */
package com.daltedor.painting.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.view.component.bannerview.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaintingFragment$$ViewBinder<T extends PaintingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // layout, so every id here must exist in the inflated view. The root view is stored without a
    // cast because its field is a plain View.
    view = finder.findRequiredView(source, R.id.root, "field 'layout'");
    target.layout = view;
    view = finder.findRequiredView(source, R.id.news_frag_swipe, "field 'mSwipeRefresh'");
    // castView converts the found view to the field's declared type. The quoted text identifies
    // the field in the error raised when the types do not match.
    target.mSwipeRefresh = finder.castView(view, R.id.news_frag_swipe, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.imgBtn_publish, "field 'imgBtn_publish'");
    target.imgBtn_publish = finder.castView(view, R.id.imgBtn_publish, "field 'imgBtn_publish'");
    view = finder.findRequiredView(source, R.id.homeBanner, "field 'homeBanner'");
    target.homeBanner = finder.castView(view, R.id.homeBanner, "field 'homeBanner'");
    view = finder.findRequiredView(source, R.id.newsFragListView, "field 'mAutoLoadListView'");
    target.mAutoLoadListView = finder.castView(view, R.id.newsFragListView, "field 'mAutoLoadListView'");
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
    target.ll_setting = finder.castView(view, R.id.ll_setting, "field 'll_setting'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.relv_message_layout, "field 'relv_message_layout'");
    target.relv_message_layout = finder.castView(view, R.id.relv_message_layout, "field 'relv_message_layout'");
    view = finder.findRequiredView(source, R.id.img_notify_title, "field 'img_notify_title'");
    target.img_notify_title = finder.castView(view, R.id.img_notify_title, "field 'img_notify_title'");
    view = finder.findRequiredView(source, R.id.tv_notify_content, "field 'tv_notify_content'");
    target.tv_notify_content = finder.castView(view, R.id.tv_notify_content, "field 'tv_notify_content'");
    view = finder.findRequiredView(source, R.id.img_publish, "field 'img_publish'");
    target.img_publish = finder.castView(view, R.id.img_publish, "field 'img_publish'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
  }

  /**
   * Dropping each reference lets the views be collected once the fragment no longer shows them. A
   * cleared field must not be read again until bind runs.
   */
  @Override
  public void unbind(T target) {
    target.layout = null;
    target.mSwipeRefresh = null;
    target.imgBtn_publish = null;
    target.homeBanner = null;
    target.mAutoLoadListView = null;
    target.ll_setting = null;
    target.title = null;
    target.relv_message_layout = null;
    target.img_notify_title = null;
    target.tv_notify_content = null;
    target.img_publish = null;
    target.titleLayout = null;
  }
}
