/*
 * Runs tutorial and live-course requests from TurtorialRepository. coursePerDay, getLiveCourseList
 * and getVideoList each pass their Observable<String> to the inherited execute(subscriber,
 * observable), which subscribes on the thread executor and delivers on the post-execution
 * scheduler.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.TurtorialRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class TurtorialUseCase extends UseCase {
    private TurtorialRepository mRepository;
    @Inject
    public TurtorialUseCase(TurtorialRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    public void coursePerDay(Subscriber subscriber) {
        // Takes no arguments, and the emitted String goes straight to the subscriber.
        Observable<String> observable = mRepository.coursePerDay();
        execute(subscriber,observable);

    }

    public void getLiveCourseList(Subscriber subscriber, String token) {
        // Only the token is sent, and the result arrives as one String.
        Observable<String> observable = mRepository.getLiveCourseList(token);
        execute(subscriber,observable);
    }

    public void getLiveCourseDetail(Subscriber subscriber, String token, long id) {

    }

    public void getVideoList(Subscriber subscriber, String token, long id) {
        // The order, token then id, matches the repository's getVideoList.
        Observable<String> observable = mRepository.getVideoList(token,id);
        execute(subscriber,observable);
    }
}
