/*
 * Binds the coupon ListView by id into MineCouptonNormalFragment and nulls it on unbind; a layout
 * missing the id makes bind fail.
 */
package com.daltedor.painting.view.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class MineCouptonNormalFragment$$ViewBinder<T extends MineCouptonNormalFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
  }
}
