/*
 * Parses the cached homework string through the injected mapper into a list, and on a tap it opens
 * PublishActivity with the chosen topic's title and id and closes itself. onCreate fixes the
 * order: views are bound, then Dagger fills mDataMapper, then the top bar, adapter and item
 * listener are set up, and only then does initData fill the adapter.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.ACache;
import com.daltedor.painting.bean.HomeWorkBean;
import com.daltedor.painting.internal.components.DaggerHomeFragComponent;
import com.daltedor.painting.mapper.HomeWorkFragDataMapper;
import com.daltedor.painting.view.adapter.SelectHomeWorkAdapter;

import javax.inject.Inject;

/**
 * 选择作业: lists the homework topics saved by the homework page ("homeWork_frag_data" in ACache)
 * and opens the publish screen for the one tapped.
 */
public class SelectHomeWorkActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.listView)
    ListView listView;

    @Inject
    HomeWorkFragDataMapper mDataMapper;

    private SelectHomeWorkAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_homework);
        // Binding must come first because setupTopBar and setupViews write to titleText and
        // listView.
        ButterKnife.bind(this);
        // Injection must come before initData, which calls mDataMapper.
        initializeInjector();
        setTranslucentStatus(true);
        setupTopBar();
        setupViews();
        setListeners();
        initData();
    }

    private void initializeInjector() {
        DaggerHomeFragComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.status_color);
        titleText.setText("选择作业");
    }

    @Override
    protected void setupViews() {
        mAdapter = new SelectHomeWorkAdapter(this);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void setListeners() {
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // The cached string goes to the mapper unchecked; what an absent entry yields depends on
        // ACache and parseHomeWorkFragInfo.
        String cache = ACache.get(this).getAsString("homeWork_frag_data");
        mAdapter.setData(mDataMapper.parseHomeWorkFragInfo(cache));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No header view is added to listView, so position indexes the adapter's items directly.
        HomeWorkBean homeWorkBean = mAdapter.getItem(position);
        Intent intent = PublishActivity.getCallingIntent(this, homeWorkBean.title, homeWorkBean.id);
        startActivity(intent);
        // Finishing here means back from the publish screen skips this list.
        finish();
    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        // Only rl_back is routed here by the binder, so the switch has a single case.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
