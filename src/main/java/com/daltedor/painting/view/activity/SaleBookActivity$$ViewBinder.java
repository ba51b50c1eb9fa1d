/*
 * Binds SaleBookActivity's five view fields to views in the given source by resource id, and
 * clears them again on unbind. Each field goes through the Finder in two steps: fetch the required
 * view, then cast it to the field's declared type.
 */
package com.daltedor.painting.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class SaleBookActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.SaleBookActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not present in the source, naming the quoted field in
    // the message. castView then throws if the found view cannot be cast to the field's type, so a
    // layout change of either kind fails here rather than later.
    view = finder.findRequiredView(source, R.id.id_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.id_recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.imageButton_back, "field 'imageButton_back'");
    target.imageButton_back = finder.castView(view, R.id.imageButton_back, "field 'imageButton_back'");
    view = finder.findRequiredView(source, R.id.imageButton_right_02, "field 'imageButton_right_02'");
    target.imageButton_right_02 = finder.castView(view, R.id.imageButton_right_02, "field 'imageButton_right_02'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.bt_join, "field 'bt_join'");
    target.bt_join = finder.castView(view, R.id.bt_join, "field 'bt_join'");
  }

  @Override
  public void unbind(T target) {
    // Setting every bound field to null drops the activity's references to the views after
    // unbinding, so they are not reachable through it.
    target.mRecyclerView = null;
    target.imageButton_back = null;
    target.imageButton_right_02 = null;
    target.tv_content = null;
    target.bt_join = null;
  }
}
