/*
 * Presents a work's detail screen by sending detail, comment-list, comment-post and praise
 * requests through the injected use case, each with its own subscriber. The subscribers pass the
 * string responses through the data mapper to one of two views. Detail and comment-list results go
 * to the NewsDetailView, and comment results go to the ProductionDetailView, so the matching
 * setter must be called before a response arrives. Requests that need a token are skipped when no
 * user is stored. The public isRequest flag is only ever cleared here, when a detail load ends.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.appdomain.interactor.ProductionDetailUseCase2;
import com.daltedor.painting.mapper.ProductionDetailDataMapper2;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.NewsDetailView;
import com.daltedor.painting.view.ProductionDetailView;

import javax.inject.Inject;

public class ProductionDetailPresenter2 implements Presenter {

    ProductionDetailUseCase2 mUseCase;
    ProductionDetailDataMapper2 mDataMapper;
    ProductionDetailView productionDetailView;
    NewsDetailView newsDetailView;
    /**
     * Callers outside this class may set this flag; in this class it is only reset to false, by
     * stopLoadData.
     */
    public boolean isRequest = false;
    public final int PAGE_SIZE = 10;


    @Inject
    public ProductionDetailPresenter2(ProductionDetailUseCase2 useCase, ProductionDetailDataMapper2 mapper) {
        mUseCase = useCase;
        mDataMapper = mapper;
    }

    public void setHomeWorkDetailView(ProductionDetailView fragView) {
        productionDetailView = fragView;
    }

    public void setNewsDetailView(NewsDetailView newsDetailView) {
        this.newsDetailView = newsDetailView;
    }

    /**
     * Only the id and the in-memory user's token reach the use case. isLoadMore rides on the
     * subscriber and is handed back to the view with the parsed page. With no user, no request is
     * made, so no callback runs and the refresh bar is left untouched.
     */
    public void getdynamicDetailInfo(int id, final int start, int pageSize, boolean isLoadMore) {
        ProductionDetailSubscriber subscriber = new ProductionDetailSubscriber();
        subscriber.isLoadMore = isLoadMore;
        YiXiuUser mUser = AppApplication.getInstance().getUserInfo();
        if (mUser != null) {
            mUseCase.getMomentsDetailInfo(subscriber, id, mUser.token);
        }
    }

    /**
     * 发布我的评论请求
     */
    public void sendMyComment(String contentText, long number, String username) {

        CommentSubscriber subscriber = new CommentSubscriber();
        // The sender id comes from the user saved in shared preferences, not from the in-memory
        // user that the detail and comment-list requests use.
        YiXiuUser userInfoBean = SharePreferenceManager.getUserInfo(AppApplication.getInstance());
        long id = userInfoBean.userId; // 用户id
        this.mUseCase.sendCommentContent(subscriber, number, contentText, id, username);
    }

    public void sendPraise(long studentId, int type, int position) {
        YiXiuUser mUser = SharePreferenceManager.getUserInfo(AppApplication.getInstance());
        // With no stored user the praise is dropped silently. Otherwise the target id and type go
        // out with the user's id and token.
        if (mUser != null) {
            SendPraiseSubscriber subscriber = new SendPraiseSubscriber();
            subscriber.position = position;
            mUseCase.sendPraise(subscriber, studentId, type, mUser.userId, mUser.token);
        }
    }

    public void getCommentList(boolean isLoadMore, int currentPage, int pageSize, int postId) {
        GetCommentSubscriber subscriber = new GetCommentSubscriber();
        subscriber.isLoadMore = isLoadMore;

        // Like the detail request, this needs the in-memory user's token. Without one, nothing is
        // sent and the refresh bar is not stopped.
        YiXiuUser mTmpUser = AppApplication.getInstance().getUserInfo();
        if (mTmpUser != null)
            mUseCase.getCommentList(subscriber, currentPage, pageSize, postId, mTmpUser.token);
    }

    /**
     * Ends a detail load. newsDetailView is used without a null check, so setNewsDetailView must
     * have been called before any detail callback fires.
     */
    private void stopLoadData() {
        newsDetailView.stopRefreshBar();
        isRequest = false;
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
     * Each of the three callbacks ends the load, so the refresh bar stops whether data, an error
     * or completion comes first.
     */
    class ProductionDetailSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;

        @Override
        public void onCompleted() {
            stopLoadData();
        }

        @Override
        public void onError(Throwable e) {
            stopLoadData();
            e.printStackTrace();
        }

        @Override
        public void onNext(String string) {
            // The load is ended before parsing, so if the mapper throws, the bar has already been
            // stopped.
            stopLoadData();

            // A null or empty body renders nothing. Otherwise the mapped page goes to the view
            // together with the load-more flag given at request time.
            if (!TextUtils.isEmpty(string)) {
                newsDetailView.renderPageByData(mDataMapper.parseNewsFragValue(string), isLoadMore);
            }
        }
    }

    class CommentSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)) {
                // The comment view is told only when the mapper reports the response as a success.
                // Any other body is dropped, and productionDetailView must already be set.
                if (mDataMapper.parseCommentValue(string)) {
                    productionDetailView.sendCommentSuccess();
                }
            }
        }
    }

    class SendPraiseSubscriber extends XDefaultSubscriber<String> {
        public int position = -1;

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)) {
                mDataMapper.parsePraiseValue(string);
            }
        }
    }

    /**
     * Comment-list callbacks only stop the NewsDetailView refresh bar, on completion or on error.
     */
    class GetCommentSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;

        @Override
        public void onCompleted() {
            newsDetailView.stopRefreshBar();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            newsDetailView.stopRefreshBar();
        }

        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)) {
            }
        }
    }

}
