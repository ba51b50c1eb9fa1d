/*
 * Drives the account screens end to end against the stub server. Each test launches or builds real
 * activities, types and taps through the shared helpers, then checks toasts, the stored sign-in
 * state and the server's store. Robolectric does not start activities by itself, so screens are
 * chained by following the intent each click started. Answers that come back over the network are
 * awaited with waitFor. Every test begins from the seed users, because the base class restarts the
 * server before each test.
 */
package com.daltedor.painting;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.view.activity.AboutUsActivity;
import com.daltedor.painting.view.activity.ChangePaswActivity;
import com.daltedor.painting.view.activity.FeedBackActivity;
import com.daltedor.painting.view.activity.LoginActivity;
import com.daltedor.painting.view.activity.MainActivity;
import com.daltedor.painting.view.activity.RegisterActivity;
import com.daltedor.painting.view.activity.SettingActivity;
import com.daltedor.painting.view.dialog.RegisterSuccessDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2–J6: sign in, WeChat sign-in, register, reset the password, settings and log out. */
public class AccountTest extends AppTestBase {

    /** J2: the "me" tab opens the login screen; a phone and password sign in and the main screen opens the "me" tab. */
    @Test
    public void signInFromTheMeTab() throws Exception {
        // Starts from the launcher activity and follows every activity the app starts until it
        // settles.
        Activity main = AppStart.launch();
        // The intent is kept so that the login result can be handed back to this main activity
        // later.
        Intent toLogin = click(main, R.id.layout_uesr_center);
        Activity login = follow(toLogin, LoginActivity.class);
        signInWith(login, STUDENT_PHONE, "123456");
        // The login screen finishes only after the server's answer arrives on another thread, so
        // the main looper is pumped until then.
        waitFor(login::isFinishing);
        assertEquals(3, shadowOf(login).getResultCode());
        assertTrue(SharePreferenceManager.isLogin(RuntimeEnvironment.getApplication()));

        // Robolectric does not pass an activity's result on to its caller, so the login's result
        // code and intent are delivered to the main activity by hand, as the system would when
        // login finishes.
        shadowOf(main).receiveResult(toLogin, 3, shadowOf(login).getResultIntent());
        shows(main, "小画家");
    }

    /** J3: WeChat sign-in through ShareSDK; no WeChat client is present and the app says so. */
    @Test
    public void weChatSignInSaysWeChatIsMissing() throws Exception {
        Activity main = AppStart.launch();
        Activity login = follow(click(main, R.id.layout_uesr_center), LoginActivity.class);
        // No WeChat client is installed under Robolectric, so the tap ends in the app's
        // missing-client toast and no sign-in is stored.
        click(login, R.id.relv_weachet);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(SharePreferenceManager.isLogin(RuntimeEnvironment.getApplication()));
    }

