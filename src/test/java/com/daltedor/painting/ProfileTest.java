/*
 * Robolectric tests that drive the profile screens (the "me" tab, profile edits, avatar, phone
 * binding, moments, following, fans lists and user search) and check both what the screens show
 * and what the test server's store holds. Each test signs in a seeded user and builds an activity.
 * It then taps views, follows each started intent into the next screen and reads the store rows
 * through `server.store()`. Seeded ids recur: the teacher is userId 1 and the student is userId 2,
 * so `follows(1, 2)` means the teacher follows the student. Store rows persist through a test, so
 * later steps depend on earlier edits and inserts.
 */
package com.daltedor.painting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.daltedor.painting.view.activity.AlterGenderActivity;
import com.daltedor.painting.view.activity.AlterNickNameActivity;
import com.daltedor.painting.view.activity.BirthDayActivity;
import com.daltedor.painting.view.activity.FansActivity;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.MomentListActivity;
import com.daltedor.painting.view.activity.NewsDetailActivity;
import com.daltedor.painting.view.activity.PersonalHomePageActivity;
import com.daltedor.painting.view.activity.PhoneActivity;
import com.daltedor.painting.view.activity.SearchActivity;
import com.daltedor.painting.view.activity.UserInfoActivity;
import com.daltedor.painting.view.fragment.PaintingFragment;
import com.daltedor.painting.view.regionselect.RegionSelectActivity;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7–J14: the "me" tab, profile edits, avatar, phone, moments, follow, fans lists, user search. */
public class ProfileTest extends AppTestBase {

    // ---- helpers ----

    /** The main screen on the "me" tab, once the server's profile is shown. */
    private static MainActivity meTab(String name) throws Exception {
        // Builds a new MainActivity on every call, so a second call loads the profile from the
        // server again instead of reusing an earlier screen; the tests use this to see saved
        // edits.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.layout_uesr_center));
        // Waiting on the shown name, not just on the tap, makes sure the server's profile has
        // arrived; the name passed in must equal the stored nickname or this wait cannot be met.
        waitFor(() -> text(userCenter(main), R.id.tv_name).equals(name));
        return main;
    }

    /**
     * Returns "" when the id is not under root, so an absent view reads like an empty field.
     */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /**
     * Reads the stored user row directly, so assertions check what was saved, independent of any
     * screen.
     */
    private static JsonObject me(String phone) {
        return server.store().userByPhone(phone);
    }

    // ---- jobs ----

    /** J7: the "me" tab shows the signed-in user's profile and counts from the server. */
    @Test
    public void meTabShowsMyProfile() throws Exception {
        signIn(STUDENT_PHONE);
        View me = userCenter(meTab("小画家"));
        assertEquals("江苏", text(me, R.id.tv_location));
        assertEquals("喜欢画画", text(me, R.id.tv_signature));
        // The seeded student has no fans and follows one user, the teacher, as the `follows(2, 1)`
        // check in the follow test confirms.
        assertEquals("0", text(me, R.id.tv_fans_count));
        assertEquals("1", text(me, R.id.tv_focus_count));
        assertTrue(me.findViewById(R.id.img_sex).isShown()); // the seed's sex 1, 男
        // `getCreatedFromResId` gives the resource the drawable was loaded from, so this pins the
        // male icon and not just any icon.
        assertEquals(R.drawable.sex_nan, shadowOf(((ImageView) me.findViewById(R.id.img_sex)).getDrawable()).getCreatedFromResId());
    }

