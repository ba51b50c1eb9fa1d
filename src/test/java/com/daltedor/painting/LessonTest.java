package com.daltedor.painting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.daltedor.painting.bean.HomeWorkDetailProduction;
import com.daltedor.painting.bean.SaveHomeWorkPictureBean;
import com.daltedor.painting.bean.YiXiuCity;
import com.daltedor.painting.view.activity.AreaActivity;
import com.daltedor.painting.view.activity.CardCollectActivity;
import com.daltedor.painting.view.activity.CourseCatalogHomeWorkActivity;
import com.daltedor.painting.view.activity.CourseDetailActivity;
import com.daltedor.painting.view.activity.CourseGuideActivity;
import com.daltedor.painting.view.activity.CourseInformationDetailActivity;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.MyCouponActivity;
import com.daltedor.painting.view.activity.ProductionDetailActivity;
import com.daltedor.painting.view.activity.PublishActivity;
import com.daltedor.painting.view.activity.SaveCompleteHomeWork;
import com.daltedor.painting.view.activity.UserDynamicListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.stream.IntStream;
import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** J42–J46, J56, J57: lesson articles, guides, homework, student works, my coupons, city list, a user's posts. */
public class LessonTest extends AppTestBase {

    /** Course 121 (seed): article 1211, guide 1212 and homework 511 in its catalogue. */
    private static final long COURSE = 121;

    /**
     * Each test starts a new Application and main looper in the same JVM, as if in a new process:
     * ButterKnife's click debouncing (re-enabled by a message the old looper never runs) and the
     * app's double-click guard (a time from the previous test's clock) are reset.
     */
    @After
    public void freshProcess() {
        resetClickGuards();
    }

    /** J42: the catalogue's article is read, praised, commented on and shared, and leads to its course's homework. */
    @Test
    public void lessonArticleIsPraisedAndCommentedAndLeadsToTheHomework() {
        signIn(STUDENT_PHONE);
        Activity article = follow(clickCatalog("线描的工具"), CourseInformationDetailActivity.class);
        shows(article, "阅读次数 1");

        article.findViewById(R.id.iv_praise_num).performClick();
        waitFor(() -> server.store().where("praises", p -> "movie".equals(p.get("kind").getAsString())).size() == 1);
        Activity again = follow(clickCatalog("线描的工具"), CourseInformationDetailActivity.class);
        waitFor(() -> "1".contentEquals(((TextView) again.findViewById(R.id.tv_praise_num)).getText()));
        assertTrue(again.findViewById(R.id.iv_praise_num_yes).getVisibility() == View.VISIBLE
                && again.findViewById(R.id.iv_praise_num).getVisibility() != View.VISIBLE); // opened again, it reads praised

        ((EditText) article.findViewById(R.id.et_comment_input_all)).setText("工具准备好了");
        article.findViewById(R.id.btn_comment_all).performClick();
        shows(article, "工具准备好了");
        waitFor(() -> ((RecyclerView) article.findViewById(R.id.recyclerView)).getChildCount() == 1);
        assertEquals("", ((EditText) article.findViewById(R.id.et_comment_input_all)).getText().toString()); // sent, so emptied
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(((RecyclerView) article.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tv_delete));
        waitFor(() -> !visibleTexts(article).contains("工具准备好了"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing)); // no 正在提交 / 正在删除 spinner left

        article.findViewById(R.id.share_image).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友");
        waitFor(() -> ShadowToast.showedToast("正在分享...")); // the share data reached the WeChat stand-in

        article.findViewById(R.id.img_commit_homework).performClick();
        shows(follow(shadowOf(article).getNextStartedActivity(), CourseCatalogHomeWorkActivity.class), "示范：一片银杏叶");
    }

