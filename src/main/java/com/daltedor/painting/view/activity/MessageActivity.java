/*
 * Shows the message types as a vertical list, and a long press on a row opens the screen for that
 * type. onCreate binds the views, injects the presenter and asks it for the type list. The
 * presenter answers through getBeanData, which builds the adapter and registers this activity for
 * long presses. onLongItemClick then maps the row position to a target activity and passes that
 * row's messageType as the "id" extra.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.MessageTypeBean;
import com.daltedor.painting.internal.components.DaggerUserInfoComponent;
import com.daltedor.painting.presenter.UserInfoPresenter;
import com.daltedor.painting.view.MessageTypeView;
import com.daltedor.painting.view.adapter.MessageAdapter;
import com.yanzhenjie.statusview.StatusUtils;
import com.yanzhenjie.statusview.StatusView;

import java.util.List;

import javax.inject.Inject;

public class MessageActivity extends BaseActivity implements MessageTypeView, MessageAdapter.OnItemLongClickListener {

    @Bind(R.id.status_view)
    StatusView mStatusView;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Inject
    UserInfoPresenter mPresenter;
    private LinearLayoutManager layoutManager;
    /**
     * The list most recently handed to getBeanData; onLongItemClick reads messageType from it by
     * position.
     */
    private List<MessageTypeBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Must run before setupTopBar, which reads mStatusView.
        ButterKnife.bind(this);
        initializeInjector();
        setupTopBar();
        setListeners();
        initData();
    }

    /**
     * mPresenter is null until inject fills it, so the presenter calls below must follow the
     * build.
     */
    private void initializeInjector(){
        DaggerUserInfoComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        mPresenter.getTypeList();
        mPresenter.setMessageTypeView(this);
    }

    @Override
    protected void setupTopBar() {
        if(!StatusUtils.setStatusBarDarkFont(this, true)) {
            // 这里是处理不支持着色的机型, 这里我们仅仅改变状态栏的颜色.
            mStatusView.setBackgroundColor(Color.BLACK);
        }

        StatusUtils.setFullToStatusBar(this);
        StatusUtils.setFullToNavigationBar(this);
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void initData() {
        // RecyclerView lays out no rows until it has a layout manager; this one stacks rows
        // vertically.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void showBar() {

    }

    @Override
    public void hideBar() {

    }

    @Override
    public void getBeanData(List<MessageTypeBean> list) {
        // Every call replaces the stored list and the adapter, so the newest data set drives both
        // the rows and the long-press lookup.
        this.list = list;
        MessageAdapter messageAdapter = new MessageAdapter(this,list);
        messageAdapter.setOnItemLongClickListener(this);
        mRecyclerView.setAdapter(messageAdapter);
    }

    @Override
    public void onLongItemClick(int position) {
        // Position 0 opens CommentActivity, 1 PriseActivity, 2 NotifyActivity, and any other
        // position ActiveCenterActivity. For example, position 5 goes to the last branch.
        if(position == 0){
            //评论列表
            Intent intent = new Intent(MessageActivity.this,CommentActivity.class);
            intent.putExtra("id",list.get(position).messageType);
            startActivity(intent);
        }else if(position == 1){
            //点赞
            Intent intent = new Intent(MessageActivity.this,PriseActivity.class);
            intent.putExtra("id",list.get(position).messageType);
            startActivity(intent);
        }else if(position == 2){
            //通知
            Intent intent = new Intent(MessageActivity.this,NotifyActivity.class);
            intent.putExtra("id",list.get(position).messageType);
            startActivity(intent);
        }else {
            //活动
            Intent intent = new Intent(MessageActivity.this,ActiveCenterActivity.class);
            intent.putExtra("id",list.get(position).messageType);
            startActivity(intent);
        }
    }
}
