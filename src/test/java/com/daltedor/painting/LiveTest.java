/*
 * Drives the app's live-course, tutorial and publishing screens under Robolectric and checks both
 * what they show and what lands in the test server's store. Each test signs in a phone identity
 * first, builds a screen, clicks views, and follows the started Intent into the next activity;
 * helpers chain these steps (openTab into openLiveCourse into enterRoom, and compose, title,
 * drafts, openDraft for publishing). The server store persists across sign-ins within a test, so
 * one identity's posts, drafts or tips are what a second identity then reads. Started activities
 * are recorded app-wide, which is why drain runs before a click whose Intent is read next.
 * Screen-height qualifiers are set before the activity they affect is built.
 */
package com.daltedor.painting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.daltedor.painting.bean.PublishCourseBean;
import com.daltedor.painting.view.activity.CourseShareActivity;
import com.daltedor.painting.view.activity.CourseGuideActivity;
import com.daltedor.painting.view.activity.LiveInvatationActivity;
import com.daltedor.painting.view.activity.LiveRoomDetailActivity;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.MyDraftActivity;
import com.daltedor.painting.view.activity.PerPaintActivity;
import com.daltedor.painting.view.activity.PublishCourseSelectActivity;
import com.daltedor.painting.view.activity.PublishPreDayCourseActivity;
import com.daltedor.painting.view.activity.PublishUpCourseActivity;
import com.daltedor.painting.view.activity.TeacherOnlinActivity;
import com.daltedor.painting.view.fragment.TutorialFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J29–J35: live courses, the live room, daily tutorials, teacher publishing and drafts. */
public class LiveTest extends AppTestBase {

    /** Opens the main screen on a tab and waits until the tab shows the given text. */
    private static MainActivity openTab(int tabLayout, String expected) {
        // setup() takes the activity through create, start, resume and visible, so its tab views
        // are attached and clickable right away.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tabLayout).performClick();
        // Waiting for the text means the tab's list has loaded, so callers can look for rows in it
        // without racing the load.
        shows(main, expected);
        return main;
    }

    /** Clicks the list row whose subtree shows the text. */
    private static void clickRow(RecyclerView list, String text) {
        // Only rows currently laid out as children are searched, so a row scrolled out of the list
        // is not found and the method throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (viewWithText(list.getChildAt(i), text) != null) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // Failing here names the missing row, rather than leaving a later null to fail with no
        // clue.
        throw new AssertionError("no row " + text);
    }

    /**
     * A free course joins directly: the join button starts the room activity and the store marks
     * the enrollment keyed by this student and 301 as joined.
     */
    @Test
    public void studentOpensAFreeLiveCourseFromTheLiveTabAndJoinsIt() {
        signIn(STUDENT_PHONE);
        LiveRoomDetailActivity detail = openLiveCourse("直播：画一只猫");
        detail.findViewById(R.id.bt_join).performClick();
        // Peeking leaves the Intent queued, so the getNextStartedActivity call below still
        // receives it.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent room = shadowOf(detail).getNextStartedActivity();
        assertEquals(TeacherOnlinActivity.class.getName(), room.getComponent().getClassName());
        assertTrue(visibleTexts(detail).contains("(水彩讲师)"));
        assertTrue(server.store().enrollment(uid(STUDENT_PHONE), 301).get("joined").getAsBoolean());
    }

    /** Opens a live course's detail screen from the live tab. */
    private static LiveRoomDetailActivity openLiveCourse(String title) {
        MainActivity main = openTab(R.id.layout_live_home, title);
        clickRow((RecyclerView) main.findViewById(R.id.id_recyclerView), title);
        LiveRoomDetailActivity detail = follow(shadowOf(main).getNextStartedActivity(), LiveRoomDetailActivity.class);
        shows(detail, "讲师：林老师");
        return detail;
    }

