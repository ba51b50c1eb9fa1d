/*
 * Turns classification, message, information-detail, praise and comment requests into
 * Observable<String> streams from the injected repository, and hands each one to the inherited
 * execute together with the caller's Subscriber. The constructor passes both executors to the
 * superclass and keeps the repository as the only state the request methods share. Every request
 * method passes its arguments through without checking them and returns void, so the caller's only
 * link to the outcome is the subscriber it supplies.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.ClassifyDetailRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ClassifyDetailUseCase extends UseCase{
    /**
     * Assigned only in the constructor and read by every request method as the single source of
     * the observables passed to execute.
     */
    private ClassifyDetailRepository mRepository;

    /**
     * Dagger reaches this through the factory; Java requires the superclass call to come first, so
     * the executors are passed on before the repository is stored.
     */
    @Inject
    public ClassifyDetailUseCase(ClassifyDetailRepository repository,
                                ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    /**
     * Eight values go to the repository by position, in declared order. Seven are plain ints, so
     * swapping two of them still compiles, and any reordering must be matched in the repository
     * signature. boradId is the only boxed value and may be null here.
     */
    public void getClassifyDetailData(Subscriber subscriber, int circleId, int majorid, int teachUser, int gift
    ,int quetion,int ambitus,Integer boradId,int page) {
        final Observable<String> observable = mRepository.getClassifyDetailData(circleId,majorid,teachUser,gift,quetion,ambitus,boradId,page);
        execute(subscriber, observable);
    }

    public void getMymessage(Subscriber subscriber, int myid,int classfirid) {
        final Observable<String> observable = mRepository.getMymessage(myid,classfirid);
        execute(subscriber, observable);
    }

    /**
     * Neither the id nor the token is checked, so a null or empty token reaches the repository as
     * given; the next five methods follow the same id-plus-token pattern.
     */
    public void getInformationDetail(Subscriber subscriber,long  trendId, String token) {
        final Observable<String> observable = mRepository.getInformationDetail(trendId, token);
        execute(subscriber, observable);
    }

    public void getCourseInformationDetail(Subscriber subscriber, long id, String token) {
        final Observable<String> observable = mRepository.getCourseInformationDetail(id,token);
        execute(subscriber, observable);
    }

    public void getPriseInformationDetail(Subscriber subscriber, long id,String token) {
        final Observable<String> observable = mRepository.getPriseInformationDetail(id,token);
        execute(subscriber, observable);
    }

    public void getCoursePriseInformationDetail(Subscriber subscriber, long id,String token) {
        final Observable<String> observable = mRepository.getCoursePriseInformationDetail(id,token);
        execute(subscriber, observable);
    }

    public void getCourseInformationDetailList(Subscriber subscriber, long id, String token, int page) {
        final Observable<String> observable = mRepository.getCourseInformationDetailList(id,token,page);
        execute(subscriber, observable);
    }

    /**
     * Sends the comment text and the target user id along with the item id and token, in that
     * order.
     */
    public void                   priseResquest(Subscriber subscriber, long id, String token, String detail, long userId) {
        final Observable<String> observable = mRepository.priseResquest(id,token,detail,userId);
        execute(subscriber, observable);
    }

    public void priseForInforDetail(Subscriber subscriber, long id, String token) {
        final Observable<String> observable = mRepository.priseForInforDetail(id,token);
        execute(subscriber, observable);
    }

    public void deleteOneselfComment(Subscriber subscriber, long id, String token) {
        final Observable<String> observable = mRepository.deleteOneselfComment(id,token);
        execute(subscriber, observable);
    }

    public void courseCommentPicText(Subscriber subscriber, long id, String token, String detail, long userid) {
        final Observable<String> observable = mRepository.courseCommentPicText(id,token,detail,userid);
        execute(subscriber, observable);
    }

    public void coursePrisePicText(Subscriber subscriber, long id, String token) {
        final Observable<String> observable = mRepository.coursePrisePicText(id,token);
        execute(subscriber, observable);
    }

    public void courseDeleteCommentPicText(Subscriber subscriber, long id, String token) {
        final Observable<String> observable = mRepository.courseDeleteCommentPicText(id,token);
        execute(subscriber, observable);
    }

    /**
     * categroy and category are separate parameters and keep their positions, second and fourth of
     * the seven values sent to the repository.
     */
    public void getMyDetailData(Subscriber subscriber, int myid,int categroy,int circle ,int category,int giftype,int quetion,int page) {
        final Observable<String> observable = mRepository.getMyDetailData(myid,categroy,circle,category,giftype,quetion,page);
        execute(subscriber, observable);
    }
}
