/*
 * Fetches a page of a user's moments and deletes one moment. Each call gets an Observable of
 * String from MomentListRepository and passes it, with the subscriber, to the execute method
 * inherited from UseCase. Both calls carry the user id and token.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.MomentListRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class MomentListUseCase extends UseCase {

    private MomentListRepository mRepository;

    @Inject
    public MomentListUseCase(MomentListRepository repository,
                             ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    public void fetchMomentListData(Subscriber subscriber, int currentPage, int pageSize, Long userId, String token) {
        // currentPage and pageSize are not checked here. userId is a boxed Long, so a null is
        // forwarded as is.
        Observable<String> observable = mRepository.fetchMomentListData(currentPage, pageSize, userId, token);
        execute(subscriber, observable);
    }

    public void deleteMomentData(Subscriber subscriber, int postId, Long userId, String token) {
        // postId is an int while userId is a Long; all three values reach the repository
        // unchanged.
        Observable<String> observable = mRepository.deleteMomentData(postId, userId, token);
        execute(subscriber, observable);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }
}
