/*
 * Lists homework entries, each row showing a poster image, a title and a line with the teacher's
 * name and the number of works received. Rows are recycled through a tag-held view holder and
 * refilled by setViewData on every getView; the data arrives page by page through setData.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.HomeWorkBean;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkFragAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Starts as an empty list so getCount is zero before the first setData.
     */
    private List<HomeWorkBean> mListData;
    private final int TYPE_FIRST = 0;
    private final int TYPE_SECOND = 1;

    public HomeWorkFragAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mListData = new ArrayList<>();
    }

    /**
     * Null or empty data keeps the old rows, but still notifies, so a paging list's footer stops
     * loading. A refresh takes the caller's list itself, and later load-more calls add to that
     * same list.
     */
    public void setData(List<HomeWorkBean> data, boolean isLoadMore) {
        if (data != null && data.size() > 0) {
            if (isLoadMore) {
                mListData.addAll(data);
            } else {
                mListData = data;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public HomeWorkBean getItem(int position) {
        return mListData == null ? null : mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        HomeWorkFragViewHolder homeWorkFragViewHolder;

        // A new row is inflated only when there is no recycled view; otherwise the holder stored
        // in its tag is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.circle_home_work_item, null);
            homeWorkFragViewHolder = new HomeWorkFragViewHolder(convertView);
            convertView.setTag(homeWorkFragViewHolder);
        } else {
            homeWorkFragViewHolder = (HomeWorkFragViewHolder) convertView.getTag();
        }
        setViewData(homeWorkFragViewHolder, position);
        return convertView;
    }

    /**
     * For teacherName A and worksNumber 12 the subtitle reads 教师：A | 收到12张作品; the poster string is
     * parsed as a URI as is, without YIXIUImageUtil.
     */
    private void setViewData(HomeWorkFragViewHolder viewHolder, int position) {
        viewHolder.home_work_img.setImageURI(Uri.parse(mListData.get(position).poster));
        viewHolder.tv_homeWork_title.setText(mListData.get(position).title);
        viewHolder.tv_sub_title.setText("教师：" + mListData.get(position).teacherName + " | " +
                "收到" + mListData.get(position).worksNumber + "张作品");
    }

    /**
     * Bound by ButterKnife through HomeWorkFragAdapter$HomeWorkFragViewHolder$$ViewBinder.
     */
    class HomeWorkFragViewHolder {
        @Bind(R.id.home_work_img)
        SimpleDraweeView home_work_img;
        @Bind(R.id.tv_homeWork_title)
        TextView tv_homeWork_title;
        @Bind(R.id.tv_sub_title)
        TextView tv_sub_title;

        public HomeWorkFragViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
