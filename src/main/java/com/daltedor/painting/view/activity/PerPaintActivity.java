/*
 * Shows one tutorial screen with a tab per entry of a passed list and a fragment per tab in a
 * single container. onCreate binds the views, builds the Dagger component, and reads the entry
 * list and starting index from the launching Intent. It then sets the tab titles and shows the
 * starting tab's fragment. getTabFragment builds fragments lazily and caches them by index.
 * switchFragmentContent hides the current fragment and adds or shows the next, tracking it in
 * mFragmentContent.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.ClassFixBean;
import com.daltedor.painting.bean.TurtorialDataBean;
import com.daltedor.painting.internal.HasComponent;
import com.daltedor.painting.internal.components.DaggerHomeFragComponent;
import com.daltedor.painting.internal.components.HomeFragComponent;
import com.daltedor.painting.presenter.TurtorialPresenter;
import com.daltedor.painting.view.adapter.CourseListFragmentAdapter;
import com.daltedor.painting.view.component.CustomTabEntity;
import com.daltedor.painting.view.component.OnTabSelectListener;
import com.daltedor.painting.view.component.TitleSlidingTabLayout;
import com.daltedor.painting.view.fragment.PrePaintFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PerPaintActivity extends BaseActivity implements HasComponent<HomeFragComponent> {
    @Inject
    TurtorialPresenter turtorialPresenter;
    /**
     * Built in setupTopBar and handed out by getComponent; it is null until setupTopBar has run.
     */
    private HomeFragComponent homeFragComponent;
    @Bind(R.id.id_viewpager)
    FrameLayout mViewPager;
    @Bind(R.id.imageButton_back)
    ImageButton imageButton_back;
    @Bind(R.id.imageButton_setting)
    ImageView imageButton_setting;
    private PrePaintFragment prePaintFragment;
    @Bind(R.id.courseCommonTab)
    TitleSlidingTabLayout courseCommonTab;
    private static ArrayList<PrePaintFragment> tutorialFragmentArrayList = new ArrayList<>();
    private CourseListFragmentAdapter lastFragAdapter = null;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Index of the first tab shown, taken from the "position" extra with default 0; it must be
     * below the list size, or the list lookup in getTabFragment throws.
     */
    private int position;
    List<TurtorialDataBean> turtorialDataBeanList;
    /**
     * The fragment now shown in the container; it is null until the first switch.
     */
    protected Fragment mFragmentContent;
    /**
     * Keyed by tab index; entries are only ever added, so each fragment is kept for the life of
     * the activity.
     */
    private final SparseArray<Fragment> tabFragments = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_paint);
        ButterKnife.bind(this);
        // The component is built before the extras are read, so it exists before setupViews
        // creates any fragment.
        setupTopBar();
        // The cast is unchecked; a missing "list" extra leaves this null, and initFragment then
        // throws on size().
        turtorialDataBeanList = (List<TurtorialDataBean>) getIntent().getSerializableExtra("list");
        position = getIntent().getIntExtra("position",0);
        // Views are set up only after both extras are read, since the titles and the first
        // fragment come from them.
        setupViews();
        setListeners();
    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.status_color);
        homeFragComponent = DaggerHomeFragComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();

    }

    @Override
    protected void setupViews() {
        // Titles come from the same list whose indexes getTabFragment uses, so tab i and fragment
        // i match the same entry.
        initFragment(turtorialDataBeanList);
        courseCommonTab.setCurrentTab(position);
        // Fragments are created once per tab and reused on later switches.
        switchFragmentContent(R.id.id_viewpager,  getTabFragment(position));
        courseCommonTab.setTabPadding(16);
        courseCommonTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab selected before reuses its fragment, so switchFragmentContent shows it
                // again instead of adding a new one.
                switchFragmentContent(R.id.id_viewpager, getTabFragment(position));

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void setListeners() {
        imageButton_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
           finish();
            }
        });
    }

    public void switchFragmentContent(int resId, Fragment to) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mFragmentContent != null) {
            // Choosing the fragment already shown leaves the transaction empty, though it is still
            // committed.
            if (mFragmentContent != to) {
                // On a tab's first visit its fragment is added to the container. On later visits
                // it is still added, only hidden, so it is shown again.
                if (!to.isAdded()) {
                    transaction.hide(mFragmentContent).add(resId, to);
                } else {
                    transaction.hide(mFragmentContent).show(to);
                }
            }
        } else {
            // First call: there is nothing to hide, so the fragment is just added.
            transaction.add(resId, to);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved; that change may then be lost on restore.
        transaction.commitAllowingStateLoss();
        // Set even when to is the current fragment, which leaves the value unchanged.
        mFragmentContent = to;
    }

    private Fragment getTabFragment(int index) {
        // Example: choosing tab 2 twice builds one fragment from the third entry's id on the first
        // call and returns that cached one on the second.
        Fragment fragment = tabFragments.get(index);
        if (fragment == null) {
            // Called through the field's type, which is null here, so newInstance must be static.
            fragment = prePaintFragment.newInstance(turtorialDataBeanList.get(index).id);
            tabFragments.put(index, fragment);
        }
        return fragment;
    }

    private void initFragment(List<TurtorialDataBean> turtorialDataBeanList) {
        List<String> list = new ArrayList<>();
        // Each pass appends one name and passes the growing list to setTitles. With three entries,
        // setTitles gets one, then two, then three titles, and the last call holds them all.
        for (int i = 0; i < turtorialDataBeanList.size(); i++) {
            String name = turtorialDataBeanList.get(i).name;
            ClassFixBean classFixBean = new ClassFixBean();
            classFixBean.value = name;
            list.add(name);
            courseCommonTab.setTitles(list);
        }
    }

    @Override
    public HomeFragComponent getComponent() {
        return homeFragComponent;
    }

}
