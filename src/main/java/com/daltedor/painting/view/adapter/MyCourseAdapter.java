/*
 * Lists the user's courses in rows that swipe to reveal a delete control. getView recycles rows
 * through a tagged MyCourseViewHolder, shows poster, title, learner count and price, and opens
 * CourseDetailActivity with the course id when the content is tapped. The delete control exists
 * only when type is 1; it reports the course to IMyCourse, closes the swipe and removes the row. A
 * set of open SwipeListLayouts, supplied by the caller and shared by every row's
 * MyOnSlipStatusListener, is used to close other open rows when one opens.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.CourseDetailBean;
import com.daltedor.painting.view.activity.CourseDetailActivity;
import com.daltedor.painting.view.component.SwipeListLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyCourseAdapter extends BaseAdapter {
    private final int TYPE_TEACH = 0;
    private final int TYPE_STUDENT = 1;
    private List<CourseDetailBean> mListData = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    public IMyCourse iMyCourse;
    /**
     * Replaced in the constructor by the caller's set, so the caller and the adapter track the
     * same open rows.
     */
    Set<SwipeListLayout> sets=new HashSet<>();
    /**
     * 1 shows the delete control labelled "取消收藏"; any other value hides it.
     */
    int type;

    public MyCourseAdapter(IMyCourse iMyCourse, Set<SwipeListLayout> sets, int type, Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.sets=sets;
        this.type=type;
        this.iMyCourse=iMyCourse;
    }
    public List<CourseDetailBean> getData() {
        return mListData;
    }

    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public CourseDetailBean getItem(int position) {
        return mListData == null ? null : mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        MyCourseViewHolder myCourseViewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.my_course_item_layout, null);
            final MyCourseViewHolder holder = new MyCourseViewHolder(convertView);
            convertView.setTag(holder);
            myCourseViewHolder = holder;
        } else {
            myCourseViewHolder = (MyCourseViewHolder) convertView.getTag();
        }

        myCourseViewHolder.my_course_img.setImageURI(mListData.get(position).poster);
        // A new listener is attached on every getView, bound to this row's swipe layout, replacing
        // the one from the row's previous position.
        myCourseViewHolder.sll_main.setOnSwipeStatusListener(new MyOnSlipStatusListener(myCourseViewHolder.sll_main));

        myCourseViewHolder.tv_course_title.setText(mListData.get(position).title);
        myCourseViewHolder.tv_learn_num.setText(mListData.get(position).studentNumber + "人学习过");
        // A price of exactly 0 shows "免费"; any other value is shown as the number followed by "元".
        if (mListData.get(position).price==0){
            myCourseViewHolder.tv_pay_way.setText("免费");
        }else
        myCourseViewHolder.tv_pay_way.setText(mListData.get(position).price + "元");
        final MyCourseViewHolder finalMyCourseViewHolder = myCourseViewHolder;
        myCourseViewHolder.ll_content_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CourseDetailActivity.class);
                // The extra key "beanbean" carries the course id, not the bean itself.
                intent.putExtra("beanbean", mListData.get(position).id);
                mContext.startActivity(intent);
            }
        });
        // Rows are not reset between these branches, which works because type stays the same for
        // the adapter's whole life.
        if (type==1){
            myCourseViewHolder.tv_delete.setText("取消收藏");
        }else
        {
            myCourseViewHolder.tv_delete.setVisibility(View.GONE);
        }
        myCourseViewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs before the removal below, since it reads the id of the item still at
                // position.
                if (iMyCourse!=null){
                    iMyCourse.deleteCourse(position,mListData.get(position).id);
                }
                // Closes the swiped-open row with animation so the recycled view does not stay
                // open for the item that moves into it.
                finalMyCourseViewHolder.sll_main.setStatus(SwipeListLayout.Status.Close, true);
                mListData.remove(position);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    private void setViewData(final MyCourseViewHolder myCourseViewHolder, final int position) {

    }

    /**
     * A null or empty list changes nothing and triggers no refresh. A full first page replaces the
     * data with the caller's own list object.
     */
    public void setData(List<CourseDetailBean> list, boolean isLoadMore) {
        if (list != null && list.size() > 0) {
            if (isLoadMore) {
                mListData.addAll(list);
            } else {
                mListData = list;
            }
            notifyDataSetChanged();
        }

    }
    //滑动监听
   class MyOnSlipStatusListener implements SwipeListLayout.OnSwipeStatusListener {

        private SwipeListLayout slipListLayout;

        public MyOnSlipStatusListener(SwipeListLayout slipListLayout) {
            this.slipListLayout = slipListLayout;
        }

        @Override
        public void onStatusChanged(SwipeListLayout.Status status) {
            // Opening one row closes every layout already in the shared set, then records this
            // one. Any other status just drops it from the set.
            if (status == SwipeListLayout.Status.Open) {
                //如果有其他不是的话，就关闭其他，保留自己
                if (sets.size() > 0) {
                    for (SwipeListLayout s : sets) {
                        s.setStatus(SwipeListLayout.Status.Close, true);
                        sets.remove(s);
                    }
                }
                sets.add(slipListLayout);
            } else {
                if (sets.contains(slipListLayout)){
                    sets.remove(slipListLayout);
                }
            }
        }

        @Override
        public void onStartOpenAnimation() {
        }

        @Override
        public void onStartCloseAnimation() {
        }
    }
    public interface IMyCourse{
        void deleteCourse(int pisiton,long id);
    }

    class MyCourseViewHolder {
        @Bind(R.id.sll_main)
        SwipeListLayout sll_main;
        @Bind(R.id.ll_content_layout)
        LinearLayout ll_content_layout;
        @Bind(R.id.my_course_img)
        SimpleDraweeView my_course_img;
        @Bind(R.id.tv_course_title)
        TextView tv_course_title;
        @Bind(R.id.tv_pay_way)
        TextView tv_pay_way;
        @Bind(R.id.tv_learn_num)
        TextView tv_learn_num;
        @Bind(R.id.tv_delete)
        TextView tv_delete;


        /**
         * Binds the annotated fields to views in the row. Every field stays null until this runs.
         */
        public MyCourseViewHolder(View view) {
            ButterKnife.bind(MyCourseViewHolder.this, view);
        }
    }

}
