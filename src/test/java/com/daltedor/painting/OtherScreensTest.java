package com.daltedor.painting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.daltedor.painting.bean.ApkVersionInfoBean;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import android.support.v4.app.Fragment;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.daltedor.painting.appdata.manager.AudioPlayManager;
import com.daltedor.painting.bean.HomeWorkBean;
import com.daltedor.painting.bean.HomeWorkDetailProduction;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.daltedor.painting.view.activity.InformationDetailActivity;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.PublishActivity;
import com.daltedor.painting.view.activity.SearchActivity;
import com.daltedor.painting.view.activity.SelectHomeWorkActivity;
import com.daltedor.painting.view.activity.WorkDetailActivity;
import com.daltedor.painting.view.fragment.CircleFragment;
import com.daltedor.painting.view.fragment.CoursePicTextFragment;
import com.daltedor.painting.view.fragment.HomeFragment;
import com.daltedor.painting.view.fragment.HomeWorkFragment;
import com.daltedor.painting.view.fragment.NewsFragment;
import com.daltedor.painting.view.activity.DoubleEvlevenActivity;
import com.daltedor.painting.view.activity.NewHistoryActivity;
import com.daltedor.painting.view.activity.NewMoreActivity;
import com.daltedor.painting.view.activity.NewPaintActivity;
import com.daltedor.painting.view.activity.NewPptActivity;
import com.daltedor.painting.view.activity.NewSearchActivity;
import com.daltedor.painting.view.activity.UpdateAPKActivity;
import com.daltedor.painting.view.activity.VipInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens nothing in the app opens (J51–J55): each opened where the code joins it, or by its Intent. */
public class OtherScreensTest extends AppTestBase {

