/*
 * Connects the search screen's eleven view fields to the views of its layout through ButterKnife.
 * bind looks each one up by resource id and casts it to the field's declared type. unbind sets
 * every one of those fields back to null, so the activity no longer holds the views.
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

import com.daltedor.painting.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Typed on the search activity, so each assignment writes straight into that activity's
 * package-visible fields; T may be the activity or a subclass of it.
 */
public class CourseSearchActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.CourseSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches, which is the activity itself when ButterKnife.bind(this)
   * is used. Every lookup is required, so a layout without one of these ids stops binding with an
   * error carrying the given field description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one view variable is reused for each lookup. castView infers its target type from the
    // field, so search_gridView receives a ListView and grid_id a GridView.
    view = finder.findRequiredView(source, R.id.search_input, "field 'search_input'");
    target.search_input = finder.castView(view, R.id.search_input, "field 'search_input'");
    view = finder.findRequiredView(source, R.id.search_gridView, "field 'search_gridView'");
    target.search_gridView = finder.castView(view, R.id.search_gridView, "field 'search_gridView'");
    view = finder.findRequiredView(source, R.id.cancel_search, "field 'cancel_search'");
    target.cancel_search = finder.castView(view, R.id.cancel_search, "field 'cancel_search'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipe_refresh'");
    target.swipe_refresh = finder.castView(view, R.id.swipe_refresh, "field 'swipe_refresh'");
    view = finder.findRequiredView(source, R.id.grid_relv, "field 'grid_relv'");
    target.grid_relv = finder.castView(view, R.id.grid_relv, "field 'grid_relv'");
    view = finder.findRequiredView(source, R.id.nowyeornosearch, "field 'nowyeornosearch'");
    target.nowyeornosearch = finder.castView(view, R.id.nowyeornosearch, "field 'nowyeornosearch'");
    view = finder.findRequiredView(source, R.id.grid_id, "field 'grid_id'");
    target.grid_id = finder.castView(view, R.id.grid_id, "field 'grid_id'");
    view = finder.findRequiredView(source, R.id.image_nosearch, "field 'image_nosearch'");
    target.image_nosearch = finder.castView(view, R.id.image_nosearch, "field 'image_nosearch'");
    view = finder.findRequiredView(source, R.id.tv_nosearch, "field 'tv_nosearch'");
    target.tv_nosearch = finder.castView(view, R.id.tv_nosearch, "field 'tv_nosearch'");
    view = finder.findRequiredView(source, R.id.delect, "field 'delect'");
    target.delect = finder.castView(view, R.id.delect, "field 'delect'");
    view = finder.findRequiredView(source, R.id.relv_listview, "field 'relv_listview'");
    target.relv_listview = finder.castView(view, R.id.relv_listview, "field 'relv_listview'");
  }

  /**
   * Clears the same eleven fields that bind set, in the same order; after this call the activity
   * must not touch them.
   */
  @Override public void unbind(T target) {
    target.search_input = null;
    target.search_gridView = null;
    target.cancel_search = null;
    target.swipe_refresh = null;
    target.grid_relv = null;
    target.nowyeornosearch = null;
    target.grid_id = null;
    target.image_nosearch = null;
    target.tv_nosearch = null;
    target.delect = null;
    target.relv_listview = null;
  }
}
