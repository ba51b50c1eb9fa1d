/*
 * Groups course, ranking, card, activity, payment, coupon, collection, catalog, video, appraisal
 * and student-work requests behind one repository. Each public method is a pass-through: it asks
 * the repository for an Observable<String> with its own arguments in the same order, then hands
 * that observable and the caller's Subscriber to the inherited execute. The constructor passes
 * both executors to the superclass and keeps the repository as the only state, so within this
 * class the methods can be called in any order and no call depends on an earlier one.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.CourseDetailRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class CourseDetailUseCase extends UseCase {
    /**
     * Set in the constructor and used by every request method; nothing else is stored.
     */
    private CourseDetailRepository mRepository;

    @Inject
    public CourseDetailUseCase(CourseDetailRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mRepository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    /**
     * The caller supplies the request URL string, which is passed on unchanged with the course id.
     */
    public void getCourseDetailBriefData(Subscriber subscriber, String requeseurl, long courseId) {
        final Observable<String> observable = mRepository.getCourseDetailBriefData(requeseurl, courseId);
        execute(subscriber, observable);
    }

    /**
     * Both flags go straight through; this method does not interpret isZir or isLoadmore, and
     * pageSize is a long here.
     */
    public void getRankListData(Subscriber subscriber, String token, long pageSize, boolean isZir, boolean isLoadmore) {
        final Observable<String> observable = mRepository.getRankListData(token, pageSize, isZir, isLoadmore);
        execute(subscriber, observable);
    }

    public void getRankPkVote(Subscriber subscriber,String token, long teacher) {
        final Observable<String> observable = mRepository.getRankPkVote(token,teacher);
        execute(subscriber, observable);
    }

    public void getCard(Subscriber subscriber,String requrl) {
        final Observable<String> observable = mRepository.getCard(requrl);
        execute(subscriber, observable);
    }

    public void actvityCard(Subscriber subscriber,String require) {
        final Observable<String> observable = mRepository.actvityCard(require);
        execute(subscriber, observable);
    }

    public void actvitygiveCard(Subscriber subscriber,String request, long id) {
        final Observable<String> observable = mRepository.actvitygiveCard(request,id);
        execute(subscriber, observable);
    }

    public void actvityDetail(Subscriber subscriber,long id) {
        final Observable<String> observable = mRepository.actvityDetail(id);
        execute(subscriber, observable);
    }

    /**
     * orderId is a double, unlike the long ids in the other methods, and reaches the repository
     * without conversion.
     */
    public void               getPayStatues(Subscriber subscriber, String require, double orderId) {
        final Observable<String> observable = mRepository.getPayStatues(require,orderId);
        execute(subscriber, observable);
    }

    /**
     * body and subject are ints passed after the request string, in that order.
     */
    public void               weachetPay(Subscriber subscriber, String require, int body,int  subject) {
        final Observable<String> observable = mRepository.weachetPay(require,body,subject);
        execute(subscriber, observable);
    }

    public void pkDescriptionShare(Subscriber subscriber, String require, long desc, String share ) {
        final Observable<String> observable = mRepository.pkDescriptionShare(require,desc,share);
        execute(subscriber, observable);
    }

    public void getCanUseCoupton(Subscriber subscriber, String token, int course, int coupton) {
        final Observable<String> observable = mRepository.getCanUseCoupton(token,course,coupton);
        execute(subscriber, observable);
    }

    public void getCardShare(Subscriber subscriber, String requrl, long activityId) {
        final Observable<String> observable = mRepository.getCardShare(requrl,activityId);
        execute(subscriber, observable);
    }

    /**
     * Four values go through in order: request URL, course id, grade id, then user coupon id; none
     * is validated here.
     */
    public void                        buyCourse(Subscriber subscriber, String requrl, long courseId, int gradeId,long userCouponId) {
        final Observable<String> observable = mRepository.buyCourse(requrl,courseId,gradeId,userCouponId);
        execute(subscriber, observable);
    }

    /**
     * Paired with getCourseUnCollect below, which takes the same token and id arguments and
     * differs only in the repository call.
     */
    public void getCourseCollect(Subscriber subscriber, String token, long pkChallageId) {
        final Observable<String> observable = mRepository.getCourseCollect(token,pkChallageId);
        execute(subscriber, observable);
    }

    public void getCourseUnCollect(Subscriber subscriber, String token, long pkChallageId) {
        final Observable<String> observable = mRepository.getCourseUnCollect(token,pkChallageId);
        execute(subscriber, observable);
    }

    public void getpayDetail(Subscriber subscriber, long userCourseId, String require) {
        final Observable<String> observable = mRepository.getpayDetail(userCourseId,require);
        execute(subscriber, observable);
    }

    /**
     * The map is the only argument and is passed on as the same reference; this method neither
     * reads nor copies it.
     */
    public void getAliPayStatuesDetail(Subscriber subscriber, Map<String, String> activityId) {
        final Observable<String> observable = mRepository.getAliPayStatuesDetail(activityId);
        execute(subscriber, observable);
    }

    /**
     * Forwards to the repository's getCourseDetailCataLogData, whose name differs from this
     * method's, with the id first and the token second.
     */
    public void getCourseCatalogData(Subscriber subscriber, long pkChallageId, String token) {
        final Observable<String> observable = mRepository.getCourseDetailCataLogData(pkChallageId,token);
        execute(subscriber, observable);
    }

    public void getVideoListData(Subscriber subscriber, long pkChallageId, String token) {
        final Observable<String> observable = mRepository.getVideoListData(pkChallageId,token);
        execute(subscriber, observable);
    }

    /**
     * boardId is boxed and may be null here; it sits between the course id and the token.
     */
    public void getCourseAppraiseData(Subscriber subscriber, long courseId, Integer boardId, String token) {
        final Observable<String> observable = mRepository.getCourseAppraiseData(courseId,boardId,token);
        execute(subscriber, observable);
    }

    public void sendJoinCourseData(Subscriber subscriber, long courseId, String content, String token) {
        final Observable<String> observable = mRepository.sendJoinCourseData(courseId,content,token);
        execute(subscriber, observable);
    }

    /**
     * Four values reach the repository in order: board id, page size, paramsQ and token.
     */
    public void getStudentWorksList(Subscriber subscriber, Integer boardId, int pageSize, long paramsQ, String token) {
        final Observable<String> observable = mRepository.getStudentWorksList(boardId,pageSize,paramsQ,token);
        execute(subscriber, observable);
    }

    public void sendPraise(Subscriber subscriber, long dynamicId, String token) {
        final Observable<String> observable = mRepository.sendPraise(dynamicId,token);
        execute(subscriber, observable);
    }

    /**
     * Takes the same argument shape as sendPraise, a long id and a token, but calls the
     * repository's deleteItem.
     */
    public void deleteItem(Subscriber subscriber, long dynamicId, String token) {
        final Observable<String> observable = mRepository.deleteItem(dynamicId,token);
        execute(subscriber, observable);
    }
}
