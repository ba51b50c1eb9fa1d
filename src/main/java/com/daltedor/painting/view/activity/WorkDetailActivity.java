/*
 * Shows one homework question with its list of student works, and lets the user refresh, page
 * through, praise, comment on, share and delete works, or open the publish screen to add one.
 * onCreate binds the views, registers with EventBus and injects the two presenters, then reads the
 * HomeWorkBean extra in setupTopBar before setupViews and initData use it, so that order must
 * hold. WorkDetailPresenter loads pages and answers through renderPageByData, showRefreshBar and
 * the praise callbacks. ShareDataPresenter fetches share data and answers with
 * onShareEntitySuccess or onError, and shareType carries the chosen target from the bottom dialog
 * to that later callback.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.bean.HomeWorkBean;
import com.daltedor.painting.bean.HomeWorkDetailProduction;
import com.daltedor.painting.bean.NewsFragRefreshBean;
import com.daltedor.painting.bean.PostPraiseBean;
import com.daltedor.painting.internal.HasComponent;
import com.daltedor.painting.internal.components.DaggerShareDataComponent;
import com.daltedor.painting.internal.components.DaggerWorkDetailComponent;
import com.daltedor.painting.internal.components.WorkDetailComponent;
import com.daltedor.painting.manager.ShareThridManager;
import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.presenter.WorkDetailPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.share.view.IShareView;
import com.daltedor.painting.utils.WeChatShareManager;
import com.daltedor.painting.view.HomeWorkDetailView;
import com.daltedor.painting.view.adapter.WorkDetailAdapter;
import com.daltedor.painting.view.component.AutoLoadListView;
import com.daltedor.painting.view.component.BottomPopWindow;
import com.daltedor.painting.view.component.bottomDialog.BottomDialog;
import com.daltedor.painting.view.component.bottomDialog.Item;
import com.daltedor.painting.view.component.bottomDialog.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both presenters, the list's paging and item-click listener, the swipe
 * refresh listener and the receiver of the adapter's icon callbacks.
 */
