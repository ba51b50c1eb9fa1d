/*
 * Lists course search results in a ListView, one MyNewCourseBean per row, showing poster, title,
 * price label and student count. setData copies a new result list and redraws. clearList refills
 * the adapter's own list in place without redrawing. getView reuses rows through a ViewHolder
 * stored as the row's tag.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.MyNewCourseBean;

import java.util.ArrayList;
import java.util.List;

public class CourseSearchAdapter extends BaseAdapter {

    private List<MyNewCourseBean> mlistData = new ArrayList<>();
    private Context context;

    public CourseSearchAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MyNewCourseBean> listBeen) {
        // A new search replaces what is listed.
        this.mlistData = new ArrayList<>(listBeen);
        notifyDataSetChanged();
    }

    /**
     * Keeps the same list object, so a list obtained earlier from getData sees the new contents.
     * The caller must notify the adapter to redraw. Passing the list returned by getData empties
     * it, because clear runs before addAll.
     */
    public void clearList(List<MyNewCourseBean> listBeen) {
        this.mlistData.clear();
        this.mlistData.addAll(listBeen);
    }

    public List<MyNewCourseBean> getData() {
        return mlistData;
    }

    @Override
    public int getCount() {
        return mlistData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers read rows from getData instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row looks its views up once and stores them in the tag; a reused row reads them
        // back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).
                    inflate(R.layout.search_listview_item,null);
            viewHolder = new ViewHolder();
            viewHolder.avater = (SimpleDraweeView) convertView.findViewById(R.id.avater);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.singn = (TextView) convertView.findViewById(R.id.singn);
            viewHolder.studentnum = (TextView) convertView.findViewById(R.id.studentnum);


            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.avater.setImageURI(mlistData.get(position).poster);
        // A price of exactly 0.00 shows the 免费 label; any other price is shown in its plain string
        // form.
        if(mlistData.get(position).price == 0.00){
            viewHolder.singn.setText("免费");
        }else {
            viewHolder.singn.setText("" + mlistData.get(position).price);
        }
        viewHolder.title.setText(mlistData.get(position).title);

        int studentNumber = mlistData.get(position).studentNumber;
        // For example, 12 students gives "12 人学习".
        viewHolder.studentnum.setText(studentNumber + " 人学习");


        final MyNewCourseBean listItem = mlistData.get(position);

        return convertView;
    }

    class ViewHolder {
        SimpleDraweeView avater;
        TextView title;
        TextView singn;
        TextView studentnum;
        ImageView guanzhu;
    }
}
