/*
 * Populates the seven view fields of a MyCourseAdapter.MyCourseViewHolder from a course row
 * layout, and clears them again. bind finds each id in source through the Finder and casts it to
 * the field's type, so a missing id or an incompatible view type fails at binding time. unbind
 * nulls the same seven fields.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.view.component.SwipeListLayout;

public class MyCourseAdapter$MyCourseViewHolder$$ViewBinder<T extends MyCourseAdapter.MyCourseViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required, and sll_main must be a SwipeListLayout. The quoted field name appears
   * in the error raised when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sll_main, "field 'sll_main'");
    target.sll_main = finder.castView(view, R.id.sll_main, "field 'sll_main'");
    view = finder.findRequiredView(source, R.id.ll_content_layout, "field 'll_content_layout'");
    target.ll_content_layout = finder.castView(view, R.id.ll_content_layout, "field 'll_content_layout'");
    view = finder.findRequiredView(source, R.id.my_course_img, "field 'my_course_img'");
    target.my_course_img = finder.castView(view, R.id.my_course_img, "field 'my_course_img'");
    view = finder.findRequiredView(source, R.id.tv_course_title, "field 'tv_course_title'");
    target.tv_course_title = finder.castView(view, R.id.tv_course_title, "field 'tv_course_title'");
    view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tv_pay_way'");
    target.tv_pay_way = finder.castView(view, R.id.tv_pay_way, "field 'tv_pay_way'");
    view = finder.findRequiredView(source, R.id.tv_learn_num, "field 'tv_learn_num'");
    target.tv_learn_num = finder.castView(view, R.id.tv_learn_num, "field 'tv_learn_num'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'");
    target.tv_delete = finder.castView(view, R.id.tv_delete, "field 'tv_delete'");
  }

  /**
   * Mirrors bind field by field; a field added there needs a reset here too.
   */
  @Override public void unbind(T target) {
    target.sll_main = null;
    target.ll_content_layout = null;
    target.my_course_img = null;
    target.tv_course_title = null;
    target.tv_pay_way = null;
    target.tv_learn_num = null;
    target.tv_delete = null;
  }
}
