/*
 * Binds NewsFragPrasieImgAdapter.NewsFragImgViewHolder: bind looks up the required news_frag_img
 * view and stores it in newsFragImg, and unbind nulls that one field so the holder no longer holds
 * the view.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;

public class NewsFragPrasieImgAdapter$NewsFragImgViewHolder$$ViewBinder<T extends NewsFragPrasieImgAdapter.NewsFragImgViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.news_frag_img, "field 'newsFragImg'");
        target.newsFragImg = finder.castView(view, R.id.news_frag_img, "field 'newsFragImg'");
    }

    @Override public void unbind(T target) {
        target.newsFragImg = null;
    }
}
