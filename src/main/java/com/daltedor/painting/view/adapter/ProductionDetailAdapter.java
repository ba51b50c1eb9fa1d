/*
 * Feeds a ListView with one production header row followed by one row per comment. getCount adds
 * one to the comment list size, getItemViewType sends row 0 to the header layout and every later
 * row to the comment layout, and getView inflates or reuses a view of that type and fills it
 * through the holder kept in its tag. mData and commentBeanList are replaced through setData and
 * setCommentList and changed in place by deleteItem and by comment praise clicks. Clicks that need
 * server work go to the IProductionDetail listener, while clicks on avatars and on praise entries
 * open activities directly.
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.HomeWorkDetailProduction;
import com.daltedor.painting.bean.PostCommentBean;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;
import com.daltedor.painting.view.activity.PraiseListActivity;
import com.daltedor.painting.view.component.AudioPlayItem;
import com.daltedor.painting.view.component.MessureGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品详情的Adapter
 */
public class ProductionDetailAdapter extends BaseAdapter {
    /**
     * Starts as an empty bean, so the header row reads from a non-null object even before setData
     * is called.
     */
    private HomeWorkDetailProduction mData = new HomeWorkDetailProduction();
    /**
     * Comment at index n is shown on list row n + 1, because row 0 is the header.
     */
    private List<PostCommentBean> commentBeanList = new ArrayList<>();

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Used both as view type ids and, in getItemViewType, as the row number of the header;
     * getViewTypeCount must stay equal to the number of these constants.
     */
    private final int TYPE_NEWS_DETAIL = 0;
    private final int TYPE_COMMENT = 1;
    /**
     * May be null; each click handler that forwards to it checks for null first.
     */
    IProductionDetail iDynamicDetail;

