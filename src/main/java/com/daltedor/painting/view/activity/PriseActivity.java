/*
 * Lists praise messages in a vertical RecyclerView. onCreate binds the views and styles the status
 * bar. It then injects UserInfoPresenter, registers this activity as its message-detail view and
 * requests the messages for the type passed in the "id" extra. initData then gives the
 * RecyclerView a vertical LinearLayoutManager. When the presenter delivers data,
 * getMessageDetailBeanData builds a new PriseAdapter over the list and installs it.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.MessageDetailBean;
import com.daltedor.painting.internal.components.DaggerUserInfoComponent;
import com.daltedor.painting.presenter.UserInfoPresenter;
import com.daltedor.painting.view.MeaasgeDetailView;
import com.daltedor.painting.view.adapter.PriseAdapter;
import com.yanzhenjie.statusview.StatusView;

import java.util.List;

import javax.inject.Inject;

/**
 * 点赞
 */
public class PriseActivity extends BaseActivity implements MeaasgeDetailView {
    @Bind(R.id.id_message_recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.status_view)
    StatusView status_view;


    @Inject
    UserInfoPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prise);
        ButterKnife.bind(this);

        setupTopBar();
        initializeInjector();
        initData();
    }

    private void initializeInjector() {
        DaggerUserInfoComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        mPresenter.setMessageDetailView(this);

        // The "id" extra is read as the message type; a missing extra gives 0.
        long messageType = getIntent().getLongExtra("id",0);
        mPresenter.getMessageList(messageType,0);

    }

    @Override
    protected void setupTopBar() {
        // Uses status_view, so it has to follow ButterKnife.bind.
        setCommStatus(status_view,this);
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void getMessageDetailBeanData(List<MessageDetailBean> messageDetailBeens) {
        messageDetailBeens.size();
        // Each delivery creates a fresh adapter and replaces the previous one instead of updating
        // it.
        PriseAdapter messageAdapter = new PriseAdapter(this, messageDetailBeens);
        mRecyclerView.setAdapter(messageAdapter);
    }
}
