/*
 * Binds the views of PaittingDetailActivity to its fields through ButterKnife's ViewBinder. bind
 * looks up each required view by id in the source, casts it into the matching target field, and
 * gives three of them debounced click listeners that all call target.onClick. unbind clears the
 * same fields afterwards.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

public class PaittingDetailActivity$$ViewBinder<T extends PaittingDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call gets a description string that names the field or method. A lookup
   * that finds no view uses that text to say which binding failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recyclerView_comment, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView_comment, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView_news, "field 'mRecyclerViewNews'");
    target.mRecyclerViewNews = finder.castView(view, R.id.recyclerView_news, "field 'mRecyclerViewNews'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    // The layout field is declared as a plain View, so the found view is stored without a castView
    // call.
    view = (View) finder.findRequiredView(source, R.id.root, "field 'layout'");
    target.layout = view;
    view = (View) finder.findRequiredView(source, R.id.btn_comment, "field 'btn_comment' and method 'onClick'");
    target.btn_comment = finder.castView(view, R.id.btn_comment, "field 'btn_comment'");
    // DebouncingOnClickListener calls doClick in place of onClick, so the shared handler receives
    // the clicked view and can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_input_comment, "field 'll_input_comment'");
    target.ll_input_comment = finder.castView(view, R.id.ll_input_comment, "field 'll_input_comment'");
    view = (View) finder.findRequiredView(source, R.id.img_comment_input_recoder, "field 'img_comment_input_recoder' and method 'onClick'");
    target.img_comment_input_recoder = finder.castView(view, R.id.img_comment_input_recoder, "field 'img_comment_input_recoder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_comment_input, "field 'et_comment_input'");
    target.et_comment_input = finder.castView(view, R.id.et_comment_input, "field 'et_comment_input'");
    // rl_back has no field in the activity. It only gets a click listener, which is why unbind has
    // nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the eight fields are reset to null; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mRecyclerViewNews = null;
    target.titleText = null;
    target.layout = null;
    target.btn_comment = null;
    target.ll_input_comment = null;
    target.img_comment_input_recoder = null;
    target.et_comment_input = null;
  }
}
