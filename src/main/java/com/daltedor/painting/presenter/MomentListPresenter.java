/*
 * Fetches pages of moments for a user and deletes single moments, passing results to the
 * MomentListView set through setMomentListView. Each call builds a new subscriber and hands it to
 * MomentListUseCase along with the logged-in user's token. The subscriber's callbacks parse the
 * response through MomentListDataMapper and call the view. The isRequest flag lets only one list
 * request run at a time and is cleared when that request completes or fails. The view must be set
 * before any response arrives, because the callbacks call it directly.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdomain.interactor.MomentListUseCase;
import com.daltedor.painting.bean.CommonBean;
import com.daltedor.painting.mapper.MomentListDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.MomentListView;

public class MomentListPresenter implements Presenter {
    MomentListDataMapper mDataMapper;
    MomentListUseCase momentListUseCase;
    MomentListView momentListView;

    /**
     * Row index of the moment being deleted, kept so MomentSubscriber can report which row to
     * remove; a second delete made before the first one answers overwrites it.
     */
    int position = -1;
    public boolean isRequest=false;

    public MomentListPresenter(MomentListUseCase mUseCase, MomentListDataMapper mapper) {
        this.momentListUseCase = mUseCase;
        this.mDataMapper = mapper;
    }

    public void setMomentListView(MomentListView momentListView) {
        this.momentListView = momentListView;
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
     * Does nothing while isRequest is true, so repeated refresh or load-more calls are dropped
     * until MomentListSubscriber clears the flag; the page size is fixed at 10.
     */
    public void getMomentListData(int currentPage, boolean isLoadmore,long userId) {
        if(!isRequest) {
            try {
                MomentListSubscriber subscriber = new MomentListSubscriber();
                // Carried on the subscriber so the view learns whether to append the page or
                // replace the list when it arrives.
                subscriber.isLoadMore = isLoadmore;
                YiXiuUser mUser = AppApplication.getInstance().getUserInfo();
                isRequest=true;
                if (mUser != null) {
                    momentListUseCase.fetchMomentListData(subscriber, currentPage, 10,userId,mUser.token);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void deleteMoment(int postId, int position) {
        this.position = position;
        try {
            MomentSubscriber subscriber = new MomentSubscriber();
            YiXiuUser mUser = AppApplication.getInstance().getUserInfo();
            if (mUser != null) {
                momentListUseCase.deleteMomentData(subscriber, postId, mUser.userId, mUser.token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Ends a list request: reopens the isRequest gate and hides the view's refresh indicator.
     */
    private void stopLoad(){
        isRequest=false;
        momentListView.stopRefreshBar();
    }
    private void stopLoadData(){
        isRequest=false;
    }



    class MomentListSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;

        @Override
        public void onCompleted() {
            stopLoad();
        }

        @Override
        public void onError(Throwable e) {
            stopLoad();
            e.printStackTrace();
        }

        @Override
        public void onNext(String string) {
            // Empty bodies are ignored here; the view still gets stopRefreshBar from onCompleted
            // or onError.
            if (!TextUtils.isEmpty(string)) {
                momentListView.renderPageByListData(mDataMapper.parseMomentListValue(string),isLoadMore);
            }
        }
    }

    class MomentSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;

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
                CommonBean commonBean = mDataMapper.deleteCommentValue(string);
                // The mapper's success flag chooses between removing the stored row and showing
                // the server's message.
                if (commonBean.success) {
                    momentListView.deleteMomentSuccess(position);
                } else {
                    momentListView.deleteMomentFiail(commonBean.message);
                }
            }

        }
    }

}
