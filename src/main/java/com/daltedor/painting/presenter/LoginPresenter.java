/*
 * Handles sign-in for LoginView through LoginUseCase in four ways: phone and password, a direct
 * WeChat login, a third-party login from WeChat auth data, and a two-step WeChat flow. In that
 * flow, getWeXinAccessToken's response is saved and parsed, then getWeChatUserInfo asks for user
 * info, and that reply is handled as a login result. The three login subscribers share one
 * outcome: on statusCode 200 they store the user, post a UserLoginMsg on the default EventBus and
 * send the view to the main activity; otherwise they show the server's message.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.appdomain.interactor.LoginUseCase;
import com.daltedor.painting.bean.LoginDataBean;
import com.daltedor.painting.bean.UserLoginMsg;
import com.daltedor.painting.bean.WeChatAuthData;
import com.daltedor.painting.mapper.LoginDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.LoginView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter implements Presenter{
	LoginUseCase mUseCase;
	LoginDataMapper mMapper;
	LoginView registerView;


	@Inject
	public LoginPresenter(LoginUseCase useCase, LoginDataMapper mapper) {
		mUseCase = useCase;
		mMapper = mapper;
	}
	public void userLogin(String phoneNum , String psw) {

		LoginUserSubscriber loginUserSubscriber = new LoginUserSubscriber();
		mUseCase.userLogin(loginUserSubscriber,phoneNum,1,psw);
	}
	/**
	 * Its response goes through the same WeChatUserInfoSubscriber as the two-step flow, with
	 * mWeChatData left null.
	 */
	public void wechatLogin(String userName,String userId,String userIcon,String sex,String unionId) {

		WeChatUserInfoSubscriber loginUserSubscriber = new WeChatUserInfoSubscriber();
		mUseCase.wechatLogin(loginUserSubscriber,userName,userId,userIcon,sex,unionId);
	}
	// Exchanges the WeChat authorization code for an access token.
	public void getWeXinAccessToken(String code) {

		WeChatAccessTokenSubscriber accessTokenSubscriber = new WeChatAccessTokenSubscriber();
		mUseCase.fetchWeChatInfo(accessTokenSubscriber,"YOUR_WECHAT_APP_ID","YOUR_WECHAT_APP_SECRET",code,"authorization_code");
	}
	/**
	 * Reads access_token, scope and openid from weChat, so weChat must be non-null; the reply gets
	 * the same 200-or-message handling as the password login.
	 */
	public void thirdPartyWeChatLogin(WeChatAuthData weChat,String picImg,int gender,String showName) {

		ThirdPartySubscriber thirdPartySubscriber = new ThirdPartySubscriber();
		mUseCase.thirdPartyLogin(thirdPartySubscriber,1,picImg,gender,
				showName,weChat.access_token,weChat.scope,weChat.openid);
	}

	/**
	 * Reached only from WeChatAccessTokenSubscriber. The auth data is attached to the subscriber
	 * before the request is sent.
	 */
	private void getWeChatUserInfo(WeChatAuthData weChat) {
		WeChatUserInfoSubscriber mSubscriber = new WeChatUserInfoSubscriber();
		mSubscriber.mWeChatData = weChat;
		mUseCase.fetchWeChatUserInfo(mSubscriber,weChat.access_token,weChat.openid);
	}
	class LoginUserSubscriber extends XDefaultSubscriber<String> {

		@Override
		public void onNext(String s) {
			LoginDataBean loginDataBean = mMapper.parseLoginInfo(s);
			// 200 is the only success value; any other code shows the message and stores nothing.
			if (loginDataBean.statusCode == 200) {
				// The user is saved before the event is posted, so code reacting to UserLoginMsg
				// can already read the stored user.
				SharePreferenceManager.saveUserInfos(AppApplication.getInstance(),loginDataBean.yiXiuUser);

				UserLoginMsg loginMsg = new UserLoginMsg();
				loginMsg.isUserLogin = true;
				EventBus.getDefault().post(loginMsg);

				registerView.skipToMainActivity();
			} else {
				registerView.showToast(loginDataBean.message);
			}

		}

		@Override
		public void onCompleted() {

		}

		@Override
		public void onError(Throwable e) {
			// This is the only subscriber here that also passes errors to XDefaultSubscriber's
			// onError; the others only print the stack trace.
			super.onError(e);
			e.printStackTrace();
		}
	}
	class ThirdPartySubscriber extends XDefaultSubscriber<String> {

		@Override
		public void onNext(String s) {
			LoginDataBean loginDataBean = mMapper.parseLoginInfo(s);
			if (loginDataBean.statusCode == 200) {
				SharePreferenceManager.saveUserInfos(AppApplication.getInstance(),loginDataBean.yiXiuUser);

				UserLoginMsg loginMsg = new UserLoginMsg();
				loginMsg.isUserLogin = true;
				EventBus.getDefault().post(loginMsg);

				registerView.skipToMainActivity();
			} else {
				registerView.showToast(loginDataBean.message);
			}

		}

		@Override
		public void onCompleted() {

		}

		@Override
		public void onError(Throwable e) {
			e.printStackTrace();
		}
	}

	class WeChatUserInfoSubscriber extends XDefaultSubscriber<String>{

		public WeChatAuthData mWeChatData = null;
		@Override
		public void onNext(String string) {
			LoginDataBean loginDataBean = mMapper.parseLoginInfo(string);
			if (loginDataBean.statusCode == 200) {
				SharePreferenceManager.saveUserInfos(AppApplication.getInstance(),loginDataBean.yiXiuUser);

				UserLoginMsg loginMsg = new UserLoginMsg();
				loginMsg.isUserLogin = true;
				EventBus.getDefault().post(loginMsg);

				registerView.skipToMainActivity();
			} else {
				registerView.showToast(loginDataBean.message);
			}
		}

		@Override
		public void onCompleted() {

		}

		@Override
		public void onError(Throwable e) {
			e.printStackTrace();
		}
	}

	class WeChatAccessTokenSubscriber extends XDefaultSubscriber<String>{
		@Override
		public void onNext(String string) {
			// An empty token response ends the flow: nothing is saved and no user-info request
			// follows.
			if (!TextUtils.isEmpty(string)) {
				// The raw response is stored before it is parsed and before the follow-up request
				// is made.
				SharePreferenceManager.saveWeChatTokenData(AppApplication.getInstance(),string);
				getWeChatUserInfo(mMapper.parseAuthData(string));
			}

		}

		@Override
		public void onCompleted() {

		}

		@Override
		public void onError(Throwable e) {
			e.printStackTrace();
		}
	}


	/**
	 * Must be set before any login callback runs, because the subscribers call registerView
	 * without a null check.
	 */
	public void setView(LoginView view) {
		this.registerView = view;
	}

	@Override
	public void resume() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void destroy() {

	}
}
