/*
 * Connects the update screen's layout views to the fields of UpdateAPKActivity and clears them
 * again. bind runs once after the activity sets its layout. It looks up ten views by resource id,
 * casts each one to its field's declared type and stores it. unbind sets the same ten fields back
 * to null so the views can be released.
 */
package com.daltedor.painting.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.daltedor.painting.R;

public class UpdateAPKActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.UpdateAPKActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // layout, so binding stops at the first absent view.
    view = finder.findRequiredView(source, R.id.umeng_update_content, "field 'updateContent'");
    target.updateContent = finder.castView(view, R.id.umeng_update_content, "field 'updateContent'");
    view = finder.findRequiredView(source, R.id.umeng_update_wifi_indicator, "field 'wifiIndicator'");
    target.wifiIndicator = finder.castView(view, R.id.umeng_update_wifi_indicator, "field 'wifiIndicator'");
    view = finder.findRequiredView(source, R.id.umeng_update_id_ok, "field 'updateOK'");
    target.updateOK = finder.castView(view, R.id.umeng_update_id_ok, "field 'updateOK'");
    view = finder.findRequiredView(source, R.id.umeng_update_id_ok_ed, "field 'umeng_update_id_ok_ed'");
    target.umeng_update_id_ok_ed = finder.castView(view, R.id.umeng_update_id_ok_ed, "field 'umeng_update_id_ok_ed'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
    // The id progress feeds the plain ProgressBar field progressBared. The id number_progress_bar
    // below feeds the NumberProgressBar field progressBar. The activity drives the two bars from
    // different download paths.
    view = finder.findRequiredView(source, R.id.progress, "field 'progressBared'");
    target.progressBared = finder.castView(view, R.id.progress, "field 'progressBared'");
    view = finder.findRequiredView(source, R.id.umeng_update_id_cancel, "field 'updateCancel'");
    target.updateCancel = finder.castView(view, R.id.umeng_update_id_cancel, "field 'updateCancel'");
    view = finder.findRequiredView(source, R.id.umeng_update_frame, "field 'umeng_update_frame'");
    target.umeng_update_frame = finder.castView(view, R.id.umeng_update_frame, "field 'umeng_update_frame'");
    view = finder.findRequiredView(source, R.id.number_progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.number_progress_bar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.updateContent = null;
    target.wifiIndicator = null;
    target.updateOK = null;
    target.umeng_update_id_ok_ed = null;
    target.tv_content = null;
    target.tv_version = null;
    target.progressBared = null;
    target.updateCancel = null;
    target.umeng_update_frame = null;
    target.progressBar = null;
  }
}