    /** J9: nickname, gender, birthday and region are saved on the server and shown on a fresh "me" tab. */
    @Test
    public void editProfileIsSavedAndShownOnMeTab() throws Exception {
        signIn(STUDENT_PHONE);
        MainActivity main = meTab("小画家");
        // Before any birthday is stored the age view is empty.
        assertEquals("", text(userCenter(main), R.id.tv_age)); // no birthday, no age
        tap(userCenter(main).findViewById(R.id.tv_edit));
        Activity info = follow(shadowOf(main).getNextStartedActivity(), UserInfoActivity.class);
        oneRow(info, R.id.rl_back, R.id.tv_title);

        tap(info.findViewById(R.id.user_nickName));
        Activity nick = follow(shadowOf(info).getNextStartedActivity(), AlterNickNameActivity.class);
        oneRow(nick, R.id.imageButton_back, R.id.tv_title);
        // Layout order: the field's bottom edge lies at or above the save button's top edge.
        assertTrue(nick.findViewById(R.id.et_nickName).getBottom() <= nick.findViewById(R.id.btn_changeName).getTop()); // the field, then 保存
        ((EditText) nick.findViewById(R.id.et_nickName)).setText("画画小王");
        tap(nick.findViewById(R.id.btn_changeName));
        // The nickname screen finishes after its save, so the store is checked only once it is
        // finishing.
        waitFor(() -> nick.isFinishing());
        assertEquals("画画小王", me(STUDENT_PHONE).get("nickName").getAsString());

        tap(info.findViewById(R.id.user_sex));
        Activity gender = follow(shadowOf(info).getNextStartedActivity(), AlterGenderActivity.class);
        tap(gender.findViewById(R.id.rl_girl));
        // The gender screen has no save button here; tapping the girl row alone stores sex 2.
        waitFor(() -> me(STUDENT_PHONE).get("sex").getAsLong() == 2);

        tap(info.findViewById(R.id.user_birthday));
        Activity birthday = follow(shadowOf(info).getNextStartedActivity(), BirthDayActivity.class);
        oneRow(birthday, R.id.imageButton_back, R.id.tv_title);
        ((DatePicker) birthday.findViewById(R.id.date_picker)).updateDate(2012, Calendar.MAY, 9);
        // The picker month is zero-based, so `Calendar.MAY` is the fifth month. Tapping complete
        // saves, and the screen then finishes.
        tap(birthday.findViewById(R.id.btn_complete));
        waitFor(() -> birthday.isFinishing());
        Calendar born = Calendar.getInstance();
        // The birthday is stored as epoch milliseconds; only its year and month are compared.
        born.setTimeInMillis(me(STUDENT_PHONE).get("birthday").getAsLong());
        assertEquals(2012, born.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, born.get(Calendar.MONTH));

        tap(info.findViewById(R.id.user_area));
        Intent toRegion = shadowOf(info).getNextStartedActivity();
        Activity region = follow(toRegion, RegionSelectActivity.class);
        oneRow(region, R.id.rl_back, R.id.tv_title);
        ListView list = region.findViewById(R.id.listView);
        // Each pick descends one level: country, then province, then city. Picking the city ends
        // the region screen.
        pick(list, "中国");
        pick(list, "浙江省");
        pick(list, "宁波市");
        assertTrue(region.isFinishing());
        // Robolectric does not pass a finished activity's result back by itself, so the test hands
        // the region screen's result code and intent to the info screen; without this the info
        // screen never sees the region.
        shadowOf(info).receiveResult(toRegion, shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
        // stored, and the reply is in: the app's user, which the intro's save sends on, holds the region
        waitFor(() -> "浙江省宁波市".equals(AppApplication.getInstance().getUserInfo().province));

        // leaving the screen saves the intro; the other fields stay as edited
        ((EditText) info.findViewById(R.id.edit_info)).setText("爱画猫");
        // Leaving with back saves the intro text.
        tap(info.findViewById(R.id.rl_back));
        waitFor(() -> "爱画猫".equals(me(STUDENT_PHONE).get("introduce").getAsString()));
        // The province is still the picked region, so the intro save did not overwrite the earlier
        // fields.
        assertEquals("浙江省宁波市", me(STUDENT_PHONE).get("province").getAsString());

        // A new "me" tab, found by the new nickname, proves the edits reach the profile view from
        // the server.
        View fresh = userCenter(meTab("画画小王"));
        assertEquals("浙江省宁波市", text(fresh, R.id.tv_location));
        assertEquals("爱画猫", text(fresh, R.id.tv_signature));
        // The expected age is computed from today, so the test holds in any year. On the day
        // before the ninth of May it is one less than the difference of the years, and from that
        // day on it equals the difference.
        assertEquals(java.time.Period.between(java.time.LocalDate.of(2012, 5, 9), java.time.LocalDate.now()).getYears() + " 岁", text(fresh, R.id.tv_age));
    }

    private static void pick(ListView list, String name) {
        // Idles the main looper first so the adapter holds the level loaded by the previous pick.
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // `String.equals` is true only for a String item with the same characters, so items of
            // another type never match.
            if (name.equals(list.getAdapter().getItem(i))) {
                // Clicks with a null view, giving both position and id as the index.
                list.performItemClick(null, i, i);
                return;
            }
        }
        // Fails at once with the missing name, instead of timing out later on a wrong level.
        throw new AssertionError(name + " not in the region list");
    }

