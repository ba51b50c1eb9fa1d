/*
 * Lists live rooms in a vertical RecyclerView inside a refreshable layout. onCreate injects the
 * TurtorialPresenter; onCreateView binds the views, pads the title bar, requests the live course
 * list, sets the layout manager and installs the refresh handlers. The presenter answers through
 * the LiveRoomView callbacks: getLivewRoomDatabean builds a new adapter over the received list,
 * and showBar and hideBar show and hide a loading dialog. A long press opens the login screen when
 * the stored user id is 0, and otherwise the detail screen of the pressed room.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.LiveRoomListBean;
import com.daltedor.painting.bean.UseBean;
import com.daltedor.painting.internal.components.HomeFragComponent;
import com.daltedor.painting.presenter.TurtorialPresenter;
import com.daltedor.painting.view.LiveRoomView;
import com.daltedor.painting.view.activity.LiveRoomDetailActivity;
import com.daltedor.painting.view.activity.LoginActivity;
import com.daltedor.painting.view.adapter.DirectBroadCastAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * 直播间
 */
public class DirectBroadcastFragment extends BaseFragment implements DirectBroadCastAdapter.OnItemLongClickListener,LiveRoomView {
    @Bind(R.id.id_recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.title_layout)
    RelativeLayout title_layout;
    @Bind(R.id.classify_detail_swipe)
    TwinklingRefreshLayout classify_detail_swipe;

    @Inject
    TurtorialPresenter turtorialPresenter;
    private Context mContext;
    private View view;
    /**
     * Kept so onLongItemClick can turn an adapter position into a room id; it is null until the
     * first list arrives.
     */
    private  List<LiveRoomListBean> list;
    private  DirectBroadCastAdapter directBroadCastAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getComponent(HomeFragComponent.class).inject(this);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_direct_broadcast, null);
        ButterKnife.bind(this, view);
        initToolbar();
        initData();
        onRefreshOrLoad();
        return view;
    }

    private void initToolbar() {
        // The title bar is padded at the top by marginTopValue so its content sits below that
        // offset.
        int statusBarHeight1 = marginTopValue();
        title_layout.setPadding(0, statusBarHeight1, 0, 0);
        turtorialPresenter.getLiveCourseList();//直播课
        turtorialPresenter.setLiveRoomView(this);
    }

    private void initData() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

    }
    private void onRefreshOrLoad() {

        classify_detail_swipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // After a 2000 ms delay the list is requested again, and the refresh indicator is
                // ended right after the request is made, not when the data arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        turtorialPresenter.getLiveCourseList();//直播课
                        refreshLayout.finishRefreshing();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load more requests nothing; it only ends the indicator after 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });
    }
    /*直播间*/
    @Override
    public void onLongItemClick(int position) {
        // A user id of 0 counts as not logged in and sends the user to LoginActivity.
        if(AppApplication.getInstance().getUserInfo().userId==0){
            Intent intent =new Intent(mContext,LoginActivity.class);
            startActivity(intent);
        }else {
            Intent intent=new Intent(mContext,LiveRoomDetailActivity.class);
            // The same list was given to the adapter, so the adapter position indexes it directly.
            long  id=  list.get(position).id;
            // The room id is sent wrapped in a UseBean under the "id" extra rather than as a bare
            // long.
            UseBean classFixBean=  new UseBean();
            classFixBean.id=id;
            intent.putExtra("id",classFixBean);
            startActivity(intent);
        }
    }

    @Override
    public void goUserHome(int position) {

    }

    /* 直播间列表数据*/
    @Override
    public void getLivewRoomDatabean(List<LiveRoomListBean> data) {
        // Each delivery replaces the stored list and builds a new adapter, so the RecyclerView
        // shows only the latest data.
        list=data;
        directBroadCastAdapter = new DirectBroadCastAdapter(mContext, data);
        directBroadCastAdapter.setOnItemLongClickListener(this);
        mRecyclerView.setAdapter(directBroadCastAdapter);
    }

    @Override
    public void showBar() {
        showLoadingDialog("");
    }

    @Override
    public void hideBar() {
        hiddenLoadingDialog();
    }
}
