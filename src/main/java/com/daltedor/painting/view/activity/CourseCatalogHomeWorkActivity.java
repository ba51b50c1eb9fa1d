/*
 * Shows the student works submitted for one homework listing, with pull-to-refresh, paging,
 * praise, share and opening a work's detail. onCreate binds the views and injects two presenters,
 * then reads the CommitBean whose listId drives every list request. It sets up the adapter and
 * asks the presenter for the first page, and the presenter answers through the renderPageByData
 * callbacks. After a publish returns result 211, the list is reloaded and the save screen is
 * opened once. A successful praise updates the adapter item in place and redraws only its row if
 * that row is on screen.
 */
package com.daltedor.painting.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.bean.CommitBean;
import com.daltedor.painting.bean.HomeWorkBean;
import com.daltedor.painting.bean.HomeWorkDetailProduction;
import com.daltedor.painting.bean.PostPraiseBean;
import com.daltedor.painting.bean.SaveHomeWorkPictureBean;
import com.daltedor.painting.internal.components.DaggerCourseDetailComponent;
import com.daltedor.painting.internal.components.DaggerShareDataComponent;
import com.daltedor.painting.manager.ShareThridManager;
import com.daltedor.painting.presenter.CourseDetailPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.share.view.IShareView;
import com.daltedor.painting.utils.CutScreenView;
import com.daltedor.painting.view.CourseWorkView;
import com.daltedor.painting.view.adapter.CourseWorkAdapter;
import com.daltedor.painting.view.component.AutoLoadListView;
import com.daltedor.painting.view.component.bottomDialog.BottomDialog;
import com.daltedor.painting.view.component.bottomDialog.Item;
import com.daltedor.painting.view.component.bottomDialog.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 课程录播-目录-作业列表
 */

