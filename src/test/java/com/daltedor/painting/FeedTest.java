/*
 * Tests the painting feed, post detail, praise list, picture viewer, publishing and sharing by
 * driving the app's activities under Robolectric against the test server, whose store each test
 * seeds and then inspects. A test signs a user in, builds MainActivity or PaittingDetailActivity,
 * taps views, and uses waitFor until the screen or the store changes before asserting on adapter
 * rows, toasts and stored rows. Started activities are not launched for the test: it reads the
 * next started intent and follows it, and results go back through receiveResult. The helpers seed
 * posts and comments straight into the store and wait for laid-out rows, so later reads of child 0
 * or item 0 are stable.
 */
package com.daltedor.painting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daltedor.painting.appdata.manager.AudioManager;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.view.activity.ImagesDetailActivity;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.PaittingDetailActivity;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;
import com.daltedor.painting.view.activity.PkDescriptionActivity;
import com.daltedor.painting.view.activity.PraiseListActivity;
import com.daltedor.painting.view.activity.PubDynamicActivity;
import com.daltedor.painting.view.adapter.NewsFragAdapter;
import com.daltedor.painting.view.component.photodraweeview.PhotoDraweeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J15–J21: the painting feed, post detail, praise list, full-screen pictures, publishing and sharing. */
public class FeedTest extends AppTestBase {

    // ---- helpers ----

    /** A post already on the server (the publishing job itself is J20). */
    private static long post(String phone, String content) {
        // Writes a "dynamics" row straight into the store, bypassing the app, with one picture
        // URL; the id the store assigns is read back from the returned object and is what post
        // returns.
        JsonObject d = new JsonObject();
        d.addProperty("userId", uid(phone));
        d.addProperty("content", content);
        JsonArray pictures = new JsonArray();
        pictures.add("http://images.painting.example/dyn/701.jpg");
        d.add("pictures", pictures);
        return server.store().insert("dynamics", d).get("id").getAsLong();
    }

