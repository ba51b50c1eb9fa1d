/*
 * Hosts a five-tab main screen: a bottom bar of layouts, icons and labels selects which of five
 * fragments is shown in R.id.frameLayout. onCreate binds views, injects the presenters, reads the
 * starting tab from the launch intent, highlights it and shows its fragment. Later tab clicks take
 * the same path through clearState, a highlight step and showFragment. Fragments are looked up by
 * the tag at their position in fragTags and created on first use. After that they are only hidden
 * and shown, so each keeps its state while another tab is visible. The activity also implements
 * callbacks for an app update, an activity pop-up, a switch to the classify tab and login events
 * from EventBus, and it exits on a double back press.
 */
package com.daltedor.painting.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.R;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.ApkVersionInfoBean;
import com.daltedor.painting.bean.HomeActivityAlertBean;
import com.daltedor.painting.bean.UserLoginMsg;
import com.daltedor.painting.internal.HasComponent;
import com.daltedor.painting.internal.components.DaggerHomeFragComponent;
import com.daltedor.painting.internal.components.DaggerSplashComponent;
import com.daltedor.painting.internal.components.HomeFragComponent;
import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.presenter.SplashPresenter;
import com.daltedor.painting.utils.CustomToast;
import com.daltedor.painting.utils.DensityUtil;
import com.daltedor.painting.view.DialogFragment.HomeActiveDiamondDlg;
import com.daltedor.painting.view.MainHomePage;
import com.daltedor.painting.view.SplashPageView;
import com.daltedor.painting.view.component.pagerbottomtabstrip.Controller;
import com.daltedor.painting.view.dialog.RegisterSuccessDialog;
import com.daltedor.painting.view.fragment.BaseFragment;
import com.daltedor.painting.view.fragment.ClassifyFragment;
import com.daltedor.painting.view.fragment.DirectBroadcastFragment;
import com.daltedor.painting.view.fragment.PaintingFragment;
import com.daltedor.painting.view.fragment.TutorialFragment;
import com.daltedor.painting.view.fragment.UserCenterFragment;

import java.io.Serializable;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import site.site8.updateapk.updateapp.UpdateService;

/**
 * 主页
 */
