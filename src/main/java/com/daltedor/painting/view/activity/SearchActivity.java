/*
 * Search screen that lists users matching the typed text. Before any search it shows a grid of
 * previously opened users, kept in shared preferences. Pressing the keyboard's search action or
 * pulling to refresh asks mPresenter for a first page of 12; pulling up asks for the next page
 * starting from borId, the borderId that the last result carried. The presenter answers through
 * renderFragByListData, which swaps the grid for the list and then appends, replaces or empties
 * rows according to isLoadmore and flag. It also answers through dissProgressbar, which dismisses
 * the spinner shown by initDatated. Tapping a result opens that user's home page and prepends the
 * user to the saved history.
 */
package com.daltedor.painting.view.activity;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.ClassifyDetailBean;
import com.daltedor.painting.bean.HomeSearchAllBean;
import com.daltedor.painting.internal.components.DaggerSearchComponent;
import com.daltedor.painting.presenter.SearchPresenter;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.utils.ListDataSave;
import com.daltedor.painting.view.SearchView;
import com.daltedor.painting.view.adapter.ClassifyDetailPagerAdapter;
import com.daltedor.painting.view.adapter.SearchAdapter;
import com.daltedor.painting.view.adapter.SearchGridHomeAdapter;
import com.daltedor.painting.view.component.cptr.AutoLoadListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's SearchView, the list's scroll and item-click callback, and
 * SearchAdapter's AddConcer callback, so one instance handles all of them.
 */
public class SearchActivity extends BaseActivity implements SearchView, AutoLoadListener.AutoLoadCallBack,AdapterView.OnItemClickListener,SearchAdapter.AddConcer
{
    /**
     * Set by initializeInjector, which onCreate runs after ButterKnife.bind; setListeners then
     * registers this activity with it.
     */
    @Inject
    SearchPresenter mPresenter;

    @Bind(R.id.search_input)
    EditText search_input;

    @Bind(R.id.search_gridView)
    ListView search_gridView;


    @Bind(R.id.image_nosearch)
    ImageView image_nosearch;

    @Bind(R.id.tv_nosearch)
    TextView tv_nosearch;

    @Bind(R.id.delect)
    ImageView delect;

    @Bind(R.id.grid_relv)
    RelativeLayout grid_relv;

    @Bind(R.id.nowyeornosearch)
    TextView nowyeornosearch;

    @Bind(R.id.grid_id)
    GridView grid_id;

    @Bind(R.id.relv_listview)
    RelativeLayout relv_listview;

    @Bind(R.id.swipe_refresh)
    TwinklingRefreshLayout swipe_refresh;

    /**
     * True only while the request in flight is a next page; renderFragByListData reads it to
     * choose between appending and replacing.
     */
    boolean isLoadmore;
    private long newGriduserid;
    private ListDataSave dataSave;
    private SQLiteDatabase db;
    /**
     * Stays null until the first result arrives, and while it is null load-more sends no request.
     */
    private Integer borId=null;//搜索结果的编号

    private SearchAdapter searchAdapter;
    ClassifyDetailPagerAdapter classifyDetailPagerAdapter;

    /**
     * False until the first pull-to-refresh; for a non-empty first page it chooses clearList over
     * setData.
     */
    boolean  flag;

    private KProgressHUD hud;


    /**
     * Order matters: views must be bound before initData touches them, and the injector must run
     * before setListeners uses mPresenter.
     */
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        ButterKnife.bind(this);
        initializeInjector();
        setTranslucentStatus(true);

        getIntent();



