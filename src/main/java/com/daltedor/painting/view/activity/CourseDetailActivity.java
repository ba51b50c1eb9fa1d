/*
 * Shows one course's detail screen: a video player, a poster image and a three-page tab pager,
 * with collect, share, join and pay actions. onCreate binds the views, injects the presenters and
 * configures the player, then reads the course id from the intent and asks CourseDetailPresenter
 * for the course data. The presenter answers through the view callbacks, and
 * setIntroduceFragmentData builds the pager and applies the join and collect state. Joining either
 * enrolls a free course directly or goes through a pay dialog, a coupon screen and WeChat or
 * Alipay payment driven by PayManager. Success callbacks such as joinCourseSuccess, collectSuccess
 * and psyStatues request data again, with the id and bean fields as the state shared by all these
 * paths.
 */
package com.daltedor.painting.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.common.YIXIUImageUtil;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.ClassFixBean;
import com.daltedor.painting.bean.ClassifyDetailBean;
import com.daltedor.painting.bean.ConpouCanUseBean;
import com.daltedor.painting.bean.CourseGetDetailBean;
import com.daltedor.painting.bean.CoursePageData;
import com.daltedor.painting.bean.WechatPayInfoBean;
import com.daltedor.painting.commentdialog.DialogUtil;
import com.daltedor.painting.internal.HasComponent;
import com.daltedor.painting.internal.components.CourseDetailComponent;
import com.daltedor.painting.internal.components.DaggerCourseDetailComponent;
import com.daltedor.painting.internal.components.DaggerShareDataComponent;
import com.daltedor.painting.manager.PayManager;
import com.daltedor.painting.manager.ShareThridManager;
import com.daltedor.painting.presenter.CourseDetailPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.share.view.IShareView;
import com.daltedor.painting.utils.ClickUtil;
import com.daltedor.painting.utils.DensityUtil;
import com.daltedor.painting.view.CourseDetailView;
import com.daltedor.painting.view.GetDetaliInforView;
import com.daltedor.painting.view.component.CustomTabEntity;
import com.daltedor.painting.view.component.SlidingTabLayout;
import com.daltedor.painting.view.component.TabEntity;
import com.daltedor.painting.view.component.bottomDialog.BottomDialog;
import com.daltedor.painting.view.component.bottomDialog.Item;
import com.daltedor.painting.view.component.bottomDialog.OnItemClickListener;
import com.daltedor.painting.view.fragment.CourseAppraiseFragment;
import com.daltedor.painting.view.fragment.CourseCatalogFragment;
import com.daltedor.painting.view.fragment.CourseIntroduceFragment;
import com.daltedor.painting.view.fragment.CourseWorkFragment;
import com.daltedor.painting.view.video.gsyvideoplayer.GSYPreViewManager;
import com.daltedor.painting.view.video.gsyvideoplayer.GSYVideoPlayer;
import com.daltedor.painting.view.video.gsyvideoplayer.listener.LockClickListener;
import com.daltedor.painting.view.video.gsyvideoplayer.listener.SampleListener;
import com.daltedor.painting.view.video.gsyvideoplayer.utils.OrientationUtils;
import com.daltedor.painting.view.video.gsyvideoplayer.video.LandLayoutVideo;
import com.daltedor.painting.view.video.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.jaeger.library.StatusBarUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CourseDetailActivity extends BaseActivity implements CourseDetailView, HasComponent<CourseDetailComponent>, IShareView,
        CourseIntroduceFragment.OnJoinCourse, GetDetaliInforView,
        DialogUtil.GoToAntherActivity, DialogUtil.PayInterface, PayManager.YxgPayListener {
    /**
     * Both presenters stay null until initializeInjector runs in onCreate. initData calls
     * courseDetailPresenter right after that, so this order must hold.
     */
    @Inject
    CourseDetailPresenter courseDetailPresenter;
    @Inject
    ShareDataPresenter mSharePresenter;

    /**
     * Titles of the three pager tabs. Their order matches positions 0, 1 and 2 in
     * MyPagerAdapter.getItem, and the array length is the page count.
     */
    String[] mTitle = {
            "简介", "目录", "评价"
    };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * MyPagerAdapter creates these fragments lazily, except courseCatalogFragment, which initData
     * creates early. Callbacks null-check the others because the pager may not have built them
     * yet.
     */
    CourseIntroduceFragment courseIntroduceFragment;
    CourseWorkFragment courseWorkFragment;
    CourseCatalogFragment courseCatalogFragment;

    CourseAppraiseFragment courseAppraiseFragment;
    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.videoView)
    LandLayoutVideo mVideoView;
    private OrientationUtils orientationUtils;
    @Bind(R.id.courseCommonTab)
    SlidingTabLayout courseCommonTab;
    @Bind(R.id.courseDetailViewPager)
    ViewPager courseViewPager;
    @Bind(R.id.play_button)
    FrameLayout play_button;
    @Bind(R.id.imageButton_right_03)
    ImageView imageButton_right_03;
    private MyPagerAdapter mAdapter;
    /**
     * Course id taken from the launching intent; it is 0 when the intent carries neither the
     * bundle nor the long extra. Every presenter request in this class passes it.
     */
    private long id;
    @Bind(R.id.imageButton_right_02)
    ImageView imageButton_right_02;
    /**
     * Mirrors bean.hasCollected from the last detail result and decides whether the collect button
     * calls collect or uncollect.
     */
    private boolean hasCollected;
    /**
     * isPlay becomes true on the first onPrepared and is not reset here; isPause follows onPause
     * and onResume. Together they gate the rotation handling in onConfigurationChanged.
     */
    private boolean isPlay;
    private boolean isPause;
    /**
     * Latest course data from the presenter, null until setIntroduceFragmentData receives it.
     * getItem, onjoin and setVideoUrl all read it, so they need it loaded first.
     */
    private CoursePageData bean;
    private ClassifyDetailBean classifyDetailBean = new ClassifyDetailBean();

    @Bind(R.id.tips)
    TextView videoTips;
    @Bind(R.id.frame_all)
    FrameLayout frame_all;
    @Bind(R.id.bt_join1)
    Button bt_join1;
    @Bind(R.id.bt_join)
    Button bt_join;
    @Bind(R.id.big_titleimage)
    SimpleDraweeView big_titleimage;
    private ClassFixBean classFixBean;
    /**
     * Progress HUD shared by initDataed and showProgerssBar. Each of them replaces this reference,
     * so a dismiss posted later acts on whichever HUD was shown last.
     */
    private KProgressHUD hud;
    /**
     * Saved by regenderGetDetailView so onActivityResult can reopen the pay dialog with it after
     * the coupon screen returns.
     */
    private CourseGetDetailBean courseGetDetailBean;
    private ConpouCanUseBean conpouCanUseBean;
    /**
     * Order code of the pending WeChat payment. getPayInfo sets it, and onPaySuccess sends it with
     * getPayStatues.
     */
    private String orderCode;
    /**
     * Handler used for the delayed Alipay status check; the dismiss helpers create their own
     * handlers.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: binding must come before setupTopBar, which touches mVideoView.
        // Injection must come before initData, which calls the presenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_detail_activity);
        ButterKnife.bind(this);
        initializeInjector();
        setupTopBar();
        initData();
        setListeners();
    }


    /**
     * Sets or clears a status-bar dark-mode extra flag through reflection on a vendor-specific
     * LayoutParams class. It returns false and prints the stack trace when that class, field or
     * setExtraFlags method is absent.
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        boolean result = true;
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The second argument is the mask. Passing the flag as the mask, with either the flag
            // or 0 as the value, sets or clears only that bit.
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Toggles a vendor-specific dark-icon bit in the window's LayoutParams via reflection. It
     * returns true only when both fields exist and the attributes were written back; a null
     * activity or any reflection failure gives false.
     */
    public static boolean setMeizuStatusBarDarkIcon(Activity activity, boolean dark) {
        boolean result = false;
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Example: with bit 0x200 and value 0x1, dark gives 0x201, while light gives 0x1 &
                // ~0x200 = 0x1.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Writing the modified params back is what makes the window apply the change.
                activity.getWindow().setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    private void initializeInjector() {
        DaggerCourseDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        DaggerShareDataComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    /**
     * Shares a bitmap to WeChat Moments through ShareSDK and posts a Boolean on the default
     * EventBus for any subscriber: true on completion, false on error or cancel.
     */
    private void share(Bitmap imagePath) {

        cn.sharesdk.wechat.moments.WechatMoments.ShareParams sp = new cn.sharesdk.wechat.moments.WechatMoments.ShareParams();
        sp.setImageData(imagePath);
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                EventBus.getDefault().post(true);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                EventBus.getDefault().post(false);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                EventBus.getDefault().post(false);
            }
        });
        wechat.share(sp);
    }

    public ShareDataPresenter getmSharePresenter() {
        return mSharePresenter;
    }

    @Override
    protected void setupTopBar() {
        DialogUtil.getInstance().setGotoAnther(this);
        DialogUtil.getInstance().setPay(this);
        titleText.setText(R.string.course_detail);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.black));
        resolveNormalVideoUI();
        orientationUtils = new OrientationUtils(this, mVideoView);
        orientationUtils.setEnable(false);
        mVideoView.setIsTouchWiget(true);
        mVideoView.setRotateViewAuto(false);
        mVideoView.setLockLand(false);
        mVideoView.setShowFullAnimation(false);
        mVideoView.setNeedLockFull(true);
        // A fullscreen click first lets OrientationUtils rotate the screen, then opens the
        // player's window fullscreen.
        mVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                mVideoView.startWindowFullscreen(CourseDetailActivity.this, true, true);
            }
        });
        mVideoView.setStandardVideoAllCallBack(new SampleListener() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Enables rotation and marks playback as started, which onConfigurationChanged
                // needs before it reacts.
                orientationUtils.setEnable(true);
                isPlay = true;
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                // Leaving fullscreen restores portrait and resets the fullscreen button icon.
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                    mVideoView.getFullscreenButton().setImageResource(R.drawable.video_enlarge);
                }
            }
        });
        // While the player is locked, rotation tracking is turned off so the screen stays where it
        // is.
        mVideoView.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                }
            }
        });
    }

    /**
     * Shows a cancellable spinning HUD while the first detail request runs; dissProgress dismisses
     * it 100 ms later.
     */
    private void initDataed() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }

    /**
     * Dismisses the current HUD after 100 ms on the calling thread's looper. hud must already be
     * set, which initDataed does during onCreate.
     */
    private void scheduleDismiss() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                hud.dismiss();
            }
        }, 100);
    }


    @Override
    public void onBackPressed() {
        // Back first restores portrait. If the player was in window fullscreen, backFromWindowFull
        // closes it and consumes the press; otherwise the activity handles back as usual.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void setupViews() {

        for (int i = 0; i < mTitle.length; i++) {
            mTabEntities.add(new TabEntity(mTitle[i], 0, 0));
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        courseViewPager.setAdapter(mAdapter);
        courseCommonTab.setViewPager(courseViewPager);
        courseCommonTab.setTabPadding(DensityUtil.px2dip(this, DensityUtil.getWidth(this) / 8));
        courseViewPager.setCurrentItem(1);
    }

    /**
     * Reads the id, starts the detail request and creates the catalog fragment early. A "data"
     * bundle takes priority over the "beanbean" long extra, and when that bundle is present it
     * must hold a ClassFixBean under "bean".
     */
    @Override
    protected void initData() {
        initDataed();
        // The view callbacks are registered before the request so its answer has a receiver.
        courseDetailPresenter.setView(this);
        courseDetailPresenter.setDetailView(this);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle data = intent.getBundleExtra("data");
            if (data != null) {
                classFixBean = (ClassFixBean) data.getSerializable("bean");
                id = classFixBean.id;
            } else {
                id = intent.getLongExtra("beanbean",0);
            }
        }
        courseDetailPresenter.getCourseDetailBriefData(id);
        // Creating the catalog fragment here lets getItem reuse it and lets onActivityResult
        // refresh it even before the pager exists.
        courseCatalogFragment = CourseCatalogFragment.newInstance(id);
        courseCatalogFragment.setActivityView(this);
    }


    @Override
    protected void setListeners() {

    }

    /**
     * Serves the three pages and caches each fragment in the activity fields so callbacks can
     * reach them. Position 1 is given the join state and this activity each time it is requested.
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
                    if (courseIntroduceFragment == null) {
                        // Built with the current bean; later updates reach it through setDataBean
                        // in setIntroduceFragmentData.
                        courseIntroduceFragment = CourseIntroduceFragment.newInstance(bean);
                    }
                    fragment = courseIntroduceFragment;
                    break;
                case 1:
                    if (courseCatalogFragment == null) {
                        courseCatalogFragment = CourseCatalogFragment.newInstance(id);
                    }
                    // Reads bean.join, so bean must be non-null when the pager asks for this page.
                    courseCatalogFragment.isJoinCourse(bean.join);
                    courseCatalogFragment.setActivityView(CourseDetailActivity.this);
                    fragment = courseCatalogFragment;
                    break;
                case 2:

                    if (courseAppraiseFragment == null) {
                        courseAppraiseFragment = CourseAppraiseFragment.newInstance(id);
                    }
                    fragment = courseAppraiseFragment;
                    break;

            }
            return fragment;
        }
    }

    /**
     * One click handler for all bound buttons. ClickUtil.isFastDoubleClick drops repeat taps on
     * top of the binder's debouncing, and share, collect and join each go through checkUserLogin
     * first.
     */
    @OnClick({R.id.rl_back, R.id.imageButton_right_03, R.id.imageButton_right_02, R.id.bt_join, R.id.play_button})
    public void onClick(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.imageButton_right_02:
                if (checkUserLogin()) {
                    showShare();
                }
                break;
            case R.id.bt_join:
                // Join asks for confirmation first. On confirmation the login check runs, and if
                // it passes onjoin chooses between free enrollment and payment; the dialog is
                // dismissed in both branches.
                DialogUtil.getInstance().showAddCoursenewDialog(this, new DialogUtil.AddCourseInterface() {
                    @Override
                    public void cancel() {
                        DialogUtil.getInstance().disMissDialog();
                    }

                    @Override
                    public void success() {
                        if (checkUserLogin()) {
                            onjoin();
                        }
                        DialogUtil.getInstance().disMissDialog();
                    }
                });
                break;
            case R.id.imageButton_right_03:
                if (checkUserLogin()) {
                    // hasCollected picks the toggle direction. The success callbacks fetch the
                    // detail again, which refreshes hasCollected and the icon.
                    if (hasCollected) {
                        courseDetailPresenter.getCourseUnCollect(id);
                    } else {
                        courseDetailPresenter.getCourseCollect(id);
                    }
                }
                break;
            case R.id.play_button:
                if(checkUserLogin()){
                }
                break;
        }
    }

    /**
     * Value 1 routes the share through wechatShare and 2 through WechatMomentsShare. It is set
     * before the share-data request so onShareEntitySuccess can pick the target.
     */
    int shareType;

    /**
     * Shows a bottom sheet built from menu_share. Picking an item records shareType and requests
     * share data for this course, and the answer arrives in onShareEntitySuccess or onError.
     */
    private void showShare() {
        new BottomDialog(this)
                .title("分享到")
                .layout(1)
                .orientation(1)
                .inflateMenu(R.menu.menu_share, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {
                        switch (item.getId()) {

                            case R.id.circle:
                                shareType = 2;
                                mSharePresenter.getShareData(id, "Course");
                                break;
                            case R.id.friend:
                                shareType = 1;
                                mSharePresenter.getShareData(id, "Course");
                                break;
                        }
                    }
                })
                .show();
    }

    /**
     * Opens RegisterActivity with request code 1 when no user is logged in.
     */
    private void validateUserLogin() {
        if (!isUserLogin()) {
            Intent intent = new Intent(CourseDetailActivity.this, RegisterActivity.class);
            startActivityForResult(intent, 1);

        }
    }

    /**
     * Builds a new component on each call instead of returning the one that injected this
     * activity.
     */
    @Override
    public CourseDetailComponent getComponent() {
        return DaggerCourseDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public void setIntroduceFragmentData(CoursePageData bean) {
        this.bean = bean;
        if (bean != null) {
            setupViews();
            if (courseIntroduceFragment != null) {
                boolean join = bean.join;
                courseIntroduceFragment.setDataBean(bean);
                courseIntroduceFragment.setOnJoinCourse(this);
            }
            if (courseCatalogFragment != null) {
                courseCatalogFragment.setData(bean);
            }
            if (courseAppraiseFragment != null) {
                courseAppraiseFragment.setDataBean(id, bean.join);
            }
            hasCollected = bean.hasCollected;

            if (hasCollected) {
                imageButton_right_03.setImageResource(R.mipmap.hasshoucan);
            } else {
                imageButton_right_03.setImageResource(R.mipmap.shoucan);
            }
            // Only the first video is loaded, without autoplay or lock. setVideoUrl also shows a
            // hint toast when the user has not joined.
            if (bean.videoListList.size() > 0) {
                String url = bean.videoListList.get(0).url;
               setVideoUrl(bean.videoListList.get(0).url, bean.videoListList.get(0).name,false,false,0);
            }
            boolean join = bean.join;
            setVideoEnablePlay(bean.join);
            // When join is true, setJoinInBtnEnable calls into courseIntroduceFragment, so that
            // fragment must have been created by then.
            setJoinInBtnEnable(bean.join);
            if (courseCatalogFragment != null) {
                if (join) {
                    // For joined users the catalog is refreshed from position 0.
                    courseCatalogFragment.refresData(0);
                }
            }
            showOrnoshowVideo(bean.join, bean);
            String poster = bean.poster;
            big_titleimage.setImageURI(bean.poster);
            int degree = bean.degree;

        }

    }

    /**
     * Joined users see the player in place of the poster; for everyone else the poster is shown
     * and its image reloaded.
     */
    private void showOrnoshowVideo(boolean join, CoursePageData bean) {
        if (join) {
            big_titleimage.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
        } else {
            big_titleimage.setVisibility(View.VISIBLE);
            big_titleimage.setImageURI(bean.poster);
        }
    }

    @Override
    public void setVideoUrl(String url, String title, boolean isAutoPlay, boolean isLock,int type) {
        if(bean.join){
            if(isLock&&type==0){
                showToast("完成作业才能解锁下一个视频");
            }
        }else {
            showToast("请加入学习再观看");
        }
        if(isAutoPlay){
            mVideoView.requestFocus();
            mVideoView.setUp(YIXIUImageUtil.getLoadImgUrl(url), false, null, title);
            mVideoView.startPlayLogic();
        }else {
            mVideoView.setUp(YIXIUImageUtil.getLoadImgUrl(url), false, null, title);
        }

    }

    @Override
    public void startPlayVideo(String url, String title,boolean isPlay,boolean isLock,int type) {
        setVideoUrl(url, title,isPlay,isLock,type);
        startPlayVideo();
    }


    @Override
    public void startPlayVideo() {

    }

    @Override
    public void dissProgress() {
        scheduleDismiss();
    }

    @Override
    public void stopPlayVideo() {

    }

    @Override
    public void joinCourseSuccess() {
        showToast("该课程已加入我的课程");
        courseDetailPresenter.getCourseDetailBriefData(id);
    }

    @Override
    public void setVideoEnablePlay(boolean enable) {
        if (enable) {
            play_button.setVisibility(View.GONE);
        } else {
            play_button.setVisibility(View.GONE);
        }
    }

    @Override
    public void setJoinInBtnEnable(boolean enable) {
        if (enable) {
            videoTips.setVisibility(View.GONE);
            courseIntroduceFragment.hideOrshouwBtn();
            frame_all.setVisibility(View.GONE);
        }
    }

    @Override
    public void collectSuccess() {
        showToast("收藏课程成功");
        courseDetailPresenter.getCourseDetailBriefData(id);
    }

    @Override
    public void collectUnSuccess() {
        showToast("取消收藏课程成功");
        courseDetailPresenter.getCourseDetailBriefData(id);

    }

    @Override
    public void aliPayStatues(boolean success) {
        if (success) {
            courseDetailPresenter.getCourseDetailBriefData(id);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isPause records that the activity has left the foreground, for onConfigurationChanged.
        isPause = true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        // Releases every player and the preview media player, then the orientation listener, so
        // nothing keeps playing once the screen is gone.
        super.onDestroy();
        GSYVideoPlayer.releaseAllVideos();
        GSYPreViewManager.instance().releaseMediaPlayer();

        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isPlay && !isPause) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!mVideoView.isIfCurrentIsFullscreen()) {
                    mVideoView.startWindowFullscreen(this, true, true);
                }
            } else {
                if (mVideoView.isIfCurrentIsFullscreen()) {
                    StandardGSYVideoPlayer.backFromWindowFull(this);
                }
                if (orientationUtils != null) {
                    orientationUtils.setEnable(true);
                }
            }

        }
    }

    /**
     * Hides the player's own title and back button, leaving the activity's top bar as the only one
     * shown.
     */
    private void resolveNormalVideoUI() {
        mVideoView.getTitleTextView().setVisibility(View.GONE);
        mVideoView.getTitleTextView().setText("测试视频");
        mVideoView.getBackButton().setVisibility(View.GONE);
    }


    @Override
    public void onjoin() {
        if (bean.price == 0) {
            courseDetailPresenter.getCourseCatalogData(id);
        } else {
            courseDetailPresenter.getpayDetail(id);
            showProgerssBar();
        }
    }

    @Override
    public void onShareEntitySuccess(ShareModel response) {
        showToast("正在分享...");
        if (shareType == 1) {
            ShareThridManager.getInstance().wechatShare(response);
        } else {
            ShareThridManager.getInstance().WechatMomentsShare(response);

        }

    }

    @Override
    public void onError() {
        showToast("获取分享信息失败请稍后重试");
    }

    @Override
    public void regenderGetDetailView(CourseGetDetailBean courseGetDetailBean) {
        this.courseGetDetailBean = courseGetDetailBean;
        DialogUtil.getInstance().showCommtDialog(CourseDetailActivity.this, courseGetDetailBean, null, false, true);
    }

    @Override
    public void showDetailProgressBar() {

    }

    /**
     * Builds the same kind of HUD as initDataed; dissMisDetailProgressBar dismisses it after 1000
     * ms.
     */
    private void showProgerssBar() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void dissMisDetailProgressBar() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                hud.dismiss();
            }
        }, 1000);

    }

    @Override
    public void getPayInfo(WechatPayInfoBean getPayInforBean, int code) {
        if (code == 201) {
            courseDetailPresenter.getCourseCatalogData(id);
            DialogUtil.getInstance().disMissDialog();
        } else {
            orderCode = getPayInforBean.orderCode;
            PayManager.getInstace(this).toWxPay(getPayInforBean.appid,
                    getPayInforBean.partnerid,
                    getPayInforBean.prepayid,
                    getPayInforBean.noncestr,
                    getPayInforBean.timestamp,
                    getPayInforBean.sign, this);
        }
    }

    @Override
    public void getAliPayInfo(String aliPayString, int code) {
        if (code == 201) {
            courseDetailPresenter.getCourseCatalogData(id);
            DialogUtil.getInstance().disMissDialog();
        } else {
            PayManager.getInstace(this).toAliPay(aliPayString, new PayManager.YxgPayListener() {
                @Override
                public void onPaySuccess(Map<String, String> rawResult) {
                    DialogUtil.getInstance().disMissDialog();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            courseDetailPresenter.getAliPayStatuesDetail(rawResult);
                        }
                    }, 2000);
                }

                @Override
                public void onPayError(int error_code, String message) {

                }

                @Override
                public void onPayCancel() {

                }
            });
        }
    }

    @Override
    public void onPaySuccess(Map<String, String> rawResult) {
        DialogUtil.getInstance().disMissDialog();
        showToast("成功");
        courseDetailPresenter.getPayStatues(orderCode, 12);
    }

    @Override
    public void psyStatues(boolean success) {
        if (success) {
            courseDetailPresenter.getCourseCatalogData(id);
        }
    }

    @Override
    public void psyStatuesed(String success) {
        showToast(success);
    }

    @Override
    public void onPayError(int error_code, String message) {

    }

    @Override
    public void onPayCancel() {

    }


    @Override
    public void gotoAnther(CourseGetDetailBean courseGetDetailBean) {
        SharePreferenceManager.cleaPayResult(this);
        SharePreferenceManager.cleaPayResultSecond(this);
        SharePreferenceManager.cleaPayResultThird(this);
        SharePreferenceManager.setPayResult(this, "first");
        DialogUtil.getInstance().disMissDialog();
        Intent intent = new Intent(CourseDetailActivity.this, com.daltedor.painting.view.activity.CouponActivity.class);
        intent.putExtra("courseGetDetailBean", courseGetDetailBean);
        startActivityForResult(intent, 1);
    }

    @Override
    public void gotoAntherHasResult(CourseGetDetailBean courseGetDetailBean, ConpouCanUseBean conpouCanUseBean) {
        SharePreferenceManager.cleaPayResult(this);
        SharePreferenceManager.cleaPayResultSecond(this);
        SharePreferenceManager.cleaPayResultThird(this);
        SharePreferenceManager.setPayResultSecond(this, "second");
        if (conpouCanUseBean != null) {
            Intent intent = new Intent(CourseDetailActivity.this, com.daltedor.painting.view.activity.CouponActivity.class);
            intent.putExtra("courseGetDetailBean", conpouCanUseBean);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void gotoAntherNoResult(CourseGetDetailBean courseGetDetailBean, ConpouCanUseBean conpouCanUseBean) {
        SharePreferenceManager.cleaPayResult(this);
        SharePreferenceManager.cleaPayResultSecond(this);
        SharePreferenceManager.cleaPayResultThird(this);
        SharePreferenceManager.setPayResultThird(this, "third");
        Intent intent = new Intent(CourseDetailActivity.this, com.daltedor.painting.view.activity.CouponActivity.class);
        intent.putExtra("courseGetDetailBean", courseGetDetailBean);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (resultCode) {
            case 100:
                conpouCanUseBean = (ConpouCanUseBean) data.getSerializableExtra("thefinishBean");
                DialogUtil.getInstance().disMissDialog();
                conpouCanUseBean = conpouCanUseBean;
                if (conpouCanUseBean != null) {
                    // Reuses courseGetDetailBean saved by regenderGetDetailView, so the pay dialog
                    // must have been opened before the coupon screen.
                    DialogUtil.getInstance().showCommtDialog(CourseDetailActivity.this, courseGetDetailBean, conpouCanUseBean, true, true);
                }
                break;
            case 101:
                DialogUtil.getInstance().disMissDialog();
                DialogUtil.getInstance().showCommtDialog(CourseDetailActivity.this, courseGetDetailBean, null, true, false);
                break;
            case 985:
                int position = SharePreferenceManager.getVideoNext(this);
                courseCatalogFragment.refresData(position);
                break;

        }

    }

    @Override
    public void pay(int type, long userCouponId, long courseId) {
        Toast.makeText(this, "type" + type + "userCouponId" + userCouponId + "courseId" + courseId, Toast.LENGTH_SHORT).show();
        courseDetailPresenter.buyCourse(courseId, type, userCouponId);
    }


}
