/*
 * Looks up id_recyclerview in the source view and assigns it to PrePaintFragment.mRecyclerView,
 * failing with the field description if the id is absent, and unbind clears that field.
 */
package com.daltedor.painting.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class PrePaintFragment$$ViewBinder<T extends PrePaintFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.id_recyclerview, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.id_recyclerview, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
