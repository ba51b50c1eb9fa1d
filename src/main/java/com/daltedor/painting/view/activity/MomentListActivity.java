/*
 * Shows one user's moments as a paged list with pull-to-refresh, load-more and delete. onCreate
 * reads showName and userId from the intent extras, injects the presenter, sets the title, wires
 * the adapter and listeners, and requests page 1. The presenter delivers each page through
 * renderPageByListData, and a first page resets deletedCount. onLoadMore adds deletedCount to the
 * adapter count to pick the next page. A delete goes through the presenter, and
 * deleteMomentSuccess then removes the row and increments the count.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.internal.components.DaggerProductionDetailComponent;
import com.daltedor.painting.presenter.MomentListPresenter;
import com.daltedor.painting.view.MomentListView;
import com.daltedor.painting.view.adapter.MomentListAdapter;
import com.daltedor.painting.view.component.AutoLoadListView;
import com.daltedor.painting.view.component.NoConflictSwipeRefresh;

import java.util.List;

import javax.inject.Inject;

public class MomentListActivity extends BaseActivity implements MomentListView, SwipeRefreshLayout.OnRefreshListener,
        AutoLoadListView.IonLoadMore, AdapterView.OnItemClickListener, MomentListAdapter.IGridViewListener {

    /**
     * Created on the main thread with the activity, so its delayed runnables touch the refresh
     * view on the UI thread.
     */
    private Handler handler = new Handler();
    MomentListAdapter mAdapter = null;
    @Bind(R.id.mom_list_swipe)
    NoConflictSwipeRefresh swipeRefreshLayout;
    @Bind(R.id.momListView)
    AutoLoadListView autoLoadListView;
    @Inject
    MomentListPresenter mPresenter;
    @Bind(R.id.tv_title)
    TextView titleText;
    /**
     * Comes from the "userId" extra; Bundle.getLong gives 0 when the key is absent, and initData
     * then skips the first load.
     */
    long userId;
    String showName;
    // Moments deleted since the last first-page load; counted when choosing the next page.
    private int deletedCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moments_list_activity);
        ButterKnife.bind(this);
        // Must precede initData, which calls mPresenter.
        initializeInjector();
        setTranslucentStatus(true);
        showName = this.getIntent().getExtras().getString("showName");
        userId = this.getIntent().getExtras().getLong("userId");
        setupTopBar();
        setupViews();
        initData();
        setListeners();
    }

    private void initializeInjector() {
        DaggerProductionDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.status_color);
        // Uses the own-moments title when the shown user is the logged-in user, otherwise prefixes
        // showName.
        if (userId == AppApplication.getInstance().getUserInfo().userId) {
            titleText.setText("我的动态");
        } else {
            titleText.setText(showName + "的动态");
        }
    }

    @Override
    protected void setupViews() {
        mAdapter = new MomentListAdapter(this, this);
        swipeRefreshLayout.setOnRefreshListener(this);
        autoLoadListView.setAdapter(mAdapter);
        autoLoadListView.setOnLoadMoreListener(this);
        autoLoadListView.setNoJoinPageCount(0);
        // The page size of 10 matches the divisor in onLoadMore, so both must change together.
        autoLoadListView.setPageSize(10);
        autoLoadListView.setOnItemClickListener(this);

    }

    @Override
    protected void initData() {
        mPresenter.setMomentListView(this);
        // With userId 0, no request is made and the spinner is not shown.
        if (userId != 0) {
            mPresenter.getMomentListData(1, false, userId);
            showRefreshBar();
        }
    }

    @Override
    protected void setListeners() {

    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void showRefreshBar() {
        // Posted to the view's queue so setRefreshing runs after the view is attached and laid
        // out.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    @Override
    public void stopRefreshBar() {
        // Hides the spinner after a 1000 ms delay rather than at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void deleteMomentSuccess(int position) {
        mAdapter.deletItem(position);
        // Keeps the page math aligned after deletes. With 20 loaded and 1 deleted, the count is
        // 19: (19 + 1) / 10 + 1 = 3, while 19 / 10 + 1 would re-request page 2.
        deletedCount++;
    }

    @Override
    public void deleteMomentFiail(String msg) {

    }

    @Override
    public void renderPageByListData(List<NewsFragBean> momentList, boolean isLoadMore) {

        // A first-page load, from onRefresh or initData, makes the adapter's count match the
        // server again, so earlier deletes no longer shift pages.
        if (!isLoadMore) {
            deletedCount = 0;
        }
        mAdapter.setData(momentList, isLoadMore);
    }

    @Override
    public void onRefresh() {
        mPresenter.getMomentListData(1, false, userId);
    }

    @Override
    public void onLoadMore() {
        // With an empty adapter no load-more request is sent; only a refresh can fill it.
        if (mAdapter.getCount() > 0) {
            // Next page number from the item count plus deleted items, e.g. 20 items / 10 + 1 = page 3.
            // A short last page, such as 25 items, gives page 3 again.
            mPresenter.getMomentListData((mAdapter.getCount() + deletedCount) / 10 + 1, true, userId);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, NewsDetailActivity.class);
        // The clicked moment object itself is passed to the detail screen as the "bean" extra.
        intent.putExtra("bean", mAdapter.getItem(position));
        startActivity(intent);
    }

    @Override
    public void onCommentIconClicked(long id, int position) {

    }

    @Override
    public void onPraiseIconClicked(long id, int position) {

    }

    @Override
    public void onShareIconClicked(long id, int position) {

    }

    @Override
    public void onDeleteIconClicked(long id, int position) {
        // The row position travels with the request so deleteMomentSuccess can remove that same
        // row.
        mPresenter.deleteMoment((int) id, position);
    }

    @Override
    public void onImageGridClicked(List<String> images) {

    }
}
