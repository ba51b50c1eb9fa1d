/*
 * Robolectric tests for notices, scanning, the PK contest, the activity centre and its rules,
 * cards and the message centre. Some tests set up state first, either by calling the app's data
 * repositories directly with a signed-in user's token and blocking on the first result, or by
 * editing the JSON records in the server store. They then build MainActivity and navigate by
 * clicks. Each signIn call changes the current user, so the order of the signIn calls decides
 * whose screens and data are shown. The helpers build on one another: openMessageCentre, then
 * openActivityCentre (row 3), then openContest (row 1). Each waits for the expected row count
 * before clicking, because RecyclerView children exist only after layout.
 */
package com.daltedor.painting;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daltedor.painting.appdata.repository.CourseDetailDataRepository;
import com.daltedor.painting.appdata.repository.DynamicDetailDataRepository;
import com.daltedor.painting.bean.LoginDataBean;
import com.daltedor.painting.bean.MessageDetailBean;
import com.daltedor.painting.view.activity.ActiveCenterActivity;
import com.daltedor.painting.view.activity.ActiveRuleActivity;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.MessageActivity;
import com.daltedor.painting.view.activity.MyCardActivity;
import com.daltedor.painting.view.activity.NotifyActivity;
import com.daltedor.painting.view.activity.NotifyMessageActivity;
import com.daltedor.painting.view.activity.PaittingDetailActivity;
import com.daltedor.painting.view.activity.PkActivity;
import com.daltedor.painting.view.activity.PkDescriptionActivity;
import com.daltedor.painting.view.activity.PkRankActivity;
import com.daltedor.painting.view.activity.CommentActivity;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22–J28: notices, QR scan, the PK contest, activity centre and rules, cards, message centre. */
public class ContestTest extends AppTestBase {

    /**
     * J22: the student's praise of the teacher's comment shows in the teacher's notices (feed message row) and leads to
     * the post it is on; a card the teacher collected is no interaction notice and stays unread for the message centre.
     */
    @Test
    public void interactionNoticeShowsAndOpensThePost() {
        // The student signs in first, because the praise has to come from the student's token.
        LoginDataBean student = signIn(STUDENT_PHONE);
        // the seed's comment 801 is the teacher's, on the student's post 702
        new DynamicDetailDataRepository(RuntimeEnvironment.getApplication()).sendPraise(801, 2, student.yiXiuUser.token).toBlocking().first();
        LoginDataBean teacher = signIn(TEACHER_PHONE);
        // Getting a card for the teacher creates a card message. The read-state loop below expects
        // that message to stay unread.
        new CourseDetailDataRepository(RuntimeEnvironment.getApplication()).getCard(teacher.yiXiuUser.token).toBlocking().first();
        // The teacher's voice comment on post 702 creates the student's notice, which is checked
        // at the end of the test.
        new DynamicDetailDataRepository(RuntimeEnvironment.getApplication()).sendCommentContent(1, 3, "http://images.example/radio/v.mp3", 702, 0, teacher.yiXiuUser.token).toBlocking().first();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The teacher's home counts only the praise as a new message; the card message is not
        // counted.
        shows(main, "1条新消息");
        main.findViewById(R.id.relv_message_layout).performClick();
        Activity notices = follow(shadowOf(main).getNextStartedActivity(), NotifyMessageActivity.class);
        shows(notices, "小画家");
        RecyclerView list = notices.findViewById(R.id.id_recyclerview);
        // Exactly one notice row is shown: the praise.
        assertEquals(1, list.getAdapter().getItemCount());
        click(list, 0);
        Intent detail = shadowOf(notices).getNextStartedActivity();
        assertEquals(PaittingDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The notice row opens the post it belongs to, post 702.
        assertEquals(702, detail.getLongExtra("id", 0));
        // For every message to user 1, read must equal messageType != 2. Opening the notice list
        // marked all other types as read and left type 2 unread.
        for (JsonObject m : server.store().where("messages", m -> m.get("toUserId").getAsLong() == 1))
            assertEquals(m.get("messageType").getAsInt() != 2, m.get("read").getAsBoolean());
        // the teacher's voice comment shows in the student's notices as a voice notice, not as its file's URL
        signIn(STUDENT_PHONE);
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shows(home, "1条新消息");
        home.findViewById(R.id.relv_message_layout).performClick();
        Activity voice = follow(shadowOf(home).getNextStartedActivity(), NotifyMessageActivity.class);
        shows(voice, "林老师");
        View row = ((RecyclerView) voice.findViewById(R.id.id_recyclerview)).getChildAt(0);
        // A voice notice shows the voice layout and hides the text content layout.
        assertEquals(View.VISIBLE, row.findViewById(R.id.relv_voice).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.relv_content).getVisibility());
    }

