/*
 * Sends the caller's course-list, collected-list, delete and cancel requests to the injected
 * repository. Each public method gets an Observable of String from the repository using its own
 * arguments. It then passes that Observable, together with the caller's Subscriber, to the
 * inherited execute. The only state is the repository reference, which the constructor sets once
 * and which all four methods share.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.MyCourseRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * 我的课程
 */
public class MyCourseUseCase extends UseCase {

    /**
     * Set only in the constructor. Any public method called while this is null fails before
     * execute runs.
     */
    private MyCourseRepository mRepository;

    @Inject
    public MyCourseUseCase(MyCourseRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mRepository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    /**
     * borderId is a boxed Integer, so null can be passed through to the repository unchanged;
     * pageSize and token keep their order.
     */
    public void getMyCourseList(Subscriber<String> subscriber, Integer borderId, int pageSize, String token) {
        Observable<String> observable = mRepository.getMyCourseList(borderId, pageSize, token);
        this.execute(subscriber, observable);
    }

    public void getMyCollectCourses(Subscriber<String> subscriber, Integer borderId, int pageSize, String token) {
        Observable<String> observable = mRepository.getMyCollectCourses(borderId, pageSize, token);
        this.execute(subscriber, observable);
    }

    public void deleteMyCourse(Subscriber<String> subscriber, long id, String token) {
        Observable<String> observable = mRepository.deleteMyCourse(id, token);
        this.execute(subscriber, observable);
    }

    public void cancelMyCourse(Subscriber<String> subscriber, long id, String token) {
        Observable<String> observable = mRepository.cancelMyCourse(id, token);
        this.execute(subscriber, observable);
    }
}
