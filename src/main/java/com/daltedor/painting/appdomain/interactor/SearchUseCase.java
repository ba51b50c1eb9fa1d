/*
 * Exposes search and course requests backed by SearchRepository. Each public method asks the
 * repository for an Observable<String> built from its arguments and passes it to the inherited
 * execute(subscriber, observable). The request therefore runs on the thread executor, and the
 * subscriber is called on the post-execution scheduler. Calls share only the repository reference
 * and the subscription list that UseCase keeps.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.SearchRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SearchUseCase extends UseCase {
    /**
     * Injected once through the constructor and used by every request method.
     */
    private SearchRepository mRepository;

    @Inject
    public SearchUseCase(SearchRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    public void getClassifyDetailData(Subscriber subscriber,
                                      Integer currentPage, int pageSize, String courseName, String token) {
        // Only currentPage, courseName and token reach the repository, in that order.
        Observable<String> observable = mRepository.getClassifyDetailData(
                currentPage, courseName, token);
        execute(subscriber, observable);
    }

    public void addConcer(Subscriber subscriber, long id, String token) {
        Observable<String> observable = mRepository.addConcer(id, token);
        execute(subscriber, observable);
    }
    public void getInvatationDialogData(Subscriber subscriber, long id, String token) {
        Observable<String> observable = mRepository.getInvatationDialogData(id, token);
        execute(subscriber, observable);
    }
    /**
     * Watch the argument order: this method and its repository call take token before id, while
     * the nearby methods take id first.
     */
    public void liveCoursePay(Subscriber subscriber, String token, long id) {
        Observable<String> observable = mRepository.liveCoursePay(token, id);
        execute(subscriber, observable);

    }
    public void getLiveCourseDetail(Subscriber subscriber,long id,String  token) {
        Observable<String> observable = mRepository.getLiveCourseDetail(id, token);
        execute(subscriber, observable);

    }

    public void getOrderCode(Subscriber subscriber, String certificate, String token) {
        Observable<String> observable = mRepository.getOrderCode(certificate, token);
        execute(subscriber, observable);

    }

    public void getIsJoinCourseDetail(Subscriber subscriber, long id, String token) {
        Observable<String> observable = mRepository.getIsJoinCourseDetail(id, token);
        execute(subscriber, observable);

    }

    public void getCourseDetailData(Subscriber subscriber, Integer integer, int pageSize, String courseNumber, String token) {
        // Forwards integer, courseNumber and token to getCourseDetailData, and the emitted String
        // goes to the subscriber.
        Observable<String> observable = mRepository.getCourseDetailData(integer, courseNumber, token);
        execute(subscriber, observable);

    }
}
