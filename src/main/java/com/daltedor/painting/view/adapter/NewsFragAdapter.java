/*
 * Binds a list of feed posts to reusable rows of one layout inside a list view. getView inflates a
 * row once, wraps it in a NewsFragHolder that binds its views and creates child adapters for
 * praise avatars and comments, and stores the holder in the row's tag. setViewData then fills
 * every part of the row from the bean at that position and re-registers its click handlers. The
 * banner and new-message areas appear only in the row at position 0. Taps are forwarded to an
 * IGridViewListener, and scrollState decides whether the main picture loads at once or is
 * deferred.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.HomeBannerBean;
import com.daltedor.painting.bean.Mybean;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.activity.NotifyMessageActivity;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;
import com.daltedor.painting.view.activity.PkDescriptionActivity;
import com.daltedor.painting.view.activity.PraiseListActivity;
import com.daltedor.painting.view.component.AudioPlayItem;
import com.daltedor.painting.view.component.FolderTextView;
import com.daltedor.painting.view.component.MessureGridView;
import com.daltedor.painting.view.component.NineGridView;
import com.daltedor.painting.view.component.bannerview.ConvenientBanner;
import com.daltedor.painting.view.component.bannerview.NetworkImageHolderView;
import com.daltedor.painting.view.component.bannerview.holder.CBViewHolderCreator;
import com.daltedor.painting.view.component.bannerview.listener.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class NewsFragAdapter extends BaseAdapter {

    private Context mContext;
    private final int TYPE_FIRST = 0;
    private final int TYPE_SECOND = 1;
    private LayoutInflater mInflater;
    /**
     * Backing list for all rows. After a non-load-more setData, this is the caller's own list
     * object, so later appends also change the caller's list.
     */
    List<NewsFragBean> mListData = new ArrayList<>();
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * True while the list is flinging. setViewData reads it to skip image loading during the
     * scroll.
     */
    boolean scrollState = false;
    /**
     * The comment audio item currently playing, shared by all rows, so starting one comment's
     * audio can pause another row's.
     */
    AudioPlayItem mAudioItem;
    private long id;
    /**
     * Receives every user action on a row. It must be non-null, because the click handlers call it
     * without checking.
     */
    private IGridViewListener gridViewListener;

    public NewsFragAdapter(Context context, IGridViewListener gridViewListener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.gridViewListener = gridViewListener;
    }

    /**
     * A null or empty list changes nothing, yet still notifies, so rows are re-bound. For example,
     * setData(false, empty) keeps the old posts on screen instead of clearing them. A non-empty
     * page is appended when isLoadMore is true and otherwise replaces the data.
     */
    public void setData(boolean isLoadMore, List<NewsFragBean> list) {
        if (null != list && list.size() > 0) {
            if (isLoadMore) {
                mListData.addAll(list);
            } else {
                mListData = list;
            }
        }
        notifyDataSetChanged();
    }

    public List<NewsFragBean> getData() {
        return mListData;
    }

    /**
     * Positions after pos shift down by one. The notify re-binds visible rows, so their handlers
     * capture the new positions. An out-of-range pos throws from List.remove.
     */
    public void deleteItem(int pos) {
        mListData.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public NewsFragBean getItem(int position) {
        return mListData == null ? null : mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with a post after a deletion or a
        // refresh.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final NewsFragHolder holder;
        // A recycled convertView already carries its holder in the tag, so inflation and
        // ButterKnife binding happen only once per row view.
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.circle_frag_common_item, null);
            holder = new NewsFragHolder(convertView);
            // updateView also reads this tag, so any view passed there must have come from
            // getView.
            convertView.setTag(holder);
        } else {
            holder = (NewsFragHolder) convertView.getTag();
        }
        setViewData(holder, position);
        return convertView;
    }

    /**
     * Re-binds a single visible row without notifyDataSetChanged, marking the post as praised.
     * praiseNumber is not changed here, so the displayed counts stay the same unless the caller
     * updated the bean first.
     */
    public void updateView(View convertView, int position) {
        if (convertView != null) {
            NewsFragHolder holder = (NewsFragHolder) convertView.getTag();
            mListData.get(position).hasPraised = true;
            setViewData(holder, position);
        }
    }

    public void loadImage(int mFirstVisibleItem, int mVisibleItemCount) {
    }

    public void setScrollState(boolean scrollState) {
        this.scrollState = scrollState;
    }

    /**
     * Every visibility is set explicitly in both branches because the holder may still show state
     * from the post it displayed before.
     */
    public void setViewData(final NewsFragHolder holder, final int position) {
        final NewsFragBean bean = mListData.get(position);
        // The message area is hidden first, then shown again below only for the first row with
        // messages.
        holder.relv_all_type.setVisibility(View.GONE);
        // Only the first post's bean is expected to carry homeBannerBeanList. showBannel iterates
        // it, so it must not be null when position is 0.
        if (position == 0) {
            holder.homeBanner.setVisibility(View.VISIBLE);
            showBannel(bean.homeBannerBeanList, 10, holder.homeBanner);
        } else {
            holder.homeBanner.setVisibility(View.GONE);
        }
        if (bean.tag != null) {
            holder.tv_news_pk.setText(bean.tag);
            holder.tv_news_pk.setVisibility(View.VISIBLE);
        } else {
            holder.tv_news_pk.setVisibility(View.GONE);
        }
        // Example: messageNumber 3 at position 0 shows the sender avatar and "3条新消息". The same
        // count on any other row keeps the area hidden.
        if (bean.messageNumber != 0) {
            if (position == 0) {
                holder.relv_all_type.setVisibility(View.VISIBLE);
                holder.img_notify_title.setImageURI(bean.messageAvatar);
                holder.tv_notify_content.setText(bean.messageNumber + "条新消息");
            } else {
                holder.relv_all_type.setVisibility(View.GONE);
            }
        } else {
            holder.relv_all_type.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.avatar)) {
            // Appends an image-processing query asking for a fit-resize to 100 by 100. An empty
            // avatar sets no new image, so the view keeps whatever it already shows.
            holder.newsUserIcon.setImageURI(Uri.parse(bean.avatar + "?x-oss-process=image/resize,m_lfit,h_100,w_100"));
        }
        holder.tv_user_nick.setText(bean.nickName);
        holder.tv_news_content.setText(bean.content);
        holder.tv_news_content.setVisibility(TextUtils.isEmpty(bean.content) ? View.GONE : View.VISIBLE);
        holder.tv_news_publish_time.setText(bean.showTime);
        // A null audio hides the player. Otherwise the clip and its duration are handed to the
        // item for this post.
        if (bean.audio == null) {
            holder.audio_item.setVisibility(View.GONE);
        } else {
            holder.audio_item.setVisibility(View.VISIBLE);
            holder.audio_item.setAudioDate(bean.audio, bean.duration);
        }
        if (bean.hasPraised) {
            holder.iv_praise_num.setImageResource(R.drawable.praise_icon);
        } else {

            holder.iv_praise_num.setImageResource(R.drawable.praise_default_icon);
        }

        // The small counter is hidden at zero, while tv_news_praise below always shows the count,
        // including "点赞 0".
        if (bean.praiseNumber > 0) {
            holder.tv_praise_num.setVisibility(View.VISIBLE);
            holder.tv_praise_num.setText("" + bean.praiseNumber);
        } else {
            holder.tv_praise_num.setVisibility(View.GONE);
        }
        holder.tv_news_praise.setText("点赞 " + bean.praiseNumber);

        if (bean.commentNumber > 0) {
            holder.tv_comment_num.setVisibility(View.VISIBLE);
            holder.tv_comment_num.setText("" + bean.commentNumber);
        } else {
            holder.tv_comment_num.setVisibility(View.GONE);
        }

        // Passes the picture list to the image adapter owned by this holder.
        holder.newsFragImgAdapter.setData(bean.pictures);

        // The delete action is shown for the post's author, or for any user whose type is 1.
        // getUserInfo() must not return null here.
        if (bean.userId == AppApplication.getInstance().getUserInfo().userId || AppApplication.getInstance().getUserInfo().type == 1) {
            holder.tv_news_publish_delete.setVisibility(View.VISIBLE);
        } else {
            holder.tv_news_publish_delete.setVisibility(View.GONE);
        }

        if (bean.teacher) {
            holder.tv_pro_user_isteacher.setVisibility(View.VISIBLE);

        } else {
            holder.tv_pro_user_isteacher.setVisibility(View.GONE);
        }

        holder.newsFragPrasieImgAdapter.setData(bean.praiseList);
        // With 6 columns, only one item per row is measured. Example: 13 praise avatars measure
        // items 0, 6 and 12, so the grid gets three rows of height.
        setGridHeightBasedOnChildren(holder.gl_news_praise_grid, 6);

        holder.commentAdapter.setData(bean.commentList, bean.commentNumber, bean.id);
        // With cols 1, every comment row is measured, so the list is sized to show all comments
        // without scrolling inside the post.
        setListHeightBasedOnChildren(holder.lv_comment_list, 1);

        // The block is hidden only when both counts are zero. In the else branch commentList must
        // be non-null, because its size is read.
        if (bean.commentNumber == 0 && bean.praiseNumber == 0) {
            holder.ll_comment_praise.setVisibility(View.GONE);
        } else {
            holder.ll_comment_praise.setVisibility(View.VISIBLE);
            // Visibility follows the loaded commentList, not commentNumber. So commentNumber 3
            // with an empty list shows the container but hides the list.
            holder.lv_comment_list.setVisibility(bean.commentList.size() == 0 ? View.GONE : View.VISIBLE);
            holder.ll_praise.setVisibility(bean.praiseNumber == 0 ? View.GONE : View.VISIBLE);
            // The divider appears only when both the comment list and the praise block are
            // visible.
            if (bean.commentList.size() != 0 && bean.praiseNumber != 0) {
                holder.view_praise_comment_line.setVisibility(View.VISIBLE);
            } else {
                holder.view_praise_comment_line.setVisibility(View.GONE);
            }

        }


        // The placeholder is set first so a recycled row never shows the previous post's picture.
        holder.news_pic.setImageResource(R.drawable.zhanwei_npic);
        if (!scrollState) {
            holder.news_pic.setVisibility(View.VISIBLE);
            // pictures must hold at least one entry. The query asks for a fit-resize to 500 by 500
            // plus a centred watermark. The tag "1" records that this bind started a load.
            Glide.with(mContext).load(bean.pictures.get(0) + "?x-oss-process=image/resize,m_lfit,h_500,w_500/watermark,image_ZGFzaHVpeWluXzAzLnBuZz94LW9zcy1wcm9jZXNzPWltYWdlL3Jlc2l6ZSxQXzMw,g_center").into(holder.news_pic);
            holder.news_pic.setTag(R.id.patting_item_tag, "1");
        } else {
            // During a scroll the full URL is kept in the tag instead of being loaded.
            holder.news_pic.setTag(R.id.patting_item_tag, bean.pictures.get(0) + "?x-oss-process=image/resize,m_lfit,h_500,w_500/watermark,image_ZGFzaHVpeWluXzAzLnBuZz94LW9zcy1wcm9jZXNzPWltYWdlL3Jlc2l6ZSxQXzMw,g_center");
            // Clearing the view's Glide request stops a load from an earlier bind of this recycled
            // row from replacing the placeholder.
            Glide.clear(holder.news_pic);
            holder.news_pic.setImageResource(R.drawable.zhanwei_npic);
        }

        //点击消息模块的时候
        holder.relv_all_type.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent(mContext, NotifyMessageActivity.class);
                                                        mContext.startActivity(intent);
                                                    }
                                                }
        );
        //点击播放的时候
        holder.audio_item.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     // Starts playback of this post's audio. This item is
                                                     // not stored in mAudioItem, so comment playback does
                                                     // not pause it.
                                                     holder.audio_item.startPlay();
                                                 }
                                             }
        );

        //点击pk的时候
        holder.tv_news_pk.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     // The 0 passed here is the id argument, whereas
                                                     // banner clicks pass the banner's own id.
                                                     QuickOpenActUtil.openNexCardPage(mContext, PkDescriptionActivity.class, 0);
                                                 }
                                             }
        );

        // Any praise avatar opens the praise list for the whole post, whichever one was tapped.
        // Like every handler here, it is replaced on each bind, so the captured bean and position
        // always belong to the row's current post.
        holder.gl_news_praise_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, PraiseListActivity.class);
                intent.putExtra("id", bean.id);
                intent.putExtra("type", "dynamic");
                mContext.startActivity(intent);
            }
        });

        holder.newsUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                intent.putExtra("userId", bean.userId);
                mContext.startActivity(intent);
            }
        });

        holder.ll_praiseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check reads the captured bean's hasPraised. The adapter does not set it on
                // click; updateView is what marks the post as praised.
                if (!bean.hasPraised) {
                    gridViewListener.onPraiseIconClicked(mListData.get(position).id, position);
                } else {
                    Toast.makeText(mContext, "您已点过赞", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gridViewListener.onShareIconClicked(bean.id, position);
            }
        });

        holder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gridViewListener.onCommentIconClicked(bean.id, position);
            }
        });

        holder.lv_comment_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positionComment, long id) {

                // A type 0 comment starts a reply to its author. The position passed is the post's
                // row, not the comment's index.
                if (bean.commentList.get(positionComment).type == 0) {
                    gridViewListener.onCommentReplayClicked(bean.id, bean.commentList.get(positionComment).userId, position, bean.commentList.get(positionComment).nickname);
                } else {
                    // Pausing the previously started comment audio keeps at most one comment clip
                    // playing from this path, even across different posts.
                    if (mAudioItem != null) {
                        mAudioItem.pausePlay();
                        mAudioItem = null;
                    }

                    // The tapped comment row must contain an AudioPlayItem with id audio_item, or
                    // this lookup returns null and the play call fails.
                    mAudioItem = (AudioPlayItem) view.findViewById(R.id.audio_item);
                    mAudioItem.startPlay();
                }
            }
        });
        holder.tv_news_publish_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gridViewListener.onDeleteDynamicClicked(bean.id, position);
            }
        });
        holder.img_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gridViewListener.onFollowIconClicked(bean.id, position);
            }
        });
    }

    /**
     * Converts each banner bean into a Mybean carrying only its banner string, then rebuilds the
     * pages. Because this runs on every bind of row 0, the pages and click handler are reset each
     * time that row is drawn. After the loop, the id field holds the last banner's id.
     */
    private void showBannel(final List<HomeBannerBean> homeBannerBeanList, final long yid, ConvenientBanner homeBanner) {
        List<Mybean> list = new ArrayList<Mybean>();
        for (int i = 0; i < homeBannerBeanList.size(); i++) {
            HomeBannerBean homeBannerBean = homeBannerBeanList.get(i);
            String video = homeBannerBean.banner;
            id = homeBannerBean.id;
            Mybean mybean = new Mybean();
            mybean.setVideourl(video);
            list.add(mybean);
        }
        // The creator builds one NetworkImageHolderView per page to display each Mybean.
        homeBanner.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, list);
        // The first drawable marks unselected pages and the second the selected page. A tapped
        // page at index i opens the description screen with banner i's id.
        homeBanner.setPageIndicator(new int[]{R.drawable.banner_normal_circle, R.drawable.banner_selected_circle})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        QuickOpenActUtil.openNexCardPage(mContext, PkDescriptionActivity.class, homeBannerBeanList.get(position).id);
                    }
                });
        // Starts automatic page turning, with 9000 passed as the interval.
        homeBanner.startTurning(9000);

    }

    //此方法用来重新计算GridView的高度，并设置。
    public static void setGridHeightBasedOnChildren(GridView gridView, int cols) {
        // Without an adapter, the grid keeps its current height.
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        // Stepping by cols measures one item per visual row and assumes all items in a row share
        // that height. Spacing between rows is not added.
        for (int i = 0; i < listAdapter.getCount(); i += cols) {// listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, gridView);
            // measure(0, 0) passes unspecified specs, so each item reports its natural size with
            // no width limit.
            listItem.measure(0, 0);// 计算子项View的宽高
            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
        }
        // The grid must already have layout params, which views inflated from a layout inside a
        // parent do.
        ViewGroup.LayoutParams p = gridView.getLayoutParams();
        p.height = totalHeight;

        gridView.setLayoutParams(p);
    }

    //此方法用来重新计算ListView的高度，并设置。
    public static void setListHeightBasedOnChildren(ListView listView, int cols) {
        // Same approach as setGridHeightBasedOnChildren. With cols 1 every row is measured.
        // Divider heights are not added to the total.
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i += cols) {// listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);// 计算子项View的宽高
            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
        }

        ViewGroup.LayoutParams p = listView.getLayoutParams();
        p.height = totalHeight;

        listView.setLayoutParams(p);
    }

    /**
     * Holds one row's views plus three child adapters that are created once per inflated row and
     * then refilled with each bind.
     */
    class NewsFragHolder {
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
        @Bind(R.id.img_follow)
        ImageView img_follow;
        @Bind(R.id.news_pic)
        ImageView news_pic;
        @Bind(R.id.tv_news_pk)
        TextView tv_news_pk;
        @Bind(R.id.homeBanner)
        ConvenientBanner homeBanner;
        @Bind(R.id.audio_item)
        AudioPlayItem audio_item;
        @Bind(R.id.iv_praise_num)
        ImageView iv_praise_num;
        @Bind(R.id.tv_praise_num)
        TextView tv_praise_num;
        @Bind(R.id.tv_pro_user_isteacher)
        TextView tv_pro_user_isteacher;
        @Bind(R.id.relv_all_type)
        RelativeLayout relv_all_type;
        @Bind(R.id.relv_message_layout)
        RelativeLayout relv_message_layout;
        @Bind(R.id.img_notify_title)
        SimpleDraweeView img_notify_title;
        @Bind(R.id.tv_notify_content)
        TextView tv_notify_content;
        @Bind(R.id.tv_news_praise)
        TextView tv_news_praise;
        @Bind(R.id.tv_comment_num)
        TextView tv_comment_num;
        @Bind(R.id.tv_share_num)
        TextView tv_share_num;
        @Bind(R.id.nine_praise_gridview)
        NineGridView nine_praise_gridview;
        @Bind(R.id.gl_news_praise_grid)
        MessureGridView gl_news_praise_grid;
        @Bind(R.id.view_praise_comment_line)
        View view_praise_comment_line;
        @Bind(R.id.lv_comment_list)
        ListView lv_comment_list;

        @Bind(R.id.ll_praiseBtn)
        LinearLayout ll_praiseBtn;

        @Bind(R.id.ll_comment)
        LinearLayout ll_comment;
        @Bind(R.id.ll_share)
        LinearLayout ll_share;

        @Bind(R.id.ll_praise)
        RelativeLayout ll_praise;

        @Bind(R.id.ll_comment_praise)
        LinearLayout ll_comment_praise;

        NewsFragImgAdapter newsFragImgAdapter;
        NewsFragPrasieImgAdapter newsFragPrasieImgAdapter;
        NewsFragCommentAdapter commentAdapter;

        public NewsFragHolder(View view) {
            // Binding must come first, because the lines below use gl_news_praise_grid and
            // lv_comment_list, which are null until bound.
            ButterKnife.bind(this, view);
            newsFragImgAdapter = new NewsFragImgAdapter(mInflater, mContext);
            newsFragPrasieImgAdapter = new NewsFragPrasieImgAdapter(mInflater, mContext);
            commentAdapter = new NewsFragCommentAdapter(mContext);
            // The praise grid and the comment list keep these adapters for the row's lifetime, so
            // setViewData only swaps their data.
            gl_news_praise_grid.setAdapter(newsFragPrasieImgAdapter);
            lv_comment_list.setAdapter(commentAdapter);
        }
    }

    /**
     * Callbacks for row actions. Each receives the post id and the row position at the time of
     * binding. The adapter itself changes no data when they fire.
     */
    public interface IGridViewListener {
        void onPraiseIconClicked(long id, int position);

        void onShareIconClicked(long id, int position);

        void onCommentIconClicked(long id, int position);

        void onFollowIconClicked(long id, int position);

        void onImageGridClicked(List<String> pictures);

        /**
         * Receives the post id, the comment author's userId, the post's row position, and the
         * author's nickname.
         */
        void onCommentReplayClicked(long id, long userId, int commentPos, String nickname);

        void onDeleteDynamicClicked(long id, int position);

    }
}
