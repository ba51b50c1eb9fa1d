/*
 * Lists HomeWorkDetailProduction entries in a ListView, each row showing the entry's content in
 * two text views and its comment count after a fixed label. Rows are created once and reused: the
 * ViewHolder fills its fields through ButterKnife when a row is inflated and is then kept as the
 * view's tag. Data arrives through setData, which either replaces or extends the list and then
 * refreshes.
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
import com.daltedor.painting.bean.HomeWorkDetailProduction;

import java.util.ArrayList;
import java.util.List;

public class MyProductAdapter extends BaseAdapter {
    private final int TYPE_TEACH = 0;
    private final int TYPE_STUDENT = 1;
    private LayoutInflater mInflater;
    /**
     * Starts empty so getCount and getItem work before setData; setData may swap in the caller's
     * own list.
     */
    private List<HomeWorkDetailProduction> mListData = new ArrayList<>();
    private Context mContext;
    public MyProductAdapter (Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    public List<HomeWorkDetailProduction> getData() {
        return mListData;
    }
    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public HomeWorkDetailProduction getItem(int position) {
        return mListData == null ? null : mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        MyProductViewHolder myProductViewHolder = null;
        // A holder is created only for a newly inflated row; recycled rows fetch theirs back from
        // the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.my_product_item_layout,null);
            myProductViewHolder = new MyProductViewHolder(convertView);
            convertView.setTag(myProductViewHolder);
        } else {
            myProductViewHolder = (MyProductViewHolder) convertView.getTag();
        }
        setViewData(myProductViewHolder, position);
        return convertView;
    }

    private void setViewData(MyProductViewHolder myProductViewHolder, int position) {
        myProductViewHolder.my_product_name.setText(mListData.get(position).content);
        myProductViewHolder.tv_work_name.setText(mListData.get(position).content);
        myProductViewHolder.tv_comment_num.setText("收到评论" + mListData.get(position).commentNumber);
    }

    /**
     * Null or empty input changes nothing and triggers no refresh. With isLoadMore false the
     * caller's list becomes the backing list itself, so a later load-more appends into that
     * caller-owned list: setData(a, false) then setData(b, true) leaves a holding the items of
     * both.
     */
    public void setData(List<HomeWorkDetailProduction> list, boolean isLoadMore) {
        if (list != null) {
            if (list.size() > 0) {
                if (isLoadMore) {
                   mListData.addAll(list);
                } else {
                    mListData = list;
                }
                notifyDataSetChanged();
            }
        }
    }

    class MyProductViewHolder {
        @Bind(R.id.my_product_name)
        TextView my_product_name;
        @Bind(R.id.tv_work_name)
        TextView tv_work_name;
        @Bind(R.id.tv_comment_num)
        TextView tv_comment_num;

        public MyProductViewHolder(View view) {
            // Fills the three @Bind fields from view through the matching ViewBinder.
            ButterKnife.bind(this, view);
        }
    }
}
