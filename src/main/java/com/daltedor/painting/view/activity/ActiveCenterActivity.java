/*
 * Lists event notices in a vertical RecyclerView and opens a detail screen for the item the user
 * long-presses. onCreate binds the views, injects the presenter and asks it for the list, then
 * sets the layout manager. The list arrives through getMessageNotifyData, which stores it and
 * installs a new adapter. onLongItemClick reads ids from that stored list.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.MessageNotifyBean;
import com.daltedor.painting.internal.components.DaggerUserInfoComponent;
import com.daltedor.painting.presenter.UserInfoPresenter;
import com.daltedor.painting.view.MessageNotifyView;
import com.daltedor.painting.view.adapter.ActiveCenterAdapter;
import com.yanzhenjie.statusview.StatusView;

import java.util.List;

import javax.inject.Inject;

public class ActiveCenterActivity extends BaseActivity implements MessageNotifyView,ActiveCenterAdapter.OnItemLongClickListener{

    @Inject
    UserInfoPresenter mPresenter;

    @Bind(R.id.id_message_recyclerView)
    RecyclerView mRecyclerView;

    private LinearLayoutManager layoutManager;
    /**
     * Holds the most recently delivered list. It is null until getMessageNotifyData runs, and
     * long-press positions index into it.
     */
    private List<MessageNotifyBean> messageNotifyBeanList;

    @Bind(R.id.status_view)
    StatusView status_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_center);
        ButterKnife.bind(this);
        initializeInjector();
        setupTopBar();
        initData();
    }

    @Override
    protected void setupTopBar() {
        setCommStatus(status_view,this);
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void initData() {
        layoutManager = new LinearLayoutManager(this);
        //设置竖直方向
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }


    /**
     * Builds the Dagger component from the application component and the activity module, and
     * injects mPresenter. It then starts the list request and registers this activity as the view
     * that receives the result.
     */
    private void initializeInjector() {

        //初始化dagger
        DaggerUserInfoComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);

        mPresenter.activityList();
        mPresenter.setNotifyMessageView(this);
    }


    @Override
    protected void setListeners() {

    }

    @Override
    public void getMessageNotifyData(List<MessageNotifyBean> messageNotifyBeanList) {
        this.messageNotifyBeanList = messageNotifyBeanList;

        // Each delivery replaces the whole adapter and registers this activity again as its
        // long-click listener.
        ActiveCenterAdapter activeCenterAdapter = new ActiveCenterAdapter(this,messageNotifyBeanList);
        mRecyclerView.setAdapter(activeCenterAdapter);
        activeCenterAdapter.setOnItemLongClickListener(this);
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onLongItemClick(int postion) {

        // Position 0 opens ActiveRuleActivity and every other position opens
        // PkDescriptionActivity. Both pass the item's id as the "id" extra, so long-pressing row 2
        // sends messageNotifyBeanList.get(2).id.
        if(postion == 0){
            Intent intent = new Intent(ActiveCenterActivity.this,ActiveRuleActivity.class);
            intent.putExtra("id",messageNotifyBeanList.get(postion).id);
            startActivity(intent);
        }else {
            Intent intent = new Intent(ActiveCenterActivity.this,PkDescriptionActivity.class);
            intent.putExtra("id",messageNotifyBeanList.get(postion).id);
            startActivity(intent);
        }

    }

    @Override
    public void goUserHome(int postion) {

    }
}
