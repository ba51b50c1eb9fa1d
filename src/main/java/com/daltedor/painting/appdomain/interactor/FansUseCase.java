/*
 * Handles fans and cond list requests, plus follow and cancel-follow requests, by getting an
 * Observable<String> from the injected repository and passing it, with the caller's Subscriber, to
 * the inherited execute. The repository is the only state kept, so the calls are independent of
 * one another.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.FansRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class FansUseCase extends UseCase {
    private FansRepository mRepository;

    @Inject
    public FansUseCase(FansRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mRepository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    /**
     * Five values reach the repository in order; boardId is boxed and may be null, and paramsQ is
     * a String here, not the long used in CourseDetailUseCase.
     */
    public void getFansListData(Subscriber subscriber, Integer boardId, int pageSize,  String paramsQ, long userId, String token) {
        final Observable<String> observable = mRepository.getFansListData(boardId,pageSize,paramsQ,userId, token);
        execute(subscriber, observable);
    }

    /**
     * Same parameters and order as getFansListData, but backed by the repository's
     * getCondListData.
     */
    public void getCondListData(Subscriber subscriber, Integer boardId, int pageSize,  String paramsQ, long userId, String token) {
        final Observable<String> observable = mRepository.getCondListData(boardId,pageSize,paramsQ,userId, token);
        execute(subscriber, observable);
    }

    public void doFollowFrindData(Subscriber subscriber, long userID, String token) {
        final Observable<String> observable = mRepository.doFollowFrinds(userID,token);
        execute(subscriber, observable);
    }

    public void cancelFollowFrinds(Subscriber subscriber, long userId, String token) {
        final Observable<String> observable = mRepository.cancelFollowFrinds(userId,token);
        execute(subscriber, observable);
    }
}
