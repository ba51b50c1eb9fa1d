/*
 * Shows a list of image URL strings, one picture per row, loading the small version of each
 * through Fresco; setData swaps the whole list and getView fills recycled rows.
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
import com.daltedor.painting.appdata.common.YIXIUImageUtil;

import java.util.List;

public class HomeWorkDetailImgAdapter extends BaseAdapter {
    private List<String> mListData;
    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Uses the inflater the caller passes rather than creating one from the context.
     */
    public HomeWorkDetailImgAdapter(LayoutInflater mInflater, Context context) {
        this.mInflater = mInflater;
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself; null makes getCount return zero.
     */
    public void setData(List<String> list){
        mListData = list;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return mListData==null ? 0 : mListData.size();
    }

    @Override
    public String getItem(int position) {
        return mListData==null ? null : mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        HomeWorkDetailImgViewHolder homeWorkDetailImgViewHolder;
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.home_work_detail_img_item_layout,null);
            homeWorkDetailImgViewHolder = new HomeWorkDetailImgViewHolder(convertView);
            convertView.setTag(homeWorkDetailImgViewHolder);
        }else {
            homeWorkDetailImgViewHolder = (HomeWorkDetailImgViewHolder) convertView.getTag();
        }
        // The row's image view is tagged with the URI of the small image it is meant to show.
        homeWorkDetailImgViewHolder.workDetailImg.setTag(Uri.parse(YIXIUImageUtil.getSmallLoadImgUrl(mListData.get(position))));
        // The placeholder is set first so a recycled row does not keep showing the previous
        // picture while the new one loads.
        homeWorkDetailImgViewHolder.workDetailImg.setImageResource(R.mipmap.default_icon_64);
        if (homeWorkDetailImgViewHolder.workDetailImg.getTag() != null && homeWorkDetailImgViewHolder.workDetailImg.getTag().equals(Uri.parse(YIXIUImageUtil.getSmallLoadImgUrl(mListData.get(position))))){
            homeWorkDetailImgViewHolder.workDetailImg.setImageURI(Uri.parse(YIXIUImageUtil.getSmallLoadImgUrl(mListData.get(position))));
        }

        return convertView;
    }

    /**
     * Bound by ButterKnife through
     * HomeWorkDetailImgAdapter$HomeWorkDetailImgViewHolder$$ViewBinder.
     */
    class HomeWorkDetailImgViewHolder{
        @Bind(R.id.work_detail_img)
        SimpleDraweeView workDetailImg;  //作品图片
        public HomeWorkDetailImgViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
