/*
 * Drafts screen: after the views are bound and the status bar is styled, the presenter is injected
 * and asked for the draft list. The presenter answers through the UserDraftView callbacks:
 * getDraftData installs a fresh adapter over the list it receives, and the progress callbacks show
 * or hide dialogs. Tapping a row opens the draft in PublishPreDayCourseActivity, and delete sends
 * the draft id to the presenter, whose deleteSuccess reloads the whole list. Positions from the
 * adapter are resolved against the last list received, so they stay valid only while that list is
 * the one shown.
 */
package com.daltedor.painting.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.MessageDetailBean;
import com.daltedor.painting.bean.MyDraftBean;
import com.daltedor.painting.internal.components.DaggerUserInfoComponent;
import com.daltedor.painting.presenter.UserInfoPresenter;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.UserDraftView;
import com.daltedor.painting.view.adapter.MyDraftAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.yanzhenjie.statusview.StatusUtils;
import com.yanzhenjie.statusview.StatusView;

import java.util.List;

import javax.inject.Inject;

public class MyDraftActivity extends BaseActivity implements UserDraftView, MyDraftAdapter.OnItemLongClickListener {

    @Inject
    UserInfoPresenter mPresenter;
    @Bind(R.id.ll_setting)
    LinearLayout ll_setting;
    @Bind(R.id.id_message_recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.status_view)
    StatusView mStatusView;
    private LinearLayoutManager layoutManager;
    @Bind(R.id.tv_title)
    TextView tv_title;
    private MyDraftAdapter myDraftAdapter;
    private List<MyDraftBean> myDraftBeanList;
    List<MessageDetailBean> list;

    /**
     * setupTopBar runs right after binding because it uses ll_setting, mStatusView and tv_title;
     * initData does nothing here, since loading starts inside initializeInjector.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        setupTopBar();
        initializeInjector();
        initData();
    }


    private void initializeInjector() {
        DaggerUserInfoComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        // mPresenter is only usable after inject(), so the draft request has to follow it; 0L is
        // passed through unchanged to the presenter.
        mPresenter.getMyDrafts(0L);
        mPresenter.setMyDraftView(this);
    }

    @Override
    protected void setupTopBar() {
        // When the system cannot switch the status bar to dark icons, the status view gets a black
        // background instead.
        if (!StatusUtils.setStatusBarDarkFont(this, true)) {
            mStatusView.setBackgroundColor(Color.BLACK);
        }
        StatusUtils.setFullToStatusBar(this);
        StatusUtils.setFullToNavigationBar(this);
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_title.setText("草稿箱");
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void getDraftData(List<MyDraftBean> myDraftBeanList) {
        // The list is kept so onItemClick and onItemDelete can turn adapter positions back into
        // drafts.
        this.myDraftBeanList = myDraftBeanList;
        // Each response builds a new adapter and layout manager rather than updating the old ones,
        // so a reload after a delete fully replaces the list shown.
        myDraftAdapter = new MyDraftAdapter(MyDraftActivity.this, myDraftBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        myDraftAdapter.setOnItemLongClickListener(this);
        mRecyclerView.setAdapter(myDraftAdapter);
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
    public void deleteSuccess() {
        mPresenter.getMyDrafts(0L);
    }

    @Override
    public void showDeleteProgress() {
        // hud is assigned here but not declared in this class; it is a cancellable spinner labeled
        // "正在删除" over a half-dimmed background.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setDetailsLabel("正在删除")
                .show();
    }

    @Override
    public void hideDeleteProgress() {
        hiddenLoadingDialog();
    }

    @Override
    public void onItemClick(int position) {
        // The chosen draft object is passed along to the publish screen so it can open in edit
        // form.
        QuickOpenActUtil.openMyDraftPage(this, PublishPreDayCourseActivity.class, myDraftBeanList.get(position));
    }

    @Override
    public void onItemDelete(int position) {
        // Deletion is keyed by the draft's id, not its position; the list refresh happens later in
        // deleteSuccess.
        mPresenter.getMyDraftsDelete(myDraftBeanList.get(position).id);
    }
}
