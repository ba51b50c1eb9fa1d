/*
 * Binds the six views AlterGenderActivity keeps as fields and routes clicks on three rows to the
 * activity's onClick. Each field is found by id in the source and cast to its declared type. The
 * rows rl_back, rl_boy and rl_girl are not stored; they only get a DebouncingOnClickListener.
 * unbind clears the six fields but leaves those listeners on the views.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.painting.R;

public class AlterGenderActivity$$ViewBinder<T extends AlterGenderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageButton_back, "field 'setImage'");
    target.setImage = finder.castView(view, R.id.imageButton_back, "field 'setImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.tv_gender_boy, "field 'boyText'");
    target.boyText = finder.castView(view, R.id.tv_gender_boy, "field 'boyText'");
    view = finder.findRequiredView(source, R.id.tv_gender_girl, "field 'girlText'");
    target.girlText = finder.castView(view, R.id.tv_gender_girl, "field 'girlText'");
    view = finder.findRequiredView(source, R.id.iv_gender_boy, "field 'selectBoyIcon'");
    target.selectBoyIcon = finder.castView(view, R.id.iv_gender_boy, "field 'selectBoyIcon'");
    view = finder.findRequiredView(source, R.id.iv_gender_girl, "field 'selectGirlIcon'");
    target.selectGirlIcon = finder.castView(view, R.id.iv_gender_girl, "field 'selectGirlIcon'");
    // The row views are looked up only to attach a listener, so the activity holds no reference to
    // them. ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before they
    // reach the target.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every row passes its own view here, so onClick tells the three rows apart by view id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_boy, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_girl, "method 'onClick'");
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
    // Only the stored fields are nulled; the row listeners stay attached and still refer to
    // target.
    target.setImage = null;
    target.titleText = null;
    target.boyText = null;
    target.girlText = null;
    target.selectBoyIcon = null;
    target.selectGirlIcon = null;
  }
}
