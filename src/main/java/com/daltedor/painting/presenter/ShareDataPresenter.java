/*
 * Requests share data for an activity and a set of channels, and reports the result to an
 * IShareView. getShareData reads the stored user. Only when a user exists does it pass a new
 * ShareSubscriber and that user's token to the use case. The subscriber parses the JSON string
 * reply and calls the view without a null check, so setiShareView must run before any reply or
 * error arrives.
 */
package com.daltedor.painting.presenter;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.appdomain.interactor.ShareDataCase;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.share.view.IShareView;

import org.json.JSONObject;

/**
 * [分享相关]
 */
public class ShareDataPresenter implements Presenter {

    ShareDataCase mUseCase;

    IShareView iShareView;


    public ShareDataPresenter(ShareDataCase shareDataCase) {
        mUseCase = shareDataCase;
    }


    /**
     * [分享实体接口]
     *
     * @param activityId
     * @param shareChannels
     */
    public void getShareData(long activityId, String shareChannels) {

        // If no user is stored, no request is made and the view gets no callback at all.
        YiXiuUser userInfo=SharePreferenceManager.getUserInfo(AppApplication.getInstance());
        ShareSubscriber shareSubscriber = new ShareSubscriber();
        if (userInfo!=null){
            mUseCase.getShareData(shareSubscriber,  activityId, shareChannels,userInfo.token);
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

    public void setiShareView(IShareView iShareView) {
        this.iShareView = iShareView;
    }

    // --- Subscriber

    class ShareSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // The view is told first, then the base subscriber handles the error.
            iShareView.onError();
            super.onError(e);
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {

            try {
                JSONObject jsonObject = new JSONObject(s);
                int m = jsonObject.optInt("statusCode");
                // Only statusCode 200 counts as success. optInt yields 0 for a missing code, so
                // such a reply goes to onError.
                if (m==200){
                    JSONObject data = jsonObject.optJSONObject("data");
                    String da=data.toString();
                    // The data object is serialized back to a string and bound to ShareModel with
                    // fastjson. Any exception on this path, such as an absent data object, is
                    // printed by the catch below, and then neither view callback runs.
                    ShareModel shareModel =com.alibaba.fastjson.JSONObject.parseObject(da,ShareModel.class);
                    iShareView.onShareEntitySuccess(shareModel);
                }else {
                    iShareView.onError();
                }

            }catch (Exception e) {e.printStackTrace();}

        }
    }

}
