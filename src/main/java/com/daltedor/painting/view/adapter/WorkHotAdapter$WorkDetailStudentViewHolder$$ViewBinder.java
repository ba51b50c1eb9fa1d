/*
 * Connects each view field of a WorkHotAdapter.WorkDetailStudentViewHolder to the view with the
 * matching id inside the row given as source, and clears those fields again in unbind. For every
 * field, bind looks the view up with findRequiredView and then casts it with castView to the
 * field's declared type. Both calls take a description naming the field, which ButterKnife puts in
 * the exception when the view is missing or of another type. unbind nulls the same fourteen fields
 * that bind sets.
 */
package com.daltedor.painting.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.view.component.FolderTextView;
import com.daltedor.painting.view.component.MeasureListView;
import com.daltedor.painting.view.component.MessureGridView;

public class WorkHotAdapter$WorkDetailStudentViewHolder$$ViewBinder<T extends WorkHotAdapter.WorkDetailStudentViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Fields are filled in order, so a missing required id stops binding at that field, leaving
     * earlier fields set and later ones untouched.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local holds each looked-up view until its cast result goes into the target field.
        View view;
        // The description names the field tv_nick_name while the layout id is tv_user_nick; only
        // the field name appears in error text.
        view = (View) finder.findRequiredView(source, R.id.tv_user_nick, "field 'tv_nick_name'");
        target.tv_nick_name = (TextView) finder.castView(view, R.id.tv_user_nick, "field 'tv_nick_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_publish_time, "field 'tv_publish_time'");
        target.tv_publish_time = (TextView) finder.castView(view, R.id.tv_publish_time, "field 'tv_publish_time'");
        view = (View) finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'");
        target.tv_delete = (TextView) finder.castView(view, R.id.tv_delete, "field 'tv_delete'");
        view = (View) finder.findRequiredView(source, R.id.tv_work_content, "field 'tv_work_content'");
        target.tv_work_content = (FolderTextView) finder.castView(view, R.id.tv_work_content, "field 'tv_work_content'");
        view = (View) finder.findRequiredView(source, R.id.gl_work_frag_grid, "field 'gl_work_frag_grid'");
        target.gl_work_frag_grid = (MessureGridView) finder.castView(view, R.id.gl_work_frag_grid, "field 'gl_work_frag_grid'");
        view = (View) finder.findRequiredView(source, R.id.tv_share_num, "field 'tv_share_num'");
        target.tv_share_num = (TextView) finder.castView(view, R.id.tv_share_num, "field 'tv_share_num'");
        view = (View) finder.findRequiredView(source, R.id.tv_comment_num, "field 'tv_comment_num'");
        target.tv_comment_num = (TextView) finder.castView(view, R.id.tv_comment_num, "field 'tv_comment_num'");
        view = (View) finder.findRequiredView(source, R.id.tv_praise_num, "field 'tv_praise_num'");
        target.tv_praise_num = (TextView) finder.castView(view, R.id.tv_praise_num, "field 'tv_praise_num'");
        view = (View) finder.findRequiredView(source, R.id.ll_praise, "field 'll_praise'");
        target.ll_praise = (LinearLayout) finder.castView(view, R.id.ll_praise, "field 'll_praise'");
        view = (View) finder.findRequiredView(source, R.id.ll_share, "field 'll_share'");
        target.ll_share = (LinearLayout) finder.castView(view, R.id.ll_share, "field 'll_share'");
        // The layout's ll_comment view fills the field ll_reply, so the description names
        // ll_reply.
        view = (View) finder.findRequiredView(source, R.id.ll_comment, "field 'll_reply'");
        target.ll_reply = (LinearLayout) finder.castView(view, R.id.ll_comment, "field 'll_reply'");
        view = (View) finder.findRequiredView(source, R.id.btn_work_comment_lookall, "field 'btn_work_comment_lookall'");
        target.btn_work_comment_lookall = (Button) finder.castView(view, R.id.btn_work_comment_lookall, "field 'btn_work_comment_lookall'");
        // The homeWorkUserIcon view is cast to SimpleDraweeView for the userIcon field.
        view = (View) finder.findRequiredView(source, R.id.homeWorkUserIcon, "field 'userIcon'");
        target.userIcon = (SimpleDraweeView) finder.castView(view, R.id.homeWorkUserIcon, "field 'userIcon'");
        view = (View) finder.findRequiredView(source, R.id.lv_comment_list, "field 'lv_comment_list'");
        target.lv_comment_list = (MeasureListView) finder.castView(view, R.id.lv_comment_list, "field 'lv_comment_list'");
    }

    /**
     * Only the view fields are cleared; the holder's newsFragImgAdapter and commentAdapter
     * references stay as they are.
     */
    @Override public void unbind(T target) {
        target.tv_nick_name = null;
        target.tv_publish_time = null;
        target.tv_delete = null;
        target.tv_work_content = null;
        target.gl_work_frag_grid = null;
        target.tv_share_num = null;
        target.tv_comment_num = null;
        target.tv_praise_num = null;
        target.ll_praise = null;
        target.ll_share = null;
        target.ll_reply = null;
        target.btn_work_comment_lookall = null;
        target.userIcon = null;
        target.lv_comment_list = null;
    }
}
