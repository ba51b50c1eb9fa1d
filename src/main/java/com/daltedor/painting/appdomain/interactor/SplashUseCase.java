/*
 * Groups start-up requests from SplashRepository: checkVersionUpdate, collectCardActy and
 * userAutoLogin. Each is run through the inherited execute(subscriber, observable) on the thread
 * executor, with results delivered on the post-execution scheduler.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.SplashRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SplashUseCase extends UseCase {
    private SplashRepository mRepository;
    @Inject
    public SplashUseCase(SplashRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    /**
     * No input is passed, and the subscriber gets whatever String the repository's Observable
     * emits.
     */
    public void checkVersionUpdate(Subscriber subscriber){
        Observable<String> observable = mRepository.checkVersionUpdate();
        execute(subscriber,observable);
    }

    public void collectCardActy(Subscriber subscriber){
        Observable<String> observable = mRepository.collectCardActy();
        execute(subscriber,observable);
    }

    public void userAutoLogin(Subscriber subscriber,String paramsQ){
        // paramsQ is passed to userAutoLogin unchanged.
        Observable<String> observable = mRepository.userAutoLogin(paramsQ);
        execute(subscriber,observable);
    }
}
