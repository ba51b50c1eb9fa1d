/*
 * Stays the list's only real scroll listener, forwards events to any listener the caller sets, and
 * starts a load when scrolling stops with the last row in view. loadMore sets mLoading and
 * mCountBeforeLoad before calling the listener. When the caller next notifies, the data-set
 * observer clears the loading flag and decides whether the list has ended. updateFooter adds,
 * removes and switches the footer from these flags.
 */
package com.daltedor.painting.view.component;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView that asks its listener for the next page when scrolled to the end. A page is asked for
 * only when the rows after the first noJoinPageCount ones fill whole pages of pageSize (a short
 * page means there is no more, as does a load-more that added no rows); the footer shows loading
 * until the adapter's data changes.
 */
public class AutoLoadListView extends ListView implements AbsListView.OnScrollListener {

    public interface IonLoadMore {
        void onLoadMore();
    }

    private final LoadMoreFootView mFootView;
    private IonLoadMore mLoadMore;
    private OnScrollListener mUserScrollListener;
    private ListAdapter mAdapter;
    private int mNoJoinPageCount;
    private int mPageSize = 10;
    private boolean mLoading;
    /**
     * Paged row count when the last load began; the observer compares against it to spot a load
     * that added nothing.
     */
    private int mCountBeforeLoad;
    private boolean mEnded;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // A load-more that added no rows ends the list; any other change (a refresh) lets it
            // page again.
            mEnded = mLoading && pagedCount() <= mCountBeforeLoad;
            mLoading = false;
            updateFooter();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public AutoLoadListView(Context context) {
        this(context, null);
    }

    public AutoLoadListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public AutoLoadListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFootView = new LoadMoreFootView(context);
        mFootView.setLoadState(LoadMoreFootView.State.NORMAL, true);
        mFootView.setOnClickLoadListener(new LoadMoreFootView.OnClickLoadListener() {
            @Override
            public void onClickLoad() {
                // A tap retries even if an earlier request never answered.
                mLoading = false;
                loadMore();
            }
        });
        // Calls the superclass directly because the override below only records the caller's
        // listener; without this, the paging hook would never run.
        super.setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(IonLoadMore loadMore) {
        mLoadMore = loadMore;
    }

    public void setNoJoinPageCount(int count) {
        mNoJoinPageCount = count;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // The old adapter is detached so its later changes no longer touch this list's paging
            // state.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        mLoading = false;
        mEnded = false;
        super.setAdapter(adapter);
        updateFooter();
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mUserScrollListener = l;
    }

    private int pagedCount() {
        return mAdapter == null ? 0 : mAdapter.getCount() - mNoJoinPageCount;
    }

    private boolean hasMore() {
        int n = pagedCount();
        // With noJoinPageCount 2 and page size 10, 22 rows (20 paged) ask for more and 27 rows (25
        // paged) do not. A page size of zero or less turns paging off.
        return !mEnded && n > 0 && mPageSize > 0 && n % mPageSize == 0;
    }

    /** An empty list shows no footer at all (no row, so callers see no child before the first page). */
    private void updateFooter() {
        int n = pagedCount();
        if (n > 0 && getFooterViewsCount() == 0) {
            addFooterView(mFootView, null, false);
        } else if (n <= 0 && getFooterViewsCount() > 0) {
            removeFooterView(mFootView);
        }
        if (n <= 0) {
            mFootView.setLoadState(LoadMoreFootView.State.NORMAL, true);
        } else if (mLoading) {
            mFootView.setLoadState(LoadMoreFootView.State.LOADING);
        } else {
            mFootView.setLoadState(hasMore() ? LoadMoreFootView.State.NORMAL : LoadMoreFootView.State.LOAD_NOT_MORE);
        }
    }

    private void loadMore() {
        if (mLoading || mLoadMore == null || !hasMore()) {
            return;
        }
        // Recorded and flagged before calling out, so a listener that notifies the adapter at once
        // still finds the load in progress.
        mCountBeforeLoad = pagedCount();
        mLoading = true;
        updateFooter();
        mLoadMore.onLoadMore();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the footer, so this fires when the footer, or the last row if there is
        // no footer, is on screen as scrolling settles.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() >= getCount() - 1) {
            loadMore();
        }
        if (mUserScrollListener != null) {
            mUserScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mUserScrollListener != null) {
            mUserScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
