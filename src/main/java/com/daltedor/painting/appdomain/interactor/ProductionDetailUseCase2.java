/*
 * Forwards moment-detail, comment-list, comment-posting and praise requests to a second detail
 * repository. Each public method builds an Observable of String from its own arguments and hands
 * it, with the caller's raw Subscriber, to the inherited execute. The repository reference set in
 * the constructor is the only state.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.ProductionDetailRepository2;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ProductionDetailUseCase2 extends UseCase {

    /**
     * Assigned only in the constructor and shared by all request methods.
     */
    private ProductionDetailRepository2 mRepository;

    @Inject
    public ProductionDetailUseCase2(ProductionDetailRepository2 repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mRepository = repository;
    }

    /**
     * The id is an int here, so larger ids cannot be passed through this method.
     */
    public void getMomentsDetailInfo(Subscriber subscriber, int id, String userAuth) {
        Observable<String> observable = mRepository.getMomentsDetailData(id, userAuth);
        this.execute(subscriber, observable);
    }

    /**
     * The argument order changes: the repository takes postId first, then pageNo and pageSize.
     * Swapping them would send, for example, page 1 as post id 1.
     */
    public void getCommentList(Subscriber subscriber, int pageNo, int pageSize, int postId, String userAuth) {
        Observable<String> observable = mRepository.getMomentsCommentList(postId, pageNo, pageSize, userAuth);
        this.execute(subscriber, observable);
    }

    /**
     * Of the request methods here, only this one takes no auth string; post_id, type, userId and
     * nickname are forwarded in order.
     */
    public void sendCommentContent(Subscriber subscriber, long post_id, String type, long userId, String nickname) {
        Observable<String> observable = mRepository.sendCommentContent(post_id, type, userId, nickname);
        this.execute(subscriber, observable);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    /**
     * targetId, praiseType, praiseId and userAuth are forwarded to the repository in that order.
     */
    public void sendPraise(Subscriber subscriber, long targetId, int praiseType, long praiseId, String userAuth) {
        Observable<String> observable = mRepository.sendPraise(targetId, praiseType, praiseId, userAuth);
        this.execute(subscriber, observable);
    }

}
