/*
 * ListView adapter that draws each CourseCatalogBean as a course row with a title, poster image,
 * two-colour student count and price block. The row has two alternative layouts, chosen by degree.
 * Degree 0 shows the nojingping group, and any other value shows the hasjingping group with its
 * badge image. Inside the chosen group, price 0 shows the free label and hides the price views;
 * otherwise it shows the price, a second figure and the vip label. Rows are recycled through a
 * ViewHolder kept in each row's tag.
 */
package com.daltedor.painting.bean;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;

import java.util.List;

/**
 * Keeps the caller's list by reference, not a copy, so edits to it show on the next getView.
 */
public class BriefAdpater extends BaseAdapter {
    private Context context;
    private List<CourseCatalogBean> list;

    public BriefAdpater(Context context, List<CourseCatalogBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Row count is the list size; a null list throws NullPointerException here.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // First use of this row: inflate it without a parent and store the looked-up children in a
        // holder set as the tag, so later reuse skips findViewById.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.course_brief_item, null);
            viewHolder.avater = view.findViewById(R.id.avater);
            viewHolder.free = view.findViewById(R.id.free);
            viewHolder.title = view.findViewById(R.id.title);
            viewHolder.studentnum = view.findViewById(R.id.studentnum);
            viewHolder.studentNum_nojinpin = view.findViewById(R.id.studentNum_nojinpin);
            viewHolder.tv_buy_type = view.findViewById(R.id.tv_buy_type);
            viewHolder.tv_discount = view.findViewById(R.id.tv_discount);
            viewHolder.tv_buy_type_nojinpin = view.findViewById(R.id.tv_buy_type_nojinpin);
            viewHolder.tv_nodiscount = view.findViewById(R.id.tv_nodiscount);
            viewHolder.tv_vip_nojinpin = view.findViewById(R.id.tv_vip_nojinpin);
            viewHolder.tv_vip = view.findViewById(R.id.tv_vip);
            viewHolder.free_nojinping = view.findViewById(R.id.free_nojinping);
            viewHolder.free = view.findViewById(R.id.free);
            viewHolder.rv_hasjingping = view.findViewById(R.id.rv_hasjingping);
            viewHolder.rv_nojingping = view.findViewById(R.id.rv_nojingping);
            viewHolder.course_img_jinping = view.findViewById(R.id.course_img_jinping);
            view.setTag(viewHolder);
        } else {
            // Reused row: its holder was attached when the row was inflated.
            viewHolder = (ViewHolder) view.getTag();
        }
        CourseCatalogBean classFixBean = list.get(i);
        viewHolder.title.setText(classFixBean.title);
        // Example: studentNumber 35 gives "35" and "35 人学习过". The first span colours indexes 0 to
        // 2, the number, and the second colours 2 to 7, the suffix.
        String studentNumberstr_dot = "" + classFixBean.studentNumber;
        String studentNumberstr_space = studentNumberstr_dot + " 人学习过";
        SpannableStringBuilder style = new SpannableStringBuilder(studentNumberstr_space);
        style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.status_color)), 0, studentNumberstr_dot.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.status_colorggg)), studentNumberstr_dot.length(), studentNumberstr_space.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both count views get the same text, since only one of their groups is shown at a time.
        viewHolder.studentnum.setVisibility(View.VISIBLE);
        viewHolder.studentNum_nojinpin.setVisibility(View.VISIBLE);

        viewHolder.studentnum.setText(style);
        viewHolder.studentNum_nojinpin.setText(style);
        viewHolder.avater.setImageURI(classFixBean.poster);
        // Degree 0 selects the nojingping group; any other degree, negative included, selects
        // hasjingping.
        if (classFixBean.degree == 0) {
            viewHolder.rv_nojingping.setVisibility(View.VISIBLE);
            viewHolder.rv_hasjingping.setVisibility(View.GONE);
            // price is a float compared exactly, so only 0 counts as free, and 0.01 shows the paid
            // views.
            if (classFixBean.price==0) {
                // Free: the free label alone, with all three paid views hidden so a reused row
                // does not keep them.
                viewHolder.free_nojinping.setVisibility(View.VISIBLE);
                viewHolder.tv_buy_type_nojinpin.setVisibility(View.GONE);
                viewHolder.tv_nodiscount.setVisibility(View.GONE);
                viewHolder.tv_vip_nojinpin.setVisibility(View.GONE);
            } else {
                viewHolder.free_nojinping.setVisibility(View.GONE);
                viewHolder.tv_buy_type_nojinpin.setVisibility(View.VISIBLE);
                viewHolder.tv_nodiscount.setVisibility(View.VISIBLE);
                // Example: price 19.9f concatenates to "￥19.9".
                viewHolder.tv_buy_type_nojinpin.setText("￥" + classFixBean.price);
                viewHolder.tv_nodiscount.setText("0");
                viewHolder.tv_vip_nojinpin.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.rv_nojingping.setVisibility(View.GONE);
            viewHolder.rv_hasjingping.setVisibility(View.VISIBLE);
            viewHolder.course_img_jinping.setVisibility(View.VISIBLE);
            if (classFixBean.price==0) {
                viewHolder.free.setVisibility(View.VISIBLE);
                viewHolder.tv_buy_type.setVisibility(View.GONE);
                viewHolder.tv_discount.setVisibility(View.GONE);
                viewHolder.tv_vip.setVisibility(View.GONE);
            } else {
                viewHolder.free.setVisibility(View.GONE);
                viewHolder.tv_buy_type.setVisibility(View.VISIBLE);
                viewHolder.tv_discount.setVisibility(View.VISIBLE);
                // vipPrice is a double, so 10 prints as "10.0".
                viewHolder.tv_buy_type.setText("￥" + classFixBean.price);
                viewHolder.tv_discount.setText("" + classFixBean.vipPrice);
                // tv_vip is hidden in the free branch, so a recycled row does not keep it
                // visible.
                viewHolder.tv_vip.setVisibility(View.VISIBLE);
            }

        }
        return view;
    }

    /**
     * Child views of one row, filled once at inflation; as an inner class, each instance also
     * references the adapter.
     */
    class ViewHolder {
        SimpleDraweeView avater;
        TextView title;
        TextView free;
        TextView studentnum;
        TextView studentNum_nojinpin;
        TextView free_nojinping;
        RelativeLayout rv_hasjingping;
        RelativeLayout rv_nojingping;
        TextView tv_buy_type;
        TextView tv_discount;
        TextView tv_buy_type_nojinpin;
        TextView tv_nodiscount;
        TextView tv_vip_nojinpin;
        TextView tv_vip;
        ImageView course_img_jinping;

    }
}
