/*
 * Shows a vertical list of message-detail entries fetched through an injected UserInfoPresenter,
 * and opens detail or profile screens from it. onCreate inflates the layout, binds the views,
 * injects the presenter and starts the fetch, then sets the layout manager and click listener. The
 * presenter later calls getMessageDetailBeanData, which builds the adapter. Leaving the screen, by
 * the settings row or the back key, posts a new FansBean on the default EventBus before finishing.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.FansBean;
import com.daltedor.painting.bean.MessageDetailBean;
import com.daltedor.painting.internal.components.DaggerUserInfoComponent;
import com.daltedor.painting.presenter.UserInfoPresenter;
import com.daltedor.painting.view.MeaasgeDetailView;
import com.daltedor.painting.view.adapter.NotifyMessageAdapter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NotifyMessageActivity extends BaseActivity implements MeaasgeDetailView {
    @Bind(R.id.id_recyclerview)
    RecyclerView mRecyclerView;
    @Bind(R.id.ll_setting)
    LinearLayout ll_setting;


    @Inject
    UserInfoPresenter mPresenter;
    private LinearLayoutManager linearLayoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_message);
        // Binding must follow setContentView so the ids resolve in the inflated layout, and must
        // come before the setup calls that use the fields.
        ButterKnife.bind(this);
        setupTopBar();
        setupViews();
        setListeners();
    }

    @Override
    protected void setupTopBar() {
        // mPresenter stays null until this inject call, so the call has to run before the two
        // presenter calls below.
        DaggerUserInfoComponent.builder().applicationComponent(getApplicationComponent()).activityModule
                (getActivityModule()).build().inject(this);
        mPresenter.getNotifyMessage();
        mPresenter.setMessageDetailView(this);
    }

    @Override
    protected void setupViews() {
        // Only the layout manager is set here; the list has no adapter until data arrives in
        // getMessageDetailBeanData.
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FansBean fansBean = new FansBean();
                EventBus.getDefault().post(fansBean);
                finish();
            }
        });
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    /**
     * 获取我的消息详情返回的数据
     */
    @Override
    public void getMessageDetailBeanData(final List<MessageDetailBean> data) {
        data.size();
        // A new adapter is built and attached on every delivery, replacing whatever list was shown
        // before.
        final NotifyMessageAdapter notifyMessageAdapter = new NotifyMessageAdapter(this, data);
        mRecyclerView.setAdapter(notifyMessageAdapter);
        notifyMessageAdapter.setOnItemLongClickListener(new NotifyMessageAdapter.OnItemLongClickListener() {
            @Override
            public void onLongItemClick(int position) {
                // When entityType is 0, this opens PaittingDetailActivity with the entity id and
                // user id. Any other value opens ProductionDetailActivity with the entity id only.
                // Both pass openEdit as false.
                if (data.get(position).entityType == 0) {
                    Intent intent = new Intent(NotifyMessageActivity.this, PaittingDetailActivity.class);
                    intent.putExtra("id", data.get(position).entityId);
                    intent.putExtra("userId", data.get(position).userId);
                    intent.putExtra("openEdit", false);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(NotifyMessageActivity.this, ProductionDetailActivity.class);
                    long id = data.get(position).entityId;
                    intent.putExtra("id", id);
                    intent.putExtra("openEdit", false);
                    startActivity(intent);

                }
            }

            @Override
            public void goUserHome(int position) {
                // Opens the profile of the entry's user, keyed by that entry's userId.
                Intent intent = new Intent(NotifyMessageActivity.this, PersonalHomePageActivity.class);
                intent.putExtra("userId", data.get(position).userId);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled; for it and for every other key the method returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FansBean fansBean = new FansBean();
            EventBus.getDefault().post(fansBean);
            this.finish();
        }
        return false;
    }
}
