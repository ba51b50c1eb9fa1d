package com.daltedor.painting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.daltedor.painting.bean.ClassFixBean;
import com.daltedor.painting.view.activity.ClassifyDetailActivity;
import com.daltedor.painting.view.activity.CouponActivity;
import com.daltedor.painting.view.activity.CourseDetailActivity;
import com.daltedor.painting.view.activity.CourseSearchActivity;
import com.daltedor.painting.view.activity.MyCourseActivity;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.SaleBookActivity;
import com.daltedor.painting.view.adapter.ClassDetailAdapternew;
import com.daltedor.painting.view.adapter.CourseSearchAdapter;
import com.daltedor.painting.view.video.gsyvideoplayer.GSYPreViewManager;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Video courses (J36–J41): the course tab, search, course detail and lessons, join/buy, collect, review. */
public class CourseTest extends AppTestBase {

    /**
     * J36: tab 3 → 美术 → the 水彩 page lists its courses with their prices; the difficulty filter narrows it; a row
     * opens the course, which its catalogue's 加入学习 joins.
     */
    @Test
    public void browseCategoryWithFilterAndOpenCourse() throws Exception {
        server.store().find("courses", 101).addProperty("price", 49);
        server.store().find("courses", 101).addProperty("vipPrice", 39);
        signIn(STUDENT_PHONE);
        Activity category = watercolourPage();
        shows(category, "￥49.0");
        shows(category, "￥39.0"); // its VIP price

        filter(category, R.id.tv_dificult_middle);
        waitFor(() -> titles(category).equals(Arrays.asList("水彩风景")));
        assertTrue(visibleTexts(category).contains("水彩风景"));
        ListView list = category.findViewById(R.id.classify_detail_item_grid);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity course = follow(shadowOf(category).getNextStartedActivity(), CourseDetailActivity.class);
        shows(course, "水彩风景");
        ListView catalog = course.findViewById(R.id.catalog_list);
        waitFor(() -> catalogFooters(course) == 1); // 加入学习
        assertFalse(catalog.getAdapter().isEnabled(catalog.getCount() - 1)); // no item: a tap beside its button reaches no row
        tap(catalog.findViewById(R.id.bt_join));
        waitFor(() -> enrolled(106, "joined") && catalogFooters(course) == 0);

        JsonObject flowers = new JsonObject(); // a pull-down keeps the filter
        flowers.addProperty("kind", "normal");
        flowers.addProperty("category", 1);
        flowers.addProperty("subCategory", 25);
        flowers.addProperty("difficulty", 2);
        flowers.addProperty("title", "水彩花卉");
        server.store().insert("courses", flowers);
        ((TwinklingRefreshLayout) category.findViewById(R.id.classify_detail_swipe)).startRefresh();
        waitFor(() -> titles(category).equals(Arrays.asList("水彩花卉", "水彩风景")));
    }

    /** The filter's options: tapping one again after choosing another, or after 重置, chooses it again. */
    @Test
    public void filterOptionIsChosenAgainAfterAnotherOrReset() {
        Activity category = watercolourPage();
        filter(category, R.id.tv_dificult_middle, R.id.tv_dificult_gaoji, R.id.tv_dificult_middle);
        waitFor(() -> titles(category).equals(Arrays.asList("水彩风景")));
        filter(category, R.id.tv_dificult_primary, R.id.resert, R.id.tv_dificult_primary);
        waitFor(() -> titles(category).equals(Arrays.asList("水彩入门")));
    }

