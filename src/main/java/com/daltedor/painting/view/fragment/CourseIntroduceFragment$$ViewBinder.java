/*
 * Butter Knife binder for CourseIntroduceFragment. bind finds fourteen views by id in the inflated
 * course introduction layout, casts each one to the type of its target field and assigns it.
 * unbind sets the same fourteen fields back to null. The two lists have to stay in step, so a
 * field added to one needs a matching entry in the other.
 */
package com.daltedor.painting.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.utils.FoldTextView;
import com.daltedor.painting.view.component.MeasureListView;

/**
 * T is bounded by CourseIntroduceFragment, so the binder also serves subclasses and fills the
 * fields they inherit.
 */
public class CourseIntroduceFragment$$ViewBinder<T extends CourseIntroduceFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup pairs findRequiredView, which throws if the id is missing from source, with
   * castView, which reports the field named in the quoted text if the view has another type. Every
   * one of these ids must therefore be in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_teacher_name, "field 'teacherName'");
    target.teacherName = finder.castView(view, R.id.tv_teacher_name, "field 'teacherName'");
    // teacherBrief and courseBrief receive FoldTextView instances, so the views with these ids
    // must be of that class.
    view = finder.findRequiredView(source, R.id.tv_teacher_brief, "field 'teacherBrief'");
    target.teacherBrief = finder.castView(view, R.id.tv_teacher_brief, "field 'teacherBrief'");
    view = finder.findRequiredView(source, R.id.teacher_icon, "field 'teacherIcon'");
    target.teacherIcon = finder.castView(view, R.id.teacher_icon, "field 'teacherIcon'");
    view = finder.findRequiredView(source, R.id.tv_courseBrief, "field 'courseBrief'");
    target.courseBrief = finder.castView(view, R.id.tv_courseBrief, "field 'courseBrief'");
    view = finder.findRequiredView(source, R.id.tv_buy_type, "field 'buyType'");
    target.buyType = finder.castView(view, R.id.tv_buy_type, "field 'buyType'");
    view = finder.findRequiredView(source, R.id.tv_course_title, "field 'courseTitle'");
    target.courseTitle = finder.castView(view, R.id.tv_course_title, "field 'courseTitle'");
    view = finder.findRequiredView(source, R.id.tv_learnNum, "field 'learnNum'");
    target.learnNum = finder.castView(view, R.id.tv_learnNum, "field 'learnNum'");
    view = finder.findRequiredView(source, R.id.title_teacther, "field 'title_teacther'");
    target.title_teacther = finder.castView(view, R.id.title_teacther, "field 'title_teacther'");
    view = finder.findRequiredView(source, R.id.tv_adapt_people, "field 'tv_adapt_people'");
    target.tv_adapt_people = finder.castView(view, R.id.tv_adapt_people, "field 'tv_adapt_people'");
    view = finder.findRequiredView(source, R.id.tv_vip, "field 'tv_vip'");
    target.tv_vip = finder.castView(view, R.id.tv_vip, "field 'tv_vip'");
    view = finder.findRequiredView(source, R.id.tv_discount, "field 'tv_discount'");
    target.tv_discount = finder.castView(view, R.id.tv_discount, "field 'tv_discount'");
    view = finder.findRequiredView(source, R.id.course_img_jinping, "field 'course_img_jinping'");
    target.course_img_jinping = finder.castView(view, R.id.course_img_jinping, "field 'course_img_jinping'");
    view = finder.findRequiredView(source, R.id.purpose, "field 'purpose'");
    target.purpose = finder.castView(view, R.id.purpose, "field 'purpose'");
    // listView takes a MeasureListView; the fragment sets its footer, adapter and click handler
    // later.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  /**
   * Nulling every field drops the fragment's references to the old view tree, so code that touches
   * these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.teacherName = null;
    target.teacherBrief = null;
    target.teacherIcon = null;
    target.courseBrief = null;
    target.buyType = null;
    target.courseTitle = null;
    target.learnNum = null;
    target.title_teacther = null;
    target.tv_adapt_people = null;
    target.tv_vip = null;
    target.tv_discount = null;
    target.course_img_jinping = null;
    target.purpose = null;
    target.listView = null;
  }
}
