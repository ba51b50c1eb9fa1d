/*
 * Sends work-detail requests to a WorkDetailRepository. There are four of them: fetch one work,
 * page student works, praise and delete. Each one forwards its arguments to a single repository
 * call and hands the resulting Observable<String>, together with the caller's Subscriber, to the
 * inherited execute. The repository is the only state here. The two executors are passed up to
 * UseCase.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.WorkDetailRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class WorkDetailUseCase extends UseCase {
    /**
     * This field is public, so code outside the class can read it and also replace it after
     * construction. All four request methods read it on each call.
     */
    public WorkDetailRepository mRepository;

    @Inject
    public WorkDetailUseCase(WorkDetailRepository mRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // The parameter has the same name as the field, so this. is needed. Without it the
        // parameter would be assigned to itself and the field would stay null.
        this.mRepository = mRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    public void getWorkDetailInfo(Subscriber subscriber, long id) {
        // id is forwarded to getWorkDetailDataInfo, whose name differs from this method's.
        Observable<String> observable = mRepository.getWorkDetailDataInfo(id);
        execute(subscriber, observable);
    }
    public void getStudentWorksList(Subscriber subscriber, Integer borderId, int pageSize, long questionId, String token) {
        // borderId is a boxed Integer, so a null value is accepted here and forwarded unchanged.
        // pageSize and questionId come before token.
        Observable<String> observable = mRepository.getStudentWorksList(borderId, pageSize, questionId, token);
        execute(subscriber, observable);
    }
    public void sendPraise(Subscriber subscriber, long targetId, String token){
        // targetId comes before token, the same order the repository's sendPraise takes.
        Observable<String> observable = mRepository.sendPraise(targetId, token);
        execute(subscriber, observable);
    }
    public void deleteItem(Subscriber subscriber, long targetId, String token){
        // Same argument order as sendPraise; only the repository method differs.
        Observable<String> observable = mRepository.deleteItem(targetId, token);
        execute(subscriber, observable);
    }
}
