/*
 * Feeds a ListView with HomeFragItemBean rows, each showing time, title, source and a poster image
 * loaded with Glide. Data enters through setList, which either replaces or appends and then
 * triggers a redraw. getView reuses row views through a ViewHolder kept as the view's tag, so the
 * findViewById lookups run only when a row is first inflated. Only the first row shows an extra
 * label and divider line.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.HomeFragItemBean;
import com.daltedor.painting.view.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

public class MyListAdapter extends BaseAdapter {



    private Context context;

    private List<HomeFragItemBean> arrayList;
    HomeFragment homeFragment;
    public MyListAdapter(Context context) {
        arrayList = new ArrayList<>();
        this.context = context;
    }
    /**
     * With ifTotal true the rows are replaced, otherwise newlist is appended; 10 rows plus a page
     * of 10 gives 20. newlist must not be null, since addAll is called on it in both branches.
     */
    public void setList(List<HomeFragItemBean> newlist, boolean ifTotal) {
        if (ifTotal) {
            arrayList.clear();
            arrayList.addAll(newlist);
        } else {
            arrayList.addAll(newlist);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so callers that modify it must call notifyDataSetChanged
     * themselves.
     */
    public List<HomeFragItemBean> getList() {

        return arrayList;
    }

    /**
     * Returns the same list object as getList.
     */
    public List<HomeFragItemBean> getArrayList(){
        return arrayList;

    }


    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        // Always returns null, so row data is read through getList rather than getItem.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // A null view means no recycled row is available; the holder is built once and stored as
        // the tag so later reuse skips the lookups.
        if (view==null){
            view= LayoutInflater.from(context).inflate(R.layout.home_listitem,null);
            viewHolder=new ViewHolder();
            viewHolder.createTime = (TextView) view.findViewById(R.id.creattime);
            viewHolder.title= (TextView) view.findViewById(R.id.title);
            viewHolder.source= (TextView) view.findViewById(R.id.source);
            viewHolder.poster= (ImageView) view.findViewById(R.id.poster);
            viewHolder.news= (TextView) view.findViewById(R.id.yuanchuang);
            viewHolder.line= view.findViewById(R.id.line_view1);
            view.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) view.getTag();
        }

        viewHolder.createTime.setText(arrayList.get(i).showTime);
        viewHolder.title.setText(arrayList.get(i).title);
        viewHolder.source.setText(arrayList.get(i).source);
        Glide.with(context).load(arrayList.get(i).url).into(viewHolder.poster);
        // Visibility is set in both branches because recycled views keep the previous row's state;
        // a view first used for row 0 and reused for row 8 must have the label and line hidden
        // again.
        if (i==0){
            viewHolder.line.setVisibility(View.VISIBLE);
            viewHolder.news.setVisibility(View.VISIBLE);
        }else {
            viewHolder.line.setVisibility(View.GONE);
            viewHolder.news.setVisibility(View.GONE);
        }


        return view;
    }



    /**
     * Caches the child views of one inflated row.
     */
    class ViewHolder{
        TextView createTime;
        TextView title;
        TextView source;
        ImageView poster;
        TextView news;
        View line;
    }
}
