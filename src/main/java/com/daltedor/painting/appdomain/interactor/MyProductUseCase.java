/*
 * Forwards the caller's user-page, list and praise requests to the injected product repository.
 * Each public method builds an Observable of String from its own arguments and hands it, with the
 * caller's Subscriber, to the inherited execute. No result is transformed here, and the repository
 * reference set by the constructor is the only shared state.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.MyProductRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * 我的作品
 */
public class MyProductUseCase extends UseCase {

    /**
     * Assigned once in the constructor and read by every public method.
     */
    private MyProductRepository mRepository;

    @Inject
    public MyProductUseCase(MyProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mRepository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    /**
     * This is the only method here that takes a typed Subscriber of String. The others take a raw
     * Subscriber, so the compiler does not check what item type they expect.
     */
    public void getUserhomepage(Subscriber<String> subscriber, String token, long userId, boolean isMine) {
        Observable<String> observable = mRepository.getUserHomePage(token, userId, isMine);
        this.execute(subscriber, observable);
    }

    /**
     * borderId and creatorId are boxed, so either may be null and is forwarded as is; token comes
     * first in the repository call.
     */
    public void getDynaimcList(Subscriber subscriber, String token, Integer borderId,
                               int pageSize, Long creatorId) {
        Observable<String> observable = mRepository.getDynaimcList(token, borderId, pageSize, creatorId);
        execute(subscriber, observable);
    }

    /**
     * Same argument order as getDynaimcList, but the request goes to a different repository
     * method.
     */
    public void getStudentWorksList(Subscriber subscriber, String token, Integer borderId,
                                    int pageSize, Long creatorId) {
        Observable<String> observable = mRepository.getStudentWorksList(token, borderId, pageSize, creatorId);
        execute(subscriber, observable);
    }

    public void sendProductionPraise(Subscriber subscriber, long targetId, String userAuth) {
        Observable<String> observable = mRepository.sendProductionPraise(targetId, userAuth);
        execute(subscriber, observable);
    }

    public void sendDynamicPraise(Subscriber subscriber, long dynamicId, String userAuth) {
        // Same flow as the other methods, except the Observable is passed straight to execute
        // without a local variable.
        execute(subscriber, mRepository.sendDynamicPraise(dynamicId, userAuth));
    }
}
