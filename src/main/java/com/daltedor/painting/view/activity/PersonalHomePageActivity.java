/*
 * Shows one user's profile page. onCreate reads the userId extra, decides whether it is the
 * signed-in user, finds the header views, asks MyProductPresenter for the profile and builds two
 * tabbed fragments for that id. The presenter answers through renderUserHomePageData, which fills
 * the header and chooses between the edit button and the follow buttons; FansPresenter reports
 * follow changes through doFollowFrindSuccess. A CommonTabLayout and a CustomViewPager follow each
 * other in both directions. Header clicks open the avatar viewer, the fans or focus lists or the
 * profile editor, or send follow and unfollow requests.
 */
package com.daltedor.painting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.bean.FansBean;
import com.daltedor.painting.bean.UserHomePageBean;
import com.daltedor.painting.internal.HasComponent;
import com.daltedor.painting.internal.components.DaggerFansComponent;
import com.daltedor.painting.internal.components.DaggerMyProductComponent;
import com.daltedor.painting.internal.components.MyProductComponent;
import com.daltedor.painting.presenter.FansPresenter;
import com.daltedor.painting.presenter.MyProductPresenter;
import com.daltedor.painting.utils.ClickUtil;
import com.daltedor.painting.utils.CustomViewPager;
import com.daltedor.painting.view.FansView;
import com.daltedor.painting.view.MyProductView;
import com.daltedor.painting.view.component.CommonTabLayout;
import com.daltedor.painting.view.component.CustomTabEntity;
import com.daltedor.painting.view.component.OnTabSelectListener;
import com.daltedor.painting.view.component.TabEntity;
import com.daltedor.painting.view.fragment.ProductionFragment;
import com.daltedor.painting.view.fragment.WorkHotListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 浏览个人主页
 */
public class PersonalHomePageActivity extends BaseActivity implements MyProductView, FansView, HasComponent<MyProductComponent> {

    /**
     * Tab titles, which also give the page count. Index 0 maps to productionFragment and 1 to
     * workHotListFragment in MyPagerAdapter.getItem, so this order must match that switch.
     */
    private final String[] mTitle = {"作品", "作业"};

    @Bind(R.id.commonTab)
    CommonTabLayout courseCommonTab;
    @Bind(R.id.homepager_viewPager)
    public CustomViewPager mViewpager;
    @Bind(R.id.tv_title)
    TextView titleText;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    ProductionFragment productionFragment;

    WorkHotListFragment workHotListFragment;

    @Inject
    MyProductPresenter mPresenter;

    @Inject
    FansPresenter mFansPresenter;

    /**
     * These header views are found by hand in setupViews, not bound, so they stay null until
     * setupViews runs.
     */
    SimpleDraweeView mHeaderImg;
    TextView mTvEdit, mTvFollow,mTvFollowCanel;
    ImageView mImgSex, mImgVip;
    TextView mTvName, mTvLocation, mTvAge, mTvSignature, mTvDyCount, mTvFansCount, mTvFoucesCount,tv_is_teacher;
    /**
     * Id of the profile shown. It starts as the userId extra, or 0 when the extra is absent, and
     * is replaced by the id in the loaded profile.
     */
    long userId;

    String avatar;
    /**
     * Avatar URLs for the image viewer. Only renderUserHomePageData fills this list, so tapping
     * the avatar does nothing until a profile with a non-empty avatar has loaded.
     */
    ArrayList<String> images = new ArrayList<>();
    boolean isCurrent = false;
    /**
     * Copied from the last loaded profile; showFollowButtons uses it only to choose the cancel
     * button's background.
     */
    boolean myfans = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. Views are bound before anything touches them, presenters are injected
        // before initData uses them, and isCurrent is settled before setupViews and the profile
        // render read it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_homepage_activity);
        ButterKnife.bind(this);
        initializeInjector();
        setTranslucentStatus(true);
        // With no extra the id is 0, and isCurrent is then true only if the signed-in user's id is
        // also 0.
        userId = getIntent().getLongExtra("userId", 0);
        isCurrent = isCurrentUser(userId);

