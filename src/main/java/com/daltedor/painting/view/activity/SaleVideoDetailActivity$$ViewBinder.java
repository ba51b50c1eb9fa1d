/*
 * Looks up the four views of the SaleVideoDetailActivity layout by resource id, casts each one to
 * its field's type and stores it on the activity, and clears the same fields again on unbind.
 */
package com.daltedor.painting.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class SaleVideoDetailActivity$$ViewBinder<T extends SaleVideoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails with the quoted field description when the id is absent
    // from the inflated layout, so binding stops here rather than leaving a null field behind.
    view = finder.findRequiredView(source, R.id.id_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.id_recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.imageButton_back, "field 'imageButton_back'");
    target.imageButton_back = finder.castView(view, R.id.imageButton_back, "field 'imageButton_back'");
    view = finder.findRequiredView(source, R.id.imageButton_right_02, "field 'imageButton_right_02'");
    target.imageButton_right_02 = finder.castView(view, R.id.imageButton_right_02, "field 'imageButton_right_02'");
    view = finder.findRequiredView(source, R.id.img_publish, "field 'img_publish'");
    target.img_publish = finder.castView(view, R.id.img_publish, "field 'img_publish'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views; bind has to run again
    // before any of them are used.
    target.mRecyclerView = null;
    target.imageButton_back = null;
    target.imageButton_right_02 = null;
    target.img_publish = null;
  }
}
