/*
 * Wraps two board-level list requests: each asks the injected repository for an Observable<String>
 * and passes it, with the caller's Subscriber, to the inherited execute, after the constructor has
 * handed both executors to the superclass.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.ClassifyFragRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ClassifyFragUseCase extends UseCase {
    private ClassifyFragRepository mRepository;

    @Inject
    public ClassifyFragUseCase(ClassifyFragRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mRepository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    /**
     * The board id is a String here, not the Integer that getCourseFragInfo takes, and it is
     * passed on without parsing.
     */
    public void getClassifyFragInfo(Subscriber subscriber,String boradId) {

        final Observable<String> observable = mRepository.getClassifyFragData(boradId);
        execute(subscriber, observable);
    }

    /**
     * boardId is boxed and may be null here, while pageSize is a plain int; both reach the
     * repository in this order.
     */
    public void getCourseFragInfo(Subscriber subscriber,Integer boardId, int pageSize) {
        final Observable<String> observable = mRepository.getCourseFragInfo(boardId,pageSize);
        execute(subscriber, observable);
    }
}
