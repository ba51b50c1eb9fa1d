/*
 * Lists user avatars in rows inflated from item_praise_list_activity. The caller supplies the
 * users through setData, which replaces the list and invalidates the AdapterView. Each row keeps
 * its holder in the view tag so recycled rows reuse the image view already looked up. Users
 * without an avatar get a default icon.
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
import com.daltedor.painting.appdata.entity.YiXiuUser;

import java.util.List;

public class DynamicPraiseListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Null until setData is called, and getCount then reports 0, so no rows are requested.
     */
    private List<YiXiuUser> mListData ;

    public DynamicPraiseListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<YiXiuUser> mListData) {
        this.mListData = mListData;
        // Invalidates rather than notifies a change, so the AdapterView treats the earlier data as
        // no longer valid.
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the avatar string rather than the user, to match the String return type.
        return mListData == null ? null : mListData.get(position).avatar;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NewsFragImgViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_praise_list_activity, null);
            holder = new NewsFragImgViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (NewsFragImgViewHolder) convertView.getTag();
        }
        // The default icon on the empty branch replaces whatever image a recycled row showed for
        // another user.
        if (!TextUtils.isEmpty(mListData.get(position).avatar)) {
            holder.newsFragImg.setTag(Uri.parse(mListData.get(position).avatar));
            if (holder.newsFragImg.getTag() != null && holder.newsFragImg.getTag().equals((Uri.parse(mListData.get(position).avatar)))) {
                holder.newsFragImg.setImageURI(Uri.parse(mListData.get(position).avatar));
            }
        } else {
            holder.newsFragImg.setImageResource(R.mipmap.default_icon_64);
        }

        return convertView;
    }

    class NewsFragImgViewHolder {
        @Bind(R.id.news_frag_img)
        SimpleDraweeView newsFragImg;

        public NewsFragImgViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
