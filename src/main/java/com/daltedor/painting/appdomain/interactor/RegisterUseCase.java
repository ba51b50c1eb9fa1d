/*
 * Wraps three registration calls on RegisterRepository. Each public method gets an
 * Observable<String> from the repository and hands it to the inherited execute(subscriber,
 * observable), which subscribes on the thread executor and delivers on the post-execution
 * scheduler.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.RegisterRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class RegisterUseCase extends UseCase {
    /**
     * Set once by the injected constructor and read by every public method.
     */
    private RegisterRepository mRepository;
    @Inject
    public RegisterUseCase(RegisterRepository repository,ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }
    /**
     * Forwards paramsQ to the repository's getRegisterShortMsg, and the subscriber receives the
     * String it emits.
     */
    public void getLoginShortMsg(Subscriber subscriber,String paramsQ){
        Observable<String> observable = mRepository.getRegisterShortMsg(paramsQ);
        execute(subscriber,observable);
    }
    public void isRegister(Subscriber subscriber,String paramsQ){
        Observable<String> observable = mRepository.isRegister(paramsQ);
        execute(subscriber,observable);
    }
    public void sendRegister(Subscriber subscriber,String code,String phoneNum,String password){
        Observable<String> observable = mRepository.sendRegister(code,phoneNum,password);
        execute(subscriber,observable);
    }
    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }
}