    /** J4: register with the code the server sent; the user is signed in and the main screen congratulates. */
    @Test
    public void registerWithTheSmsCode() throws Exception {
        // A phone that is not a seed user, so registration can create it; registerRefusals uses a
        // different number.
        String phone = "13900000004";
        Activity main = AppStart.launch();
        Activity login = follow(click(main, R.id.layout_uesr_center), LoginActivity.class);
        Activity register = follow(click(login, R.id.tv_go_register), RegisterActivity.class);
        type(register, R.id.et_phone_num, phone);
        click(register, R.id.btn_get_code);
        // The code request is answered asynchronously; the stub server records the code it would
        // have texted, and the test reads it back.
        waitFor(() -> server.store().lastSmsCode(phone) != null);
        type(register, R.id.et_code_num, server.store().lastSmsCode(phone));
        type(register, R.id.et_psw, "abc12345");
        click(register, R.id.btn_register);
        waitFor(register::isFinishing);

        assertNotNull(server.store().userByPhone(phone));
        String token = SharePreferenceManager.getUserToken(RuntimeEnvironment.getApplication());
        assertEquals("abc12345", server.store().userByPhone(phone).get("password").getAsString());
        // The token saved on the device must match a session that the server actually issued.
        assertNotNull("the stored token is the server's session", server.store().userByToken(token));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RegisterSuccessDialog);
    }

    /** J5: forgot password → reset by SMS code → back on the login screen the new password works. */
    @Test
    public void resetThePasswordBySms() throws Exception {
        Activity main = AppStart.launch();
        Activity login = follow(click(main, R.id.layout_uesr_center), LoginActivity.class);
        Activity reset = follow(click(login, R.id.tv_forget_psw), ChangePaswActivity.class);
        type(reset, R.id.et_phone_num, TEACHER_PHONE);
        click(reset, R.id.btn_get_code);
        waitFor(() -> server.store().lastSmsCode(TEACHER_PHONE) != null);
        type(reset, R.id.et_code_num, server.store().lastSmsCode(TEACHER_PHONE));
        type(reset, R.id.et_psw, "newpass99");
        type(reset, R.id.querenet_psw, "newpass99");
        tap(reset.findViewById(R.id.btn_register));
        waitFor(reset::isFinishing);
        assertEquals("newpass99", server.store().userByPhone(TEACHER_PHONE).get("password").getAsString());

        // On success the reset screen opens a fresh login screen, where the new password is tried.
        Activity again = follow(shadowOf(reset).getNextStartedActivity(), LoginActivity.class);
        signInWith(again, TEACHER_PHONE, "newpass99");
        waitFor(again::isFinishing);
        assertTrue(SharePreferenceManager.isLogin(RuntimeEnvironment.getApplication()));
    }

    /** J6: the "me" tab's settings lead to about us, feedback and password; clearing the cache; log out. */
    @Test
    public void settingsLeadOnAndLogOut() throws Exception {
        Activity main = AppStart.launch();
        // Signs in through the repository, not the UI; the token is kept so the test can check at
        // the end that logging out ended the server session.
        String token = signIn(STUDENT_PHONE).yiXiuUser.token;
        click(main, R.id.layout_uesr_center);
        // The settings row lives inside the me tab's fragment view, not directly in the activity's
        // layout.
        tap(userCenter(main).findViewById(R.id.ll_setting));
        Activity settings = follow(shadowOf(main).getNextStartedActivity(), SettingActivity.class);
        // The back button must stand to the left of the title on one row.
        oneRow(settings, R.id.rl_back, R.id.tv_title);

        // About-us is checked only by the class its intent names; the activity itself is not
        // built.
        assertEquals(AboutUsActivity.class.getName(), click(settings, R.id.rl_about_us).getComponent().getClassName());
        Activity feedback = follow(click(settings, R.id.rl_feedback), FeedBackActivity.class);
        oneRow(feedback, R.id.rl_back, R.id.tv_title);
        click(feedback, R.id.btn_submit);
        assertEquals("已成功受理", ShadowToast.getTextOfLatestToast());
        // The settings activity is still alive after the feedback screen opened, so its rows can
        // still be clicked.
        assertEquals(ChangePaswActivity.class.getName(), click(settings, R.id.rl_change_psw).getComponent().getClassName());
        click(settings, R.id.relv_clear);
        assertEquals("缓存已清理", ShadowToast.getTextOfLatestToast());

        tap(settings.findViewById(R.id.btn_logout));
        waitFor(settings::isFinishing);
        // The server must have dropped the session that belonged to the signed-in token.
        assertNull(server.store().userByToken(token));
        assertFalse(SharePreferenceManager.isLogin(RuntimeEnvironment.getApplication()));
        assertTrue(main.isFinishing()); // the signed-out user's main screen goes; a new one opens on the feed
        Activity fresh = follow(shadowOf(main).getNextStartedActivity(), MainActivity.class);
        // The fresh main screen has no me-tab fragment yet, and the signed-in user's name no
        // longer shows.
        assertNull(userCenter(fresh));
        assertFalse(visibleTexts(fresh).contains("小画家"));
        assertEquals(LoginActivity.class.getName(), click(fresh, R.id.layout_uesr_center).getComponent().getClassName());
    }

    /** A blank phone, an unknown phone and a wrong password are refused with the app's messages. */
    @Test
    public void signInRefusals() throws Exception {
        // Built on its own, without a launch, so each refusal is checked on a single login screen.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        oneRow(login, R.id.rl_back, R.id.tv_title);
        // A blank phone is refused before any request is sent, so the toast is there at once; the
        // two refusals after it come from the server, so they are awaited.
        signInWith(login, "", "123456");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        signInWith(login, STUDENT_PHONE, "wrong99");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A phone that is not among the seed users.
        signInWith(login, "13911112222", "123456");
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // No refusal closes the screen or stores a sign-in.
        assertFalse(login.isFinishing());
        assertFalse(SharePreferenceManager.isLogin(RuntimeEnvironment.getApplication()));
    }

    /**
     * A wrong SMS code, a password without both letters and digits, or a phone already registered creates no
     * account; the code button waits out its countdown.
     */
    @Test
    public void registerRefusals() throws Exception {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String phone = "13900000005";
        type(register, R.id.et_phone_num, phone);
        click(register, R.id.btn_get_code);
        waitFor(() -> server.store().lastSmsCode(phone) != null);
        // The typed code is always different from the one the server sent: if the server sent
        // 000000 the test types 111111, otherwise it types 000000.
        type(register, R.id.et_code_num, "000000".equals(server.store().lastSmsCode(phone)) ? "111111" : "000000");
        type(register, R.id.et_psw, "abc12345");
        click(register, R.id.btn_register);
        waitFor(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.store().userByPhone(phone));
        // Now the right code, but a password made only of digits.
        type(register, R.id.et_code_num, server.store().lastSmsCode(phone));
        type(register, R.id.et_psw, "12345678");
        click(register, R.id.btn_register);
        waitFor(() -> "请输入数字和字母".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.store().userByPhone(phone));
        type(register, R.id.et_psw, "abc12345");

        // The phone is switched to a registered one without asking for a new code, so the code
        // field can take any value.
        type(register, R.id.et_phone_num, STUDENT_PHONE);
        assertFalse(register.findViewById(R.id.btn_get_code).isClickable()); // still counting down
        type(register, R.id.et_code_num, "123456");
        click(register, R.id.btn_register);
        waitFor(() -> "您已经注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        assertFalse(SharePreferenceManager.isLogin(RuntimeEnvironment.getApplication()));
    }

    /** A reset with a wrong code or an unconfirmed password leaves the old password in place. */
    @Test
    public void resetRefusals() throws Exception {
        // Built directly; no code is ever requested for this phone in this test.
        Activity reset = Robolectric.buildActivity(ChangePaswActivity.class).setup().get();
        type(reset, R.id.et_phone_num, STUDENT_PHONE);
        type(reset, R.id.et_code_num, "123456");
        type(reset, R.id.et_psw, "newpass99");
        type(reset, R.id.querenet_psw, "newpass98");
        // A mismatched confirmation is refused before any request is sent, so the toast is checked
        // without waiting.
        click(reset, R.id.btn_register);
        assertEquals("请确认密码是否正确", ShadowToast.getTextOfLatestToast());

        type(reset, R.id.querenet_psw, "newpass99");
        click(reset, R.id.btn_register);
        waitFor(reset::isFinishing);
        // No code was requested, so the seed password 123456 must still be in place even though
        // the screen finished.
        assertEquals("123456", server.store().userByPhone(STUDENT_PHONE).get("password").getAsString());
    }

    // ---------------------------------------------------------------------------------------------

    /** Taps a view of the activity; returns the activity started, if any. */
    private static Intent click(Activity activity, int id) {
        // getNextStartedActivity removes the intent from the queue and returns null when nothing
        // was started.
        tap(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The id must name an EditText; any other view type makes the cast fail.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Fills both fields and submits; nothing is awaited here, so callers wait for the outcome they
     * expect.
     */
    private static void signInWith(Activity login, String phone, String password) {
        type(login, R.id.et_phone_num, phone);
        type(login, R.id.et_psw, password);
        click(login, R.id.btn_submit);
    }
}
