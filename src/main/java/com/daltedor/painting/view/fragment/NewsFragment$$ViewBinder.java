/*
 * Attaches each bound view field of NewsFragment to its view by id when bind runs, and clears
 * every one of those fields in unbind. Every lookup uses findRequiredView, so a layout missing any
 * of these ids fails at bind time with a message naming the field. castView checks each view
 * against the field's declared type. The comment button also gets a click listener that forwards
 * to the fragment's onClick, which is how sending a comment is wired.
 */
package com.daltedor.painting.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.view.component.AutoLoadListView;
import com.daltedor.painting.view.component.NoConflictSwipeRefresh;

public class NewsFragment$$ViewBinder<T extends NewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The root stays an untyped View because the fragment uses it only to anchor the bottom pop-up
    // and to measure the visible display frame.
    view = finder.findRequiredView(source, R.id.root, "field 'layout'");
    target.layout = view;
    view = finder.findRequiredView(source, R.id.news_frag_swipe, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (NoConflictSwipeRefresh) finder.castView(view, R.id.news_frag_swipe, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.imgBtn_publish, "field 'imgBtn_publish'");
    target.imgBtn_publish = (ImageButton) finder.castView(view, R.id.imgBtn_publish, "field 'imgBtn_publish'");
    view = finder.findRequiredView(source, R.id.newsFragListView, "field 'mAutoLoadListView'");
    target.mAutoLoadListView = (AutoLoadListView) finder.castView(view, R.id.newsFragListView, "field 'mAutoLoadListView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = (RelativeLayout) finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.ll_input_comment, "field 'layout_input_comment'");
    target.layout_input_comment = view;
    view = finder.findRequiredView(source, R.id.btn_comment, "field 'btn_comment' and method 'onClick'");
    target.btn_comment = (Button) finder.castView(view, R.id.btn_comment, "field 'btn_comment'");
    // The debouncing listener ignores taps that arrive before the previous click has been handled,
    // so one burst of taps gives a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_comment_input_recoder, "field 'img_comment_input_recoder'");
    target.img_comment_input_recoder = (SimpleDraweeView) finder.castView(view, R.id.img_comment_input_recoder, "field 'img_comment_input_recoder'");
    view = finder.findRequiredView(source, R.id.et_comment_input, "field 'et_comment_input'");
    target.et_comment_input = (EditText) finder.castView(view, R.id.et_comment_input, "field 'et_comment_input'");
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind stay on the views. Only the fragment's references are dropped, so it
    // stops holding views that are being destroyed.
    target.layout = null;
    target.mSwipeRefresh = null;
    target.imgBtn_publish = null;
    target.mAutoLoadListView = null;
    target.title = null;
    target.titleLayout = null;
    target.layout_input_comment = null;
    target.btn_comment = null;
    target.img_comment_input_recoder = null;
    target.et_comment_input = null;
  }
}