public class WorkDetailActivity extends BaseActivity implements HomeWorkDetailView, IShareView,
        AutoLoadListView.IonLoadMore, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener
        , WorkDetailAdapter.IWorkDetailInterface, HasComponent<WorkDetailComponent> {

    @Inject
    WorkDetailPresenter mDetailPresenter;
    @Inject
    ShareDataPresenter mSharePresenter;
    @Bind(R.id.layout)
    View layout;
    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.work_detail_add)
    RelativeLayout mRlAdd;
    @Bind(R.id.rl_back)
    RelativeLayout rl_back;
    @Bind(R.id.work_detail_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.workDetailListView)
    AutoLoadListView autoLoadListView;
    @Bind(R.id.tv_empty)
    TextView tv_empty;
    /**
     * Copied from the homework bean's id, and every first-page and load-more request uses it.
     */
    long questionId;
    WorkDetailAdapter mAdapter = null;
    HomeWorkBean homeWorkBean;

    WeChatShareManager weChatShareManager = null;
    /**
     * Set when a share dialog item is tapped: 1 selects wechatShare in onShareEntitySuccess, and
     * any other value selects WechatMomentsShare.
     */
    int shareType;

    /**
     * Holds the last list passed to renderPageByData, and the delete handler checks its size to
     * decide whether to show the empty label.
     */
    List<HomeWorkDetailProduction> mlistData = new ArrayList<>();


    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_detail_activity);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the subscriber methods below only
        // receive events between the two.
        EventBus.getDefault().register(this);
        // Injection has to come before initData, which calls both presenters.
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        setupViews();
        initData();
        setListeners();
    }

    private void initializeInjector() {
        DaggerWorkDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        DaggerShareDataComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.status_color);
        // The caller must put a HomeWorkBean under "bean". Without it homeWorkBean is null and
        // reading its id throws.
        homeWorkBean = (HomeWorkBean) getIntent().getSerializableExtra("bean");
        questionId = homeWorkBean.id;
        titleText.setText(homeWorkBean.teacherName);

    }

    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    @Override
    protected void setupViews() {
        // The adapter is given the homework from the intent first, so the question can show before
        // any student works load.
        mAdapter = new WorkDetailAdapter(this, this);
        mAdapter.setData(homeWorkBean);
        swipeRefreshLayout.setOnRefreshListener(this);
        autoLoadListView.setOnLoadMoreListener(this);
        autoLoadListView.setNoJoinPageCount(1);
        autoLoadListView.setAdapter(mAdapter);
        autoLoadListView.setPageSize(10);
        autoLoadListView.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        mDetailPresenter.setHomeWorkDetailView(this);
        mSharePresenter.setiShareView(this);
        // false marks this as a first-page load, while onLoadMore passes true for further pages.
        mDetailPresenter.getStudentWorksList(questionId, false);

    }

    @Override
    protected void setListeners() {

    }

    @OnClick({R.id.work_detail_add, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.work_detail_add:

                // Opens the publish screen with this homework's title and id.
                Intent intent = PublishActivity.getCallingIntent(this, homeWorkBean.title, homeWorkBean.id);
                startActivity(intent);


                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public WorkDetailComponent getComponent() {
        // Builds a new component on each call rather than returning the one used in
        // initializeInjector.
        return DaggerWorkDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    //分享
    private void showShare(final long id, final String type) {
        // Both menu items fetch share data for the same id and type and differ only in shareType,
        // which picks the share target once the data arrives.
        new BottomDialog(this)
                .title("分享到")
                .layout(1)
                .orientation(1)
                .inflateMenu(R.menu.menu_share, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {
                        switch (item.getId()) {
                            case R.id.circle:
                                shareType = 2;
                                mSharePresenter.getShareData(id,type);
                                break;
                            case R.id.friend:
                                shareType = 1;
                                mSharePresenter.getShareData(id, type);
                                break;
                            default:
                        }
                    }
                })
                .show();
    }


    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void showRefreshBar() {
        // Hides the swipe spinner and shows the loading dialog instead, so only one progress
        // indicator is visible.
        swipeRefreshLayout.setRefreshing(false);
        this.showLoadingDialog("");
    }

    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void stopRefreshBar() {
        this.hiddenLoadingDialog();
    }

    @Override
    public void renderPageByData(HomeWorkBean homeWorkBean, boolean isLoadMore) {
        // This overload updates the homework itself in the adapter, while the list overload below
        // handles the student works.
        mAdapter.setData(homeWorkBean);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once because showRefreshBar's loading dialog stands in
        // for it during the reload.
        swipeRefreshLayout.setRefreshing(false);
        mDetailPresenter.getStudentWorksList(questionId, false);
    }

    @Override
    public void renderPageByData(List<HomeWorkDetailProduction> listData, boolean isLoadMore) {

        // isLoadMore is passed on so the adapter can tell a first page from a further page.
        this.mlistData = listData;
        mAdapter.setProductionList(listData, isLoadMore);
    }

    /**
     * 点赞
     */
    @Override
    public void sendPraiseSuccess(int position) {
        // Position -1 skips the local update. Otherwise the row's praised flag, count and praiser
        // list are changed in place, so the row shows the praise without reloading the list.
        if (position != -1) {
            PostPraiseBean postPraiseBean = new PostPraiseBean();
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                postPraiseBean.avatar = userInfo.userName;
                postPraiseBean.userId = userInfo.userId;
            }
            mAdapter.getItem(position).hasPraised = true;
            mAdapter.getItem(position).praiseNumber++;
            mAdapter.getItem(position).praiseList.add(postPraiseBean);
        }
        // Only the affected row is redrawn, through updateView, rather than the whole list.
        updateView(position);
        showToast("赞成功");
    }


    private void updateView(int itemIndex) {
        // getChildAt indexes only the visible children, so the adapter position is shifted by the
        // first visible one. For item 7 with row 5 first on screen, child 2 is used. A row above
        // the screen gives a negative offset and is skipped.
        int visiblePosition = autoLoadListView.getFirstVisiblePosition();
        if (itemIndex - visiblePosition >= 0) {
            View view = autoLoadListView.getChildAt(itemIndex - visiblePosition);
            mAdapter.updateView(view, itemIndex);
        }
    }


    @Override
    public void sendPraiseFail(String s) {

    }

    @Override
    public void deleteItemSuccess(int id) {
    }

    @Override
    public void deleteItemFail(String s) {

    }


    /**
     * recy评论点击
     */
    @Override
    public void onCommentIconClicked(long id, int position) {
        Intent intent = new Intent(this, ProductionDetailActivity.class);
        // Uses the adapter item's id rather than the id argument, and sets openEdit to true,
        // unlike a plain row tap.
        intent.putExtra("id", mAdapter.getItem(position).id);
        intent.putExtra("openEdit", true);
        startActivity(intent);
    }

    /**
     * recy点赞点击
     */
    @Override
    public void onPraiseIconClicked(long id, int position) {

        if (checkUserLogin()) {
            // The praise is sent only when checkUserLogin passes. The position is carried along so
            // sendPraiseSuccess can update the same row.
            mDetailPresenter.sendPraise(id, 2, position);
        }
    }

    /**
     * recy分享点击
     */
    @Override
    public void onShareIconClicked(long id, int position) {
        // Position 0 is the homework itself and is shared as Homework, and any later row is a
        // student work. For example, position 3 gives StudentWork.
        String type = "Homework";

        if (position > 0) {
            type = "StudentWork";
        }

        showShare(id, type);
    }


    /**
     * recy删除按钮点击
     */
    @Override
    public void onDeleteProductionClicked(long id, int position) {
        showPopFormBottom(id, position);
    }

    /*popwindow for BottomShow */
    public void showPopFormBottom(long id, int position) {
        View popContentView = LayoutInflater.from(this).inflate(R.layout.popwindow_bottom_layout, null);
        // The popup gets the root layout view and the inflated content, and both of its buttons
        // dismiss it.
        final BottomPopWindow popWindow = new BottomPopWindow(this, layout, popContentView);
        TextView view = (TextView) popContentView.findViewById(R.id.tv_pop_tips);
        TextView tv_pop_delete = (TextView) popContentView.findViewById(R.id.tv_pop_delete);
        TextView tv_pop_cancel = (TextView) popContentView.findViewById(R.id.tv_pop_cancel);
        tv_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();

            }
        });
        tv_pop_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is removed from the adapter straight away, without waiting for
                // deleteItemSuccess.
                mDetailPresenter.deleteWorkItem(id, position);
                mAdapter.deleteRe(position);

                // The empty label is shown only when the removed row was at position 0 and
                // mlistData holds no works.
                if (position == 0 && mlistData.size() == 0) {
                    tv_empty.setVisibility(View.VISIBLE);
                }

                popWindow.dismiss();
            }
        });
    }


    private void alertLogoutDialog(final long id, int position) {

    }


    /**
     * 列表点击
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Row 0 is the homework header, so taps on it do nothing. Any other row opens that work's
        // detail with openEdit set to false.
        if (i != 0) {
            Intent intent = new Intent(this, ProductionDetailActivity.class);
            intent.putExtra("id", mAdapter.getItem(i).id);
            intent.putExtra("openEdit", false);
            startActivity(intent);
        }

    }

    @Override
    public void onLoadMore() {
        // true asks the presenter for a further page of the same question.
        mDetailPresenter.getStudentWorksList(questionId, true);
    }

    @Override
    public void onShareEntitySuccess(ShareModel resp) {
        showToast("分享数据");
        // Only shareType 1 goes to wechatShare, and every other value goes to WechatMomentsShare.
        if(shareType == 1){
            ShareThridManager.getInstance().wechatShare(resp);
        } else {
            ShareThridManager.getInstance().WechatMomentsShare(resp);
        }
    }


    @Override
    public void onError() {
        showToast("获取分享信息失败请稍后重试");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventpublishSuccess(NewsFragRefreshBean bean) {
        // Only events with isNeedRefresh set reload the list from its first page.
        if(bean.isNeedRefresh){
            onRefresh();
            showToast("gybhahahha");
        }

    }

    /**
     * With no thread mode this runs on the thread that posted the event, and any Boolean posted on
     * the default bus arrives here and is treated as a share result.
     */
    @Subscribe()
    public void onEventMainThread(Boolean result){
        new BottomDialog(this).dismiss();
        if(result){
            showToast("分享成功");
        } else {
            showToast("分享失败");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching the activity while
        // it is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
