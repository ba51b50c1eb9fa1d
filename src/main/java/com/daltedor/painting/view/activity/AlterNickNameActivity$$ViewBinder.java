/*
 * Binds the four views AlterNickNameActivity keeps as fields. Clicks on the back button, the
 * rename button and the close icon all go to the activity's onClick. The back and rename buttons
 * are both stored and clickable, while the close icon only receives a listener. unbind clears just
 * the four fields.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

public class AlterNickNameActivity$$ViewBinder<T extends AlterNickNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single lookup serves both the field and the listener, so the same view object is cast and
    // then given the click handler.
    view = finder.findRequiredView(source, R.id.imageButton_back, "field 'backBtn' and method 'onClick'");
    target.backBtn = finder.castView(view, R.id.imageButton_back, "field 'backBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_nickName, "field 'editText'");
    target.editText = finder.castView(view, R.id.et_nickName, "field 'editText'");
    view = finder.findRequiredView(source, R.id.btn_changeName, "field 'changeName' and method 'onClick'");
    target.changeName = finder.castView(view, R.id.btn_changeName, "field 'changeName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    // The close icon is not stored but must still exist in the layout, since findRequiredView
    // fails without it.
    view = finder.findRequiredView(source, R.id.iv_close_icon, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.backBtn = null;
    target.editText = null;
    target.changeName = null;
    target.titleText = null;
  }
}
