package com.daltedor.painting;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltedor.painting.appdata.repository.LoginDataRepository;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.LoginDataBean;
import com.daltedor.painting.bean.UserLoginMsg;
import com.daltedor.painting.db.helper.SearchHandler;
import com.daltedor.painting.mapper.LoginDataMapper;
import com.daltedor.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Starts the stub server and points the app's hosts at it through the JVM's proxy setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    /** Each test starts from the seed: a fresh server, and the app's hosts pointed at it. */
    @Before
    public void freshServer() throws Exception {
        stopServer();
        startServer();
    }

    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** Frames run only as the clock moves: the app's pulse animations restart themselves endlessly. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * The search database helper is static: each app start in this JVM must find it unset, as a new
     * process would, or the table is created twice.
     */
    @After
    public void forgetSearchDbAfterTest() throws Exception {
        forgetSearchDb();
    }

    private static void forgetSearchDb() throws Exception {
        java.lang.reflect.Field helper = SearchHandler.class.getDeclaredField("searchHelper");
        helper.setAccessible(true);
        helper.set(null, null);
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Seed users: a teacher and a student, both with password 123456. */
    protected static final String TEACHER_PHONE = "13800000001";
    protected static final String STUDENT_PHONE = "13800000002";

    /**
     * Signs in as the app does after a successful login (user/login through the app's repository,
     * user and token stored, login event posted), for tests whose job starts signed in.
     */
    protected static LoginDataBean signIn(String phone) {
        String answer = new LoginDataRepository(RuntimeEnvironment.getApplication())
                .userLogin(phone, 1, "123456").toBlocking().first();
        LoginDataBean login = new LoginDataMapper().parseLoginInfo(answer);
        SharePreferenceManager.saveUserInfos(AppApplication.getInstance(), login.yiXiuUser);
        UserLoginMsg msg = new UserLoginMsg();
        msg.isUserLogin = true;
        EventBus.getDefault().post(msg);
        return login;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The texts of the visible TextViews under the activity's window. */
    protected static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
