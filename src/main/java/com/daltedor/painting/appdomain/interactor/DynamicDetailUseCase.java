/*
 * Forwards dynamic-post requests to the injected repository: related and paged lists, detail,
 * deletion, comments, praise lists, and sending comments or praise. Each method obtains an
 * Observable<String> with its arguments in the same order and gives it to the inherited execute
 * along with the caller's Subscriber. The repository is the only shared state.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.DynamicDetailRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class DynamicDetailUseCase extends UseCase {
    private DynamicDetailRepository mRepository;

    @Inject
    public DynamicDetailUseCase(DynamicDetailRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mRepository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    /**
     * lats is a float and value an int; together with requrl and id they go to the repository in
     * this order.
     */
    public void getDynamicRelatedList(Subscriber subscriber, String requrl, long id , float lats, int value) {
        final Observable<String> observable = mRepository.getDynamicRelatedList(requrl,id,lats,value);
        execute(subscriber, observable);
    }

    /**
     * boardId and dynamicId are boxed, so either may be null in this method; pageIndex is a plain
     * int.
     */
    public void getDynamicList(Subscriber subscriber, String token, Integer boardId, int pageIndex, Long dynamicId) {
        final Observable<String> observable = mRepository.getDynamicList(token,boardId,pageIndex,dynamicId);
        execute(subscriber, observable);
    }

    public void getDynamicDetailInfo(Subscriber subscriber, long dynamicId, String token) {
        final Observable<String> observable = mRepository.getDynamicDetailData(dynamicId, token);
        execute(subscriber, observable);
    }

    public void deleteDynamicDetailInfo(Subscriber subscriber, long dynamicId, String token) {
        final Observable<String> observable = mRepository.deleteDynamicDetailData(dynamicId, token);
        execute(subscriber, observable);    }

    /**
     * The id is an int here, while the detail and delete-detail methods take a long dynamicId.
     */
    public void deleteDynamicCommnet(Subscriber subscriber, int dynamicId, String token) {
        final Observable<String> observable = mRepository.deleteDynamicCommnet(dynamicId, token);
        execute(subscriber, observable);
    }

    public void getCommentList(Subscriber subscriber, Integer boardId, int pageSize, long dynamicId, String token) {
        final Observable<String> observable = mRepository.getDynamicCommentList(boardId,pageSize,dynamicId, token);
        execute(subscriber, observable);
    }

    /**
     * target_entity is a free string placed between dynamicId and token, and it is passed on
     * unchecked.
     */
    public void getDynamicPraiseList(Subscriber subscriber, Integer boardId, int pageSize, long dynamicId, String target_entity, String token) {
        final Observable<String> observable = mRepository.getDynamicPraiseList(boardId,pageSize,dynamicId, target_entity,token);
        execute(subscriber, observable);
    }

    /**
     * Six values go through in this order: dynamicId, pagerIndex, content, duration, id, token; no
     * argument is checked before the call.
     */
    public void sendCommentContent(Subscriber subscriber, int dynamicId, int pagerIndex, String content, long duration, long id, String token) {
        final Observable<String> observable = mRepository.sendCommentContent(dynamicId, pagerIndex, content, duration, id,token);
        execute(subscriber, observable);
    }

    /**
     * type is passed as an int after the id, with no range check here.
     */
    public void sendPraise(Subscriber subscriber, long dynamicId, int type, String token) {
        final Observable<String> observable = mRepository.sendPraise(dynamicId, type,token);
        execute(subscriber, observable);
    }




}
