/*
 * Connects BirthDayActivity's five view fields to views found in the source, and routes clicks on
 * two of them to one onClick handler. unbind clears the fields again. bind must run after the
 * layout is in place, because every lookup is required.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

/**
 * The back button and the complete button get both a field and a click listener.
 */
public class BirthDayActivity$$ViewBinder<T extends BirthDayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing. The same view then
    // receives the click listener.
    view = finder.findRequiredView(source, R.id.imageButton_back, "field 'backBtn' and method 'onClick'");
    target.backBtn = finder.castView(view, R.id.imageButton_back, "field 'backBtn'");
    // Clicks are debounced before they reach onClick, which also applies
    // ClickUtil.isFastDoubleClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Fields bound without a method get no listener.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.date_picker, "field 'datePicker'");
    target.datePicker = finder.castView(view, R.id.date_picker, "field 'datePicker'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btn_complete' and method 'onClick'");
    target.btn_complete = finder.castView(view, R.id.btn_complete, "field 'btn_complete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views.
    target.backBtn = null;
    target.titleText = null;
    target.datePicker = null;
    target.tv_date = null;
    target.btn_complete = null;
  }
}
