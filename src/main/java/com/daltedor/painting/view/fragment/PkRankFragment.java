/*
 * Shows a paged rank list with pull-to-refresh, load-more, voting and sharing, driven by
 * CourseDetailPresenter, which answers through the RankListView callbacks. The first load waits
 * until the fragment is both visible and has its view; setUserVisibleHint checks this and onStart
 * runs the check again. The refresh and load-more handlers set isLoadMore before calling the
 * presenter, and getRankListData reads that flag to choose between setList and clearList.
 * borderId, taken from the first item of each non-empty result, is the cursor for load-more.
 * shareType carries the chosen share target from the menu click to the presenter's
 * getPankShareData callback.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.PublishCourseBean;
import com.daltedor.painting.bean.RankListBean;
import com.daltedor.painting.internal.components.CourseDetailComponent;
import com.daltedor.painting.manager.ShareThridManager;
import com.daltedor.painting.presenter.CourseDetailPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.view.RankListView;
import com.daltedor.painting.view.adapter.PkRankAdapter;
import com.daltedor.painting.view.component.bottomDialog.BottomDialog;
import com.daltedor.painting.view.component.bottomDialog.Item;
import com.daltedor.painting.view.component.bottomDialog.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class PkRankFragment extends BaseFragment implements RankListView, PkRankAdapter.OnItemLongClickListener {
    /**
     * Inflated once and then reused, so later onCreateView calls return the same tree without
     * binding again.
     */
    private View view;
    private Context mContext;
    @Inject
    CourseDetailPresenter courseDetailPresenter;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.classify_detail_swipe)
    TwinklingRefreshLayout swipeRefreshLayout;
    private PkRankAdapter pkRankAdapter;
    /**
     * Read from the "position" argument. A value of 0 requests the list with the second presenter
     * flag false, and any other value requests it with that flag true.
     */
    private int position;
    /**
     * Load-more cursor copied from item 0 of the last non-empty result. It stays 0 until data
     * arrives, so an early load-more requests from 0.
     */
    private long borderId;
    /**
     * Set once the view is inflated and bound. It keeps initData from running against views that
     * do not exist yet.
     */
    private boolean isFlag;
    /**
     * Set to 1 by the friend item and 2 by the circle item. It starts at 0, and any value other
     * than 1 takes the moments branch in getPankShareData.
     */
    private int shareType;
    /**
     * Tells getRankListData whether the pending result came from a load-more request.
     */
    private boolean isLoadMore;

    /**
     * Stores the bean under "lid". initData reads only a "position" entry, so a list request is
     * made only when the arguments also carry one.
     */
    public static PkRankFragment newInstance(PublishCourseBean publishCourseBean) {
        PkRankFragment circleFragment = new PkRankFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("lid", publishCourseBean);
        circleFragment.setArguments(bundle);
        return circleFragment;
    }

    /**
     * Loads at most once. It needs visibility, an inflated view (isFlag) and no adapter yet, and
     * initData creates the adapter, so later visibility changes skip it. If the hint arrives
     * before onCreateView, nothing happens here and onStart repeats the check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && isFlag && pkRankAdapter == null) {
            initData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // Injection must come before the next line, otherwise courseDetailPresenter is still null
        // when the fragment registers as the presenter's view.
        getComponent(CourseDetailComponent.class).inject(this);
        courseDetailPresenter.GetRanListView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            // Inflated with no parent, so the XML root's layout params are not resolved against
            // container.
            view = inflater.inflate(R.layout.dialog_pk_layout, null);
            ButterKnife.bind(this, view);
            isFlag = true;
        }
        return view;
    }

    /**
     * Creates the adapter with no list and attaches it, with this fragment as long-click listener.
     * It then issues the first request from border 0 with the third flag false, sets a vertical
     * layout manager and installs the refresh handlers. Because isLoadMore is still false, the
     * first result goes through clearList.
     */
    private void initData() {
        pkRankAdapter = new PkRankAdapter(mContext, null);
        pkRankAdapter.setOnItemLongClickListener(this);
        mRecyclerView.setAdapter(pkRankAdapter);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.getSerializable("position") != null) {
                position = (int) arguments.getSerializable("position");
                if (position == 0) {
                    courseDetailPresenter.getRankListData(0, false, false);
                } else {
                    courseDetailPresenter.getRankListData(0, true, false);
                }
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        reRfeshLayout();
    }

    private void reRfeshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                                                    @Override
                                                    public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                                                        // Each handler waits 2000 ms on a Handler for the
                                                        // current looper before requesting. finishRefreshing
                                                        // runs right after the request is issued, not when
                                                        // getRankListData later delivers data.
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Cleared so the result goes to clearList. A refresh
                                                                // always restarts from border 0.
                                                                isLoadMore = false;
                                                                if (position == 0) {
                                                                    courseDetailPresenter.getRankListData(0, false, false);
                                                                } else {
                                                                    courseDetailPresenter.getRankListData(0, true, false);
                                                                }
                                                                refreshLayout.finishRefreshing();
                                                            }
                                                        }, 2000);
                                                    }

                                                    @Override
                                                    public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Set before the request so the result goes to
                                                                // setList. The call passes the stored borderId as
                                                                // the cursor, with the third flag true.
                                                                isLoadMore = true;
                                                                if (position == 0) {
                                                                    courseDetailPresenter.getRankListData(borderId, false, true);
                                                                } else {
                                                                    courseDetailPresenter.getRankListData(borderId, true, true);
                                                                }
                                                                refreshLayout.finishLoadmore();
                                                            }
                                                        }, 2000);
                                                    }
                                                }
        );
    }

    /**
     * Opens a bottom menu where each share item records its target in shareType and asks the
     * presenter for share content, which comes back through getPankShareData. Clicks on any other
     * item id do nothing.
     */
    public void showShare() {
        new BottomDialog(mContext).title("分享到").layout(1).orientation(1).inflateMenu(R.menu.menu_share, new OnItemClickListener() {
            @Override
            public void click(Item item) {
                switch (item.getId()) {
                    case R.id.friend:
                        //分享到微信好友
                        shareType = 1;
                        courseDetailPresenter.pkDescriptionShare(1, "");
                        break;
                    case R.id.circle:
                        //分享到微信朋友圈
                        shareType = 2;
                        courseDetailPresenter.pkDescriptionShare(1, "");
                        break;
                }
            }
        }).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-applies the current hint, so a fragment that became visible before its view existed
        // still gets its first load once started.
        setUserVisibleHint(getUserVisibleHint());

    }

    @Override
    public void getRankListData(List<RankListBean> rankListBeanList) {
        // Reads item 0 only when the list has one; an empty result keeps the previous borderId.
        if (!rankListBeanList.isEmpty()) {
            borderId = rankListBeanList.get(0).borderId;
        }
        // The flag is reset after setList, so a later result that arrives without a new load-more
        // request goes through clearList.
        if (isLoadMore) {
            pkRankAdapter.setList(rankListBeanList);
            isLoadMore = false;
        } else {
            pkRankAdapter.clearList(rankListBeanList);
        }
    }

    @Override
    public void showProgressBar() {
        showLoadingDialog("");
    }

    @Override
    public void hideProgressBar() {
        hiddenLoadingDialog();

    }

    @Override
    public void getPankShareData(ShareModel shareModel) {
        String content = shareModel.content;
        showToast("正在分享...");
        if (shareType == 1) {
            ShareThridManager.getInstance().wechatShare(shareModel);
        } else {
            ShareThridManager.getInstance().WechatMomentsShare(shareModel);
        }
    }

    @Override
    public void onLeftPriseImage(long tourId) {
        courseDetailPresenter.getRankPkVote(tourId);
    }

    @Override
    public void onRightPriseImage(long tourId) {
        courseDetailPresenter.getRankPkVote(tourId);
    }
}
