/*
 * Supplies an AdapterView with rows for a list of HomeWorkBean items, alternating between two row
 * layouts by position parity. setData replaces the list and triggers a redraw. getView inflates a
 * row or reuses one, keeps the matching view holder in the row's tag, and fills the image and
 * title from the item. Each of the two holder classes belongs to one layout and fills its fields
 * through ButterKnife.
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

import java.util.List;

public class SelectHomeWorkAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<HomeWorkBean> mListData;

    /**
     * These are the values getItemViewType returns, and they must stay within 0 to
     * getViewTypeCount()-1, which is why getViewTypeCount returns 2.
     */
    private final int TYPE_FIRST = 0;
    private final int TYPE_SECOND = 1;

    public SelectHomeWorkAdapter(Context context){
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * The list is kept by reference, not copied; passing null makes getCount return 0.
     */
    public void setData(List<HomeWorkBean> data){
        mListData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Example: positions 0, 2 and 4 use the first layout, and 1, 3 and 5 use the second. The
     * AdapterView only hands back a convertView of the same type, and the tag casts in getView
     * rely on that.
     */
    @Override
    public int getItemViewType(int position) {
        if(position%2 == 0){ //偶数位置为第一种布局
            return TYPE_FIRST;
        } else {//奇数为1 ,第二种布局
            return TYPE_SECOND;
        }
    }

    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public HomeWorkBean getItem(int position) {
        // position is not range-checked here, so an index outside 0..size-1 throws from the list.
        return mListData == null ? null : mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow items across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectWorkFirstViewHolder firstViewHolder = null;
        SelectWorkSecondViewHolder secondViewHolder = null;

        int layoutType = getItemViewType(position);
        // A new row is inflated with a null parent, so the layout_ attributes on the row XML's
        // root are not applied. The holder is stored as the tag so that reuse can skip the
        // lookups.
        if(convertView == null){
            switch (layoutType){
                case TYPE_FIRST:
                    convertView = mInflater.inflate(R.layout.select_work_item_first_layout, null);
                    firstViewHolder = new SelectWorkFirstViewHolder(convertView);
                    convertView.setTag(firstViewHolder);
                    break;
                case TYPE_SECOND:
                    convertView = mInflater.inflate(R.layout.select_work_item_second_layout,null);
                    secondViewHolder =  new SelectWorkSecondViewHolder(convertView);
                    convertView.setTag(secondViewHolder);
                    break;
            }
        } else {
            // A reused row carries the holder for its own type because recycling happens per view
            // type, so the cast matches layoutType.
            switch (layoutType){
                case TYPE_FIRST:
                    firstViewHolder = (SelectWorkFirstViewHolder) convertView.getTag();
                    break;
                case TYPE_SECOND:
                    secondViewHolder = (SelectWorkSecondViewHolder) convertView.getTag();
                    break;
            }
        }
        // Only the holder for layoutType is non-null at this point. A null title is shown as an
        // empty string.
        switch (layoutType){
            case TYPE_FIRST:
                firstViewHolder.select_item_img.setImageURI(Uri.parse(mListData.get(position).poster));
                firstViewHolder.item_title.setText(mListData.get(position).title == null?"":mListData.get(position).title);
                break;
            case TYPE_SECOND:
                secondViewHolder.select_item_img.setImageURI(Uri.parse(mListData.get(position).poster));
                secondViewHolder.item_title.setText(mListData.get(position).title == null?"":mListData.get(position).title);
                break;
        }
        return convertView;
    }

   /*与第一种布局相对应的ViewHolder类*/
    class SelectWorkFirstViewHolder {
        @Bind(R.id.select_item_img)
        SimpleDraweeView select_item_img;
        @Bind(R.id.item_title)
        TextView item_title;

        public SelectWorkFirstViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /*与第二种布局相对应的ViewHolder类*/
    class SelectWorkSecondViewHolder {
        @Bind(R.id.select_item_img)
        SimpleDraweeView select_item_img;
        @Bind(R.id.item_title)
        TextView item_title;

        public SelectWorkSecondViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

}
