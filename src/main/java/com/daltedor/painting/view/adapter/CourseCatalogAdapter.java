/*
 * Renders a course catalog list in which each row is one VideoList entry. Every row uses one
 * layout that holds four panels, and the entry's type decides which panel is shown. setData swaps
 * in a new list and redraws, and setSelection records a highlighted position and redraws. getView
 * builds or reuses a FirstHolder, then sets panel and divider visibility, titles, lock icons, the
 * submitted label and finally the background. The selected row's grey overrides the color its type
 * sets. Because rows are reused, each type branch sets the visibility of all four panels.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.VideoList;

import java.util.ArrayList;
import java.util.List;

public class CourseCatalogAdapter extends BaseAdapter {
    private final int TYPE_FIRST = 0;
    private Context mContext;
    /**
     * Starts as an empty list and is replaced by setData. It may be null, which getCount treats as
     * an empty list and getItem answers with null.
     */
    private List<VideoList> mListData;
    private LayoutInflater mInflater;
    /**
     * Starts with an empty list, so getCount is 0 until setData is called.
     */
    public CourseCatalogAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        mContext = context;
        mListData = new ArrayList<VideoList>();
    }
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list appear once the
     * adapter is notified again. Passing null empties the view because getCount then returns 0.
     */
    public void setData(List<VideoList> list) {
        this.mListData = list;
        this.notifyDataSetChanged();
    }
    public List<VideoList> getData() {
        return this.mListData;
    }

    @Override
    public int getCount() {
        return this.mListData == null ? 0 : this.mListData.size();
    }

    @Override
    public VideoList getItem(int i) {
        // A null list gives null. An index outside the list throws from List.get.
        return this.mListData == null ? null : this.mListData.get(i);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id belongs to a position, not to an entry, and
        // changes meaning after setData.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        FirstHolder firstHolder = null;
        // getItemViewType is not overridden, so BaseAdapter's default of 0 comes back for every
        // position and the case 0 branch below runs for every newly inflated row.
        int layoutType = getItemViewType(position);
        //根据不同的Type 加载不同的布局文件并且声明对应的控件
        if (convertView == null) {
            switch (layoutType) {
                case 0:
                    firstHolder = new FirstHolder();
                    // Inflated with a null parent. Each looked-up view is kept in the holder,
                    // which is stored as the tag so a reused row skips all these findViewById
                    // calls.
                    convertView = mInflater.inflate(R.layout.course_detail_catalog_first_item_layout, null);
                    firstHolder.tv_f_catalog_content = (TextView) convertView.findViewById(R.id.tv_f_catalog_content);
                    firstHolder.tv_hscommit = (TextView) convertView.findViewById(R.id.tv_hscommit);
                    firstHolder.home_work = (TextView) convertView.findViewById(R.id.home_work);
                    firstHolder.recyclerview_homework_f = (RelativeLayout) convertView.findViewById(R.id.recyclerview_homework_f);
                    firstHolder.recyclerview_video_f = (RelativeLayout) convertView.findViewById(R.id.recyclerview_video_f);
                    firstHolder.recyclerview_video_pic_text_f = (RelativeLayout) convertView.findViewById(R.id.recyclerview_video_pic_text_f);
                    firstHolder.lock_img = (ImageView) convertView.findViewById(R.id.lock_img);
                    firstHolder.lock_img_pic_text = (ImageView) convertView.findViewById(R.id.lock_img_pic_text);
                    firstHolder.recyclerview_pictext_f = (RelativeLayout) convertView.findViewById(R.id.recyclerview_pictext_f);
                    firstHolder.tv_pictext_content = (TextView) convertView.findViewById(R.id.tv_pictext_content);
                    firstHolder.tv_video_pic_content  = (TextView) convertView.findViewById(R.id.tv_video_pic_content);
                    firstHolder.lock_pictext_img = (ImageView) convertView.findViewById(R.id.lock_pictext_img);
                    firstHolder.view_video = convertView.findViewById(R.id.view_video);
                    firstHolder.view_homework = convertView.findViewById(R.id.view_homework);
                    firstHolder.view_pic_text = convertView.findViewById(R.id.view_pic_text);
                    firstHolder.view_video_pic_text = convertView.findViewById(R.id.view_video_pic_text);
                    convertView.setTag(firstHolder);
                    break;
            }
        } else {
            // A reused row brings back the holder that was stored when it was first inflated.
            firstHolder = (FirstHolder) convertView.getTag();
        }

        // Type 0 shows only recyclerview_video_f and view_video, on a white background. A type
        // outside 0 to 5 matches none of these branches, so such a row keeps the panel visibility
        // it had when last bound.
        if(mListData.get(position).type ==0){
            firstHolder.recyclerview_video_f.setVisibility(View.VISIBLE);
            firstHolder.recyclerview_homework_f.setVisibility(View.GONE);
            firstHolder.recyclerview_pictext_f.setVisibility(View.GONE);
            firstHolder.recyclerview_video_pic_text_f.setVisibility(View.GONE);

            firstHolder.view_pic_text.setVisibility(View.GONE);
            firstHolder.view_homework.setVisibility(View.GONE);
            firstHolder.view_video.setVisibility(View.VISIBLE);
            convertView.setBackgroundColor(Color.parseColor("#ffffff"));

        }

        // Type 1 shows recyclerview_homework_f on light grey. The home_work background is the
        // haslock drawable when islock is true and the plain one otherwise.
        if(mListData.get(position).type ==1){
            firstHolder.recyclerview_video_f.setVisibility(View.GONE);
            firstHolder.recyclerview_homework_f.setVisibility(View.VISIBLE);
            firstHolder.recyclerview_pictext_f.setVisibility(View.GONE);
            firstHolder.recyclerview_video_pic_text_f.setVisibility(View.GONE);
            firstHolder.view_homework.setVisibility(View.VISIBLE);
            firstHolder.view_video.setVisibility(View.GONE);



            firstHolder.view_video.setVisibility(View.GONE);
            firstHolder.view_video_pic_text.setVisibility(View.GONE);
            convertView.setBackgroundColor(Color.parseColor("#f6f6f6"));
            if(mListData.get(position).islock){
                firstHolder.home_work.setBackground(mContext.getDrawable(R.drawable.course_commit_homework_haslock));
            }else {
                firstHolder.home_work.setBackground(mContext.getDrawable(R.drawable.course_commit_homework));
            }
        }

        // Types 2 and 4 share recyclerview_pictext_f and its view_pic_text divider, on light grey.
        if(mListData.get(position).type == 2 || mListData.get(position).type == 4){
            firstHolder.recyclerview_video_f.setVisibility(View.GONE);
            firstHolder.recyclerview_homework_f.setVisibility(View.GONE);
            firstHolder.recyclerview_pictext_f.setVisibility(View.VISIBLE);
            firstHolder.recyclerview_video_pic_text_f.setVisibility(View.GONE);
            convertView.setBackgroundColor(Color.parseColor("#f6f6f6"));


            firstHolder.view_pic_text.setVisibility(View.VISIBLE);
            firstHolder.view_homework.setVisibility(View.GONE);
            firstHolder.view_video.setVisibility(View.GONE);
            firstHolder.view_video_pic_text.setVisibility(View.GONE);
        }
        // Types 3 and 5 show recyclerview_video_pic_text_f with both the view_video_pic_text and
        // view_pic_text dividers, on white.
        if(mListData.get(position).type == 3 || mListData.get(position).type == 5){
            firstHolder.recyclerview_video_f.setVisibility(View.GONE);
            firstHolder.recyclerview_homework_f.setVisibility(View.GONE);
            firstHolder.recyclerview_pictext_f.setVisibility(View.GONE);
            firstHolder.recyclerview_video_pic_text_f.setVisibility(View.VISIBLE);
            convertView.setBackgroundColor(Color.parseColor("#ffffff"));

            firstHolder.view_video_pic_text.setVisibility(View.VISIBLE);
            firstHolder.view_pic_text.setVisibility(View.VISIBLE);
            firstHolder.view_homework.setVisibility(View.GONE);
            firstHolder.view_video.setVisibility(View.GONE);
        }
        // Every panel's title is set on every row because any panel may become visible on reuse.
        firstHolder.tv_f_catalog_content.setText(mListData.get(position).name);
        firstHolder.tv_video_pic_content.setText(mListData.get(position).name);
        firstHolder.tv_pictext_content.setText(mListData.get(position).name);
        // All three lock icons follow islock together, so whichever panel is visible shows the
        // same lock state.
        if(mListData.get(position).islock){
            firstHolder.lock_img.setVisibility(View.VISIBLE);
            firstHolder.lock_pictext_img.setVisibility(View.VISIBLE);
            firstHolder.lock_img_pic_text.setVisibility(View.VISIBLE);
        }else {
            firstHolder.lock_img.setVisibility(View.GONE);
            firstHolder.lock_pictext_img.setVisibility(View.GONE);
            firstHolder.lock_img_pic_text.setVisibility(View.GONE);
        }
        // tv_hscommit is shown with its text only when hasCommit is true, and hidden otherwise.
        if(mListData.get(position).hasCommit){
            firstHolder.tv_hscommit.setVisibility(View.VISIBLE);
            firstHolder.tv_hscommit.setText("已提交");
        }else {
            firstHolder.tv_hscommit.setVisibility(View.GONE);

        }
        // This runs after the type branches so the selected row's #e5e5e5 overrides their color.
        // selection starts at 0, so the first row is highlighted until setSelection is called.
        if (selection == position){
            convertView.setBackgroundColor(Color.parseColor("#e5e5e5"));
        }else {
            // For an unselected row, types 0 to 2 get their color again here. Types 3 to 5 keep
            // the color their branch set above; for example, type 4 stays #f6f6f6 and type 5 stays
            // #ffffff.
            if(mListData.get(position).type ==0){
                convertView.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            if(mListData.get(position).type ==1){
                convertView.setBackgroundColor(Color.parseColor("#f6f6f6"));
            }
            if(mListData.get(position).type ==2){
                convertView.setBackgroundColor(Color.parseColor("#f6f6f6"));
            }
        }


        return convertView;
    }
    /**
     * Position of the highlighted row. It is not checked against the list size, so a value outside
     * the list highlights no row.
     */
    private int selection = 0;

    /**
     * Records the highlighted position and redraws the visible rows, so the old highlight is
     * replaced by the new one.
     */
    public void setSelection(int position) {
        selection = position;
        notifyDataSetChanged();
    }
    /**
     * Views of one inflated row, looked up once and reused on every later bind of that row.
     */
    class FirstHolder{
        TextView tv_f_catalog_content;
        TextView tv_video_pic_content;
        TextView home_work;
        RelativeLayout recyclerview_homework_f,recyclerview_video_pic_text_f;
        RelativeLayout recyclerview_pictext_f;
        RelativeLayout recyclerview_video_f;
        ImageView lock_img,lock_img_pic_text;
        TextView tv_pictext_content;
        ImageView lock_pictext_img;
        TextView tv_hscommit;
        View view_video,view_homework,view_pic_text,view_video_pic_text;
    }
}
