/*
 * Binds LoadingDialogFrag's tip text view by id and clears it on unbind; the view must exist in
 * the layout, or bind fails.
 */
package com.daltedor.painting.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class LoadingDialogFrag$$ViewBinder<T extends LoadingDialogFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_loading_tips, "field 'mLoadingText'");
        target.mLoadingText = finder.castView(view, R.id.tv_loading_tips, "field 'mLoadingText'");
    }

    @Override
    public void unbind(T target) {
        target.mLoadingText = null;
    }
}
