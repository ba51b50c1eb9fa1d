/*
 * Binds each annotated view field of TeacherOnlinActivity to its view in the inflated layout, and
 * later clears those fields again. bind looks up every view by resource id through the ButterKnife
 * Finder, casts it to the field's declared type and stores it on the target. unbind sets the same
 * nineteen fields to null. A field added to bind must also be added to unbind, or the activity
 * keeps a reference to that view after unbinding.
 */
package com.daltedor.painting.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.yanzhenjie.statusview.StatusView;

/**
 * T is bounded by the activity so the binder can write its fields directly, which is why those
 * fields are package-private and not private.
 */
public class TeacherOnlinActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.TeacherOnlinActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is missing from the layout. The
   * description string, such as field 'mRecyclerView', names the field in that failure message.
   * Renaming a field or id means changing its lookup, its cast and its message together.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is used by the cast on the next line before
    // it is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.id_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.id_recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.relv_childe_voice, "field 'relv_childe_voice'");
    target.relv_childe_voice = finder.castView(view, R.id.relv_childe_voice, "field 'relv_childe_voice'");
    // root_layout goes into a field declared as plain View, so the found view is assigned directly
    // without castView.
    view = finder.findRequiredView(source, R.id.root_layout, "field 'layout'");
    target.layout = view;
    view = finder.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.status_view, "field 'statusView'");
    view = finder.findRequiredView(source, R.id.grid_recyclervie, "field 'grid_recyclervie'");
    target.grid_recyclervie = finder.castView(view, R.id.grid_recyclervie, "field 'grid_recyclervie'");
    view = finder.findRequiredView(source, R.id.relv_childe_text, "field 'relv_childe_text'");
    target.relv_childe_text = finder.castView(view, R.id.relv_childe_text, "field 'relv_childe_text'");
    view = finder.findRequiredView(source, R.id.relv_childe_pictures, "field 'relv_childe_pictures'");
    target.relv_childe_pictures = finder.castView(view, R.id.relv_childe_pictures, "field 'relv_childe_pictures'");
    view = finder.findRequiredView(source, R.id.img_invatation, "field 'img_invatation'");
    target.img_invatation = finder.castView(view, R.id.img_invatation, "field 'img_invatation'");
    view = finder.findRequiredView(source, R.id.linear_contain_alltype, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.linear_contain_alltype, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.tv_add_people, "field 'tv_add_people'");
    target.tv_add_people = finder.castView(view, R.id.tv_add_people, "field 'tv_add_people'");
    view = finder.findRequiredView(source, R.id.tv_prise_num, "field 'tv_prise_num'");
    target.tv_prise_num = finder.castView(view, R.id.tv_prise_num, "field 'tv_prise_num'");
    view = finder.findRequiredView(source, R.id.btn_prise, "field 'btn_prise'");
    target.btn_prise = finder.castView(view, R.id.btn_prise, "field 'btn_prise'");
    view = finder.findRequiredView(source, R.id.imageButton_back, "field 'imageButton_back'");
    target.imageButton_back = finder.castView(view, R.id.imageButton_back, "field 'imageButton_back'");
    view = finder.findRequiredView(source, R.id.img_off, "field 'img_off'");
    target.img_off = finder.castView(view, R.id.img_off, "field 'img_off'");
    view = finder.findRequiredView(source, R.id.fram_id_prise, "field 'fram_id_prise'");
    target.fram_id_prise = finder.castView(view, R.id.fram_id_prise, "field 'fram_id_prise'");
    view = finder.findRequiredView(source, R.id.fram_id, "field 'fram_id'");
    target.fram_id = finder.castView(view, R.id.fram_id, "field 'fram_id'");
    view = finder.findRequiredView(source, R.id.dir_broad_edtext, "field 'dir_broad_edtext'");
    target.dir_broad_edtext = finder.castView(view, R.id.dir_broad_edtext, "field 'dir_broad_edtext'");
    view = finder.findRequiredView(source, R.id.scrooll_view, "field 'scrooll_view'");
    target.scrooll_view = finder.castView(view, R.id.scrooll_view, "field 'scrooll_view'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  /**
   * Drops the activity's references to its views so they can be garbage collected. After this
   * every bound field is null, and any later access through one of them throws
   * NullPointerException. Listeners set on the views are left as they are.
   */
  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.relv_childe_voice = null;
    target.layout = null;
    target.statusView = null;
    target.grid_recyclervie = null;
    target.relv_childe_text = null;
    target.relv_childe_pictures = null;
    target.img_invatation = null;
    target.mLinearLayout = null;
    target.tv_add_people = null;
    target.tv_prise_num = null;
    target.btn_prise = null;
    target.imageButton_back = null;
    target.img_off = null;
    target.fram_id_prise = null;
    target.fram_id = null;
    target.dir_broad_edtext = null;
    target.scrooll_view = null;
    target.img = null;
  }
}
