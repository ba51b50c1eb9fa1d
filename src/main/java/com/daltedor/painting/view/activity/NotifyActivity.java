/*
 * Shows a list of messages of the type passed in the intent and opens a card page when an item is
 * long-pressed. onCreate binds views and sets up the status bar, then injects UserInfoPresenter
 * and starts the message request. It then hooks up the settings row and sets a vertical layout
 * manager. The presenter delivers results to getMessageDetailBeanData, which builds the adapter.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.MessageDetailBean;
import com.daltedor.painting.internal.components.DaggerUserInfoComponent;
import com.daltedor.painting.presenter.UserInfoPresenter;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.MeaasgeDetailView;
import com.daltedor.painting.view.adapter.NotifyAdapter;
import com.yanzhenjie.statusview.StatusView;

import java.util.List;

import javax.inject.Inject;

public class NotifyActivity extends BaseActivity implements View.OnClickListener, MeaasgeDetailView,NotifyAdapter.OnItemLongClickListener {
    @Bind(R.id.id_message_recyclerView)
    RecyclerView mRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    @Inject
    UserInfoPresenter mPresenter;
    @Bind(R.id.status_view)
    StatusView status_view;
    @Bind(R.id.ll_setting)
    LinearLayout ll_setting;
    private List<MessageDetailBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
        ButterKnife.bind(this);
        setupTopBar();
        // setupTopBar only touches the bound status view, so it can run before injection.
        initializeInjector();
        setListeners();
        initData();
    }

    @Override
    protected void setupTopBar() {
        setCommStatus(status_view,this);
    }

    @Override
    protected void setupViews() {

    }

    //数据初始化
    private void initializeInjector() {
        DaggerUserInfoComponent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule())
                .build().inject(this);
        // Reads the message type from the long extra "id", defaulting to 0 when absent. The
        // request is issued, then this activity is set as the presenter's detail view.
        long messageType = getIntent().getLongExtra("id", 0);
        mPresenter.getMessageList(messageType, 0);
        mPresenter.setMessageDetailView(this);
    }

    @Override
    protected void initData() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void setListeners() {
        // The settings row acts as the back control: tapping it finishes the activity.
        ll_setting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_setting:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void getMessageDetailBeanData(List<MessageDetailBean> list) {
        // Keeps the list so onLongItemClick can look up entries by position. Each delivery builds
        // a new adapter that replaces the old one.
        this.list=list;
        NotifyAdapter notifyAdapter = new NotifyAdapter(this, list);
        notifyAdapter.setOnItemLongClickListener(this);
        mRecyclerView.setAdapter(notifyAdapter);

    }

    @Override
    public void onLongItemClick(int position) {
        // Opens MyCardActivity with the entityId of the long-pressed message; position indexes the
        // list delivered last.
        QuickOpenActUtil.openNexCardPage(this,MyCardActivity.class, list.get(position).entityId);
    }
    //当点击系统消息头像
    @Override
    public void goUserHome(int position) {

    }
}