    /** J23: the scan button opens the scanner for result 2016; a cancelled scan shows nothing, a result is toasted. */
    @Test
    public void scanResultIsHandledByTheMainScreen() {
        signIn(STUDENT_PHONE);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // imgBtn_publish starts the scanner for a result; the next line reads that intent.
        main.findViewById(R.id.imgBtn_publish).performClick();
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Clearing earlier toasts lets the null check see only what the cancelled scan produced.
        ShadowToast.reset();
        shadowOf(main).receiveResult(scan, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());
        // The scanned text arrives in the codedContent extra, and the toast shows it after a fixed
        // prefix.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "http://www.painting.example/pk"));
        assertEquals("扫描结果为：http://www.painting.example/pk", ShadowToast.getTextOfLatestToast());
    }

    /** J24: the contest (activity centre row 1) lists the seed's entry; the student enters it with a picture. */
    @Test
    public void enterTheContestWithAPicture() throws Exception {
        signIn(STUDENT_PHONE);
        Activity pk = openContest();
        shows(pk, "林老师");
        oneRow(pk, R.id.ll_setting, R.id.ll_message);
        assertTrue(visibleTexts(pk).contains("上传一幅作品，和小伙伴PK，票数高者胜。"));
        enter(pk);
        // The user's id is read only after enter, where it is used to find the new entry.
        long me = uid(STUDENT_PHONE);
        shows(pk, "小画家");
        // The pk property marks contest entries, and this user's first one is taken.
        JsonObject entry = server.store().where("dynamics", d -> d.has("pk") && d.get("userId").getAsLong() == me).get(0);
        assertEquals(1, entry.getAsJsonArray("pictures").size());
        // The regex removes the scheme and host, leaving the path that the store uses as the blob
        // key.
        assertTrue(server.store().blob(entry.getAsJsonArray("pictures").get(0).getAsString().replaceAll("^https?://[^/]+/", "")) != null);
    }

