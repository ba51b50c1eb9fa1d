/*
 * Drives a RecyclerView that shows one painting post followed by its comments. Position 0 is a
 * header bound from the PaittingDetailBean, and each later position n shows commentList entry n-1.
 * The constructor makes commentList the bean's own list, so getItemCount, the bind code and the
 * update methods all read and change that one list and the bean's counters. The host feeds changes
 * in through the set, remove and update methods, each of which calls notifyDataSetChanged. User
 * clicks go back out through IPaitDetailComment.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.CustomRecyclerView.BaseViewHolder;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.PaittingDetailBean;
import com.daltedor.painting.bean.PostCommentBean;
import com.daltedor.painting.bean.PostPraiseBean;
import com.daltedor.painting.view.activity.ImagesDetailActivity;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;
import com.daltedor.painting.view.activity.PraiseListActivity;
import com.daltedor.painting.view.component.AudioPlayItem;
import com.daltedor.painting.view.component.MessureGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品详情adapter
 */


public class PaittingDetailCommentAdatper extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View type for the header at position 0, while TYPE_ITEM_TWO marks every comment row; both
     * are mutable ints compared in onCreateViewHolder.
     */
    public int TYPE_ITEM_ONE = 1;
    public int TYPE_ITEM_TWO = 2;
    /**
     * The constructor replaces this with the bean's commentList, so both names refer to one list
     * and adding here changes getItemCount.
     */
    public List<PostCommentBean> commentList = new ArrayList<PostCommentBean>();
    private Context context;//上下文对象
    /**
     * commentList index of the comment last praised through this adapter, with -1 meaning none.
     * Only that row shows the filled praise icon.
     */
    int lastPostion = -1;
    PaittingDetailBean paittingDetailBean;
    IPaitDetailComment iPaitDetailComment;//点击的回调接口
    Integer bordId;//加载更多评论时传回的Id
    /**
     * Set once in the constructor from the bean's comment count and compared with
     * commentList.size() to decide whether the last row offers load more.
     */
    int  toall;//集合中总的评论数
    int  pageNumber;//每页的评论数

    /**
     * Appends a further page of comments and keeps bordId for the next load-more request. A null
     * or empty page changes nothing, including bordId. For example, 10 loaded comments plus a page
     * of 10 give 20 entries and pageNumber 10.
     */
    public void setCommentList(List<PostCommentBean> commentList, Integer bordId) {
        if (commentList!=null&&commentList.size()>0) {
            this.commentList.addAll(commentList);
            pageNumber = commentList.size();
            this.bordId = bordId;
            notifyDataSetChanged();
        }
    }

    /**
     * postion is a commentList index, not an adapter position, and the delete callback passes
     * exactly that index. The counter is lowered but never below 0. The full rebind then refreshes
     * each row's captured index.
     */
    public void removeItem(int postion){
        commentList.remove(postion);
        if(paittingDetailBean.commentNumber>0) {
            paittingDetailBean.commentNumber -= 1;
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the new follow state on the bean; the header rebind uses it to pick the follow icon
     * or hide the button.
     */
    public void updateFollow(boolean  hasConcerned) {
        paittingDetailBean.hasConcerned = hasConcerned;
        notifyDataSetChanged();
    }

    /**
     * Adds the new comment at the end of the list and raises the bean's comment count, so the
     * header counter and the new last row both appear on rebind.
     */
    public void updateComment(PostCommentBean postCommentBean) {
        paittingDetailBean.commentNumber += 1;
        commentList.add(postCommentBean);
        notifyDataSetChanged();
    }

    /**
     * Marks the post as praised by the current user, raises its praise count and adds the praiser
     * to the list shown in the header's avatar grid.
     */
    public void updatePraiseList(PostPraiseBean data) {
         paittingDetailBean.hasPraised=true;
         paittingDetailBean.praiseNumber+=1;
         paittingDetailBean.praiseList.add(data);
        notifyDataSetChanged();
    }

    /**
     * paittingDetailBean must not be null, and its commentList must not be null either, because
     * getItemCount reads them without checks.
     */
    public PaittingDetailCommentAdatper(Context context, PaittingDetailBean paittingDetailBean,IPaitDetailComment iPaitDetailComment) {
        this.paittingDetailBean = paittingDetailBean;
        commentList = paittingDetailBean.commentList;
        this.toall=paittingDetailBean.commentNumber;
        this.context = context;
        this.iPaitDetailComment = iPaitDetailComment;

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a comment row.
        return position == 0 ? TYPE_ITEM_ONE : TYPE_ITEM_TWO;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder binds its own fields in its constructor, so the two layouts must contain the
        // ids listed in the matching binders.
        return  viewType == TYPE_ITEM_ONE ?
        new DetailFirstViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.paitting_detail_first_item_layout, parent, false))
        : new BankCartShowViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.dynamic_detail_common_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (position == 0) {
            final DetailFirstViewHolder firstViewHolder = (DetailFirstViewHolder) holder;
            // The avatar is only set when one is present; an empty value leaves whatever image the
            // view already shows.
            if (!TextUtils.isEmpty(paittingDetailBean.avatar)) {
                SimpleDraweeView img_product = (SimpleDraweeView) holder.getView(R.id.productUserIcon);
                img_product.setImageURI(Uri.parse(paittingDetailBean.avatar));
            }

            ImageView product_pic = (ImageView) holder.getView(R.id.product_pic);
            // Loads the first picture with a fixed image-processing query appended to its URL;
            // pictures must hold at least one entry, or get(0) throws.
            Glide.with(context).load(paittingDetailBean.pictures.get(0) + "?x-oss-process=image/resize,m_lfit,h_500,w_500/watermark,image_ZGFzaHVpeWluXzAzLnBuZz94LW9zcy1wcm9jZXNzPWltYWdlL3Jlc2l6ZSxQXzMw,g_center").into(product_pic);

            firstViewHolder.setText(R.id.tv_pro_user_nick, paittingDetailBean.nickName);
            // These counters are only written when above 0, so a zero count leaves the layout's
            // existing text.
            if (paittingDetailBean.commentNumber > 0) {
                firstViewHolder.setText(R.id.tv_comment_num, paittingDetailBean.commentNumber + "");
            }
            if(paittingDetailBean.praiseNumber>0) {
                firstViewHolder.setText(R.id.tv_praise_num, paittingDetailBean.praiseNumber + "");
            }
            firstViewHolder.newsFragPrasieImgAdapter.setData(paittingDetailBean.praiseList);

           // Sizes the grid after its data is set, measuring one item per row of 6. For example, 8
           // praisers give rows starting at items 0 and 6, so the grid gets two item heights.
           setGridHeightBasedOnChildren(firstViewHolder.gl_news_praise_grid,6);


            // The follow button is hidden on the viewer's own post and on posts already followed;
            // otherwise it shows the add icon.
            if (paittingDetailBean.userId != AppApplication.getInstance().getUserInfo().userId) {
                if (paittingDetailBean.hasConcerned) {
                    firstViewHolder.img_follow.setImageResource(R.drawable.follow_yes_paitting);
                    firstViewHolder.img_follow.setVisibility(View.GONE);

                } else {
                    firstViewHolder.img_follow.setImageResource(R.drawable.follow_fans_add);
                }
            } else {
                firstViewHolder.img_follow.setVisibility(View.GONE);

            }

            //渲染点赞按钮
            if (paittingDetailBean.hasPraised) {
                // When the post is praised, the count is written even if it is 0 and the icon is
                // filled; otherwise only the default icon is set.
                firstViewHolder.setText(R.id.tv_praise_num,""+ paittingDetailBean.praiseNumber);
                firstViewHolder.iv_praise_num.setImageResource(R.drawable.praise_icon);

            } else {
                firstViewHolder.iv_praise_num.setImageResource(R.drawable.praise_default_icon);

            }
            if(paittingDetailBean.teacher) {
                firstViewHolder.tv_pro_user_isteacher.setVisibility(View.VISIBLE);
            }else {
                firstViewHolder.tv_pro_user_isteacher.setVisibility(View.GONE);
            }
            firstViewHolder.setText(R.id.tv_pro_publish_time,paittingDetailBean.showTime);
            if(TextUtils.isEmpty(paittingDetailBean.content)) {
                firstViewHolder.tv_product_content.setVisibility(View.GONE);
            }else{
                firstViewHolder.tv_product_content.setVisibility(View.VISIBLE);
                firstViewHolder.tv_product_content.setText(paittingDetailBean.content);

            }
            firstViewHolder.tv_detail_praise.setText("点赞 "+paittingDetailBean.praiseNumber);
            firstViewHolder.tv_pro_comment_num.setText(context.getString(R.string.comment_count,paittingDetailBean.commentNumber));
            // Delete is offered to the post's author and to any user whose type is 1.
            if (paittingDetailBean.userId == AppApplication.getInstance().getUserInfo().userId || AppApplication.getInstance().getUserInfo().type == 1) {//是否是自己的动态
                firstViewHolder.getView(R.id.tv_news_delete).setVisibility(View.VISIBLE);
            } else {
                firstViewHolder.getView(R.id.tv_news_delete).setVisibility(View.GONE);
            }
           //点赞用户的主页
            firstViewHolder.gl_news_praise_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent=new Intent(context, PersonalHomePageActivity.class);
                    // position here is the clicked grid item, and it is used as the index into
                    // praiseList.
                    intent.putExtra("userId", paittingDetailBean.praiseList.get(position).userId);
                    context.startActivity(intent);
                }
            });

            //原图片浏览
            product_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(context, ImagesDetailActivity.class);
                    // The cast needs pictures to be an ArrayList at runtime; otherwise it throws
                    // ClassCastException.
                    in.putStringArrayListExtra("images", (ArrayList<String>) paittingDetailBean.pictures);
                    in.putExtra("edit", false);
                    context.startActivity(in);
                }
            });

            // The arrow and the praise label both open the praise list for this post with the type
            // dynamic.
            firstViewHolder.ll_custom_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PraiseListActivity.class);
                    intent.putExtra("id", paittingDetailBean.id);
                    intent.putExtra("type", "dynamic");
                    context.startActivity(intent);
                }
            });
            firstViewHolder.tv_detail_praise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PraiseListActivity.class);
                    intent.putExtra("id", paittingDetailBean.id);
                    intent.putExtra("type", "dynamic");
                    context.startActivity(intent);
                }
            });
            firstViewHolder.tv_news_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iPaitDetailComment != null) {
                        iPaitDetailComment.onDeleteDynamic(paittingDetailBean.id);
                    }
                }
            });
            firstViewHolder.iv_praise_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iPaitDetailComment != null) {
                        // -1 is passed as the index so the callback can tell a praise of the post
                        // from a praise of a comment, which passes 0 or more.
                        iPaitDetailComment.onCommentPraiseIconClicked(paittingDetailBean.id,-1);
                    }
                }
            });

            firstViewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iPaitDetailComment != null) {
                        iPaitDetailComment.onShareIconClicked(paittingDetailBean.id,position);
                    }
                }
            });

            firstViewHolder.ll_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iPaitDetailComment != null) {
                        iPaitDetailComment.onCommentIconClicked(paittingDetailBean.id,position);
                    }
                }
            });

            firstViewHolder.img_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the wanted new state, the opposite of hasConcerned, together with the
                    // author's id. The adapter's own state only changes when updateFollow is
                    // called.
                    iPaitDetailComment.onFollowIconClicked(!paittingDetailBean.hasConcerned, paittingDetailBean.userId);
                }
            });
        } else {
            // Adapter position n maps to commentList index n-1, so position 1 shows the first
            // comment; the listeners below capture this index.
            final int index=position-1;
            final  BankCartShowViewHolder commentViewHolder = (BankCartShowViewHolder) holder;
            if (!TextUtils.isEmpty(commentList.get(index).avatar)) {
                commentViewHolder.commentUserIcon.setImageURI(Uri.parse(commentList.get(index).avatar));
            }
            // Type 0 is a text comment. Any other type hides the text and passes content and
            // duration to the audio view.
            if (commentList.get(position-1).type == 0) {
                commentViewHolder.tv_comment_text.setVisibility(View.VISIBLE);
                commentViewHolder.audio_item.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(commentList.get(index).replyNickname)) {
                    String txt=commentList.get(index).nickname+" 回复 "+commentList.get(index).replyNickname+":"+" "+commentList.get(index).content;
                    SpannableStringBuilder textSm = new SpannableStringBuilder(txt);
                    textSm.setSpan(new ForegroundColorSpan(Color.parseColor("#3ac9af")),0,
                            commentList.get(index).nickname.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    // The first span colours the author's name from 0 to its length. The second
                    // runs from nickname length + 3 to nickname length + 4 + reply length + 1,
                    // covering the space before the reply name, the name and the colon. For
                    // example, Ann replying to Bo gives "Ann 回复 Bo: hi" with spans 0..3 and 6..10.
                    textSm.setSpan(new ForegroundColorSpan(Color.parseColor("#3ac9af")),
                            commentList.get(index).nickname.length()+3, commentList.get(index).nickname.length()+4+commentList.get(index).replyNickname.length()+1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    commentViewHolder.tv_comment_text.setText(textSm);
                } else {
                    commentViewHolder.tv_comment_text.setText(commentList.get(index).content);
                }
            } else {
                commentViewHolder.tv_comment_text.setVisibility(View.GONE);
                commentViewHolder.audio_item.setVisibility(View.VISIBLE);
                commentViewHolder.audio_item.setAudioDate(commentList.get(index).content,commentList.get(index).duration);

            }
            if(commentList.get(index).teacher) {
                commentViewHolder.tv_pro_user_isteacher.setVisibility(View.VISIBLE);
            }else{
                commentViewHolder.tv_pro_user_isteacher.setVisibility(View.GONE);
            }
            commentViewHolder.tv_pro_user_nick.setText(commentList.get(index).nickname);
            commentViewHolder.tv_pro_publish_time.setText(commentList.get(index).showTime);
            // The delete control is shown, and given a listener, only on the current user's own
            // comments. It reports the comment id and its commentList index, the form removeItem
            // expects.
            if (commentList.get(index).userId == AppApplication.getInstance().getUserInfo().userId) {
                commentViewHolder.tv_pro_comment_deltet.setVisibility(View.VISIBLE);
                commentViewHolder.tv_pro_comment_deltet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iPaitDetailComment != null) {
                            iPaitDetailComment.onDeleteCommentIconClicked(commentList.get(index).id,index);
                        }
                    }
                });
            } else {
                commentViewHolder.tv_pro_comment_deltet.setVisibility(View.GONE);
            }
            if(toall==commentList.size()){
                commentViewHolder.load_more.setVisibility(View.GONE);
            }
            // Load more appears only on the last comment row, where position equals the list size,
            // and only while fewer comments are loaded than toall. For example, toall 25 with 10
            // loaded puts it on position 10, and its click sends the bordId from the latest
            // setCommentList.
            if(position==commentList.size()&&toall>commentList.size()) {
                commentViewHolder.load_more.setVisibility(View.VISIBLE);
                commentViewHolder.load_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iPaitDetailComment != null) {
                            iPaitDetailComment.onCommentLoadMoreClicked(bordId);
                        }
                    }
                });
            }else {
                commentViewHolder.load_more.setVisibility(View.GONE);
            }
            // Tapping the commenter's name starts a reply addressed to that user's id and
            // nickname.
            commentViewHolder.tv_pro_user_nick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iPaitDetailComment != null) {
                        iPaitDetailComment.onCommentReplyClicked(commentList.get(index).userId, commentList.get(index).nickname);
                    }
                }
            });
           //播放语音
            commentViewHolder.audio_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder itself is handed over, so the host can work with this row's
                    // audio_item directly.
                    iPaitDetailComment.onCommentAudioPlay(commentViewHolder);
                }
            });
            // Each bind works out the icon again from lastPostion, so a recycled row never keeps
            // another row's filled icon.
            commentViewHolder.iv_praise_num.setImageResource(index == lastPostion ? R.drawable.praise_icon : R.drawable.praise_default_icon);
            commentViewHolder.tv_praise_num.setText("" + commentList.get(index).praiseNumber);
            //评论的点赞
            commentViewHolder.iv_praise_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A second tap on the same comment, or a missing callback, leads to the toast.
                    // Praising a different comment moves lastPostion, so only one comment at a
                    // time shows as praised.
                    if (iPaitDetailComment != null&&index!=lastPostion) {
                        lastPostion=index;
                        iPaitDetailComment.onCommentPraiseIconClicked(commentList.get(index).id,index);
                        commentViewHolder.iv_praise_num.setImageResource(R.drawable.praise_icon);
                        // The bean's count is raised too, so the next bind shows the new value.
                        commentList.get(index).praiseNumber++;
                        commentViewHolder.tv_praise_num.setText(""+commentList.get(index).praiseNumber);
                    }else {
                        Toast.makeText(context,"您已点过赞",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Always one more than the bean's comment count, for the header; with no comments only the
        // header is shown.
        return paittingDetailBean.commentList.size()+1;
    }
    /**
     * Holds the comment row's views, which ButterKnife fills from the matching ViewBinder as soon
     * as the holder is created.
     */
    public class BankCartShowViewHolder extends BaseViewHolder{
        @Bind(R.id.commentUserIcon)
        SimpleDraweeView commentUserIcon;
        @Bind(R.id.tv_pro_user_nick)
        TextView tv_pro_user_nick;
        @Bind(R.id.tv_pro_comment_deltet)
        TextView tv_pro_comment_deltet;
        @Bind(R.id.tv_pro_publish_time)
        TextView tv_pro_publish_time;
        @Bind(R.id.tv_comment_text)
        TextView tv_comment_text;
        @Bind(R.id.tv_pro_user_isteacher)
        TextView tv_pro_user_isteacher;
        @Bind(R.id.load_more)
        TextView load_more;
        @Bind(R.id.iv_praise_num)
        ImageView iv_praise_num;
        @Bind(R.id.tv_praise_num)
        TextView tv_praise_num;
        @Bind(R.id.audio_item)
        AudioPlayItem audio_item;

        public BankCartShowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * As an inner class, this holder reads the adapter's context to build the praise avatar grid's
     * adapter. That adapter starts with null data until onBindViewHolder calls setData.
     */
    class DetailFirstViewHolder extends BaseViewHolder {
        @Bind(R.id.gl_news_praise_grid)
        MessureGridView gl_news_praise_grid;
        @Bind(R.id.img_follow)
        ImageView  img_follow;
        @Bind(R.id.iv_praise_num)
        ImageView  iv_praise_num;
        @Bind(R.id.tv_product_content)
        TextView  tv_product_content;
        @Bind(R.id.tv_pro_comment_num)
        TextView  tv_pro_comment_num;
        @Bind(R.id.tv_detail_praise)
        TextView   tv_detail_praise;
        @Bind(R.id.ll_custom_arrow)
        LinearLayout  ll_custom_arrow;
        @Bind(R.id.tv_pro_user_isteacher)
        TextView  tv_pro_user_isteacher;
        @Bind(R.id.tv_news_delete)
        TextView  tv_news_delete;
        @Bind(R.id.ll_share)
        LinearLayout  ll_share;
        @Bind(R.id.ll_comment)
        LinearLayout  ll_comment;
        NewsFragPrasieImgAdapter newsFragPrasieImgAdapter;

        public DetailFirstViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            newsFragPrasieImgAdapter = new NewsFragPrasieImgAdapter(null,context);
            gl_news_praise_grid.setAdapter(newsFragPrasieImgAdapter);
        }
    }
    /**
     * Sets a grid's height to the sum of one measured item per row. Items 0, cols, 2*cols and so
     * on are measured with an unspecified size; for example, 14 items and 6 columns measure items
     * 0, 6 and 12. An empty adapter gives height 0, and a null adapter leaves the height as it is.
     * cols must be at least 1, or the index never advances.
     */
    public static void setGridHeightBasedOnChildren(GridView gridView, int cols) {
        // 获取gridview的adapter
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;

        // 每行取第一个子项计算高度
        for (int i = 0; i < listAdapter.getCount(); i+=cols) {
            // A new item view is built for each measured row, since no convertView is passed.
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0); // 计算子项View 的宽高

            totalHeight += listItem.getMeasuredHeight(); // 统计所有行的总高度
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }
    /**
     * Carries header and comment-row clicks back to the host. The comment indices passed here are
     * commentList indices, and onCommentPraiseIconClicked gets -1 when the post itself is praised.
     */
    public interface IPaitDetailComment {
        public void onCommentAudioPlay(BankCartShowViewHolder commentViewHolder);

        public void onFollowIconClicked(boolean hasConcerned,long userId);

        public void onCommentIconClicked(long id,int po);

        public void onImageGridClicked(ArrayList<String> pictures);

        public void onCommentReplyClicked(long userId, String nickname);

        public void onDeleteCommentIconClicked(int id,int postion);

        public void onCommentPraiseIconClicked(long id,int postion);

        public void onDeleteDynamic(long id);

        void onCommentLoadMoreClicked(Integer id);

        void onShareIconClicked(long id, int position);
    }
}
