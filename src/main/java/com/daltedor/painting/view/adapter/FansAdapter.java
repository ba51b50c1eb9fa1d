/*
 * Backs a list of users shown either as the people one follows or as one's fans, chosen by type.
 * getView and updateView both fill a row through setViewData, which picks the follow button from
 * type and the user's flags and sends its taps to the IDoFollowListener with row position, follow
 * direction and user id. Tapping the avatar opens that user's home page.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.daltedor.painting.appdata.common.YIXIUImageUtil;
import com.daltedor.painting.bean.FansBean;
import com.daltedor.painting.view.activity.FansActivity;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;

import java.util.ArrayList;
import java.util.List;

public class FansAdapter extends BaseAdapter {

    /**
     * Starts empty so the list shows no rows before setData; a refresh replaces it with the
     * caller's own list, and later appends go into that list.
     */
    private List<FansBean> mListData = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Compared with FansActivity.TYPE_FOLLOW and TYPE_FANS in setViewData; for any other value
     * neither follow text is touched.
     */
    int type;
    public IDoFollowListener iDoFollowListener;
    public FansAdapter(Context context,int type,IDoFollowListener iDoFollowListener) {
        mContext = context;
        this.type=type;
        this.iDoFollowListener=iDoFollowListener;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * pos must lie in 0..getCount()-1 or remove throws; rows after it move up one, and the redraw
     * rebinds their click listeners to the new positions.
     */
    public void deleteItem(int pos){
        mListData.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * A null or empty list is ignored without a redraw, so the rows already shown stay as they
     * are.
     */
    public void setData(boolean isLoadMore, List<FansBean> list) {
        if (list != null && list.size() > 0) {
            if (isLoadMore) {
                mListData.addAll(list);
            } else {
                mListData = list;
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public FansBean getItem(int position) {
        return mListData == null ? null : mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        FansViewHolder fansViewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.fans_list_item_layout, null);
            fansViewHolder = new FansViewHolder(convertView);
            convertView.setTag(fansViewHolder);
        } else {
            fansViewHolder = (FansViewHolder) convertView.getTag();
        }
        setViewData(fansViewHolder,position);
        return convertView;
    }
    /**
     * Rebinds one row in place instead of redrawing the whole list; the view must come from
     * getView, since its tag is read as a FansViewHolder, and a null view is skipped.
     */
    public void updateView(View convertView,int position) {
        if(convertView != null){
            FansViewHolder fansViewHolder = (FansViewHolder) convertView.getTag();
            setViewData(fansViewHolder,position);
        }
    }
    /**
     * Sets visibility, text and listeners on each call because a recycled holder still carries the
     * previous user's state.
     */
    private void setViewData(FansViewHolder fansViewHolder, final int position) {
        // In the follow list each row is someone already followed, so the one visible button
        // always unfollows; myFans only switches its text between mutual and followed.
        if (type == FansActivity.TYPE_FOLLOW){
            fansViewHolder.tv_follow.setVisibility(View.GONE);
            fansViewHolder.tv_follow_each.setVisibility(View.VISIBLE);

            // Both texts get the unfollow click listener, so a recycled row never keeps a stale one.
            if (mListData.get(position).myFans){
                fansViewHolder.tv_follow_each.setText("相互关注");
            }else {
                fansViewHolder.tv_follow_each.setText("已关注");
            }
            fansViewHolder.tv_follow_each.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iDoFollowListener != null){
                        //4.则是取消关注
                        iDoFollowListener.doFollowClick(position,false,mListData.get(position).userId);
                    }
                }
            });
        }else if (type == FansActivity.TYPE_FANS){
            // In the fans list, hasConcerned decides the button: if already followed back the
            // mutual text unfollows on tap, otherwise the follow text sends a follow request with
            // isFollow true.
            if (mListData.get(position).hasConcerned){
                //==============/ 已经关注了改粉丝，我对他/=========================================
                fansViewHolder.tv_follow.setVisibility(View.GONE);
                fansViewHolder.tv_follow_each.setText("相互关注");
                fansViewHolder.tv_follow_each.setVisibility(View.VISIBLE);
                fansViewHolder.tv_follow_each.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iDoFollowListener != null){
                            //1.粉丝界面------已经关注了此人------则是取消关注
                            iDoFollowListener.doFollowClick(position,false,mListData.get(position).userId);
                        }
                    }
                });
            }else {
                fansViewHolder.tv_follow_each.setVisibility(View.GONE);
                fansViewHolder.tv_follow.setVisibility(View.VISIBLE);
                fansViewHolder.tv_follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iDoFollowListener != null){
                            //2.粉丝界面------还没有关注此人------则是我关注|
                            iDoFollowListener.doFollowClick(position,true,mListData.get(position).userId);
                        }
                    }
                });
            }
        }

        fansViewHolder.fansHeadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入个人主页

                Intent intent = new Intent(mContext,PersonalHomePageActivity.class);
                intent.putExtra("userId",mListData.get(position).userId);
                mContext.startActivity(intent);
            }
        });
        fansViewHolder.tv_fans_nick.setText(mListData.get(position).nickName);
        // The avatar field goes through YIXIUImageUtil.getLoadImgUrl before being parsed into the
        // URI Fresco loads.
        fansViewHolder.fansHeadIcon.setImageURI(Uri.parse(YIXIUImageUtil.getLoadImgUrl(mListData.get(position).avatar)));
        fansViewHolder.tv_area.setText(mListData.get(position).content);

    }

    class FansViewHolder {
        @Bind(R.id.fans_head_icon)
        SimpleDraweeView fansHeadIcon;
        @Bind(R.id.tv_fans_nick)
        TextView tv_fans_nick;
        @Bind(R.id.tv_area)
        TextView tv_area;
        @Bind(R.id.tv_follow)
        TextView tv_follow;  //关注
        @Bind(R.id.tv_follow_each)
        TextView tv_follow_each;// 相互关注

        public FansViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * isFollow is true for a follow request and false for an unfollow; position is the row index
     * the tapped view was bound at.
     */
    public interface IDoFollowListener{
        void doFollowClick(int position,boolean isFollow,long userId);
    }
}