    /**
     * J43: the guide's catalogue row shows its title; its pages show their texts, page on with the
     * arrow, share to WeChat friends (no WeChat client here) and lead to the homework, which takes a work.
     */
    @Test
    public void guidePagesTurnShareAndLeadToTheHomework() {
        signIn(STUDENT_PHONE);
        Activity guide = follow(clickCatalog("线描导学"), CourseGuideActivity.class);
        ListView rows = catalog.findViewById(R.id.catalog_list);
        waitFor(() -> IntStream.range(0, rows.getChildCount()).mapToObj(i -> (TextView) rows.getChildAt(i).findViewById(R.id.tv_pictext_content))
                .anyMatch(title -> title != null && "线描导学".contentEquals(title.getText())));
        shows(guide, "笔杆竖直，轻轻握住");
        guide.findViewById(R.id.guide_right).performClick();
        shows(guide, "2/2");

        EventBus.getDefault().register(this);
        try {
            guide.findViewById(R.id.imageButton_right_01).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
            waitFor(() -> !shareResults.isEmpty());
            assertEquals(Boolean.FALSE, shareResults.get(0));
        } finally {
            EventBus.getDefault().unregister(this);
        }

        guide.findViewById(R.id.img_commit_homework).performClick();
        Activity homework = follow(shadowOf(guide).getNextStartedActivity(), CourseCatalogHomeWorkActivity.class);
        assertFalse(homework.findViewById(R.id.tv_empty).isShown()); // 还没有作品哦～ only once the list came back empty
        shows(homework, "示范：一片银杏叶");
        oneRow(homework, R.id.imageButton_back, R.id.tv_title);
        homework.findViewById(R.id.work_detail_add).performClick();
        PublishActivity publish = follow(shadowOf(homework).getNextStartedActivity(), PublishActivity.class);
        oneRow(publish, R.id.rl_back, R.id.tv_title);
        publish.onActivityResult(5, ImagePicker.RESULT_CODE_ITEMS, pickedImage());
        publish.findViewById(R.id.tv_publish).performClick();
        waitFor(publish::isFinishing);
        assertEquals(1, server.store().where("studentWorks", w -> w.get("userId").getAsLong() == 2
                && w.get("homework").getAsLong() == 511).size());
    }

    /** J44: the homework lists the works; submitting a picture adds mine, then the save page earns a card, named by its title. */
    @Test
    public void homeworkIsSubmittedWithAPictureAndEarnsACard() throws Exception {
        signIn(STUDENT_PHONE);
        Activity homework = follow(clickCatalog("作业：画一片叶子"), CourseCatalogHomeWorkActivity.class);
        shows(homework, "示范：一片银杏叶");

        homework.findViewById(R.id.work_detail_add).performClick();
        Intent publishIntent = shadowOf(homework).getNextStartedActivity();
        PublishActivity publish = follow(publishIntent, PublishActivity.class);
        publish.onActivityResult(5, ImagePicker.RESULT_CODE_ITEMS, pickedImage());
        ((EditText) publish.findViewById(R.id.editContent)).setText("我的枫叶");
        publish.findViewById(R.id.tv_publish).performClick();
        waitFor(publish::isFinishing);

        JsonObject work = server.store().where("studentWorks", w -> "我的枫叶".equals(w.get("content").getAsString())).get(0);
        assertEquals(511, work.get("homework").getAsLong());
        assertTrue(work.getAsJsonArray("pictures").get(0).getAsString().contains("images/"));

        shadowOf(homework).receiveResult(publishIntent, shadowOf(publish).getResultCode(), shadowOf(publish).getResultIntent());
        shows(homework, "我的枫叶");
        Activity save = follow(shadowOf(homework).getNextStartedActivity(), SaveCompleteHomeWork.class);
        shows(save, "画一片叶子");
        String code = ((SaveHomeWorkPictureBean) readField(save, "saveHomeWorkPictureBean")).codesPicture;
        assertNotNull(ImageIO.read(new URL(code))); // the study card's QR code is a picture that the server serves
        oneRow(save, R.id.imageButton_back, R.id.tv_title);
        waitFor(() -> readField(save, "activeGetCardBean") != null);
        List<JsonObject> mine = server.store().where("userCards", c -> c.get("userId").getAsLong() == 2 && c.get("number").getAsLong() > 0);
        assertEquals(1, mine.size());
        save.findViewById(R.id.imageButton_back).performClick();
        Activity card = follow(shadowOf(save).getNextStartedActivity(), CardCollectActivity.class);
        assertTrue(visibleTexts(card).contains("恭喜你获得一张" + server.store().find("cards", mine.get(0).get("card").getAsLong()).get("title").getAsString()));
    }

