/*
 * Fetches share data from ShareRepository for an id, a share module and a token. The resulting
 * Observable<String> runs through the inherited execute, so it works on the thread executor and
 * reports on the post-execution scheduler.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.ShareRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ShareDataCase extends UseCase {
    private ShareRepository mRepository;

    @Inject
    public ShareDataCase(ShareRepository mRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // The this prefix is needed because the parameter has the same name as the field.
        this.mRepository = mRepository;
    }

    public void getShareData(Subscriber subscriber,long id, String shareModule, String token) {
        // Arguments go to the repository in the same order: id, shareModule, token.
        Observable<String> observable = mRepository.getShareData(id, shareModule, token);
        execute(subscriber,observable);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }
}
