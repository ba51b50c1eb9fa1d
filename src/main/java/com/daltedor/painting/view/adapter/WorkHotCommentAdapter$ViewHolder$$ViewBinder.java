/*
 * Attaches the three view fields of WorkHotCommentAdapter.ViewHolder to the matching ids in
 * source, and clears them in unbind. Each lookup goes through findRequiredView and then castView,
 * so a missing id or a view of another type fails with an exception that names the field.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.view.component.AudioPlayItem;

public class WorkHotCommentAdapter$ViewHolder$$ViewBinder<T extends WorkHotCommentAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_comment_nick, "field 'tv_comment_nick'");
        target.tv_comment_nick = (TextView) finder.castView(view, R.id.tv_comment_nick, "field 'tv_comment_nick'");
        view = (View) finder.findRequiredView(source, R.id.tv_comment_text, "field 'tv_comment_text'");
        target.tv_comment_text = (TextView) finder.castView(view, R.id.tv_comment_text, "field 'tv_comment_text'");
        view = (View) finder.findRequiredView(source, R.id.audio_item, "field 'audio_item'");
        target.audio_item = (AudioPlayItem) finder.castView(view, R.id.audio_item, "field 'audio_item'");
    }

    /**
     * Nulls the same three fields that bind sets, dropping the holder's references to the row's
     * views.
     */
    @Override public void unbind(T target) {
        target.tv_comment_nick = null;
        target.tv_comment_text = null;
        target.audio_item = null;
    }
}
