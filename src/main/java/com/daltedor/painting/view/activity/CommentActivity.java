/*
 * Shows the message list of the user whose id comes in the "id" extra. The injected presenter
 * loads the list and hands it to getMessageDetailBeanData, which builds the adapter. A long press
 * opens a painting or production detail screen, and goUserHome opens the author's home page.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.daltedor.painting.view.MeaasgeDetailView;
import com.daltedor.painting.view.adapter.CommentAdapter;
import com.yanzhenjie.statusview.StatusUtils;
import com.yanzhenjie.statusview.StatusView;

import java.util.List;

import javax.inject.Inject;

public class CommentActivity extends BaseActivity implements MeaasgeDetailView, CommentAdapter.OnItemLongClickListener {
    @Inject
    UserInfoPresenter mPresenter;
    @Bind(R.id.id_message_recyclerView)
    RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private CommentAdapter messageAdapter;

    @Bind(R.id.ll_setting)
    LinearLayout ll_setting;
    List<MessageDetailBean> list;

    @Bind(R.id.status_view)
    StatusView mStatusView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        // Runs after binding because it uses mStatusView and ll_setting.
        setupTopBar();
        initializeInjector();
        initData();
    }

    private void initializeInjector() {
        DaggerUserInfoComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);

        // The view is set on the presenter before the request, so the result has somewhere to go.
        mPresenter.setMessageDetailView(this);
        // A missing extra gives uid 0, and that is what gets requested.
        long uid = getIntent().getLongExtra("id",0);
        mPresenter.getMessageList(uid,0);
    }

    @Override
    protected void setupTopBar() {
        // When the dark status bar font cannot be set, a black status background is used instead.
        if (!StatusUtils.setStatusBarDarkFont(this, true)) {
            mStatusView.setBackgroundColor(Color.BLACK);
        }
        StatusUtils.setFullToStatusBar(this);
        StatusUtils.setFullToNavigationBar(this);
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void initData() {


        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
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
    public void getMessageDetailBeanData(List<MessageDetailBean> list) {
        // The list is kept so the click handlers can look up positions from the same data the
        // adapter shows.
        this.list = list;
        messageAdapter = new CommentAdapter(this, list);
        messageAdapter.setOnItemLongClickListener(this);
        mRecyclerView.setAdapter(messageAdapter);
    }

    @Override
    public void onLongItemClick(int position) {
        // Type 0 opens PaittingDetailActivity with both entity and user ids; any other type opens
        // ProductionDetailActivity with only the entity id. Both screens open read-only, with
        // openEdit false.
        if (list.get(position).entityType == 0) {
            Intent intent = new Intent(this, PaittingDetailActivity.class);
            intent.putExtra("id", list.get(position).entityId);
            intent.putExtra("userId", list.get(position).userId);
            intent.putExtra("openEdit", false);
            startActivity(intent);
        }else{
            Intent intent = new Intent(this, ProductionDetailActivity.class);
            long productionId = list.get(position).entityId;
            intent.putExtra("id", productionId);
            intent.putExtra("openEdit", false);
            startActivity(intent);
        }

    }

    /**
     * Opens the home page of the user who owns the item at this position.
     */
    @Override
    public void goUserHome(int position) {
        Intent intent = new Intent(this, PersonalHomePageActivity.class);
        intent.putExtra("userId", list.get(position).userId);
        startActivity(intent);
    }
}
