/*
 * Follows or unfollows a user and reports the result to a FollowView. The row position and follow
 * flag are stored in fields before the request and read by DoFollowSubscriber when the reply
 * arrives, so the view can update that row.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdomain.interactor.FollowUseCase;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.FollowView;

public class FollowPresenter implements Presenter {

    FollowUseCase frindUseCase;
    /**
     * View that receives follow results; it is set through setFansView.
     */
    FollowView fansView;
    int pageSize = 10;
    int position = 0;
    boolean isFollow = false;
    public boolean isRequest = false;
    Integer borderId = null;

    public FollowPresenter(FollowUseCase useCase) {
        frindUseCase = useCase;
    }

    public void setFansView(FollowView view) {
        fansView = view;
    }

    /**
     * isFollow picks the call: true sends a follow and false an unfollow. The same value goes back
     * to the view on success.
     */
    public void doFollowFrinds(int position, boolean isFollow, long target_userid) {
        this.position = position;
        this.isFollow = isFollow;
        DoFollowSubscriber doFollowSubscriber = new DoFollowSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            if (isFollow) {
                frindUseCase.doFollowFrindData(doFollowSubscriber, target_userid, userInfo.token);
            } else {
                frindUseCase.cancelFollowFrinds(doFollowSubscriber, target_userid, userInfo.token);
            }
        }
    }

    /**
     * Always sends an unfollow, whatever isFollow is; the flag is only echoed to the view.
     */
    public void cancelFollowFrinds(int position, boolean isFollow, long target_userid) {
        this.position = position;
        this.isFollow = isFollow;
        DoFollowSubscriber doFollowSubscriber = new DoFollowSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            frindUseCase.cancelFollowFrinds(doFollowSubscriber, target_userid, userInfo.token);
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


    class DoFollowSubscriber extends XDefaultSubscriber<String> {

        /**
         * On 200 the view gets the stored isFollow and position. Any other status toasts the
         * server's message, and an empty reply toasts a fixed failure text. Transport errors only
         * reach the base class and are printed.
         */
        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)) {
                JSONObject jsonObject = JSON.parseObject(string);
                int statusCode = jsonObject.getInteger("statusCode");
                if (statusCode == 200) {
                    fansView.doFollowFrindSuccess(isFollow, position);
                }else{
                    Toast.makeText(AppApplication.getInstance().getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                }
            } else {
                Toast.makeText(AppApplication.getInstance().getApplicationContext(), "操作失败请重试", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onCompleted() {


        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            e.printStackTrace();

        }
    }

}
