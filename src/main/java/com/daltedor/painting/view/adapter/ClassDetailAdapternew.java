/*
 * Fills an AdapterView with course rows from ClassFixBean, keeping its own list that callers
 * append to, replace or empty, each change followed by notifyDataSetChanged. getView inflates
 * classfy_detail_layout only for a new row, caches its child views in a ViewHolder kept as the
 * row's tag, then sets the title, poster and a two-colored learner count. The bean's degree
 * chooses which of two price layouts is shown, and a price of zero shows a free label in place of
 * the price and VIP price.
 */
package com.daltedor.painting.view.adapter;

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
import com.daltedor.painting.bean.ClassFixBean;

import java.util.ArrayList;
import java.util.List;

public class ClassDetailAdapternew extends BaseAdapter {
    //课程列表
    private List<ClassFixBean> mListData = new ArrayList<>() ;
    private Context context;

    public ClassDetailAdapternew(Context context) {
        this.context = context;
    }

    /**
     * A null list is ignored with no refresh.
     */
    public void addList(List<ClassFixBean> list){
        if (null != list){
            this.mListData.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the contents by clearing and then adding list, with a single notify; a null
     * argument keeps the old items.
     */
    public void clearList(List<ClassFixBean> list){
        if (null != list){
            this.mListData.clear();
            this.mListData.addAll(list);
            notifyDataSetChanged();
        }
    }

    public List<ClassFixBean> getList(){
        return mListData ;
    }
    public void removewList(){
        this.mListData.clear();
        notifyDataSetChanged();
    }



    @Override
    public int getCount() {
        return mListData.size();
    }

    /**
     * getItem returns null and getItemId 0 for every position, so code needing the bean should use
     * getList().get(position).
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder ;
        // A recycled convertView brings back its holder through the tag set below, so findViewById
        // runs only for newly inflated rows.
        if (null == convertView){
            convertView = LayoutInflater.from(context).inflate(R.layout.classfy_detail_layout,null);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.studentNum = (TextView) convertView.findViewById(R.id.studentNum);
            viewHolder.studentNum_nojinpin = (TextView) convertView.findViewById(R.id.studentNum_nojinpin);
            viewHolder.line = convertView.findViewById(R.id.line);
            viewHolder.noline = convertView.findViewById(R.id.no_line);
            viewHolder.poster = (SimpleDraweeView) convertView.findViewById(R.id.poster);
            viewHolder.tv_buy_type = (TextView) convertView.findViewById(R.id.tv_buy_type);
            viewHolder.tv_discount = (TextView) convertView.findViewById(R.id.tv_discount);
            viewHolder.tv_buy_type_nojinpin = (TextView) convertView.findViewById(R.id.tv_buy_type_nojinpin);
            viewHolder.tv_nodiscount = (TextView) convertView.findViewById(R.id.tv_nodiscount);
            viewHolder.tv_vip_nojinpin = (TextView) convertView.findViewById(R.id.tv_vip_nojinpin);
            viewHolder.tv_vip = (TextView) convertView.findViewById(R.id.tv_vip);
            viewHolder.free_nojinping = (TextView) convertView.findViewById(R.id.free_nojinping);
            viewHolder.free = (TextView) convertView.findViewById(R.id.free);
            viewHolder.rv_hasjingping = (RelativeLayout) convertView.findViewById(R.id.rv_hasjingping);
            viewHolder.rv_nojingping = (RelativeLayout) convertView.findViewById(R.id.rv_nojingping);
            viewHolder.course_img_jinping =  (ImageView) convertView.findViewById(R.id.course_img_jinping);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag() ;
        }

        ClassFixBean classFixBean = mListData.get(position) ;


        viewHolder.title.setText(classFixBean.title);
        // E.g. studentNumber 120 gives str2 "120" of length 3 and str3 "120 人学习过" of length 8;
        // characters 0 to 3 get status_color and 3 to 8 get status_colorggg.
        String str2 = classFixBean.studentNumber+"" ;
        String str3 = str2 + " 人学习过";

        SpannableStringBuilder builder3 = new SpannableStringBuilder(str3);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan red4 = new ForegroundColorSpan(context.getResources().getColor(R.color.status_color));
        ForegroundColorSpan red5= new ForegroundColorSpan(context.getResources().getColor(R.color.status_colorggg));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each color from spreading to text inserted at its edges.
        builder3.setSpan(red4, 0, str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder3.setSpan(red5, str2.length(), str3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Both count views are made visible and get the same text on every bind, whichever price
        // layout is shown below.
        viewHolder.studentNum.setVisibility(View.VISIBLE);
        viewHolder.studentNum_nojinpin.setVisibility(View.VISIBLE);
        viewHolder.studentNum.setText(builder3);
        viewHolder.studentNum_nojinpin.setText(builder3);



        viewHolder.poster.setImageURI(classFixBean.poster);

        // degree 0 shows rv_nojingping and any other value shows rv_hasjingping; each branch sets
        // both, so a recycled row never keeps both visible.
        if(classFixBean.degree == 0){//课程不为精品课程
            viewHolder.rv_nojingping.setVisibility(View.VISIBLE);
            viewHolder.rv_hasjingping.setVisibility(View.GONE);
            // An exact compare with 0.0, so any nonzero price counts as paid; e.g. price 30.0 and
            // vipPrice 25.0 show "￥30.0" and "￥25.0".
            if(classFixBean.price == 0.0){//免费课程
                viewHolder.free_nojinping.setVisibility(View.VISIBLE);
                viewHolder.noline.setVisibility(View.GONE);
                viewHolder.tv_buy_type_nojinpin.setVisibility(View.GONE);
                viewHolder.tv_nodiscount.setVisibility(View.GONE);
            }else {
                viewHolder.free_nojinping.setVisibility(View.GONE);
                viewHolder.tv_buy_type_nojinpin.setVisibility(View.VISIBLE);
                viewHolder.tv_nodiscount.setVisibility(View.VISIBLE);
                viewHolder.noline.setVisibility(View.VISIBLE);
                viewHolder.tv_buy_type_nojinpin.setText("￥" + classFixBean.price);
                viewHolder.tv_nodiscount.setText("￥" + classFixBean.vipPrice);
                // tv_vip_nojinpin is only ever hidden here; no branch makes it visible.
                viewHolder.tv_vip_nojinpin.setVisibility(View.GONE);
            }
        }else {
            viewHolder.rv_nojingping.setVisibility(View.GONE);
            viewHolder.rv_hasjingping.setVisibility(View.VISIBLE);
            // course_img_jinping is only ever set visible here; the degree 0 branch does not touch
            // it.
            viewHolder.course_img_jinping.setVisibility(View.VISIBLE);
            if(classFixBean.price == 0.0){//免费课程
                viewHolder.free.setVisibility(View.VISIBLE);
                viewHolder.line.setVisibility(View.GONE);
                viewHolder.tv_buy_type.setVisibility(View.GONE);
                viewHolder.tv_discount.setVisibility(View.GONE);
            }else {
                viewHolder.free.setVisibility(View.GONE);
                viewHolder.tv_buy_type.setVisibility(View.VISIBLE);
                viewHolder.tv_discount.setVisibility(View.VISIBLE);
                viewHolder.tv_buy_type.setText("￥" + classFixBean.price);
                viewHolder.line.setVisibility(View.VISIBLE);
                viewHolder.tv_discount.setText("￥" + classFixBean.vipPrice);
                viewHolder.tv_vip.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Holds the row's child views so getView can rebind a recycled row without looking them up
     * again.
     */
    class ViewHolder {

        TextView tv_buy_type;
        TextView tv_discount;
        SimpleDraweeView poster;
        TextView title;
        TextView studentNum;
        TextView tv_buy_type_nojinpin;
        TextView tv_nodiscount;
        TextView studentNum_nojinpin;
        TextView free_nojinping;
        TextView free;
        View line;
        View noline;
        RelativeLayout rv_hasjingping;
        RelativeLayout rv_nojingping;
        ImageView course_img_jinping;
        TextView tv_vip ; //VIP折扣
        TextView tv_vip_nojinpin ;
    }
}