    /**
     * A paid course's join only creates an unpaid order; nothing marks it paid, so the room must
     * not open and the enrollment must stay unjoined.
     */
    @Test
    public void aPaidLiveCourseStaysClosedAfterTheUnpaidPayment() {
        signIn(STUDENT_PHONE);
        LiveRoomDetailActivity detail = openLiveCourse("直播：油画风景");
        // The order count is taken before the click so the new order can be found by index
        // afterwards.
        int before = server.store().orders().size();
        detail.findViewById(R.id.bt_join).performClick();
        waitFor(() -> server.store().orders().size() == before + 1);
        // Ten idles of 100 ms advance the main looper by one simulated second, so any delayed
        // navigation would have run before the null check below.
        for (int i = 0; i < 10; i++) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(shadowOf(detail).getNextStartedActivity());
        // Index before is the first order past the old count, which is the one this click created.
        JsonObject order = server.store().orders().get(before);
        assertFalse(order.get("paid").getAsBoolean());
        assertFalse(server.store().enrollment(uid(STUDENT_PHONE), 302).get("joined").getAsBoolean());
        // The detail screen must not switch its button to the enter-room label while the order is
        // unpaid.
        assertFalse(visibleTexts(detail).contains("进入直播间"));
    }

    /** Enters the live room from the course's detail screen with the join button. */
    private static TeacherOnlinActivity enterRoom(String title) {
        // Shares the detail-screen path with the join tests, so the same course title leads to the
        // same room.
        LiveRoomDetailActivity detail = openLiveCourse(title);
        // openLiveCourse already consumed the Intent into the detail screen; draining drops
        // anything else left over so the next read is the room's Intent.
        drain(detail);
        detail.findViewById(R.id.bt_join).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        TeacherOnlinActivity room = follow(shadowOf(detail).getNextStartedActivity(), TeacherOnlinActivity.class);
        // The room's list gets its adapter only after its content loads; callers read item counts
        // through it, so it must not be null.
        waitFor(() -> ((RecyclerView) room.findViewById(R.id.id_recyclerview)).getAdapter() != null);
        return room;
    }

    /**
     * Covers both sides of one room: the teacher's text and picture posts reach the store, then a
     * student entering the same course sees them without any teacher controls.
     */
    @Test
    public void theTeacherPostsTextAndAPictureInTheLiveRoomAndAStudentReadsThem() {
        signIn(TEACHER_PHONE);
        RuntimeEnvironment.setQualifiers("h800dp"); // a phone's height: the room's list shows below the teacher's controls
        TeacherOnlinActivity room = enterRoom("直播：画一只猫");
        EditText text = (EditText) room.findViewById(R.id.dir_broad_edtext);
        // This tap opens the text input; the EditText is only used after it.
        room.findViewById(R.id.relv_childe_text).performClick();
        shadowOf(room).setCurrentFocus(text); // Robolectric's activity keeps its own focus record
        text.setText("今天画猫的耳朵");
        text.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The store row proves the send reached the server; the wait below proves the room then
        // showed it.
        waitFor(() -> server.store().table("liveContents").size() == 1);
        waitFor(() -> visibleTexts(room.findViewById(R.id.id_recyclerview)).contains("今天画猫的耳朵")); // posted, not only typed
        room.findViewById(R.id.relv_childe_pictures).performClick();
        // The picture button starts the image picker for a result; pick answers it with one image.
        pick(room);
        waitFor(() -> server.store().table("liveContents").size() == 2);
        JsonObject picture = server.store().table("liveContents").get(1);
        // Type 2 marks a picture post; the voice test below finds type 1 for a recording.
        assertEquals(2, picture.get("type").getAsInt());
        assertTrue(picture.get("content").getAsString().startsWith("http://images.painting.example/images/"));

        // Switching identity keeps the store, so the student's room holds the two posts made
        // above.
        signIn(STUDENT_PHONE);
        TeacherOnlinActivity seen = enterRoom("直播：画一只猫");
        RecyclerView list = (RecyclerView) seen.findViewById(R.id.id_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && visibleTexts(seen).contains("今天画猫的耳朵"));
        // The praise frame shows for a student, while the compose controls and each row's delete
        // button stay hidden.
        assertEquals(View.VISIBLE, seen.findViewById(R.id.fram_id_prise).getVisibility());
        assertFalse(seen.findViewById(R.id.dir_broad_edtext).isShown() || seen.findViewById(R.id.relv_childe_voice).isShown()
                || list.getChildAt(0).findViewById(R.id.tv_delete).isShown());
    }