    private static MainActivity feed(String phone) {
        // Signs in before the activity is built, so the feed loads as that user; it returns only
        // once the adapter holds at least one row, so callers can read getItem(0) at once.
        signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> adapter(main).getCount() > 0);
        return main;
    }

    private static NewsFragAdapter adapter(Activity main) {
        // The list's adapter may be a HeaderViewListAdapter wrapping the feed adapter; unwrapping
        // it gives the NewsFragAdapter whose beans the tests read in either case.
        ListAdapter a = ((ListView) main.findViewById(R.id.newsFragListView)).getAdapter();
        return (NewsFragAdapter) (a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a);
    }

    /** The first feed row on screen (the newest post). */
    private static View firstRow(Activity main) {
        ListView list = (ListView) main.findViewById(R.id.newsFragListView);
        // Waits until rows are laid out and the list is at its top, so child 0 is the row for
        // position 0 and not a lower row scrolled into view.
        waitFor(() -> list.getChildCount() > 0 && list.getFirstVisiblePosition() == 0);
        return list.getChildAt(0);
    }

    private static PaittingDetailActivity detail(Intent intent, String content) {
        // follow turns the captured intent into a running activity; shows then waits until the
        // post's text is on screen, so the detail's data has arrived.
        PaittingDetailActivity detail = follow(intent, PaittingDetailActivity.class);
        shows(detail, content);
        return detail;
    }

    private static PaittingDetailActivity detailOf(long id, long author) {
        // Opens the detail directly, without going through the feed, passing the post id, its
        // author's id and openEdit false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaittingDetailActivity.class)
                .putExtra("id", id).putExtra("userId", author).putExtra("openEdit", false);
        return Robolectric.buildActivity(PaittingDetailActivity.class, intent).setup().get();
    }

    /** The list row that holds the view. */
    private static View rowOf(ViewGroup list, View v) {
        while (v.getParent() != list) v = (View) v.getParent();
        // Climbs parents until reaching a direct child of the list, which is the row; v must lie
        // inside list for the climb to stop there.
        return v;
    }

    private static void comment(PaittingDetailActivity detail, String text) {
        ((EditText) detail.findViewById(R.id.et_comment_input)).setText(text);
        detail.findViewById(R.id.btn_comment).performClick();
        frame(); // the bound click is debounced until the next frame
    }

    private static int commentsBy(long post, String phone) {
        // Counts the stored comments whose target is this post and whose writer is this phone's
        // user.
        return (int) server.store().comments().stream().filter(c -> c.get("target").getAsLong() == post
                && c.get("userId").getAsLong() == uid(phone)).count();
    }

    // ---- J15 ----

    @Test
    public void feedShowsTheNewestPostsWithTheBannerAndPagesOnFromTheBorderId() {
        // Ten teacher posts inserted in order, so 练习10 gets the highest id and is expected at the
        // top of the feed.
        for (int i = 1; i <= 10; i++) post(TEACHER_PHONE, "练习" + i);
        MainActivity main = feed(STUDENT_PHONE);
        NewsFragAdapter a = adapter(main);
        // The first page is ten rows, newest first; its first bean also carries the banner list
        // read below.
        assertEquals(10, a.getCount());
        assertEquals("练习10", a.getItem(0).content);
        shows(main, "练习10");
        assertEquals("http://images.painting.example/banner/1.jpg", a.getItem(0).homeBannerBeanList.get(0).banner);

        // the first banner page opens the first banner's contest
        ViewPager pager = (ViewPager) ((ViewGroup) firstRow(main).findViewById(R.id.homeBanner)).getChildAt(0);
        waitFor(() -> pager.getChildCount() > 0);
        // The pager holds neighbouring pages as children too; the page showing now is the one
        // whose left edge equals the pager's scroll offset, so only that one is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).performClick();
        }
        Intent contest = shadowOf(main).getNextStartedActivity();
        assertEquals(PkDescriptionActivity.class.getName(), contest.getComponent().getClassName());
        // The banner's page opens the contest screen with id 1.
        assertEquals(1, contest.getLongExtra("id", 0));

        // pull up at the end of the list: the next page starts after the last post shown
        ListView list = (ListView) main.findViewById(R.id.newsFragListView);
        // Scrolls one list height at a time until nothing is left below, so the refresh layout
        // sees the list at its end before the pull.
        waitFor(() -> {
            list.scrollListBy(list.getHeight());
            return !list.canScrollVertically(1);
        });
        View swipe = main.findViewById(R.id.news_frag_swipe);
        // A synthetic drag on the refresh layout: down at its centre, moves 100 and then 400
        // pixels upward at 10 ms steps, then up, which the layout takes as a pull-up to load more.
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f, y = swipe.getHeight() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y - 100, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y - 400, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y - 400, 0));
        // total counts every stored post, seeded ones included; the second page adds at most ten,
        // so with the ten new posts and, say, three seeded ones the list should reach 13, and with
        // more posts it stops at 20.
        int total = server.store().posts().size();
        waitFor(() -> a.getCount() == Math.min(20, total));
        // Every id must appear once and ids must fall strictly, which shows the second page began
        // below the last id shown with no repeat.
        Set<Long> ids = new HashSet<>();
        long previous = Long.MAX_VALUE;
        for (NewsFragBean b : a.getData()) {
            assertTrue(ids.add(b.id));
            assertTrue(b.id < previous);
            previous = b.id;
        }
        Set<Long> stored = new HashSet<>();
        server.store().posts().forEach(d -> stored.add(d.get("id").getAsLong()));
        // Only when the whole table fits in two pages can the shown ids be compared with every
        // stored id.
        if (total <= 20) assertEquals(stored, ids);
    }

    /** With no banner on the server the feed still lists the posts. */
    @Test
    public void feedWithoutABannerStillListsThePosts() {
        // Empties the banners table, so the feed's first bean has no banner data.
        server.store().table("banners").clear();
        post(TEACHER_PHONE, "练习1");
        assertEquals("练习1", adapter(feed(STUDENT_PHONE)).getItem(0).content);
    }

    // ---- J16 ----

    @Test
    public void studentPraisesAPostInTheFeedOnceAndOpensItsComments() {
        long id = post(TEACHER_PHONE, "晨光静物");
        MainActivity main = feed(STUDENT_PHONE);
        assertEquals(id, adapter(main).getItem(0).id);
        // The praise is shown as a count of "1" in the row and stored as a "dynamic" praise by
        // this user.
        firstRow(main).findViewById(R.id.ll_praiseBtn).performClick();
        waitFor(() -> "1".equals(((TextView) firstRow(main).findViewById(R.id.tv_praise_num)).getText().toString()));
        assertNotNull(server.store().praise("dynamic", id, uid(STUDENT_PHONE)));

        // a second tap is refused on the screen and the praise stays
        firstRow(main).findViewById(R.id.ll_praiseBtn).performClick();
        // The refusal toast is read right after the click; frame then lets any queued work run
        // before checking the stored praise is still there.
        assertEquals("您已点过赞", ShadowToast.getTextOfLatestToast());
        frame();
        assertNotNull(server.store().praise("dynamic", id, uid(STUDENT_PHONE)));

        // The comment button opens the detail with the post's id as the "id" extra.
        firstRow(main).findViewById(R.id.ll_comment).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PaittingDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getLongExtra("id", 0));
        detail(intent, "晨光静物");
    }

    @Test
    public void authorDeletesOwnPostsFromTheFeedAndTheDetailOthersSeeNoDelete() {
        long first = post(STUDENT_PHONE, "要删掉的画");
        MainActivity main = feed(STUDENT_PHONE);
        assertEquals(first, adapter(main).getItem(0).id);
        // The student's own post shows a delete icon; the dialog's tv_pop_delete confirms, after
        // which the top row must be another post and the stored row gone.
        firstRow(main).findViewById(R.id.tv_news_publish_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pop_delete).performClick();
        waitFor(() -> adapter(main).getItem(0).id != first);
        assertNull(server.store().find("dynamics", first));

        // from the detail: the screen closes once the post is gone
        long second = post(STUDENT_PHONE, "也要删掉");
        // This detail is opened from an intent carrying only the post id, with no author id.
        PaittingDetailActivity detail = detail(intentFor(second), "也要删掉");
        firstHeader(detail).findViewById(R.id.tv_news_delete).performClick();
        // The detail asks for confirmation in a PopupWindow rather than a Dialog, so it is read
        // from the application's shadow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_pop_delete).performClick();
        waitFor(detail::isFinishing);
        assertNull(server.store().find("dynamics", second));

        // a student sees no delete on someone else's post
        post(TEACHER_PHONE, "老师的画");
        // The feed is built afresh so the teacher's new post is the first row.
        MainActivity other = feed(STUDENT_PHONE);
        assertEquals(View.GONE, firstRow(other).findViewById(R.id.tv_news_publish_delete).getVisibility());
    }

    /**
     * Carries only the post id, unlike detailOf, as the feed's own intent does.
     */
    private static Intent intentFor(long id) {
        return new Intent(RuntimeEnvironment.getApplication(), PaittingDetailActivity.class).putExtra("id", id);
    }

    private static View firstHeader(PaittingDetailActivity detail) {
        // Child 0 of the comment list is the post's header, holding delete, follow, praise and
        // picture, above the comments; it waits for that first child to be laid out.
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.recyclerView_comment);
        waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    // ---- J17 ----

    @Test
    public void studentCommentsRepliesPraisesACommentAndFollowsTheAuthor() {
        long id = post(TEACHER_PHONE, "雨后街景");
        // Seeds one text comment by the teacher so there is a comment to reply to and praise.
        server.store().insert("comments", commentRow(id, TEACHER_PHONE, "欢迎点评"));
        server.store().table("follows").clear(); // the seed's student follows the teacher already
        MainActivity main = feed(STUDENT_PHONE);
        ((ListView) main.findViewById(R.id.newsFragListView)).performItemClick(firstRow(main), 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        PaittingDetailActivity detail = detail(intent, "雨后街景");
        assertTrue(visibleTexts(detail).contains("欢迎点评"));

        // an empty comment is refused before any call
        comment(detail, "");
        // comment already ran frame, and the toast is checked with no stored comment expected from
        // it.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        comment(detail, "颜色很干净");
        waitFor(() -> commentsBy(id, STUDENT_PHONE) == 1);
        // An emptied input and the new text on screen together show the send finished and the list
        // was redrawn.
        waitFor(() -> ((EditText) detail.findViewById(R.id.et_comment_input)).length() == 0
                && visibleTexts(detail).contains("颜色很干净"));

        // reply to the teacher's comment (tap the writer's name), then praise that comment
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.recyclerView_comment);
        // Tapping the writer's name of the teacher's comment makes the next comment a reply,
        // stored with the teacher's id as replyUserId.
        View teacherRow = rowOf(list, viewWithText(list, "欢迎点评"));
        teacherRow.findViewById(R.id.tv_pro_user_nick).performClick();
        comment(detail, "谢谢老师");
        waitFor(() -> server.store().comments().stream().anyMatch(c -> "谢谢老师".equals(c.get("content").getAsString())
                && c.get("replyUserId").getAsLong() == uid(TEACHER_PHONE)));
        rowOf(list, viewWithText(list, "欢迎点评")).findViewById(R.id.iv_praise_num).performClick();
        // The praised comment's id is found in the store by its content, since the praise is
        // stored under the comment's id with kind "comment".
        long teacherComment = server.store().comments().stream().filter(c -> "欢迎点评".equals(c.get("content").getAsString()))
                .findFirst().get().get("id").getAsLong();
        waitFor(() -> server.store().praise("comment", teacherComment, uid(STUDENT_PHONE)) != null);

        // follow the author from the header
        firstHeader(detail).findViewById(R.id.img_follow).performClick();
        // The header's follow button stores a follow from the student to the teacher.
        waitFor(() -> server.store().follows(uid(STUDENT_PHONE), uid(TEACHER_PHONE)));

        // related posts: the other posts of the feed; praising one stores its praise, not the detail's
        RecyclerView related = (RecyclerView) detail.findViewById(R.id.recyclerView_news);
        waitFor(() -> related.getAdapter() != null && related.getAdapter().getItemCount() > 0 && related.getChildCount() > 0);
        View card = related.getChildAt(0);
        // The card's shown title is a post's content, which is how its stored id is found.
        String title = ((TextView) card.findViewById(R.id.tv_product_name)).getText().toString();
        long other = server.store().where("dynamics", d -> title.equals(d.get("content").getAsString())).get(0).get("id").getAsLong();
        // Cleared so the wait below sees the toast from this praise and not an earlier one.
        ShadowToast.reset();
        card.findViewById(R.id.iv_praise_num).performClick();
        waitFor(() -> server.store().praise("dynamic", other, uid(STUDENT_PHONE)) != null);
        waitFor(() -> "赞成功".equals(ShadowToast.getTextOfLatestToast()));
        frame();
        // The header still reads "点赞 0": praising a related card must not change the open post's
        // own count.
        assertEquals("点赞 0", ((TextView) firstHeader(detail).findViewById(R.id.tv_detail_praise)).getText().toString());
    }

    private static JsonObject commentRow(long post, String phone, String content) {
        // Builds a stored comment row: kind "dynamic" on the given post, replyUserId 0 for a plain
        // comment, type 0 for text where the voice test expects 1, and duration 0.
        JsonObject c = new JsonObject();
        c.addProperty("kind", "dynamic");
        c.addProperty("target", post);
        c.addProperty("userId", uid(phone));
        c.addProperty("replyUserId", 0);
        c.addProperty("type", 0);
        c.addProperty("content", content);
        c.addProperty("duration", 0);
        return c;
    }

    @Test
    public void teacherLeavesAVoiceCommentStudentCannotRecord() {
        long id = post(STUDENT_PHONE, "我的向日葵");
        signIn(TEACHER_PHONE);
        // Storage permission is granted before recording, since the recorder writes a file.
        grantStorage();
        PaittingDetailActivity detail = detailOf(id, uid(STUDENT_PHONE));
        shows(detail, "我的向日葵");
        PopupWindow pop = recordVoice(detail);
        pop.getContentView().findViewById(R.id.rl_recoder_send).performClick();
        waitFor(() -> commentsBy(id, TEACHER_PHONE) == 1);
        // A voice comment is stored with type 1 and the uploaded file's URL as content; dropping
        // the host prefix gives the blob key the store holds.
        JsonObject voice = server.store().comments().stream().filter(c -> c.get("target").getAsLong() == id).findFirst().get();
        assertEquals(1, voice.get("type").getAsInt());
        String url = voice.get("content").getAsString();
        assertTrue(url, url.startsWith("http://images.example/radio/"));
        assertNotNull(server.store().blob(url.replace("http://images.example/", "")));

        // a voice whose upload fails is not sent, and the page says so
        PopupWindow again = recordVoice(detail);
        // Deletes the file the recorder just wrote, read through its private mAudioManager, so the
        // upload of this second recording has nothing to send.
        new File(((AudioManager) readField(again, "mAudioManager")).getCurrentFilePath()).delete();
        again.getContentView().findViewById(R.id.rl_recoder_send).performClick();
        waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // Still one teacher comment: the failed voice was not posted.
        assertEquals(1, commentsBy(id, TEACHER_PHONE));

        // a student's input icon shows the avatar and opens no recorder
        signIn(STUDENT_PHONE);
        PaittingDetailActivity own = detailOf(id, uid(STUDENT_PHONE));
        shows(own, "我的向日葵");
        // The popup held before the tap is compared by reference afterwards; the same object means
        // the student's tap opened no recorder.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        own.findViewById(R.id.img_comment_input_recoder).performClick();
        frame();
        assertTrue(before == shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** Opens the detail's recorder and records two seconds; the recorder is returned. */
    private static PopupWindow recordVoice(PaittingDetailActivity detail) {
        // Opens the recorder popup, waits a frame for it, taps record, advances the main looper by
        // two seconds, then taps again to stop; the stopped popup is returned for sending.
        detail.findViewById(R.id.img_comment_input_recoder).performClick();
        frame();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.btn_comment_record).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        pop.getContentView().findViewById(R.id.btn_comment_record).performClick();
        return pop;
    }

    // ---- J18, J19 ----

    @Test
    public void praiseListAndFullScreenPictureOpenFromTheDetail() {
        long id = post(TEACHER_PHONE, "秋天的树");
        signIn(STUDENT_PHONE);
        PaittingDetailActivity detail = detailOf(id, uid(TEACHER_PHONE));
        shows(detail, "秋天的树");
        // Praising from the header must both store the praise and turn the header's count to "点赞
        // 1".
        firstHeader(detail).findViewById(R.id.iv_praise_num).performClick();
        waitFor(() -> server.store().praise("dynamic", id, uid(STUDENT_PHONE)) != null);
        waitFor(() -> "点赞 1".contentEquals(((TextView) firstHeader(detail).findViewById(R.id.tv_detail_praise)).getText()));

        // the detail sends a second praise, which the server refuses: the refusal shows, the praise stays, counted once
        tap(firstHeader(detail).findViewById(R.id.iv_praise_num));
        waitFor(() -> "您已点过赞".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.store().praise("dynamic", id, uid(STUDENT_PHONE)));
        assertEquals("点赞 1", ((TextView) firstHeader(detail).findViewById(R.id.tv_detail_praise)).getText().toString());

        // Tapping the count opens the praise list, whose single entry is the student; clicking it
        // opens that user's home page with their id.
        firstHeader(detail).findViewById(R.id.tv_detail_praise).performClick();
        PraiseListActivity praises = follow(shadowOf(detail).getNextStartedActivity(), PraiseListActivity.class);
        oneRow(praises, R.id.rl_back, R.id.tv_title);
        GridView grid = (GridView) praises.findViewById(R.id.gl_news_praise_grid);
        waitFor(() -> grid.getAdapter().getCount() == 1);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent toUser = shadowOf(praises).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), toUser.getComponent().getClassName());
        assertEquals(uid(STUDENT_PHONE), toUser.getLongExtra("userId", 0));

        // Tapping the picture opens the full-screen viewer; the post has one picture, so one
        // zoomable page and the position "1/1".
        firstHeader(detail).findViewById(R.id.product_pic).performClick();
        ImagesDetailActivity images = follow(shadowOf(detail).getNextStartedActivity(), ImagesDetailActivity.class);
        ViewPager pager = (ViewPager) images.findViewById(R.id.view_pager);
        waitFor(() -> pager.getChildCount() == 1);
        assertTrue(pager.getChildAt(0) instanceof PhotoDraweeView);
        assertTrue(visibleTexts(images).contains("1/1"));
    }

    // ---- J20 ----

    @Test
    public void studentPublishesAPictureWithTextAndItHeadsTheFeed() throws Exception {
        MainActivity main = feed(STUDENT_PHONE);
        Intent toPublish = toPublish(main);
        PubDynamicActivity publish = follow(toPublish, PubDynamicActivity.class);
        assertFalse(publish.findViewById(R.id.img_camera_original).isShown()); // beside the picked picture
        // The publish screen receives the picked picture already uploaded as "url"; its path after
        // the host is the blob key in the store.
        String url = toPublish.getStringExtra("url");
        assertNotNull(server.store().blob(url.replaceFirst("^http://[^/]+/", "")));

        ((EditText) publish.findViewById(R.id.editContent)).setText("我的第一幅水彩");
        publish.findViewById(R.id.tv_publish).performClick();
        waitFor(publish::isFinishing);
        // On finishing, the publish screen sets result code 2018; handing that code back to the
        // feed below makes it load again with the new post first.
        assertEquals(2018, shadowOf(publish).getResultCode());
        // The newest post is taken as the last row of the store's posts.
        JsonObject saved = server.store().posts().get(server.store().posts().size() - 1);
        assertEquals("我的第一幅水彩", saved.get("content").getAsString());
        assertEquals(url, saved.getAsJsonArray("pictures").get(0).getAsString());

        shadowOf(main).receiveResult(toPublish, 2018, new Intent());
        waitFor(() -> "我的第一幅水彩".equals(adapter(main).getItem(0).content));
        shows(main, "我的第一幅水彩");

        // a removed picture's ✗ goes (and comes back with a newly picked one); 发布 with no picture sends nothing
        PubDynamicActivity again = follow(toPublish(main), PubDynamicActivity.class);
        // Removing the picture hides its ✗; tapping the camera starts the picker for a result, and
        // answering with a picked image brings the ✗ back.
        tap(again.findViewById(R.id.img_close_inner));
        assertFalse(again.findViewById(R.id.img_close_inner).isShown());
        tap(again.findViewById(R.id.img_camera_original));
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, ImagePicker.RESULT_CODE_ITEMS, pickedImage());
        waitFor(() -> again.findViewById(R.id.img_close_inner).isShown());
        tap(again.findViewById(R.id.img_close_inner));
        ((EditText) again.findViewById(R.id.editContent)).setText("只写几个字");
        int posts = server.store().posts().size();
        again.findViewById(R.id.tv_publish).performClick();
        // The refusal toast comes from the click itself; frame then lets queued work run before
        // checking the screen stayed open and no post was stored.
        assertEquals("请上传作品图片", ShadowToast.getTextOfLatestToast());
        frame();
        assertFalse(again.isFinishing());
        assertEquals(posts, server.store().posts().size());

        // with the network down, a newly picked picture's and a recorded voice's failed uploads are each told
        grantStorage();
        // With the server stopped, the newly picked picture's upload fails, so it shows no ✗.
        stopServer();
        tap(again.findViewById(R.id.img_camera_original));
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, ImagePicker.RESULT_CODE_ITEMS, pickedImage());
        waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.findViewById(R.id.img_close_inner).isShown());
        ShadowToast.reset();
        // The voice button opens a recorder dialog; record drives it, and its yes button attempts
        // the upload, whose failure leaves the voice item hidden.
        tap(again.findViewById(R.id.img_play));
        Dialog recorder = ShadowDialog.getLatestDialog();
        record(recorder.getWindow().getDecorView());
        recorder.findViewById(R.id.img_course_publish_yes).performClick();
        waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.findViewById(R.id.audio_item).isShown());
    }

    /** The feed's publish button: a picture is picked, then the publish screen is started. */
    private static Intent toPublish(MainActivity main) {
        // The publish button first starts the image picker; answering it with a picked image makes
        // the feed start the publish screen, seen via peek and then taken, so the returned intent
        // is that start.
        main.findViewById(R.id.img_publish).performClick();
        Intent toPicker = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), toPicker.getComponent().getClassName());
        shadowOf(main).receiveResult(toPicker, ImagePicker.RESULT_CODE_ITEMS, pickedImage());
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void cancellingThePublishScreenAsksThenLeavesWithoutPosting() {
        MainActivity main = feed(STUDENT_PHONE);
        int before = server.store().posts().size();
        PubDynamicActivity publish = follow(toPublish(main), PubDynamicActivity.class);
        oneRow(publish, R.id.tv_cancel, R.id.tv_publish); // the title row, above the form
        // The title row's bottom edge lies at or above the text box's top, so the row sits above
        // the form.
        assertTrue(((View) publish.findViewById(R.id.tv_cancel).getParent()).getBottom() <= publish.findViewById(R.id.editContent).getTop());
        tap(publish.findViewById(R.id.tv_cancel));
        // Cancel shows a confirming popup; its tv_pop_delete finishes the screen at once, and the
        // post count is unchanged.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_pop_delete).performClick();
        assertTrue(publish.isFinishing());
        assertEquals(before, server.store().posts().size());
    }

    // ---- J21 ----

    @Test
    public void sharingAPostToWeChatFailsWithoutTheWeChatClient() {
        post(TEACHER_PHONE, "分享这幅画");
        MainActivity main = feed(STUDENT_PHONE);
        // The test registers itself on EventBus so share results reach shareResults; unregistering
        // in finally keeps a failed assertion from leaving it registered for later tests.
        EventBus.getDefault().register(this);
        try {
            firstRow(main).findViewById(R.id.ll_share).performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            clickText(sheet.getWindow().getDecorView(), "微信好友");
            waitFor(() -> !shareResults.isEmpty());
            assertEquals("正在分享...", ShadowToast.getTextOfLatestToast());
            // The first share result is false, the failure reported for a share sent to 微信好友 with
            // no WeChat client present.
            assertEquals(Boolean.FALSE, shareResults.get(0));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
