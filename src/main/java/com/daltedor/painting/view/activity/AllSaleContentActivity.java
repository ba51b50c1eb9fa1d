/*
 * Shows a vertical list of sale-book catalog groups for the catalog id and type passed in the
 * launching intent. onCreate binds views and reads those extras. setupTopBar then injects the
 * presenter and asks it for the catalog. The presenter answers through getSaleBookCatalogData and
 * the progress callbacks of GetSaleBookCatalogView. That callback stamps the intent's type onto
 * every inner list item before handing the groups to AllSaleContentAdapter.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.SaleBookCatalogBean;
import com.daltedor.painting.bean.SaleBookCatalogListBean;
import com.daltedor.painting.internal.components.DaggerHomeFragComponent;
import com.daltedor.painting.presenter.UserCenterPresenter;
import com.daltedor.painting.view.GetSaleBookCatalogView;
import com.daltedor.painting.view.adapter.AllSaleContentAdapter;
import com.yanzhenjie.statusview.StatusView;

import java.util.List;

import javax.inject.Inject;

public class AllSaleContentActivity extends BaseActivity implements GetSaleBookCatalogView{
    @Bind(R.id.id_message_recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.ll_setting)
    LinearLayout ll_setting;
    @Bind(R.id.status_view)
    StatusView mStatusView;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Inject
    UserCenterPresenter mPresenter;

    /**
     * Catalog id sent to the presenter; it is 0 when the intent has no "id" extra.
     */
    private long id;
    /**
     * Copied onto every item of the loaded catalog; it is 0 when the intent has no "type" extra.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_sale_content);
        ButterKnife.bind(this);
        // Both extras must be read before setupTopBar, because it passes id to the presenter
        // straight away.
        type = getIntent().getIntExtra("type",0);
        id = getIntent().getLongExtra("id",0);
        setupTopBar();
        initData();
        setListeners();
        setupViews();

    }

    @Override
    protected void setupTopBar() {
        // Injection happens here rather than directly in onCreate, so mPresenter stays null until
        // this method has run.
        setCommStatus(mStatusView,this);
        DaggerHomeFragComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule())
            .build().inject(this);
        mPresenter.getSaleBookCatalog(id);
        mPresenter.setSaleBookCatalogView(this);
    }

    @Override
    protected void setupViews() {
        tv_title.setText("全部视频");
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void setListeners() {
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getSaleBookCatalogData(List<SaleBookCatalogBean> list) {
        SaleBookCatalogListBean saleBookCatalogListBean;
        SaleBookCatalogBean saleBookCatalogBean;
        List<SaleBookCatalogListBean> newlist;
        // For each group, sets type on each entry of its inner list, so the adapter sees the same
        // type on all items. Every group's list is assumed to be non-null.
        for(int i = 0; i < list.size();i++){
            saleBookCatalogBean = list.get(i);
            newlist = saleBookCatalogBean.list;
            for(int j = 0 ; j < newlist.size();j++){
                saleBookCatalogListBean = newlist.get(j);
                saleBookCatalogListBean.type = type;
            }
        }
        // A new adapter is built for every response, replacing any earlier one instead of updating
        // it.
        AllSaleContentAdapter allSaleContentAdapter = new AllSaleContentAdapter(this,list);
        mRecyclerView.setAdapter(allSaleContentAdapter);
    }

    @Override
    public void showProgress() {
        // Progress is shown as a loading dialog with an empty message.
        showLoadingDialog("");
    }

    @Override
    public void hideProgress() {
        hiddenLoadingDialog();
    }
}