    /** The tutorials tab lists the daily courses; a guide opens, and a published one opens its pages with the share mark, not 上传. */
    @Test
    public void theTutorialsTabListsTheDailyCoursesAndOpensOne() {
        // Turns the seeded draft into a published one (type 2, as publishing sets it) so it
        // appears in the tutorial list alongside the seeded lessons.
        server.store().find("movies", storedDraft("画完的花")).addProperty("type", 2);
        signIn(STUDENT_PHONE);
        MainActivity main = openTab(R.id.layout_homework, "每日一画");
        clickRow((RecyclerView) main.findViewById(R.id.recyclerview_product_list), "每日一画");
        Intent intent = shadowOf(main).getNextStartedActivity();
        PerPaintActivity lessons = follow(intent, PerPaintActivity.class);
        // The first row in the tutorials list passes position 0 to the lesson list.
        assertEquals(0, intent.getIntExtra("position", -1));
        shows(lessons, "小雨伞");
        clickRow((RecyclerView) lessons.findViewById(R.id.id_recyclerview), "小雨伞");
        Activity guide = follow(shadowOf(lessons).getNextStartedActivity(), CourseGuideActivity.class);
        shows(guide, "先画一个半圆");
        // its seeded picture is drawn (a plain one the server makes), and the opened guide counts a read on the list
        waitFor(() -> ((ImageView) guide.findViewById(R.id.img_course_guide)).getDrawable() != null);
        // Building a second lesson list from the same Intent reloads it from the server, so the
        // read recorded by opening the guide shows as a count of 1.
        shows(follow(intent, PerPaintActivity.class), "阅读1");
        clickRow((RecyclerView) lessons.findViewById(R.id.id_recyclerview), "画完的花");
        PublishUpCourseActivity up = follow(shadowOf(lessons).getNextStartedActivity(), PublishUpCourseActivity.class);
        // A published lesson opens with the share mark and no upload control; the draft test
        // further down expects the reverse.
        assertTrue(up.findViewById(R.id.imageButton_right_01).isShown() && !up.findViewById(R.id.tv_up).isShown());
        // The seeded page's duration of 3 is shown as 3 followed by a seconds mark.
        shows(up, "3\""); // the page's voice length, as published
    }

