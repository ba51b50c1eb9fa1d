/*
 * Sends homework and moment publishing requests to the injected publish repository. Each public
 * method gets an Observable of String built from its arguments and passes it, with the caller's
 * Subscriber, to the inherited execute. The repository reference set in the constructor is the
 * only state.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.PublishRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class PublishUseCase extends UseCase{

    /**
     * Assigned once by the constructor and used by all three publishing methods.
     */
    private PublishRepository mRepository;

    @Inject
    public PublishUseCase(PublishRepository publishRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mRepository = publishRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    /**
     * content, imgUrlList, publishId and userAuth are forwarded in that order; publishId appears
     * only in this method.
     */
    public void publishHomeWork(Subscriber<String> subscriber, String content, List<String> imgUrlList, long publishId, String userAuth) {
        Observable<String> observable = mRepository.publishHomeWork(content, imgUrlList, publishId, userAuth);
        this.execute(subscriber, observable);
    }

    /**
     * Overload without audio: the caller's argument count selects the three-argument repository
     * publishMoment.
     */
    public void publishMoments(Subscriber<String> subscriber, String content, List<String> imgUrlList, String userAuth) {
        Observable<String> observable = mRepository.publishMoment(content, imgUrlList, userAuth);
        this.execute(subscriber, observable);
    }

    /**
     * With audioUrl and audioDuration present, the five-argument repository overload is used; both
     * audio values go last, after userAuth.
     */
    public void publishMoments(Subscriber<String> subscriber, String content, List<String> imgUrlList, String userAuth, String audioUrl, int audioDuration) {
        Observable<String> observable = mRepository.publishMoment(content, imgUrlList, userAuth, audioUrl, audioDuration);
        this.execute(subscriber, observable);
    }
}
