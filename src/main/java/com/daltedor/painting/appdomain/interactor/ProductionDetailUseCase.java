/*
 * Handles a single production's detail page: loading the production and its comments, posting
 * comments, praising comments and the production, and deleting comments or the production. Every
 * public method asks the injected repository for an Observable of String built from its arguments.
 * It then passes that Observable, with the caller's raw Subscriber, to the inherited execute.
 * Results are not transformed here, and the repository reference set in the constructor is the
 * only shared state.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.ProductionDetailRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * 作业详情页
 */
public class ProductionDetailUseCase extends UseCase {

    /**
     * Set once by the constructor; all seven request methods read it.
     */
    private ProductionDetailRepository mRepository;

    @Inject
    public ProductionDetailUseCase(ProductionDetailRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mRepository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    /**
     * The repository method getProductionData takes userAuth before productionId, the reverse of
     * most other calls here.
     */
    public void getProductionDetailDetailInfo(Subscriber subscriber, String userAuth, long productionId) {
        Observable<String> observable = mRepository.getProductionData(userAuth, productionId);
        this.execute(subscriber, observable);
    }

    /**
     * Goes to getHomeWorkCommentList. borderId is boxed and may be null; targetId identifies whose
     * comments are listed and is passed after pageSize.
     */
    public void getCommentList(Subscriber subscriber, Integer borderId, int pageSize, long targetId, String userAuth) {
        Observable<String> observable = mRepository.getHomeWorkCommentList(borderId, pageSize, targetId, userAuth);
        this.execute(subscriber, observable);
    }

    /**
     * All six values reach the repository in the same order. replyType and voiceDuration are plain
     * ints that are not checked here, so any value, including zero, is forwarded.
     */
    public void sendCommentContent(Subscriber subscriber, int replyType, int voiceDuration, String content,
                                   long targetId, long targetType, String userAuth) {
        Observable<String> observable = mRepository.sendCommentContent(replyType, voiceDuration, content, targetId, targetType, userAuth);
        this.execute(subscriber, observable);
    }

    /**
     * commentId and userAuth go to the repository in the same order, and the reply reaches the
     * subscriber as a String.
     */
    public void sendCommentPraise(Subscriber subscriber, long commentId, String userAuth) {
        Observable<String> observable = mRepository.sendCommentPraise(commentId, userAuth);
        this.execute(subscriber, observable);
    }

    /**
     * Unlike the methods above, this one calls execute without the this qualifier, but the
     * behaviour is the same.
     */
    public void sendProductionPraise(Subscriber subscriber, long productionId, String userAuth) {
        Observable<String> observable = mRepository.sendProductionPraise(productionId, userAuth);
        execute(subscriber, observable);
    }

    public void delteteComment(Subscriber subscriber, long commentId, String userAuth) {
        Observable<String> observable = mRepository.delteteComment(commentId, userAuth);
        execute(subscriber, observable);
    }

    /**
     * productionId and userAuth are forwarded in order; the reply reaches the subscriber as a
     * String like every other call here.
     */
    public void delteteProduction(Subscriber subscriber, long productionId, String userAuth) {
        Observable<String> observable = mRepository.delteteProduction(productionId, userAuth);
        execute(subscriber, observable);
    }

}
