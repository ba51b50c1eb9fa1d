/*
 * Binds 41 view fields of ClassifyFragment to views found by resource id in an inflated layout,
 * and clears the same fields again. A ButterKnife.bind call on the fragment reaches bind, which,
 * for each field, looks the view up through the finder, casts it to the field's type and assigns
 * it. unbind later sets every one of those fields back to null. The pairs of calls do not depend
 * on each other, so their order does not matter, but the id in each pair must match the @Bind id
 * on the fragment field.
 */
package com.daltedor.painting.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * T is bounded by ClassifyFragment so bind and unbind can write its package-private fields
 * directly, which only compiles because this class sits in the fragment's own package.
 */
public class ClassifyFragment$$ViewBinder<T extends com.daltedor.painting.view.fragment.ClassifyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Source is the root view handed to ButterKnife.bind, and finder knows how to search it. Each
   * field is filled with two calls. findRequiredView throws an IllegalStateException naming the
   * field when the id is missing from the layout. castView throws when the found view is not of
   * the field's type. So a layout edit that removes or retypes any of these views fails here at
   * bind time, not later with a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only carries each found view into the castView call
    // that follows it.
    View view;
    // The field is iv_PaintCircle_img but the id is iv_PaintCircle_img010. The quoted text names
    // the field, while the id is what must exist in the layout. The same holds for the next three
    // image fields, whose names drop the 010 suffix their ids carry.
    view = finder.findRequiredView(source, R.id.iv_PaintCircle_img010, "field 'iv_PaintCircle_img'");
    target.iv_PaintCircle_img = finder.castView(view, R.id.iv_PaintCircle_img010, "field 'iv_PaintCircle_img'");
    // The cast target is inferred from the field type, here TwinklingRefreshLayout, so the view
    // with id swipe_refresh must be of that class in the layout.
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipe_refresh'");
    target.swipe_refresh = finder.castView(view, R.id.swipe_refresh, "field 'swipe_refresh'");
    view = finder.findRequiredView(source, R.id.iv_PaintCircle_imgright010, "field 'iv_PaintCircle_imgright'");
    target.iv_PaintCircle_imgright = finder.castView(view, R.id.iv_PaintCircle_imgright010, "field 'iv_PaintCircle_imgright'");
    view = finder.findRequiredView(source, R.id.iv_PaintCircle_img2010, "field 'iv_PaintCircle_img2'");
    target.iv_PaintCircle_img2 = finder.castView(view, R.id.iv_PaintCircle_img2010, "field 'iv_PaintCircle_img2'");
    view = finder.findRequiredView(source, R.id.iv_PaintCircle_imgright2010, "field 'iv_PaintCircle_imgright2'");
    target.iv_PaintCircle_imgright2 = finder.castView(view, R.id.iv_PaintCircle_imgright2010, "field 'iv_PaintCircle_imgright2'");
    // From here the image ids, such as 001, 2002, 300 and 2300, are spelled the same as their
    // fields, so each description string and id carry one name.
    view = finder.findRequiredView(source, R.id.iv_PaintCircle_img001, "field 'iv_PaintCircle_img001'");
    target.iv_PaintCircle_img001 = finder.castView(view, R.id.iv_PaintCircle_img001, "field 'iv_PaintCircle_img001'");
    view = finder.findRequiredView(source, R.id.iv_PaintCircle_imgright001, "field 'iv_PaintCircle_imgright001'");
    target.iv_PaintCircle_imgright001 = finder.castView(view, R.id.iv_PaintCircle_imgright001, "field 'iv_PaintCircle_imgright001'");
    view = finder.findRequiredView(source, R.id.iv_PaintCircle_img2002, "field 'iv_PaintCircle_img2002'");
    target.iv_PaintCircle_img2002 = finder.castView(view, R.id.iv_PaintCircle_img2002, "field 'iv_PaintCircle_img2002'");
    view = finder.findRequiredView(source, R.id.iv_PaintCircle_imgright2002, "field 'iv_PaintCircle_imgright2002'");
    target.iv_PaintCircle_imgright2002 = finder.castView(view, R.id.iv_PaintCircle_imgright2002, "field 'iv_PaintCircle_imgright2002'");
    view = finder.findRequiredView(source, R.id.iv_PaintCircle_img300, "field 'iv_PaintCircle_img300'");
    target.iv_PaintCircle_img300 = finder.castView(view, R.id.iv_PaintCircle_img300, "field 'iv_PaintCircle_img300'");
    view = finder.findRequiredView(source, R.id.iv_PaintCircle_imgright300, "field 'iv_PaintCircle_imgright300'");
    target.iv_PaintCircle_imgright300 = finder.castView(view, R.id.iv_PaintCircle_imgright300, "field 'iv_PaintCircle_imgright300'");
    view = finder.findRequiredView(source, R.id.iv_PaintCircle_img2300, "field 'iv_PaintCircle_img2300'");
    target.iv_PaintCircle_img2300 = finder.castView(view, R.id.iv_PaintCircle_img2300, "field 'iv_PaintCircle_img2300'");
    view = finder.findRequiredView(source, R.id.iv_PaintCircle_imgright2300, "field 'iv_PaintCircle_imgright2300'");
    target.iv_PaintCircle_imgright2300 = finder.castView(view, R.id.iv_PaintCircle_imgright2300, "field 'iv_PaintCircle_imgright2300'");
    // Title and count text views follow, grouped four titles then four counts per section. The
    // fragment writes plain titles into the first kind and styled student-number text into the
    // second.
    view = finder.findRequiredView(source, R.id.tv_paint_title_01010, "field 'tv_paint_title_01010'");
    target.tv_paint_title_01010 = finder.castView(view, R.id.tv_paint_title_01010, "field 'tv_paint_title_01010'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_01right010, "field 'tv_paint_title_01right010'");
    target.tv_paint_title_01right010 = finder.castView(view, R.id.tv_paint_title_01right010, "field 'tv_paint_title_01right010'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_02010, "field 'tv_paint_title_02010'");
    target.tv_paint_title_02010 = finder.castView(view, R.id.tv_paint_title_02010, "field 'tv_paint_title_02010'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_01right2010, "field 'tv_paint_title_01right2010'");
    target.tv_paint_title_01right2010 = finder.castView(view, R.id.tv_paint_title_01right2010, "field 'tv_paint_title_01right2010'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_num_01010, "field 'tv_paint_title_num_01010'");
    target.tv_paint_title_num_01010 = finder.castView(view, R.id.tv_paint_title_num_01010, "field 'tv_paint_title_num_01010'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_num_01right010, "field 'tv_paint_title_num_01right010'");
    target.tv_paint_title_num_01right010 = finder.castView(view, R.id.tv_paint_title_num_01right010, "field 'tv_paint_title_num_01right010'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_num_02010, "field 'tv_paint_title_num_02010'");
    target.tv_paint_title_num_02010 = finder.castView(view, R.id.tv_paint_title_num_02010, "field 'tv_paint_title_num_02010'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_num_01right2010, "field 'tv_paint_title_num_01right2010'");
    target.tv_paint_title_num_01right2010 = finder.castView(view, R.id.tv_paint_title_num_01right2010, "field 'tv_paint_title_num_01right2010'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_001, "field 'tv_paint_title_001'");
    target.tv_paint_title_001 = finder.castView(view, R.id.tv_paint_title_001, "field 'tv_paint_title_001'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_01right001, "field 'tv_paint_title_01right001'");
    target.tv_paint_title_01right001 = finder.castView(view, R.id.tv_paint_title_01right001, "field 'tv_paint_title_01right001'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_02002, "field 'tv_paint_title_02002'");
    target.tv_paint_title_02002 = finder.castView(view, R.id.tv_paint_title_02002, "field 'tv_paint_title_02002'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_01right2002, "field 'tv_paint_title_01right2002'");
    target.tv_paint_title_01right2002 = finder.castView(view, R.id.tv_paint_title_01right2002, "field 'tv_paint_title_01right2002'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_num_001, "field 'tv_paint_title_num_001'");
    target.tv_paint_title_num_001 = finder.castView(view, R.id.tv_paint_title_num_001, "field 'tv_paint_title_num_001'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_num_01right001, "field 'tv_paint_title_num_01right001'");
    target.tv_paint_title_num_01right001 = finder.castView(view, R.id.tv_paint_title_num_01right001, "field 'tv_paint_title_num_01right001'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_num_02002, "field 'tv_paint_title_num_02002'");
    target.tv_paint_title_num_02002 = finder.castView(view, R.id.tv_paint_title_num_02002, "field 'tv_paint_title_num_02002'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_num_01right2002, "field 'tv_paint_title_num_01right2002'");
    target.tv_paint_title_num_01right2002 = finder.castView(view, R.id.tv_paint_title_num_01right2002, "field 'tv_paint_title_num_01right2002'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_01300, "field 'tv_paint_title_01300'");
    target.tv_paint_title_01300 = finder.castView(view, R.id.tv_paint_title_01300, "field 'tv_paint_title_01300'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_01right300, "field 'tv_paint_title_01right300'");
    target.tv_paint_title_01right300 = finder.castView(view, R.id.tv_paint_title_01right300, "field 'tv_paint_title_01right300'");
    // tv_paint_title_02 and tv_paint_title_01right2 lack the 300 suffix of their neighbours, yet
    // they are the title fields showDance fills from the same list. Match fields to views by the
    // id in each call, not by the suffix pattern.
    view = finder.findRequiredView(source, R.id.tv_paint_title_02, "field 'tv_paint_title_02'");
    target.tv_paint_title_02 = finder.castView(view, R.id.tv_paint_title_02, "field 'tv_paint_title_02'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_01right2, "field 'tv_paint_title_01right2'");
    target.tv_paint_title_01right2 = finder.castView(view, R.id.tv_paint_title_01right2, "field 'tv_paint_title_01right2'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_num_01300, "field 'tv_paint_title_num_01300'");
    target.tv_paint_title_num_01300 = finder.castView(view, R.id.tv_paint_title_num_01300, "field 'tv_paint_title_num_01300'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_num_01right300, "field 'tv_paint_title_num_01right300'");
    target.tv_paint_title_num_01right300 = finder.castView(view, R.id.tv_paint_title_num_01right300, "field 'tv_paint_title_num_01right300'");
    view = finder.findRequiredView(source, R.id.tv_paint_title_num_02300, "field 'tv_paint_title_num_02300'");
    target.tv_paint_title_num_02300 = finder.castView(view, R.id.tv_paint_title_num_02300, "field 'tv_paint_title_num_02300'");
    // tv_paint_title_num_01right2 likewise lacks the suffix but is the fourth count field filled
    // by showDance.
    view = finder.findRequiredView(source, R.id.tv_paint_title_num_01right2, "field 'tv_paint_title_num_01right2'");
    target.tv_paint_title_num_01right2 = finder.castView(view, R.id.tv_paint_title_num_01right2, "field 'tv_paint_title_num_01right2'");
    // textView1 to textView3 receive click listeners only after data is rendered. The lookup here
    // still runs at bind time, so they must exist in the layout from the start.
    view = finder.findRequiredView(source, R.id.textView1, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.textView1, "field 'textView1'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    // search_bar is cast to RelativeLayout. Changing that element's type in the layout makes
    // castView throw here.
    view = finder.findRequiredView(source, R.id.search_bar, "field 'search_bar'");
    target.search_bar = finder.castView(view, R.id.search_bar, "field 'search_bar'");
  }

  @Override
  public void unbind(T target) {
    // Fragment code that touches these fields after unbind, such as a late data callback rendering
    // into the image and text views, will find them null.
    target.iv_PaintCircle_img = null;
    target.swipe_refresh = null;
    target.iv_PaintCircle_imgright = null;
    target.iv_PaintCircle_img2 = null;
    target.iv_PaintCircle_imgright2 = null;
    target.iv_PaintCircle_img001 = null;
    target.iv_PaintCircle_imgright001 = null;
    target.iv_PaintCircle_img2002 = null;
    target.iv_PaintCircle_imgright2002 = null;
    target.iv_PaintCircle_img300 = null;
    target.iv_PaintCircle_imgright300 = null;
    target.iv_PaintCircle_img2300 = null;
    target.iv_PaintCircle_imgright2300 = null;
    target.tv_paint_title_01010 = null;
    target.tv_paint_title_01right010 = null;
    target.tv_paint_title_02010 = null;
    target.tv_paint_title_01right2010 = null;
    target.tv_paint_title_num_01010 = null;
    target.tv_paint_title_num_01right010 = null;
    target.tv_paint_title_num_02010 = null;
    target.tv_paint_title_num_01right2010 = null;
    target.tv_paint_title_001 = null;
    target.tv_paint_title_01right001 = null;
    target.tv_paint_title_02002 = null;
    target.tv_paint_title_01right2002 = null;
    target.tv_paint_title_num_001 = null;
    target.tv_paint_title_num_01right001 = null;
    target.tv_paint_title_num_02002 = null;
    target.tv_paint_title_num_01right2002 = null;
    target.tv_paint_title_01300 = null;
    target.tv_paint_title_01right300 = null;
    target.tv_paint_title_02 = null;
    target.tv_paint_title_01right2 = null;
    target.tv_paint_title_num_01300 = null;
    target.tv_paint_title_num_01right300 = null;
    target.tv_paint_title_num_02300 = null;
    target.tv_paint_title_num_01right2 = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.search_bar = null;
  }
}
