/*
 * Binds the fragment's listView field to the view with id listView, and clears it again on unbind.
 * findRequiredView fails when the layout has no such view, so a missing list shows up at bind time
 * rather than as a later null.
 */
package com.daltedor.painting.view.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class CouptonNormalFragment$$ViewBinder<T extends CouptonNormalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
