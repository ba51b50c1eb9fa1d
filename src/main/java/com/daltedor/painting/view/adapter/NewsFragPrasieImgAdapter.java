/*
 * Shows the avatars of users who praised a post, one SimpleDraweeView per PostPraiseBean. setData
 * replaces the list and invalidates the adapter. getView reuses row holders from view tags and
 * loads each avatar URI, falling back to a default icon when the avatar string is empty. getItem
 * returns the avatar string rather than the bean.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.PostPraiseBean;

import java.util.List;

public class NewsFragPrasieImgAdapter extends BaseAdapter {
    private List<PostPraiseBean> mListData;
    private LayoutInflater mInflater;
    private Context mContext;

    public NewsFragPrasieImgAdapter(LayoutInflater inflater, Context context) {
        this.mContext = context;
        // The inflater argument is not stored; rows are inflated with an inflater obtained from
        // the given context.
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<PostPraiseBean> list) {
        mListData = list;
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public String getItem(int position) {
        return mListData == null ? null : mListData.get(position).avatar;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        NewsFragImgViewHolder NewsFragImgViewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_news_frag_praiseimg_layout, null);
            NewsFragImgViewHolder = new NewsFragImgViewHolder(convertView);
            convertView.setTag(NewsFragImgViewHolder);
        } else {
            NewsFragImgViewHolder = (NewsFragImgViewHolder) convertView.getTag();
        }
        // TextUtils.isEmpty covers both null and empty avatars, which take the default icon
        // branch; only non-empty strings are parsed as URIs.
        if (!TextUtils.isEmpty(mListData.get(position).avatar)) {
            // The tag is the same parsed URI compared on the next line, so for a non-empty avatar
            // the load is issued.
            NewsFragImgViewHolder.newsFragImg.setTag(Uri.parse(mListData.get(position).avatar));
            if (NewsFragImgViewHolder.newsFragImg.getTag() != null && NewsFragImgViewHolder.newsFragImg.getTag().equals(Uri.parse(mListData.get(position).avatar))) {
                NewsFragImgViewHolder.newsFragImg.setImageURI(Uri.parse(mListData.get(position).avatar));
            }

        } else {
            NewsFragImgViewHolder.newsFragImg.setImageResource(R.mipmap.default_icon_64);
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
