/*
 * Links the fragment's listView field to the view with id listView when bind runs, failing if that
 * view is missing. unbind clears the field so the fragment no longer holds the view.
 */
package com.daltedor.painting.view.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class MineCouptonSelectFragment$$ViewBinder<T extends MineCouptonSelectFragment> implements ButterKnife.ViewBinder<T> {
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
