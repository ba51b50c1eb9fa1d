/*
 * Shows an e-book as a full-screen, swipeable series of pages for the id passed in the Intent.
 * onCreate binds the views, initializes ShareSDK and injects a presenter, which is asked for the
 * book's data and given this activity as its view. getData, the callback that receives the guide
 * items, stores them and then runs initData to build one CourseUpFragment per item. A ViewPager
 * shows those fragments, the title tracks the current page as "n/total", and the left and right
 * arrows step through pages using thSelect.
 */
package com.daltedor.painting.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;

import com.daltedor.painting.R;
import com.daltedor.painting.bean.CourseGuideBean;
import com.daltedor.painting.bean.PublishCourseBean;
import com.daltedor.painting.bean.SaleBookVideoDetailBean;
import com.daltedor.painting.internal.components.DaggerHomeFragComponent;
import com.daltedor.painting.presenter.UserCenterPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.view.GetSaleBookVideoDetailView;
import com.daltedor.painting.view.fragment.CourseUpFragment;
import com.yanzhenjie.statusview.StatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 电子书ppt
 */

public class ElectricPptActivity extends BaseActivity implements GetSaleBookVideoDetailView, View.OnClickListener {

    @Bind(R.id.imageButton_back)
    ImageButton imageButton_back;
    @Bind(R.id.guide_viewpager)
    ViewPager guide_viewpager;
    @Bind(R.id.tv_up)
    TextView tv_up;
    @Bind(R.id.rl_right_01)
    RelativeLayout rl_right_01;
    @Bind(R.id.imageButton_right_01)
    ImageView imageButton_right_01;
    @Bind(R.id.img_left)
    ImageView img_left;
    @Bind(R.id.img_right)
    ImageView img_right;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.rl_back)
    RelativeLayout rl_back;
    @Bind(R.id.status_view)
    StatusView status_view;

    @Inject
    UserCenterPresenter mPresenter;

    /**
     * Filled by initData in the same order as courseGuideBeanList, so one page index addresses
     * both lists.
     */
    private List<CourseUpFragment> courseGuideFragmentList;
    private List<CourseGuideBean> courseGuideBeanList;

    /**
     * Book id from the Intent extra "id"; 0 when the extra is absent.
     */
    private long id;
    /**
     * Index of the selected page, changed only in onPageSelected; it starts at 0, matching the
     * pager's first page.
     */
    private int thSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_electric_ppt);
        id = getIntent().getLongExtra("id", 0);
        ButterKnife.bind(this);
        ShareSDK.initSDK(this);
        setupViews();
        setListeners();
        setupTopBar();
    }

    @Override
    protected void setupTopBar() {
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setCommStatus(status_view, this);
        Window window = getWindow();
        // Puts the window into full-screen mode, hiding the system status bar, after the status
        // view has been styled.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void setupViews() {
        // mPresenter is null until this injection runs, so the request below depends on it coming
        // first.
        DaggerHomeFragComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mPresenter.getSaleElectricBookVideoDetail(id, 1);
        mPresenter.setGetSaleBookVideogView(this);
    }

    @Override
    protected void initData() {
        // Precondition: courseGuideBeanList must already be set, which holds because getData
        // assigns it just before calling this method; the fragment list is rebuilt on every call.
        courseGuideFragmentList = new ArrayList<>();
        for (int i = 0; i < courseGuideBeanList.size(); i++) {
            PublishCourseBean publishCourseBean = new PublishCourseBean();
            CourseGuideBean courseGuideBean = courseGuideBeanList.get(i);
            publishCourseBean.id = courseGuideBean.id;
            publishCourseBean.picture = courseGuideBean.picture;
            publishCourseBean.voice = courseGuideBean.voice;
            CourseUpFragment courseGuideFragment = CourseUpFragment.newInstance(publishCourseBean);
            courseGuideFragmentList.add(courseGuideFragment);
        }
        guide_viewpager.setAdapter(new PagerAdapter());
        guide_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                thSelect = i;
                tv_title.setText((i + 1) + "/" + courseGuideBeanList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        img_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves forward only while a next page exists: with 5 pages and thSelect 4, a is
                // 5, which is not below 5, so nothing happens.
                int a = thSelect + 1;
                if (a < courseGuideFragmentList.size()) {
                    guide_viewpager.setCurrentItem(a);
                }
            }
        });

        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first page; a click at index 0 is ignored.
                if (thSelect > 0) {
                    int a = thSelect - 1;
                    guide_viewpager.setCurrentItem(a);
                }
            }
        });
    }

    @Override
    protected void setListeners() {
        imageButton_right_01.setOnClickListener(this);
    }

    @Override
    public void getSaleBookVideoData(SaleBookVideoDetailBean data) {

    }

    @Override
    public void onShareEntitySuccess(ShareModel shareModel) {

    }

    /**
     * Delivered by the presenter; the first item's title is shown until a page is selected, and an
     * empty list keeps the title as it is.
     */
    @Override
    public void getData(List<CourseGuideBean> courseGuideBeanList) {
        this.courseGuideBeanList = courseGuideBeanList;
        if (!courseGuideBeanList.isEmpty()) {
            tv_title.setText(courseGuideBeanList.get(0).title);
        }
        // Runs initData each time data arrives, which rebuilds the fragment list and sets a new
        // adapter.
        initData();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showCodeProgress() {

    }

    @Override
    public void hideCodeProgress() {

    }

    @Override
    public void sendCodeSuccess() {

    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void deleteProductionSuccess() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Serves pages from courseGuideFragmentList through the activity's support fragment manager.
     * FragmentPagerAdapter keeps the fragments it creates in that manager, so getItem is only
     * asked for a position whose fragment is not already there.
     */
    class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            return courseGuideFragmentList.get(position);

        }

        @Override
        public int getCount() {
            // The count comes from the fragment list, so the adapter must only be set after
            // initData has filled it.
            return courseGuideFragmentList.size();//页面数量
        }
    }
}
