/*
 * Forwards feed loading, deletion, praise, praise cancellation and commenting requests to the
 * injected news repository. Each public method asks the repository for an Observable of String
 * built from its own arguments, then hands it, with the caller's raw Subscriber, to the inherited
 * execute. The repository reference assigned in the constructor is the only state the methods
 * share.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.NewsFragRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class NewsFragUseCase extends UseCase{

    /**
     * Assigned once by the constructor and read by every public method.
     */
    private NewsFragRepository mRepository;

    @Inject
    public NewsFragUseCase(NewsFragRepository newsFragRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mRepository = newsFragRepository;
    }

    /**
     * The repository method is deleteDynamicDetailData; id and userAuth are passed on in the same
     * order.
     */
    public void deleteDynamicDetailInfo(Subscriber subscriber, long id, String userAuth) {
        Observable<String> observable = mRepository.deleteDynamicDetailData(id, userAuth);
        this.execute(subscriber, observable);
    }

    /**
     * borderId and creatorId are boxed and may be null. Unlike most methods in this class,
     * userAuth is the first value passed.
     */
    public void fetchNewsFragData(Subscriber subscriber, String userAuth, Integer borderId,
                                  int pageSize, Long creatorId) {
        Observable<String> observable = mRepository.fetchNewsFragData(userAuth, borderId, pageSize, creatorId);
        this.execute(subscriber, observable);

    }

    /**
     * isDynamic is not read here; it is forwarded with targetId and userAuth so the repository can
     * choose the target.
     */
    public void sendPraise(Subscriber subscriber, boolean isDynamic, long targetId, String userAuth) {
        Observable<String> observable = mRepository.sendPraise(isDynamic, targetId, userAuth);
        this.execute(subscriber, observable);
    }

    /**
     * targetId is an int here, while sendPraise takes a long, so a caller holding a long id must
     * narrow it; praiseId stays a long.
     */
    public void cancelPraise(Subscriber subscriber, boolean isDynamic, int targetId, String userAuth,long praiseId) {
        Observable<String> observable = mRepository.cancelPraise(isDynamic, targetId, userAuth, praiseId);
        this.execute(subscriber, observable);
    }

    /**
     * Forwards to postComment with the arguments in the same order; targetType is a long code
     * passed through unchecked.
     */
    public void sendComment(Subscriber subscriber, String content, long targetId, long targetType, String userAuth) {
        Observable<String> observable = mRepository.postComment(content, targetId, targetType, userAuth);
        this.execute(subscriber, observable);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }


}
