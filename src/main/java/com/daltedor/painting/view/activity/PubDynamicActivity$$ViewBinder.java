/*
 * Fills PubDynamicActivity's view fields from its inflated layout and clears them again. bind
 * looks up each id through the Finder on the given source and casts the result into the matching
 * field. unbind sets the same twelve fields back to null so the activity stops holding its views.
 * bind has to run after the layout is set, which is the order onCreate keeps.
 */
package com.daltedor.painting.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.view.component.AudioPlayItemPublishCourse;
import com.yanzhenjie.statusview.StatusView;

public class PubDynamicActivity$$ViewBinder<T extends com.daltedor.painting.view.activity.PubDynamicActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each pair of lines first finds the view and
        // then stores it in the field.
        View view;
        // If the layout has no view with this id, findRequiredView fails with the quoted field
        // description in its message, so every id listed here must exist in the bound layout.
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
        // The cast type comes from the field's declared type through the generic return, for
        // example TextView for tv_cancel; a view of another class under this id makes the cast
        // fail, again naming the field.
        target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
        view = finder.findRequiredView(source, R.id.tv_publish, "field 'tv_publish'");
        target.tv_publish = finder.castView(view, R.id.tv_publish, "field 'tv_publish'");
        view = finder.findRequiredView(source, R.id.img_camera, "field 'img_camera'");
        target.img_camera = finder.castView(view, R.id.img_camera, "field 'img_camera'");
        view = finder.findRequiredView(source, R.id.img_camera_original, "field 'img_camera_original'");
        target.img_camera_original = finder.castView(view, R.id.img_camera_original, "field 'img_camera_original'");
        view = finder.findRequiredView(source, R.id.tv_say_something, "field 'tv_say_something'");
        target.tv_say_something = finder.castView(view, R.id.tv_say_something, "field 'tv_say_something'");
        view = finder.findRequiredView(source, R.id.img_play, "field 'img_play'");
        target.img_play = finder.castView(view, R.id.img_play, "field 'img_play'");
        view = finder.findRequiredView(source, R.id.tv_select, "field 'tv_select'");
        target.tv_select = finder.castView(view, R.id.tv_select, "field 'tv_select'");
        view = finder.findRequiredView(source, R.id.audio_item, "field 'audio_item'");
        target.audio_item = finder.castView(view, R.id.audio_item, "field 'audio_item'");
        view = finder.findRequiredView(source, R.id.img_close_inner, "field 'img_close_inner'");
        target.img_close_inner = finder.castView(view, R.id.img_close_inner, "field 'img_close_inner'");
        view = finder.findRequiredView(source, R.id.status_view, "field 'status_view'");
        target.status_view = finder.castView(view, R.id.status_view, "field 'status_view'");
        view = finder.findRequiredView(source, R.id.editContent, "field 'editContent'");
        target.editContent = finder.castView(view, R.id.editContent, "field 'editContent'");
        view = finder.findRequiredView(source, R.id.root, "field 'root'");
        target.root = finder.castView(view, R.id.root, "field 'root'");
    }

    @Override
    public void unbind(T target) {
        // This clears the fields in the same order bind filled them; any later use of these fields
        // finds null.
        target.tv_cancel = null;
        target.tv_publish = null;
        target.img_camera = null;
        target.img_camera_original = null;
        target.tv_say_something = null;
        target.img_play = null;
        target.tv_select = null;
        target.audio_item = null;
        target.img_close_inner = null;
        target.status_view = null;
        target.editContent = null;
        target.root = null;
    }
}
