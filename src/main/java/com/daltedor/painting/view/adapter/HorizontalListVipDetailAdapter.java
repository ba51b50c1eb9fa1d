/*
 * Shows each BannerBean as one cell, with its poster loaded into a Fresco SimpleDraweeView and its
 * description as text. The list is taken as given and has no setter, so a caller changes its
 * contents and calls notifyDataSetChanged to refresh. getView recycles cells through a ViewHolder
 * kept as the view's tag.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daltedor.painting.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.BannerBean;

import java.util.List;

/**
 * Horizontal row of VIP benefits (icon + description) on the VIP page.
 */
public class HorizontalListVipDetailAdapter extends BaseAdapter {

    private Context context;
    private List<BannerBean> list;

    public HorizontalListVipDetailAdapter(Context context, List<BannerBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as no cells.
        return list == null ? 0 : list.size();
    }

    @Override
    public BannerBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_detail, parent, false);
            holder = new ViewHolder();
            holder.image = (SimpleDraweeView) convertView.findViewById(R.id.image_drawee);
            holder.description = (TextView) convertView.findViewById(R.id.tv_content);
            // The holder is stored on the cell, so a recycled cell skips both findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BannerBean bean = list.get(position);
        // poster is handed to Fresco as a URI string and loads asynchronously; a recycled cell
        // simply receives the new one.
        holder.image.setImageURI(bean.poster);
        holder.description.setText(bean.description);
        return convertView;
    }

    /**
     * Holds the two child views, found once for each inflated cell.
     */
    class ViewHolder {
        SimpleDraweeView image;
        TextView description;
    }
}
