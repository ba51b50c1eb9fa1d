/*
 * Shows a two-column grid of items for an id passed in the launching intent, with pull-to-refresh
 * and load-more. onCreate reads the extras and lays out the header according to the "boolean"
 * extra. It then injects the presenter, which requests page 0 and takes this activity as its
 * NewHomeDataView. Pages come back through getHomeDataView, which replaces or appends to both the
 * stored list and the adapter depending on isLoadMore. The borderId from the latest non-empty page
 * is the cursor for the next load-more, and a long press opens NewPptActivity with the pressed
 * item's id.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.MessageTypeBean;
import com.daltedor.painting.internal.components.DaggerUserInfoComponent;
import com.daltedor.painting.presenter.UserInfoPresenter;
import com.daltedor.painting.utils.DynamicTimeFormat;
import com.daltedor.painting.utils.QuickOpenActUtil;
import com.daltedor.painting.view.NewHomeDataView;
import com.daltedor.painting.view.adapter.NewMoreAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;

public class NewMoreActivity extends BaseActivity implements NewHomeDataView,NewMoreAdapter.OnItemLongClickListener{

    @Inject
    UserInfoPresenter mPresenter;
    @Bind(R.id.id_recyclerview)
    RecyclerView id_recyclerview;
    @Bind(R.id.news_frag_swipe)
    SmartRefreshLayout mSwipeRefresh;
    private ClassicsHeader mClassicsHeader;
    @Bind(R.id.header_iv_avatar)
    ImageView header_iv_avatar;
    @Bind(R.id.header_tv_avatar)
    TextView header_tv_avatar;
    @Bind(R.id.img_left)
    ImageView img_left;
    @Bind(R.id.tv_content)
    TextView tv_content;

    /**
     * True when the page being delivered came from a load-more request, so getHomeDataView appends
     * it instead of replacing the list; each refresh sets it back to false.
     */
    private boolean isLoadMore;
    /**
     * Cursor for the next load-more request, taken from the first item of the latest non-empty
     * page.
     */
    private int borderId;
    private long id;
    private String name;
    /**
     * Holds every item delivered since the last refresh, in display order, so long-press positions
     * index into it.
     */
    private List<MessageTypeBean> list;
    private NewMoreAdapter shoppingCartAdapter;
    private boolean flag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because requestWindowFeature is only accepted
        // before the content is set.
        setupTopBar();
        setContentView((R.layout.activity_new_more));
        // The id is sent with every request and is 0 when the extra is absent.
        id= getIntent().getLongExtra("id",0);
        name=getIntent().getStringExtra("name");
        flag=getIntent().getBooleanExtra("boolean",false);
        ButterKnife.bind(this);
        // With the "boolean" extra set, the avatar header is hidden and tv_content is shown
        // instead. The grid also gets new wrap-content params with pixel margins of 30, 200, 30,
        // 30.
        if(flag){
            header_iv_avatar.setVisibility(View.GONE);
            header_tv_avatar.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(30,200,30,30);
            id_recyclerview.setLayoutParams(lp);
            tv_content.setVisibility(View.VISIBLE);

        }else{
            header_iv_avatar.setVisibility(View.VISIBLE);
            header_tv_avatar.setVisibility(View.VISIBLE);
            // One specific long name is shown as a shorter label; any other name, null included,
            // is shown as given.
            if("小学生必备唐诗三百首".equals(name)){
                header_tv_avatar.setText("唐诗三百首");

            }else{
                header_tv_avatar.setText(name);
            }
        }
        // Injection inside setupViews has to come before the refresh setup, whose callbacks use
        // mPresenter.
        setupViews();
        inItRefresh();
        initData();
        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void setupTopBar() {
        Window window = getWindow();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void setupViews() {
        DaggerUserInfoComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        // Page 0 with load-more off is the same request a pull-to-refresh sends.
        mPresenter.getNewMoreListDetail(id,0,false);
        mPresenter.setNewHomeDataView(this);
    }
    @Override
    protected void initData() {
        GridLayoutManager manager=new GridLayoutManager(this,2);
        //设置RecyclerView布局
        manager.setOrientation(GridLayoutManager.VERTICAL);
        id_recyclerview.setLayoutManager(manager);
    }
    @Override
    protected void setListeners() {

    }
    @Override
    public void getHomeDataView(List<MessageTypeBean> list) {
        // Reads element 0 only when the page has one; an empty page keeps the previous borderId.
        if (!list.isEmpty()) {
            borderId=list.get(0).borderId;
        }
        // A load-more page is appended to a fresh copy of the old list: 10 items plus a 6-item
        // page give a new 16-item list. A refresh, or a first delivery while this.list is still
        // null, replaces the list outright.
        if (isLoadMore && this.list != null) {
            List<MessageTypeBean> all = new ArrayList<>(this.list);
            all.addAll(list);
            this.list = all;
        } else {
            this.list = list;
        }
        // The adapter is created on the first delivery with no initial data. Each page then goes
        // to it the same way this.list was updated: addList for load-more, clearList for refresh.
        if (shoppingCartAdapter == null) {
            shoppingCartAdapter = new NewMoreAdapter(this,null);
            id_recyclerview.setAdapter(shoppingCartAdapter);
            shoppingCartAdapter.setOnItemLongClickListener(this);
        }
        if (isLoadMore) {
            shoppingCartAdapter.addList(list);
        } else {
            shoppingCartAdapter.clearList(list);
        }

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
    public void onLongItemClick(int position) {
        // position indexes all pages delivered since the last refresh.
        QuickOpenActUtil.openNexCardPage(this, NewPptActivity.class, list.get(position).id);

    }
    @Override
    public void goUserHome(int position) {

    }

    private void inItRefresh() {
        // The offset is a random value below one week in milliseconds (7*24*60*60*1000 =
        // 604,800,000, within int range), so the header's last-update time starts at a random
        // moment in the past week.
        int deta = new Random().nextInt(7 * 24 * 60 * 60 * 1000);
        mClassicsHeader = (ClassicsHeader) mSwipeRefresh.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - deta));
        mClassicsHeader.setDrawableProgressSize(16);
        mClassicsHeader.setAccentColor(getResources().getColor(R.color.black));
        mClassicsHeader.setDrawableMarginRight(10);
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setTextSizeTitle(13);
        mClassicsHeader.setBackgroundColor(getResources().getColor(R.color.transparent));
        mClassicsHeader.setDrawableArrowSize(15);
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        mSwipeRefresh.getLayout().setBackgroundResource(R.color.colorTransparent);
        //刷新
        mSwipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After a 2000 ms delay the refresh clears load-more mode, requests page 0 again
                // and closes the header; the data arrives later through getHomeDataView.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadMore = false;
                        mPresenter.getNewMoreListDetail(id,0,false);
                        mSwipeRefresh.finishRefresh();
                    }
                }, 2000);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After 2000 ms the footer is closed and the page after borderId is requested.
                // isLoadMore is set so that the delivered page is appended.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefresh.finishLoadmore();
                        mPresenter.getNewMoreListDetail(id,borderId,true);
                        isLoadMore = true;

                    }
                }, 2000);

            }
        });
    }
}