    /** J25: an entry's PK button pairs it with a rival; the ranking shows the pair (not an entry still unpaired), and a vote counts once. */
    @Test
    public void faceOffVoteAndRanking() throws Exception {
        signIn(STUDENT_PHONE);
        Activity pk = openContest();
        shows(pk, "林老师");
        enter(pk);
        shows(pk, "小画家");
        RecyclerView entries = pk.findViewById(R.id.id_message_recyclerView);
        // Rows must be laid out before they can be searched, so the test waits for any children
        // and then for the teacher's row.
        waitFor(() -> entries.getChildCount() > 0);
        waitFor(() -> row(entries, "林老师") != null);
        // img_pk_go on the teacher's row pairs that entry with the student's new entry, which is
        // why the duel title joins both names.
        row(entries, "林老师").findViewById(R.id.img_pk_go).performClick();
        Activity duel = follow(shadowOf(pk).getNextStartedActivity(), PkActivity.class);
        shows(duel, "林老师vs小画家");
        oneRow(duel, R.id.ll_setting, R.id.tv_title);
        // After the pair exists, entry 702 is made a contest entry with 5 votes and no rival. The
        // ranking must not list it by itself.
        JsonObject unpaired = server.store().find("dynamics", 702); // an entry with no rival yet, first by its votes
        unpaired.addProperty("pk", true);
        unpaired.addProperty("votes", 5);

        pk.findViewById(R.id.img_pk).performClick();
        Activity rank = follow(shadowOf(pk).getNextStartedActivity(), PkRankActivity.class);
        waitFor(() -> visibleTexts(rank).contains("林老师") && visibleTexts(rank).contains("小画家"));
        RecyclerView rows = rank.findViewById(R.id.recyclerView);
        // A single adapter item shows that the pair takes up one row and the unpaired entry is
        // left out.
        assertEquals(1, rows.getAdapter().getItemCount()); // one row for the pair
        rows.getChildAt(0).findViewById(R.id.img_pk_prise_normal).performClick();
        // The first vote raises entry 700's count to 2.
        waitFor(() -> server.store().find("dynamics", 700).get("votes").getAsInt() == 2);
        rows.getChildAt(0).findViewById(R.id.img_pk_prise_normal).performClick();
        // Running pending work for 500 ms lets the second vote's request finish, so the unchanged
        // count proves it was not counted again.
        idle();
        assertEquals(2, server.store().find("dynamics", 700).get("votes").getAsInt());

        // once the contest ends, its list ranks by the same rule: the unpaired entry's votes don't put the pair's leader second
        server.store().config("pk").getAsJsonObject().addProperty("hasEnded", true);
        // Building a new screen from pk's own intent makes it load the ended config.
        Activity ended = follow(pk.getIntent(), PkDescriptionActivity.class);
        RecyclerView ranked = ended.findViewById(R.id.id_message_recyclerView);
        waitFor(() -> {
            // With three entries, the teacher's is at position 2 and may not be laid out yet, so
            // the list is scrolled there before the row is searched.
            if (ranked.getAdapter() != null && ranked.getAdapter().getItemCount() == 3) ranked.scrollToPosition(2); // the oldest entry, the teacher's
            return row(ranked, "林老师") != null;
        });
        // The first-place mark on the teacher's row shows that the pair's leader ranks first, even
        // though 702 has more votes.
        assertEquals(View.VISIBLE, row(ranked, "林老师").findViewById(R.id.img_pk_first).getVisibility());
    }

    /**
     * J26: the message centre's activity row opens the activity centre; row 0 shows the card activity's rules,
     * counting down the days, hours and minutes left until the stored end; an ended activity counts none.
     */
    @Test
    public void activityCentreAndRules() {
        JsonObject activity = server.store().find("activities", 1);
        // The end time is ((3*24+5)*60+30) = 4650 minutes × 60000 = 279,000,000 ms ahead, plus 30
        // s. The extra 30 s keeps the countdown at 03 days 05 hours 30 minutes while the test
        // runs.
        activity.addProperty("endtime", System.currentTimeMillis() + ((3 * 24 + 5) * 60 + 30) * 60000L + 30000);
        signIn(STUDENT_PHONE);
        Activity centre = openActivityCentre();
        RecyclerView rows = centre.findViewById(R.id.id_message_recyclerView);
        // The activity centre lists two activities: row 0 is the card activity and row 1 is the
        // contest.
        waitFor(() -> rows.getChildCount() == 2);
        click(rows, 0);
        Activity rule = follow(shadowOf(centre).getNextStartedActivity(), ActiveRuleActivity.class);
        // The ended label stays hidden until the activity data has loaded, so a short wait cannot
        // show it too early.
        assertEquals(View.GONE, rule.findViewById(R.id.textview_calc).getVisibility()); // no 已结束 before its data
        shows(rule, "集齐五种卡片兑换礼物");
        assertTrue(visibleTexts(rule).contains("2018.01.01-2099.12.31"));
        // The six countdown texts must match exactly the values derived from the end time set
        // above.
        waitFor(() -> visibleTexts(rule.findViewById(R.id.countDownTimer)).equals(java.util.List.of("03", "天", "05", "时", "30", "分")));
        rule.findViewById(R.id.tv_go_mycard).performClick();
        assertEquals(MyCardActivity.class.getName(), shadowOf(rule).getNextStartedActivity().getComponent().getClassName());
        // Moving the end time one minute into the past makes the activity ended for the next
        // screen that loads it.
        activity.addProperty("endtime", System.currentTimeMillis() - 60000);
        Activity ended = follow(rule.getIntent(), ActiveRuleActivity.class);
        shows(ended, "集齐五种卡片兑换礼物");
        // An ended activity hides the countdown block and shows the ended label instead.
        assertEquals(View.GONE, ended.findViewById(R.id.linear_daojishi).getVisibility());
        assertTrue(visibleTexts(ended).contains("已结束"));
    }

