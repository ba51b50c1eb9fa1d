/*
 * Fills a list of homework productions, with one row per HomeWorkDetailProduction inflated from
 * course_work_list_item and read through a holder that ButterKnife binds. Data enters through
 * setProductionList, which replaces or appends, and leaves through deleteRe. updateView redraws
 * one row on screen without refreshing the whole list. Taps on the praise, share, comment and
 * delete controls are passed to the IWorkDetailInterface given at construction, while avatar taps
 * open the author's profile screen directly. The HomeWorkBean set through setData is shared state,
 * and only its worksNumber is touched here.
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

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.HomeWorkBean;
import com.daltedor.painting.bean.HomeWorkDetailProduction;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;
import com.daltedor.painting.view.component.FolderTextView;

import java.util.ArrayList;
import java.util.List;

public class CourseWorkAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Starts empty, but a non-load-more setProductionList replaces it with the caller's own list,
     * so later addAll and remove calls change that list.
     */
    List<HomeWorkDetailProduction> mList;
    /**
     * Starts as an empty bean, so updateView can increment worksNumber even before setData has
     * been called.
     */
    HomeWorkBean homeWorkDetailBean = new HomeWorkBean();
    private Context mContext;
    private final int TYPE_TEACHWORK = 0;
    private final int TYPE_STUDENTPRODUCTION = 1;
    /**
     * Not null-checked, so a null receiver fails on the first praise, share, comment or delete
     * tap.
     */
    private IWorkDetailInterface mWorkDetailInterface;

    public interface IWorkDetailInterface {
        void onPraiseIconClicked(long homeWorkProductionId,int pos);
        void onShareIconClicked(long homeWorkProductionId,int pos);
        void onCommentIconClicked(long homeWorkProductionId, int pos);
        void onDeleteProductionClicked(long homeWorkProductionId, int pos);
    }

    public CourseWorkAdapter(Context context, IWorkDetailInterface iPraiseInterface){
        mList = new ArrayList<>();
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        mWorkDetailInterface = iPraiseInterface;
    }

    /**
     * Removes the item by index and refreshes all rows; a pos outside 0 to size minus 1 throws
     * from the list.
     */
    public void deleteRe(int pos) {
        mList.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        // 这里的return 1,是把两种不同的Item数据定义为同一种，可以复用。
        return 1;
    }

    /**
     * Every row reports the same type, in line with the single view type above, so any recycled
     * row can be reused for any position.
     */
    @Override
    public int getItemViewType(int i) {
        return TYPE_STUDENTPRODUCTION;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public HomeWorkDetailProduction getItem(int i) {
        return mList == null ? null : mList.get(i);
    }

    /**
     * The row index doubles as the id, so ids shift when an earlier row is removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        HomeWorkDetailStudentViewHolder studentViewHolder = null;

        // The row is inflated with no parent, and its holder is kept in the tag so recycled rows
        // skip the id lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.course_work_list_item, null);
            studentViewHolder = new HomeWorkDetailStudentViewHolder(convertView);
            convertView.setTag(studentViewHolder);
        } else {
            studentViewHolder = (HomeWorkDetailStudentViewHolder) convertView.getTag();
        }
        setStudentViewData(studentViewHolder,position);
        return convertView;
    }

    /**
     * Redraws one row that is already shown, from the data at index. The view must be a row this
     * adapter created, because its tag is read as the holder. An index of 0 also adds one to
     * worksNumber. The index is passed on to mList.get, so it must be a valid position.
     */
    public void updateView(View view,int index) {
        if(view != null) {
            if(index != -1){
                if(index == 0){
                    homeWorkDetailBean.worksNumber ++ ;
                }
            }
            HomeWorkDetailStudentViewHolder studentViewHolder = (HomeWorkDetailStudentViewHolder) view.getTag();
            setStudentViewData(studentViewHolder,index);
        }
    }

    /**
     * Binds a row from mList.get(position), setting both sides of each branch so a recycled row
     * keeps no state from the position it showed before.
     */
    private void setStudentViewData(HomeWorkDetailStudentViewHolder studentViewHolder, int position) {
        final HomeWorkDetailProduction bean = mList.get(position);

        // An empty avatar clears the previous image on a recycled row.
        if (!TextUtils.isEmpty(bean.avatar)) {
            studentViewHolder.newsUserIcon.setImageURI(Uri.parse(bean.avatar));
        } else {
            studentViewHolder.newsUserIcon.setImageURI((Uri) null);
        }

        // The tips block and the divider are always hidden in this adapter's rows.
        studentViewHolder.ll_work_tips.setVisibility(View.GONE);
        studentViewHolder.view_divder.setVisibility(View.GONE);
        studentViewHolder.tv_user_nick.setText(bean.nickName);
        studentViewHolder.tv_news_content.setText(bean.content);
        // Empty content is hidden, so the text view takes no space.
        studentViewHolder.tv_news_content.setVisibility(TextUtils.isEmpty(bean.content)? View.GONE : View.VISIBLE);
        studentViewHolder.tv_news_publish_time.setText(bean.showTime);

        // hasPraised also decides, in the praise click handler below, whether the callback fires.
        if (bean.hasPraised) {
            studentViewHolder.iv_praise_num.setImageResource(R.drawable.praise_icon);
        } else {
            studentViewHolder.iv_praise_num.setImageResource(R.drawable.praise_default_icon);
        }

        if (bean.teacher){
            studentViewHolder.tv_pro_user_isteacher.setVisibility(View.VISIBLE);
        }else {
            studentViewHolder.tv_pro_user_isteacher.setVisibility(View.GONE);
        }

        // Joining the count to an empty string turns it into text, because setText with a bare int
        // would be read as a string resource id.
        studentViewHolder.tv_praise_num.setText("" + bean.praiseNumber);
        studentViewHolder.tv_comment_num.setText("" + bean.commentNumber);
        // pictures must not be null, since its size is read directly. With no pictures the image
        // view is hidden and no load starts, and otherwise only the first picture is shown.
        studentViewHolder.nine_praise_gridview.setVisibility(bean.pictures.size() == 0 ? View.GONE : View.VISIBLE);
        if (bean.pictures.size() != 0) {
            // The query string asks the image host to scale the picture to fit 500 by 500 and add
            // a centered watermark, and Glide loads the result into the row's image view.
            Glide.with(mContext).load(bean.pictures.get(0) + "?x-oss-process=image/resize,m_lfit,h_500,w_500/watermark,image_ZGFzaHVpeWluXzAzLnBuZz94LW9zcy1wcm9jZXNzPWltYWdlL3Jlc2l6ZSxQXzMw,g_center").into(studentViewHolder.nine_praise_gridview);
        }

        // Listeners are created again on every bind and capture this position's bean, so a
        // recycled row acts on the item it currently shows.
        studentViewHolder.newsUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                intent.putExtra("userId",bean.userId);
                mContext.startActivity(intent);
            }
        });
        studentViewHolder.ll_praiseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An item that is already praised is refused here with a short toast, so the
                // callback fires only for items not yet praised.
                if(!bean.hasPraised){
                    mWorkDetailInterface.onPraiseIconClicked(bean.id,position);
                }else{
                    Toast.makeText(mContext,"您已点过赞",Toast.LENGTH_SHORT).show();
                }
            }
        });
        studentViewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWorkDetailInterface.onShareIconClicked(bean.id,position);
            }
        });
        studentViewHolder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWorkDetailInterface.onCommentIconClicked(0,position);
            }
        });

        studentViewHolder.tv_news_publish_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWorkDetailInterface.onDeleteProductionClicked(bean.id,position - 1);
            }
        });
    }

    /**
     * A null argument is ignored, so the held bean never becomes null.
     */
    public void setData(HomeWorkBean homeWorkDetailBean) {
        if (homeWorkDetailBean != null) {
            this.homeWorkDetailBean = homeWorkDetailBean;
            this.notifyDataSetChanged();
        }
    }

    /**
     * A null or empty list changes nothing, so a load that returns no items keeps the current
     * rows. For example, 10 rows plus a load-more of 5 gives 15 rows, while a refresh with 5 items
     * gives 5 rows.
     */
    public void setProductionList(List<HomeWorkDetailProduction> productions, boolean isLoadMore) {
        if(productions != null && productions.size() > 0){
            if(isLoadMore){
                mList.addAll(productions);
            }else{
                mList = productions;
            }
            this.notifyDataSetChanged();
        }
    }

    /**
     * Keeps the row's views so getView and updateView reach them without repeated lookups.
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
        ImageView nine_praise_gridview;

        @Bind(R.id.view_divder)
        View view_divder;
        @Bind(R.id.ll_praiseBtn)
        LinearLayout ll_praiseBtn;
        @Bind(R.id.ll_comment)
        LinearLayout ll_comment;
        @Bind(R.id.ll_share)
        LinearLayout ll_share;
        @Bind(R.id.tv_pro_user_isteacher)
        TextView tv_pro_user_isteacher;


        public HomeWorkDetailStudentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