    /** J8: a picked and cropped picture goes to the OSS bucket and becomes the avatar on the server. */
    @Test
    public void changeAvatarWithPickedImage() throws Exception {
        signIn(STUDENT_PHONE);
        MainActivity main = meTab("小画家");
        tap(userCenter(main).findViewById(R.id.imgView_user_icon));
        Intent toPicker = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), toPicker.getComponent().getClassName());

        // Answers the picker with `ImagePicker.RESULT_CODE_ITEMS` and the intent from
        // `pickedImage()`.
        shadowOf(main).receiveResult(toPicker, ImagePicker.RESULT_CODE_ITEMS, pickedImage());

        Intent toCrop = shadowOf(main).getNextStartedActivity();
        // After the pick the app starts a crop by this action; the test answers it with a 35 by 35
        // bitmap under "data".
        assertEquals("com.android.camera.action.CROP", toCrop.getAction());
        shadowOf(main).receiveResult(toCrop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(35, 35, Bitmap.Config.ARGB_8888)));

        waitFor(() -> me(STUDENT_PHONE).get("avatar").getAsString().startsWith("http://images.painting.example/images/"));
        // Stripping the host leaves the object key, which starts with "images/" by the wait above;
        // the blob must then exist under that key.
        String key = me(STUDENT_PHONE).get("avatar").getAsString().replace("http://images.painting.example/", "");
        assertNotNull(server.store().blob(key));
    }

    /** J10: a new phone is bound with the code sent to it; the app shows it and goes back to the main screen. */
    @Test
    public void bindNewPhoneWithCode() throws Exception {
        signIn(STUDENT_PHONE);
        MainActivity main = meTab("小画家");
        tap(userCenter(main).findViewById(R.id.tv_edit));
        Activity info = follow(shadowOf(main).getNextStartedActivity(), UserInfoActivity.class);
        // The current number shows on the info screen before the change.
        assertTrue(visibleTexts(info).contains(STUDENT_PHONE));
        tap(info.findViewById(R.id.user_phone));
        Activity phone = follow(shadowOf(info).getNextStartedActivity(), PhoneActivity.class);
        ((EditText) phone.findViewById(R.id.et_phone_num)).setText("13900000009");
        tap(phone.findViewById(R.id.btn_get_code));
        // The code is read back from the store, where it is recorded per number.
        waitFor(() -> server.store().lastSmsCode("13900000009") != null);
        ((EditText) phone.findViewById(R.id.et_code_num)).setText(server.store().lastSmsCode("13900000009"));
        ((EditText) phone.findViewById(R.id.et_psw)).setText("654321");
        tap(phone.findViewById(R.id.btn_register));
        // The phone screen starting any activity marks the end of binding.
        waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // its progress dialog went before the screen closed
        // The new number now belongs to userId 2, the signed-in student, not to a new user.
        assertEquals(2, server.store().userByPhone("13900000009").get("userId").getAsLong());
        assertTrue(ShadowToast.showedToast("13900000009"));
        assertTrue(ShadowToast.showedToast("绑定成功"));
        Intent next = shadowOf(phone).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // back to the main screen below, the screens above it closed: no second main screen
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        // Opening the info screen again from the same main screen must show the new number.
        tap(userCenter(main).findViewById(R.id.tv_edit));
        shows(follow(shadowOf(main).getNextStartedActivity(), UserInfoActivity.class), "13900000009");
    }

    /**
     * J11: "my moments" opens from the profile screen and lists the user's own posts; a refresh
     * shows a new one; a post opens its detail with its comments, a sent one and, on refresh, a new one.
     */
    @Test
    public void myMomentsOpenFromProfile() throws Exception {
        signIn(STUDENT_PHONE);
        // Built directly, without the main screen, since only the moments entry on the info screen
        // is under test.
        Activity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        tap(info.findViewById(R.id.user_momentList));
        MomentListActivity moments = follow(shadowOf(info).getNextStartedActivity(), MomentListActivity.class);
        assertEquals("我的动态", text(moments.getWindow().getDecorView(), R.id.tv_title));
        oneRow(moments, R.id.rl_back, R.id.tv_title);
        shows(moments, "第一次画猫");
        // The teacher's post is not among the student's own moments.
        assertFalse(visibleTexts(moments).contains("今天的水彩示范"));

        JsonObject post = new JsonObject();
        post.addProperty("userId", 2);
        post.addProperty("content", "雪后的小猫");
        // A post for userId 2, added after the list loaded, which only a refresh can show.
        server.store().insert("dynamics", post);
        // Calls the listener directly in place of a pull gesture.
        moments.onRefresh(); // the pull-to-refresh listener
        shows(moments, "雪后的小猫");
        ListView list = (ListView) moments.findViewById(R.id.momListView);
        // After the refresh the newest post is row 0, so position 1 is 第一次画猫, the post the detail
        // screen checks.
        list.performItemClick(list.getChildAt(1), 1, 1);
        NewsDetailActivity detail = follow(shadowOf(moments).getNextStartedActivity(), NewsDetailActivity.class);
        shows(detail, "第一次画猫");
        oneRow(detail, R.id.rl_back, R.id.tv_title);
        tap(detail.findViewById(R.id.img_follow)); // its author is me
        // Following one's own post author is refused with this toast, and nothing is stored.
        waitFor(() -> "不能关注自己".equals(ShadowToast.getTextOfLatestToast()));
        // Switching the signed-in user on the same detail screen makes the next follow come from
        // the teacher.
        signIn(TEACHER_PHONE); // another user, signed in on this phone, follows the author from the post
        tap(detail.findViewById(R.id.img_follow));
        waitFor(() -> server.store().follows(uid(TEACHER_PHONE), uid(STUDENT_PHONE)));
        // The follow icon changes to `follow_yes` once the follow is stored.
        waitFor(() -> shadowOf(((ImageView) detail.findViewById(R.id.img_follow)).getDrawable()).getCreatedFromResId() == R.drawable.follow_yes);
        // Signed back in as the student so the comment below is sent by the post's author.
        signIn(STUDENT_PHONE);
        ListView comments = (ListView) detail.findViewById(R.id.newsDetailListView);
        waitFor(() -> { // the post comes with the intent, its comments later: select once they are in
            // Selection is set inside the wait, so it is repeated on each try until the loaded
            // comments make row 1 exist.
            comments.setSelection(1); // the newest comment, below the post
            return visibleTexts(comments).contains("画得真好！"); // the post's comment
        });

        ((EditText) detail.findViewById(R.id.et_comment_input)).setText("谢谢老师");
        tap(detail.findViewById(R.id.btn_comment));
        waitFor(() -> visibleTexts(comments).contains("谢谢老师"));
        // The stored comment must carry the same target as the nine comments seeded below.
        assertTrue(server.store().comments().stream().anyMatch(c -> "谢谢老师".equals(c.get("content").getAsString())
                && c.get("target").getAsLong() == 702));

        // Nine more comments by userId 1 on that target, together more than one page.
        for (int i = 0; i < 9; i++) {
            JsonObject comment = new JsonObject();
            comment.addProperty("kind", "dynamic");
            comment.addProperty("target", 702);
            comment.addProperty("userId", 1);
            comment.addProperty("content", "继续加油");
            server.store().insert("comments", comment);
        }
        // Calls the listener directly to reload the comments.
        detail.onRefresh(); // the pull-to-refresh listener
        waitFor(() -> visibleTexts(comments).contains("继续加油"));

        // past ten comments, 加载更多 adds the older ones below
        waitFor(() -> comments.getCount() == 1 + 10 + 1); // the post, ten comments, the footer
        // By the count above, position 11 is the footer row, brought into view before its tap.
        comments.setSelection(11);
        frame();
        tap(comments.findViewById(R.id.txt_content));
        // One more row: the eleventh comment, the oldest, now sits below the other ten.
        waitFor(() -> comments.getCount() == 1 + 11 + 1);
        comments.setSelection(11);
        waitFor(() -> visibleTexts(comments).contains("画得真好！")); // the oldest

        // `list` is still the moments list behind the detail screen; row 0 is the newest post.
        tap(list.getChildAt(0).findViewById(R.id.tv_delete_moment)); // 删除 on 雪后的小猫, the newest
        waitFor(() -> !visibleTexts(moments).contains("雪后的小猫"));
        // The delete also removes the post from the store, not only from the list.
        assertFalse(server.store().posts().stream().anyMatch(p -> "雪后的小猫".equals(p.get("content").getAsString())));
    }

    /**
     * J12 + J13: the teacher opens a fan's home page from the fans list, follows back, unfollows and
     * follows again there (the mark reads 互相关注, 关注, 互相关注), both counts change on the server and
     * the following list shows the fan, then unfollows.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts take their real height: the page is longer than the window
    public void followFromHomePageChangesCountsAndLists() throws Exception {
        signIn(TEACHER_PHONE);
        MainActivity main = meTab("林老师");
        // The teacher starts with one fan, the student.
        assertEquals("1", text(userCenter(main), R.id.tv_fans_count));
        tap(userCenter(main).findViewById(R.id.ll_fans));
        Activity fans = follow(shadowOf(main).getNextStartedActivity(), FansActivity.class);
        ListView fansList = fans.findViewById(R.id.fansListView);
        shows(fans, "小画家");
        oneRow(fans, R.id.rl_back, R.id.tv_title);

        // Tapping the fan's head icon opens that fan's home page.
        tap(fansList.getChildAt(0).findViewById(R.id.fans_head_icon));
        Activity page = follow(shadowOf(fans).getNextStartedActivity(), PersonalHomePageActivity.class);
        waitFor(() -> "小画家".equals(text(page.getWindow().getDecorView(), R.id.tv_name)));
        // The student has no fans before the teacher follows.
        assertEquals("0", text(page.getWindow().getDecorView(), R.id.tv_fans_count));
        // The count view must be the direct child of the fans row.
        assertEquals(page.findViewById(R.id.ll_fans), page.findViewById(R.id.tv_fans_count).getParent()); // beside 粉丝
        assertNotNull(viewWithText((View) page.findViewById(R.id.tv_dynamic_count).getParent(), "动态"));
        oneRow(page, R.id.rl_back, R.id.tv_title);
        assertEquals(R.drawable.sex_nan, shadowOf(((ImageView) page.findViewById(R.id.img_sex)).getDrawable()).getCreatedFromResId()); // sex 1
        shows(page, "第一次画猫"); // the works list has taken its place below
        // `getGlobalVisibleRect` is true only while the icon is on screen, so the page has not
        // scrolled down to the works list.
        assertTrue("opens at its top", page.findViewById(R.id.imgView_user_icon).getGlobalVisibleRect(new Rect()));
        ((ViewPager) page.findViewById(R.id.homepager_viewPager)).setCurrentItem(1); // the works tab
        shows(page, "我的大树");
        // Not yet following, so only the follow button is in the layout.
        assertEquals(View.GONE, page.findViewById(R.id.tv_follow_cancel).getVisibility());
        tap(page.findViewById(R.id.tv_follow));
        waitFor(() -> server.store().follows(1, 2));
        // Following stores no message row.
        assertTrue(server.store().table("messages").isEmpty()); // no notice screen opens a follow
        // The student already follows the teacher, so after the follow the cancel button shows
        // with the mutual mark.
        followMark(page, R.drawable.follow_cancel); // 互相关注: the fan follows back
        tap(page.findViewById(R.id.tv_follow_cancel));
        // Unfollowing removes the row; the mark falls back to plain follow.
        waitFor(() -> !server.store().follows(1, 2));
        followMark(page, R.drawable.follow_add); // 关注
        tap(page.findViewById(R.id.tv_follow));
        waitFor(() -> server.store().follows(1, 2));
        followMark(page, R.drawable.follow_cancel);

        // Opens the student's page again by an explicit intent; the id is passed as a long extra.
        Activity again = follow(new Intent(main, PersonalHomePageActivity.class).putExtra("userId", 2L), PersonalHomePageActivity.class);
        // The follow counts on the server: the student now has one fan.
        waitFor(() -> "1".equals(text(again.getWindow().getDecorView(), R.id.tv_fans_count)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_follow_cancel).getVisibility());
        // The teacher now follows one user, the student.
        assertEquals("1", text(userCenter(meTab("林老师")), R.id.tv_focus_count));

        JsonObject red = new JsonObject(); // followed, not a fan
        red.addProperty("nickName", "小红");
        JsonObject toRed = new JsonObject();
        toRed.addProperty("from", 1);
        // The insert returns the row with its assigned userId, which becomes the follow's target.
        toRed.addProperty("to", server.store().insert("users", red).get("userId").getAsLong());
        server.store().insert("follows", toRed);
        // With type 1 and userId 1 this screen lists whom the teacher follows, so the search box
        // filters the followed.
        Activity following = follow(new Intent(main, FansActivity.class)
                .putExtra("showName", "林老师").putExtra("userId", 1L).putExtra("type", 1), FansActivity.class);
        shows(following, "小画家");
        EditText search = following.findViewById(R.id.et_fans_search); // searches the followed
        // Gives Robolectric a current focus for the search action, as in the user search test.
        shadowOf(following).setCurrentFocus(search);
        search.setText("小红");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search keeps 小红 and drops 小画家, both of them followed.
        waitFor(() -> visibleTexts(following).contains("小红") && !visibleTexts(following).contains("小画家"));

        tap(again.findViewById(R.id.tv_follow_cancel));
        waitFor(() -> !server.store().follows(1, 2));
        // Unfollowing is one-way: the student's follow of the teacher stays.
        assertTrue(server.store().follows(2, 1));
        tap(again.findViewById(R.id.iv_praise_num)); // a praise on 作品 is stored for the post
        // The praise is stored for the post, keyed by kind, target and the teacher's id.
        waitFor(() -> server.store().praise("dynamic", 702, uid(TEACHER_PHONE)) != null);
        Activity reopened = follow(new Intent(main, PersonalHomePageActivity.class).putExtra("userId", 2L), PersonalHomePageActivity.class);
        // The null check comes first because the view may not be in the layout yet.
        waitFor(() -> reopened.findViewById(R.id.iv_praise_num_yes) != null && reopened.findViewById(R.id.iv_praise_num_yes).isShown());
        assertEquals("1", text(reopened.getWindow().getDecorView(), R.id.tv_praise_num)); // the one stored praise
    }

    /** The home page shows the one follow button of the state: tv_follow (关注) or tv_follow_cancel with its mark. */
    private static void followMark(Activity page, int mark) {
        // Any mark other than `follow_add` selects the cancel button as the shown one.
        View shown = page.findViewById(mark == R.drawable.follow_add ? R.id.tv_follow : R.id.tv_follow_cancel);
        View hidden = page.findViewById(mark == R.drawable.follow_add ? R.id.tv_follow_cancel : R.id.tv_follow);
        // Exactly one of the two buttons may show at a time.
        waitFor(() -> shown.isShown() && !hidden.isShown());
        // The shown button's background must come from the expected drawable resource.
        assertEquals(mark, shadowOf(shown.getBackground()).getCreatedFromResId());
    }

    /** J13: following a fan back keeps the fan's row (now mutual); unfollowing keeps it, not followed. */
    @Test
    public void followBackAndUnfollowOnTheFansList() throws Exception {
        signIn(TEACHER_PHONE);
        MainActivity main = meTab("林老师");
        tap(userCenter(main).findViewById(R.id.ll_fans));
        Activity fans = follow(shadowOf(main).getNextStartedActivity(), FansActivity.class);
        ListView fansList = fans.findViewById(R.id.fansListView);
        shows(fans, "小画家");

        // Row 0 is the only fan, the student; its follow button follows back.
        tap(fansList.getChildAt(0).findViewById(R.id.tv_follow));
        waitFor(() -> server.store().follows(uid(TEACHER_PHONE), uid(STUDENT_PHONE)));
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row switches to its mutual label without leaving the list.
        shows(fans, "相互关注");
        assertTrue(visibleTexts(fans).contains("小画家"));

        tap(fansList.getChildAt(0).findViewById(R.id.tv_follow_each));
        // The mutual label opens a popup; its delete item performs the unfollow.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_delete).performClick();
        waitFor(() -> !server.store().follows(uid(TEACHER_PHONE), uid(STUDENT_PHONE)));
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(visibleTexts(fans).contains("小画家")); // still a fan
        // The same row now offers follow again, and its mutual label is gone.
        assertEquals(View.VISIBLE, fansList.getChildAt(0).findViewById(R.id.tv_follow).getVisibility());
        assertEquals(View.GONE, fansList.getChildAt(0).findViewById(R.id.tv_follow_each).getVisibility());
    }

    /**
     * The "me" tab's own posts: one tap stores one praise, for the tapped post, and the row shows it;
     * a fresh tab counts it once.
     */
    @Test
    public void praiseMyPostFromTheMeTab() throws Exception {
        // Keeps the signed-in user's id from the sign-in result for the praise lookup.
        long me = signIn(STUDENT_PHONE).yiXiuUser.userId;
        JsonObject other = new JsonObject();
        other.addProperty("userId", uid(TEACHER_PHONE));
        other.addProperty("content", "老师的另一幅画");
        // A second post whose id is 1, so a praise stored by row position instead of by the post's
        // own id would land on it and fail the checks below.
        server.store().insert("dynamics", other).addProperty("id", 1); // the id of the tapped row's position
        RecyclerView posts = myPosts(meTab("小画家"));
        tap(posts.findViewById(R.id.iv_praise_num));
        waitFor(() -> server.store().praise("dynamic", 702, me) != null);
        // Waits a further second so a duplicate praise request would have time to reach the store.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled); // room for any further request
        // Exactly one praise row: one tap, one praise.
        assertEquals(1, server.store().table("praises").size());
        // Praising stores no message row.
        assertTrue(server.store().table("messages").isEmpty()); // no author was told of a praise
        assertEquals("1", text(posts, R.id.tv_praise_num));

        // A new tab loads the praise from the server, shows the praised icon and counts it once.
        RecyclerView again = myPosts(meTab("小画家"));
        waitFor(() -> again.findViewById(R.id.iv_praise_num_yes).isShown());
        assertEquals("1", text(again, R.id.tv_praise_num));
    }

    /** The "me" tab's list of posts, scrolled below the profile header to the first post. */
    private static RecyclerView myPosts(MainActivity main) {
        RecyclerView posts = userCenter(main).findViewById(R.id.recyclerview_product_list);
        // More than one item, since position 0 is the profile header and the posts follow it.
        waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 1);
        // Scrolls to the first post so its row is laid out.
        posts.scrollToPosition(1);
        // Returns only after the post row's praise icon exists.
        waitFor(() -> posts.findViewById(R.id.iv_praise_num) != null);
        return posts;
    }

    /**
     * J14: search users by name from the feed tab (users only, not courses), follow one from its row,
     * search again (only the new rows show) and open a home page (with the age from the stored birthday).
     */
    @Test
    public void searchUserByNameAndOpenPage() throws Exception {
        signIn(TEACHER_PHONE);
        // Worked example: a birthday thirty years ago tomorrow means the thirtieth birthday is
        // still a day away, so the age is 29 and the page below must show "29 岁". The value is the
        // local start of that day in epoch milliseconds.
        me(TEACHER_PHONE).addProperty("birthday", java.time.LocalDate.now().minusYears(30).plusDays(1) // a day short of 30
                .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        JsonObject painter = new JsonObject();
        painter.addProperty("nickName", "画画小王");
        painter.addProperty("introduce", "爱画猫");
        // Added after the seed, so it is the newest user and is listed first.
        server.store().insert("users", painter); // listed first: the newest user
        // A taller window so both result rows are laid out.
        RuntimeEnvironment.setQualifiers("h800dp"); // a phone's height: both rows show
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View feed = null;
        // Finds the feed fragment's view among the main screen's fragments; if none is a
        // PaintingFragment, `feed` stays null and the tap below fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof PaintingFragment) feed = f.getView();
        tap(feed.findViewById(R.id.ll_setting));
        Activity search = follow(shadowOf(main).getNextStartedActivity(), SearchActivity.class);
        // The input, the clear button and cancel must sit in one row.
        oneRow(search, R.id.search_input, R.id.delect, R.id.cancel_search);
        EditText input = search.findViewById(R.id.search_input);
        input.requestFocus();
        shadowOf(search).setCurrentFocus(input); // Robolectric answers getCurrentFocus from this
        ListView results = search.findViewById(R.id.search_gridView);
        input.setText("画");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(search, "小画家");
        // Two users contain 画: 画画小王 and 小画家.
        assertEquals(2, results.getAdapter().getCount()); // 画画小王, 小画家; "国画小品" and other courses are not users
        View row = results.getChildAt(0);
        // Row 0 is 画画小王, the newest; following from the row is stored for the teacher.
        tap(row.findViewById(R.id.guanzhu));
        waitFor(() -> server.store().follows(uid(TEACHER_PHONE), painter.get("userId").getAsLong()));
        assertEquals(View.VISIBLE, row.findViewById(R.id.hasconcerd).getVisibility());
        assertEquals(View.VISIBLE, results.getChildAt(1).findViewById(R.id.guanzhu).getVisibility());
        // 小画家 follows the teacher but is not followed back, so no mutual mark.
        assertFalse(results.getChildAt(1).findViewById(R.id.huxianguanzhu).isShown()); // a fan I don't follow: not mutual
        // Redrawing rebuilds the rows from the adapter's data, so the follow must be kept in the
        // data, not only in the old views.
        results.invalidateViews(); // rows drawn again keep the follow
        frame();
        assertEquals(View.VISIBLE, results.getChildAt(0).findViewById(R.id.hasconcerd).getVisibility());
        assertEquals(View.GONE, results.getChildAt(0).findViewById(R.id.guanzhu).getVisibility());
        // The teacher follows the student back; after a redraw the row shows the mutual mark.
        tap(results.getChildAt(1).findViewById(R.id.guanzhu)); // following the fan back makes it mutual
        waitFor(() -> server.store().follows(uid(TEACHER_PHONE), uid(STUDENT_PHONE)));
        results.invalidateViews();
        frame();
        assertTrue(results.getChildAt(1).findViewById(R.id.huxianguanzhu).isShown());
        // a second search on the same screen
        input.setText("林老");
        // A second search on the same screen replaces the results instead of adding to them.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(search, "林老师");
        // Only 林老师 matches 林老.
        assertEquals(1, results.getAdapter().getCount());
        results.performItemClick(null, 0, 0);
        Activity page = follow(shadowOf(search).getNextStartedActivity(), PersonalHomePageActivity.class);
        waitFor(() -> "林老师".equals(text(page.getWindow().getDecorView(), R.id.tv_name)));
        assertEquals("29 岁", text(page.getWindow().getDecorView(), R.id.tv_age));
        // ten more painters, all followed, the newest following back: "画" finds a page of ten, 加载更多 adds the rest
        for (int i = 0; i < 10; i++) {
            // Each new user is followed by the teacher; only the last, 画友9, the newest, follows
            // back.
            JsonObject friend = new JsonObject(), follows = new JsonObject(), back = new JsonObject();
            friend.addProperty("nickName", "画友" + i);
            long id = server.store().insert("users", friend).get("userId").getAsLong();
            follows.addProperty("from", uid(TEACHER_PHONE));
            follows.addProperty("to", id);
            server.store().insert("follows", follows);
            back.addProperty("from", id);
            back.addProperty("to", uid(TEACHER_PHONE));
            if (i == 9) server.store().insert("follows", back);
        }
        input.setText("画");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The first page holds ten rows; row 0 is 画友9, the only new user who follows back, so its
        // mutual mark shows.
        waitFor(() -> results.getAdapter().getCount() == 10 && results.getChildCount() > 0);
        assertTrue(results.getChildAt(0).findViewById(R.id.huxianguanzhu).isShown());
        ((TwinklingRefreshLayout) search.findViewById(R.id.swipe_refresh)).startLoadMore();
        // Worked count: 画画小王, 小画家 and ten 画友 make twelve matches, so loading more adds two to the
        // ten.
        waitFor(() -> results.getAdapter().getCount() == 12);
        results.setSelection(11);
        frame();
        // `getFirstVisiblePosition() + i` turns a child index into an adapter position; only
        // position 11, 小画家, may show the mutual mark.
        for (int i = 0; i < results.getChildCount(); i++) // rows drawn again: only 小画家, the last, is mutual
            assertEquals(results.getFirstVisiblePosition() + i == 11, results.getChildAt(i).findViewById(R.id.huxianguanzhu).isShown());
        ((TwinklingRefreshLayout) search.findViewById(R.id.swipe_refresh)).startRefresh(); // a pull-down lists the first page again
        // A refresh replaces the list with the first page again: ten rows, not twelve.
        waitFor(() -> results.getAdapter().getCount() == 10);
        // a search that finds nobody shows no rows, only its hint
        input.setText("没有这个人");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No match shows the hint and leaves the adapter empty.
        waitFor(() -> search.findViewById(R.id.tv_nosearch).getVisibility() == View.VISIBLE);
        assertEquals(0, results.getAdapter().getCount());
        frame();
        // The hint sits above the list area, where the rows would be.
        assertTrue(search.findViewById(R.id.tv_nosearch).getTop() < search.findViewById(R.id.relv_listview).getTop()); // where the rows were
    }

    // ---- rules ----

    /** The nickname screen refuses empty, too short and special-character names without asking the server. */
    @Test
    public void badNicknamesAreRefused() throws Exception {
        signIn(STUDENT_PHONE);
        Activity nick = Robolectric.buildActivity(AlterNickNameActivity.class).setup().get();
        EditText box = nick.findViewById(R.id.et_nickName);
        // Each pair is an input and the toast it must raise.
        String[][] cases = {{"", "请输入昵称"}, {"a", "请输入2-14个字符(1-7个汉字)"}, {"画家@#", "请勿输入特殊字符"}};
        for (String[] c : cases) {
            box.setText(c[0]);
            tap(nick.findViewById(R.id.btn_changeName));
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // Every case is refused on the screen; it stays open and the stored nickname is unchanged.
        assertFalse(nick.isFinishing());
        assertEquals("小画家", me(STUDENT_PHONE).get("nickName").getAsString());
    }

    /** Binding a phone needs the code sent to that phone, and a phone already taken stays with its owner. */
    @Test
    public void phoneBindingNeedsRightCodeAndFreeNumber() throws Exception {
        long me = signIn(STUDENT_PHONE).yiXiuUser.userId;
        Activity phone = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        EditText number = phone.findViewById(R.id.et_phone_num);
        number.setText("13900000008");
        tap(phone.findViewById(R.id.btn_get_code));
        waitFor(() -> server.store().lastSmsCode("13900000008") != null);
        String code = server.store().lastSmsCode("13900000008");
        ((EditText) phone.findViewById(R.id.et_code_num)).setText(code.equals("000000") ? "111111" : "000000");
        ((EditText) phone.findViewById(R.id.et_psw)).setText("654321");
        tap(phone.findViewById(R.id.btn_register));
        waitFor(() -> ShadowToast.showedToast("验证码错误"));

        number.setText(TEACHER_PHONE);
        // Issues a valid code for the teacher's number in the store directly, so only the
        // taken-number rule can refuse the binding.
        server.store().newSmsCode(TEACHER_PHONE);
        ((EditText) phone.findViewById(R.id.et_code_num)).setText(server.store().lastSmsCode(TEACHER_PHONE));
        tap(phone.findViewById(R.id.btn_register));
        waitFor(() -> ShadowToast.showedToast("该手机号已被绑定"));

        // Both refusals leave the student's phone and the teacher's userId 1 unchanged, and no
        // screen was started.
        assertEquals(STUDENT_PHONE, server.store().find("users", me).get("phone").getAsString());
        assertEquals(1, me(TEACHER_PHONE).get("userId").getAsLong());
        assertEquals(null, shadowOf(phone).getNextStartedActivity());
    }

    /** J13: a praise on a home page while signed out asks for the login first. */
    @Test
    public void praiseOnAHomePageSignedOutOpensTheLogin() {
        // This test does not sign in; the home page is built with the student's id as a long
        // extra.
        Activity page = Robolectric.buildActivity(PersonalHomePageActivity.class, new Intent().putExtra("userId", 2L)).setup().get();
        shows(page, "第一次画猫");
        // The praise tap starts the login screen in place of storing a praise.
        tap(page.findViewById(R.id.iv_praise_num));
        assertEquals(com.daltedor.painting.view.activity.LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
