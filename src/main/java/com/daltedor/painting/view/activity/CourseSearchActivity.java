/*
 * Runs a course search screen. Before any search, it shows past picks as a grid of titles, read
 * from a comma-separated history in shared preferences. Searches from the keyboard, pull-down or
 * pull-up go to the injected presenter, which answers through renderFragByListData with a page of
 * courses and a borderId cursor. The isLoadmore flag, set just before each request, decides
 * whether that page replaces the list or is appended, and borid keeps the cursor for the next
 * page. Tapping a grid title or a result row opens the course detail screen with the course id,
 * and a result tap also records that course at the front of the history.
 */
package com.daltedor.painting.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.CourseSearchBeanAll;
import com.daltedor.painting.bean.MyNewCourseBean;
import com.daltedor.painting.internal.components.DaggerSearchComponent;
import com.daltedor.painting.presenter.SearchPresenter;
import com.daltedor.painting.utils.ListDataSave;
import com.daltedor.painting.view.CourseSearchview;
import com.daltedor.painting.view.adapter.ClassifyDetailPagerAdapter;
import com.daltedor.painting.view.adapter.CourseSearchAdapter;
import com.daltedor.painting.view.adapter.SearchGridHomeAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CourseSearchActivity extends BaseActivity implements CourseSearchview,AdapterView.OnItemClickListener {
    @Inject
    SearchPresenter mPresenter;

    @Bind(R.id.search_input)
    EditText search_input;
    @Bind(R.id.search_gridView)
    ListView search_gridView;
    @Bind(R.id.cancel_search)
    TextView cancel_search;
    @Bind(R.id.swipe_refresh)
    TwinklingRefreshLayout swipe_refresh;
    @Bind(R.id.grid_relv)
    RelativeLayout grid_relv;
    @Bind(R.id.nowyeornosearch)
    TextView nowyeornosearch;
    @Bind(R.id.grid_id)
    GridView grid_id;
    @Bind(R.id.image_nosearch)
    ImageView image_nosearch;
    @Bind(R.id.tv_nosearch)
    TextView tv_nosearch;
    @Bind(R.id.delect)
    ImageView delect;

    @Bind(R.id.relv_listview)
    RelativeLayout relv_listview;

    private KProgressHUD hud;
    ClassifyDetailPagerAdapter classifyDetailPagerAdapter;
    private ListDataSave dataSave;// 搜索列表
    private Integer borid;
    private CourseSearchAdapter searchAdapter;
    private List<MyNewCourseBean> list;
    boolean isLoadmore;

    /**
     * Views are bound first because initData, setListeners and detailData all use the bound
     * fields. The presenter is injected before any listener can call it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        ButterKnife.bind(this);
        initializeInjector();
        setTranslucentStatus(true);
        getIntent();

        initData();
        setupTopBar();
        setListeners();
        detailData();
    }

    /**
     * Builds the Dagger component to fill mPresenter, then registers this activity with the
     * presenter so it can call back the CourseSearchview methods below.
     */
    private void initializeInjector() {
        DaggerSearchComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mPresenter.setCourseSearchview(this);
    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.colorTransparent);
    }

    @Override
    protected void setupViews() {
    }

    @Override
    protected void initData() {
        // 历史记录格式: "标题 id,标题 id,..."
        String[] strings = SharePreferenceManager.getCourseStringNew(this).split(",");
        final List<String> stringArrayList = new ArrayList<>();
        searchAdapter = new CourseSearchAdapter(this);

        // Titles and ids are kept in two parallel lists, so one grid position picks both the shown
        // title and the id to open.
        final List<String> idArrayList = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            Log.e("aaa", strings[i]);
            // The regex matches only a space with no other space after it, so the split falls at
            // the last space. "Oil basics 42" gives "Oil basics" and "42", keeping the spaces
            // inside titles; an entry with no space yields one part and is skipped.
            String[] all = strings[i].split(" (?=[^ ]*$)");
            if (all.length == 2) {
                String theString = all[0];
                String id = all[1];
                stringArrayList.add(theString);
                idArrayList.add(id);
                Log.e("stringArrayList", theString);
                Log.e("idArrayList", id);
            }

        }
        // With no usable entry, the nowyeornosearch label is shown and the history grid gets
        // neither an adapter nor a click listener.
        if (stringArrayList.size() == 0) {
            nowyeornosearch.setVisibility(View.VISIBLE);
        } else {
            nowyeornosearch.setVisibility(View.GONE);
            search_gridView.setOnItemClickListener(CourseSearchActivity.this);
            SearchGridHomeAdapter searchGridHomeAdapter = new SearchGridHomeAdapter(CourseSearchActivity.this, stringArrayList);
            grid_id.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String userID = idArrayList.get(position);
                    Intent intent1 = new Intent(CourseSearchActivity.this, CourseDetailActivity.class);
                    // The stored id is parsed back to a long for the "beanbean" extra, the same
                    // key and type that onItemClick uses for a result row.
                    long thGridId = Long.valueOf(userID);
                    intent1.putExtra("beanbean", thGridId);
                    startActivity(intent1);

                }
            });

            grid_id.setAdapter(searchGridHomeAdapter);
        }


        // Both pull gestures wait 2000 ms on the main thread before asking the presenter. They
        // close the indicator right after issuing the request, not when the page arrives.
        swipe_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadmore = false;
                        // Refresh starts again from the first page with a null cursor and the
                        // current input text, the same request a keyboard search sends.
                        mPresenter.getCourseDetailData(null, 12, search_input.getText().toString(), false);
                        refreshLayout.finishRefreshing();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadmore = true;
                        // Until a page has supplied a borderId there is no cursor, so a pull-up
                        // then sends nothing and only closes the indicator.
                        if (borid != null) {
                            mPresenter.getCourseDetailData(borid, 12, search_input.getText().toString(), false);
                        }
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });
        search_gridView.setAdapter(classifyDetailPagerAdapter);
        // Taps on result rows go to onItemClick, which reads the tapped row from searchAdapter's
        // data.
        search_gridView.setOnItemClickListener(this);
    }


    /**
     * Hides the empty-result picture and text until a search comes back empty. It wires the cancel
     * label to close the screen, and the delect icon to clear the input without running a new
     * search.
     */
    private void detailData() {
        image_nosearch.setVisibility(View.GONE);
        tv_nosearch.setVisibility(View.GONE);
        // 取消
        cancel_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                finish();

            }
        });
        //清空输入框
        delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search_input.setText("");

            }
        });

    }

    @Override
    protected void setListeners() {
        search_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {        //输入后回车事件回调
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //搜索功能
                boolean bl;
                // 3 is EditorInfo.IME_ACTION_SEARCH; other editor actions return false, so the
                // system handles them.
                if (actionId == 3) {            //搜索键回调为3
                    InputMethodManager imm = (InputMethodManager) search_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);  //隐藏soft input工具
                    // Cleared before the request so the answer replaces any rows already shown
                    // instead of being appended to them.
                    isLoadmore = false;
                    mPresenter.getCourseDetailData(null, 12, search_input.getText().toString(), false);
                    //显示加载进度
                    initDatated();
                    bl = true;
                } else {
                    bl = false;
                }
                return bl;
            }
        });
    }


    /**
     * Called by the presenter with one page. Example: a search answers 12 courses with borderId
     * 88, so the rows are replaced and borid becomes 88; a pull-up then sends 88, gets 5 more, and
     * the list shows 17. A null page changes nothing beyond hiding the empty-result views.
     */
    @Override
    public void renderFragByListData(CourseSearchBeanAll beanAll) {

        image_nosearch.setVisibility(View.GONE);
        tv_nosearch.setVisibility(View.GONE);
        if (beanAll != null) {
            // The cursor is taken from every page, even an empty one, so the next pull-up
            // continues from whatever the latest answer reported.
            borid = beanAll.borderId;
            list = beanAll.list;
            // Any non-null page hides the history grid and shows the result list; nothing in this
            // class shows the grid again.
            grid_relv.setVisibility(View.GONE);
            relv_listview.setVisibility(View.VISIBLE);
            if (list.size() > 0) {
                if (isLoadmore) {
                    // A next page goes below the rows shown.
                    searchAdapter.getData().addAll(list);
                    searchAdapter.notifyDataSetChanged();
                } else {
                    // A first page, from a search or a refresh, replaces the rows and attaches the adapter.
                    searchAdapter.setData(list);
                    search_gridView.setAdapter(searchAdapter);
                }

            } else {
                // An empty next page keeps the rows already shown. Only an empty first page clears
                // them and shows the no-result picture and text.
                if (!isLoadmore) {
                    searchAdapter.clearList(list);
                    searchAdapter.notifyDataSetChanged();
                    image_nosearch.setVisibility(View.VISIBLE);
                    tv_nosearch.setVisibility(View.VISIBLE);
                }

            }
        }


    }

    @Override
    public void dissProgressbar() {
        // Dismissal is deferred by 200 ms through scheduleDismiss.
        scheduleDismiss();
    }

    @Override
    public void renderFragByAddData(List<MyNewCourseBean> beanAll) {
    }


    /**
     * position indexes searchAdapter's current data, so the rows on screen must match that list.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        List<MyNewCourseBean> list = searchAdapter.getData();
        String name = list.get(position).title;
        long id = list.get(position).id;
        Intent intent = new Intent(this, CourseDetailActivity.class);
        intent.putExtra("beanbean", id);
        startActivity(intent);
        Log.e("name", name);
        String string = SharePreferenceManager.getCourseStringNew(this);
        // contains is a substring test on the whole history string, so a course is not added when
        // its title appears anywhere in it. For example, "Oil" is skipped once "Oil basics 42" is
        // stored, and the same title with a different id is skipped too.
        if (string.contains(name)) {
        } else {
            // New entries go in front, so the history grid lists the latest pick first.
            SharePreferenceManager.setCourseStringNew(this, name + " " + id + "," + string);
            String s2 = SharePreferenceManager.getCourseStringNew(this);
            Log.e("shared", s2);
        }
    }

    /**
     * Creates and shows a new spinning, indeterminate progress dialog that the user can cancel,
     * dimming the screen behind it to half. It keeps the dialog in hud for scheduleDismiss.
     */
    public void initDatated() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * A no-argument Handler posts to the Looper of the thread that called dissProgressbar, so that
     * thread must have one.
     */
    private void scheduleDismiss() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // hud is set only by initDatated, so a pull-down before a search from the keyboard
                // has none to dismiss.
                if (hud != null) {
                    hud.dismiss();
                }
            }
        }, 200);
    }
}
