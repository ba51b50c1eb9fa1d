/*
 * Hosts two PkRankFragment pages in a ViewPager under a sliding tab strip with two titles.
 * onCreate binds the views, runs injection in setupViews, builds the pages and tabs in
 * setupTopBar, and then attaches the back and share listeners. The share button forwards to the
 * fragment held in classifyFragItemBean. getComponent gives fragments a CourseDetailComponent.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.ClassFixBean;
import com.daltedor.painting.internal.HasComponent;
import com.daltedor.painting.internal.components.CourseDetailComponent;
import com.daltedor.painting.internal.components.DaggerCourseDetailComponent;
import com.daltedor.painting.view.adapter.CourseListFragmentAdapter;
import com.daltedor.painting.view.component.SlidingTabLayout;
import com.daltedor.painting.view.fragment.PkRankFragment;
import com.yanzhenjie.statusview.StatusView;

import java.util.ArrayList;
import java.util.List;

public class PkRankActivity extends BaseActivity implements HasComponent<CourseDetailComponent> {
    @Bind(R.id.status_view)
    StatusView mStatusView;
    @Bind(R.id.classifyDetailViewPager)
    ViewPager viewPager;
    @Bind(R.id.childSlidingTab)
    SlidingTabLayout childSlidingTab;
    @Bind(R.id.ll_setting)
    LinearLayout ll_setting;
    @Bind(R.id.ll_message)
    LinearLayout ll_message;
    /**
     * After initFragment this holds the last fragment made, position 1, so the share click always
     * goes to that page whatever tab is shown.
     */
    private PkRankFragment classifyFragItemBean;
    /**
     * The adapter from the previous initFragment call, kept so its fragments can be removed before
     * new ones are built.
     */
    private CourseListFragmentAdapter lastFragAdapter = null;
    private int shareType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pk_rank);
        ButterKnife.bind(this);
        ShareSDK.initSDK(this);
        // setupViews runs first so injection is done before setupTopBar builds the fragments.
        setupViews();
        setupTopBar();
        setListeners();
    }

    @Override
    protected void setupTopBar() {
        setCommStatus(mStatusView, this);
        initFragment();
    }

    @Override
    protected void setupViews() {
        DaggerCourseDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ll_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not null here because setupTopBar ran in onCreate before this listener was
                // attached.
                classifyFragItemBean.showShare();
            }
        });
    }

    private void initFragment() {
        // Makes two pages, at positions 0 and 1.
        int mCollectionNum = 2;
        removeLastFragmentList();
        //adapter
        CourseListFragmentAdapter fragmentStatePagerAdapter = new CourseListFragmentAdapter(getSupportFragmentManager());

        //fragment
        for (int i = 0; i < mCollectionNum; i++) {
            classifyFragItemBean = new PkRankFragment();
            Bundle bundle = new Bundle();
            // The position is stored as a Serializable Integer under the key "position".
            bundle.putSerializable("position", i);
            classifyFragItemBean.setArguments(bundle);
            //添加到fragment列表
            fragmentStatePagerAdapter.fragments.add(classifyFragItemBean);
        }

        // 记录最后一个adapter，方便清除
        lastFragAdapter = fragmentStatePagerAdapter;
        fragmentStatePagerAdapter.notifyDataSetChanged();
        // Removes the pager's old child views before the new adapter is set.
        viewPager.removeAllViews();
        // Keeps one page on each side alive, so with only two pages both stay loaded.
        viewPager.setOffscreenPageLimit(1);// 预加载数目
        // adapter
        viewPager.setAdapter(fragmentStatePagerAdapter);
        ArrayList<ClassFixBean> serializableData = new ArrayList<>();
        ClassFixBean bean1 = new ClassFixBean();
        bean1.value = "所有人的pk";
        serializableData.add(bean1);
        ClassFixBean bean2 = new ClassFixBean();
        bean2.value = "我的pk";
        serializableData.add(bean2);
        childSlidingTab.setTabPadding(65);
        // Titles are matched to pages by index: the first title goes with position 0 and the
        // second with position 1.
        childSlidingTab.setViewPager(viewPager, getChildTitle(serializableData));
    }

    // 清除上一次的fragments
    private void removeLastFragmentList() {
        if (lastFragAdapter != null) {
            lastFragAdapter.removeFragments();
        }
    }

    // 获取标题集合
    private String[] getChildTitle(List<ClassFixBean> mItemList) {
        // Copies each bean's value into an array of the same length, in order; an empty list gives
        // an empty array.
        String[] mChildTitles = new String[mItemList.size()];
        for (int i = 0; i < mItemList.size(); i++) {
            mChildTitles[i] = mItemList.get(i).value;
        }
        return mChildTitles;
    }

    @Override
    public CourseDetailComponent getComponent() {
        // Builds a new component on each call, separate from the one used for injection in
        // setupViews.
        return DaggerCourseDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

}