    /** The tutorials tab's view (the feed tab has a publish button of its own). */
    private static View tutorials(MainActivity main) {
        // Picks the first TutorialFragment among the activity's fragments; the feed tab has its
        // own publish button, so searching the whole activity could hit the wrong one.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TutorialFragment) return f.getView();
        }
        throw new AssertionError("no tutorials tab");
    }

    /**
     * The same publish button behaves by role: a student gets a dialog fragment and no new screen,
     * and a teacher is sent to the slot choice.
     */
    @Test
    public void aStudentIsRefusedPublishingAndATeacherReachesTheSlotChoice() {
        signIn(STUDENT_PHONE);
        MainActivity main = openTab(R.id.layout_homework, "每日一画");
        tutorials(main).findViewById(R.id.img_publish).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("CardTipReciveDiamondDlg") != null);
        // The dialog has already appeared by this point, so the absent Intent confirms the student
        // was refused rather than still waiting.
        assertNull(shadowOf(main).getNextStartedActivity());

        signIn(TEACHER_PHONE);
        MainActivity teacher = openTab(R.id.layout_homework, "每日一画");
        tutorials(teacher).findViewById(R.id.img_publish).performClick();
        Intent select = shadowOf(teacher).getNextStartedActivity();
        assertEquals(PublishCourseSelectActivity.class.getName(), select.getComponent().getClassName());
    }
    /** Started activities are recorded app-wide: drops those of earlier screens. */
    private static void drain(Activity activity) {
        // Each call removes one recorded Intent; the loop stops when none is left, so the next
        // read belongs only to the click that follows.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // next
        }
    }

    /**
     * The poster is a laid-out screenshot saved to external storage, checked by the file it
     * writes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery entry decodes the saved picture
    public void theInvitationPosterShowsTheCourseAndIsSavedForSharing() throws Exception {
        signIn(STUDENT_PHONE);
        LiveRoomDetailActivity detail = openLiveCourse("直播：画一只猫");
        drain(detail);
        // The click is repeated on every poll because it does nothing until the share data have
        // loaded; the loop ends once a for-result start is recorded.
        waitFor(() -> {
            detail.findViewById(R.id.img_invatation).performClick(); // does nothing until the share data arrived
            return shadowOf(detail).peekNextStartedActivityForResult() != null;
        });
        LiveInvatationActivity poster = follow(shadowOf(detail).getNextStartedActivityForResult().intent, LiveInvatationActivity.class);
        assertTrue(visibleTexts(poster).contains("直播：画一只猫"));
        assertTrue(visibleTexts(poster).contains("讲师: 林老师"));
        // The poster repeats the course's title, teacher and fee, here a free course.
        assertTrue(visibleTexts(poster).contains("费用 免费"));
        waitFor(() -> ((ImageView) poster.findViewById(R.id.img_er_code)).getDrawable() != null);
        // A zero-width window would give an empty screenshot, so saving waits for a real layout.
        waitFor(() -> poster.getWindow().getDecorView().getWidth() > 0); // the screenshot needs a laid-out window
        poster.onWindowFocusChanged(true); // as the window gains focus
        poster.findViewById(R.id.save_btn).performClick();
        assertTrue(ShadowToast.showedToast("保存成功"));
        // Exactly one non-empty file in that folder shows the save wrote a single picture.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "dearxy").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    /**
     * Reads a course row by id from the courses table.
     */
    private static JsonObject course(long id) {
        return server.store().find("courses", id);
    }

    /**
     * The teacher records a voice post and ends the course; tips are then counted only once their
     * orders are paid, and the count is of tipping people, not tips.
     */
    @Test
    public void theTeacherPostsVoiceAndEndsTheCourseAndAStudentsTipStaysUnpaid() {
        signIn(TEACHER_PHONE);
        grantStorage();
        TeacherOnlinActivity room = enterRoom("直播：画一只猫");
        room.findViewById(R.id.relv_childe_voice).performClick();
        // The voice button opens the recorder as a popup window, found as the latest one the app
        // showed.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        record(pop.getContentView());
        pop.getContentView().findViewById(R.id.rl_recoder_send).performClick();
        waitFor(() -> server.store().table("liveContents").size() == 1);
        JsonObject voice = server.store().table("liveContents").get(0);
        assertEquals(1, voice.get("type").getAsInt());
        // Type 1 marks voice, and the recording length must be at least one second.
        assertTrue(voice.get("duration").getAsInt() >= 1);

        room.findViewById(R.id.img_off).performClick();
        // The end button asks for confirmation; the dialog's success choice confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_success).performClick();
        // Ending sets the course status to 1 on the server, and the room then shows the praise
        // frame.
        waitFor(() -> course(301).get("status").getAsInt() == 1
                && room.findViewById(R.id.fram_id_prise).getVisibility() == View.VISIBLE);

        signIn(STUDENT_PHONE);
        TeacherOnlinActivity seen = enterRoom("直播：画一只猫");
        shows(seen, "0人赞赏");
        // Order count is snapshotted so the tip's order is found at that index.
        int orders = server.store().orders().size();
        seen.findViewById(R.id.btn_prise).performClick();
        // The tip dialog may exist before its button does, so both are waited for before clicking.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_01) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_01).performClick();
        waitFor(() -> server.store().orders().size() == orders + 1);
        JsonObject tip = server.store().orders().get(orders);
        assertEquals("tip", tip.get("kind").getAsString());
        assertFalse(tip.get("paid").getAsBoolean());
        // One simulated second passes to show the unpaid tip never raises the count.
        for (int i = 0; i < 10; i++) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(visibleTexts(seen).contains("0人赞赏"));
        server.store().markPaid(tip.get("orderCode").getAsString()); // paid, the tip counts
        // Entering again reloads the room, so the count now includes the paid tip.
        TeacherOnlinActivity again = enterRoom("直播：画一只猫");
        shows(again, "1人赞赏");
        // The second tip comes from the same student, so it must not add a person to the count.
        tap(again.findViewById(R.id.btn_prise)); // the same student tips again, and another student once
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_01) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_01));
        waitFor(() -> server.store().orders().size() == orders + 2);
        server.store().markPaid(server.store().orders().get(orders + 1).get("orderCode").getAsString());
        // Parsing the tip's JSON text gives an independent copy, so changing it leaves the
        // original order untouched.
        JsonObject otherTip = new com.google.gson.JsonParser().parse(tip.toString()).getAsJsonObject(); // the same tip, unpaid, by another
        // A fresh user row gives the copy a different userId, making it a second person's tip.
        otherTip.addProperty("userId", server.store().insert("users", new JsonObject()).get("userId").getAsLong());
        // A new order code keeps markPaid from hitting the original order.
        otherTip.addProperty("orderCode", server.store().newOrderCode());
        otherTip.addProperty("paid", false);
        server.store().insert("orders", otherTip);
        server.store().markPaid(otherTip.get("orderCode").getAsString());
        // Three paid tips from two users show as 2, so the room counts distinct tippers.
        shows(enterRoom("直播：画一只猫"), "2人赞赏"); // three paid tips from two people
    }

    /** Answers the activity's last image-picker request with one picture. */
    private static void pick(Activity activity) {
        // Takes the pending for-result Intent, which must be the image picker's grid.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        // Replies with the picker's result code and one picked image, as the library returns it.
        shadowOf(activity).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, pickedImage());
    }

    /** The teacher's compose screen as the tutorials tab's publish button and the slot choice open it. */
    private static PublishPreDayCourseActivity compose() {
        // Reaches the compose screen the way a teacher does, through the tutorials tab and the
        // slot choice.
        MainActivity main = openTab(R.id.layout_homework, "每日一画");
        // Clears Intents from building the main screen so the next read is the publish click's.
        drain(main);
        tutorials(main).findViewById(R.id.img_publish).performClick();
        PublishCourseSelectActivity select = follow(shadowOf(main).getNextStartedActivity(), PublishCourseSelectActivity.class);
        // Choosing the top-left slot before Next decides which course id is handed on.
        select.findViewById(R.id.img_top_left).performClick();
        select.findViewById(R.id.tv_next).performClick();
        Intent intent = shadowOf(select).getNextStartedActivity();
        // That slot passes course 201, the same course later stored on published movies and
        // drafts.
        assertEquals(201, intent.getLongExtra("id", 0));
        // Set before follow builds the compose screen, so the page list is laid out on screen.
        RuntimeEnvironment.setQualifiers("h800dp"); // a phone's height: the page list sits below the cover and title
        return follow(intent, PublishPreDayCourseActivity.class);
    }

    /**
     * Types a title through the compose screen's title editor and sends it with the keyboard's
     * send action.
     */
    private static void title(PublishPreDayCourseActivity compose, String title) {
        // The hint opens the title editor; edit_text is used only after this.
        compose.findViewById(R.id.tv_hint).performClick();
        EditText text = (EditText) compose.findViewById(R.id.edit_text);
        text.setText(title);
        // The send action reads the activity's focus, so focus is set on the editor first.
        shadowOf(compose).setCurrentFocus(text);
        text.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /**
     * A full publish: cover, one page picture, title, a refused preview without voice, a
     * recording, then publishing and checking the stored movie and the tutorial list.
     */
    @Test
    public void aTeacherPublishesADailyCourseWithPictureAndVoiceAndItShowsOnTheTutorialsTab() {
        signIn(TEACHER_PHONE);
        grantStorage();
        PublishPreDayCourseActivity compose = compose();
        // This opens the cover picker; the answer sets backImagePath, waited on next.
        compose.findViewById(R.id.relv_back).performClick();
        pick(compose);
        waitFor(() -> readField(compose, "backImagePath") != null);
        RecyclerView rows = (RecyclerView) compose.findViewById(R.id.recyclerView);
        // A new course starts with one page row, which the rest of the test uses.
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.img_camera).performClick();
        pick(compose);
        // The close button appears once the page has a picture.
        waitFor(() -> rows.getChildAt(0).findViewById(R.id.img_close_inner).getVisibility() == View.VISIBLE);
        title(compose, "画一朵花");

        // a page without voice is refused
        drain(compose);
        compose.findViewById(R.id.tv_preview).performClick();
        assertEquals("提交语音", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(compose).getNextStartedActivity());

        // The page's play button opens the recorder dialog, whose decor view is used for
        // recording.
        rows.getChildAt(0).findViewById(R.id.img_play).performClick();
        Dialog recorder = ShadowDialog.getLatestDialog();
        record(recorder.getWindow().getDecorView());
        recorder.findViewById(R.id.img_course_publish_yes).performClick();
        // The audio item shows once the recording is attached to the page.
        waitFor(() -> rows.getChildAt(0).findViewById(R.id.audio_item).getVisibility() == View.VISIBLE);

        compose.findViewById(R.id.tv_preview).performClick();
        PublishUpCourseActivity up = follow(shadowOf(compose).getNextStartedActivity(), PublishUpCourseActivity.class);
        // Publishing from the preview writes the movie and then opens the lesson list.
        up.findViewById(R.id.rl_right_01).performClick();
        waitFor(() -> shadowOf(up).peekNextStartedActivity() != null);
        Intent lessons = shadowOf(up).getNextStartedActivity();
        // Finds the published movie by its title, since its id is not known here.
        JsonObject movie = server.store().where("movies", m -> "画一朵花".equals(m.get("title").getAsString())).get(0);
        assertEquals(2, movie.get("type").getAsInt());
        assertEquals(201, movie.get("course").getAsLong());
        JsonObject page = movie.getAsJsonArray("content").get(0).getAsJsonObject();
        assertTrue(page.get("voice").getAsString().length() > 0 && page.get("picture").getAsString().length() > 0);
        // The page stores a positive recorded length, not just the voice address.
        assertTrue("the page keeps its recorded length", page.get("duration").getAsInt() > 0);

        PerPaintActivity list = follow(lessons, PerPaintActivity.class);
        shows(list, "画一朵花");
        // An unset read count would print as the word null after the read label; the list must not
        // show that.
        assertFalse(visibleTexts(list).contains("阅读null"));
    }

    /**
     * Saving from the settings dialog stores a type-0 draft; reopening and saving again updates
     * that same row; deleting from the list removes it.
     */
    @Test
    public void aSavedDraftShowsInDraftsOpensAndIsDeleted() {
        signIn(TEACHER_PHONE);
        PublishPreDayCourseActivity compose = compose();
        title(compose, "未完成的花");
        // The settings button opens a dialog; its tv_pop_delete choice saves the draft here.
        compose.findViewById(R.id.ll_setting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pop_delete).performClick();
        // Exactly one type-0 movie means the save created one draft.
        waitFor(() -> server.store().where("movies", m -> m.get("type").getAsInt() == 0).size() == 1);

        MyDraftActivity drafts = drafts("未完成的花");
        RecyclerView list = (RecyclerView) drafts.findViewById(R.id.id_message_recyclerView);
        clickRow(list, "未完成的花");
        PublishPreDayCourseActivity again = follow(shadowOf(drafts).getNextStartedActivity(), PublishPreDayCourseActivity.class);
        // The reopened compose screen shows the draft's saved title.
        assertTrue(visibleTexts(again).contains("未完成的花"));

        // saved again under a new title: the same draft changes, no copy is added
        long draft = server.store().where("movies", m -> m.get("type").getAsInt() == 0).get(0).get("id").getAsLong();
        title(again, "快完成的花");
        again.findViewById(R.id.ll_setting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pop_delete).performClick();
        // Waits for the same id to carry the new title, so the second save updated in place.
        waitFor(() -> "快完成的花".equals(server.store().find("movies", draft).get("title").getAsString()));
        assertEquals(1, server.store().where("movies", m -> m.get("type").getAsInt() == 0).size());
        // Saving again keeps course 201 chosen when the draft was first composed.
        assertEquals(201, server.store().find("movies", draft).get("course").getAsLong()); // still the chosen course

        // Deleting from the first row must clear both the stored draft and the list's adapter.
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> server.store().where("movies", m -> m.get("type").getAsInt() == 0).isEmpty()
                && list.getAdapter().getItemCount() == 0);
    }

    /**
     * A draft opened from the drafts list and previewed publishes under its stored title, turning
     * the same row to type 2 rather than adding one.
     */
    @Test
    public void anOpenedDraftIsPublishedFromItsPreviewAsItself() {
        signIn(TEACHER_PHONE);
        // The draft is put straight into the store, as compose would save it.
        long draft = storedDraft("画完的花");
        PublishPreDayCourseActivity opened = openDraft("画完的花");
        opened.findViewById(R.id.tv_preview).performClick(); // under the draft's name, not retyped
        PublishUpCourseActivity up = follow(shadowOf(opened).getNextStartedActivity(), PublishUpCourseActivity.class);
        // An unpublished draft's preview shows the upload control and hides the share mark, the
        // reverse of a published lesson.
        assertTrue(up.findViewById(R.id.tv_up).isShown() && !up.findViewById(R.id.imageButton_right_01).isShown());
        shows(up, "3\""); // the page's recorded length
        up.findViewById(R.id.rl_right_01).performClick();
        waitFor(() -> shadowOf(up).peekNextStartedActivity() != null);
        shows(follow(shadowOf(up).getNextStartedActivity(), PerPaintActivity.class), "画完的花");
        // A single movie with this title shows the publish did not copy the draft.
        assertEquals(1, server.store().where("movies", m -> "画完的花".equals(m.get("title").getAsString())).size());
        assertEquals(2, server.store().find("movies", draft).get("type").getAsInt());
        assertEquals(201, server.store().find("movies", draft).get("course").getAsLong());
    }

    /**
     * Publishing straight from the compose screen's title-bar button goes to the share screen and
     * hands on each page with its length.
     */
    @Test
    public void anOpenedDraftIsPublishedAndHandsOnItsPagesWithTheirLengths() {
        signIn(TEACHER_PHONE);
        long draft = storedDraft("画完的花");
        PublishPreDayCourseActivity opened = openDraft("画完的花");
        // The stored page duration of 3 appears on the compose screen as 3 seconds.
        shows(opened, "3\""); // the page's recorded length
        // This button publishes without the preview screen in between.
        opened.findViewById(R.id.tv_title_rigth).performClick(); // under the draft's name, not retyped
        waitFor(() -> shadowOf(opened).peekNextStartedActivity() != null);
        CourseShareActivity share = follow(shadowOf(opened).getNextStartedActivity(), CourseShareActivity.class);
        oneRow(share, R.id.ll_setting, R.id.tv_title_ti);
        shows(share, "画完的花");
        // The pages handed to the share screen keep the draft's duration of 3.
        assertEquals(3, ((List<PublishCourseBean>) share.getIntent().getSerializableExtra("publishCourseBeanList")).get(0).duration);
        // The draft row itself became type 2, so no second movie was made.
        assertEquals(2, server.store().find("movies", draft).get("type").getAsInt());
    }

    /** A draft of the teacher's as the compose screen saves it: the chosen course, one page with its picture and voice. */
    private static long storedDraft(String title) {
        // The page carries a picture, a voice and a 3-second duration; tests check that 3 survives
        // opening and publishing.
        JsonObject page = new JsonObject();
        page.addProperty("picture", "http://images.painting.example/images/page.png");
        page.addProperty("voice", "http://images.painting.example/voice/page.mp3");
        page.addProperty("duration", 3);
        JsonArray content = new JsonArray();
        content.add(page);
        JsonObject movie = new JsonObject();
        movie.addProperty("userId", uid(TEACHER_PHONE));
        // Course 201 matches the id compose passes when the top-left slot is chosen, so stored and
        // composed drafts agree.
        movie.addProperty("course", 201);
        movie.addProperty("title", title);
        movie.addProperty("poster", "http://images.painting.example/images/poster.png");
        // Type 0 marks a draft; publishing sets 2, which the tests check.
        movie.addProperty("type", 0);
        movie.add("content", content);
        // Returns the store's id so tests can look up the same row after publishing.
        return server.store().insert("movies", movie).get("id").getAsLong();
    }

    /** The "me" tab's drafts list, once it shows the draft with the title. */
    private static MyDraftActivity drafts(String title) {
        // A fresh main screen is built each time, so the drafts list reloads from the store.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_uesr_center).performClick();
        // Tab switching may start activities; they are dropped so the next read is the drafts
        // list.
        drain(main);
        // The user-centre fragment and its drafts entry appear only after the tab loads, so both
        // are waited for.
        waitFor(() -> userCenter(main) != null && userCenter(main).findViewById(R.id.user_head_draft) != null);
        userCenter(main).findViewById(R.id.user_head_draft).performClick();
        MyDraftActivity drafts = follow(shadowOf(main).getNextStartedActivity(), MyDraftActivity.class);
        oneRow(drafts, R.id.ll_setting, R.id.tv_title);
        // Waiting for the title means the list has loaded the stored draft before callers click
        // it.
        shows(drafts, title);
        return drafts;
    }

    /** The compose screen of the draft with the title, opened from the drafts list. */
    private static PublishPreDayCourseActivity openDraft(String title) {
        // The draft row is clicked by title, and the compose screen it starts is built from that
        // Intent.
        MyDraftActivity drafts = drafts(title);
        clickRow((RecyclerView) drafts.findViewById(R.id.id_message_recyclerView), title);
        return follow(shadowOf(drafts).getNextStartedActivity(), PublishPreDayCourseActivity.class);
    }
}