public class MainActivity extends BaseActivity implements MainHomePage, SplashPageView,
        HasComponent<HomeFragComponent>, HomeActiveDiamondDlg.ToActivityInterface, View.OnClickListener {

    /**
     * Filled by the splash component in initializeInjector. It must be set before initData calls
     * setMainHomePage and before the card and version requests in onCreate.
     */
    @Inject
    SplashPresenter mPresenter;
    @Inject
    ShareDataPresenter mSharePresenter;

    /**
     * Built in initializeInjector and returned by getComponent; it is null until initData has run.
     */
    private HomeFragComponent homeFragComponent;

    private FragmentManager mFragmentManager;
    private final String FRAG_HOME = "fragmentHome";
    private final String FRAG_CLASSIFY = "fragmentClassify";
    private final String FRAG_HOME_WORK = "fragmentHomeWork";
    private final String FRAG__USER_CENTER = "fragmentUserCenter";
    private final String FRAG__USER_VIp = "fragmentUserVip";
    /**
     * Tags indexed by tab position: 0 fragmentHome, 1 fragmentHomeWork, 2 fragmentUserCenter, 3
     * fragmentClassify, 4 fragmentUserVip. The fragment stored under a tag is whatever
     * showFragment creates for that position, whatever the tag text says; for example, position 4
     * holds a UserCenterFragment under fragmentUserVip.
     */
    private String[] fragTags;
    Controller controller;
    @Bind(R.id.layout_home)
    LinearLayout layout_home;
    @Bind(R.id.layout_live_home)
    LinearLayout layout_live_home;
    @Bind(R.id.layout_homework)
    LinearLayout layout_homework;
    @Bind(R.id.layout_turtrial)
    LinearLayout layout_turtrial;
    @Bind(R.id.layout_uesr_center)
    LinearLayout layout_uesr_center;

    @Bind(R.id.img_home)
    ImageView img_home;
    @Bind(R.id.img_live_room)
    ImageView img_live_room;
    @Bind(R.id.img_homework)
    ImageView img_homework;
    @Bind(R.id.img_turtrial)
    ImageView img_turtrial;
    @Bind(R.id.img_user)
    ImageView img_user;

    @Bind(R.id.tv_home)
    TextView tv_home;
    @Bind(R.id.tv_live_room)
    TextView tv_live_room;
    @Bind(R.id.tv_homework)
    TextView tv_homework;
    @Bind(R.id.tv_turtrial)
    TextView tv_turtrial;
    @Bind(R.id.tv_user)
    TextView tv_user;
    /**
     * Runs the delayed reset of the double-back exit. Its tasks run on the timer's own background
     * thread, not the UI thread.
     */
    private Timer timer = new Timer();
    /**
     * Tab to open first, read from the intent extra currPostion in onCreate. It is 0, the painting
     * tab, when the extra is absent.
     */
    private int currPostion = 0;
    /**
     * Request code that onActivityResult matches in order to read a scan result from the
     * codedContent extra.
     */
    private int ErCode = 2016;
    /**
     * Screen width measured in onCreate and shared statically; it is 0 until a MainActivity has
     * been created.
     */
    public static int screenWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // Views are bound here, before initData, setListeners and showCurrentPosition touch the
        // bound fields.
        ButterKnife.bind(this);
        // Registration lets onEventMainThread receive UserLoginMsg posts; onDestroy undoes it.
        EventBus.getDefault().register(this);
        setTranslucentStatus(true);
        screenWidth = DensityUtil.getWidth(this);
        // initData builds the injector, so it must precede every use of mPresenter below,
        // including collectCardActivity and checkUpdateApk.
        initData();
        setupTopBar();
        setupViews();
        setListeners();
        //确定fragment
        currPostion = getIntent().getIntExtra("currPostion", 0);
        if (currPostion == 0) {
            img_home.setImageResource(R.mipmap.tab_paitting_selected);
            tv_home.setTextColor(getResources().getColor(R.color.status_color));
        }
        // The highlight comes first and the fragment second, so the bar and the content agree. A
        // position outside 0 to 4 leaves the bar unchanged, and initFragment then fails on the
        // fragTags lookup.
        showCurrentPosition(currPostion);
        initFragment(currPostion);
        collectCardActivity();

        checkUpdateApk();
        //百度统计
        stat();
        StatService.setOn(this, 1);
        //如果打开debug开关，将打开logcat 输出百度移动统计SDK输出的日志。
        StatService.setDebugOn(true);


    }

    private void collectCardActivity() {
        mPresenter.collectCardActy();
    }

    /**
     * Returns a plain intent for this activity without putting the bean into it. The started
     * screen therefore has no currPostion extra and opens on tab 0.
     */
    public static Intent getCallingIntent(Context context, Serializable serializableBean) {
        return new Intent(context, MainActivity.class);
    }

    private void stat() {
        StatService.start(this);
    }

    /**
     * Opens a new transaction on the support fragment manager and leaves the commit to
     * showFragment.
     */
    private void initFragment(int currentPosition) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        showFragment(currentPosition, transaction);
    }

    public ShareDataPresenter getmSharePresenter() {
        return mSharePresenter;
    }

    private AlertDialog signDialog;

    /**
     * 检查app是否需要升级
     */
    private void checkUpdateApk() {
        // The view is registered before the check, so the presenter already has this activity to
        // report the result to.
        mPresenter.setSplashPageView(MainActivity.this);
        mPresenter.checkVersionUpdateInfo();
    }

    @Override
    protected void setupTopBar() {

    }

    @Override
    protected void setupViews() {
    }

    @Override
    protected void initData() {
        // Injection comes first: mPresenter is null until this runs, and setMainHomePage on the
        // next lines relies on it.
        initializeInjector();
        ButterKnife.bind(this);
        mPresenter.setMainHomePage(this);
        mFragmentManager = getSupportFragmentManager();
        fragTags = new String[]{FRAG_HOME, FRAG_HOME_WORK, FRAG__USER_CENTER, FRAG_CLASSIFY, FRAG__USER_VIp};
        if (AppApplication.getInstance().getUserInfo().userId != 0) {

        }
    }

    /**
     * 依赖注入
     */
    private void initializeInjector() {
        // Two components are built from the same application component and activity module. The
        // home-fragment one is kept for getComponent. The splash one is used only to fill this
        // activity's @Inject fields.
        homeFragComponent = DaggerHomeFragComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        DaggerSplashComponent.builder()
                .applicationComponent((getApplicationComponent()))
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void setListeners() {
        // All five tab layouts share this activity as their listener; onClick tells them apart by
        // view id.
        layout_home.setOnClickListener(this);
        layout_live_home.setOnClickListener(this);
        layout_homework.setOnClickListener(this);
        layout_turtrial.setOnClickListener(this);
        layout_uesr_center.setOnClickListener(this);
    }

    /**
     * Hides every existing tab fragment, then shows the one for curr, creating it and adding it
     * under its tag if the manager has none yet. Example: the first click on tab 3 finds no
     * fragmentClassify and adds a new ClassifyFragment under that tag. A later click finds and
     * reshows that same instance. The bundle carrying fragTag reaches only the painting fragment;
     * the others are built without it.
     */
    private BaseFragment showFragment(int curr, FragmentTransaction transaction) {
        hideFragments(transaction);
        BaseFragment fragment = (BaseFragment) mFragmentManager.findFragmentByTag(fragTags[curr]);
        Bundle bundle = new Bundle();
        bundle.putString("fragTag",fragTags[curr]);
        if (fragment == null) {
            if (curr == 0) {
                fragment =  PaintingFragment.newInstance(bundle);
            } else if (curr == 1) {
                fragment = new DirectBroadcastFragment();
            } else if (curr == 2) {
                fragment = TutorialFragment.newInstance(null);
            } else if (curr == 4) {
                fragment = new UserCenterFragment();
            } else if (curr == 3) {
                fragment = new ClassifyFragment();
            }
            // Added only on first use, so each position has at most one fragment in the manager.
            transaction.add(R.id.frameLayout, fragment, fragTags[curr]);
        }

        transaction.show(fragment);
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved. The cost is that the change can be lost if the activity is later restored
        // from that state.
        transaction.commitAllowingStateLoss();

        return fragment;
    }

    private void hideFragments(FragmentTransaction transaction) {
        // Checks every tag, so fragments created for any tab are hidden, not only the previously
        // shown one.
        for (String fragTag : fragTags) {
            BaseFragment baseFragment = (BaseFragment) mFragmentManager.findFragmentByTag(fragTag);
            if (baseFragment != null) {
                transaction.hide(baseFragment);
            }
        }
    }


    /**
     * eventbus消息
     *
     * @param userLoginMsg 用户登录信息
     */
    @Subscribe
    public void onEventMainThread(UserLoginMsg userLoginMsg) {
        // A null message is ignored. Otherwise the login flag is copied into isLogin, which
        // onActivityResult later checks before opening the user center.
        if (userLoginMsg != null) {
            isLogin = userLoginMsg.isUserLogin;
            // A log out leaves no user to show: a fresh main screen replaces this one.
            if (!isLogin) {
                navigator.navigateToMainActivity(this, null);
                finish();
            }
            // Checked independently of the login flag, so one message can both restart the screen
            // and show the registration dialog.
            if (userLoginMsg.isRegister) {
                new RegisterSuccessDialog(MainActivity.this).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from keeping a reference to this finished activity and
        // delivering posts to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the bound view fields through the binder's unbind.
        ButterKnife.unbind(this);
    }

    /**
     * 开启下载
     *
     * @param url  下载地址
     * @param code 版本号
     */
    private void startDownLoad(String url, int code) {
        // Hands the URL and version code to UpdateService with the force flag set; the download
        // itself is run by that library.
        UpdateService.Builder.create(url).setVersionCode(code).setIsForce(true).build(this);
    }


    /**
     * Static, so the flag is shared by every MainActivity instance and outlives any single one.
     */
    public static Boolean isQuit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pressing back twice within 2000 ms leaves the screen. The first press sets isQuit, shows
        // a toast and schedules a reset. A second press while isQuit is still true cancels the
        // toast and finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isQuit) {
                isQuit = true;
                CustomToast.showToast(getBaseContext(),"再次点击退出" + getString(R.string
                        .app_name), Toast.LENGTH_SHORT);
                TimerTask task = new TimerTask() {

                    @Override
                    public void run() {
                        // Runs on the timer thread 2000 ms after the first press and calls
                        // SharePreferenceManager.cleaStringNew with this activity before the flag
                        // drops back to false.
                        SharePreferenceManager.cleaStringNew(MainActivity.this);
                        isQuit = false;
                    }
                };
                timer.schedule(task, 2000);
            } else {
                CustomToast.cancel();
                finish();
            }
        }
        // Returns false for every key, including back, and does not call super, so this method
        // reports no key event as handled.
        return false;
    }

    @Override
    public boolean validateUserLogin() {
        // Delegates to the inherited isUserLogin check.
        return isUserLogin();
    }

    @Override
    public void showUserLoginDialog() {
        showLoginDialog(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This switches on resultCode, not requestCode. A result of 3 from any launched activity
        // opens the user center (position 4, the tab that opened the login), but only when logged in.
        switch (resultCode) {
            case 3:
                if (isLogin) {
                    initFragment(4);
                }
                break;
        }
        // Handles a scan request. When it returns RESULT_OK, the codedContent string is shown in a
        // toast, and a missing result intent ends the method without a toast.
        if (requestCode == ErCode) {
            if (requestCode == ErCode) {
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    String s = data.getStringExtra("codedContent");
                    showToast("扫描结果为：" + s);
                }
            }
        }
    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(msg,Toast.LENGTH_SHORT);
    }

    @Override
    public void upDateViewContent(ApkVersionInfoBean apkUpdateBean) {
        // The version code passed on is the constant 41 in every case; only downloadUrl comes from
        // the bean.
        startDownLoad(apkUpdateBean.downloadUrl, 41);
    }

    private HomeActivityAlertBean homeActivityAlertBean;

    /**
     * Stores the bean and shows the pop-up when the server asks; goActivity reads its activityId
     * later, so this must run before goActivity.
     */
    @Override
    public void isShowActivityDialog(HomeActivityAlertBean homeActivityAlertBean) {
        this.homeActivityAlertBean = homeActivityAlertBean;
        // The bean is stored even when show is false, so a later goActivity still has an id to
        // read.
        if (homeActivityAlertBean.show) {
            new HomeActiveDiamondDlg().showDialog(this);
        }
    }

    @Override
    public void changeToClassifyFragment() {
        // Highlight first, then fragment, in the same order onCreate uses.
        showCurrentPosition(3);
        initFragment(3);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with StatService.onResume so the statistics service can measure how long the page
        // is in the foreground.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    protected void loginStatus(int actionCode) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public HomeFragComponent getComponent() {
        return homeFragComponent;
    }

    @Override
    public void skipToMainPage() {

    }

    @Override
    public void goActivity() {
        Intent intent = new Intent(MainActivity.this, ActiveRuleActivity.class);
        // ActiveRuleActivity receives the stored activityId under the extra key id.
        intent.putExtra("id", homeActivityAlertBean.activityId);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Each tab resets the whole bar, marks its own icon and label, and switches fragments with
        // a fresh transaction, so only one tab looks selected at a time.
        switch (v.getId()) {
            case R.id.layout_home:
                clearState();
                img_home.setImageResource(R.mipmap.tab_paitting_selected);
                tv_home.setTextColor(getResources().getColor(R.color.status_color));
                showFragment(0, mFragmentManager.beginTransaction());
                break;
            case R.id.layout_live_home:
                clearState();
                tv_live_room.setTextColor(getResources().getColor(R.color.status_color));
                img_live_room.setImageResource(R.mipmap.tab_liveroom_select);
                showFragment(1, mFragmentManager.beginTransaction());
                break;
            case R.id.layout_homework:
                clearState();
                tv_homework.setTextColor(getResources().getColor(R.color.status_color));
                img_homework.setImageResource(R.mipmap.tab_work_select);
                showFragment(2, mFragmentManager.beginTransaction());
                break;
            case R.id.layout_turtrial:
                clearState();
                tv_turtrial.setTextColor(getResources().getColor(R.color.status_color));
                img_turtrial.setImageResource(R.mipmap.tab_turtrial_select_01);
                showFragment(3, mFragmentManager.beginTransaction());
                break;
            case R.id.layout_uesr_center:
                clearState();
                tv_user.setTextColor(getResources().getColor(R.color.status_color));
                img_user.setImageResource(R.mipmap.tab_user_onself_select);
                // The user tab checks the stored user id rather than isLogin. With id 0 it opens
                // LoginActivity for a result instead of switching, and the bar already shows the
                // user tab while the previous fragment stays on screen. A login that returns
                // resultCode 3 then opens position 4 through onActivityResult.
                if (SharePreferenceManager.getUserInfo(AppApplication.getInstance()).userId == 0) {
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 2);
                } else {
                    showFragment(4, mFragmentManager.beginTransaction());
                }


                break;
        }

    }

    /**
     * Changes only the tab bar, not the fragment. Any position other than 0 to 4 leaves the bar as
     * it was, since clearState runs only inside a case.
     */
    private void showCurrentPosition(int postion) {
        switch (postion) {
            case 0:
                clearState();
                img_home.setImageResource(R.mipmap.tab_paitting_selected);
                tv_home.setTextColor(getResources().getColor(R.color.status_color));
                break;
            case 1:
                clearState();
                tv_live_room.setTextColor(getResources().getColor(R.color.status_color));
                img_live_room.setImageResource(R.mipmap.tab_liveroom_select);
                break;
            case 2:
                clearState();
                tv_homework.setTextColor(getResources().getColor(R.color.status_color));
                img_homework.setImageResource(R.mipmap.tab_work_select);
                break;

            case 3:
                clearState();
                tv_turtrial.setTextColor(getResources().getColor(R.color.status_color));
                img_turtrial.setImageResource(R.mipmap.tab_turtrial_select_01);
                break;
            case 4:
                clearState();
                tv_user.setTextColor(getResources().getColor(R.color.status_color));
                img_user.setImageResource(R.mipmap.tab_user_onself_select);
                break;

        }

    }

    /**
     * Sets all five icons and labels to their normal look. Every highlight step runs this first,
     * so the previously selected tab loses its mark.
     */
    private void clearState() {
        img_home.setImageResource(R.mipmap.tab_paitting_normal);
        img_live_room.setImageResource(R.mipmap.tab_liveroom_normal);
        img_homework.setImageResource(R.mipmap.tab_work_normal);
        img_turtrial.setImageResource(R.mipmap.tab_turtrial_normal_01);
        img_user.setImageResource(R.mipmap.tab_user_onself_normal);
        tv_home.setTextColor(getResources().getColor(R.color.common_text_light_black));
        tv_homework.setTextColor(getResources().getColor(R.color.common_text_light_black));
        tv_live_room.setTextColor(getResources().getColor(R.color.common_text_light_black));
        tv_turtrial.setTextColor(getResources().getColor(R.color.common_text_light_black));
        tv_user.setTextColor(getResources().getColor(R.color.common_text_light_black));
    }
}
