/*
 * Connects the praise-list screen to its views. bind finds the title text view and the grid by id
 * and casts them into the activity's fields. It also attaches a debounced click listener to the
 * back area that forwards to the activity's onClick. unbind clears both fields so the activity
 * stops referencing the views. bind has to run before the activity touches either field.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;
import com.daltedor.painting.view.component.MessureGridView;

public class PraiseListActivity$$ViewBinder<T extends PraiseListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.gl_news_praise_grid, "field 'gl_news_praise_grid'");
        target.gl_news_praise_grid = finder.castView(view, R.id.gl_news_praise_grid, "field 'gl_news_praise_grid'");
        // The back area is not stored in a field; it is looked up only so its click can be routed
        // to onClick.
        view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.titleText = null;
        target.gl_news_praise_grid = null;
    }
}
