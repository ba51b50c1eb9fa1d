/*
 * Runs account-setting requests from SettingRepository (userLogOut, bindPhone, bindWeiChat)
 * through the inherited execute(subscriber, observable). The work happens on the thread executor,
 * and results reach the subscriber on the post-execution scheduler.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SettingUseCase extends UseCase {
    private SettingRepository mRepository;

    @Inject
    public SettingUseCase(SettingRepository repository, ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    public void userLogOut(Subscriber subscriber, String paramsQ) {
        // paramsQ is passed to userLogOut unchanged.
        Observable<String> observable = mRepository.userLogOut(paramsQ);
        execute(subscriber, observable);
    }

    public void bindPhone(Subscriber subscriber, String mobile, String passward, String validCode, String token) {
        // Delegates to the repository's updateUserPhone, passing mobile, passward, validCode and
        // token unchanged and in that order.
        Observable<String> observable = mRepository.updateUserPhone(mobile, passward, validCode, token);
        execute(subscriber, observable);
    }

    public void bindWeiChat(Subscriber subscriber, String wechatId, String wechatName, String token) {
        // Delegates to updateUserweichat with wechatId, wechatName and token, and the String
        // result reaches the subscriber.
        Observable<String> observable = mRepository.updateUserweichat(wechatId, wechatName, token);
        execute(subscriber, observable);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }
}
