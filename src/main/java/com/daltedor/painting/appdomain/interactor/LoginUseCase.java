/*
 * Groups the login requests: a password login, a single-call WeChat login, and three calls the
 * comments number as WeChat steps 2 to 4. Those steps exchange an authorization code, fetch the
 * WeChat user info, and send it to the backend login. Each method only gets an Observable of
 * String from LoginRepository and passes it, with the subscriber, to the execute method inherited
 * from UseCase. The caller must therefore chain the steps itself, taking values such as
 * access_token and openid from one result and passing them into the next call.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.LoginRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class LoginUseCase extends UseCase {

	private LoginRepository mRepository;

	@Inject
	public LoginUseCase(LoginRepository repository, ThreadExecutor threadExecutor,
			PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		mRepository = repository;
	}

	public void userLogin(Subscriber subscriber, String count, int account_type, String password) {
		// count, account_type and password reach the repository in this order, without validation
		// here.
		Observable<String> observable = mRepository.userLogin(count, account_type, password);
		execute(subscriber, observable);
	}

	public void wechatLogin(Subscriber subscriber, String userName, String userId, String userIcon, String sex, String unionId){
		// All five strings are forwarded as given, so any of them may be null.
		Observable<String> observable = mRepository.wechatLogin(userName, userId, userIcon, sex, unionId);
		execute(subscriber, observable);
	}
    /**
     * wechatLogin 2
     * **/
	/**
	  * 从微信获取用户授权码，用来交换access_token和openid
     */
    public void fetchWeChatInfo(Subscriber subscriber,String appid, String secret, String code, String grant_type ) {
		// The four values go to the repository unchanged; grant_type is supplied by the caller,
		// not fixed here.
		Observable<String> observable=mRepository.fetchWeChatInfo(appid,secret,code,grant_type);
		execute(subscriber, observable);
    }
	/**
	 * wechatLogin 3
	 * **/
	/**
	 * 从微信获取微信用户信息
     */
	public void fetchWeChatUserInfo(Subscriber subscriber,String access_token, String openid) {
		// access_token and openid must come from the result of fetchWeChatInfo, since nothing in
		// this class stores them.
		Observable<String> observable=mRepository.fetchWeChatUserInfo(access_token,openid);
		execute(subscriber, observable);
	}

	/**
	 * wechatLogin 4
	 * **/
	/**
	 * 将微信用户信息给后台，访问后台的登陆接口
     */
	public void thirdPartyLogin(Subscriber subscriber,int account_type, String picImg, int gender, String showName, String third_access_token, String third_extinfo, String third_open_id) {
		// All seven values are forwarded unchanged. gender is an int here, while wechatLogin takes
		// sex as a String.
		Observable<String> observable=mRepository.thirdPartyLogin(account_type,picImg,gender,showName,third_access_token,third_extinfo,third_open_id);
		execute(subscriber, observable);
	}
	@Override
	  protected Observable buildUseCaseObservable() {
	    return null;
	  }
	
	
	

}
