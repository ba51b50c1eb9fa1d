/*
 * Drives the app's book and VIP screens under Robolectric against the stub server, checking both
 * what the screens show and what the server's store records. Most tests sign in as the seed
 * student and reach the book screen through openBookFromBanner, which switches the main screen to
 * its course tab and clicks the banner page for book 401. Activity results are handed back by hand
 * with receiveResult, and dialog views are looked up with inDialog. Answers arrive on other
 * threads, so each check on a screen or the store waits with waitFor.
 */
package com.daltedor.painting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.ImageView;

import com.daltedor.painting.bean.UserOrderInforBean;
import com.daltedor.painting.view.activity.AllSaleContentActivity;
import com.daltedor.painting.view.activity.DeliveryAddressActivity;
import com.daltedor.painting.view.activity.ElectricPptActivity;
import com.daltedor.painting.view.activity.PlayFullScreenActivity;
import com.daltedor.painting.view.activity.SaleVideoDetailActivity;
import com.daltedor.painting.view.video.gsyvideoplayer.GSYPreViewManager;
import com.daltedor.painting.view.activity.VipInfoActivity;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.OrderDetailActivity;
import com.google.gson.JsonObject;
import com.daltedor.painting.view.activity.SaleBookActivity;
import com.daltedor.painting.view.activity.PublishSingleActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Books and VIP (J47–J50, J55): the book from the course tab's banner, its contents, posting on it, VIP. */
public class BookTest extends AppTestBase {

