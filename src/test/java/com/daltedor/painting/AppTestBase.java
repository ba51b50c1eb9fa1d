package com.daltedor.painting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.daltedor.painting.appdata.repository.LoginDataRepository;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.bean.LoginDataBean;
import com.daltedor.painting.bean.UserLoginMsg;
import com.daltedor.painting.bean.VideoList;
import com.daltedor.painting.db.helper.SearchHandler;
import com.daltedor.painting.mapper.LoginDataMapper;
import com.daltedor.painting.utils.ClickUtil;
import com.daltedor.painting.view.fragment.UserCenterFragment;
import com.daltedor.stubserver.StubServer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
     * A status bar as on a phone: a window with a translucent status bar draws under it and gets its
     * height as an inset (Robolectric shows none by default, and its SystemUi class is not public).
     */
    @Before
    public void statusBar() throws Exception {
        Class<?> systemUi = Class.forName("org.robolectric.shadows.SystemUi");
        Method display = systemUi.getDeclaredMethod("systemUiForDefaultDisplay");
        Method behavior = systemUi.getDeclaredMethod("setStatusBarBehavior", Class.forName("org.robolectric.shadows.SystemUi$StatusBarBehavior"));
        Field standard = systemUi.getDeclaredField("STANDARD_STATUS_BAR");
        display.setAccessible(true);
        behavior.setAccessible(true);
        standard.setAccessible(true);
        behavior.invoke(display.invoke(null), standard.get(null));
    }

    /**
     * Fresco keeps fetched pictures in native memory, whose library is built for Android only: on the
     * JVM the fetch stops there and no picture is drawn. Java memory instead, as Fresco offers.
     */
    @Before
    public void frescoInJavaMemory() {
        Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
                .experiment().setNativeCodeDisabled(true).build());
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
        Field helper = SearchHandler.class.getDeclaredField("searchHelper");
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
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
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
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible TextViews under the view. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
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

    /** The first TextView under the root that shows exactly the text, or null. */
    protected static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- helpers the job tests share ----

    /** The share results (the share stand-in posts a Boolean) seen while the test is registered with EventBus. */
    protected final List<Boolean> shareResults = new ArrayList<>();

    @Subscribe
    public void onShareResult(Boolean ok) {
        shareResults.add(ok);
    }

    /** Clicks the clickable view (or its clickable parent) that shows the text. */
    protected static void clickText(View root, String text) {
        View found = viewWithText(root, text);
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        found.performClick();
    }

    /** Moves the clock one step so frames and the messages queued behind them run. */
    protected static void frame() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Waits until the screen shows the text; names what it shows instead when it doesn't. */
    protected static void shows(Activity activity, String text) {
        try {
            waitFor(() -> visibleTexts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + visibleTexts(activity));
        }
    }

    /** Resets the app's double-click guard (ClickUtil, wall clock) and ButterKnife's click debouncing. */
    protected static void resetClickGuards() {
        try {
            Field last = ClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A user's tap: the click guards are reset, the view is clicked, a frame runs. */
    protected static void tap(View view) {
        resetClickGuards();
        view.performClick();
        frame();
    }

    /** Builds the activity the intent starts (as the system would), checking it is the expected one. */
    protected static <T extends Activity> T follow(Intent intent, Class<T> type) {
        assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Grants the storage and microphone permissions that the recorders and pickers ask for. */
    protected static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /** Records with the recorder's record button (press to start, press to stop) until its clock shows a second. */
    protected static void record(View recorder) {
        TextView length = (TextView) recorder.findViewById(R.id.tv_sound_length);
        recorder.findViewById(R.id.btn_comment_record).performClick();
        waitFor(() -> !"0\"".contentEquals(length.getText())); // the recorder counts wall-clock seconds
        recorder.findViewById(R.id.btn_comment_record).performClick();
    }

    /** The image picker's answer: one PNG picture file. */
    protected static Intent pickedImage() {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        return new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
    }

    /** What the URL answers through the stub server (as the app's hosts are reached), checking the content type. */
    protected static byte[] served(String url, String type) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(200, c.getResponseCode());
            assertEquals(type, c.getContentType());
            try (InputStream in = c.getInputStream()) {
                return in.readAllBytes();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The view of the main screen's "me" tab, or null while it has none. */
    protected static View userCenter(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof UserCenterFragment) return f.getView();
        }
        return null;
    }

    /** The server's user id of the seed user with the phone. */
    protected static long uid(String phone) {
        return server.store().userByPhone(phone).get("userId").getAsLong();
    }

    /** The views (by id) are drawn and stand on one row of the screen, left to right in the order given. */
    protected static void oneRow(Activity activity, int... ids) {
        frame(); // a new screen is laid out on its first frame
        for (int i = 1; i < ids.length; i++) {
            View before = activity.findViewById(ids[i - 1]), view = activity.findViewById(ids[i]);
            int[] a = new int[2], b = new int[2];
            before.getLocationOnScreen(a);
            view.getLocationOnScreen(b);
            assertTrue(before.isShown() && before.getWidth() > 0 && before.getHeight() > 0
                    && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(a[1] < b[1] + view.getHeight() && b[1] < a[1] + before.getHeight());
            assertTrue(a[0] + before.getWidth() <= b[0]);
        }
    }

    /** A private field's value, read by reflection. */
    protected static Object readField(Object target, String name) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the row of the lesson with the name in a course detail's catalogue, then clicks it. */
    protected static void clickCatalog(Activity course, String name) {
        waitFor(() -> catalogRow(course, name) >= 0);
        ListView list = course.findViewById(R.id.catalog_list);
        int row = catalogRow(course, name);
        list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, row);
    }

    private static int catalogRow(Activity course, String name) {
        ListView list = course.findViewById(R.id.catalog_list);
        ListAdapter adapter = list == null ? null : list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof VideoList && name.equals(((VideoList) item).name)) return i;
        }
        return -1;
    }
}
