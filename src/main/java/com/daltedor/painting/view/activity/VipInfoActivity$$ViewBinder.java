/*
 * Looks up each view that VipInfoActivity declares with @Bind in the given source, casts it to the
 * field's type and stores it on the target. The back button and the pay bar also get click
 * listeners that forward to target.onClick. unbind clears the same eight fields, so bind must run
 * before any of them is used, and unbind drops the activity's references to its views.
 */
package com.daltedor.painting.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.view.component.HorizontalListView;

public class VipInfoActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.VipInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup, so it holds only the latest found view; each click listener
    // therefore attaches to the view found just before it.
    View view;
    // findRequiredView fails with this description string in its message when the layout has no
    // view with the id, so every listed id must exist in the layout passed as source.
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = (ImageView) finder.castView(view, R.id.img_back, "field 'img_back'");
    // The debouncing wrapper filters rapid repeat taps before onClick runs; onClick also makes its
    // own fast-double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.imgView_user_icon, "field 'imgView_user_icon'");
    target.imgView_user_icon = (SimpleDraweeView) finder.castView(view, R.id.imgView_user_icon, "field 'imgView_user_icon'");
    view = (View) finder.findRequiredView(source, R.id.tv_nick_name, "field 'tv_nick_name'");
    target.tv_nick_name = (TextView) finder.castView(view, R.id.tv_nick_name, "field 'tv_nick_name'");
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = (TextView) finder.castView(view, R.id.tv_date, "field 'tv_date'");
    // The field name mRecyclerView differs from the id name recyclerview_vip_package, and the
    // description names the field so that a failure points at it.
    view = (View) finder.findRequiredView(source, R.id.recyclerview_vip_package, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerview_vip_package, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.grid_vip_course, "field 'grid_vip_course'");
    target.grid_vip_course = (HorizontalListView) finder.castView(view, R.id.grid_vip_course, "field 'grid_vip_course'");
    view = (View) finder.findRequiredView(source, R.id.tv_pay_count, "field 'tv_pay_count'");
    target.tv_pay_count = (TextView) finder.castView(view, R.id.tv_pay_count, "field 'tv_pay_count'");
    view = (View) finder.findRequiredView(source, R.id.ll_pay_layout, "field 'll_pay_layout' and method 'onClick'");
    target.ll_pay_layout = (LinearLayout) finder.castView(view, R.id.ll_pay_layout, "field 'll_pay_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.img_back = null;
    target.imgView_user_icon = null;
    target.tv_nick_name = null;
    target.tv_date = null;
    target.mRecyclerView = null;
    target.grid_vip_course = null;
    target.tv_pay_count = null;
    target.ll_pay_layout = null;
  }
}
