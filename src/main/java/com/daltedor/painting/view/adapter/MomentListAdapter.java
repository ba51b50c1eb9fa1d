/*
 * Feeds a ListView of moment posts, each row showing the author's avatar and nickname, text,
 * publish time, praise and comment counts, and a grid of pictures. getView inflates a row once and
 * keeps its MomentListViewHolder in the view tag; setViewData then rewrites every field and
 * listener for the current position on each call. Each holder owns its own NewsFragImgAdapter, and
 * the picture grid is resized after new pictures are set. Taps on the grid, praise, share, comment
 * and delete controls are passed to the IGridViewListener given at construction, along with the
 * row position.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.view.component.FolderTextView;
import com.daltedor.painting.view.component.MessureGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MomentListAdapter extends BaseAdapter {
    private final int TYPE_TEACH = 0;
    private final int TYPE_STUDENT = 1;
    /**
     * Starts empty, so getCount is 0 until setData receives a non-empty list.
     */
    private List<NewsFragBean> mListData = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Must be non-null: every tap handler set up in setViewData calls it without a check.
     */
    private IGridViewListener gridViewListener;

    public MomentListAdapter(Context context, IGridViewListener gridViewListener) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.gridViewListener = gridViewListener;
    }

    public List<NewsFragBean> getData() {
        return mListData;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        MomentListViewHolder momentHolder;
        if (convertView == null) {
            // Inflated without a parent, then tagged with its holder so that recycled rows skip
            // inflation and view lookup.
            convertView = mInflater.inflate(R.layout.moments_list_item_layout, null);
            final MomentListViewHolder holder = new MomentListViewHolder(convertView);
            convertView.setTag(holder);
            momentHolder = holder;
        } else {
            momentHolder = (MomentListViewHolder) convertView.getTag();
        }
        // Runs for new and recycled rows alike. It overwrites all text, images, visibility and
        // listeners, so nothing from the row's previous position remains.
        setViewData(momentHolder, position);
        return convertView;
    }

    /**
     * Removes by index and refreshes the list. Rows after it shift up one, so positions captured
     * earlier by row listeners refer to the new order only after the next getView pass.
     */
    public void deletItem(int position) {
        mListData.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Shared by all rows; the pattern gives text such as year-month-day followed by 24-hour time
     * with seconds.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Reads the bean at position from mListData, so position must be below getCount.
     */
    public void setViewData(final MomentListViewHolder newsFragHolder, final int position) {
        final NewsFragBean bean = mListData.get(position);
        newsFragHolder.newsUserIcon.setImageURI(Uri.parse(bean.avatar));
        newsFragHolder.tv_user_nick.setText(bean.nickName);
        newsFragHolder.tv_news_content.setText(bean.content);
        // Hides the text view entirely when content is null or empty, so no blank gap is left.
        newsFragHolder.tv_news_content.setVisibility(TextUtils.isEmpty(bean.content) ? View.GONE : View.VISIBLE);
        // createTime is passed to SimpleDateFormat.format(Object), which accepts a Date or a
        // Number of epoch milliseconds.
        newsFragHolder.tv_news_publish_time.setText(formatter.format(bean.createTime));
        // Concatenating with "" turns the number into text; passing the int directly to setText
        // would be treated as a string resource id.
        newsFragHolder.tv_praise_num.setText(bean.praiseNumber+"");
        newsFragHolder.tv_comment_num.setText(bean.commentNumber+"");
        newsFragHolder.gl_news_frag_grid.destroyDrawingCache();
        // New pictures must reach the image adapter before the next call, because the height
        // calculation reads that adapter's item count.
        newsFragHolder.newsFragImgAdapter.setData(bean.pictures);
        // Assumes three columns. With 7 pictures, rows start at items 0, 3 and 6, so the height
        // becomes three measured item heights.
        setGridHeightBasedOnChildren(newsFragHolder.gl_news_frag_grid, 3);

        // Reads pictures.size(), so pictures must be non-null. An empty list hides the grid.
        newsFragHolder.gl_news_frag_grid.setVisibility((bean.pictures.size() == 0) ? View.GONE : View.VISIBLE);
        newsFragHolder.gl_news_frag_grid.setOnTouchInvalidPositionListener(new MessureGridView.OnTouchInvalidPositionListener() {
            @Override
            public boolean onTouchInvalidPosition(int motionEvent) {
                return false;
            }
        });
        newsFragHolder.gl_news_frag_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Hands over the full picture list of this moment, whichever cell was tapped.
                gridViewListener.onImageGridClicked(bean.pictures);
            }
        });

        newsFragHolder.ll_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes 0 as the id; only position identifies the moment for praise, share and
                // comment.
                gridViewListener.onPraiseIconClicked(0, position);
            }
        });

        newsFragHolder.ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gridViewListener.onShareIconClicked(0, position);
            }
        });

        newsFragHolder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gridViewListener.onCommentIconClicked(0, position);
            }
        });

        newsFragHolder.tv_delete_moment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other controls, delete passes the moment's own id together with its
                // position.
                gridViewListener.onDeleteIconClicked(bean.id, position);
            }
        });
    }

    /**
     * Sets the grid's height to the sum of one measured item per row, taking the first item of
     * each row as representative. It returns without changing anything if no adapter is attached.
     * An empty adapter yields height 0.
     */
    public static void setGridHeightBasedOnChildren(GridView listView, int columns) {
        // 获取ListView对应的适配器
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        // Steps by columns, so i visits the first index of each row: with 5 items and 3 columns, i
        // is 0 and 3.
        for (int i = 0; i < listAdapter.getCount(); i += columns) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // Both measure specs are 0, meaning UNSPECIFIED, so each item reports its natural
            // height with no width constraint from the grid.
            listItem.measure(0, 0);
            // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();
        }

        // 统计所有子项的总高度
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Writes the height into the grid's existing layout params, so the grid must already be
        // attached with params; re-setting them requests a new layout.
        params.height = totalHeight;
        listView.setLayoutParams(params);
    }

    /**
     * Ignores a null or empty list entirely. The current rows and the refresh are both skipped, so
     * an empty page neither clears the list nor redraws it.
     */
    public void setData(List<NewsFragBean> list, boolean isLoadMore) {
        if (list != null && list.size() > 0) {
            if (isLoadMore) {
                mListData.addAll(list);
            } else {
                // Keeps the caller's list object itself rather than a copy, so later load-more
                // calls append to that same list.
                mListData = list;
            }
            notifyDataSetChanged();
        }

    }

    /**
     * Inner, not static, because the constructor reads the adapter's mInflater and mContext.
     */
    class MomentListViewHolder {
        /**
         * One image adapter per row holder, reused for every moment that row later displays.
         */
        NewsFragImgAdapter newsFragImgAdapter;

        @Bind(R.id.newsUserIcon)
        SimpleDraweeView newsUserIcon;
        @Bind(R.id.tv_user_nick)
        TextView tv_user_nick;
        @Bind(R.id.tv_news_content)
        FolderTextView tv_news_content;
        @Bind(R.id.gl_news_frag_grid)
        MessureGridView gl_news_frag_grid;
        @Bind(R.id.tv_news_publish_time)
        TextView tv_news_publish_time;
        @Bind(R.id.tv_delete_moment)
        TextView tv_delete_moment;

        @Bind(R.id.tv_praise_num)
        TextView tv_praise_num;
        @Bind(R.id.tv_comment_num)
        TextView tv_comment_num;
        @Bind(R.id.tv_share_num)
        TextView tv_share_num;

        @Bind(R.id.ll_share)
        LinearLayout ll_share;
        @Bind(R.id.ll_praise)
        LinearLayout ll_praise;
        @Bind(R.id.ll_comment)
        LinearLayout ll_comment;

        public MomentListViewHolder(View view) {
            // Binding has to come first: until it runs, gl_news_frag_grid is null and setAdapter
            // below would fail.
            ButterKnife.bind(MomentListViewHolder.this, view);
            newsFragImgAdapter = new NewsFragImgAdapter(mInflater, mContext);
            gl_news_frag_grid.setAdapter(newsFragImgAdapter);
        }
    }

    /**
     * Callbacks for row interactions. Praise, share and comment receive 0 as newsId; delete
     * receives the moment id.
     */
    public interface IGridViewListener {
        void onImageGridClicked(List<String> picList);

        void onDeleteIconClicked(long newsId, int position);

        void onPraiseIconClicked(long newsId, int position);

        void onShareIconClicked(long newsId, int position);

        void onCommentIconClicked(long newsId, int position);
    }

}
