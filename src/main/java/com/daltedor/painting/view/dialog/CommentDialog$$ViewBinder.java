/*
 * Looks up CommentDialog's edit text and send button by id and assigns them to its fields. Send
 * clicks go to target.onClick through Butter Knife's DebouncingOnClickListener, which drops rapid
 * repeat clicks, and unbind clears both fields.
 */
package com.daltedor.painting.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

public class CommentDialog$$ViewBinder<T extends CommentDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar_edit_text, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.bar_edit_text, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.bar_btn_send, "field 'mSendBtn' and method 'onClick'");
    target.mSendBtn = finder.castView(view, R.id.bar_btn_send, "field 'mSendBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mEditText = null;
    target.mSendBtn = null;
  }
}
