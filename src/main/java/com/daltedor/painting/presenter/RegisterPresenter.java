/*
 * Drives phone registration. isRegister first asks the server whether a number is taken, and only
 * when it is not does it request an SMS code for the same number. sendRegister then submits the
 * code, number and password. Each request gets a fresh inner subscriber whose callbacks report to
 * the view given to setView, so setView must be called before any answer arrives. A successful
 * registration stores the returned user in shared preferences and posts a UserLoginMsg on the
 * default EventBus.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.appdomain.bean.RESTResult;
import com.daltedor.painting.appdomain.interactor.RegisterUseCase;
import com.daltedor.painting.bean.LoginDataBean;
import com.daltedor.painting.bean.UserLoginMsg;
import com.daltedor.painting.mapper.RegisterDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.utils.NetWorkUtil;
import com.daltedor.painting.view.RegisterView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

public class RegisterPresenter implements Presenter {

    private RegisterUseCase mUseCase;

    private RegisterDataMapper mDataMapper;

    private RegisterView registerView;

    /**
     * Holds the number passed to the last isRegister call, which ValRegisterSubscriber reads when
     * the answer arrives. A second isRegister before the first answer replaces it, so the code
     * goes to the newer number.
     */
    String phoneNum;

    public RegisterPresenter(RegisterUseCase registerUseCase,RegisterDataMapper registerDataMapper) {

        mUseCase = registerUseCase;

        mDataMapper = registerDataMapper;

    }

    public void setView(RegisterView registerView){
        this.registerView = registerView;
    }

    public void isRegister(String phoneNum){
        ValRegisterSubscriber valRegisterSubscriber = new ValRegisterSubscriber();
        // The number is stored before the request starts, so the field is already set when the
        // subscriber reads it.
        this.phoneNum = phoneNum;
        mUseCase.isRegister(valRegisterSubscriber,phoneNum);
    }

    public void getPhoneCodeFromServer(String phoneNum){
        GetPhoneCodeSubscriber getPhoneCodeSubscriber = new GetPhoneCodeSubscriber();
        mUseCase.getLoginShortMsg(getPhoneCodeSubscriber,phoneNum);
    }

    public void sendRegister(String code,String phoneNum,String pwd){
        RegisterSubscriber registerSubscriber = new RegisterSubscriber();
        mUseCase.sendRegister(registerSubscriber,code,phoneNum,pwd);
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

    class ValRegisterSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();

        }

        @Override
        public void onNext(String s) {
            // Empty replies are dropped. A reply without a data object throws inside the try and
            // is only printed.
            if(TextUtils.isEmpty(s)) return;
            try {
                JSONObject jsonObject = new JSONObject(s);
                int statusCode = jsonObject.optInt("statusCode");
                // Any other statusCode ends here with no feedback, including a missing one, which
                // optInt reads as 0.
                if(statusCode == 200){
                    boolean isRegist = jsonObject.optJSONObject("data").optBoolean("isRegist");
                    // optBoolean gives false when the key is absent, so a missing flag also counts
                    // as unregistered and triggers the SMS request.
                    if(!isRegist){
                        getPhoneCodeFromServer(phoneNum);
                    }else{
                        registerView.showToast("您已注册，请直接登录");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class GetPhoneCodeSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();

        }

        @Override
        public void onNext(String s) {
            if(TextUtils.isEmpty(s)) return;
            // The mapper decides whether the send succeeded. On false no toast is shown.
            boolean flag = mDataMapper.validateCodeSendResult(s);
            if(flag){
                registerView.showToast("验证码发送成功");
            }
        }
    }

    class RegisterSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only a Retrofit HttpException carries a status. Codes 550 and 551 each map to a
            // fixed toast, and any other code or error type shows nothing beyond what the
            // superclass onError does.
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                int code = httpException.code();
                if(code == 550){
                    registerView.showToast("您已经注册");
                }else if(code == 551){
                    registerView.showToast("验证码不正确");
                }

            }
            e.printStackTrace();

        }

        @Override
        public void onNext(String s) {
            LoginDataBean loginDataBean = mDataMapper.parseLoginInfo(s);
            // The parsed statusCode decides the branch. On 200 the user is saved and announced;
            // otherwise the server's message is toasted.
            if (loginDataBean.statusCode == 200) {
                YiXiuUser yiXiuUser = loginDataBean.yiXiuUser;
                // The user is saved before the event is posted, so listeners that read preferences
                // see the new user. isRegister marks this login as coming from sign-up.
                SharePreferenceManager.saveUserInfos(AppApplication.getInstance(), yiXiuUser);
                UserLoginMsg userLoginMsg = new UserLoginMsg();
                userLoginMsg.isUserLogin = true;
                userLoginMsg.isRegister = true;
                EventBus.getDefault().post(userLoginMsg);
                registerView.registerSuccess();
            }else{
                registerView.showToast(loginDataBean.message);
            }
        }
    }

    /**
     * Builds a JSON body holding the user token and device id and sends it through
     * getLoginShortMsg, the same use-case call that requests SMS codes. The answer goes to
     * RequestUserInfoSubscriber. If building the body throws, the error is printed and nothing is
     * sent.
     */
    public void requestUserInfo(){

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", NetWorkUtil.getUserToken());
            String uuid = NetWorkUtil.getDeviceId();
            jsonObject.put("udid", uuid);

            RequestUserInfoSubscriber retrofitCallbackSubscriber = new RequestUserInfoSubscriber();
            mUseCase.getLoginShortMsg(retrofitCallbackSubscriber, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    class RequestUserInfoSubscriber extends XDefaultSubscriber<String> {



        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            RESTResult<JSONObject> json = mDataMapper.transform(s);
            // An errCode of "0" means success. A null or any other errCode leaves the saved user
            // untouched and posts nothing.
            if ("0".equals(json.getErrCode())) {
                YiXiuUser yiXiuUser = mDataMapper.parseUserInfo(json.getData());
                SharePreferenceManager.saveUserInfos(AppApplication.getInstance(), yiXiuUser);
                // Posts the YiXiuUser itself rather than a UserLoginMsg, so only subscribers to
                // that type receive the refreshed profile.
                EventBus.getDefault().post(yiXiuUser);
            }
        }
    }

}
