/*
 * Shows the student works for one course question in a list with pull-to-refresh and paged
 * loading. newInstance stores the id in the arguments, onCreate injects the CourseDetailPresenter,
 * and onCreateView binds the views, sets up the adapter and list, registers the fragment with the
 * presenter and requests the first page. The presenter answers through the CourseWorkView
 * callbacks, mainly renderPageByData, which hands rows to the adapter and switches between the
 * list and the empty text. Row actions from the adapter open the work detail screen, send a praise
 * through the presenter, or fetch share data through the host activity's share presenter and then
 * share to a WeChat target chosen by shareType.
 */
package com.daltedor.painting.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.bean.HomeWorkBean;
import com.daltedor.painting.bean.HomeWorkDetailProduction;
import com.daltedor.painting.bean.PostPraiseBean;
import com.daltedor.painting.internal.components.CourseDetailComponent;
import com.daltedor.painting.manager.ShareThridManager;
import com.daltedor.painting.presenter.CourseDetailPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.share.view.IShareView;
import com.daltedor.painting.view.CourseWorkView;
import com.daltedor.painting.view.activity.CourseDetailActivity;
import com.daltedor.painting.view.activity.ProductionDetailActivity;
import com.daltedor.painting.view.adapter.CourseWorkAdapter;
import com.daltedor.painting.view.component.AutoLoadListView;
import com.daltedor.painting.view.component.bottomDialog.BottomDialog;
import com.daltedor.painting.view.component.bottomDialog.Item;
import com.daltedor.painting.view.component.bottomDialog.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CourseWorkFragment extends BaseFragment implements CourseWorkView, AutoLoadListView.IonLoadMore
        , AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener
        , CourseWorkAdapter.IWorkDetailInterface,IShareView{
    /**
     * Read from the "lid" argument in initData and sent with every list request: the first load,
     * each refresh and each load more.
     */
    long questionId;
    @Bind(R.id.workDetailListView)
    AutoLoadListView autoLoadListView;

    @Bind(R.id.work_detail_swipe)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    CourseDetailPresenter courseDetailPresenter;
    HomeWorkBean homeWorkBean;
    CourseWorkAdapter mAdapter = null;
    /**
     * Holds only the list from the most recent callback, because renderPageByData assigns it
     * rather than adding to it.
     */
    List<HomeWorkDetailProduction> mlistData = new ArrayList<HomeWorkDetailProduction>();
    private Context mContext;
    private View view;
    @Bind(R.id.tv_empty)
    TextView tv_empty;

    /**
     * The id goes into the arguments Bundle, which Android keeps when it recreates the fragment,
     * so initData can read it back under the same "lid" key.
     */
    public static CourseWorkFragment newInstance(long lid) {
        CourseWorkFragment courseIntroduceFragment = new CourseWorkFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("lid", lid);
        courseIntroduceFragment.setArguments(bundle);
        return courseIntroduceFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter field is filled here, before onCreateView reaches initData, which calls
        // the presenter straight away.
        this.getComponent(CourseDetailComponent.class).inject(this);
        mContext = getActivity();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.course_work_fragment, null);
        // Binding must come before initFragView, which uses the bound list and refresh layout.
        ButterKnife.bind(this, view);
        // initFragView runs before initData so that mAdapter exists before any data arrives for
        // renderPageByData to pass to it.
        initFragView(view);
        initData();
        return view;
    }


    private void initData() {
        // The view is registered before the request so the presenter has a target for its results.
        courseDetailPresenter.setCourseWorkViewView(this);
        questionId = getArguments().getLong("lid");

        courseDetailPresenter.getStudentWorksList(questionId, false);
    }

    private void initFragView(View view) {
        mAdapter = new CourseWorkAdapter(getActivity(), this);
        mAdapter.setData(homeWorkBean);
        swipeRefreshLayout.setOnRefreshListener(this);
        autoLoadListView.setOnLoadMoreListener(this);
        autoLoadListView.setNoJoinPageCount(1);
        autoLoadListView.setAdapter(mAdapter);

        autoLoadListView.setPageSize(10);
        autoLoadListView.setOnItemClickListener(this);
    }

    @Override
    public void showRefreshBar() {

    }

    @Override
    public void stopRefreshBar() {

    }

    /**
     * Passes the bean to the adapter; the isLoadMore flag plays no part in this overload.
     */
    @Override
    public void renderPageByData(HomeWorkBean homeWorkBean, boolean isLoadMore) {
        mAdapter.setData(homeWorkBean);
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once, and the request reloads the first page because
        // isLoadMore is false.
        swipeRefreshLayout.setRefreshing(false);
        courseDetailPresenter.getStudentWorksList(questionId, false);
    }

    /**
     * Visibility is reset first and flipped back only for a first page or refresh that is null or
     * empty. For example, a refresh returning 0 items shows tv_empty and hides the list, while a
     * load more returning 0 items leaves the list visible with its earlier rows.
     */
    @Override
    public void renderPageByData(List<HomeWorkDetailProduction> listData, boolean isLoadMore) {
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
    }

    /**
     * A position of -1 skips the local item update; updateView then computes -1 minus a first
     * visible position of 0 or more, which is negative, so no row is redrawn, but the toast still
     * shows.
     */
    @Override
    public void sendPraiseSuccess(int position) {
        if (position != -1) {
            PostPraiseBean postPraiseBean = new PostPraiseBean();
            YiXiuUser user = AppApplication.getInstance().getUserInfo();
            if (user != null) {
                postPraiseBean.avatar = user.userName;
                postPraiseBean.userId = user.userId;
            }
            // The cached item is changed in place so the redraw in updateView shows the new praise
            // state without fetching the list again.
            mAdapter.getItem(position).hasPraised = true;
            mAdapter.getItem(position).praiseNumber++;
            mAdapter.getItem(position).praiseList.add(postPraiseBean);
        }
        updateView(position);
        showToast("赞成功");
    }

    /**
     * Converts an adapter index to a child index among the rows on screen: with itemIndex 7 and
     * first visible position 5 it redraws child 2; rows above the first visible one are skipped.
     */
    private void updateView(int itemIndex) {
        //Get the first visible position.
        int visiblePosition = autoLoadListView.getFirstVisiblePosition();
        if (itemIndex - visiblePosition >= 0) {
            //Get the view of position that wants to change
            View view = (View) autoLoadListView.getChildAt(itemIndex - visiblePosition);

            mAdapter.updateView(view, itemIndex);
        }
    }

    @Override
    public void sendPraiseFail(String message) {

    }

    @Override
    public void deleteItemSuccess(int postion) {

    }

    @Override
    public void deleteItemFail(String message) {

    }

    /**
     * The list position is passed straight to mAdapter.getItem, so list positions and adapter
     * indexes are treated as the same; position 0 opens nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position != 0) {
            Intent intent = new Intent(getActivity(), ProductionDetailActivity.class);
            intent.putExtra("id", mAdapter.getItem(position).id);
            intent.putExtra("openEdit", false);
            startActivity(intent);
        }
    }


    @Override
    public void onLoadMore() {
        // Passing true keeps the list visible in renderPageByData even when the new page is empty.
        courseDetailPresenter.getStudentWorksList(questionId, true);
    }

    /**
     * The item id is looked up from position instead of using the id parameter; openEdit true is
     * what sets this apart from a plain row click.
     */
    @Override
    public void onCommentIconClicked(long id, int position) {
        Intent intent = new Intent(getActivity(), ProductionDetailActivity.class);
        intent.putExtra("id", mAdapter.getItem(position).id);
        intent.putExtra("openEdit", true);
        startActivity(intent);
    }

    @Override
    public void onPraiseIconClicked(long id, int position) {
        // The praise request is sent only when checkUserLogin returns true; the position travels
        // with it so sendPraiseSuccess can update that row.
        if (checkUserLogin()) {
            courseDetailPresenter.sendPraise(id, 2, position);
        }
    }

    /**
     * Stays null until the first share icon click, which takes it from the host activity.
     */
    ShareDataPresenter mSharePresenter;

    @Override
    public void onShareIconClicked(long id, int position) {

        // The cast requires the host to be a CourseDetailActivity; any other host throws
        // ClassCastException here.
        CourseDetailActivity courseDetailActivity = (CourseDetailActivity) getActivity();
        mSharePresenter = courseDetailActivity.getmSharePresenter();
        mSharePresenter.setiShareView(this);
        showShare(id, "StudentWork");
    }

    /**
     * Set in the dialog before the share data request and read when onShareEntitySuccess arrives,
     * so the user's choice crosses the asynchronous request through this field; it is 0 until a
     * choice is made.
     */
    int shareType;//1微信好友2微信朋友圈

    /**
     * Both menu items request the same share data and differ only in the shareType they record;
     * any other item id does nothing.
     */
    private void showShare(final long id, final String type) {

        new BottomDialog(getActivity())
                .title("分享到")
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
                })
                .show();


    }

    @Override
    public void onDeleteProductionClicked(long id, int position) {

    }

    @Override
    public void onShareEntitySuccess(ShareModel response) {
        showToast("分享数据");

        // Only 1 selects a friend share; 2, or 0 if never set, goes to the moments share.
        if (shareType == 1) {
            ShareThridManager.getInstance().wechatShare(response);
        } else {
            ShareThridManager.getInstance().WechatMomentsShare(response);
        }


    }

    @Override
    public void onError() {

    }
}
