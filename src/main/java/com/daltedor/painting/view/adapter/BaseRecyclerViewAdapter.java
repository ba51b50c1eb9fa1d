/*
 * Base for RecyclerView adapters over a list of T that may add a header view at position 0 and a
 * footer view at the last position, leaving subclasses to create and bind only the data rows
 * through onCreate and onBind. getItemCount, getItemViewType and getRealPosition share one layout,
 * in which the data index is the adapter position minus one when a header is set. A scroll
 * listener installed by the constructor starts a load-more request when the last child on screen
 * is the LoadMoreFootView and its state is neither loading nor finished. On a GridLayoutManager
 * the header spans a full row, and on a staggered grid the item at position 0 spans fully.
 */
package com.daltedor.painting.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.daltedor.painting.view.component.LoadMoreFootView;

import java.util.ArrayList;

public abstract class BaseRecyclerViewAdapter<T> extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds only the data rows; header and footer are extra positions added by getItemCount.
     */
    private ArrayList<T> mDatas = new ArrayList<T>();
    protected Context mContext;
    private OnItemClickListener mListener;
    protected RecyclerView mRecyclerView;

    private View mHeaderView;
    /**
     * getItemCount and getItemViewType test this field; setFooterLoadView(true) sets it to the
     * lazily made mFootView.
     */
    private View mFooterView;
    private LoadMoreFootView mFootView;
    private boolean mShowLoadMore = true;
    private OnLoadMoreListener mOnLoadMoreListener;

    public static final int TYPE_HEADER = 0;    //说明是带有Header的
    public static final int TYPE_NORMAL = 1;    //说明是不带有header和footer的
    public static final int TYPE_FOOTER = 2;    //说明是带有Footer的

    public BaseRecyclerViewAdapter(@NonNull Context context, @NonNull RecyclerView recyclerView) {
        this.mContext = context;
        this.mRecyclerView = recyclerView;
        // Registered once per adapter on the RecyclerView passed in.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The last child the layout manager holds, which is the bottom-most laid-out view
                // even if only partly on screen.
                View lastVisibleItem = layoutManager.getChildAt(recyclerView.getChildCount() - 1);
                if (lastVisibleItem != null) {
                    int lastVisiblePosition = layoutManager.getPosition(lastVisibleItem);
                    View last = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    if (last instanceof LoadMoreFootView) {
                        LoadMoreFootView bottomView = (LoadMoreFootView) last;
                        // Skipping LOADING keeps repeated scroll events from firing onLoadMore
                        // more than once for one page, and skipping LOAD_NOT_MORE stops requests
                        // once the end is reached; no further request starts until the footer's
                        // state is moved off LOADING.
                        if (mOnLoadMoreListener != null && getFootView().getLoadState() != LoadMoreFootView.State.LOADING
                                && getFootView().getLoadState() != LoadMoreFootView.State.LOAD_NOT_MORE) {
                            getFootView().setLoadState(LoadMoreFootView.State.LOADING);
                            mOnLoadMoreListener.onLoadMore();
                        }
                    }
                }
            }
        });

    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.mOnLoadMoreListener = listener;
    }

    public LoadMoreFootView getFootView() {
        // Created once and reused, so the footer holder and the scroll check see the same view and
        // the same load state.
        if (mFootView == null) {
            mFootView = new LoadMoreFootView(mContext);
            ViewGroup.LayoutParams l = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mFootView.setLayoutParams(l);
            // A tap on the footer calls onLoadMore directly, without the state checks the scroll
            // path makes.
            mFootView.setOnClickLoadListener(new LoadMoreFootView.OnClickLoadListener() {
                @Override
                public void onClickLoad() {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }

                }
            });
        }


        // Visibility is recomputed on every call; once a footer is set the count is at least 1, so
        // it hides only when no header or footer is set and the data is empty.
        if (getItemCount() == 0) {
            mFootView.setHidden(true);
        } else {
            mFootView.setHidden(false);

        }
        return mFootView;
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener li) {
        mListener = li;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T t);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // Uses the holder's layout position rather than the position argument; with a header,
            // adapter position 3 maps to mDatas index 2.
            final int pos = getRealPosition(viewHolder);
            final T data = mDatas.get(pos);
            onBind(viewHolder, pos, data);
        } else if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }


    }

    public abstract void onBind(RecyclerView.ViewHolder viewHolder, final int realPosition, T data);

    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    /**
     * Reports one inserted row at position 0, which shifts every data row down by one in the
     * adapter's positions.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * False leaves any existing footer in place; no change is notified, so call it before setting
     * the adapter or follow it with a notify call.
     */
    public void setFooterLoadView(boolean isLoadMore) {
        if (isLoadMore) {
            mFooterView = getFootView();
        }
    }

    /**
     * position indexes mDatas and is passed unchanged to the notify calls; with more than one
     * item, rows from position onward are rebound so they get their new positions.
     */
    public void deleteRe(int position) {
        if (getItemCount() == 1) {
            mDatas.remove(position);
            notifyItemRemoved(position);
        } else {
            mDatas.remove(position);
            notifyItemRemoved(position);//通知该项已被删除
            notifyItemRangeChanged(position, getItemCount());//通知数据与界面重新绑定
        }
    }

    /**
     * Sends no notify; the next addDatas call refreshes the whole list.
     */
    public void clearList() {
        mDatas.clear();
    }

    public void addDatas(ArrayList<T> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * With header, footer and 3 items the count is 5: position 0 is the header, 1 to 3 are normal
     * and 4 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        //如果header或footer不为null
        if (mHeaderView != null || mFooterView != null) {
            //并且为position为最后一项
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new RecyclerView.ViewHolder(mHeaderView) {
            };
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            //加载更多的footer使用getFootView()作为布局
            return new RecyclerView.ViewHolder(getFootView()) {
            };
        }
        // Any view type not matched above, including TYPE_NORMAL, is created by the subclass.
        return onCreate(parent, viewType);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The layout manager must be set before setAdapter, since this hook runs when the adapter
        // is attached and otherwise finds no GridLayoutManager.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    //判断当前是否是headerview,是则占满一行,否则占1份
                    return getItemViewType(position) == TYPE_HEADER ? ((GridLayoutManager) manager).getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        //处理瀑布流
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // On a staggered grid the item at layout position 0 is made full-span whether or not it is
        // a header.
        if (lp != null
                && lp instanceof StaggeredGridLayoutManager.LayoutParams
                && holder.getLayoutPosition() == 0) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // Data size plus one for a header and one for a footer; e.g. 10 items with both gives 12.
        if (mHeaderView == null && mFooterView == null) {
            //如果header和footer都为null
            return mDatas.size();
        } else if (mHeaderView == null && mFooterView != null) {
            //如果header为null,footer不为null,说明只是带有footer的
            return mDatas.size() + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            //如果header不为null,footer为null,说明只是带有header的
            return mDatas.size() + 1;
        } else {
            //header和footer都不为null
            return mDatas.size() + 2;
        }
    }

    public class Holder extends RecyclerView.ViewHolder {

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