        this.setupTopBar();
        this.setupViews();
        this.initData();
        this.setListeners();
        // Fragments are created last, with the id from the intent rather than the id later read
        // from the loaded profile.
        this.initFragment();
    }

    private void initializeInjector() {
        DaggerMyProductComponent.builder().applicationComponent(getApplicationComponent()).
                activityModule(getActivityModule()).build().inject(this);

        DaggerFansComponent.builder().applicationComponent(getApplicationComponent()).
                activityModule(getActivityModule()).build().inject(this);

    }

    public MyProductPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Builds one tab entry per title and creates both fragments up front. It then connects the tab
     * and the pager so that selecting either one moves the other.
     */
    private void initFragment() {
        for (int i = 0; i < mTitle.length; i++) {
            mTabEntities.add(new TabEntity(mTitle[i], 0, 0));
        }

        productionFragment = ProductionFragment.newInstance(userId);
        workHotListFragment = WorkHotListFragment.newInstance(userId);

        MyPagerAdapter mAdapter = new PersonalHomePageActivity.MyPagerAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mAdapter);
        mViewpager.setScanScroll(false);
        courseCommonTab.setTabData(mTabEntities);

        courseCommonTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab to page. The page listener below does the reverse, keeping both on the same
                // index.
                mViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                courseCommonTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
        // Starts on index 0, the productionFragment page.
        mViewpager.setCurrentItem(0);


    }


    /**
     * Hands out the two fragments built in initFragment instead of creating new ones. getItem
     * returns null for any position outside 0 and 1, and getCount keeps the pager from asking for
     * those.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mTitle.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle[position];
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = productionFragment;
                    break;
                case 1:
                    fragment = workHotListFragment;
                    break;
            }
            return fragment;
        }
    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.status_color);
    }

    @Override
    protected void setupViews() {
        mHeaderImg = (SimpleDraweeView) findViewById(R.id.imgView_user_icon);
        mTvEdit = (TextView) findViewById(R.id.tv_edit);
        tv_is_teacher = (TextView) findViewById(R.id.tv_is_teacher);
        mTvFollow = (TextView) findViewById(R.id.tv_follow);
        mTvFollowCanel = (TextView) findViewById(R.id.tv_follow_cancel);
        mImgSex = (ImageView) findViewById(R.id.img_sex);
        mImgVip = (ImageView) findViewById(R.id.img_vip);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvLocation = (TextView) findViewById(R.id.tv_location);
        mTvAge = (TextView) findViewById(R.id.tv_age);
        mTvSignature = (TextView) findViewById(R.id.tv_signature);
        mTvDyCount = (TextView) findViewById(R.id.tv_dynamic_count);
        mTvFansCount = (TextView) findViewById(R.id.tv_fans_count);
        mTvFoucesCount = (TextView) findViewById(R.id.tv_focus_count);

        // On the user's own profile, edit is shown and follow is hidden. For others only edit is
        // hidden here; the follow buttons wait for renderUserHomePageData to set them from the
        // loaded follow state.
        if (isCurrent) {
            mTvEdit.setVisibility(View.VISIBLE);
            mTvFollow.setVisibility(View.GONE);
        } else {
            mTvEdit.setVisibility(View.GONE);
        }

    }

    /**
     * 返回是不是当前用户
     */
    private boolean isCurrentUser(long userId) {
        // Compares against the id in AppApplication's user info, so that info must be loaded
        // before onCreate reaches this call.
        if (userId == AppApplication.getInstance().getUserInfo().userId) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    protected void initData() {
        // Views are registered with both presenters before the request, so that the reply has a
        // target.
        mFansPresenter.setFansView(this);
        mPresenter.setMyProductView(this);
        mPresenter.getUserInfomation(userId);

    }

    @Override
    protected void setListeners() {

    }

    /**
     * This and the following overrides up to renderPageByData satisfy the view interfaces but do
     * nothing. getDiskCacheData reports no cached data by returning null.
     */
    @Override
    public void saveNetFrindsDataForCache(String stringJson) {

    }

    @Override
    public String getDiskCacheData() {
        return null;
    }

    @Override
    public void showRefreshBar() {

    }

    @Override
    public void stopRefreshBar() {

    }

    @Override
    public void renderPageByData(boolean isLoadMore, List<FansBean> listData) {

    }

    @Override
    public void doFollowFrindSuccess(boolean isFollow, int position) {

        // The buttons of the new state, as when the page opens; the position argument is not used here.
        showFollowButtons(isFollow);

    }

    /**
     * Not followed: the follow button. Followed but not a fan back: the cancel button with the
     * followed background. Followed both ways: the cancel button with the mutual background.
     */
    private void showFollowButtons(boolean concerned) {
        if (concerned) {
            mTvFollowCanel.setVisibility(View.VISIBLE);
            mTvFollow.setVisibility(View.GONE);
            mTvFollowCanel.setBackgroundResource(myfans ? R.drawable.follow_cancel : R.drawable.follow_yes);
        } else {
            mTvFollowCanel.setVisibility(View.GONE);
            mTvFollow.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.rl_back, R.id.imgView_user_icon, R.id.ll_focus, R.id.ll_fans, R.id.tv_edit, R.id.tv_follow, R.id.tv_follow_cancel})
    public void onClick(View view) {
        // Every branch runs only when ClickUtil.isFastDoubleClick returns false, a check added on
        // top of the debouncing listener that delivers these clicks.
        if (!ClickUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.imgView_user_icon:
                    // Opens the viewer read-only with the avatar list; nothing happens if no
                    // avatar has been loaded.
                    if (images.size() > 0) {
                        Intent intent = new Intent(this, ImagesDetailActivity.class);
                        intent.putStringArrayListExtra("images", images);
                        intent.putExtra("edit", false);
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_follow: {
                    // Both follow requests target userId, which by now may be the id from the
                    // loaded profile. The result comes back through doFollowFrindSuccess.
                    mFansPresenter.doFollowFrinds(0, true, userId);
                }
                break;
                case R.id.tv_follow_cancel:
                    mFansPresenter.cancelFollowFrinds(0, false, userId);

                    break;
                case R.id.tv_edit:
                    Intent intent = new Intent(this, UserInfoActivity.class);
                    startActivity(intent);
                    break;
                // The fans and focus rows open the same FansActivity with the shown name and id.
                // They differ only in the type extra: 2 here and 1 for focus.
                case R.id.ll_fans: {
                    Intent intent1 = new Intent(this, FansActivity.class);
                    intent1.putExtra("showName", mTvName.getText().toString());
                    intent1.putExtra("userId", userId);
                    intent1.putExtra("type", 2);
                    startActivity(intent1);
                }
                break;
                case R.id.ll_focus: {
                    Intent intent1 = new Intent(this, FansActivity.class);
                    intent1.putExtra("showName", mTvName.getText().toString());
                    intent1.putExtra("userId", userId);
                    intent1.putExtra("type", 1);
                    startActivity(intent1);
                }
                break;
                default:
                    break;
            }
        }
    }

    @Override
    public void renderUserHomePageData(UserHomePageBean bean) {
        // userId is replaced by the loaded profile's id, but isCurrent keeps the value computed
        // from the intent id in onCreate.
        userId = bean.userInfo.userId;
        myfans = bean.myfans;

        if (isCurrent) {
            mTvEdit.setVisibility(View.VISIBLE);
            mTvFollow.setVisibility(View.GONE);
        } else {
            mTvEdit.setVisibility(View.GONE);
            showFollowButtons(bean.concerned);
        }

        // A non-empty avatar is both shown and handed to the avatar viewer. Without one, the
        // header image is left unchanged and tapping it does nothing.
        if (!TextUtils.isEmpty(bean.userInfo.avatar)) {
            mHeaderImg.setImageURI(bean.userInfo.avatar);
            images.add(bean.userInfo.avatar);
        }
        if (bean.userInfo.type == 1) {
            tv_is_teacher.setVisibility(View.VISIBLE);
        } else {
            tv_is_teacher.setVisibility(View.GONE);
        }
        // The emptiness check is on userName, but the text shown in that case is wechatName, and
        // otherwise nickName. The page title mirrors the name view.
        if (TextUtils.isEmpty(bean.userInfo.userName)) {
            mTvName.setText(bean.userInfo.wechatName);
            titleText.setText(bean.userInfo.wechatName);
        } else {
            mTvName.setText(bean.userInfo.nickName);
            titleText.setText(bean.userInfo.nickName);
        }
        if (!TextUtils.isEmpty(bean.userInfo.province)) {
            mTvLocation.setVisibility(View.VISIBLE);
            mTvLocation.setText(bean.userInfo.province);
        } else {
            mTvLocation.setVisibility(View.GONE);
        }
        // An empty age leaves mTvAge untouched; otherwise, for example, "23" becomes "23 岁".
        if (!TextUtils.isEmpty(bean.userInfo.age)) {
            mTvAge.setText(bean.userInfo.age + " 岁");
        }

        // 1 selects the male icon; every other value shows the female icon.
        if (bean.userInfo.sex == 1) {
            mImgSex.setImageDrawable(getResources().getDrawable(R.drawable.sex_nan));
        } else {
            mImgSex.setImageDrawable(getResources().getDrawable(R.drawable.sex_nv));
        }

        // String concatenation turns each count into text, for example 12 becomes "12".
        mTvDyCount.setText(bean.dynamicNumber + "");
        mTvFansCount.setText(bean.fansNumber + "");
        mTvFoucesCount.setText(bean.corcernNumber + "");
        mTvSignature.setText(bean.userInfo.introduce);
    }

    @Override
    public MyProductComponent getComponent() {
        // Builds a new component on every call from the same application component and activity
        // module. Nothing is cached, so each caller gets its own instance.
        return DaggerMyProductComponent.builder().
                applicationComponent(getApplicationComponent()).
                activityModule(getActivityModule()).build();
    }

    /**
     * 百度统计页面
     */
    @Override
    public void onResume() {
        super.onResume();
        // The page start here and the page end in onPause use the same page name, so the two
        // StatService calls pair up into one timed visit.
        StatService.onPageStart(this, "个人主页");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "个人主页");
    }
}
