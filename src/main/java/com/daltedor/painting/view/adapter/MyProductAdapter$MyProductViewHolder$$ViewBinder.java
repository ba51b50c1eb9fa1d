/*
 * Binds the three TextView fields of MyProductAdapter.MyProductViewHolder to views in a row layout
 * and clears them again. bind finds each view by id with findRequiredView, which fails with a
 * message naming the field if the view is absent, then casts it to the field's type before
 * assigning it. unbind sets the same three fields back to null.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class MyProductAdapter$MyProductViewHolder$$ViewBinder<T extends MyProductAdapter.MyProductViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_product_name, "field 'my_product_name'");
    target.my_product_name = finder.castView(view, R.id.my_product_name, "field 'my_product_name'");
    view = finder.findRequiredView(source, R.id.tv_work_name, "field 'tv_work_name'");
    target.tv_work_name = finder.castView(view, R.id.tv_work_name, "field 'tv_work_name'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tv_comment_num'");
    target.tv_comment_num = finder.castView(view, R.id.tv_comment_num, "field 'tv_comment_num'");
  }

  @Override public void unbind(T target) {
    target.my_product_name = null;
    target.tv_work_name = null;
    target.tv_comment_num = null;
  }
}
