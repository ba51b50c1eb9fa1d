/*
 * Feeds a list of work entries into a load-more RecyclerView, one row per entry with author, text,
 * counts, a picture grid and an inline comment list. Data arrives through addList, which appends
 * or swaps in a list, and ends in a notify call so the view redraws. refreshHolderData binds a row
 * and wires its taps: praise, share, comment, delete and grid taps go to the IWorkListListener
 * given at construction. A tap on a comment starts that comment's audio after pausing the one
 * started before, tracked in mAudioItem. An empty list still reports one row, of type -1, which
 * binding leaves blank.
 */
package com.daltedor.painting.view.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.HomeWorkDetailProduction;
import com.daltedor.painting.view.activity.ProductionDetailActivity;
import com.daltedor.painting.view.component.AudioPlayItem;
import com.daltedor.painting.view.component.FolderTextView;
import com.daltedor.painting.view.component.MeasureListView;
import com.daltedor.painting.view.component.MessureGridView;

import java.util.ArrayList;
import java.util.List;

public class WorkHotAdapter extends RecyclerViewLoadMoreAdapter {
    LayoutInflater mInflater;
    /**
     * Shared by every row, so a tap in one row can pause audio started from another; null until
     * the first comment tap.
     */
    AudioPlayItem mAudioItem;
    /**
     * Replaced outright when addList runs with addData false; click handlers read entries from
     * whichever list is current when they fire.
     */
    public List<HomeWorkDetailProduction> mList = new ArrayList<>();
    private Context mContext;
    private IWorkListListener gridViewListener;

    /**
     * The listener is stored without a null check and is called from every row's click handlers,
     * so it must not be null.
     */
    public WorkHotAdapter(Context context, RecyclerView recyclerView, IWorkListListener eventHandle) {
        super(context, recyclerView);
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        gridViewListener = eventHandle;
    }


    /**
     * A null or empty list leaves mList unchanged, but notifyDataSetChanged still runs. With 10
     * entries, adding 5 with addData true gives 15, while the same 5 with addData false gives 5,
     * and the caller's list object itself becomes mList.
     */
    public void addList(List<HomeWorkDetailProduction> list, boolean addData) {
        if (list != null && list.size() > 0) {
            if (addData) {
                mList.addAll(list);
            } else {
                mList = list;
            }
        }
        notifyDataSetChanged();
    }


