/*
 * Drives a homework detail screen: it asks HomeWorkDetailUseCase for question details, a page of
 * productions, or a praise submission, each through its own subscriber that reports back to
 * HomeWorkDetailView. The isRequest flag allows one production-list request in flight at a time:
 * requestProductionList sets it, and ProductionListSubscriber clears it through stopLoadData. A
 * praise request needs the user stored by SharePreferenceManager. setHomeWorkDetailView must run
 * before any callback fires.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.appdomain.interactor.HomeWorkDetailUseCase;
import com.daltedor.painting.bean.HomeWorkDetailProduction;
import com.daltedor.painting.mapper.HomeWorkDetailDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.HomeWorkDetailView;

import java.util.List;

import javax.inject.Inject;

public class HomeWorkDetailPresenter implements Presenter {
    HomeWorkDetailUseCase mUseCase;
    HomeWorkDetailDataMapper mDataMapper;
    HomeWorkDetailView homeWorkFragView;

    /**
     * True from the moment a list request is sent until its subscriber gets data, completes or
     * errors; it is public, so callers can also read or reset it.
     */
    public boolean isRequest = false;

    @Inject
    public HomeWorkDetailPresenter(HomeWorkDetailUseCase useCase , HomeWorkDetailDataMapper mapper) {
        mUseCase = useCase;
        mDataMapper = mapper;
    }
    public void setHomeWorkDetailView(HomeWorkDetailView fragView) {
        homeWorkFragView = fragView;
    }

    public void getHomeWorkDetailInfo(long questionId){
        HomeWorkDetailSubscriber subscriber = new HomeWorkDetailSubscriber();
        subscriber.questionId = questionId;
        // The question id is stored on the subscriber before the request so the callback side can
        // see which question it belongs to.
        mUseCase.getHomeWorkDetailInfo(subscriber,questionId);

    }
    /**
     * Sends the praise with the stored user's id and token; if getUserInfo returns null, no
     * request is made and no callback fires.
     */
    public void sendPraise(long targetId,int praiseType,int position) {
        SendPraiseSubscriber subscriber = new SendPraiseSubscriber();
        subscriber.position = position;
        YiXiuUser userInfo = SharePreferenceManager.getUserInfo(AppApplication.getInstance());
        if (userInfo != null) {
            mUseCase.sendPraise(subscriber,targetId,praiseType,userInfo.userId,userInfo.token);
        }
    }

    /**
     * Called from all three ProductionListSubscriber callbacks, because a stream can end in an
     * error without completing; without it every later list request would be dropped.
     */
    private void stopLoadData() {
        isRequest = false;
    }

    /**
     * The page size is fixed at 10, and a call made while another is in flight is dropped, not
     * queued. For example, requestProductionList(2, 7, true) sends page 2, size 10, question 7; a
     * second call before that reply arrives does nothing.
     */
    public void requestProductionList(int page,long questionId,boolean isLoadMore) {
        if (!isRequest) {
            isRequest = true;
            ProductionListSubscriber subscriber = new ProductionListSubscriber();
            subscriber.isLoadMore = isLoadMore;
            mUseCase.getProductionListInfo(subscriber,page,10,questionId);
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


    class HomeWorkDetailSubscriber extends XDefaultSubscriber<String> {
        public long questionId = 0;
        @Override
        public void onNext(String s) {

            homeWorkFragView.stopRefreshBar();
        }

        @Override
        public void onCompleted() {
            homeWorkFragView.stopRefreshBar();
        }

        @Override
        public void onError(Throwable e) {
            homeWorkFragView.stopRefreshBar();
            e.printStackTrace();
        }
    }

    class ProductionListSubscriber extends XDefaultSubscriber<String> {

        /**
         * Copied from the request and passed with the parsed list to renderPageByData, so the view
         * knows which kind of request produced the page.
         */
        public boolean isLoadMore = false;

        @Override
        public void onNext(String string) {

            // The flag is cleared before parsing, so a parse failure cannot leave it stuck on.
            stopLoadData();
            if (!TextUtils.isEmpty(string)) {
                List<HomeWorkDetailProduction> homeWorkDetailProductions = mDataMapper.parseProductionList(string);
                homeWorkFragView.renderPageByData(homeWorkDetailProductions,isLoadMore);
            }
        }

        @Override
        public void onCompleted() {
            stopLoadData();
        }

        @Override
        public void onError(Throwable e) {
            stopLoadData();
            e.printStackTrace();
        }
    }

    class SendPraiseSubscriber extends XDefaultSubscriber<String> {

        public int position = -1;

        @Override
        public void onNext(String string) {

            if (! TextUtils.isEmpty(string)){
                mDataMapper.parseCommentValue(string);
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
}
