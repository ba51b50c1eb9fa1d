/*
 * Lists homework entries in a paging list with pull-to-refresh, fed by an injected presenter and
 * backed by a disk cache. onCreate injects the presenter and opens the cache. onCreateView binds
 * the views and wires the adapter and listeners. It then passes any cached text to the presenter
 * to render, and only after that asks for the first page. Results arrive through
 * renderHomeWorkFragView. saveNetWorkDataForCache stores a string under the same key that
 * getDiskCacheData reads. Tapping a row opens WorkDetailActivity with that row's bean.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.ACache;
import com.daltedor.painting.bean.HomeWorkBean;
import com.daltedor.painting.internal.components.HomeFragComponent;
import com.daltedor.painting.presenter.HomeWorkFragPresenter;
import com.daltedor.painting.view.HomeWorkFragView;
import com.daltedor.painting.view.activity.PublishActivity;
import com.daltedor.painting.view.activity.WorkDetailActivity;
import com.daltedor.painting.view.adapter.HomeWorkFragAdapter;
import com.daltedor.painting.view.component.AutoLoadListView;

import java.util.List;

import javax.inject.Inject;

public class HomeWorkFragment extends BaseFragment implements HomeWorkFragView, SwipeRefreshLayout.OnRefreshListener,AutoLoadListView.IonLoadMore,AdapterView.OnItemClickListener {
    @Bind(R.id.homeWorkListView)
    AutoLoadListView homeWorkListView;
    @Bind(R.id.homeWorkSwipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    private Handler handler = new Handler();
    @Inject
    HomeWorkFragPresenter homeWorkFragPresenter;
    ACache aCache=null;
    HomeWorkFragAdapter homeWorkFragAdapter=null;
    private Context mContext;

    public static HomeWorkFragment newInstance(Bundle bundle) {
        HomeWorkFragment homeWorkFragment = new HomeWorkFragment();
        homeWorkFragment.setArguments(bundle);
        return homeWorkFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onCreateView, which calls the presenter.
        getComponent(HomeFragComponent.class).inject(this);
        mContext = getActivity();
        aCache=ACache.get(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_home_work_frag, null);
        ButterKnife.bind(this, view);
        // Setup runs first so the presenter already has this fragment as its view when the first
        // request's answer arrives.
        initFragView();
        initFragData(false);
        return view;
    }
    /**
     * 从服务器拿取作业数据.
     */
    private void initFragData(boolean isLoadMore) {
         homeWorkFragPresenter.getHomeWorkFragInfo(isLoadMore);
    }

    @Override
    public void showRefreshBar() {
        // Stops the swipe spinner before the loading dialog appears, so only one indicator shows.
        swipeRefreshLayout.setRefreshing(false);
        showLoadingDialog("");
    }

    @Override
    public void stopRefreshBar() {
        hiddenLoadingDialog();
    }

    private void initFragView() {
        swipeRefreshLayout.setOnRefreshListener(this);
        homeWorkFragAdapter=new HomeWorkFragAdapter(mContext);
        // The view is registered before the cached data is rendered below, because that rendering
        // reports back to this fragment.
        homeWorkFragPresenter.setHomeWorkFragView(this);
        homeWorkListView.setAdapter(homeWorkFragAdapter);
        homeWorkListView.setOnItemClickListener(this);
        homeWorkListView.setOnLoadMoreListener(this);
        // Cached text from an earlier fetch goes to the presenter, so the list can show something
        // before the network answers.
        homeWorkFragPresenter.renderClassifyPageViewByLocalData(getDiskCacheData());
    }


    @Override
    public void onRefresh() {
        // A refresh always asks for the first page, with isLoadMore false.
        initFragData(false);
    }

    @Override
    public void renderHomeWorkFragView(List<HomeWorkBean> list,boolean isLoadMore) {
        // The isLoadMore flag is passed straight to the adapter's setData together with the rows.
        homeWorkFragAdapter.setData(list,isLoadMore);
    }

    @Override
    public void saveNetWorkDataForCache(String str) {
        // 缓存30天
        aCache.put("homeWork_frag_data", str, 2592000);
    }

    @Override
    public String getDiskCacheData() {
        return aCache.getAsString("homeWork_frag_data");
    }

    @OnClick({})
    public void onClick(View view){
        switch (view.getId()){

            default:
                break;
        }
    }

    /**
     * 开始去发布.
     */
    private void startToPublish(){
        // With an empty adapter there is no first item to take a title and id from, so nothing is
        // started.
        if(homeWorkFragAdapter.getCount() > 0){
            Intent intent = PublishActivity.getCallingIntent(mContext,homeWorkFragAdapter.getItem(0).title,
                    homeWorkFragAdapter.getItem(0).id);
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent=new Intent(mContext, WorkDetailActivity.class);
            // The tapped row's bean goes under the extra "bean"; putExtra here needs it to be
            // Serializable or Parcelable.
            intent.putExtra("bean",homeWorkFragAdapter.getItem(position));
            startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        // Asks the presenter for the next page, with isLoadMore true.
        initFragData(true);
    }
}
