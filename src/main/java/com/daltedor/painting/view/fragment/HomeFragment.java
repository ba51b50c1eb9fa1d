/*
 * Shows a two-column staggered grid of news items fetched through an injected presenter, with
 * pull-to-refresh, load-more paging and a search entry. onCreate injects the presenter and opens
 * the disk cache. onCreateView binds the views, wires the adapter, layout manager and listeners,
 * and registers the fragment as the presenter's view. Every onResume runs onRefresh, which asks
 * for the first page, while load-more callbacks ask for the next one. The presenter answers
 * through renderPageByData, which either replaces or appends the rows and shows the end footer
 * when no further rows are expected.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.ACache;
import com.daltedor.painting.bean.DynamicRelatedBean;
import com.daltedor.painting.bean.HomeWorkUserCenter;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.internal.components.HomeFragComponent;
import com.daltedor.painting.presenter.NewsFragPresenter;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.view.HomeNewsView;
import com.daltedor.painting.view.MainHomePage;
import com.daltedor.painting.view.activity.SearchActivity;
import com.daltedor.painting.view.adapter.HomeNewsListAdapter;
import com.daltedor.painting.view.adapter.baseadapter.OnItemClickListeners;
import com.daltedor.painting.view.adapter.baseadapter.OnLoadMoreListener;
import com.daltedor.painting.view.adapter.baseadapter.ViewHolder;
import com.daltedor.painting.view.component.AutoLoadListView;
import com.daltedor.painting.view.component.NoConflictSwipeRefresh;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements HomeNewsView,HomeNewsListAdapter.IPraiseListener,SwipeRefreshLayout.OnRefreshListener,AutoLoadListView.IonLoadMore {
    public static HomeFragment homeFragment;
    @Bind(R.id.recyclerview_product_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.my_product_swipe)
    NoConflictSwipeRefresh mSwipeRefreshLayout;
    @Inject
    NewsFragPresenter mPresenter;
    ACache aCache=null;
    HomeNewsListAdapter newsListAdapter=null;
    private Context mContext;
    private Integer borderId;
    private View footView;
    boolean flag;

    /**
     * The bundle is attached as the fragment's arguments, so the framework can hand it back if it
     * recreates the fragment.
     */
    public static HomeFragment newInstance(Bundle bundle) {
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView, because the view setup calls methods on
        // mPresenter.
        getComponent(HomeFragComponent.class).inject(this);
        mContext = getActivity();
        // The cache needs the activity context obtained on the line above.
        aCache=ACache.get(mContext);
    }

    /**
     * 初始化页面.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_home_frag, null);
        // Binding has to come before initFragView, which uses titleLayout, search_bar,
        // mRecyclerView and mSwipeRefreshLayout.
        ButterKnife.bind(this, view);
        initFragView(view);
        return view;
    }

    /**
     * 从服务器拿取数据并且更新到页面.
     */
    private void initHomePageData(boolean ref, long userId) {
        aCache.getAsString("home_frag_data");
          // ref is true for a follow-on page and false for a fresh first page; every caller in
          // this class passes 0 as userId.
          mPresenter.fetchDataFromServer(ref,userId);
    }

    private void showSearch(int bordId) {
        // Sets a plain listener that opens SearchActivity with the extra "bordId" set to 0. It
        // replaces whatever listener the search bar held before.
        search_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, SearchActivity.class);
                intent.putExtra("bordId",0);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.search_bar)
    public void onClick(View view){
        showSearch(0);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showToast(String message) {
        CustomToast.showToast(mContext,message,Toast.LENGTH_SHORT);
    }

    @Override
    public void showRefreshBar() {
        // Stops the swipe spinner before the loading dialog appears, so only one progress
        // indicator shows.
        mSwipeRefreshLayout.setRefreshing(false);
        showLoadingDialog("");
    }

    @Override
    public void stopRefreshBar() {
        hiddenLoadingDialog();
    }

    @Bind(R.id.title_layout)
    RelativeLayout titleLayout;

    @Bind(R.id.search_bar)
    RelativeLayout search_bar;

    private void initFragView(View view) {
        int marginTop = marginTopValue();
        titleLayout.setPadding(0,marginTop,0,0);
        showSearch(0);
        // The fragment must be registered before any fetch, because the presenter reports back
        // through the HomeNewsView callbacks.
        mPresenter.setHomeNewsView(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The RecyclerView's own size does not depend on its content, so item changes need not
        // trigger a full relayout.
        mRecyclerView.setHasFixedSize(true);
        // The adapter starts empty and gets rows later from renderPageByData. The fragment passed
        // in implements HomeNewsListAdapter.IPraiseListener.
        newsListAdapter = new HomeNewsListAdapter(mContext, new ArrayList<>(), this);
        // This footer is shown while a further page is loading.
        newsListAdapter.setLoadingView(R.layout.loadmore_default_footer);
        newsListAdapter.setOnItemClickListener(new OnItemClickListeners<DynamicRelatedBean>() {
            @Override
            public void onItemClick(ViewHolder holder, DynamicRelatedBean girlItemData, int position) {
            }
        });
        // The adapter's load-more callback ignores its boolean and always requests the next page.
        newsListAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean bool) {
                initHomePageData(true,0L);
            }
        });
        // The grid uses two vertical columns. With GAP_HANDLING_NONE the manager does not move
        // items on its own to fill gaps. Calling invalidateSpanAssignments on each scroll-state
        // change makes it reassign columns, so uneven columns can rebalance.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(newsListAdapter);
    }

    @Override
    public void renderPageByData(boolean isLoadMore, List<NewsFragBean> listData) {
        // The grid's rows are DynamicRelatedBean: each article is carried over by the fields both
        // beans share.
        List<DynamicRelatedBean> list = JSON.parseArray(JSON.toJSONString(listData), DynamicRelatedBean.class);
        // For example, a first page of 7 rows replaces the list and, being under 10, shows the end
        // footer at once. A load-more page of 0 rows shows the end footer and keeps the list. A
        // load-more page of 3 rows is appended.
        if (isLoadMore) {
            if (list.size() == 0) {
                newsListAdapter.setLoadEndView(R.layout.loadmore_end_footer);
            } else {
                newsListAdapter.setLoadMoreData(list);
            }
        } else {
            newsListAdapter.setNewData(list);
            // A first page of fewer than 10 rows is treated as the last one.
            if (list.size() < 10) {
                newsListAdapter.setLoadEndView(R.layout.loadmore_end_footer);
            }
        }
    }

    @Override
    public void renderPageByWorkData(List<HomeWorkUserCenter> listData, boolean b) {

    }

    /**
     * The host sets this reference; it may stay null, and changeToClassifyFragment checks for
     * that.
     */
    MainHomePage mainHomePage;

    public void setMainHomePage(MainHomePage mainHomePage) {
        this.mainHomePage = mainHomePage;
    }

    private void changeToClassifyFragment() {
        if (mainHomePage!=null)
            mainHomePage.changeToClassifyFragment();
    }


    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
        this.showRefreshBar();
        initHomePageData(false,0);
        this.hiddenLoadingDialog();
    }

    @Override
    public void onLoadMore() {
        // This is the list's load-more callback; it requests a follow-on page.
        initHomePageData(true,0);
    }

    @Override
    public void sendPraise(long id, int position) {
        // Passes the item id and its adapter position to the presenter.
        mPresenter.sendPraiseOrCancel(id,position);
    }

    @Override
    public void praiseActionSuccess(boolean b, int position) {

    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void onResume(){
        super.onResume();
        // The first page reloads each time the fragment returns to the foreground, and the initial
        // load also goes through here.
        onRefresh();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

}
