/*
 * Wires SearchActivity's layout views into its fields and click handling. bind looks up each
 * required view by id in source, casts it to the field's type and stores it on target; unbind then
 * nulls those same fields. The delect and cancel_search views both send clicks to target.onClick
 * through a debouncing listener, so onClick must tell them apart by view id. cancel_search only
 * gets a listener, never a field.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from source, so
    // every view listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.search_input, "field 'search_input'");
    target.search_input = finder.castView(view, R.id.search_input, "field 'search_input'");
    view = finder.findRequiredView(source, R.id.search_gridView, "field 'search_gridView'");
    target.search_gridView = finder.castView(view, R.id.search_gridView, "field 'search_gridView'");
    view = finder.findRequiredView(source, R.id.image_nosearch, "field 'image_nosearch'");
    target.image_nosearch = finder.castView(view, R.id.image_nosearch, "field 'image_nosearch'");
    view = finder.findRequiredView(source, R.id.tv_nosearch, "field 'tv_nosearch'");
    target.tv_nosearch = finder.castView(view, R.id.tv_nosearch, "field 'tv_nosearch'");
    // This one view both fills delect and gets a click listener, which is why its description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.delect, "field 'delect' and method 'onClick'");
    target.delect = finder.castView(view, R.id.delect, "field 'delect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.grid_relv, "field 'grid_relv'");
    target.grid_relv = finder.castView(view, R.id.grid_relv, "field 'grid_relv'");
    view = finder.findRequiredView(source, R.id.nowyeornosearch, "field 'nowyeornosearch'");
    target.nowyeornosearch = finder.castView(view, R.id.nowyeornosearch, "field 'nowyeornosearch'");
    view = finder.findRequiredView(source, R.id.grid_id, "field 'grid_id'");
    target.grid_id = finder.castView(view, R.id.grid_id, "field 'grid_id'");
    view = finder.findRequiredView(source, R.id.relv_listview, "field 'relv_listview'");
    target.relv_listview = finder.castView(view, R.id.relv_listview, "field 'relv_listview'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipe_refresh'");
    target.swipe_refresh = finder.castView(view, R.id.swipe_refresh, "field 'swipe_refresh'");
    // cancel_search has no field, so unbind has nothing to clear for it, and its listener stays on
    // the view.
    view = finder.findRequiredView(source, R.id.cancel_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order, so the activity stops holding the
    // views; the listeners set in bind are not removed here.
    target.search_input = null;
    target.search_gridView = null;
    target.image_nosearch = null;
    target.tv_nosearch = null;
    target.delect = null;
    target.grid_relv = null;
    target.nowyeornosearch = null;
    target.grid_id = null;
    target.relv_listview = null;
    target.swipe_refresh = null;
  }
}