public class CourseCatalogHomeWorkActivity extends BaseActivity implements CourseWorkView, AutoLoadListView.IonLoadMore,
        AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, CourseWorkAdapter.IWorkDetailInterface, IShareView {

    @Bind(R.id.workDetailListView)
    AutoLoadListView autoLoadListView;
    @Bind(R.id.tv_empty)
    TextView tv_empty;
    @Bind(R.id.work_detail_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.work_detail_add)
    RelativeLayout work_detail_add;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.imageButton_back)
    ImageButton imageButton_back;
    /**
     * Set just before a share request, 1 for the friend item and 2 for the circle item;
     * onShareEntitySuccess reads it to pick the share target.
     */
    int shareType;
    @Inject
    CourseDetailPresenter courseDetailPresenter;
    @Inject
    ShareDataPresenter mSharePresenter;

    HomeWorkBean homeWorkBean;

    View view;
    /**
     * Set true in onCreate; it gates the screen capture in onWindowFocusChanged.
     */
    boolean isFlag;

    long questionId;
    private CommitBean commitBean;
    private SaveHomeWorkPictureBean saveHomeWorkPictureBean;
    private Context mContext;
    /**
     * Request code used when opening SaveCompleteHomeWork after a publish.
     */
    private int GoSavePicture = 102;

    /**
     * Set when a publish result arrives and consumed by the next renderPageByData list call.
     */
    boolean isComePublish;

    CourseWorkAdapter mAdapter = null;
    /**
     * Replaced by each list response rather than appended to.
     */
    List<HomeWorkDetailProduction> mlistData = new ArrayList<HomeWorkDetailProduction>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_catalog_home_work);
        isFlag = true;
        setupTopBar();
        // This must follow setupTopBar, because it uses the views bound there.
        initFragView(null);
        // initData needs the presenter injected and the commitBean read in setupTopBar.
        initData();
        setListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void setupTopBar() {
        ButterKnife.bind(this);
        // The CommitBean extra under "id" must be present; its listId is used by the initial load,
        // refresh, paging and publish.
        commitBean = (CommitBean) getIntent().getSerializableExtra("id");

        DaggerCourseDetailComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build()
                .inject(this);
        DaggerShareDataComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build()
                .inject(this);
    }

    @Override
    protected void setupViews() {


    }

    @Override
    protected void initData() {
        courseDetailPresenter.setCourseWorkViewView(this);
        // The second argument is false for the first load and refreshes, and true only in
        // onLoadMore.
        courseDetailPresenter.getStudentWorksList(commitBean.listId, false);

    }

    private void initFragView(View view) {
        mAdapter = new CourseWorkAdapter(this, this);

        tv_title.setText("作业");

        // homeWorkBean is still null here; renderPageByData replaces it later.
        mAdapter.setData(homeWorkBean);
        swipeRefreshLayout.setOnRefreshListener(this);
        autoLoadListView.setNoJoinPageCount(0);
        autoLoadListView.setAdapter(mAdapter);
        // Paging is set to 10 items per page.
        autoLoadListView.setPageSize(10);
        autoLoadListView.setOnLoadMoreListener(this);
        autoLoadListView.setOnItemClickListener(this);

    }

    @Override
    protected void setListeners() {

        work_detail_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = PublishActivity.getCallingIntent(CourseCatalogHomeWorkActivity.this, "提交作业", commitBean.listId);
                startActivityForResult(intent, 100);
            }
        });

        imageButton_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(985, intent);

                Intent intent2 = new Intent();
                // The later setResult replaces the earlier one, so the caller receives 2018 with
                // an empty intent.
                setResult(2018, intent2);

                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 211 must carry a SaveHomeWorkPictureBean under "id". The list is then reloaded by
        // that bean's id instead of listId, and the flag set here makes the next list render open
        // the save screen. Result 200 simply reloads by listId.
        if (resultCode == 211) {
            saveHomeWorkPictureBean = (SaveHomeWorkPictureBean) data.getSerializableExtra("id");
            long id = saveHomeWorkPictureBean.id;
            isComePublish = true;
            courseDetailPresenter.getStudentWorksList(id, false);

        } else if (resultCode == 200) {
            courseDetailPresenter.getStudentWorksList(commitBean.listId, false);

        }

    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once; progress is shown by the loading dialog from
        // showRefreshBar instead.
        swipeRefreshLayout.setRefreshing(false);

        courseDetailPresenter.getStudentWorksList(commitBean.listId, false);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ProductionDetailActivity.class);
        intent.putExtra("id", mAdapter.getItem(position).id);
        intent.putExtra("openEdit", false);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onShareEntitySuccess(ShareModel response) {
        if (shareType == 1) {
            ShareThridManager.getInstance().wechatShare(response);
        } else {
            ShareThridManager.getInstance().WechatMomentsShare(response);

        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void showRefreshBar() {
        showLoadingDialog("");
    }

    @Override
    public void stopRefreshBar() {
        hiddenLoadingDialog();
    }

    @Override
    public void renderPageByData(HomeWorkBean homeWorkBean, boolean isLoadMore) {
        this.homeWorkBean = homeWorkBean;
        mAdapter.setData(homeWorkBean);
    }

    @Override
    public void renderPageByData(List<HomeWorkDetailProduction> listData, boolean isLoadMore) {

        // Visibility is reset first. An empty result hides the list only on a first-page load, so
        // an empty extra page keeps the rows already shown.
        tv_empty.setVisibility(View.GONE);
        autoLoadListView.setVisibility(View.VISIBLE);

        mlistData = listData;

        if (!isLoadMore) {
            if (mlistData == null || mlistData.size() == 0) {
                tv_empty.setVisibility(View.VISIBLE);
                autoLoadListView.setVisibility(View.GONE);
            }
        }

        mAdapter.setProductionList(listData, isLoadMore);

        // isComePublish is reset here, so only the first load after publishing opens the save
        // screen.
        if (isComePublish) {
            isComePublish = false;
            autoLoadListView.setSelection(0);
            Intent intent = new Intent(this, SaveCompleteHomeWork.class);
            intent.putExtra("saveHomeWorkPictureBean", saveHomeWorkPictureBean);
            startActivityForResult(intent, GoSavePicture);
        }
    }

    @Override
    public void sendPraiseSuccess(int position) {


        // For position -1 the item is left unchanged. updateView then skips the redraw, because -1
        // minus any first-visible index is negative.
        if (position != -1) {
            PostPraiseBean postPraiseBean = new PostPraiseBean();
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();

            // When no user is logged in, an empty praise entry is still appended.
            if (userInfo != null) {
                postPraiseBean.avatar = userInfo.userName;
                postPraiseBean.userId = userInfo.userId;
            }

            // The adapter's item is changed directly, so the count and flag stay right when its
            // row is drawn again.
            mAdapter.getItem(position).hasPraised = true;
            mAdapter.getItem(position).praiseNumber = mAdapter.getItem(position).praiseNumber + 1;
            mAdapter.getItem(position).praiseList.add(postPraiseBean);
        }

        updateView(position);

        showToast("赞成功");
    }

    @Override
    public void sendPraiseFail(String message) {

    }

    @Override
    public void deleteItemSuccess(int position) {
    }

    @Override
    public void deleteItemFail(String message) {

    }

    /**
     * 功能：加载下页
     */
    @Override
    public void onLoadMore() {
        // Passing true marks this response as a further page for renderPageByData.
        courseDetailPresenter.getStudentWorksList(commitBean.listId, true);

    }

    @Override
    public void onCommentIconClicked(long id, int position) {
        Intent intent = new Intent(this, ProductionDetailActivity.class);
        intent.putExtra("id", mAdapter.getItem(position).id);
        intent.putExtra("openEdit", true);
        startActivity(intent);
    }

    @Override
    public void onPraiseIconClicked(long id, int position) {
        // The praise request is sent only when checkUserLogin returns true.
        if (checkUserLogin()) {
            courseDetailPresenter.sendPraise(id, 2, position);
        }
    }

    @Override
    public void onShareIconClicked(final long id, final int position) {
        // The share view is registered before the dialog, so onShareEntitySuccess reaches this
        // activity.
        mSharePresenter.setiShareView(this);
        showShare(id, "StudentWork");

    }

    /**
     * Picking a menu item records shareType and then fetches the share data; the actual sharing
     * happens in onShareEntitySuccess once that data arrives.
     */
    private void showShare(final long id, final String type) {
        new BottomDialog(this)
                .title("分享到")//设置标题
                .layout(1)
                .orientation(1)
                .inflateMenu(R.menu.menu_share, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {
                        switch (item.getId()) {
                            case R.id.circle:
                                shareType = 2;
                                mSharePresenter.getShareData(id, type);
                                break;
                            case R.id.friend:
                                shareType = 1;
                                mSharePresenter.getShareData(id, type);
                                break;
                        }
                    }
                })//设置菜单 第一个参数为你的Menu资源文件，第二个参数为监听
                .show();
    }

    @Override
    public void onDeleteProductionClicked(long id, int position) {

    }

    /**
     * getChildAt indexes only the visible rows, so the offset is used. With the first visible row
     * at 5, item 7 maps to child 2, while item 3 gives -2 and is skipped.
     */
    private void updateView(int itemIndex) {
        //得到第一个可显示控件的位置，
        int visiblePosition = autoLoadListView.getFirstVisiblePosition();
        //只有当要更新的view在可见的位置时才更新，不可见时，跳过不更新
        if (itemIndex - visiblePosition >= 0) {
            //得到要更新的item的view
            View view = autoLoadListView.getChildAt(itemIndex - visiblePosition);
            //让Adapter重新填充这个View

            mAdapter.updateView(view, itemIndex);
        }
    }

    @Override
    public void onBackPressed() {

        // System back returns 985, unlike the back button, which ends up returning 2018.
        Intent intent = new Intent();
        setResult(985, intent);
        finish();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so the statistics record each
        // visit to this screen.
        StatService.onPageStart(this, "课堂-目录-作业列表");

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // The capture runs on every focus gain while isFlag is true, not only the first.
        if (hasFocus && isFlag) {
            CutScreenView.screenCaptureWithoutStatusBar(this);

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "课堂-目录-作业列表");
    }
}
