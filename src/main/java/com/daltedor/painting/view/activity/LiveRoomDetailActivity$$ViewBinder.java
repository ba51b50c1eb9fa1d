/*
 * Connects each annotated view field of LiveRoomDetailActivity to its view in the inflated layout,
 * and later clears those fields again. bind goes through fourteen fields in the same pattern: it
 * looks the id up in the source, casts the found view to the field's declared type, and writes the
 * result straight into the target's package-visible field. unbind sets the same fourteen fields
 * back to null. The two methods must list the same fields, or the activity keeps stale views.
 */
package com.daltedor.painting.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.utils.FoldTextView;
import com.yanzhenjie.statusview.StatusView;

public class LiveRoomDetailActivity$$ViewBinder<T extends LiveRoomDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife.bind(this) calls this with the activity as both target and source. A required
   * lookup throws an exception naming the field from its description string when the id is absent.
   * castView fails the same way when the view is not of the cast type. So a layout change that
   * drops or retypes any of these ids breaks binding at startup.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; the cast on the next line uses each value before it is
    // overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.grid_recyclervie, "field 'grid_recyclervie'");
    target.grid_recyclervie = (RecyclerView) finder.castView(view, R.id.grid_recyclervie, "field 'grid_recyclervie'");
    view = finder.findRequiredView(source, R.id.bt_join, "field 'bt_join'");
    target.bt_join = (Button) finder.castView(view, R.id.bt_join, "field 'bt_join'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_teacher_name, "field 'tv_teacher_name'");
    target.tv_teacher_name = (TextView) finder.castView(view, R.id.tv_teacher_name, "field 'tv_teacher_name'");
    view = finder.findRequiredView(source, R.id.tv_add_people, "field 'tv_add_people'");
    target.tv_add_people = (TextView) finder.castView(view, R.id.tv_add_people, "field 'tv_add_people'");
    view = finder.findRequiredView(source, R.id.teacher_icon, "field 'teacher_icon'");
    target.teacher_icon = (SimpleDraweeView) finder.castView(view, R.id.teacher_icon, "field 'teacher_icon'");
    view = finder.findRequiredView(source, R.id.tv_teacher_description_name, "field 'tv_teacher_description_name'");
    target.tv_teacher_description_name = (TextView) finder.castView(view, R.id.tv_teacher_description_name, "field 'tv_teacher_description_name'");
    view = finder.findRequiredView(source, R.id.title_teacther, "field 'title_teacther'");
    target.title_teacther = (TextView) finder.castView(view, R.id.title_teacther, "field 'title_teacther'");
    view = finder.findRequiredView(source, R.id.tv_teacher_brief, "field 'tv_teacher_brief'");
    target.tv_teacher_brief = (FoldTextView) finder.castView(view, R.id.tv_teacher_brief, "field 'tv_teacher_brief'");
    view = finder.findRequiredView(source, R.id.tv_course_brief, "field 'tv_course_brief'");
    target.tv_course_brief = (FoldTextView) finder.castView(view, R.id.tv_course_brief, "field 'tv_course_brief'");
    view = finder.findRequiredView(source, R.id.img_invatation, "field 'img_invatation'");
    target.img_invatation = (ImageView) finder.castView(view, R.id.img_invatation, "field 'img_invatation'");
    view = finder.findRequiredView(source, R.id.status_view, "field 'status_view'");
    target.status_view = (StatusView) finder.castView(view, R.id.status_view, "field 'status_view'");
    view = finder.findRequiredView(source, R.id.imageButton_back, "field 'imageButton_back'");
    target.imageButton_back = (ImageButton) finder.castView(view, R.id.imageButton_back, "field 'imageButton_back'");
    view = finder.findRequiredView(source, R.id.tv_title_layout, "field 'tv_title_layout'");
    target.tv_title_layout = (TextView) finder.castView(view, R.id.tv_title_layout, "field 'tv_title_layout'");
  }

  /**
   * Releases the activity's view references once its layout is no longer used; after this, any
   * read of these fields returns null.
   */
  @Override
  public void unbind(T target) {
    target.grid_recyclervie = null;
    target.bt_join = null;
    target.tv_title = null;
    target.tv_teacher_name = null;
    target.tv_add_people = null;
    target.teacher_icon = null;
    target.tv_teacher_description_name = null;
    target.title_teacther = null;
    target.tv_teacher_brief = null;
    target.tv_course_brief = null;
    target.img_invatation = null;
    target.status_view = null;
    target.imageButton_back = null;
    target.tv_title_layout = null;
  }
}