    /** Opens tab 3 of the main screen and clicks the banner page of the book; returns the book screen. */
    private static Activity openBookFromBanner() {
        // Each call builds a new main screen; layout_turtrial switches it to the tab held by the
        // fragment tagged fragmentClassify, whose view appears only after the looper runs.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_turtrial).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("fragmentClassify") != null
                && main.getSupportFragmentManager().findFragmentByTag("fragmentClassify").getView() != null);
        View tab = main.getSupportFragmentManager().findFragmentByTag("fragmentClassify").getView();
        ViewPager pager = pager(tab);
        // Waits until the banner's adapter holds three pages; the book's page is the third.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // Without smooth scrolling the pager jumps to index 2 at once, so its scroll offset
        // already points at that page.
        pager.setCurrentItem(2, false);
        waitFor(() -> pager.getChildCount() > 0);
        View page = null;
        // The pager also keeps neighbouring pages as children; the shown one is the child whose
        // left edge equals the scroll offset, e.g. with 480-pixel pages the third sits at left 960
        // while scrollX is 960.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX()) page = child;
        }
        page.performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so a second call would
        // not see it again.
        Intent next = shadowOf(main).getNextStartedActivity();
        Activity book = follow(next, SaleBookActivity.class);
        // The book's id, 401, is the same id the server's orders, enrollments and comments use as
        // their target below.
        assertEquals(401, next.getLongExtra("id", 0));
        return book;
    }

    private static ViewPager pager(View tab) {
        // The banner wraps its pager among other views, so the pager is found by type among the
        // direct children only.
        ViewGroup banner = tab.findViewById(R.id.homeBanner);
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) return (ViewPager) banner.getChildAt(i);
        }
        throw new AssertionError("no pager in the banner");
    }

    /** A view inside the latest shown dialog that has it, by id. */
    private static View inDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back, skipping dismissed ones, so a view in the dialog on
        // top wins; null when no showing dialog holds the id.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i).findViewById(id);
        }
        return null;
    }

    /**
     * J47: the book opens from the banner with its price; buying goes through the address screen (an
     * incomplete address is refused) to the payment dialog, which makes an unpaid order; the payment
     * stand-in pays nothing, so the book stays unjoined; the order screen records the address.
     */
    @Test
    public void buyingTheBookMakesAnUnpaidOrderWithTheAddress() {
        long me = signIn(STUDENT_PHONE).yiXiuUser.userId;
        Activity book = openBookFromBanner();
        waitFor(() -> visibleTexts(book).contains("¥39.0 立即购买") && visibleTexts(book).contains("绘本：四季"));
        oneRow(book, R.id.imageButton_back, R.id.imageButton_right_02);

        // Buying first asks for the delivery address in its own screen.
        book.findViewById(R.id.bt_join).performClick();
        Intent toAddress = shadowOf(book).getNextStartedActivity();
        Activity address = follow(toAddress, DeliveryAddressActivity.class);
        ((EditText) address.findViewById(R.id.edit_user_name)).setText("王小明");
        ((EditText) address.findViewById(R.id.edit_user_phone)).setText("13900001111");
        ((EditText) address.findViewById(R.id.edit_user_adress)).setText("中山路1号");
        // The save button with name, phone and street but no region shows the toast and keeps the
        // screen open.
        address.findViewById(R.id.settings_logout).performClick();
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        assertFalse(address.isFinishing());
        // Confirming the region dialog unchanged supplies the region that the order records as its
        // district below.
        address.findViewById(R.id.relv_adress).performClick();
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        address.findViewById(R.id.settings_logout).performClick();
        assertTrue(address.isFinishing());
        assertEquals(1, shadowOf(address).getResultCode());

        // Delivers the address screen's result to the book screen, which then shows its payment
        // dialog.
        shadowOf(book).receiveResult(toAddress, 1, shadowOf(address).getResultIntent());
        inDialog(R.id.weixin_pay_layout).performClick();
        // The order is made off the main thread, so the store is polled until it has one.
        waitFor(() -> bookOrder(me) != null);
        JsonObject order = bookOrder(me);
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals(39.0, order.get("amount").getAsDouble(), 0);
        shows(book, "¥39.0 立即购买");

        // The order screen is built directly from the address screen's bean, given the order code
        // the server made.
        UserOrderInforBean bean = (UserOrderInforBean) shadowOf(address).getResultIntent().getSerializableExtra("userOrderInforBean");
        bean.order = order.get("orderCode").getAsString();
        Activity orderScreen = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("userOrderInforBean", bean)).setup().get();
        shows(orderScreen, "未支付");
        assertTrue(visibleTexts(orderScreen).containsAll(Arrays.asList("王小明", "13900001111", "绘本：四季")));
        assertEquals("中山路1号", order.get("address").getAsString());
        assertEquals("江苏省 南京市 玄武区", order.get("district").getAsString());
    }

    /** J47: a typed redeem code is refused with the app's message; the book stays unjoined. */
    @Test
    public void aTypedRedeemCodeIsRefused() {
        long me = signIn(STUDENT_PHONE).yiXiuUser.userId;
        Activity book = openBookFromBanner();
        shows(book, "¥39.0 立即购买");
        // tv_content opens the redeem dialog; its editContent field takes the code.
        book.findViewById(R.id.tv_content).performClick();
        ((EditText) inDialog(R.id.editContent)).setText("ABC123");
        inDialog(R.id.comment_btn).performClick();
        // The refusal arrives asynchronously, so the toast is polled for rather than read at once.
        waitFor(() -> "请求参数有误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(visibleTexts(book).contains("¥39.0 立即购买"));
        assertTrue(server.store().where("enrollments", e -> e.get("userId").getAsLong() == me
                && e.get("course").getAsLong() == 401 && e.has("joined") && e.get("joined").getAsBoolean()).isEmpty());
    }

    /**
     * J48: the book's catalogue lists its lessons; a video lesson opens with the redeem dialog since the
     * book isn't joined; the e-book stays closed until the server records a payment for the book; then
     * a tap on a video in the video page plays it full screen.
     */
    @Test
    public void contentsStayClosedUntilAPaymentIsRecorded() {
        long me = signIn(STUDENT_PHONE).yiXiuUser.userId;
        Activity book = openBookFromBanner();
        waitFor(() -> book.findViewById(R.id.relv_one) != null);
        // relv_one opens the book's video list; relv_second below opens its e-book list, both in
        // AllSaleContentActivity.
        book.findViewById(R.id.relv_one).performClick();
        Activity videos = follow(shadowOf(book).getNextStartedActivity(), AllSaleContentActivity.class);
        waitFor(() -> visibleTexts(videos).containsAll(Arrays.asList("春", "春天的花", "夏", "夏天的海（电子课件）")));
        clickText(videos.getWindow().getDecorView(), "春天的花");
        Intent toVideo = shadowOf(videos).getNextStartedActivity();
        Activity video = follow(toVideo, SaleVideoDetailActivity.class);
        // The redeem dialog showing on the video screen is the sign that the book is not joined
        // yet.
        waitFor(() -> visibleTexts(video).contains("春天的花") && inDialog(R.id.editContent) != null);
        oneRow(video, R.id.imageButton_back, R.id.imageButton_right_02);
        assertEquals(R.drawable.btn_share, shadowOf(((ImageView) video.findViewById(R.id.imageButton_right_02)).getDrawable()).getCreatedFromResId());

        book.findViewById(R.id.relv_second).performClick();
        Activity ebooks = follow(shadowOf(book).getNextStartedActivity(), AllSaleContentActivity.class);
        shows(ebooks, "夏天的海（电子课件）");
        clickText(ebooks.getWindow().getDecorView(), "夏天的海（电子课件）");
        // toPpt is kept so the same e-book intent can build fresh screens after the payment and
        // after the guide is removed.
        Intent toPpt = shadowOf(ebooks).getNextStartedActivity();
        Activity closed = follow(toPpt, ElectricPptActivity.class);
        // Advances the clock 1.4 seconds so the screen's pending work runs; the pager still has no
        // adapter, so the e-book stays closed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(((ViewPager) closed.findViewById(R.id.guide_viewpager)).getAdapter());

        // A second purchase skips the address screen by handing the book an empty bean as the
        // result.
        book.findViewById(R.id.bt_join).performClick();
        shadowOf(book).receiveResult(shadowOf(book).getNextStartedActivity(), 1,
                new Intent().putExtra("userOrderInforBean", new UserOrderInforBean()));
        inDialog(R.id.weixin_pay_layout).performClick();
        waitFor(() -> bookOrder(me) != null);
        // Recording the payment in the store is what opens the contents; the app itself is not
        // driven through paying.
        server.store().markPaid(bookOrder(me).get("orderCode").getAsString());
        Activity open = follow(toPpt, ElectricPptActivity.class);
        waitFor(() -> ((ViewPager) open.findViewById(R.id.guide_viewpager)).getAdapter() != null);
        assertTrue(((ViewPager) open.findViewById(R.id.guide_viewpager)).getAdapter().getCount() > 0);
        oneRow(open, R.id.rl_back, R.id.tv_title, R.id.rl_right_01);
        server.store().find("lessons", 4012).remove("guide"); // an e-book with no pages yet opens on an empty pager
        Activity empty = follow(toPpt, ElectricPptActivity.class);
        waitFor(() -> ((ViewPager) empty.findViewById(R.id.guide_viewpager)).getAdapter() != null);
        assertEquals(0, ((ViewPager) empty.findViewById(R.id.guide_viewpager)).getAdapter().getCount());

        // Joined now: the video page lists the book's videos, and a tap plays one full screen.
        Activity paidVideo = follow(toVideo, SaleVideoDetailActivity.class);
        waitFor(() -> paidVideo.findViewById(R.id.recyclerView) != null
                && viewWithText(paidVideo.findViewById(R.id.recyclerView), "春天的花") != null);
        String url = "http://media.example/video/4011.mp4";
        // ShadowMediaPlayer only prepares sources it has media info for; this one lasts 1000 ms
        // and prepares with no delay, so playback can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        View row = viewWithText(paidVideo.findViewById(R.id.recyclerView), "春天的花");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // tap resets the click guards first, so earlier clicks in this test cannot block this one.
        tap(row);
        Intent toPlayer = shadowOf(paidVideo).getNextStartedActivity();
        // The video screen passes the lesson's media URL to the full-screen player under the extra
        // named string.
        assertEquals(url, toPlayer.getStringExtra("string"));
        Activity player = follow(toPlayer, PlayFullScreenActivity.class);
        // The player prepares asynchronously, so the test waits until the shared GSY manager's
        // player reports playing.
        waitFor(() -> GSYPreViewManager.instance().getMediaPlayer() != null
                && GSYPreViewManager.instance().getMediaPlayer().isPlaying());
        // The manager's listener must be the full-screen screen's videoView, and its player must
        // use the registered URL.
        assertSame(player.findViewById(R.id.videoView), GSYPreViewManager.instance().listener());
        assertEquals(DataSource.toDataSource(url),
                shadowOf(GSYPreViewManager.instance().getMediaPlayer()).getDataSource());

        // 发布作品 on the video page: a work on the video is stored on it and its book, and the page lists it.
        tap(paidVideo.findViewById(R.id.img_publish));
        com.daltedor.painting.view.activity.PublishActivity publish = follow(shadowOf(paidVideo).getNextStartedActivity(),
                com.daltedor.painting.view.activity.PublishActivity.class);
        tap(publish.findViewById(R.id.img_camera));
        // The camera button starts the image picker for a result; the picked PNG is handed back as
        // its answer.
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, ImagePicker.RESULT_CODE_ITEMS, pickedImage());
        ((EditText) publish.findViewById(R.id.editContent)).setText("春天的花开了");
        tap(publish.findViewById(R.id.tv_publish));
        waitFor(publish::isFinishing);
        JsonObject work = server.store().where("studentWorks", w -> w.get("userId").getAsLong() == me
                && "春天的花开了".equals(w.get("content").getAsString())).get(0);
        // The work is tied to video lesson 4011, the one the media URL names, and to book 401.
        assertEquals(4011, work.get("homework").getAsLong());
        assertEquals(401, work.get("course").getAsLong());
        shows(follow(toVideo, SaleVideoDetailActivity.class), "春天的花开了");
    }

    /**
     * J50: VIP opens from the "me" tab and lists the server's packages and benefits; buying the default
     * (yearly) package makes an unpaid VIP order, and the user stays without VIP.
     */
    @Test
    public void vipShowsPackagesAndAPurchaseStaysUnpaid() {
        long me = signIn(STUDENT_PHONE).yiXiuUser.userId;
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_uesr_center).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("fragmentUserVip") != null
                && main.getSupportFragmentManager().findFragmentByTag("fragmentUserVip").getView() != null
                && main.getSupportFragmentManager().findFragmentByTag("fragmentUserVip").getView().findViewById(R.id.vip_open) != null);
        main.getSupportFragmentManager().findFragmentByTag("fragmentUserVip").getView().findViewById(R.id.vip_open).performClick();
        Activity vip = follow(shadowOf(main).getNextStartedActivity(), VipInfoActivity.class);
        waitFor(() -> visibleTexts(vip).containsAll(Arrays.asList("月度会员", "30天全部课程", "会员课程免费学", "老师点评优先", "¥298.0")));
        assertEquals(2, ((RecyclerView) vip.findViewById(R.id.recyclerview_vip_package)).getAdapter().getItemCount());

        // ll_pay_layout buys the package selected by default, opening the same payment dialog the
        // book uses.
        vip.findViewById(R.id.ll_pay_layout).performClick();
        inDialog(R.id.weixin_pay_layout).performClick();
        waitFor(() -> !server.store().where("orders", o -> o.get("userId").getAsLong() == me
                && "vip".equals(o.get("kind").getAsString())).isEmpty());
        JsonObject order = server.store().where("orders", o -> o.get("userId").getAsLong() == me
                && "vip".equals(o.get("kind").getAsString())).get(0);
        // The order's target is package 2, the one selected by default.
        assertEquals(2, order.get("targetId").getAsLong());
        assertFalse(order.get("paid").getAsBoolean());
        // Gives the screen 0.7 seconds of clock after the order; the user's vipEnd still reads 0,
        // so no membership was granted.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(0, server.store().userByPhone(STUDENT_PHONE).get("vipEnd").getAsLong());
    }

    /**
     * J49: "paint" on the book opens the publish screen for the book; the picked picture goes to the
     * bucket, the text and picture are posted as the book's comment, and the book shows it on return.
     */
    @Test
    public void aPaintingPostedOnTheBookShowsInItsComments() {
        long me = signIn(STUDENT_PHONE).yiXiuUser.userId;
        Activity book = openBookFromBanner();
        waitFor(() -> book.findViewById(R.id.tv_paint) != null);
        book.findViewById(R.id.tv_paint).performClick();
        Intent toPublish = shadowOf(book).getNextStartedActivity();
        Activity publish = follow(toPublish, PublishSingleActivity.class);

        // Publishing before any text or picture is entered is refused with a toast.
        publish.findViewById(R.id.tv_publish).performClick();
        assertEquals("您还未发表您的评论哦", ShadowToast.getTextOfLatestToast());
        publish.findViewById(R.id.image_drawee_add).performClick();
        // The add button starts the image picker's grid for a result, whose answer is the picked
        // PNG.
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(publish).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, pickedImage());
        waitFor(() -> publish.findViewById(R.id.image_drawee).getVisibility() == View.VISIBLE);
        ((EditText) publish.findViewById(R.id.editContent)).setText("我画的春天");
        publish.findViewById(R.id.tv_publish).performClick();
        waitFor(publish::isFinishing);
        assertEquals(2018, shadowOf(publish).getResultCode());

        JsonObject comment = server.store().where("comments", c -> "book".equals(c.get("kind").getAsString())
                && c.get("userId").getAsLong() == me && "我画的春天".equals(c.get("content").getAsString())).get(0);
        assertEquals(401, comment.get("target").getAsLong());
        // The comment stores the picture's full URL; the part from images/ on is the key of the
        // uploaded blob, e.g. a URL ending in /images/a.png gives images/a.png.
        String picture = comment.get("pictures").getAsJsonArray().get(0).getAsString();
        assertTrue(server.store().blob(picture.substring(picture.indexOf("images/"))) != null);
        shadowOf(book).receiveResult(toPublish, 2018, shadowOf(publish).getResultIntent());
        waitFor(() -> {
            ((RecyclerView) book.findViewById(R.id.id_recyclerview)).scrollToPosition(1);
            return visibleTexts(book).contains("我画的春天");
        });
    }

    /** The user's order for the book, made by the server. */
    private static JsonObject bookOrder(long me) {
        // Null while the server has no order on book 401 for the user, so waitFor can poll it;
        // with several, the first is returned.
        return server.store().where("orders", o -> o.get("userId").getAsLong() == me
                && o.get("targetId").getAsLong() == 401).stream().findFirst().orElse(null);
    }
}
