/*
 * Reads the user id from the arguments, borrows the presenter of the host
 * PersonalHomePageActivity, registers itself as that presenter's work view, and asks for the first
 * page. Answers come back through renderPageByWorkData, which switches between the empty text and
 * the grid and either replaces or appends the adapter's rows. showRefreshBar and stopRefreshBar
 * bracket a request with a loading dialog. Pull-to-refresh and deleteSuccess reload the first
 * page, and the adapter's load-more callback asks for the next one.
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
import com.daltedor.painting.presenter.MyProductPresenter;
import com.daltedor.painting.view.HomePageWorkView;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;
import com.daltedor.painting.view.adapter.WorkHotListAdapter;
import com.daltedor.painting.view.adapter.baseadapter.OnLoadMoreListener;
import com.daltedor.painting.view.component.NoConflictSwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * The "作品" page of a user's home page: the user's homework works (user/studentWorks) in a
 * two-column staggered grid with pull-to-refresh, load-more and praise.
 */
public class WorkHotListFragment extends BaseFragment implements
        HomePageWorkView, SwipeRefreshLayout.OnRefreshListener, WorkHotListAdapter.IPraiseListener {

    /**
     * Set in onCreate from getActivity(), before the view exists.
     */
    Context mContext;
    @Bind(R.id.news_frag_swipe)
    NoConflictSwipeRefresh mSwipeRefresh;
    @Bind(R.id.work_hot_ListView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_empty)
    TextView tv_empty;
    WorkHotListAdapter mAdapter;
    /**
     * 1 until a load-more is asked for, so an empty first page can be told apart.
     */
    int mPageNum = 1;

    MyProductPresenter mPresenter;

    /**
     * Stays 0 when the fragment was built without arguments, that is, not through newInstance.
     */
    long userId;

    /**
     * The id travels in the arguments bundle, so it is read back in onCreateView even after the
     * fragment is re-created.
     */
    public static WorkHotListFragment newInstance(long userId) {
        WorkHotListFragment fragment = new WorkHotListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root element's layout params are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.work_hot_list_frag, null);
        ButterKnife.bind(this, view);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            userId = bundle.getLong("userId");
        }
        // The host shares its presenter, as for ProductionFragment.
        PersonalHomePageActivity homePageActivity = (PersonalHomePageActivity) getActivity();
        // Requires the host to be a PersonalHomePageActivity, since the cast above throws
        // otherwise. setHomePageWorkView makes this fragment the receiver of the presenter's work
        // callbacks.
        mPresenter = homePageActivity.getPresenter();
        mPresenter.setHomePageWorkView(this);
        // initView must run before requestData because renderPageByWorkData uses mAdapter.
        initView();
        requestData(false);
        return view;
    }

    private void initView() {
        mSwipeRefresh.setOnRefreshListener(this);

        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from moving items on its own to close gaps; the
        // scroll listener below reassigns spans instead.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //防止头部有空隙或高度不一
                layoutManager.invalidateSpanAssignments();
            }
        });
        // Starts with an empty list; rows arrive through setNewData or setLoadMoreData.
        mAdapter = new WorkHotListAdapter(getActivity(), new ArrayList<HomeWorkUserCenter>(), this);
        mAdapter.setUserId(userId);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadingView(R.layout.loadmore_default_footer);
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
                // The request goes out first and the counter is raised afterwards; the only thing
                // ever checked is whether it still equals 1.
                requestData(true);
                mPageNum++;
            }
        });
    }

    private void requestData(boolean isLoadMore) {
        mPresenter.getStudentWorksList(userId, isLoadMore);
    }

    @Override
    public void renderPageByWorkData(List<HomeWorkUserCenter> works, boolean isLoadMore) {
        // Only an empty answer while mPageNum is 1 means there are no works at all. An empty
        // load-more page after that keeps the grid visible.
        if (mPageNum == 1 && works.size() == 0) {
            mSwipeRefresh.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
            tv_empty.setText("还没有作品哦～");
        } else {
            mSwipeRefresh.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        }
        if (isLoadMore) {
            // An empty load-more page marks the end: the footer switches to the end view and
            // nothing is appended.
            if (works.size() == 0) {
                mAdapter.setLoadEndView(R.layout.loadmore_end_footer);
            } else {
                mAdapter.setLoadMoreData(works);
            }
        } else {
            // A non-load-more answer replaces all rows, as after a refresh or a delete.
            mAdapter.setNewData(works);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRefreshBar() {
        // The swipe spinner is turned off and the loading dialog shows instead, so the two never
        // appear together.
        mSwipeRefresh.setRefreshing(false);
        showLoadingDialog("");
    }

    @Override
    public void stopRefreshBar() {
        mSwipeRefresh.setRefreshing(false);
        hiddenLoadingDialog();
    }

    /**
     * The adapter already shows the praise; nothing more to update.
     */
    @Override
    public void praiseActionSuccess(boolean cancel, int viewContainerTagPosition) {

    }

    @Override
    public void deleteSuccess() {
        // After a delete, the whole list reloads from the first page.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Reset so that an empty answer shows the empty text again.
        mPageNum = 1;
        requestData(false);
    }

    @Override
    public void sendPraise(long id, int position) {
        // Praise is sent only when checkUserLogin returns true; position is not used here.
        if (checkUserLogin()) {
            mPresenter.sendProductionPraise(id);
        }
    }
}
