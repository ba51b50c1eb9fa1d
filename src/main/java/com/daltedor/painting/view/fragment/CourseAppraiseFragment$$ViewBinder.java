/*
 * Binds the appraisal fragment's nine view fields from its inflated layout and later releases
 * them. bind runs the same two steps for each field: it finds the view by resource id in the
 * source, then casts it to the field's declared type and assigns it to the target. unbind nulls
 * the same nine fields so the fragment stops holding views once its layout is gone.
 */
package com.daltedor.painting.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;

public class CourseAppraiseFragment$$ViewBinder<T extends CourseAppraiseFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // source, and castView fails the same way if the found view is not the field's type, so a
    // layout change shows up here by field name.
    view = finder.findRequiredView(source, R.id.appraise_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.appraise_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.image_nosearch, "field 'image_nosearch'");
    target.image_nosearch = finder.castView(view, R.id.image_nosearch, "field 'image_nosearch'");
    view = finder.findRequiredView(source, R.id.tv_nosearch, "field 'tv_nosearch'");
    target.tv_nosearch = finder.castView(view, R.id.tv_nosearch, "field 'tv_nosearch'");
    view = finder.findRequiredView(source, R.id.btn_comment, "field 'btn_comment'");
    target.btn_comment = finder.castView(view, R.id.btn_comment, "field 'btn_comment'");
    view = finder.findRequiredView(source, R.id.img_comment_input_recoder, "field 'img_comment_input_recoder'");
    target.img_comment_input_recoder = finder.castView(view, R.id.img_comment_input_recoder, "field 'img_comment_input_recoder'");
    view = finder.findRequiredView(source, R.id.et_comment_input, "field 'et_comment_input'");
    target.et_comment_input = finder.castView(view, R.id.et_comment_input, "field 'et_comment_input'");
    view = finder.findRequiredView(source, R.id.ll_input_layout, "field 'll_input_layout'");
    target.ll_input_layout = finder.castView(view, R.id.ll_input_layout, "field 'll_input_layout'");
    view = finder.findRequiredView(source, R.id.ll_input_comment, "field 'll_input_comment'");
    target.ll_input_comment = finder.castView(view, R.id.ll_input_comment, "field 'll_input_comment'");
    // The id ll_input goes into the field named linearLayout, and the description string quotes
    // the field name, not the id.
    view = finder.findRequiredView(source, R.id.ll_input, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.ll_input, "field 'linearLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only references are cleared here; the views themselves are left untouched, so calling bind
    // again rebinds every field.
    target.mListView = null;
    target.image_nosearch = null;
    target.tv_nosearch = null;
    target.btn_comment = null;
    target.img_comment_input_recoder = null;
    target.et_comment_input = null;
    target.ll_input_layout = null;
    target.ll_input_comment = null;
    target.linearLayout = null;
  }
}
