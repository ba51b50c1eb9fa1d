/*
 * Base adapter that adds one footer row after the subclass's content rows and asks for the next
 * page when that footer is scrolled fully into view or tapped. Subclasses supply getCount,
 * onCreateContentViewHolder and refreshHolderData, and may override getItemType and
 * getItemTypeCount. getItemCount adds the footer slot while mShowLoadMore is set, and
 * getItemViewType gives the footer the type getItemTypeCount. The scroll listener installed by the
 * constructor reads the state of the single LoadMoreFootView from getFootView, so no new request
 * fires while it is LOADING or after LOAD_NOT_MORE.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltedor.painting.R;
import com.daltedor.painting.view.component.LoadMoreFootView;

/**
 * 为RecyclerView 的Adapter添加上拉加载更多的功能<br>
 * <br>
 * 使用时在构造方法中传入{@link RecyclerView}对象<br>
 * 在{@link #getCount()}中返回普通item数量<br>
 * 在{@link #onCreateContentViewHolder(ViewGroup, int)}中创建普通item的ViewHolder<br>
 * 在{@link #refreshHolderData(RecyclerView.ViewHolder, int)}中刷新某项的具体数据<br>
 */
public abstract class RecyclerViewLoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Null until setOnLoadMoreListener is called; both the scroll path and the footer click check
     * it before calling.
     */
    private OnLoadMoreListener mOnLoadMoreListener;

    /**
     * 当前item是否是加载更多的item<br>
     * 默认返回当postion和item个数相同时是加载更多的item<br>
     * 如果需要另外的规则，复写这个方法
     */
    public boolean isLoadMoreItem(int position) {
        // With getCount 5, rows 0 to 4 are content and position 5 is the footer.
        return position == getCount();
    }

    /**
     * 设置是否可以加载更多
     */
    public void setShowLoadMore(boolean showLoadMore) {
        // No notify call is made here, so the changed item count takes effect after the next
        // notifyDataSetChanged.
        this.mShowLoadMore = showLoadMore;
    }

    protected RecyclerView mRecyclerView;
    private boolean mShowLoadMore = true;// 是否显示加载更多，默认显示
    /**
     * Created lazily and shared by every footer holder, so the load state lives in this one view.
     */
    private LoadMoreFootView mFootView;
    protected Context mContext;

    public RecyclerViewLoadMoreAdapter(@NonNull Context context, @NonNull RecyclerView recyclerView) {
        this.mContext = context;
        this.mRecyclerView = recyclerView;
        // The listener is attached in the constructor, so the adapter only watches the
        // RecyclerView passed here.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Asks the layout manager for its bottom-most attached child; null when no child
                // is attached.
                View lastChildView = layoutManager.getChildAt(recyclerView.getChildCount() - 1);
                if (lastChildView != null) {
                    int items = layoutManager.getPosition(lastChildView);
                    // FootView完全显示到底部时回调加载更多
                    if (items == getCount()) {
                        View lastShowView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                        if (lastShowView instanceof LoadMoreFootView) {
                            // Requests more only when the footer's bottom edge equals the list
                            // height, e.g. height 1200 and footer bottom 1200; a footer still
                            // partly below the edge, such as bottom 1250, does nothing.
                            int recyclerBottom = recyclerView.getHeight();
                            if (recyclerBottom == ((LoadMoreFootView) lastShowView).getBottom() && mOnLoadMoreListener != null
                                    && getFootView().getLoadState() != LoadMoreFootView.State.LOADING
                                    && getFootView().getLoadState() != LoadMoreFootView.State.LOAD_NOT_MORE) {
                                // The state is set to LOADING before the callback so that further
                                // scroll events during the load do not trigger it again; the
                                // footer's state must be changed later to allow another load.
                                getFootView().setLoadState(LoadMoreFootView.State.LOADING);
                                mOnLoadMoreListener.onLoadMore();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置加载更多监听
     */
    public void setOnLoadMoreListener(OnLoadMoreListener l) {
        this.mOnLoadMoreListener = l;
    }

    /**
     * 获取FootView
     */
    public LoadMoreFootView getFootView() {
        if (mFootView == null) {
            mFootView = new LoadMoreFootView(mContext);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mFootView.setLayoutParams(params);
            mFootView.setOnClickLoadListener(new LoadMoreFootView.OnClickLoadListener() {

                @Override
                public void onClickLoad() {
                    // A footer tap calls the listener directly, without checking or changing the
                    // footer's load state.
                    if (mOnLoadMoreListener != null)
                        mOnLoadMoreListener.onLoadMore();
                }
            });
        }
        // 没有数据时隐藏FootView
        if (getCount() == 0) {
            // Runs on every getFootView call, scroll events included, so the footer follows the
            // current content count.
            mFootView.setHidden(true);
        } else {
            mFootView.setHidden(false);
        }
        return mFootView;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Reached only if an overridden getItemType returns -1, because the base getItemType
        // returns 0.
        if (viewType == -1) {// viewType == -1，空提示区域
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_tips_layout, parent, false);
            holder = new RecyclerView.ViewHolder(emptyView) {
            };
        } else if (viewType == getItemTypeCount()) {// 加载更多的布局
            holder = new RecyclerView.ViewHolder(getFootView()) {
            };
        } else {
            holder = onCreateContentViewHolder(parent, viewType);
        }
        return holder;
    }

    protected int getItemType(int position) {
        return 0;
    }

    /**
     * 返回普通item的类型数量，同时作为加载更多item的viewType
     * <br>
     * 如果有两种item则在这里返回2
     */
    public int getItemTypeCount() {
        return 1;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer is never bound here; what it shows comes from its load state.
        if (!isLoadMoreItem(position))
            refreshHolderData(holder, position);
    }

    public final int getItemViewType(int position) {
        // The footer type is chosen by position == getCount, not by isLoadMoreItem, so overriding
        // isLoadMoreItem changes only which rows are bound.
        if (position == getCount()) {
            return getItemTypeCount();
        }
        return getItemType(position);
    }

    /**
     * 如果需要加载更多则+1，不需要就return getCount();
     */
    public final int getItemCount() {
        // With getCount 10 this returns 11 while the footer is shown; when it is hidden, no
        // position reaches getCount.
        return mShowLoadMore ? getCount() + 1 : getCount();
    }

    /**
     * 返回需要处理的数据条数
     */
    public abstract int getCount();

    /**
     * 创建普通数据的ViewHolder
     */
    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType);

    /**
     * 刷新holder中的数据
     */
    public abstract void refreshHolderData(RecyclerView.ViewHolder holder, int position);

}
