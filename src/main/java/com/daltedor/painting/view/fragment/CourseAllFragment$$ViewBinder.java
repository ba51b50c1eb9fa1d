/*
 * Binds five header views of the course screen: the title bar, the tab radio group, the search
 * icon and the two tab buttons. Each is looked up by id, and findRequiredView fails when the
 * layout lacks it. unbind clears all five fields so the fragment stops holding the views once they
 * are torn down.
 */
package com.daltedor.painting.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class CourseAllFragment$$ViewBinder<T extends CourseAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.title_rg, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.title_rg, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.image_search, "field 'image_search'");
    target.image_search = finder.castView(view, R.id.image_search, "field 'image_search'");
    view = finder.findRequiredView(source, R.id.title_rbo_one, "field 'title_rbo_one'");
    target.title_rbo_one = finder.castView(view, R.id.title_rbo_one, "field 'title_rbo_one'");
    view = finder.findRequiredView(source, R.id.title_rbo_two, "field 'title_rbo_two'");
    target.title_rbo_two = finder.castView(view, R.id.title_rbo_two, "field 'title_rbo_two'");
  }

  @Override public void unbind(T target) {
    target.titleLayout = null;
    target.radioGroup = null;
    target.image_search = null;
    target.title_rbo_one = null;
    target.title_rbo_two = null;
  }
}