    /** J26: the launch pop-up (activity/alert) opens the alerted activity's rules (here activity 2's), all five lines. */
    @Test
    public void launchPopUpOpensTheRules() {
        // Only activity 2 is flagged alert, so the pop-up has to point to it.
        server.store().find("activities", 1).addProperty("alert", false);
        server.store().find("activities", 2).addProperty("alert", true);
        signIn(STUDENT_PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pop-up is a DialogFragment tagged "HomeActiveDiamondDlg". It is added after the
        // start-up request, so the test waits for it.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("HomeActiveDiamondDlg") != null);
        android.support.v4.app.DialogFragment popUp = (android.support.v4.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("HomeActiveDiamondDlg");
        popUp.getView().findViewById(R.id.tv_go).performClick();
        Intent rules = shadowOf(main).getNextStartedActivity();
        // The rules screen gets the alerted activity's id in the "id" extra.
        assertEquals(2, rules.getLongExtra("id", 0));
        // The fifth rule line (index 4) must be visible, which shows that every line was bound.
        shows(follow(rules, ActiveRuleActivity.class), server.store().find("activities", 2).getAsJsonArray("rules").get(4).getAsString());
    }

    /** J27: a card earned shows in my cards (tab 4 card entry); giving it, once confirmed, hands it over and offers the share. */
    @Test
    public void myCardsAndGiveACard() {
        LoginDataBean student = signIn(STUDENT_PHONE);
        // getCard gives the student a card, and the store then holds a userCards record with
        // number greater than 0.
        new CourseDetailDataRepository(RuntimeEnvironment.getApplication()).getCard(student.yiXiuUser.token).toBlocking().first();
        JsonObject mine = server.store().where("userCards", c -> c.get("userId").getAsLong() == student.yiXiuUser.userId
                && c.get("number").getAsInt() > 0).get(0);
        int card = mine.get("card").getAsInt();
        // The currPostion extra of 4 opens the main screen on the tab that contains fram_id.
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("currPostion", 4)).setup().get();
        main.findViewById(R.id.fram_id).performClick();
        MyCardActivity cards = follow(shadowOf(main).getNextStartedActivity(), MyCardActivity.class);
        String title = server.store().find("cards", card).get("title").getAsString();
        // The slots are indexed by card number minus one: card 1 is left_01 and card 4 is
        // right_01.
        int[] slots = {R.id.relv_img_back_left_01, R.id.relv_img_back_left_02, R.id.relv_img_back_left_03,
                R.id.relv_img_back_right_01, R.id.relv_img_back_right_02};
        // The empty-state image is hidden once the cards have loaded.
        waitFor(() -> cards.findViewById(R.id.img_no_search).getVisibility() == View.GONE);
        // The give button is hidden at this point.
        assertEquals(View.GONE, cards.findViewById(R.id.btn_give_redbag_can).getVisibility());
        cards.findViewById(slots[card - 1]).performClick();
        // The selected card's title is shown with its count label in front of it.
        assertTrue(visibleTexts(cards).contains("张" + title));
        tap(cards.findViewById(R.id.btn_seng_to_friend));
        // The give confirmation is a fragment tagged "CardTipDiamondDlg".
        Fragment confirm = cards.getSupportFragmentManager().findFragmentByTag("CardTipDiamondDlg");
        tap(confirm.getView().findViewById(R.id.relv_yes));
        // mine is the live store record, so the wait sees its number fall to 0. The share dialog
        // with relv_weachet_friend must also appear.
        waitFor(() -> mine.get("number").getAsInt() == 0 && ShadowDialog.getLatestDialog().findViewById(R.id.relv_weachet_friend) != null);
    }

    /** J28: the message centre lists the server's types in the code's order; each row opens its screen. */
    @Test
    public void messageCentreShowsTypesAndOpensEach() {
        LoginDataBean student = signIn(STUDENT_PHONE);
        // Getting a card creates a notice, so the notice list checked below is not empty.
        new CourseDetailDataRepository(RuntimeEnvironment.getApplication()).getCard(student.yiXiuUser.token).toBlocking().first();
        Activity messages = openMessageCentre();
        RecyclerView rows = messages.findViewById(R.id.recyclerView);
        // Four type rows are shown. Index 0 opens comments, 2 opens notices and 3 opens
        // activities, which openActivityCentre uses.
        waitFor(() -> rows.getChildCount() == 4);
        assertTrue(visibleTexts(messages).containsAll(java.util.List.of("评论", "赞", "通知", "活动")));
        click(rows, 0);
        Activity comment = follow(shadowOf(messages).getNextStartedActivity(), CommentActivity.class);
        oneRow(comment, R.id.ll_setting, R.id.tv_title);
        shows(comment, "评论");
        click(rows, 2);
        Activity system = follow(shadowOf(messages).getNextStartedActivity(), NotifyActivity.class);
        RecyclerView notices = system.findViewById(R.id.id_message_recyclerView);
        waitFor(() -> notices.getChildCount() > 0);
        // The visible texts are passed as the assertion message so that a failure shows what was
        // on screen.
        assertTrue(visibleTexts(system).toString(), visibleTexts(system).stream().anyMatch(t -> t.startsWith("恭喜你获得一张")));
        long got = server.store().where("userCards", c -> c.get("userId").getAsLong() == student.yiXiuUser.userId).get(0).get("card").getAsLong();
        // readField reads the screen's "list" field directly, and the cast to a MessageDetailBean
        // list is unchecked.
        MessageDetailBean notice = ((java.util.List<MessageDetailBean>) readField(system, "list")).get(0);
        // The notice's picture must be the same as the picture of the card the user received.
        assertEquals(server.store().find("cards", got).get("picture").getAsString(), notice.picture); // the card's picture
        click(notices, 0);
        Intent card = shadowOf(system).getNextStartedActivity();
        assertEquals(MyCardActivity.class.getName(), card.getComponent().getClassName());
        // The notice opens MyCardActivity with the received card's id in the "id" extra.
        assertEquals(got, card.getLongExtra("id", 0));
    }

    // ---- helpers ----

    private Activity openMessageCentre() {
        // The currPostion extra of 4 opens the tab that contains the ll_message entry.
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("currPostion", 4)).setup().get();
        main.findViewById(R.id.ll_message).performClick();
        return follow(shadowOf(main).getNextStartedActivity(), MessageActivity.class);
    }

