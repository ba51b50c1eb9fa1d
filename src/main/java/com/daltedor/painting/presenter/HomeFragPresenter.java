/*
 * Connects HomeFragUseCase to HomeFragmentView for the home screen. Each request method makes a
 * fresh subscriber and passes it, with its argument, to the use case. The subscriber later parses
 * the returned string with HomeFragDataMapper and hands the result to the view. The subscribers
 * read the view field set by setView without a null check, so setView has to run before any result
 * arrives. Home data from the network is both cached through the view and rendered.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.daltedor.painting.appdomain.interactor.HomeFragUseCase;
import com.daltedor.painting.bean.WeChatAuthData;
import com.daltedor.painting.mapper.HomeFragDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.HomeFragmentView;

import javax.inject.Inject;

import org.json.JSONObject;

public class HomeFragPresenter implements Presenter {
    private HomeFragUseCase mUseCase;
    private HomeFragDataMapper mMapper;
    private HomeFragmentView mHomeFragView;

    @Inject
    public HomeFragPresenter(HomeFragUseCase useCase, HomeFragDataMapper mapper) {
        mUseCase = useCase;
        mMapper = mapper;
    }

    /**
     * The try/catch only sees exceptions thrown while the request is handed over; the response and
     * its errors arrive later in GetHomeFragDataSubscriber.
     */
    public void getHomeFragDataInfo(Integer boradId) {
        try {
            JSONObject mJsonObject = new JSONObject();
            GetHomeFragDataSubscriber mSubscriber = new GetHomeFragDataSubscriber();
            mUseCase.getHomeFragInfo(mSubscriber, boradId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The load-more result is handled by SendPraiseSubscriber, which fills the view's list.
    public void getHomeLoadMore(Integer boradId) {
        SendPraiseSubscriber sb = new SendPraiseSubscriber();
        mUseCase.getHomeLoadMore(sb,boradId);
    }
    /**
     * The response goes through the mapper's showWebbean into the view's showWebview.
     */
    public void getHomeH5(long info) {
        WeChatUserInfoSubscriber sb = new WeChatUserInfoSubscriber();
        mUseCase.getHomeH5(sb,info);
    }
    public void setView(HomeFragmentView view) {
        mHomeFragView = view;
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

    /**
     * Renders a string, such as one stored by saveNetWorkDataForCache, through the same
     * parseHomeFragData call as a network result, without making any request.
     */
    public void renderHomePageViewByLocalData(String jsonObject) {
        mHomeFragView.renderHomePageView(mMapper.parseHomeFragData(jsonObject));
    }

    class GetHomeFragDataSubscriber extends XDefaultSubscriber<String> {
        public boolean isFromCreate = true;
        public String videoId = null;

        @Override
        public void onNext(String s) {
            Log.e("--zhuye--", s);
            // The refresh bar is stopped as soon as data arrives, and again in onCompleted, so the
            // spinner ends on every outcome.
            mHomeFragView.stopRefreshBar();
            // A null or empty response is neither cached nor rendered, so the current content
            // stays as it is.
            if (!TextUtils.isEmpty(s)) {
                // The raw string is cached before it is parsed, so it is stored even if parsing
                // throws.
                mHomeFragView.saveNetWorkDataForCache(s);
                mHomeFragView.renderHomePageView(mMapper.parseHomeFragData(s));
            }
        }

        @Override
        public void onCompleted() {
            mHomeFragView.stopRefreshBar();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mHomeFragView.stopRefreshBar();
        }
    }

    class SendPraiseSubscriber extends XDefaultSubscriber<String> {
        public int position = -1;

        @Override
        public void onNext(String string) {

            // Load-more results skip both the cache and the refresh bar; only a non-empty body
            // reaches setLoadList.
            if (! TextUtils.isEmpty(string)){
                mHomeFragView.setLoadList(mMapper.parseHomeLoadMoreFragData(string));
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
     * The refresh bar stops on completion or error, but not when the page data arrives in onNext.
     */
    class WeChatUserInfoSubscriber extends XDefaultSubscriber<String> {

        public WeChatAuthData mWeChatData = null;

        @Override
        public void onNext(String string) {

            if (!TextUtils.isEmpty(string)) {
                mHomeFragView.showWebview(mMapper.showWebbean(string));

            }
        }

        @Override
        public void onCompleted() {
            mHomeFragView.stopRefreshBar();
        }

        @Override
        public void onError(Throwable e) {
            mHomeFragView.stopRefreshBar();
            e.printStackTrace();
        }
    }


}
