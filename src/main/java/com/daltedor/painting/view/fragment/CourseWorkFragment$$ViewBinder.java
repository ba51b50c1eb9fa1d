/*
 * Connects the three views a CourseWorkFragment uses to its layout: bind looks up each id in the
 * source through the ButterKnife finder, casts the view to the field's type and stores it, and
 * unbind sets the same three fields back to null so the fragment stops holding those views.
 */
package com.daltedor.painting.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.view.component.AutoLoadListView;

public class CourseWorkFragment$$ViewBinder<T extends CourseWorkFragment>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView fails with the quoted field description when the id is absent, so
    // work_detail_swipe, workDetailListView and tv_empty must all exist in the layout being bound.
    View localView = (View) finder.findRequiredView(source, R.id.work_detail_swipe, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = ((SwipeRefreshLayout)finder.castView(localView, R.id.work_detail_swipe, "field 'swipeRefreshLayout'"));
    localView =  finder.findRequiredView(source, R.id.workDetailListView, "field 'autoLoadListView'");
    target.autoLoadListView = ((AutoLoadListView)finder.castView(localView, R.id.workDetailListView, "field 'autoLoadListView'"));
    localView = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = ((TextView)finder.castView(localView, R.id.tv_empty, "field 'tv_empty'"));
  }

  public void unbind(T target)
  {
    target.swipeRefreshLayout = null;
    target.autoLoadListView = null;
    target.tv_empty = null;
  }
}
