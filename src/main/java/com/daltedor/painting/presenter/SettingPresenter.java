/*
 * Handles logout and account binding for the settings screen. Each call reads the saved user from
 * shared preferences and sends a request with that user's token only when a user is found. Logout
 * answers reach settingView as success or failure. Phone and WeChat binding share
 * LoginUserSubscriber, which on status 200 saves the returned user and posts a UserLoginMsg on the
 * default EventBus. setSettingView must be called before a logout answer arrives.
 */
package com.daltedor.painting.presenter;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.appdomain.interactor.SettingUseCase;
import com.daltedor.painting.bean.LoginDataBean;
import com.daltedor.painting.bean.UserLoginMsg;
import com.daltedor.painting.mapper.SettingDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.SettingView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SettingPresenter implements Presenter {
    SettingUseCase mUseCase;

    SettingDataMapper mDataMapper;

    SettingView settingView;

    public SettingPresenter(SettingUseCase settingUseCase,SettingDataMapper settingDataMapper){
        this.mUseCase = settingUseCase;
        this.mDataMapper = settingDataMapper;
    }

    public void setSettingView(SettingView settingView){
        this.settingView = settingView;
    }

    /**
     * 退出登录
     */
    public void  userLoginOut(){
        // Reads the user from shared preferences, not from AppApplication's cached user. When none
        // is saved, no request is sent and the view is not told.
        YiXiuUser user = SharePreferenceManager.getUserInfo(AppApplication.getInstance());
        LogOutSubscriber logOutSubscriber = new LogOutSubscriber();
        if(user != null){
            mUseCase.userLogOut(logOutSubscriber,user.token);
        }
    }

    /**
     * Phone binding answers with login data, so it uses the same subscriber type as WeChat
     * binding.
     */
    public void bindPhone(String phoneNum,String pwd,String code){
        YiXiuUser user = SharePreferenceManager.getUserInfo(AppApplication.getInstance());
        LoginUserSubscriber loginUserSubscriber = new LoginUserSubscriber();
        if(user != null){
            mUseCase.bindPhone(loginUserSubscriber,phoneNum,pwd,code,user.token);
        }
    }

    /**
     * Sends the WeChat id and name with the saved token. The reply is handled like phone binding.
     */
    public void bindWeiChat(String wechat_id,String wechat_name){
        YiXiuUser user = SharePreferenceManager.getUserInfo(AppApplication.getInstance());
        LoginUserSubscriber loginUserSubscriber = new LoginUserSubscriber();
        if(user != null){
            mUseCase.bindWeiChat(loginUserSubscriber,wechat_id,wechat_name,user.token);
        }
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

    class LogOutSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // Status 200 means logged out, and any other value reports failure, including a
                // missing one read as 0 by optInt. Unparseable text is only printed, and the view
                // hears nothing.
                int statusCode = jsonObject.optInt("statusCode");
                if(statusCode == 200){
                    settingView.logOutSuccess();
                }else{
                    settingView.logOutFailure();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class LoginUserSubscriber extends XDefaultSubscriber<String>{

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            LoginDataBean loginDataBean = mDataMapper.parseLoginInfo(s);
            // On 200 the returned user replaces the saved one, and a login event is posted with
            // isRegister left at its default. Other statuses change nothing and show nothing.
            if(loginDataBean.statusCode == 200){
                YiXiuUser yiXiuUser = loginDataBean.yiXiuUser;
                SharePreferenceManager.saveUserInfos(AppApplication.getInstance(),yiXiuUser);
                UserLoginMsg userLoginMsg = new UserLoginMsg();
                userLoginMsg.isUserLogin = true;
                EventBus.getDefault().post(userLoginMsg);
            }
        }

    }

}
