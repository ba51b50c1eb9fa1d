/*
 * Hosts a PaintingFragment for one user, identified by the userId extra. onCreate binds the views,
 * then sets the status bar colour and title. Next it builds the Dagger component, and last it
 * attaches the fragment with userId in its arguments. When the activity is recreated, the fragment
 * already restored in frameLayout is reused instead of adding another. The back button closes the
 * activity.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.painting.R;
import com.daltedor.painting.internal.HasComponent;
import com.daltedor.painting.internal.components.DaggerUserDynamicListComponent;
import com.daltedor.painting.internal.components.UserDynamicListComponent;
import com.daltedor.painting.view.fragment.PaintingFragment;

/**
 * 用户动态列表
 */
public class UserDynamicListActivity extends BaseActivity implements HasComponent<UserDynamicListComponent> {

    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.rl_back)
    RelativeLayout rl_back;
    public PaintingFragment mDyListFragment;
    long userId;
    String showName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dynamic_list_activity);
        ButterKnife.bind(this);
        // Both extras are read through getExtras, so the launching Intent must carry a Bundle.
        // userId falls back to 0 when it is absent.
        showName = getIntent().getExtras().getString("showName");
        userId = getIntent().getExtras().getLong("userId");
        setupTopBar();
        initializeInjector();
        setDyFragment();
    }

    private void setDyFragment(){
        FragmentManager mFragmentManager;
        mFragmentManager= this.getSupportFragmentManager();
        // After a configuration change the FragmentManager restores the earlier fragment into
        // frameLayout, so adding a new one here would stack a second list on top of it.
        Fragment restored = mFragmentManager.findFragmentById(R.id.frameLayout);
        if (restored instanceof PaintingFragment) {
            mDyListFragment = (PaintingFragment) restored;
            return;
        }
        mDyListFragment = new PaintingFragment();
        Bundle bundle = new Bundle();
        // Putting userId in the arguments keeps it with the fragment when the system recreates it.
        bundle.putLong("userId",userId);
        mDyListFragment.setArguments(bundle);
        // commitAllowingStateLoss still commits after the activity state has been saved, at the
        // risk of the transaction being lost on restore.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.add(R.id.frameLayout, mDyListFragment);
        transaction.show(mDyListFragment);
        //提交
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.status_color);
        titleText.setText("评画");
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化依赖注入器
     */
    private void initializeInjector() {
        // The built component is not kept here. getComponent builds a new one from the same
        // application component and activity module on each call.
        DaggerUserDynamicListComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void setListeners() {

    }


    @Override
    public UserDynamicListComponent getComponent() {
        return DaggerUserDynamicListComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
