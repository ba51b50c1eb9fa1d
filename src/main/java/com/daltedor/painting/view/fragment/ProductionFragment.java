/*
 * Shows a user's published works in a two-column staggered list with pull-to-refresh, load-more
 * and praise. It borrows MyProductPresenter from the hosting PersonalHomePageActivity, registers
 * itself as the presenter's HomeNewsView, and requests the first page before initView builds the
 * adapter. Results come back through renderPageByData. That method switches between the list and
 * the empty hint, then passes the data to the adapter as new content, as extra content, or as an
 * end footer.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.HomeWorkUserCenter;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.presenter.MyProductPresenter;
import com.daltedor.painting.view.HomeNewsView;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;
import com.daltedor.painting.view.adapter.ProductListAdapter;
import com.daltedor.painting.view.adapter.baseadapter.OnItemClickListeners;
import com.daltedor.painting.view.adapter.baseadapter.OnLoadMoreListener;
import com.daltedor.painting.view.adapter.baseadapter.ViewHolder;
import com.daltedor.painting.view.component.NoConflictSwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class ProductionFragment extends BaseFragment implements
        HomeNewsView, SwipeRefreshLayout.OnRefreshListener, ProductListAdapter.IPraiseListener {

    Context mContext;
    @Bind(R.id.news_frag_swipe)
    NoConflictSwipeRefresh mSwipeRefresh;
    @Bind(R.id.work_hot_ListView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_empty)
    TextView tv_empty;
    ProductListAdapter mAdapter;
    /**
     * Starts at 1 and grows by one after each load-more request. renderPageByData uses it only to
     * tell whether an empty result belongs to the first page.
     */
    int mPageNum = 1;

    MyProductPresenter mPresenter;

    /**
     * Read from the "userId" argument, and stays 0 when there are no arguments.
     */
    long userId;

    /**
     * The id is boxed by putSerializable. getLong in onCreateView still reads it under the same
     * key.
     */
    public static ProductionFragment newInstance(long bean) {
        ProductionFragment mWorkHotListFragment = new ProductionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("userId", bean);
        mWorkHotListFragment.setArguments(bundle);
        return mWorkHotListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.work_hot_list_frag, null);
        ButterKnife.bind(this, view);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            userId = bundle.getLong("userId");
        }
        // The cast throws ClassCastException if any other activity hosts the fragment.
        PersonalHomePageActivity homePageActivity = (PersonalHomePageActivity) getActivity();
        mPresenter = homePageActivity.getPresenter();
        mPresenter.setNewsView(this);
        requestData(false);
        initView();
        return view;
    }

    private void initView() {
        mSwipeRefresh.setOnRefreshListener(this);

        // Two vertical columns. With GAP_HANDLING_NONE the layout does not reassign spans on its
        // own, so the scroll listener below invalidates them.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //解决顶部空隙问题
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当RecyclerView滚动状态发生变化的时候，防止头部有空隙或高度不一
                layoutManager.invalidateSpanAssignments();
            }
        });
        mAdapter = new ProductListAdapter(getActivity(), new ArrayList<NewsFragBean>(), this);
        mAdapter.setUserId(userId);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListeners<NewsFragBean>() {

            @Override
            public void onItemClick(ViewHolder holder, NewsFragBean data, int position) {
            }
        });
        mAdapter.setLoadingView(R.layout.loadmore_default_footer);
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
                // Requests with isLoadMore true. mPageNum rises after the request is issued, so it
                // counts requested extra pages.
                requestData(true);
                mPageNum++;
            }
        });

    }


    private void requestData(boolean isLoadMore) {
        mPresenter.getDynaimcList(isLoadMore, userId);

    }


    @Override
    public void showRefreshBar() {
        // Stops the swipe spinner and shows the loading dialog instead, so only one indicator is
        // visible.
        mSwipeRefresh.setRefreshing(false);
        String msg = "";
        showLoadingDialog(msg);
    }

    @Override
    public void stopRefreshBar() {
        mSwipeRefresh.setRefreshing(false);
        hiddenLoadingDialog();
    }

    @Override
    public void renderPageByWorkData(List<HomeWorkUserCenter> listDatawork, boolean isLoadMore) {

    }

    @Override
    public void renderPageByData(boolean isLoadMore, List<NewsFragBean> listData) {
        // The empty state applies only on page 1. When mPageNum is 1 and zero items arrive, the
        // list is hidden and the hint is shown. Any other combination shows the list.
        if (mPageNum == 1 && listData.size() == 0) {
            mSwipeRefresh.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
            tv_empty.setText("快来发布你的作品吧～");
        } else {
            mSwipeRefresh.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        }
        if (isLoadMore) {
            // An empty load-more result switches the footer to the end view instead of adding
            // data.
            if (listData.size() == 0) {
                mAdapter.setLoadEndView(R.layout.loadmore_end_footer);
            } else {
                mAdapter.setLoadMoreData(listData);
            }
        } else {
            mAdapter.setNewData(listData);

        }


        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void praiseActionSuccess(boolean isPraised, int position) {

    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void onRefresh() {
        requestData(false);
    }

    @Override
    public void sendPraise(long id, int position) {
        // Praise is sent only when checkUserLogin returns true.
        if (checkUserLogin()) {
            mPresenter.sendDynamicPraise(id);
        }
    }
}
