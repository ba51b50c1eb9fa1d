/*
 * Sets up app-wide services when the process starts, then serves as a static access point for
 * them. onCreate stores the instance for getInstance, builds the Dagger component, prepares the
 * search and asset databases, caches screen metrics in shared preferences, creates the OSS upload
 * client, registers with EventBus and opens a greenDAO session. User info and token are read
 * lazily from shared preferences and cached in fields. Login-state events clear or reload that
 * cache. getInstance returns null until onCreate has run.
 */
package com.daltedor.painting;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.daltedor.painting.appdata.common.Constants;
import com.daltedor.painting.appdata.entity.ScreenSizeBean;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.DaoMaster;
import com.daltedor.painting.bean.DaoSession;
import com.daltedor.painting.bean.UserLoginMsg;
import com.daltedor.painting.db.helper.SearchHandler;
import com.daltedor.painting.internal.components.ApplicationComponent;
import com.daltedor.painting.internal.components.DaggerApplicationComponent;
import com.daltedor.painting.internal.modules.ApplicationModule;
import com.daltedor.painting.utils.MoveAssets2DataFolder;
import com.daltedor.painting.utils.Utils;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.RxRetrofitApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.greendao.database.Database;

/**
 * @描述 app的application
 */

public class AppApplication extends Application {
    /**
     * Picks both the database file name and whether onCreate opens an encrypted or a plain
     * writable database.
     */
    public static final boolean ENCRYPTED = true;
    /**
     * 静态变量,全局application
     */
    private static AppApplication mApplication;
    /**
     * Static so callers can reach it without the instance; it stays null until initAlOSS runs.
     */
    public static OSSClient oss;

    /**
     * Zero means not looked up yet; getStatusBarHeight fills it on first use.
     */
    private int statusHeight = 0;

    /**
     * 屏幕尺寸信息类
     */
    public ScreenSizeBean screenSize;

    private ApplicationComponent applicationComponent;
    /**
     * Starts at 0 and is only read and written through its getter and setter.
     */
    private int validateCodeTime = 0;

    private YiXiuUser yiXiuUser;
    /**
     * Cached token; a null or empty value makes getUserToken read it again from preferences.
     */
    private String token;

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        // Set early so that anything running after this point gets this object from getInstance.
        this.mApplication = this;
        initializeInjector();
        SearchHandler.initSearchDb(getApplicationContext());
        // Saves screen metrics to preferences only if none were stored before, so getScreenSize
        // can later read them from there.
        getPhoneScreenSize();
        initDBFileAction();
        initAlOSS();
        //配置RxRetrofit
        RxRetrofitApp.init(this, false);
        // Registering lets onEventMainThread receive posted UserLoginMsg events.
        EventBus.getDefault().register(this);
        Utils.init(this);
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this,
                ENCRYPTED ? "notes-db-encrypted" : "notes-db");

        // The DAO session is built last, so getDaoSession returns null if it is called before
        // onCreate finishes.
        Database db = ENCRYPTED ? helper.getEncryptedWritableDb("<DB_PASSWORD>") : helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }


    private DaoSession daoSession;

    public DaoSession getDaoSession() {
        return daoSession;
    }

    private void initAlOSS() {
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(Constants.accessKeyId, Constants.accessKeySecret);

// 配置类
        ClientConfiguration conf = new ClientConfiguration();
        // 15 * 1000 = 15000 milliseconds, as the timeout setters take milliseconds.
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

// OSS客户端
        oss = new OSSClient(getApplicationContext(), Constants.endpoint, credentialProvider, conf);
    }


    public static AppApplication getInstance() {
        return mApplication;
    }

    /**
     * 初始化依赖注入器
     */
    private void initializeInjector() {
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    private void initDBFileAction() {
        MoveAssets2DataFolder mad = new MoveAssets2DataFolder();
        // 加载城市数据
        mad.copyAssetsFileToData(this, "area.db");
        mad.copyAssetsFileToData(this, "cityName.db");
    }

    /**
     * 获取手机屏幕尺寸信息
     */
    public ScreenSizeBean getScreenSize() {
        // A bean whose width is 0 counts as not loaded, so it is read again from preferences on
        // every call until a real width is stored.
        if (screenSize == null || (screenSize != null && screenSize.screenWidth == 0)) {
            screenSize = SharePreferenceManager.getScreenSize(getApplicationContext());
        }
        return screenSize;
    }

    private void getPhoneScreenSize() {
        ScreenSizeBean bean = SharePreferenceManager.getScreenSize(getApplicationContext());
        // A density of 0 means nothing was saved yet. Once values are saved, later launches skip
        // measuring, so the stored size stays the one from the first launch.
        if (bean.screenDensityDpi == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            mWindowManager.getDefaultDisplay().getMetrics(dm);
            bean.screenHeight = dm.heightPixels;
            bean.screenWidth = dm.widthPixels;
            bean.screenDensityDpi = dm.densityDpi;
            SharePreferenceManager.setScreenSize(getApplicationContext(), bean);
        }
    }

    public int getStatusBarHeight() {
        if (statusHeight == 0) {
            // Looks up the system dimension by name. An id of 0 means not found, which leaves the
            // height at 0, so the lookup repeats on the next call.
            int resourceId = getResources().getIdentifier("status_bar_height",
                    "dimen", "android");
            if (resourceId > 0) {
                statusHeight = getResources().getDimensionPixelSize(resourceId);
            }
        }
        return statusHeight;
    }

    /**
     * 返回依赖注入器
     */
    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }


    public int getValidateCodeTime() {
        return this.validateCodeTime;
    }

    public void setValidateCodeTime(int validateCodeTime) {
        this.validateCodeTime = validateCodeTime;
    }

    public YiXiuUser getUserInfo() {
        // Loaded lazily; the logout event sets this to null, which forces a fresh read here.
        if (yiXiuUser == null) {
            yiXiuUser = SharePreferenceManager.getUserInfo(this);
        }
        return yiXiuUser;
    }

    public void refreshUserInfo(YiXiuUser user) {
        // A null user is ignored, so the previous cache and the stored values stay as they were.
        if (user != null) {
            this.yiXiuUser = user;
            SharePreferenceManager.saveUserInfos(AppApplication.getInstance(), user);
        }
    }

    public void reloadUserInfo() {
        yiXiuUser = SharePreferenceManager.getUserInfo(this);
    }

    public String getUserToken() {
        // isEmpty treats null and "" alike, so either one triggers a read from preferences.
        if (TextUtils.isEmpty(token)) {
            token = SharePreferenceManager.getUserToken(AppApplication.getInstance());
        }
        return token;
    }


    /**
     * 用户登录状态变化
     */
    @Subscribe
    public void onEventMainThread(UserLoginMsg userLoginMsg) {
        // On logout both caches are cleared so the getters re-read preferences. On login only the
        // user info is reloaded, and any cached token is kept.
        if (!userLoginMsg.isUserLogin) {
            this.token = null;
            this.yiXiuUser = null;
        } else {
            reloadUserInfo();
        }
    }
}