    /** Tab 3 → 美术: the 水彩 page, once it lists its two courses. */
    private static Activity watercolourPage() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_turtrial).performClick();
        shows(main, "水彩入门");
        main.findViewById(R.id.sdv_Paint).performClick();
        Activity category = follow(shadowOf(main).getNextStartedActivity(), ClassifyDetailActivity.class);
        waitFor(() -> titles(category).equals(Arrays.asList("水彩风景", "水彩入门")));
        return category;
    }

    /** Opens the category's filter, taps the options in turn and confirms. */
    private static void filter(Activity category, int... options) {
        category.findViewById(R.id.img_creater_teacher).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        for (int option : options) filter.findViewById(option).performClick();
        filter.findViewById(R.id.queren).performClick();
    }

    /** J38/J39: a card on the course tab opens the free course; joining it unlocks the player, drops the catalogue's 加入学习 footer, and its first lesson plays (an MP4 is served). */
    @Test
    public void joinFreeCourseAndPlayFirstLesson() throws Exception {
        signIn(STUDENT_PHONE);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_turtrial).performClick();
        shows(main, "水彩入门");
        main.findViewById(R.id.iv_PaintCircle_img010).performClick();
        Activity course = follow(shadowOf(main).getNextStartedActivity(), CourseDetailActivity.class);
        shows(course, "平涂与渐变");
        assertFalse(course.findViewById(R.id.videoView).isShown());
        assertEquals(1, catalogFooters(course)); // 加入学习

        tap(course.findViewById(R.id.bt_join));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_success).performClick();
        waitFor(() -> course.findViewById(R.id.videoView).isShown() && catalogFooters(course) == 0);
        assertTrue(enrolled(101, "joined"));
        assertFalse(course.findViewById(R.id.bt_join).isShown()); // gone with frame_all

        String url = "http://media.example/video/1011.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(300000, 0));
        clickCatalog(course, "认识颜料");
        waitFor(() -> GSYPreViewManager.instance().getMediaPlayer() != null
                && GSYPreViewManager.instance().getMediaPlayer().isPlaying());
        assertEquals(DataSource.toDataSource(url), shadowOf(GSYPreViewManager.instance().getMediaPlayer()).getDataSource());
        assertEquals("ftyp", new String(served(url, "video/mp4"), 4, 4, StandardCharsets.US_ASCII));
    }

    /**
     * J39: the paid course's intro reads its ages, prices and its teacher's title; it is bought with a rate coupon and charged
     * what the sheet shows; the payment stand-in answers unpaid, so its locked lesson stays locked.
     */
    @Test
    public void paidCourseWithCouponStaysLockedAfterUnpaidPayment() throws Exception {
        server.store().find("users", 1).addProperty("title", "素描讲师");
        server.store().find("courses", 102).addProperty("vipPrice", 79);
        signIn(STUDENT_PHONE);
        Activity course = Robolectric.buildActivity(CourseDetailActivity.class, new Intent().putExtra("beanbean", 102L)).setup().get();
        shows(course, "明暗五调子");
        assertTrue(visibleTexts(course).containsAll(Arrays.asList("7-12 岁小朋友", "￥99.0", "会员价", "￥79.0")));
        assertTrue(visibleTexts(course).contains("(素描讲师)"));
        assertEquals(1, Collections.frequency(visibleTexts(course), "明暗五调子"));

        tap(course.findViewById(R.id.catalog_list).findViewById(R.id.bt_join)); // the catalogue's 加入学习 opens the pay sheet
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.relv_allid) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        tap(pay.findViewById(R.id.relv_allid));
        Intent couponIntent = shadowOf(course).getNextStartedActivity();
        Activity coupons = follow(couponIntent, CouponActivity.class);
        shows(coupons, "素描课优惠券");
        oneRow(coupons, R.id.imageButton_back, R.id.tv_title);
        assertTrue(visibleTexts(coupons).contains("8.0折"));
        ListView list = coupons.findViewById(R.id.listView);
        list.performItemClick(list.getChildAt(1), 1, 1);
        coupons.findViewById(R.id.imageButton_back).performClick();
        shadowOf(course).receiveResult(couponIntent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());

        assertEquals("￥79.2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_all)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.weixin_pay_layout));
        waitFor(() -> server.store().orders().size() == 1);
        JsonObject order = server.store().orders().get(0);
        assertEquals(1303, order.get("userCoupon").getAsLong());
        assertEquals(79.2, order.get("amount").getAsDouble(), 0.001);
        assertFalse(order.get("paid").getAsBoolean());
        assertFalse(enrolled(102, "joined"));

        ShadowToast.reset();
        clickCatalog(course, "明暗五调子");
        assertEquals("请加入学习再观看", ShadowToast.getTextOfLatestToast());
        assertFalse(course.findViewById(R.id.videoView).isShown());
    }

    /** J39/J47: the teacher's own paid course and book stay locked until an order of theirs is paid. */
    @Test
    public void paidCourseAndBookStayLockedForTheirTeacher() throws Exception {
        signIn(TEACHER_PHONE);
        Activity book = Robolectric.buildActivity(SaleBookActivity.class, new Intent().putExtra("id", 401L)).setup().get();
        shows(book, "¥39.0 立即购买");
        Intent toCourse = new Intent().putExtra("beanbean", 102L);
        Activity course = Robolectric.buildActivity(CourseDetailActivity.class, toCourse).setup().get();
        shows(course, "明暗五调子");
        ShadowToast.reset();
        clickCatalog(course, "明暗五调子");
        assertEquals("请加入学习再观看", ShadowToast.getTextOfLatestToast());

        tap(course.findViewById(R.id.bt_join));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_success).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.weixin_pay_layout) != null);
        assertEquals("无优惠券", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.youhui)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.weixin_pay_layout));
        waitFor(() -> server.store().orders().size() == 1);
        server.store().markPaid(server.store().orders().get(0).get("orderCode").getAsString());
        Activity paid = Robolectric.buildActivity(CourseDetailActivity.class, toCourse).setup().get();
        waitFor(() -> paid.findViewById(R.id.videoView).isShown());
    }

    /** J37: the course tab's search bar opens the search; searching a name lists the course (no live course), which opens. */
    @Test
    public void searchCourseByName() throws Exception {
        server.store().find("courses", 301).addProperty("title", "直播：素描静物");
        signIn(STUDENT_PHONE);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_turtrial).performClick();
        waitFor(() -> main.findViewById(R.id.search_bar) != null && main.findViewById(R.id.search_bar).isShown());
        main.findViewById(R.id.search_bar).performClick();
        Activity search = follow(shadowOf(main).getNextStartedActivity(), CourseSearchActivity.class);
        EditText input = search.findViewById(R.id.search_input);
        waitFor(input::isShown);
        oneRow(search, R.id.search_input, R.id.delect, R.id.cancel_search);
        assertTrue(visibleTexts(search).contains("暂无搜索记录")); // no history yet
        assertTrue(input.requestFocus());
        // Robolectric's activity reports the focus it is told, not the window's
        shadowOf(search).setCurrentFocus(input);
        input.setText("素描");
        ((TwinklingRefreshLayout) search.findViewById(R.id.swipe_refresh)).startRefresh(); // a pull-down before any search from the keyboard
        shows(search, "素描进阶");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(search, "素描进阶");
        assertFalse(visibleTexts(search).contains("水彩入门"));
        assertFalse(visibleTexts(search).contains("直播：素描静物"));
        assertTrue(visibleTexts(search).contains("5 人学习")); // the student count with its word
        assertFalse(visibleTexts(search).contains("暂无搜索记录")); // the history hint goes with the history

        ListView results = search.findViewById(R.id.search_gridView);
        results.performItemClick(results.getChildAt(0), 0, 0);
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(102, open.getLongExtra("beanbean", 0));
        for (int i = 0; i < 12; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("kind", "normal");
            c.addProperty("title", "水彩练习" + i);
            server.store().insert("courses", c);
        }
        input.setText("水彩"); // a second word lists its own rows only: 14, ten to a page
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> results.getAdapter().getCount() == 10 && !visibleTexts(search).contains("素描进阶"));
        ((TwinklingRefreshLayout) search.findViewById(R.id.swipe_refresh)).startLoadMore();
        waitFor(() -> results.getAdapter().getCount() == 14);
        assertEquals(101, ((CourseSearchAdapter) results.getAdapter()).getData().get(13).id); // the next page below: the oldest
        // a search that finds nothing shows its hint, not the earlier rows
        input.setText("没有这门课");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.findViewById(R.id.tv_nosearch).isShown());
        assertEquals(0, results.getAdapter().getCount());
    }

    /** J40: collecting a course puts it among "my favourites" (tab 4); deleting it there uncollects it. */
    @Test
    public void collectCourseFindItInFavouritesAndRemoveIt() throws Exception {
        JsonObject sketch = server.store().enrollment(2, 102); // listed below 水彩入门 once collected
        signIn(STUDENT_PHONE);
        Activity course = Robolectric.buildActivity(CourseDetailActivity.class, new Intent().putExtra("beanbean", 101L)).setup().get();
        shows(course, "水彩入门");
        waitFor(() -> ShadowToast.showedToast("请加入学习再观看")); // the page data is in (not joined, it says so)
        tap(course.findViewById(R.id.imageButton_right_03));
        waitFor(() -> enrolled(101, "collected"));
        waitFor(() -> ShadowToast.showedToast("收藏课程成功"));

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_uesr_center).performClick();
        waitFor(() -> main.findViewById(R.id.user_head_protect) != null && main.findViewById(R.id.user_head_protect).isShown());
        main.findViewById(R.id.user_head_protect).performClick();
        Activity mine = follow(shadowOf(main).getNextStartedActivity(), MyCourseActivity.class);
        oneRow(mine, R.id.rl_back, R.id.tv_title);
        shows(mine, "水彩入门");
        assertTrue(visibleTexts(mine).contains("我的收藏"));
        sketch.addProperty("collected", true);
        ((MyCourseActivity) mine).onRefresh(); // a pull-down lists the favourites afresh
        waitFor(() -> visibleTexts(mine).contains("素描进阶") && Collections.frequency(visibleTexts(mine), "水彩入门") == 1);

        mine.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> !enrolled(101, "collected"));
        assertFalse(visibleTexts(mine).contains("水彩入门"));
    }

    /** J41: a review posted on the 评价 tab shows in its list; an empty review is not sent. */
    @Test
    public void reviewCourseAndEmptyReviewIsRefused() throws Exception {
        signIn(STUDENT_PHONE);
        Activity course = Robolectric.buildActivity(CourseDetailActivity.class, new Intent().putExtra("beanbean", 101L)).setup().get();
        shows(course, "评价");
        ((ViewPager) course.findViewById(R.id.courseDetailViewPager)).setCurrentItem(2);
        waitFor(() -> course.findViewById(R.id.btn_comment) != null && course.findViewById(R.id.btn_comment).isShown());
        int before = server.store().comments().size();

        course.findViewById(R.id.btn_comment).performClick();
        ((EditText) course.findViewById(R.id.et_comment_input)).setText("讲得很清楚");
        course.findViewById(R.id.btn_comment).performClick();
        shows(course, "讲得很清楚");
        assertEquals(before + 1, server.store().comments().size());
    }

    /** Whether the student's enrollment row for the course has the flag (joined / collected) set. */
    private static boolean enrolled(long course, String flag) {
        return server.store().where("enrollments", e -> e.get("course").getAsLong() == course
                && e.get("userId").getAsLong() == 2 && e.get(flag).getAsBoolean()).size() == 1;
    }

    /** The footers under the course's catalogue as it stands now (the pages are built again once the page data is in). */
    private static int catalogFooters(Activity course) {
        return ((ListView) course.findViewById(R.id.catalog_list)).getFooterViewsCount();
    }

    /** The course titles the category's first page lists. */
    private static List<String> titles(Activity category) {
        ListView list = category.findViewById(R.id.classify_detail_item_grid);
        List<String> titles = new ArrayList<>();
        if (list == null || list.getAdapter() == null) return titles;
        for (ClassFixBean bean : ((ClassDetailAdapternew) list.getAdapter()).getList()) titles.add(bean.title);
        return titles;
    }
}
