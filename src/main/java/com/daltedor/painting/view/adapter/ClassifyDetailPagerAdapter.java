/*
 * Supplies course items from a list of ClassifyDetailBean to an AdapterView, alternating two row
 * layouts: even positions use the first layout and odd positions the second. setData replaces the
 * list and addDataIntoBottom appends a page to it, and each calls notifyDataSetChanged afterwards.
 * Each inflated row stores its ButterKnife-bound holder as its tag, so a recycled row skips the
 * view lookups and only has its image, title, learn count and buy label reset. getNextPageIndex
 * works out the next page to request from the item count and PAGE_NUM.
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
import com.daltedor.painting.appdata.common.YIXIUImageUtil;
import com.daltedor.painting.bean.ClassifyDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程分类具体课程item
 */

public class ClassifyDetailPagerAdapter extends BaseAdapter {
    /**
     * Items in a full page; getNextPageIndex uses it to tell whether the last load filled a page.
     */
    public static final int PAGE_NUM = 12;

    /**
     * View type ids. BaseAdapter requires them to lie between 0 and getViewTypeCount() - 1, which
     * here means 0 and 1.
     */
    private final int TYPE_FIRST = 0;
    private final int TYPE_SECOND = 1;

    private List<ClassifyDetailBean> mListData = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;

    public ClassifyDetailPagerAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }


    /**
     * The list is stored as given, so later appends also change the caller's list. A null list is
     * allowed and counts as empty.
     */
    public void setData(List<ClassifyDetailBean> data) {
        mListData = data;
        notifyDataSetChanged();
    }

    public List<ClassifyDetailBean> getData() {
        return mListData;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, positions 0, 2 and 4 get TYPE_FIRST, and positions 1 and 3 get TYPE_SECOND.
        return position % 2 == 0 ? TYPE_FIRST : TYPE_SECOND;
    }

    /**
     * When there is no list yet, the page is dropped, but the view is still notified.
     */
    public void addDataIntoBottom(List<ClassifyDetailBean> dData) {
        if (mListData != null) {
            mListData.addAll(dData);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;

        count = mListData == null ? 0 : mListData.size();

        return count;
    }


    @Override
    public ClassifyDetailBean getItem(int i) {
        // Returns null when there is no list; an index outside the list throws.
        return mListData == null ? null : mListData.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ClassifyDetailPagerFirstViewHolder firstViewHolder = null;
        ClassifyDetailPagerSecondViewHolder secondViewHolder = null;

        int layoutType = getItemViewType(position);
        // A null convertView means there is nothing to recycle. The layout for this position's
        // type is inflated without a parent, and its holder is stored as the tag.
        if (convertView == null) {

            switch (layoutType) {
                case TYPE_FIRST:
                    convertView = mInflater.inflate(R.layout.classify_detail_grid_item_first_layout, null);
                    firstViewHolder = new ClassifyDetailPagerFirstViewHolder(convertView);
                    convertView.setTag(firstViewHolder);
                    break;
                case TYPE_SECOND:
                    convertView = mInflater.inflate(R.layout.classify_detail_grid_item_second_layout, null);
                    secondViewHolder = new ClassifyDetailPagerSecondViewHolder(convertView);
                    convertView.setTag(secondViewHolder);
                    break;
            }

        } else {

            // The framework only passes back a row of the same view type, so the tag cast matches
            // the layout.
            switch (layoutType) {
                case TYPE_FIRST:
                    firstViewHolder = (ClassifyDetailPagerFirstViewHolder) convertView.getTag();
                    break;
                case TYPE_SECOND:
                    secondViewHolder = (ClassifyDetailPagerSecondViewHolder) convertView.getTag();
                    break;
            }
        }

        switch (layoutType) {
            case TYPE_FIRST:
                firstViewHolder.classImg.setImageURI(Uri.parse(YIXIUImageUtil.getLoadImgUrl(mListData.get(position).logo)));
                firstViewHolder.itemTitle.setText(mListData.get(position).courseName == null ? "" : mListData.get(position).courseName);
                // lessionNum is joined with a fixed suffix, so 5 gives "5次学过".
                firstViewHolder.learnNum.setText(mListData.get(position).lessionNum + "次学过");
                // An isavaliable of 0 shows the buy label and 1 shows the free label. Any other
                // value sets nothing, so a recycled row keeps its previous label.
                switch (mListData.get(position).isavaliable) {
                    case 0:
                        firstViewHolder.buyType.setText("购买");
                        break;
                    case 1:
                        firstViewHolder.buyType.setText("免费");
                        break;
                }
                break;
            case TYPE_SECOND:
                secondViewHolder.classImg.setImageURI(Uri.parse(YIXIUImageUtil.getLoadImgUrl(mListData.get(position).logo)));
                secondViewHolder.itemTitle.setText(mListData.get(position).courseName == null ? "" : mListData.get(position).courseName);
                secondViewHolder.learnNum.setText(mListData.get(position).lessionNum + "次学过");
                switch (mListData.get(position).isavaliable) {
                    case 0:
                        secondViewHolder.buyType.setText("购买");
                        break;
                    case 1:
                        secondViewHolder.buyType.setText("免费");
                        break;
                }
                break;
        }


        return convertView;
    }

    /**
     * Returns 0 for an empty list or when the count is not a multiple of PAGE_NUM, and count /
     * PAGE_NUM + 1 otherwise. For example, 24 items give 3, 12 items give 2 and 30 items give 0.
     */
    public int getNextPageIndex() {
        return getCount() == 0 ? 0 : (getCount() % PAGE_NUM == 0 ? (getCount() / PAGE_NUM + 1) : 0);
    }

    /**
     * ButterKnife.bind fills its fields in the constructor, so the holder must be built from an
     * inflated first-layout row.
     */
    class ClassifyDetailPagerFirstViewHolder {
        @Bind(R.id.tv_classify_item_title)
        TextView itemTitle;
        @Bind(R.id.item_learn_num)
        TextView learnNum;
        @Bind(R.id.item_buy_type)
        TextView buyType;
        @Bind(R.id.classify_item_img)
        SimpleDraweeView classImg;

        public ClassifyDetailPagerFirstViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ClassifyDetailPagerSecondViewHolder {
        @Bind(R.id.tv_classify_item_title)
        TextView itemTitle;
        @Bind(R.id.item_learn_num)
        TextView learnNum;
        @Bind(R.id.item_buy_type)
        TextView buyType;
        @Bind(R.id.classify_item_img)
        SimpleDraweeView classImg;

        public ClassifyDetailPagerSecondViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