    /**
     * After the removal animation, marking the rows from position onward as changed makes them
     * rebind, so their click handlers capture the shifted positions. When only one row was
     * counted, nothing follows it and that step is skipped.
     */
    public void deleteRe(int position) {
        if (getCount() == 1) {
            mList.remove(position);
            notifyItemRemoved(position);
        } else {
            mList.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());
        }
    }


    /**
     * Reads mList directly, so index 0 throws on an empty list even though getCount reports one
     * row then.
     */
    public HomeWorkDetailProduction getItem(int po) {
        return mList.get(po);
    }

    /**
     * No notify call follows, so the view keeps showing old rows until the caller triggers a
     * redraw.
     */
    public void clearList() {
        mList.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.work_hot_list_item, null);
        return new WorkDetailStudentViewHolder(mView);
    }

    @Override
    protected int getItemType(int position) {
        // Returns -1 only for the single placeholder row used when mList is empty, and 0 for every
        // real entry.
        return mList.size() == 0 ? -1 : 0;
    }

    @Override
    public int getItemTypeCount() {
        return 1;
    }

    @Override
    public int getCount() {
        // An empty list counts as one row for the placeholder; 0 entries gives 1, and 3 entries
        // gives 3.
        return mList.size() == 0 ? 1 : mList.size();
    }

    @Override
    public void refreshHolderData(RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == -1) {
        } else {
            final WorkDetailStudentViewHolder studentViewHolder = (WorkDetailStudentViewHolder) holder;
            studentViewHolder.tv_nick_name.setText(mList.get(position).nickName);
            studentViewHolder.tv_work_content.setText(mList.get(position).content);
            studentViewHolder.tv_publish_time.setText(mList.get(position).showTime);
            // A zero count shows a fixed label instead of the number; praiseNumber 12 shows "12".
            studentViewHolder.tv_praise_num.setText(mList.get(position).praiseNumber == 0 ? "赞" : "" + mList.get(position).praiseNumber);

            int commentSize = mList.get(position).commentNumber;
            studentViewHolder.tv_comment_num.setText(commentSize == 0 ? "评论" : "" + commentSize);

            // Hidden first so a reused holder does not keep the button from an earlier row; with
            // commentSize 4 it is shown again, with 3 it stays hidden.
            studentViewHolder.btn_work_comment_lookall.setVisibility(View.GONE);

            studentViewHolder.lv_comment_list.setVisibility(View.VISIBLE);

            studentViewHolder.commentAdapter.setData(mList.get(position).commentList, commentSize, mList.get(position).id);
            if (commentSize > 3) {
                studentViewHolder.btn_work_comment_lookall.setVisibility(View.VISIBLE);
                // The detail screen opens with the entry passed as the "bean" extra and openEdit
                // set to false.
                studentViewHolder.btn_work_comment_lookall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ProductionDetailActivity.class);
                        intent.putExtra("bean", mList.get(position));
                        intent.putExtra("openEdit", false);
                        mContext.startActivity(intent);
                    }
                });
            }
            studentViewHolder.lv_comment_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int positionA, long id) {

                    // Pausing the previous item first keeps at most one comment's audio playing,
                    // across all rows.
                    if (mAudioItem != null) {
                        mAudioItem.pausePlay();
                        mAudioItem = null;
                    }

                    mAudioItem = (AudioPlayItem) view.findViewById(R.id.audio_item);
                    mAudioItem.startPlay();
                }
            });


            // An empty picture list skips setData and hides the grid, so a reused holder does not
            // show the pictures of the row it showed before. A null pictures list throws here.
            if (!mList.get(position).pictures.isEmpty()) {
                studentViewHolder.gl_work_frag_grid.setVisibility(View.VISIBLE);
                studentViewHolder.newsFragImgAdapter.setData(mList.get(position).pictures);
            } else {
                studentViewHolder.gl_work_frag_grid.setVisibility(View.GONE);
            }

            // Any cell tap passes the row's whole picture list to the listener, not the tapped
            // cell's index.
            studentViewHolder.gl_work_frag_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int posit, long l) {
                    gridViewListener.onImageGridClicked(mList.get(position).pictures);
                }
            });

            // Overrides the VISIBLE set earlier: the comment list is hidden whenever the entry has
            // no comments.
            studentViewHolder.lv_comment_list.setVisibility(mList.get(position).commentList.size() == 0 ? View.GONE : View.VISIBLE);
            studentViewHolder.ll_praise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each action handler passes the entry id and the position captured when this
                    // row was bound.
                    gridViewListener.onPraiseIconClicked(mList.get(position).id, position);
                }
            });
            studentViewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gridViewListener.onShareIconClicked(mList.get(position).id, position);
                }
            });
            studentViewHolder.ll_reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gridViewListener.onCommentIconClicked(mList.get(position).id, position);
                }
            });


            // only the author of a work may delete it
            if (SharePreferenceManager.getUserInfo(mContext).userId == mList.get(position).userId) {
                studentViewHolder.tv_delete.setVisibility(View.VISIBLE);
                studentViewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gridViewListener.onDeleteIconClicked(mList.get(position).id, position);
                    }
                });
            } else {
                // Hidden explicitly because a recycled holder may come from a row where the
                // current user was the author.
                studentViewHolder.tv_delete.setVisibility(View.GONE);

            }

        }
    }

    /**
     * Built once per row view; it binds its fields, then gives the grid and comment list their own
     * adapters, which refreshHolderData refills on each bind.
     */
    class WorkDetailStudentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_user_nick)
        TextView tv_nick_name;
        @Bind(R.id.tv_publish_time)
        TextView tv_publish_time;

        @Bind(R.id.tv_delete)
        TextView tv_delete;

        @Bind(R.id.tv_work_content)
        FolderTextView tv_work_content;

        @Bind(R.id.gl_work_frag_grid)
        MessureGridView gl_work_frag_grid;


        @Bind(R.id.tv_share_num)
        TextView tv_share_num;
        @Bind(R.id.tv_comment_num)
        TextView tv_comment_num;
        @Bind(R.id.tv_praise_num)
        TextView tv_praise_num;

        @Bind(R.id.ll_praise)
        LinearLayout ll_praise;
        @Bind(R.id.ll_share)
        LinearLayout ll_share;
        @Bind(R.id.ll_comment)
        LinearLayout ll_reply;


        @Bind(R.id.btn_work_comment_lookall)
        Button btn_work_comment_lookall;


        @Bind(R.id.homeWorkUserIcon)
        SimpleDraweeView userIcon;

        NewsFragImgAdapter newsFragImgAdapter;

        @Bind(R.id.lv_comment_list)
        MeasureListView lv_comment_list;
        NewsFragCommentAdapter commentAdapter;


        public WorkDetailStudentViewHolder(View view) {
            super(view);
            // Binding has to come before setAdapter below, which uses the bound views.
            ButterKnife.bind(this, view);
            newsFragImgAdapter = new NewsFragImgAdapter(mInflater, mContext);
            commentAdapter = new NewsFragCommentAdapter(mContext);

            gl_work_frag_grid.setAdapter(newsFragImgAdapter);
            lv_comment_list.setAdapter(commentAdapter);

        }
    }

    /**
     * Gets row actions with the entry id and row position, or the row's picture list for grid
     * taps.
     */
    public interface IWorkListListener {
        void onPraiseIconClicked(long prodId, int position);

        void onCommentIconClicked(long prodId, int position);

        void onDeleteIconClicked(long prodId, int position);

        void onShareIconClicked(long prodId, int position);

        void onImageGridClicked(List<String> pictures);
    }

}