    /** J55: the promo opens VIP from its picture and closes itself after six seconds. */
    @Test
    public void promoOpensVipAndClosesItselfInSixSeconds() {
        Activity promo = Robolectric.buildActivity(DoubleEvlevenActivity.class).setup().get();
        promo.findViewById(R.id.img_back).performClick();
        assertEquals(VipInfoActivity.class.getName(), shadowOf(promo).getNextStartedActivity().getComponent().getClassName());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertFalse(promo.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(promo.isFinishing());
    }

    /**
     * J54: the update screen shows the version and notes; OK downloads the package from the server,
     * and one that isn't this app signed like it is refused, not installed; a forced update has no Cancel.
     */
    @Test
    public void updateDownloadsButRefusesAPackageNotSignedLikeTheApp() {
        server.store().putBlob("static/app/app-update.apk", "not an apk".getBytes());
        ApkVersionInfoBean bean = new ApkVersionInfoBean();
        bean.version = "2.1.0";
        bean.info = "修复了已知问题";
        bean.downloadUrl = "http://www.painting.example/static/app/app-update.apk";
        bean.force = true;
        Activity update = Robolectric.buildActivity(UpdateAPKActivity.class,
                UpdateAPKActivity.getCallingIntent(RuntimeEnvironment.getApplication(), bean)).setup().get();
        assertTrue(visibleTexts(update).containsAll(Arrays.asList("2.1.0", "修复了已知问题")));
        assertEquals(View.GONE, update.findViewById(R.id.umeng_update_id_cancel).getVisibility());

        update.findViewById(R.id.umeng_update_id_ok).performClick();
        waitFor(() -> "安装包校验失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(update).getNextStartedActivity());
        assertFalse(update.isFinishing());
    }
    /**
     * J53: the picture-book home lists the server's sections of four books; a book opens its page, plays its
     * audio (an MP3 is served) and goes into the local history; "more" lists the section's books; search finds a book by
     * its name, which opens its page.
     */
    @Test
    public void pictureBookHomeOpensBooksMoreSearchAndHistory() throws Exception {
        Activity home = Robolectric.buildActivity(NewPaintActivity.class).setup().get();
        waitFor(() -> visibleTexts(home).containsAll(Arrays.asList("静夜思", "春晓", "咏鹅", "登鹳雀楼")));
        oneRow(home, R.id.aacc, R.id.imageButton_setting, R.id.img_msg);

        File audio = new File(home.getCacheDir(), "audio/5012.mp3"); // where the page downloads 春晓's audio to play it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        home.findViewById(R.id.img_content_left_tow).performClick();
        Activity book = follow(shadowOf(home).getNextStartedActivity(), NewPptActivity.class);
        shows(book, "春晓");
        oneRow(book, R.id.img_left, R.id.tv_content);
        waitFor(() -> AudioPlayManager.getInstance().isPlaying() && audio.getPath().equals(readField(AudioPlayManager.getInstance(), "mPath")));
        assertEquals(0xFFFB, ByteBuffer.wrap(Files.readAllBytes(audio.toPath())).getShort() & 0xFFFF); // an MPEG-1 Layer III frame

        home.findViewById(R.id.new_img_more).performClick();
        Activity more = follow(shadowOf(home).getNextStartedActivity(), NewMoreActivity.class);
        RecyclerView books = more.findViewById(R.id.id_recyclerview);
        waitFor(() -> books.getAdapter() != null && books.getAdapter().getItemCount() == 4);
        assertTrue(visibleTexts(more).contains("古诗绘本"));
        oneRow(more, R.id.img_left, R.id.header_tv_avatar);

        home.findViewById(R.id.aacc).performClick();
        Activity search = follow(shadowOf(home).getNextStartedActivity(), NewSearchActivity.class);
        EditText input = search.findViewById(R.id.search_input);
        input.setText("春");
        shadowOf(search).setCurrentFocus(input);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(search, "春晓");
        oneRow(search, R.id.search_input, R.id.tv_cancle);
        RecyclerView found = search.findViewById(R.id.id_recyclerview);
        assertEquals(1, found.getAdapter().getItemCount());
        found.getChildAt(0).performClick();
        shows(follow(shadowOf(search).getNextStartedActivity(), NewPptActivity.class), "春晓");

        home.findViewById(R.id.imageButton_setting).performClick();
        Activity history = follow(shadowOf(home).getNextStartedActivity(), NewHistoryActivity.class);
        shows(history, "春晓");
        assertFalse(visibleTexts(history).contains("静夜思"));
    }

    /**
     * J51: nothing hosts the discover tab (CircleFragment); hosted in MainActivity, which builds the
     * HomeFragComponent it reads. Moments list the server's posts (newest first); the homework tab lists homeworks,
     * and a homework opens its students' works.
     */
    @Test
    public void discoverListsMomentsAndHomeworksAndAHomeworkShowsItsWorks() {
        signIn(STUDENT_PHONE);
        MainActivity main = host(new CircleFragment());
        waitFor(() -> texts(child(main, NewsFragment.class)).contains("第一次画猫"));
        NewsFragment news = child(main, NewsFragment.class);
        news.getView().findViewById(R.id.imgBtn_publish).performClick();
        Activity publish = follow(shadowOf(main).getNextStartedActivity(), PublishActivity.class);
        ((EditText) publish.findViewById(R.id.editContent)).setText("只写几个字");
        tap(publish.findViewById(R.id.tv_publish));
        assertEquals("请上传作品图片", ShadowToast.getTextOfLatestToast()); // a moment goes out with its picture

        for (int i = 0; i < 17; i++) { // 20 moments
            JsonObject moment = new JsonObject();
            moment.addProperty("userId", uid(TEACHER_PHONE));
            moment.add("pictures", server.store().find("dynamics", 701).get("pictures"));
            server.store().insert("dynamics", moment);
        }
        ListView moments = news.getView().findViewById(R.id.newsFragListView);
        for (int pull = 0; pull < 2; pull++) { // an empty page ends the list; after a pull-down it pages to the last again
            news.onRefresh();
            waitFor(() -> moments.getCount() == 10 + 1);
            moments.setSelection(10);
            frame();
            TextView footer = moments.findViewById(R.id.txt_content);
            tap(footer);
            waitFor(() -> moments.getCount() == 20 + 1);
            tap(footer);
            waitFor(() -> "没有更多内容啦".contentEquals(footer.getText()));
        }

        main.findViewById(R.id.title_rbo_two).performClick();
        waitFor(() -> child(main, HomeWorkFragment.class) != null);
        ListView homeworks = child(main, HomeWorkFragment.class).getView().findViewById(R.id.homeWorkListView);
        waitFor(() -> homeworks.getCount() == 3 + 1); // and the footer
        int tree = 0;
        while (!"画一棵树".equals(((HomeWorkBean) homeworks.getAdapter().getItem(tree)).title)) tree++;
        homeworks.performItemClick(null, tree, 0);
        Activity work = follow(shadowOf(main).getNextStartedActivity(), WorkDetailActivity.class);
        shows(work, "我的大树");
        assertFalse(visibleTexts(work).contains("示范：一片银杏叶"));
        oneRow(work, R.id.rl_back, R.id.tv_title);
        assertFalse(visibleTexts(work).contains("还没有作品哦～"));
        tap(viewWithText(work.getWindow().getDecorView(), "删除")); // my only work
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_delete).performClick();
        shows(work, "还没有作品哦～");
    }

    /** A homework's works list: a row reused for a work with no praise or comment shows no count of the last. */
    @Test
    public void reusedWorkRowShowsItsOwnCounts() {
        JsonObject praise = new JsonObject();
        praise.addProperty("kind", "studentWork");
        praise.addProperty("target", 601);
        praise.addProperty("userId", 1);
        server.store().insert("praises", praise);
        JsonObject comment = new JsonObject();
        comment.addProperty("kind", "studentWork");
        comment.addProperty("target", 601);
        comment.addProperty("userId", 1);
        comment.addProperty("content", "树干再粗一点");
        comment.addProperty("replyUserId", 0);
        comment.addProperty("type", 0);
        comment.addProperty("duration", 0);
        server.store().insert("comments", comment);
        JsonObject bare = new JsonObject();
        bare.addProperty("userId", 1);
        bare.addProperty("homework", 501);
        bare.addProperty("content", "老师的树");
        bare.add("pictures", new JsonArray());
        server.store().insert("studentWorks", bare);
        signIn(STUDENT_PHONE);
        HomeWorkBean tree = new HomeWorkBean();
        tree.id = 501;
        tree.title = "画一棵树";
        Activity work = Robolectric.buildActivity(WorkDetailActivity.class, new Intent().putExtra("bean", tree)).setup().get();
        shows(work, "我的大树");
        ListView list = work.findViewById(R.id.workDetailListView);
        ListAdapter rows = list.getAdapter() instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
        int praised = -1, plain = -1;
        for (int i = 1; i < rows.getCount(); i++) {
            String content = ((HomeWorkDetailProduction) rows.getItem(i)).content;
            if ("我的大树".equals(content) && praised < 0) praised = i;
            if ("老师的树".equals(content) && plain < 0) plain = i;
        }
        View row = rows.getView(praised, null, list);
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_praise_num)).getText().toString());
        row = rows.getView(plain, row, list);
        assertEquals("", ((TextView) row.findViewById(R.id.tv_praise_num)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_comment_num)).getText().toString());
    }

    /**
     * The homework tab's 加载更多 adds the topics past the first ten, each once; an empty last page ends the list,
     * and 选择作业 lists the first page.
     */
    @Test
    public void homeworkTopicsPageOnPastTheFirstTen() {
        for (int i = 1; i <= 17; i++) { // 20 with the seed's: two whole pages, then an empty one
            JsonObject h = new JsonObject();
            h.addProperty("title", "作业" + i);
            h.addProperty("poster", "http://images.painting.example/homework/501.jpg");
            server.store().insert("homeworks", h);
        }
        signIn(STUDENT_PHONE);
        ListView homeworks = (ListView) host(new HomeWorkFragment()).findViewById(R.id.homeWorkListView);
        waitFor(() -> homeworks.getCount() == 10 + 1);
        homeworks.setSelection(10);
        frame();
        tap(homeworks.findViewById(R.id.txt_content));
        waitFor(() -> homeworks.getCount() == 20 + 1);
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 20; i++) titles.add(((HomeWorkBean) homeworks.getItemAtPosition(i)).title);
        Set<String> stored = new HashSet<>();
        server.store().table("homeworks").forEach(h -> stored.add(h.get("title").getAsString()));
        assertEquals(stored, titles);
        homeworks.setSelection(19);
        waitFor(() -> visibleTexts(homeworks).contains("画一棵树")); // the oldest, from the next page
        TextView footer = homeworks.findViewById(R.id.txt_content);
        footer.performClick(); // the page after the last: empty
        assertEquals("加载中…", footer.getText().toString());
        waitFor(() -> visibleTexts(homeworks).contains("没有更多内容啦")); // the empty page ends the list
        assertEquals(20 + 1, homeworks.getCount());

        ListView topics = (ListView) Robolectric.buildActivity(SelectHomeWorkActivity.class).setup().get().findViewById(R.id.listView);
        assertEquals(10, topics.getAdapter().getCount()); // the first page, saved by the refresh
        assertEquals("作业17", ((HomeWorkBean) topics.getAdapter().getItem(0)).title);
    }

    /**
     * 选择作业: nothing opens it, so it is opened by its Intent after the homework list (HomeWorkFragment, hosted
     * in MainActivity) saved the server's homeworks; a tapped topic opens publishing for that homework.
     */
    @Test
    public void selectHomeworkListsTheSavedTopicsAndOpensPublishingForOne() {
        signIn(STUDENT_PHONE);
        MainActivity main = host(new HomeWorkFragment());
        ListView homeworks = child(main, HomeWorkFragment.class).getView().findViewById(R.id.homeWorkListView);
        waitFor(() -> homeworks.getCount() == 3 + 1); // and the footer

        Activity select = Robolectric.buildActivity(SelectHomeWorkActivity.class).setup().get();
        oneRow(select, R.id.rl_back, R.id.tv_title);
        shows(select, "画一棵树");
        ListView topics = select.findViewById(R.id.listView);
        int tree = 0;
        while (!"画一棵树".equals(((HomeWorkBean) topics.getAdapter().getItem(tree)).title)) tree++;
        topics.performItemClick(null, tree, 0);
        Activity publish = follow(shadowOf(select).getNextStartedActivity(), PublishActivity.class);
        assertEquals("画一棵树", ((TextView) publish.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(501, publish.getIntent().getLongExtra("workId", 0));
    }

    /**
     * J52: nothing hosts HomeFragment or CoursePicTextFragment; hosted in MainActivity. The home page's
     * search bar opens search and its grid shows the members' posts; the articles list the server's news by
     * day and one opens its detail.
     */
    @Test
    public void homeNewsSearchesAndOpensAnArticle() {
        JsonObject post = new JsonObject();
        post.addProperty("userId", uid(TEACHER_PHONE));
        post.addProperty("content", "院子里的小狗");
        JsonArray pictures = new JsonArray();
        pictures.add("http://images.painting.example/dyn/703.jpg");
        post.add("pictures", pictures);
        server.store().insert("dynamics", post);
        signIn(STUDENT_PHONE);
        RuntimeEnvironment.setQualifiers("h800dp"); // a phone's height: the four posts fit, no scroll asks for more
        HomeFragment home = new HomeFragment();
        MainActivity main = host(home);
        waitFor(() -> visibleTexts(home.getView()).contains("院子里的小狗"));
        waitFor(() -> visibleTexts(home.getView()).contains("没有更多内容啦")); // four posts: a short first page ends the list
        assertEquals(home.getView().findViewById(R.id.title_layout), home.getView().findViewById(R.id.search_bar).getParent()); // 搜索 in the title row
        main.findViewById(R.id.search_bar).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        CoursePicTextFragment articles = new CoursePicTextFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, articles).commitNow();
        waitFor(() -> visibleTexts(articles.getView()).containsAll(Arrays.asList("2018-01-06", "如何挑选水彩纸", "2018-01-07")));
        ExpandableListView list = articles.getView().findViewById(R.id.expandablelistview);
        int row = 0;
        while (!(list.getItemAtPosition(row) instanceof com.daltedor.painting.bean.InfoTitleBean)
                || ((com.daltedor.painting.bean.InfoTitleBean) list.getItemAtPosition(row)).id != 901) row++;
        list.performItemClick(list.getChildAt(row), row, 0);
        Intent toArticle = shadowOf(main).getNextStartedActivity();
        assertEquals(InformationDetailActivity.class.getName(), toArticle.getComponent().getClassName());
        assertEquals(901L, toArticle.getLongExtra("id", 0));
    }

    /** The article shows its read count, and a praise and a comment reach the server; it stays praised. */
    @Test
    public void articleCountsAReadAndTakesAPraiseAndAComment() {
        long me = signIn(STUDENT_PHONE).yiXiuUser.userId;
        Activity article = Robolectric.buildActivity(InformationDetailActivity.class, new Intent().putExtra("id", 901L)).setup().get();
        shows(article, "阅读 11");
        article.findViewById(R.id.iv_praise_num).performClick();
        waitFor(() -> server.store().praise("info", 901, me) != null && "1".equals(((TextView) article.findViewById(R.id.tv_praise_num)).getText().toString()));
        ((EditText) article.findViewById(R.id.et_comment_input_all)).setText("很实用");
        article.findViewById(R.id.btn_comment_all).performClick();
        waitFor(() -> server.store().comments().stream().anyMatch(c -> "很实用".equals(c.get("content").getAsString())));
        waitFor(() -> ((EditText) article.findViewById(R.id.et_comment_input_all)).length() == 0); // sent, so emptied
        shows(article, "很实用");
        assertTrue(article.findViewById(R.id.iv_praise_num_yes).isShown()); // the detail loaded again keeps the praise
    }

    /** Hosts a fragment nothing in the app hosts in MainActivity, which builds the HomeFragComponent it reads. */
    private static MainActivity host(Fragment fragment) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, fragment).commitNow();
        return main;
    }

    private static <F extends Fragment> F child(MainActivity main, Class<F> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static List<String> texts(Fragment fragment) {
        return fragment == null || fragment.getView() == null ? new ArrayList<>() : visibleTexts(fragment.getView());
    }
}