    /** J45: a work's detail takes a comment and a praise; a student records no voice; its author deletes it. */
    @Test
    public void studentWorkIsCommentedPraisedAndDeletedByItsAuthor() {
        signIn(STUDENT_PHONE);
        long mine = server.store().insert("studentWorks", workOf(2, "我的第二片叶子")).get("id").getAsLong();
        Activity homework = follow(clickCatalog("作业：画一片叶子"), CourseCatalogHomeWorkActivity.class);
        shows(homework, "我的第二片叶子");
        ListView works = (ListView) homework.findViewById(R.id.workDetailListView);
        int row = -1;
        for (int i = 0; i < works.getAdapter().getCount(); i++) {
            Object item = works.getAdapter().getItem(i);
            if (item instanceof HomeWorkDetailProduction && ((HomeWorkDetailProduction) item).id == mine) row = i;
        }
        works.performItemClick(works.getChildAt(row - works.getFirstVisiblePosition()), row, row);
        Activity detail = follow(shadowOf(homework).getNextStartedActivity(), ProductionDetailActivity.class);
        shows(detail, "我的第二片叶子");
        // the detail's comment list arrives by its own request; a comment sent before it lands is hidden by it
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));

        ((EditText) detail.findViewById(R.id.et_comment_input)).setText("叶脉再细一点");
        detail.findViewById(R.id.btn_comment).performClick();
        ListView list = (ListView) detail.findViewById(R.id.productionListView);
        waitFor(() -> { // the first comment, below the work and its picture
            list.setSelection(1);
            return visibleTexts(detail).contains("叶脉再细一点");
        });
        list.setSelection(0); // back to the work, whose praise comes first
        waitFor(() -> list.getFirstVisiblePosition() == 0 && list.getChildAt(0).findViewById(R.id.iv_praise_num) != null);
        list.getChildAt(0).findViewById(R.id.iv_praise_num).performClick();
        waitFor(() -> server.store().where("praises", p -> "studentWork".equals(p.get("kind").getAsString())
                && p.get("target").getAsLong() == mine).size() == 1);

        detail.findViewById(R.id.img_comment_input_recoder).performClick();
        assertNull("a student records no voice", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // a comment praised before the delete's answer lands leaves that answer its own: the page still closes
        View delete = detail.findViewById(R.id.tv_news_delete);
        list.setSelection(1);
        waitFor(() -> viewWithText(list, "叶脉再细一点") != null);
        View commentRow = viewWithText(list, "叶脉再细一点");
        while (commentRow.getParent() != list) commentRow = (View) commentRow.getParent();
        View commentPraise = commentRow.findViewById(R.id.iv_praise_num);
        delete.performClick();
        commentPraise.performClick();
        waitFor(detail::isFinishing);
        assertNull(server.store().find("studentWorks", mine));
    }

    /** Rules of a work's detail: only teachers record voice; deleting someone else's work is refused and shown. */
    @Test
    public void onlyTeachersRecordAndOnlyTheAuthorDeletes() {
        long theirs = server.store().insert("studentWorks", workOf(2, "学生的叶子")).get("id").getAsLong();
        signIn(TEACHER_PHONE);
        Activity detail = Robolectric.buildActivity(ProductionDetailActivity.class,
                new Intent().putExtra("id", theirs)).setup().get();
        shows(detail, "学生的叶子");

        detail.findViewById(R.id.img_comment_input_recoder).performClick();
        assertNotNull("a teacher records voice", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        detail.findViewById(R.id.tv_news_delete).performClick();
        waitFor(() -> "只能删除自己的作品".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
        assertNotNull(server.store().find("studentWorks", theirs));

        // the work's only comment, deleted: the next pull-down shows no comment count
        ((EditText) detail.findViewById(R.id.et_comment_input)).setText("线条很稳");
        detail.findViewById(R.id.btn_comment).performClick();
        ListView list = (ListView) detail.findViewById(R.id.productionListView);
        TextView count = (TextView) list.getChildAt(0).findViewById(R.id.tv_comment_num);
        waitFor(() -> { list.setSelection(1); return viewWithText(list, "线条很稳") != null; });
        assertEquals("1", count.getText().toString());
        View commentRow = viewWithText(list, "线条很稳");
        while (commentRow.getParent() != list) commentRow = (View) commentRow.getParent();
        commentRow.findViewById(R.id.tv_pro_comment_deltet).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_delete).performClick();
        waitFor(() -> server.store().comments().stream().noneMatch(c -> "studentWork".equals(c.get("kind").getAsString()) && c.get("target").getAsLong() == theirs));
        ((ProductionDetailActivity) detail).onRefresh();
        waitFor(() -> "".contentEquals(count.getText()));
    }

    /** Publishing homework with neither picture nor text, or with text only, is refused before anything is sent; a failed picture upload posts nothing. */
    @Test
    public void emptyHomeworkIsRefused() {
        signIn(STUDENT_PHONE);
        int before = server.store().table("studentWorks").size();
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class,
                PublishActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "提交作业", 511)).setup().get();
        publish.findViewById(R.id.tv_publish).performClick();
        assertEquals("请添加图片或文字", ShadowToast.getTextOfLatestToast());

        ((EditText) publish.findViewById(R.id.editContent)).setText("只有文字");
        tap(publish.findViewById(R.id.tv_publish));
        assertEquals("请上传作品图片", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.findViewById(R.id.tv_publish).isEnabled());
        assertFalse(publish.isFinishing());
        assertEquals(before, server.store().table("studentWorks").size());

        // a picked picture that can no longer be read fails its upload: nothing is posted, and the screen says so
        publish.onActivityResult(5, ImagePicker.RESULT_CODE_ITEMS, pickedImage());
        new File((String) readField(publish, "imagePath")).delete();
        tap(publish.findViewById(R.id.tv_publish));
        waitFor(() -> "发布失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(publish.findViewById(R.id.tv_publish).isEnabled());
        assertFalse(publish.isFinishing());
        assertEquals(before, server.store().table("studentWorks").size());
    }

    /** J46: the "me" tab's coupons show the unused, unexpired ones as discount rates, the second tab the expired one. */
    @Test
    public void myCouponsSplitUsableFromExpired() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        signIn(STUDENT_PHONE);
        main.findViewById(R.id.layout_uesr_center).performClick();
        waitFor(() -> main.findViewById(R.id.user_head_coupon) != null && main.findViewById(R.id.user_head_coupon).isShown());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        main.findViewById(R.id.user_head_coupon).performClick();
        Activity coupons = follow(shadowOf(main).getNextStartedActivity(), MyCouponActivity.class);
        shows(coupons, "画具折扣券");
        oneRow(coupons, R.id.imageButton_back, R.id.tv_title);
        assertTrue(visibleTexts(coupons).containsAll(java.util.List.of("9.0折", "素描课优惠券", "8.0折")));
        assertFalse(visibleTexts(coupons).contains("元旦优惠券"));
        coupons.findViewById(R.id.title_rbo_two).performClick();
        shows(coupons, "元旦优惠券");
        assertFalse(visibleTexts(coupons).contains("画具折扣券"));
    }

    /** J56 (opened by its Intent; nothing in the app starts it): the cities of cityName.db under letter headers. */
    @Test
    public void cityListIsIndexedByLetter() {
        Activity area = Robolectric.buildActivity(AreaActivity.class).setup().get();
        shows(area, "北京");
        oneRow(area, R.id.rl_back, R.id.tv_title);
        ListView list = (ListView) area.findViewById(R.id.index_able_ListView);
        SectionIndexer index = (SectionIndexer) list.getAdapter();
        int b = index.getPositionForSection(1);
        assertEquals("B", ((YiXiuCity) list.getAdapter().getItem(b)).cityName);
        assertEquals("北京", ((YiXiuCity) list.getAdapter().getItem(b + 1)).cityName);
    }

    /** J57 (opened by its Intent; nothing in the app starts it): one user's posts only. */
    @Test
    public void userPostListShowsOnlyThatUsersPosts() {
        signIn(TEACHER_PHONE);
        JsonObject praise = new JsonObject(); // the viewer's own praise on 第一次画猫
        praise.addProperty("kind", "dynamic");
        praise.addProperty("target", 702);
        praise.addProperty("userId", 1);
        server.store().insert("praises", praise);
        Activity posts = Robolectric.buildActivity(UserDynamicListActivity.class,
                new Intent().putExtra("showName", "小画家").putExtra("userId", 2L)).setup().get();
        shows(posts, "第一次画猫");
        oneRow(posts, R.id.rl_back, R.id.tv_title);
        assertFalse(visibleTexts(posts).contains("今天的水彩示范"));
        assertTrue(visibleTexts(posts).contains("点赞 1")); // the stored count
    }

    // ---------------------------------------------------------------------------------------------

    private static JsonObject workOf(long user, String content) {
        JsonObject w = new JsonObject();
        w.addProperty("userId", user);
        w.addProperty("homework", 511);
        w.addProperty("course", COURSE);
        w.addProperty("content", content);
        JsonArray pictures = new JsonArray();
        pictures.add("http://images.painting.example/work/leaf.jpg");
        w.add("pictures", pictures);
        return w;
    }

    /** The course detail of the last clickCatalog. */
    private Activity catalog;

    /** Opens course 121's detail and clicks the lesson with the given name in its catalogue. */
    private Intent clickCatalog(String name) {
        Activity detail = catalog = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent().putExtra("beanbean", COURSE)).setup().get();
        clickCatalog(detail, name);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull("nothing started for " + name, next);
        return next;
    }
}
