/*
 * Lists category titles from a ClassifyFragBean list and marks at most one row as selected.
 * setSelected records the position and calls notifyDataSetChanged. getView then builds a fresh row
 * for each position and sets the title view's selected state by comparing selectedItem with that
 * position. A null list counts as empty.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.ClassifyFragBean;

import java.util.List;

public class ClassifyDetailTitleAdapter extends BaseAdapter {
    private List<ClassifyFragBean> mListData;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * -1 matches no position, so no row starts selected.
     */
    private int selectedItem = -1;

    public ClassifyDetailTitleAdapter(LayoutInflater inflater, Context context) {
        mInflater = inflater;
        mContext = context;
    }

    public void setData(List<ClassifyFragBean> data) {
        mListData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        if (mListData != null) {
            count = mListData.size();
        }
        return count;
    }

    @Override
    public ClassifyFragBean getItem(int i) {
        return mListData == null ? null : mListData.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ClassifyDetailTitleViewHolder classifyViewHolder = null;

        // 每次都重新创建条目视图，不复用 convertView
        if (true) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.classify_detail_title_item_layout, null);
            classifyViewHolder = new ClassifyDetailTitleViewHolder(convertView);
            convertView.setTag(classifyViewHolder);
        } else {
            classifyViewHolder = (ClassifyDetailTitleViewHolder) convertView.getTag();
        }

        // Only the row whose position equals selectedItem is marked selected; every other row is
        // built unselected.
        classifyViewHolder.className.setSelected(selectedItem == position);
        return convertView;
    }

    /**
     * An out-of-range value such as -1 leaves every row unselected. Notifying redraws all rows, so
     * the previously selected row is cleared.
     */
    public void setSelected(int pos) {
        selectedItem = pos;
        notifyDataSetChanged();
    }

    class ClassifyDetailTitleViewHolder {
        @Bind(R.id.tv_detail_title)
        TextView className;

        public ClassifyDetailTitleViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
