/*
 * Connects the activity's layout views to its fields by resource id and sets up its click
 * handling. bind looks up each required view in source, casts it to the field's declared type and
 * assigns it. Three ids also get a click listener that forwards to the activity's single onClick,
 * which then switches on the view id. unbind clears exactly the twelve fields that bind assigned.
 * bind has to run after the content view is set, because every lookup reads the inflated layout.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

/**
 * The type parameter lets this binder fill fields on ProductionDetailActivity or any subclass of
 * it.
 */
public class ProductionDetailActivity$$ViewBinder<T extends ProductionDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // layout is stored as a plain View, so no cast is needed; the quoted text only names the
    // target in the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.root, "field 'layout'");
    target.layout = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    // This view is needed for both a field and a click handler, so the same looked-up view is cast
    // for the field and then given the listener.
    view = finder.findRequiredView(source, R.id.btn_comment, "field 'btn_comment' and method 'onClick'");
    target.btn_comment = finder.castView(view, R.id.btn_comment, "field 'btn_comment'");
    // A debouncing listener ignores taps that come in quick succession, so a fast double tap on
    // the comment button does not send the comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.production_swipe, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.production_swipe, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.productionListView, "field 'autoLoadListView'");
    target.autoLoadListView = finder.castView(view, R.id.productionListView, "field 'autoLoadListView'");
    view = finder.findRequiredView(source, R.id.ll_input_comment, "field 'll_input_comment'");
    target.ll_input_comment = finder.castView(view, R.id.ll_input_comment, "field 'll_input_comment'");
    view = finder.findRequiredView(source, R.id.img_comment_input_recoder, "field 'img_comment_input_recoder' and method 'onClick'");
    target.img_comment_input_recoder = finder.castView(view, R.id.img_comment_input_recoder, "field 'img_comment_input_recoder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_comment_input, "field 'et_comment_input'");
    target.et_comment_input = finder.castView(view, R.id.et_comment_input, "field 'et_comment_input'");
    view = finder.findRequiredView(source, R.id.audioRecordLayout, "field 'audioRecordLayout'");
    target.audioRecordLayout = finder.castView(view, R.id.audioRecordLayout, "field 'audioRecordLayout'");
    view = finder.findRequiredView(source, R.id.tv_sound_length, "field 'tv_sound_length'");
    target.tv_sound_length = finder.castView(view, R.id.tv_sound_length, "field 'tv_sound_length'");
    view = finder.findRequiredView(source, R.id.rl_recoder_cancel, "field 'rl_recoder_cancel'");
    target.rl_recoder_cancel = finder.castView(view, R.id.rl_recoder_cancel, "field 'rl_recoder_cancel'");
    view = finder.findRequiredView(source, R.id.rl_recoder_send, "field 'rl_recoder_send'");
    target.rl_recoder_send = finder.castView(view, R.id.rl_recoder_send, "field 'rl_recoder_send'");
    // rl_back is looked up only to attach its click handler; no field holds it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views; the click listeners stay
    // attached to the views themselves.
    target.layout = null;
    target.titleText = null;
    target.btn_comment = null;
    target.swipeRefreshLayout = null;
    target.autoLoadListView = null;
    target.ll_input_comment = null;
    target.img_comment_input_recoder = null;
    target.et_comment_input = null;
    target.audioRecordLayout = null;
    target.tv_sound_length = null;
    target.rl_recoder_cancel = null;
    target.rl_recoder_send = null;
  }
}
