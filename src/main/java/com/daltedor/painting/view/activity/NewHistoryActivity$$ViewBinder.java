/*
 * ButterKnife binder for NewHistoryActivity that fills and later clears its single recycler view
 * field.
 */
package com.daltedor.painting.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class NewHistoryActivity$$ViewBinder<T extends NewHistoryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Throws if the layout lacks id_recyclerview, since the view is required.
        view = finder.findRequiredView(source, R.id.id_recyclerview, "field 'id_recyclerview'");
        target.id_recyclerview = finder.castView(view, R.id.id_recyclerview, "field 'id_recyclerview'");
    }

    @Override
    public void unbind(T target) {
        target.id_recyclerview = null;
    }
}