    public ProductionDetailAdapter(Context mContext, IProductionDetail iDynamicDetail) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.iDynamicDetail = iDynamicDetail;
    }

    /**
     * 第一项为作品详情，其余为评论
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Comparing the row with TYPE_NEWS_DETAIL works because that constant is 0: row 0 gets
        // type 0, and rows 1, 2, 3 all get TYPE_COMMENT.
        if (position == TYPE_NEWS_DETAIL) {
            return TYPE_NEWS_DETAIL;
        } else {
            return TYPE_COMMENT;
        }
    }

    /**
     * 删除一条评论并减少评论数
     *
     * @param position
     */
    public void deleteItem(int position) {
        // position is an index into commentBeanList, not a list row; the delete click passes
        // exactly that comment index. Lowering commentNumber keeps the header count, the
        // comment_count text and the empty hint in step with the shorter list, and
        // notifyDataSetChanged redraws them.
        commentBeanList.remove(position);
        mData.commentNumber = mData.commentNumber - 1;
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        // ListView keeps a separate recycle pool per type, so a convertView handed to getView
        // always comes from a row of the same type; this is what makes the tag casts below
        // succeed.
        return 2;
    }

    @Override
    public int getCount() {
        // The extra one is the header row, so an empty comment list still yields one row.
        return commentBeanList.size() + 1;
    }

    @Override
    public PostCommentBean getItem(int position) {
        return commentBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row number doubles as the id; no stable ids are declared.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ProductionDetailFirstViewHolder firstViewHolder = null;
        CommentViewHolder commentViewHolder = null;
        int layoutType = getItemViewType(position);
        // A fresh view gets a new holder stored as its tag, while a recycled view returns its
        // existing holder. Binding views by id therefore happens once per inflated view, not once
        // per scroll.
        if (convertView == null) {
            switch (layoutType) {
                case TYPE_NEWS_DETAIL:
                    convertView = mLayoutInflater.inflate(R.layout.product_detail_first_item_layout, null);
                    firstViewHolder = new ProductionDetailFirstViewHolder(convertView);
                    convertView.setTag(firstViewHolder);
                    break;
                case TYPE_COMMENT:
                    convertView = mLayoutInflater.inflate(R.layout.product_detail_common_item_layout, null);
                    commentViewHolder = new CommentViewHolder(convertView);
                    convertView.setTag(commentViewHolder);
                    break;

            }
        } else {
            switch (layoutType) {
                case TYPE_NEWS_DETAIL:
                    firstViewHolder = (ProductionDetailFirstViewHolder) convertView.getTag();
                    break;
                case TYPE_COMMENT:
                    commentViewHolder = (CommentViewHolder) convertView.getTag();
                    break;
            }
        }
        // Data is rebound on every call, whether the view is new or recycled, so every
        // row-dependent value has to be set inside these setters.
        switch (layoutType) {
            case TYPE_NEWS_DETAIL:
                setFirstItemData(firstViewHolder, position);
                break;
            case TYPE_COMMENT:
                setCommentItemData(commentViewHolder, position);
                break;
        }

        return convertView;
    }
    /**
     * Index of the one comment praised through this adapter, or -1 for none. The comment binder
     * draws the filled icon only for this index, and the praise click refuses this same index.
     */
    int lastPostion = -1;
    boolean isPraise = false;
    /**
     * 给评论定义数据
     *
     * @param commentViewHolder
     * @param position
     */
    private void setCommentItemData(CommentViewHolder commentViewHolder, final int position) {
        // Shifts past the header: row 1 shows comment 0, row 2 shows comment 1.
        final int index = position - 1;
        // The avatar URI is parsed only for a non-empty string.
        if (!TextUtils.isEmpty(commentBeanList.get(index).avatar))
            commentViewHolder.productUserIcon.setImageURI(Uri.parse(commentBeanList.get(index).avatar));
        // The first teacherCommentList.size() entries are treated as the teacher section. With 2
        // teacher comments, index 0 shows the teacher label, index 2 shows the latest label and
        // the rest hide it. With none, the first test fails and index 0 equals size 0, so it gets
        // the latest label.
        if (mData.teacherCommentList.size() > 0 && index == 0) {
            commentViewHolder.ll_comment_tips.setVisibility(View.VISIBLE);
            commentViewHolder.tv_comment_tips.setText("老师评论");
        } else if (index == mData.teacherCommentList.size()) {
            commentViewHolder.ll_comment_tips.setVisibility(View.VISIBLE);
            commentViewHolder.tv_comment_tips.setText("最新评论");
        } else {
            commentViewHolder.ll_comment_tips.setVisibility(View.GONE);
        }
        commentViewHolder.tv_pro_comment_delete.setVisibility(View.GONE);

        // The delete action is shown only when the comment's userId equals the signed-in user's
        // id.
        if (commentBeanList.get(index).userId == AppApplication.getInstance().getUserInfo().userId) {
            commentViewHolder.tv_pro_comment_delete.setVisibility(View.VISIBLE);
        } else {
            commentViewHolder.tv_pro_comment_delete.setVisibility(View.GONE);
        }
        // A zero count clears whatever text the recycled view last held.
        if (commentBeanList.get(index).praiseNumber > 0) {
            commentViewHolder.tv_praise_num.setText("" + commentBeanList.get(index).praiseNumber);
        } else {
            commentViewHolder.tv_praise_num.setText("");
        }
        // Recomputed on every bind, so a recycled view drops a filled icon left over from another
        // comment.
        commentViewHolder.iv_praise_num.setImageResource(index == lastPostion ? R.drawable.praise_icon : R.drawable.praise_default_icon);

        // Listeners are set again on each bind so that they capture this row's index and not the
        // index of the comment the recycled view last showed.
        commentViewHolder.tv_pro_comment_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iDynamicDetail != null) {
                    // Sends the comment's id and its list index; the index is the form deleteItem
                    // expects once the caller removes the row.
                    iDynamicDetail.onDeleteProductionComment(commentBeanList.get(index).id, index);
                }
            }
        });


        commentViewHolder.productUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                intent.putExtra("userId", commentBeanList.get(index).userId);
                mContext.startActivity(intent);
            }
        });
        // Refused when the listener is null or when this index is already lastPostion; both cases
        // end in the toast. A successful praise moves lastPostion here, so an earlier praised
        // comment is accepted again afterwards.
        commentViewHolder.iv_praise_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The UI updates optimistically. The model's praiseNumber is incremented and the
                // icon and count show it straight away.
                if (iDynamicDetail != null && index != lastPostion) {
                    lastPostion = index;
                    // The listener is notified before the local count and icon change; the adapter
                    // does not wait for any result.
                    iDynamicDetail.onPraiseProComment(commentBeanList.get(index).id, index);
                    commentBeanList.get(index).praiseNumber++;
                    commentViewHolder.iv_praise_num.setImageResource(R.drawable.praise_icon);
                    commentViewHolder.tv_praise_num.setText("" + commentBeanList.get(index).praiseNumber);
                } else {
                    Toast.makeText(mContext, "您已点过赞", Toast.LENGTH_SHORT).show();
                }

            }
        });
        commentViewHolder.tv_pro_user_nick.setText(commentBeanList.get(index).nickname);
        commentViewHolder.tv_pro_publish_time.setText(commentBeanList.get(index).showTime);

        // Type 1 comments are voice: content is handed to the audio player together with duration,
        // and the text view is hidden so recycled text does not show.
        if (commentBeanList.get(index).type == 1) {//语音
            commentViewHolder.tv_comment_text.setVisibility(View.GONE);
            commentViewHolder.audio_item.setVisibility(View.VISIBLE);
            commentViewHolder.audio_item.setAudioDate(commentBeanList.get(index).content, commentBeanList.get(index).duration);
        } else {
            commentViewHolder.tv_comment_text.setVisibility(View.VISIBLE);
            commentViewHolder.audio_item.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(commentBeanList.get(index).replyNickname)) {
                // With nickname "Ann" and replyNickname "Bo" this builds "Ann 回复 Bo: text". The
                // first span covers 0 to 3, which is "Ann". The second span covers 3 + 3 = 6 to 3
                // + 2 + 5 = 10, that is the space, "Bo" and the colon. Both spans use the same
                // color.
                String replyString = commentBeanList.get(index).nickname + " 回复 " + commentBeanList.get(index).replyNickname + ": " + commentBeanList.get(index).content;
                SpannableStringBuilder spannable = new SpannableStringBuilder(replyString);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#3ac9af")), 0
                        , commentBeanList.get(index).nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                //设置文字颜色
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#3ac9af")), commentBeanList.get(index).nickname.length() + 3, commentBeanList.get(index).nickname.length() + commentBeanList.get(index).replyNickname.length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                commentViewHolder.tv_comment_text.setText(spannable);
            } else {
                commentViewHolder.tv_comment_text.setText(commentBeanList.get(index).content);
            }
        }
    }

    /**
     * 给第一项的布局定义数据
     */
    private void setFirstItemData(final ProductionDetailFirstViewHolder firstViewHolder, final int position) {

        // Fills the header from mData on every bind; all counts are read from mData, not from
        // commentBeanList.
        if (!TextUtils.isEmpty(mData.avatar))
            firstViewHolder.productUserIcon.setImageURI(Uri.parse(mData.avatar));
        firstViewHolder.tv_pro_user_nick.setText(mData.nickName);
        // Zero or negative counts show blank text, not "0".
        if (mData.commentNumber > 0) {
            firstViewHolder.tv_comment_num.setText("" + mData.commentNumber);
        } else {
            firstViewHolder.tv_comment_num.setText("");
        }
        if (mData.praiseNumber > 0) {
            firstViewHolder.tv_praise_num.setText("" + mData.praiseNumber);
        } else {
            firstViewHolder.tv_praise_num.setText("");
        }
        if (mData.teacher) {
            firstViewHolder.tv_pro_user_isteacher.setVisibility(View.GONE);
        } else {
            firstViewHolder.tv_pro_user_isteacher.setVisibility(View.GONE);
        }
        // Only the first picture is loaded. Glide fetches it with an image-processing query string
        // appended to the URL.
        if (mData.pictures.size() > 0) {
            firstViewHolder.userProductImg.setVisibility(mData.pictures.size() == 0 ? View.GONE : View.VISIBLE);
            Glide.with(mContext).load(mData.pictures.get(0) + "?x-oss-process=image/resize,m_lfit,h_500,w_500/watermark,image_ZGFzaHVpeWluXzAzLnBuZz94LW9zcy1wcm9jZXNzPWltYWdlL3Jlc2l6ZSxQXzMw,g_center").into(firstViewHolder.userProductImg);
        }
        // The icon follows the server flag hasPraised; header praise clicks only notify the
        // listener and do not change this flag.
        if (mData.hasPraised) {
            firstViewHolder.iv_praise_num.setImageResource(R.drawable.praise_icon);
        } else {
            firstViewHolder.iv_praise_num.setImageResource(R.drawable.praise_default_icon);
        }
        firstViewHolder.tv_pro_publish_time.setText(mData.showTime);

        if (mData.content != null) {
            firstViewHolder.tv_product_content.setVisibility(View.VISIBLE);
            firstViewHolder.tv_product_content.setText(mData.content);
        }
        // Gives the grid's adapter the current praise list on each bind, and the item click below
        // indexes into the same mData.praiseList.
        firstViewHolder.newsFragPrasieImgAdapter.setData(mData.praiseList);
        if (mData.praiseNumber > 0) {
            firstViewHolder.tv_detail_praise.setText("点赞 " + mData.praiseNumber);
        } else {
            firstViewHolder.tv_detail_praise.setText("点赞 ");
        }
        // The comment_count format string receives commentNumber, so a deleteItem call updates
        // this text on the next redraw.
        firstViewHolder.tv_pro_comment_num.setText(mContext.getString(R.string.comment_count, mData.commentNumber));
        // Driven by the stored count, not by the comment list size, so the hint matches the header
        // number.
        if (mData.commentNumber <= 0) {
            firstViewHolder.tv_empty.setVisibility(View.VISIBLE);
        } else {
            firstViewHolder.tv_empty.setVisibility(View.GONE);
        }

        // position here is the grid cell, which equals the index into praiseList because that list
        // fills the grid.
        firstViewHolder.gl_news_praise_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                intent.putExtra("userId", mData.praiseList.get(position).userId);
                mContext.startActivity(intent);
            }
        });
        // Opens the full praise list, with the production id and the fixed type "production"; the
        // praise text below does the same.
        firstViewHolder.ll_custom_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PraiseListActivity.class);
                intent.putExtra("id", mData.id);
                intent.putExtra("type", "production");
                mContext.startActivity(intent);
            }
        });
        firstViewHolder.tv_detail_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PraiseListActivity.class);
                intent.putExtra("id", mData.id);
                intent.putExtra("type", "production");
                mContext.startActivity(intent);
            }
        });
        firstViewHolder.tv_news_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iDynamicDetail != null) {
                    iDynamicDetail.onDeleteProduction(mData.id);
                }
            }
        });
        firstViewHolder.iv_praise_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iDynamicDetail != null) {
                    iDynamicDetail.onPraiseProduction(mData.id);
                }
            }
        });
        // Header actions pass 0 as the position, which is the header row.
        firstViewHolder.iv_share_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iDynamicDetail != null) {
                    iDynamicDetail.onShareIconClicked(mData.id, 0);
                }
            }
        });
        firstViewHolder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iDynamicDetail != null) {
                    iDynamicDetail.onCommentIconClicked(mData.id, 0);
                }
            }
        });
    }

    /**
     * 设置数据
     *
     * @param data
     * @param list
     */
    public void setData(HomeWorkDetailProduction data, List<PostCommentBean> list) {
        // Replaces both the header data and the comment list and redraws. The list object is kept
        // by reference, not copied.
        this.mData = data;
        this.commentBeanList = list;
        notifyDataSetChanged();
    }

    /**
     * Only swaps the reference; rows change only after a later notifyDataSetChanged.
     */
    public void setCommentData(List<PostCommentBean> data) {
        this.commentBeanList = data;
    }

    /**
     * Returns the live bean, so changes made to it by the caller show up on the next redraw.
     */
    public HomeWorkDetailProduction getData() {
        return mData;
    }

    /**
     * 设置评论的列表数据
     *
     * @param isLoadMore
     * @param list
     */
    public void setCommentList(boolean isLoadMore, List<PostCommentBean> list) {
        // A null or empty list is ignored, so an empty refresh leaves the old comments in place.
        // On load more the new items are appended into the current list object, which is the very
        // list last passed to setData or setCommentList.
        if (list != null && list.size() > 0) {
            if (isLoadMore) {
                commentBeanList.addAll(list);
            } else {
                commentBeanList = list;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Header row holder, built once for each inflated header view and kept in that view's tag.
     */
    class ProductionDetailFirstViewHolder {
        @Bind(R.id.productUserIcon)
        SimpleDraweeView productUserIcon;
        @Bind(R.id.tv_pro_user_nick)
        TextView tv_pro_user_nick;
        @Bind(R.id.tv_pro_publish_time)
        TextView tv_pro_publish_time;
        @Bind(R.id.userProductImg)
        ImageView userProductImg;
        @Bind(R.id.tv_praise_num)
        TextView tv_praise_num;
        @Bind(R.id.ll_comment)
        LinearLayout ll_comment;
        @Bind(R.id.tv_comment_num)
        TextView tv_comment_num;
        @Bind(R.id.iv_praise_num)
        ImageView iv_praise_num;
        @Bind(R.id.iv_share_num)
        ImageView iv_share_num;
        @Bind(R.id.gl_news_praise_grid)
        MessureGridView gl_news_praise_grid;
        /**
         * Not bound from the layout; created in the constructor and reused for this view's grid on
         * each bind.
         */
        NewsFragPrasieImgAdapter newsFragPrasieImgAdapter;
        @Bind(R.id.custom_arrow_image)
        ImageView custom_arrow_image;
        @Bind(R.id.ll_custom_arrow)
        LinearLayout ll_custom_arrow;

        @Bind(R.id.tv_pro_user_isteacher)
        TextView tv_pro_user_isteacher;
        @Bind(R.id.tv_detail_praise)
        TextView tv_detail_praise;
        @Bind(R.id.tv_news_delete)
        TextView tv_news_delete;
        @Bind(R.id.tv_product_content)
        TextView tv_product_content;
        @Bind(R.id.tv_pro_comment_num)
        TextView tv_pro_comment_num;
        @Bind(R.id.tv_empty)
        TextView tv_empty;


        public ProductionDetailFirstViewHolder(View view) {
            // Must run first: gl_news_praise_grid stays null until binding assigns it, and the
            // next two lines use it.
            ButterKnife.bind(this, view);
            newsFragPrasieImgAdapter = new NewsFragPrasieImgAdapter(mLayoutInflater, mContext);
            gl_news_praise_grid.setAdapter(newsFragPrasieImgAdapter);
        }
    }

    /**
     * Holder for the comment rows. Every field is reset or overwritten per bind.
     */
    class CommentViewHolder {
        @Bind(R.id.productUserIcon)
        SimpleDraweeView productUserIcon;
        @Bind(R.id.tv_pro_user_nick)
        TextView tv_pro_user_nick;
        @Bind(R.id.tv_pro_publish_time)
        TextView tv_pro_publish_time;
        @Bind(R.id.tv_comment_text)
        TextView tv_comment_text;
        @Bind(R.id.tv_pro_user_isteacher)
        TextView tv_pro_user_isteacher;
        @Bind(R.id.iv_praise_num)
        ImageView iv_praise_num;
        @Bind(R.id.tv_praise_num)
        TextView tv_praise_num;
        @Bind(R.id.audio_item)
        AudioPlayItem audio_item;
        @Bind(R.id.tv_pro_comment_deltet)
        TextView tv_pro_comment_delete;
        @Bind(R.id.tv_comment_tips)
        TextView tv_comment_tips;
        @Bind(R.id.ll_comment_tips)
        LinearLayout ll_comment_tips;

        public CommentViewHolder(View view) {
            // Binding throws if any @Bind id is missing from the comment layout.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receives the row actions that need work outside the adapter. Comment actions carry the
     * comment id and its index in commentBeanList. Header actions carry the production id and,
     * where there is a position, 0.
     */
    public interface IProductionDetail {
        void onDeleteProductionComment(long commentId, int position);

        void onPraiseProComment(long commentId, int position);

        void onPraiseProduction(long productionId);

        void onShareIconClicked(long productionId, int position);

        void onCommentIconClicked(long productionId, int position);

        void onDeleteProduction(long productionId);

        void onImageGridClicked(ArrayList<String> images);

    }
}
