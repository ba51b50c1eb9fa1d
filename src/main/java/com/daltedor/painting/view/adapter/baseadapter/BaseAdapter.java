/*
 * Places an optional header at position 0, then one row per item, then a footer when load-more is
 * on and items exist; positions pass through getHeaderCount, so mDatas is indexed without the
 * header. mLoading and mLoadEnd gate requestLoadMore: it sets mLoading, and setLoadMoreData,
 * setNewData or setLoadEndView clear it. The footer is one FrameLayout built in the constructor,
 * and showFooter swaps its child. onAttachedToRecyclerView makes header and footer span a grid and
 * adds the scroll listener that asks for more at the bottom.
 */
package com.daltedor.painting.view.adapter.baseadapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-layout RecyclerView adapter with an optional header row and a load-more footer.
 * Subclasses give the row layout (getItemLayoutId) and bind one item (convert, with its adapter
 * position, the header counted).
 *
 * isOpenLoadMore: a footer row follows the items while there are items; it shows the view set
 * with setLoadingView until setLoadEndView replaces it. isAutoLoadMore: the listener is also asked
 * as soon as the footer is bound (so a list shorter than the screen still pages); otherwise it is
 * asked when a scroll stops at the end of the list.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /**
     * getItemViewType only ever returns these three values.
     */
    private static final int TYPE_HEADER = 100001;
    private static final int TYPE_FOOTER = 100002;
    private static final int TYPE_ITEM = 100003;

    protected Context mContext;
    /**
     * Never null, because the constructor and setNewData replace null with an empty list; the
     * caller's list is kept, and setLoadMoreData appends to it.
     */
    private List<T> mDatas;
    private final boolean mOpenLoadMore;
    private final boolean mAutoLoadMore;

    /**
     * Null means no header; setting one moves every item down one position.
     */
    private View mHeaderView;
    private FrameLayout mFooterLayout;
    /**
     * Stays 0 until setLoadingView is called, and setNewData restores the loading footer only when
     * it has been set.
     */
    private int mLoadingLayoutId;
    /**
     * True from a load-more request until the next page, a refresh or the end arrives; while true,
     * no further request is made.
     */
    private boolean mLoading;
    /**
     * Set by setLoadEndView; it stops requests and keeps setLoadingView from replacing the end
     * footer until setNewData clears it.
     */
    private boolean mLoadEnd;

    private OnItemClickListeners<T> mItemClickListener;
    private OnLoadMoreListener mLoadMoreListener;

    public BaseAdapter(Context context, List<T> datas, boolean isOpenLoadMore, boolean isAutoLoadMore) {
        mContext = context;
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mOpenLoadMore = isOpenLoadMore;
        mAutoLoadMore = isAutoLoadMore;
        // Built once, and every footer holder wraps this same layout, so its child can be swapped
        // without rebinding.
        mFooterLayout = new FrameLayout(context);
        mFooterLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * With a header set, data index 0 arrives here as position 1.
     */
    protected abstract void convert(ViewHolder holder, T data, int position);

    protected abstract int getItemLayoutId();

    private int getHeaderCount() {
        return mHeaderView == null ? 0 : 1;
    }

    private boolean hasFooter() {
        // No footer while the list is empty, so an empty list neither shows a footer nor asks for
        // more.
        return mOpenLoadMore && !mDatas.isEmpty();
    }

    @Override
    public int getItemCount() {
        // With a header, 10 items and load-more on, there are 12 rows: the header at 0, items at 1
        // to 10 and the footer at 11.
        return getHeaderCount() + mDatas.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        // Any position after the items is the footer; with load-more off, getItemCount leaves no
        // such position.
        if (position >= getHeaderCount() + mDatas.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // This type only arises while mHeaderView is non-null, so the holder always gets a
            // view.
            return new ViewHolder(mHeaderView);
        }
        if (viewType == TYPE_FOOTER) {
            return new ViewHolder(mFooterLayout);
        }
        final ViewHolder holder = new ViewHolder(
                LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false));
        // The listener is set once per holder and reads the position when clicked, so it stays
        // correct after inserts or moves.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives NO_POSITION (-1) while a change is pending, and the
                // range check below then drops the click.
                int position = holder.getAdapterPosition() - getHeaderCount();
                if (mItemClickListener != null && position >= 0 && position < mDatas.size()) {
                    mItemClickListener.onItemClick(holder, mDatas.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_ITEM) {
            int dataPosition = position - getHeaderCount();
            // With a header set, position 3 binds mDatas.get(2).
            convert(holder, mDatas.get(dataPosition), position);
        } else if (type == TYPE_FOOTER && mAutoLoadMore) {
            // Asked after the layout pass, so the listener may change the items at once.
            mFooterLayout.post(new Runnable() {
                @Override
                public void run() {
                    requestLoadMore();
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Header and footer take the whole row in a staggered grid.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only staggered grids have setFullSpan; other managers' params are left unchanged.
        if (holder.getItemViewType() != TYPE_ITEM && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The layout manager must be set before the adapter; otherwise this check finds none, and
        // header and footer take one cell.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 3, header and footer get 3 spans and each item gets 1.
                    return getItemViewType(position) == TYPE_ITEM ? 1 : grid.getSpanCount();
                }
            });
        }
        // A new listener is added on each attach; it acts when scrolling stops.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // canScrollVertically(1) is false once the bottom is reached; horizontal scrolling
                // is not checked.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !rv.canScrollVertically(1)) {
                    requestLoadMore();
                }
            }
        });
    }

    private void requestLoadMore() {
        // After a request, mLoading is true, so another stop at the bottom asks nothing until
        // setLoadMoreData, setNewData or setLoadEndView clears it.
        if (hasFooter() && !mLoading && !mLoadEnd && mLoadMoreListener != null) {
            mLoading = true;
            // The argument is always false here.
            mLoadMoreListener.onLoadMore(false);
        }
    }

    private void showFooter(int layoutId) {
        // The footer holds only one child at a time.
        mFooterLayout.removeAllViews();
        // Inflated with mFooterLayout as the parent only for layout params, then added explicitly.
        mFooterLayout.addView(LayoutInflater.from(mContext).inflate(layoutId, mFooterLayout, false));
    }

    /**
     * Replaces the items, for a first page or a refresh; paging starts again.
     */
    public void setNewData(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mLoading = false;
        // After an end footer, a refresh puts the loading footer back; with no loading layout set,
        // the end footer stays.
        if (mLoadEnd && mLoadingLayoutId != 0) {
            showFooter(mLoadingLayoutId);
        }
        mLoadEnd = false;
        notifyDataSetChanged();
    }

    /**
     * Appends one more page after the current items.
     */
    public void setLoadMoreData(List<T> datas) {
        mLoading = false;
        if (datas == null || datas.isEmpty()) {
            // An empty page still clears mLoading, so the next stop at the bottom asks again; only
            // setLoadEndView stops paging.
            return;
        }
        // With a header and 10 items, the page is inserted from position 11, where the footer was,
        // and the footer moves down.
        int start = getHeaderCount() + mDatas.size();
        mDatas.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    /**
     * The footer shown while more items may come.
     */
    public void setLoadingView(int layoutId) {
        mLoadingLayoutId = layoutId;
        // At the end, only the id is stored, and setNewData shows it later.
        if (!mLoadEnd) {
            showFooter(layoutId);
        }
    }

    /**
     * Shows this footer instead of the loading one; no further pages are asked for.
     */
    public void setLoadEndView(int layoutId) {
        mLoading = false;
        mLoadEnd = true;
        // The end view stays until setNewData.
        showFooter(layoutId);
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // A full refresh, because adding or removing a header moves every position.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListeners<T> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }
}
