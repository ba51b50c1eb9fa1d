/*
 * Shows the users who praised a dynamic post as a grid. onCreate binds the views, injects the
 * presenter and registers this activity as the presenter's praise-list view. It then reads the
 * post id and type from the launching intent and asks the presenter for the list. The presenter
 * reports back through showRefreshBar, stopRefreshBar and renderPageByData, which stores the users
 * in mList and hands them to the grid adapter. Tapping a cell opens that user's home page, looking
 * the user up in mList at the same position.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.internal.components.DaggerProductionDetailComponent;
import com.daltedor.painting.presenter.DynamicDetailPresenter;
import com.daltedor.painting.view.NewsPraiseListView;
import com.daltedor.painting.view.adapter.DynamicPraiseListAdapter;
import com.daltedor.painting.view.component.MessureGridView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 点赞人的列表界面
 */
public class PraiseListActivity extends BaseActivity implements NewsPraiseListView {

    @Bind(R.id.tv_title)
    TextView titleText;
    @Inject
    DynamicDetailPresenter mPresenter;
    @Bind(R.id.gl_news_praise_grid)
    MessureGridView gl_news_praise_grid;
    private LayoutInflater mLayoutInflater;
    DynamicPraiseListAdapter newsFragPrasieImgAdapter;
    long dynamicId;
    String type = "dynamic";
    List<YiXiuUser> mList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.praise_list_activity);
        ButterKnife.bind(this);
        // Has to come before setupTopBar and initData, because both call methods on mPresenter.
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        setupViews();
        initData();
        setListeners();
    }

    private void initializeInjector() {
        DaggerProductionDetailComponent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    protected void setupTopBar() {
        mPresenter.setPraiseListView(this);
        titleText.setText(R.string.praise_list);
        setStatusBarBackGroundColor(R.color.status_color);
    }


    @Override
    protected void setupViews() {
        newsFragPrasieImgAdapter = new DynamicPraiseListAdapter(this);
        gl_news_praise_grid.setAdapter(newsFragPrasieImgAdapter);
        gl_news_praise_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent(PraiseListActivity.this, PersonalHomePageActivity.class);
                // The grid position indexes mList, so mList must hold the same list the adapter
                // shows; renderPageByData sets both from one list.
                it.putExtra("userId", mList.get(position).userId);
                startActivity(it);
            }
        });
    }

    @Override
    protected void initData() {
        // A missing id extra yields 0.
        dynamicId = getIntent().getLongExtra("id",0);
        // Replaces the "dynamic" default with the extra, which is null if the launcher sent no
        // type.
        type = getIntent().getStringExtra("type");
        mPresenter.getDynamicPraiseList(false, dynamicId, type);
    }

    @Override
    protected void setListeners() {
        
    }

    @OnClick(R.id.rl_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void saveNetWorkDataForCache(String json) {

    }

    /**
     * Returns null, and saveNetWorkDataForCache discards its json, so this screen keeps no cache.
     */
    @Override
    public String getDiskCacheData() {
        return null;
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
    public void renderPageByData(boolean mIsLoadMore, List<YiXiuUser> listData) {
        // Replaces the list rather than appending, whatever mIsLoadMore says, so the grid shows
        // only the latest delivery.
        mList = listData;
        newsFragPrasieImgAdapter.setData(listData);
    }
}
