/*
 * Feeds a list for one post's detail screen: row 0 shows the post itself and every later row shows
 * one comment. getView picks the row kind by position, inflates a view or recycles one with its
 * holder kept in the tag, then fills it from the post bean mData or from commentBeanList at
 * position minus one. Post and comments are replaced through setData, setCommentData and
 * setCommentList, and only setCommentList notifies the list. Clicks either open other screens with
 * an Intent or are passed out through the IDynamicDetail callback given to the constructor.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.bean.PostCommentBean;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;
import com.daltedor.painting.view.activity.PraiseListActivity;
import com.daltedor.painting.view.component.MessureGridView;
import com.daltedor.painting.view.component.NineGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class NewsDetailAdapter extends BaseAdapter {
    private final int TYPE_NEWS_DETAIL = 0;
    private final int TYPE_COMMENT = 1;
    private Context mContext;
    private NewsFragBean mData = new NewsFragBean();
    /**
     * Starts empty, so a new adapter shows only the header row. setCommentData and the replace
     * branch of setCommentList swap in the caller's list itself, and later appends go into that
     * same list.
     */
    private List<PostCommentBean> commentBeanList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header and every other position is a comment, so positions are
        // one ahead of commentBeanList indexes.
        return position == 0 ? TYPE_NEWS_DETAIL : TYPE_COMMENT;
    }

    @Override
    public int getViewTypeCount() {
        // Two kinds keep the list from handing a header view to a comment position, or the
        // reverse, when it recycles; the tag casts in getView depend on this.
        return 2;
    }

    /**
     * Callbacks the owning screen implements. The adapter only reports the post id or user id and
     * leaves the action to the receiver.
     */
    public interface IDynamicDetail {
        void onFollowIconClicked(boolean isFollow, long userID);

        void onCommentIconClicked(long newsId, int position);

        void onShareIconClicked(long newsId, int position);

        void onCommentPraiseIconClicked(long newsId, int position);

        void onImageGridClicked(ArrayList<String> strings);

        void onDeleteDynamic(long id);

    }

    /**
     * Holder for the header row. It is an inner class because its constructor reads the adapter's
     * mLayoutInflater and mContext, which the adapter constructor must already have set.
     */
    class NewsDetailFirstViewHolder {
        @Bind(R.id.productUserIcon)
        SimpleDraweeView productUserIcon;
        @Bind(R.id.tv_pro_user_nick)
        TextView tv_pro_user_nick;
        @Bind(R.id.tv_pro_publish_time)
        TextView tv_pro_publish_time;
        @Bind(R.id.userProductImg)
        NineGridView userProductImg;
        @Bind(R.id.tv_product_content)
        TextView tv_product_content;
        @Bind(R.id.tv_praise_num)
        TextView tv_praise_num;
        @Bind(R.id.tv_comment_num)
        TextView tv_comment_num;
        @Bind(R.id.iv_praise_num)
        ImageView iv_praise_num;
        @Bind(R.id.img_follow)
        ImageView img_follow;
        @Bind(R.id.ll_share)
        LinearLayout ll_share;
        @Bind(R.id.ll_comment)
        LinearLayout ll_comment;
        @Bind(R.id.gl_news_praise_grid)
        MessureGridView gl_news_praise_grid;
        @Bind(R.id.ll_custom_arrow)
        LinearLayout ll_custom_arrow;
        @Bind(R.id.tv_detail_praise)
        TextView tv_detail_praise;
        @Bind(R.id.tv_pro_comment_num)
        TextView tv_pro_comment_num;
        @Bind(R.id.tv_news_delete)
        TextView tv_news_delete;

        /**
         * Created once per header view and reused across binds; setFirstItemData only hands it the
         * current praise list.
         */
        NewsFragPrasieImgAdapter newsFragPrasieImgAdapter;

        public NewsDetailFirstViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            newsFragPrasieImgAdapter = new NewsFragPrasieImgAdapter(mLayoutInflater, mContext);
            // Runs after ButterKnife.bind, which is what fills gl_news_praise_grid; before that
            // call the field is null.
            gl_news_praise_grid.setAdapter(newsFragPrasieImgAdapter);
        }
    }

    class CommentViewHolder {
        @Bind(R.id.productUserIcon)
        SimpleDraweeView productUserIcon;
        @Bind(R.id.tv_pro_user_nick)
        TextView tv_pro_user_nick;
        @Bind(R.id.tv_pro_publish_time)
        TextView tv_pro_publish_time;
        @Bind(R.id.tv_comment_text)
        TextView tv_comment_text;

        public CommentViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    IDynamicDetail iDynamicDetail;

    public NewsDetailAdapter(Context context, IDynamicDetail iDynamicDetail) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.iDynamicDetail = iDynamicDetail;
    }

    @Override
    public int getCount() {
        // One header row plus one row per comment. With no comments the count is 1, so the post
        // still shows.
        return commentBeanList.size() + 1;
    }

    @Override
    public PostCommentBean getItem(int i) {
        return commentBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Marks the post praised and adds one to its count in place, without notifying the list, so
     * the caller must trigger a redraw. Each call adds another 1, e.g. 3 becomes 4 and then 5.
     */
    public void updatePraise(){
        mData.hasPraised = true;
        mData.praiseNumber += 1;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup viewGroup) {
        NewsDetailFirstViewHolder holder_00 = null;
        CommentViewHolder holder_11 = null;
        int layoutType = getItemViewType(position);
        // A null contentView means there is nothing to recycle, so the layout for this kind is
        // inflated and its new holder is stored in the tag.
        if (contentView == null) {
            switch (layoutType) {
                case TYPE_NEWS_DETAIL:
                   contentView = mLayoutInflater.inflate(R.layout.dynamic_detail_first_item_layout, null);
                    holder_00 = new NewsDetailFirstViewHolder(contentView);
                    contentView.setTag(holder_00);
                    break;
                case TYPE_COMMENT:
                    contentView = mLayoutInflater.inflate(R.layout.dynamic_detail_common_item_layout, null);
                    holder_11 = new CommentViewHolder(contentView);
                    contentView.setTag(holder_11);
                    break;
            }
        } else {
            // A recycled view came from a row of the same kind, so its tag holds that kind's
            // holder and only the contents are refreshed below.
            switch (layoutType) {
                case TYPE_NEWS_DETAIL:
                    holder_00 = (NewsDetailFirstViewHolder) contentView.getTag();
                    break;
                case TYPE_COMMENT:
                    holder_11 = (CommentViewHolder) contentView.getTag();
                    break;
            }
        }
        switch (layoutType) {
            case TYPE_NEWS_DETAIL:
                setFirstItemData(holder_00, position);
                break;
            case TYPE_COMMENT:
                setCommentItemData(holder_11, position);
                break;
        }
        return contentView;
    }

    private void setCommentItemData(CommentViewHolder holder_11, int commentPosition) {
        // List position 1 is comment 0, so the header row is subtracted; e.g. position 3 reads
        // commentBeanList.get(2).
        final int position = commentPosition - 1;
        // An empty avatar skips setImageURI, so a recycled row keeps whatever avatar it showed
        // before.
        if (!TextUtils.isEmpty(commentBeanList.get(position).avatar)) {
            holder_11.productUserIcon.setImageURI(Uri.parse(commentBeanList.get(position).avatar));
        }

        holder_11.tv_pro_user_nick.setText(commentBeanList.get(position).nickname);
        holder_11.tv_pro_publish_time.setText(commentBeanList.get(position).showTime);
        // With a reply target, the text reads nickname, the reply word, the target name, a colon
        // and the content, with both names colored. Without a target it is just the content.
        if (!TextUtils.isEmpty(commentBeanList.get(position).replyNickname)) {
            String comment = commentBeanList.get(position).nickname + " 回复 " + commentBeanList.get(position).replyNickname + ": " + commentBeanList.get(position).content;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(comment);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#3ac9af"));
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, commentBeanList.get(position).nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan foregroundColorSpan_01 = new ForegroundColorSpan(Color.parseColor("#3ac9af"));
            // The separator between the names is four characters (space, two characters, space),
            // so the target name starts at nickname length plus 4. This span runs from plus 3 to
            // nickname length plus target length plus 5, exclusive. For "Al" replying to "Bo" that
            // is indices 5 to 8: the space before Bo, Bo and the colon.
            spannableStringBuilder.setSpan(foregroundColorSpan_01, commentBeanList.get(position).nickname.length() + 3, commentBeanList.get(position).nickname.length() + +commentBeanList.get(position).replyNickname.length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder_11.tv_comment_text.setText(spannableStringBuilder);
        } else {
            holder_11.tv_comment_text.setText(commentBeanList.get(position).content);
        }

        // The listener is replaced on each bind and captures this bind's index, so a recycled row
        // opens the profile of the comment it now shows.
        holder_11.productUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                intent.putExtra("userId", commentBeanList.get(position).userId);
                mContext.startActivity(intent);
            }
        });

    }


    private void setFirstItemData(NewsDetailFirstViewHolder holder_00, final int position) {
        if (!TextUtils.isEmpty(mData.avatar)) {
            holder_00.productUserIcon.setImageURI(Uri.parse(mData.avatar));
        }
        holder_00.tv_pro_user_nick.setText(mData.nickName);
        // Counts of zero clear the text, so a recycled view shows no count of the last bind.
        if (mData.commentNumber > 0) {
            holder_00.tv_comment_num.setText("" + mData.commentNumber);
        } else {
            holder_00.tv_comment_num.setText("");
        }
        if (mData.praiseNumber > 0) {
            holder_00.tv_praise_num.setText("" + mData.praiseNumber);
        } else {
            holder_00.tv_praise_num.setText("");
        }
        // The picture grid is only updated when the list is non-empty and its first URL is
        // non-empty. The size is then at least 1, so the visibility set below is always VISIBLE.
        // Otherwise the grid stays as the last bind left it.
        if (!mData.pictures.isEmpty() && !TextUtils.isEmpty(mData.pictures.get(0))) {
            holder_00.userProductImg.setVisibility(mData.pictures.size() == 0 ? View.GONE : View.VISIBLE);
            holder_00.userProductImg.setIsShowAll(false);
            holder_00.userProductImg.setUrlList(mData.pictures);
        }

        // Each flag picks one of two icons on every bind, so a recycled header view shows the
        // current state.
        if (mData.hasPraised) {
            holder_00.iv_praise_num.setImageResource(R.drawable.praise_icon);
        } else {
            holder_00.iv_praise_num.setImageResource(R.drawable.praise_default_icon);
        }

        if (mData.hasConcerned) {
            holder_00.img_follow.setImageResource(R.drawable.follow_yes);
        } else {
            holder_00.img_follow.setImageResource(R.drawable.follow_fans_add);
        }

        holder_00.tv_pro_publish_time.setText(mData.showTime);
        holder_00.tv_product_content.setText(mData.content);
        holder_00.newsFragPrasieImgAdapter.setData(mData.praiseList);
        // The praise label prints the raw count, zero included, unlike tv_praise_num above, which
        // is blank at zero.
        holder_00.tv_detail_praise.setText("点赞 " + mData.praiseNumber);

        //设置评论数数目
        holder_00.tv_pro_comment_num.setText(mContext.getString(R.string.comment_count, mData.commentNumber));

        // The delete action is shown only when the post's author is the logged-in user from
        // AppApplication.
        if (mData.userId == AppApplication.getInstance().getUserInfo().userId) {
            holder_00.tv_news_delete.setVisibility(View.VISIBLE);
        } else {
            holder_00.tv_news_delete.setVisibility(View.GONE);
        }

        // Grid index i maps straight to mData.praiseList, the same list given to the grid adapter
        // above, so each avatar opens its own user's profile.
        holder_00.gl_news_praise_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                intent.putExtra("userId", mData.praiseList.get(i).userId);
                mContext.startActivity(intent);
            }
        });
        // The arrow and the praise label open the same praise list screen with the post id and the
        // type "dynamic"; these listeners read mData when clicked, not when bound.
        holder_00.ll_custom_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PraiseListActivity.class);
                intent.putExtra("id", mData.id);
                intent.putExtra("type", "dynamic");
                mContext.startActivity(intent);
            }
        });

        holder_00.tv_detail_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PraiseListActivity.class);
                intent.putExtra("id", mData.id);
                intent.putExtra("type", "dynamic");
                mContext.startActivity(intent);
            }
        });

        holder_00.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDynamicDetail != null) {
                    iDynamicDetail.onCommentIconClicked(mData.id, 0);
                }
            }
        });

        holder_00.tv_news_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDynamicDetail != null) {
                    iDynamicDetail.onDeleteDynamic(mData.id);
                }
            }
        });


        holder_00.iv_praise_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDynamicDetail != null) {
                    // Passes -1 as the position, while the comment click passes 0 and share passes
                    // the row position, which for this row is always 0.
                    iDynamicDetail.onCommentPraiseIconClicked(mData.id, -1);
                }
            }
        });

        holder_00.ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDynamicDetail != null) {
                    iDynamicDetail.onShareIconClicked(mData.id, position);
                }
            }
        });
        holder_00.img_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This passes the state it wants next, not the current one. Unlike the other
                // clicks, it has no null check. The id sent is the author's userId.
                iDynamicDetail.onFollowIconClicked(!mData.hasConcerned, mData.userId);
            }
        });
    }

    /**
     * Replaces the post without notifying; a later notifyDataSetChanged or setCommentList call
     * redraws it.
     */
    public void setData(NewsFragBean mData) {
        this.mData = mData;
    }

    public void setCommentData(List<PostCommentBean> commentBeanList) {
        // Keeps the caller's list itself, not a copy, and does not notify. Later appends from
        // setCommentList go into this same list.
        this.commentBeanList = commentBeanList;
    }

    public NewsFragBean getData() {
        return mData;
    }

    /**
     * When b is true, the new comments are added after the existing ones; when false, the existing
     * list is replaced. A null or empty input keeps the comments (it only notifies, so a paging
     * list's footer stops loading), so this call cannot be used to clear the comments.
     */
    public void setCommentList(boolean b, List<PostCommentBean> postCommentBeanList) {
        if (postCommentBeanList == null || postCommentBeanList.size() <= 0) {
            notifyDataSetChanged();
            return;
        }
        if (b) {
            // Appends into the current list object, which may be the one a caller passed in
            // earlier.
            commentBeanList.addAll(postCommentBeanList);
        } else {
            commentBeanList = postCommentBeanList;
        }
        notifyDataSetChanged();
    }
}