        initData();
        setupTopBar();
        setListeners();


    }

    private void initializeInjector ()
    {
        DaggerSearchComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    protected void setupViews ()
    {

    }


    protected void initData ()
    {
        image_nosearch.setVisibility(View.GONE);
        tv_nosearch.setVisibility(View.GONE);

        searchAdapter = new SearchAdapter(this, this);
        classifyDetailPagerAdapter = new ClassifyDetailPagerAdapter(this);

        AutoLoadListener autoLoadListener = new AutoLoadListener(this);

        //gridId里面的数据

        String shared = SharePreferenceManager.getStringNew(this);

        // The history is comma-separated entries of the form name, space, id, newest first. For
        // example "Ann Lee 42,Bob 7" gives names [Ann Lee, Bob] and ids [42, 7].
        String [] strings = shared.split(",");

        final ArrayList<String> stringArrayList = new ArrayList<>();
        final ArrayList<String> idArrayList = new ArrayList<>();
        String newname ;
        for (int i = 0; i < strings.length; i++)
        {
            Log.e("aaa",strings[i]);
            String[] all = strings[i].split(" (?=[^ ]*$)");

            // Each entry splits at its last space, so a name containing a space is kept. The two
            // lists stay index-aligned, so a grid position maps to the same id.
            if (all.length==2){
                newname = all[0];
                String s = all[1];
                stringArrayList.add(newname);
                idArrayList.add(s);
                Log.e("stringArrayList",newname);
                Log.e("idArrayList",s);
            }
        }
        // An entry with no space yields one part and is dropped; when no entry parses, the
        // nowyeornosearch hint shows instead of the grid.
        if (stringArrayList.size() == 0)
        {
            nowyeornosearch.setVisibility(View.VISIBLE);
        } else
        {
            nowyeornosearch.setVisibility(View.GONE);

            SearchGridHomeAdapter searchGridHomeAdapter = new SearchGridHomeAdapter(SearchActivity.this, stringArrayList);

            //点击gridId里面榜位的时候跳转到个人信息
            grid_id.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick (AdapterView<?> parent, View view, int position, long id)
                {
                    String s = idArrayList.get(position);
                    Intent intent = new Intent(SearchActivity.this, PersonalHomePageActivity.class);
                    // Long.valueOf throws NumberFormatException if the stored id part is not a
                    // number.
                    long s1 = Long.valueOf(s);
                    intent.putExtra("userId", s1);
                    startActivity(intent);
                }
            });
            grid_id.setAdapter(searchGridHomeAdapter);
        }


        //设置下拉刷新和加载
        swipe_refresh.setOnRefreshListener(new RefreshListenerAdapter()
        {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout)
            {
                // Refresh requests page one again with the current text after 200 ms;
                // finishRefreshing is called as soon as getClassifyDetailData returns.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run ()
                    {
                        flag = true;
                        isLoadmore = false;
                        // A null start id with 12 rows asks for the first page; the search action
                        // uses the same call.
                        mPresenter.getClassifyDetailData(null,12, search_input.getText().toString(),false);// 准备数据

                        refreshLayout.finishRefreshing();// 结束刷新
                    }
                }, 200);

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout)
            {
                // Load-more waits 2000 ms and then ends its animation, even when borId is null and
                // nothing was requested.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run ()
                    {
                        isLoadmore = true;
                       if(borId != null)
                        mPresenter.getClassifyDetailData(borId,12, search_input.getText().toString(),true);// 准备数据

                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });
        // autoLoadListener was built with this activity as its AutoLoadCallBack.
        search_gridView.setOnScrollListener(autoLoadListener);
        // The list starts with classifyDetailPagerAdapter; renderFragByListData later swaps in
        // searchAdapter, whose data onItemClick reads.
        search_gridView.setAdapter(classifyDetailPagerAdapter);

        search_gridView.setOnItemClickListener(this);
    }

    @Override
    protected void setupTopBar ()
    {
        setStatusBarBackGroundColor(R.color.status_colored);
    }

    protected void setListeners ()
    {
        mPresenter.setSearchView(this);

        search_input.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Only the search action is consumed; returning false leaves other actions to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    ((InputMethodManager) search_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // Resetting isLoadmore makes the coming result replace the rows rather than
                    // append to them.
                    isLoadmore = false;
                    mPresenter.getClassifyDetailData(null,12, search_input.getText().toString(),false);// 准备数据

                    // The spinner is shown after the request is issued and stays until
                    // dissProgressbar dismisses it.
                    initDatated();
                    return true;
                }
                return false;
            }
        });
    }

    private void onSearchAction()
    {
    }

    @OnClick({R.id.cancel_search, R.id.delect})
    public void onClick (View v)
    {
        // Both bound views arrive here, so the view id picks the action.
        switch (v.getId()) {
            // 删除
            case R.id.delect:
                search_input.setText("");
                break;
            case R.id.cancel_search:
                finish();
                break;
        }

    }


    @Override
    public void showToast (String text)
    {
        CustomToast.showToast(this, text, Toast.LENGTH_SHORT);
    }


    //滚动监听接口回调
    @Override
    public void execute ()
    {
        loadMoreData();
    }

    // 加载更多：目前只检查条件，不发起请求
    private void loadMoreData ()
    {
        if (classifyDetailPagerAdapter.getCount() < 12 || classifyDetailPagerAdapter.getNextPageIndex() != 0) {
        }
    }

    @Override
    public void renderFragByListData (HomeSearchAllBean homeSearchAllBean)
    {

        image_nosearch.setVisibility(View.GONE);

        tv_nosearch.setVisibility(View.GONE);


        // list must not be null, since its size picks the branch below.
        List<ClassifyDetailBean> classifyDetailBeen = homeSearchAllBean.list;

        // Every response's borderId, even an empty one's, becomes the start point for the next
        // load-more.
        borId = homeSearchAllBean.borderId;
        // Any result, even an empty one, hides the history grid and shows the results area.
        grid_relv.setVisibility(View.GONE);
        relv_listview.setVisibility(View.VISIBLE);

        // An empty page during load-more returns early so the current results stay and no "no
        // results" hint appears. An empty first search clears the rows and shows the hint.
        if (classifyDetailBeen.size() > 0) {
            //有数据
            if (isLoadmore) {
                // A next page goes below the rows shown, and the list stays where it was.
                searchAdapter.getData().addAll(classifyDetailBeen);
                searchAdapter.notifyDataSetChanged();
                return;
            }
            if(flag){
                // flag is never reset here, so after one refresh every later non-empty first page
                // goes through clearList.
                searchAdapter.clearList(classifyDetailBeen);
            }else {
                searchAdapter.setData(classifyDetailBeen);
                search_gridView.setAdapter(searchAdapter);
            }

        } else
        {
            if (isLoadmore) {

                return;
            } else {
                // setData with the empty list clears rows left by an earlier search before the
                // hint appears.
                searchAdapter.setData(classifyDetailBeen);
                image_nosearch.setVisibility(View.VISIBLE);

                tv_nosearch.setVisibility(View.VISIBLE);
            }
        }
        // Every path that does not append ends here; setting the adapter again redraws the list
        // from the top.
        search_gridView.setOnItemClickListener(this);

        search_gridView.setAdapter(searchAdapter);

    }

    @Override
    public void dissProgressbar ()
    {
        scheduleDismiss();
    }

    @Override
    public void renderFragByAddData (List< ClassifyDetailBean > classifyDetailBeen)
    {

        // Only logs the first element's borderId and nickName; nothing changes on screen.
        ClassifyDetailBean classifyDetailBean1 = classifyDetailBeen.get(0);

        Log.e("2222borad", classifyDetailBean1.borderId + "");
        Log.e("111borad", classifyDetailBean1.nickName);

    }

    @Override
    public void onItemClick (AdapterView< ? > parent, View view, int position, long id)
    {
        // position indexes searchAdapter's data, which matches the rows only once searchAdapter is
        // the list's adapter.
        List< ClassifyDetailBean > data = searchAdapter.getData();
        String nickName = data.get(position).nickName;
        long userId = data.get(position).userId;


        Intent intent = new Intent(this, PersonalHomePageActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);


        String shared = SharePreferenceManager.getStringNew(this);
        // The check is a substring match on the whole stored string. For example, with "Ann Lee
        // 42" stored, clicking a user named Ann adds nothing.
        if (!shared.contains(nickName)) {
            // New entries go in front, e.g. "Bob 7," followed by the older entries; when the
            // string is read back, split drops the trailing empty piece left by a final comma.
            SharePreferenceManager.setStringNew(this, nickName + " " + userId + "," + shared);
            String shared1 = SharePreferenceManager.getStringNew(this);
            Log.e("shared", shared1);
        }
    }

    /**
     * CourseDetailActivity has to read the Bundle under "data" and then the bean under "bean".
     */
    public void skipToCourseActivity (ClassifyDetailBean classifyDetailBean)
    {
        Intent intent = new Intent(this, CourseDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", classifyDetailBean);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    /**
     * This and cancleconer only forward their argument to mPresenter.
     */
    @Override
    public void addconcer (long position)
    {
        mPresenter.addConcer(position);
    }

    public void initDatated ()
    {

        // Each search builds a new spinner and overwrites hud; setCancellable(true) lets the user
        // cancel it.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }

    private void scheduleDismiss() {
        // A Handler created with no Looper argument binds to the calling thread's Looper, so
        // dissProgressbar must be called on a thread that has one, normally the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hud.dismiss();
            }
        }, 10);
    }

    @Override
    public void cancleconer (int position)
    {
        mPresenter.cancleConer(position);
    }


}