    private Activity openActivityCentre() {
        Activity messages = openMessageCentre();
        RecyclerView rows = messages.findViewById(R.id.recyclerView);
        // The test waits for all four type rows so that index 3 points at the activity row.
        waitFor(() -> rows.getChildCount() == 4);
        click(rows, 3);
        return follow(shadowOf(messages).getNextStartedActivity(), ActiveCenterActivity.class);
    }

    private Activity openContest() {
        Activity centre = openActivityCentre();
        RecyclerView rows = centre.findViewById(R.id.id_message_recyclerView);
        // Row 1 is the contest and row 0 is the card activity's rules.
        waitFor(() -> rows.getChildCount() == 2);
        click(rows, 1);
        return follow(shadowOf(centre).getNextStartedActivity(), PkDescriptionActivity.class);
    }

    /** The list row showing the text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only attached children are searched, and the user_name text must match exactly. A row
        // that has not been laid out returns null, so callers wait or scroll first.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.findViewById(R.id.user_name) != null && text.equals(((android.widget.TextView) child.findViewById(R.id.user_name)).getText().toString())) {
                return child;
            }
        }
        return null;
    }

    private static void click(RecyclerView list, int position) {
        // The position is a child index, meaning a laid-out row, not an adapter position. The wait
        // makes sure that child exists before it is clicked.
        waitFor(() -> list.getChildCount() > position);
        list.getChildAt(position).performClick();
    }

    private static void idle() {
        // This moves the main looper clock forward 500 ms, so posted and delayed tasks up to that
        // time run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Publishes an entry with a picture through the contest's publish button and the image picker. */
    private static void enter(Activity pk) {
        // The picker's result is handed straight back to the contest screen, which then publishes
        // the entry. Callers wait for it with shows.
        pk.findViewById(R.id.img_publish).performClick();
        Intent pick = shadowOf(pk).getNextStartedActivityForResult().intent;
        shadowOf(pk).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, pickedImage());
    }
}
