/*
 * Adapts a list of AppRaiseDataBean course reviews to a ListView, one row per review showing
 * nickname, content, time and avatar. The list can be replaced with setData, emptied with
 * clearData, or extended at the front with addListFromHead. Each of these calls
 * notifyDataSetChanged so the ListView redraws. Every row uses the same layout,
 * course_detail_appraise_first_item_layout.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.AppRaiseDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程评价
 *
 */
public class CourseAppraiseAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private final int TYPE_FIRST = 0;
    private final int TYPE_SECOND = 1;
    private List<AppRaiseDataBean> mListData;

    public CourseAppraiseAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        mListData = new ArrayList<>();
    }

    public void setData(List<AppRaiseDataBean> list) {
        // The list is kept by reference; getCount and getItem treat a null list as empty.
        mListData = list;
        notifyDataSetChanged();
    }

    public void clearData() {
        List<AppRaiseDataBean> list = new ArrayList<>();
        // Replaces the list with a new empty one instead of clearing the current one, so a list
        // the caller passed in earlier is left untouched.
        setData(list);
    }

    public void addListFromHead(List<AppRaiseDataBean> list) {
        // When empty, the incoming list is adopted by reference, and later head insertions then
        // change the caller's list; otherwise the new items go in at index 0 in their given order,
        // so [A,B] plus [X,Y] becomes [X,Y,A,B].
        if(mListData.size() == 0) {
            mListData = list;
        }else {
            mListData.addAll(0, list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public AppRaiseDataBean getItem(int position) {
        return mListData == null ? null : mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids shift when items are added at the head.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FirstHolder firstHolder = null;
        if (convertView == null) {
            firstHolder = new FirstHolder();
            // Inflated without a parent, so the root element's layout params are not applied.
            convertView = mInflater.inflate(R.layout.course_detail_appraise_first_item_layout, null);
            firstHolder.appraise_nick_name = (TextView) convertView.findViewById(R.id.appraise_nick_name);
            firstHolder.appraise_content = (TextView) convertView.findViewById(R.id.appraise_content);
            firstHolder.appraise_time = (TextView) convertView.findViewById(R.id.appraise_time);
            firstHolder.appraise_user_icon = (SimpleDraweeView) convertView.findViewById(R.id.appraise_user_icon);
            convertView.setTag(firstHolder);
        } else {
            firstHolder = (FirstHolder)convertView.getTag();
        }

        String nickName = mListData.get(0).nickName;
        String content = mListData.get(0).content;
        String timestamp = mListData.get(0).showTime;
        String avatar = mListData.get(0).avatar;
        // Every field is set from the item at position, overwriting whatever a recycled row was
        // showing.
        firstHolder.appraise_nick_name.setText(mListData.get(position).nickName);
        firstHolder.appraise_content.setText(mListData.get(position).content);
        firstHolder.appraise_time.setText(mListData.get(position).showTime);
        firstHolder.appraise_user_icon.setImageURI(mListData.get(position).avatar);

        return convertView;
    }


    /**
     * Cached in the row's tag so recycled rows reuse these view lookups.
     */
    class FirstHolder {

        TextView appraise_nick_name;
        TextView appraise_content;
        TextView appraise_time;
        SimpleDraweeView appraise_user_icon;
    }
}
