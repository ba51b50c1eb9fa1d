/*
 * Feeds a ListView with a single header row describing a homework assignment, followed by one row
 * per student production. Adapter position 0 is drawn from homeWorkDetailBean, and position n ≥ 1
 * is drawn from mList.get(n - 1). getView inflates or recycles a row, caches its view holder in
 * the view tag, and routes to setTeacherViewData or setStudentViewData. setData and
 * setProductionList replace the shown data, and updateView redraws a single visible row. Taps on
 * praise, share, comment and delete are forwarded to the IWorkDetailInterface supplied at
 * construction.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.HomeWorkBean;
import com.daltedor.painting.bean.HomeWorkDetailProduction;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;
import com.daltedor.painting.view.component.FolderTextView;
import com.daltedor.painting.view.component.NineGridView;

import java.util.ArrayList;
import java.util.List;

public class WorkDetailAdapter extends BaseAdapter {

    /**
     * These two constants are the values getItemViewType returns. The numeric case labels 0 and 1
     * in getView must stay equal to them.
     */
    private final int TYPE_TEACHWORK = 0;
    private final int TYPE_STUDENTPRODUCTION = 1;

    private LayoutInflater mInflater;
    /**
     * Holds productions only, with no header entry. List index i is therefore shown at adapter
     * position i + 1.
     */
    List<HomeWorkDetailProduction> mList;
    /**
     * Starts as an empty bean, so the header can be drawn before setData delivers real data.
     */
    HomeWorkBean homeWorkDetailBean = new HomeWorkBean();
    private IWorkDetailInterface mWorkDetailInterface;
    private Context mContext;

    public WorkDetailAdapter(Context context, IWorkDetailInterface iPraiseInterface) {
        mList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mWorkDetailInterface = iPraiseInterface;
    }

    /**
     * pos is a list index, not an adapter position. The delete callback already passes position -
     * 1, which is the right value to hand back here.
     */
    public void deleteRe(int pos) {
        mList.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Adds one for the header row. For example, three productions give a count of 4, and a
        // null list still leaves the header.
        return mList == null ? 1 : mList.size() + 1;
    }

    @Override
    public HomeWorkDetailProduction getItem(int position) {
        // Shifts by one to skip the header, so adapter position 2 returns mList.get(1).
        return mList == null ? null : mList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; every later position is a production.
        if (position == 0) {
            return TYPE_TEACHWORK;
        } else {
            return TYPE_STUDENTPRODUCTION;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Declaring two types makes the ListView recycle header and production rows separately. As
        // a result, a convertView's tag always holds the holder type matching layoutType.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        HomeWorkDetailTeacherViewHolder teacherViewHolder = null;
        HomeWorkDetailStudentViewHolder studentViewHolder = null;
        int layoutType = getItemViewType(position);
        // A fresh row is inflated and its holder is created, which binds the views once and stores
        // the holder in the tag. A recycled row reuses the holder from its tag instead of
        // searching for its views again.
        if (convertView == null) {
            switch (layoutType) {
                case 0:
                    convertView = mInflater.inflate(R.layout.work_detail_header_layout, null);
                    teacherViewHolder = new HomeWorkDetailTeacherViewHolder(convertView);
                    convertView.setTag(teacherViewHolder);
                    break;
                case 1:
                    convertView = mInflater.inflate(R.layout.work_production_list_item, null);
                    studentViewHolder = new HomeWorkDetailStudentViewHolder(convertView);
                    convertView.setTag(studentViewHolder);
                    break;
                default:
                    break;
            }
        } else {
            switch (layoutType) {
                case 0:
                    teacherViewHolder = (HomeWorkDetailTeacherViewHolder) convertView.getTag();
                    break;
                case 1:
                    studentViewHolder = (HomeWorkDetailStudentViewHolder) convertView.getTag();
                    break;
                default:
                    break;
            }
        }

        // Data is bound on every call, so a recycled row is redrawn with the current item's
        // contents.
        switch (layoutType) {
            case 0:
                setTeacherViewData(teacherViewHolder, position);
                break;
            case 1:
                setStudentViewData(studentViewHolder, position);
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Redraws one row through its existing holder without notifyDataSetChanged. The caller must
     * pass the row's own view, because its tag must hold the holder for that position's type.
     */
    public void updateView(View convertView, int position) {
        if (convertView != null) {

            // A refresh of the header is taken to mean a new production was added. For example,
            // worksNumber 4 becomes 5, the count shows "5" and the empty hint stays hidden.
            if(position != -1) {
                if(position == 0){
                    homeWorkDetailBean.worksNumber++;
                }
            }

            switch (getItemViewType(position)) {
                case TYPE_TEACHWORK:
                    HomeWorkDetailTeacherViewHolder teacherViewHolder = (HomeWorkDetailTeacherViewHolder) convertView.getTag();
                    setTeacherViewData(teacherViewHolder, position);
                    break;
                case TYPE_STUDENTPRODUCTION:
                    HomeWorkDetailStudentViewHolder studentViewHolder = (HomeWorkDetailStudentViewHolder) convertView.getTag();
                    setStudentViewData(studentViewHolder, position);
                    break;
            }
        }
    }

    private void setStudentViewData(HomeWorkDetailStudentViewHolder studentViewHolder, int position) {
        // bean is final so the click listeners below capture the production this row currently
        // shows.
        final HomeWorkDetailProduction bean = mList.get(position - 1); //这个position是从1开始的， 考虑了头部的原因

        if (!TextUtils.isEmpty(bean.avatar)) {
            studentViewHolder.newsUserIcon.setImageURI(Uri.parse(bean.avatar));
        }

        // Section headings depend on fixed positions. Position 1 opens the first section, position
        // 3 hides the heading and shows the divider, and position 4 opens the second section.
        // Every other position hides both the heading and the divider.
        if (position == 1) {
            studentViewHolder.ll_work_tips.setVisibility(View.VISIBLE);
            studentViewHolder.tv_work_tips.setText("热门作品");
        } else if (position == 3) {
            studentViewHolder.ll_work_tips.setVisibility(View.GONE);
            studentViewHolder.view_divder.setVisibility(View.VISIBLE);
        } else if (position == 4) {
            studentViewHolder.ll_work_tips.setVisibility(View.VISIBLE);
            studentViewHolder.tv_work_tips.setText("最新作品");
        } else {
            studentViewHolder.ll_work_tips.setVisibility(View.GONE);
            studentViewHolder.view_divder.setVisibility(View.GONE);
        }

        studentViewHolder.tv_user_nick.setText(bean.nickName);
        studentViewHolder.tv_news_content.setText(bean.content);
        // The content view collapses when the text is null or empty, so it takes no space.
        studentViewHolder.tv_news_content.setVisibility(TextUtils.isEmpty(bean.content)?View.GONE:View.VISIBLE);
        studentViewHolder.tv_news_publish_time.setText(bean.showTime);

        // The icon reflects whether the current user has already praised this production.
        if (bean.hasPraised) {
            studentViewHolder.iv_praise_num.setImageResource(R.drawable.praise_icon);
        } else {
            studentViewHolder.iv_praise_num.setImageResource(R.drawable.praise_default_icon);
        }
        // A count of zero clears whatever text the recycled row last held.
        if(bean.praiseNumber > 0)
            studentViewHolder.tv_praise_num.setText(bean.praiseNumber + "");
        else
            studentViewHolder.tv_praise_num.setText("");
        // As with praises, a comment count of zero or less shows no number.
        if(bean.commentNumber > 0)
            studentViewHolder.tv_comment_num.setText(bean.commentNumber + "");
        else
            studentViewHolder.tv_comment_num.setText("");

        // The delete action is offered only on productions whose author id equals the logged-in
        // user's id.
        if (bean.userId == AppApplication.getInstance().getUserInfo().userId) {
            studentViewHolder.tv_news_publish_delete.setVisibility(View.VISIBLE);
        } else {
            studentViewHolder.tv_news_publish_delete.setVisibility(View.GONE);
        }

        // The picture grid is hidden when the production has no pictures.
        studentViewHolder.nine_praise_gridview.setVisibility(bean.pictures.size() == 0 ? View.GONE : View.VISIBLE);

        studentViewHolder.nine_praise_gridview.setIsShowAll(false);
        studentViewHolder.nine_praise_gridview.setUrlList(bean.pictures);

        // Listeners are set again on each bind, so a recycled row acts on its current bean. A tap
        // on the avatar opens that author's personal page, passing the author's userId.
        studentViewHolder.newsUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                intent.putExtra("userId", bean.userId);
                mContext.startActivity(intent);
            }
        });

        studentViewHolder.ll_praiseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a production not yet praised is forwarded to the host, with the adapter
                // position. A repeated tap shows a toast instead.
                if (!bean.hasPraised)
                    mWorkDetailInterface.onPraiseIconClicked(bean.id, position);
                else
                    Toast.makeText(mContext, "您已点过赞", Toast.LENGTH_SHORT).show();
            }
        });
        studentViewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share callback gets the production id and the header-inclusive adapter
                // position.
                mWorkDetailInterface.onShareIconClicked(bean.id, position);
            }
        });

        studentViewHolder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment callback receives 0 as its id rather than the production id, along
                // with the adapter position.
                mWorkDetailInterface.onCommentIconClicked(0, position);
            }
        });

        studentViewHolder.tv_news_publish_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other callbacks, this one passes the list index. That index is the
                // form deleteRe expects, so it can be handed back unchanged.
                mWorkDetailInterface.onDeleteProductionClicked(bean.id, position - 1);
            }
        });
    }

    private void setTeacherViewData(HomeWorkDetailTeacherViewHolder teacherViewHolder, final int position) {
        // The poster is loaded only when non-empty, so the image view keeps its current content
        // otherwise.
        if (!TextUtils.isEmpty(homeWorkDetailBean.poster)) {
            teacherViewHolder.work_img.setImageURI(homeWorkDetailBean.poster);
        }

        teacherViewHolder.tv_work_title.setText(homeWorkDetailBean.title);
        teacherViewHolder.tv_work_detail.setText(homeWorkDetailBean.description);
        teacherViewHolder.tv_publish_time.setText(homeWorkDetailBean.showTime);
        // This second setText replaces the one two lines above, showing an empty string when the
        // description is null.
        teacherViewHolder.tv_work_detail.setText(homeWorkDetailBean.description == null?"":homeWorkDetailBean.description);
        // The empty hint shows whenever worksNumber is zero or below.
        teacherViewHolder.tv_empty.setVisibility(homeWorkDetailBean.worksNumber > 0? View.GONE:View.VISIBLE);
        teacherViewHolder.tv_work_num.setText(homeWorkDetailBean.worksNumber + "");
        teacherViewHolder.iv_share_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Header shares use the assignment's id and always position 0.
                mWorkDetailInterface.onShareIconClicked(homeWorkDetailBean.id, 0);
            }
        });
    }

    /*setting Data*/
    public void setData(HomeWorkBean homeWorkBean) {
        // A null bean is ignored, leaving the current header data in place.
        if (homeWorkBean != null) {
            homeWorkDetailBean = homeWorkBean;
            notifyDataSetChanged();
        }
    }

    public void setProductionList(List<HomeWorkDetailProduction> list, boolean isLoadMore) {
        // A null or empty list changes nothing, so an empty result leaves the old rows showing.
        // Load-more appends to the current list. Otherwise the adapter takes the given list object
        // itself, so the caller's later changes to it show here too.
        if (list != null && list.size() > 0) {
            if(isLoadMore)
                mList.addAll(list);
            else
                mList = list;

            notifyDataSetChanged();
        }
    }


    /**
     * Holds the header's views. The fields are package-private so the binder class in this package
     * can assign them.
     */
    class HomeWorkDetailTeacherViewHolder {
        @Bind(R.id.tv_work_title)
        TextView tv_work_title;
        @Bind(R.id.tv_work_detail)
        TextView tv_work_detail;
        @Bind(R.id.tv_publish_time)
        TextView tv_publish_time;
        @Bind(R.id.iv_share_num)
        ImageView iv_share_num;
        @Bind(R.id.tv_empty)
        TextView tv_empty;
        @Bind(R.id.work_img)
        SimpleDraweeView work_img;
        @Bind(R.id.tv_work_num)
        TextView tv_work_num;


        public HomeWorkDetailTeacherViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of a production row, filled by ButterKnife.bind when the holder is
     * constructed.
     */
    class HomeWorkDetailStudentViewHolder {
        @Bind(R.id.tv_work_tips)
        TextView tv_work_tips;
        @Bind(R.id.ll_work_tips)
        LinearLayout ll_work_tips;
        @Bind(R.id.newsUserIcon)
        SimpleDraweeView newsUserIcon;
        @Bind(R.id.tv_user_nick)
        TextView tv_user_nick;
        @Bind(R.id.tv_news_content)
        FolderTextView tv_news_content;
        @Bind(R.id.tv_news_publish_time)
        TextView tv_news_publish_time;
        @Bind(R.id.tv_news_publish_delete)
        TextView tv_news_publish_delete;
        @Bind(R.id.iv_praise_num)
        ImageView iv_praise_num;
        @Bind(R.id.tv_praise_num)
        TextView tv_praise_num;
        @Bind(R.id.tv_comment_num)
        TextView tv_comment_num;
        @Bind(R.id.tv_share_num)
        TextView tv_share_num;
        @Bind(R.id.nine_praise_gridview)
        NineGridView nine_praise_gridview;
        @Bind(R.id.view_divder)
        View view_divder;
        @Bind(R.id.ll_praiseBtn)
        LinearLayout ll_praiseBtn;
        @Bind(R.id.ll_comment)
        LinearLayout ll_comment;
        @Bind(R.id.ll_share)
        LinearLayout ll_share;


        public HomeWorkDetailStudentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks to the hosting screen. The position argument is the header-inclusive adapter
     * position, except in onDeleteProductionClicked, which receives the list index.
     */
    public interface IWorkDetailInterface {
        void onPraiseIconClicked(long id, int position);

        void onShareIconClicked(long id, int position);

        void onCommentIconClicked(long id, int position);

        void onDeleteProductionClicked(long id, int position);
    }
}
