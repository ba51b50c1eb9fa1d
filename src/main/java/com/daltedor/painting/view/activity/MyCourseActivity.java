/*
 * Screen that lists either the user's saved items or courses, picked by the "type" extra (1 or
 * absent means saved items). onCreate binds views, injects the presenter, reads the type, builds
 * the adapter with that type, and asks the presenter for the first page. The presenter reports
 * back through the MyCourseView callbacks: it toggles the loading dialog and hands over rows that
 * the adapter either replaces or appends. Swipe-down reloads from the start, reaching the list end
 * asks for more, and deletion goes to the presenter with the same type. The set of open swipe rows
 * is shared with the adapter and closed on scroll.
 */
package com.daltedor.painting.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.CourseDetailBean;
import com.daltedor.painting.internal.components.DaggerMyCourseComponent;
import com.daltedor.painting.presenter.MyCoursePresenter;
import com.daltedor.painting.view.MyCourseView;
import com.daltedor.painting.view.adapter.MyCourseAdapter;
import com.daltedor.painting.view.component.AutoLoadListView;
import com.daltedor.painting.view.component.NoConflictSwipeRefresh;
import com.daltedor.painting.view.component.SwipeButtonListView;
import com.daltedor.painting.view.component.SwipeListLayout;
import com.yanzhenjie.statusview.StatusView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class MyCourseActivity extends BaseActivity implements
        MyCourseView,
        SwipeRefreshLayout.OnRefreshListener,
        AutoLoadListView.IonLoadMore,
        MyCourseAdapter.IMyCourse,
        AdapterView.OnItemLongClickListener {
    @Inject
    MyCoursePresenter mPresenter;
    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.my_courseListView)
    SwipeButtonListView autoLoadListView;
    @Bind(R.id.my_course_swipe)
    NoConflictSwipeRefresh swipeRefreshLayout;
    /**
     * Created in setupViews; onLoadMore and the delete dialog read its count and items, so they
     * rely on setupViews having run.
     */
    MyCourseAdapter myCourseAdapter = null;
    @Bind(R.id.status_view)
    StatusView mStatusView;
    String titleStr;

    /**
     * Swipe rows currently open, filled by the adapter it is passed to and emptied here when the
     * user starts dragging the list.
     */
    private Set<SwipeListLayout> sets = new HashSet<>();
    private Handler handler = new Handler();

    List<CourseDetailBean> mListData = new ArrayList<>();
    /**
     * Replaced in setupTopBar by the intent extra; any value other than 1 is treated as courses,
     * and the same value goes to every presenter request.
     */
    int type = 1;//1-收藏

    /**
     * Order matters: views must be bound before setupTopBar writes the title, setupTopBar must set
     * type before setupViews passes it to the adapter, and injection must finish before initData
     * calls the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_course_activity);
        ButterKnife.bind(this);
        this.initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        setupViews();
        initData();
        setListeners();
    }

    private void initializeInjector() {
        DaggerMyCourseComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    protected void setupTopBar() {
        setCommStatus(mStatusView, this);
        // Example: an intent with type 2 gives titleStr "课程" and title "我的课程"; no extra keeps 1
        // and shows "我的收藏".
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            titleStr = "收藏";
            titleText.setText("我的" + titleStr);
        } else {
            titleStr = "课程";
            titleText.setText("我的" + titleStr);
        }
    }

    @Override
    protected void setupViews() {
        swipeRefreshLayout.setOnRefreshListener(this);
        myCourseAdapter = new MyCourseAdapter(this, sets, type, this);
        autoLoadListView.setAdapter(myCourseAdapter);
        autoLoadListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_TOUCH_SCROLL:
                        if (sets.size() > 0) {
                            // Iterates over a copy because removing from the HashSet while looping
                            // over it directly would throw ConcurrentModificationException.
                            for (SwipeListLayout s : new ArrayList<>(sets)) {
                                // Closes each open row with animation once a touch scroll begins,
                                // so no row stays swiped open while the list moves.
                                s.setStatus(SwipeListLayout.Status.Close, true);
                                sets.remove(s);
                            }
                        }
                        break;
                    case SCROLL_STATE_FLING:

                        break;
                    case SCROLL_STATE_IDLE:

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        // The view must be attached before the first request so the presenter's callbacks reach
        // this activity; false asks for a fresh first page.
        mPresenter.setMyCourseView(this);
        mPresenter.requestMyCourseList(type, false);
    }

    @Override
    protected void setListeners() {

    }

    //下拉刷新
    @Override
    public void onRefresh() {
        mPresenter.requestMyCourseList(type, false);
    }

    //上拉加载
    @Override
    public void onLoadMore() {
        // With an empty adapter there is nothing to page after, so the load-more request is
        // skipped.
        if (myCourseAdapter.getCount() > 0) {
            mPresenter.requestMyCourseList(type, true);
        }
    }

    @Override
    public void showRefreshBar() {
        // Hides the swipe spinner first so it and the loading dialog are not shown together.
        swipeRefreshLayout.setRefreshing(false);
        showLoadingDialog("");
    }

    @Override
    public void stopRefreshBar() {
        hiddenLoadingDialog();
    }

    @Override
    public void renderPageByListData(List<CourseDetailBean> courseList, boolean isLoadMore) {
        // isLoadMore decides in the adapter whether courseList is appended to or replaces the
        // current rows.
        myCourseAdapter.setData(courseList, isLoadMore);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        alertDeleteDialog(position);
        return true;
    }

    private void alertDeleteDialog(final int position) {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("删除课程").setMessage("是否删除")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The course id is looked up in the adapter when the user confirms, using
                        // the position captured when the dialog opened.
                        deleteCourse(position, myCourseAdapter.getItem(position).id);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {//添加取消
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
    }

    @Override
    public void deleteCourse(int position, long id) {
        // Only the id and current type reach the presenter; the list is not changed here, so any
        // removal of the row depends on what the presenter does next.
        mPresenter.deleteMyCourse(type, id);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name is built from titleStr, so onPageStart and onPageEnd report the same name
        // for the statistics session.
        StatService.onPageStart(this, "我的" + titleStr);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "我的" + titleStr);
    }
}
