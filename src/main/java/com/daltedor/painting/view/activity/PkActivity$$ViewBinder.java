/*
 * Connects each view field of a PkActivity to the view with the matching id in the activity's
 * layout, and disconnects them again. bind runs inside ButterKnife.bind, which PkActivity.onCreate
 * calls right after setContentView. For each field it first looks the view up by id and then casts
 * it to the field's type. unbind clears the same thirteen fields, so the activity holds no view
 * references afterwards.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.view.component.AudioPlayItem;
import com.yanzhenjie.statusview.StatusView;

public class PkActivity$$ViewBinder<T extends PkActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Handles the thirteen fields in the same steps each time. findRequiredView locates the id under
   * source, and castView assigns the result to the field. The quoted text names the field, so a
   * lookup or cast error says which field failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each result is stored in a field before the variable
    // is overwritten.
    View view;
    // Being a required lookup, a missing id stops binding with an error instead of leaving the
    // field null. The layout must therefore contain every bound id.
    view = finder.findRequiredView(source, R.id.status_view, "field 'mStatusView'");
    // castView is generic, so the target type is inferred from the field being assigned (here
    // StatusView). A view of the wrong class fails at this step.
    target.mStatusView = finder.castView(view, R.id.status_view, "field 'mStatusView'");
    view = finder.findRequiredView(source, R.id.img_pk_down, "field 'img_pk_down'");
    target.img_pk_down = finder.castView(view, R.id.img_pk_down, "field 'img_pk_down'");
    view = finder.findRequiredView(source, R.id.img_pk_up, "field 'img_pk_up'");
    target.img_pk_up = finder.castView(view, R.id.img_pk_up, "field 'img_pk_up'");
    view = finder.findRequiredView(source, R.id.relv_bottom_avavter, "field 'relv_bottom_avavter'");
    target.relv_bottom_avavter = finder.castView(view, R.id.relv_bottom_avavter, "field 'relv_bottom_avavter'");
    view = finder.findRequiredView(source, R.id.relv_bottom_indrouce, "field 'relv_bottom_indrouce'");
    target.relv_bottom_indrouce = finder.castView(view, R.id.relv_bottom_indrouce, "field 'relv_bottom_indrouce'");
    view = finder.findRequiredView(source, R.id.relv_top_avater, "field 'relv_top_avater'");
    target.relv_top_avater = finder.castView(view, R.id.relv_top_avater, "field 'relv_top_avater'");
    view = finder.findRequiredView(source, R.id.img_bottom_avavter, "field 'img_bottom_avavter'");
    target.img_bottom_avavter = finder.castView(view, R.id.img_bottom_avavter, "field 'img_bottom_avavter'");
    view = finder.findRequiredView(source, R.id.img_top_avavter, "field 'img_top_avavter'");
    target.img_top_avavter = finder.castView(view, R.id.img_top_avavter, "field 'img_top_avavter'");
    view = finder.findRequiredView(source, R.id.btn_play, "field 'btn_play'");
    target.btn_play = finder.castView(view, R.id.btn_play, "field 'btn_play'");
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
    target.ll_setting = finder.castView(view, R.id.ll_setting, "field 'll_setting'");
    view = finder.findRequiredView(source, R.id.ll_message, "field 'll_message'");
    target.ll_message = finder.castView(view, R.id.ll_message, "field 'll_message'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.img_pk_center, "field 'img_pk_center'");
    target.img_pk_center = finder.castView(view, R.id.img_pk_center, "field 'img_pk_center'");
  }

  /**
   * Nulls exactly the fields that bind set. Code that runs after unbind must not touch them.
   */
  @Override public void unbind(T target) {
    target.mStatusView = null;
    target.img_pk_down = null;
    target.img_pk_up = null;
    target.relv_bottom_avavter = null;
    target.relv_bottom_indrouce = null;
    target.relv_top_avater = null;
    target.img_bottom_avavter = null;
    target.img_top_avavter = null;
    target.btn_play = null;
    target.ll_setting = null;
    target.ll_message = null;
    target.tv_title = null;
    target.img_pk_center = null;
  }
}
