/*
 * Connects NewsFragCommentAdapter.ViewHolder to its row layout. bind looks up the comment text,
 * name, check-all label and audio player views by id in the source view and stores each one in the
 * matching holder field. unbind clears those same four fields.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.view.component.AudioPlayItem;

public class NewsFragCommentAdapter$ViewHolder$$ViewBinder<T extends NewsFragCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from the
        // row, so the inflated layout must contain all four ids.
        view = finder.findRequiredView(source, R.id.tv_comment_text, "field 'tv_comment_text'");
        target.tv_comment_text = finder.castView(view, R.id.tv_comment_text, "field 'tv_comment_text'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_check_all, "field 'tv_check_all'");
        target.tv_check_all = finder.castView(view, R.id.tv_check_all, "field 'tv_check_all'");
        view = finder.findRequiredView(source, R.id.audio_item, "field 'audio_item'");
        target.audio_item = finder.castView(view, R.id.audio_item, "field 'audio_item'");
    }

    @Override public void unbind(T target) {
        target.tv_comment_text = null;
        target.tv_name = null;
        target.tv_check_all = null;
        target.audio_item = null;
    }
}
