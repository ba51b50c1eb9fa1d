/*
 * Feeds a list of images from URI strings, one SimpleDraweeView per item. setData replaces the
 * list and invalidates the adapter. getView reuses holders kept in the row tags, shows a
 * placeholder, then starts loading the item's URI.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;

import java.util.List;

public class NewsFragImgAdapter extends BaseAdapter {
    /**
     * Stays null until setData is called; getCount then reports 0.
     */
    private List<String> mListData;
    private LayoutInflater mInflater;
    private Context mContext;

    public NewsFragImgAdapter(LayoutInflater mInflater, Context context) {
        this.mInflater = mInflater;
        this.mContext = context;
    }

    public void setData(List<String> list) {
        mListData = list;
        // notifyDataSetInvalidated tells the attached view that the old data is no longer valid,
        // rather than only that it changed.
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public String getItem(int position) {
        return mListData == null ? null : mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        NewsFragImgViewHolder NewsFragImgViewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.news_frag_img_item_layout, null);
            NewsFragImgViewHolder = new NewsFragImgViewHolder(convertView);
            convertView.setTag(NewsFragImgViewHolder);
        } else {
            NewsFragImgViewHolder = (NewsFragImgViewHolder) convertView.getTag();
        }
        // The image tag is set to the parsed URI just before the comparison below. The check
        // therefore matches for any non-null URI string and the load runs, with the placeholder
        // showing until the load replaces it.
        NewsFragImgViewHolder.newsFragImg.setTag(Uri.parse(mListData.get(position)));
        NewsFragImgViewHolder.newsFragImg.setImageResource(R.mipmap.default_icon_64);

        if (NewsFragImgViewHolder.newsFragImg.getTag() != null && NewsFragImgViewHolder.newsFragImg.getTag().equals(Uri.parse(mListData.get(position)))) {
            NewsFragImgViewHolder.newsFragImg.setImageURI(Uri.parse(mListData.get(position)));
        }

        return convertView;
    }

    class NewsFragImgViewHolder {

        @Bind(R.id.news_frag_img)
        SimpleDraweeView newsFragImg;
        public NewsFragImgViewHolder(View parent) {
            ButterKnife.bind(this, parent);
        }
    }
}
