/*
 * Passes user-center requests from callers to a UserCenterFragRepository. Each public method
 * forwards its arguments unchanged to one repository method, receives an Observable<String>, and
 * gives that Observable and the caller's Subscriber to the execute method inherited from UseCase.
 * No method returns a value, so results reach callers only through the Subscriber. The only state
 * this class holds is the repository. The ThreadExecutor and PostExecutionThread go to the UseCase
 * superclass, not to fields here.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.UserCenterFragRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class UserCenterFragUseCase extends UseCase {
    /**
     * Set once by the injected constructor and read by every request method below.
     */
    private UserCenterFragRepository mRepository;

    @Inject
    public UserCenterFragUseCase(UserCenterFragRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        // Both executors are handed to UseCase before the repository is stored, so this class
        // keeps no reference to them itself.
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

    /**
     * targetId comes before token here, the reverse of most methods in this class. The call goes
     * to the repository's sendProductionPraise, whose name differs from this method's.
     */
    public void sendPraise(Subscriber subscriber, long targetId, String token){
        Observable<String> observable = mRepository.sendProductionPraise(targetId, token);
        // The Subscriber is a raw type, so the compiler does not check that it accepts the String
        // items of this Observable.
        execute(subscriber, observable);
    }
    /**
     *获取奖励价格
     */
    public void getPrisePrice(Subscriber subscriber){
        // Takes no token; only the two pay-status lookups below also build a request without one.
        Observable<String> observable = mRepository.getPrisePrice();
        execute(subscriber, observable);
    }
    /**
     *用户自定义奖励支付
     */
    public void tipPay(Subscriber subscriber, String token, long id, double price) {
        // This method does no rounding and no range check on price; the double reaches the
        // repository exactly as given.
        Observable<String> observable = mRepository.tipPay(token, id, price);
        execute(subscriber, observable);
    }

    public void liveCourseFinish(Subscriber subscriber, String token, long id) {
        Observable<String> observable = mRepository.liveCourseFinish(token, id);
        execute(subscriber, observable);
    }

    public void getLiveCourseShare(Subscriber subscriber, String token, long id) {
        Observable<String> observable = mRepository.getLiveCourseShare(token, id);
        execute(subscriber, observable);
    }
    /**
     * All eight profile values are forwarded in the order the repository declares them. birthday
     * stays a long and sex an int, with no conversion here.
     */
    public void updateUserInfo(Subscriber subscriber, String token, long birthday, String picImg, int sex, String showName, String intro, String region, String city){
        Observable<String> observable = mRepository.updateUserInfo(token, birthday, picImg, sex, showName, intro, region, city);
        execute(subscriber, observable);
    }
    /**
     * Delegates to the repository's getUserHomePage. The spelling differs from this method's name,
     * so searches for one name will not find the other.
     */
    public void getUserhomepage(Subscriber<String> subscriber, String token, long userId) {
        Observable<String> observable = mRepository.getUserHomePage(token, userId);
        execute(subscriber, observable);
    }
    /**
     * order is the only argument, and no token is sent with this call.
     */
    public void getPayStatues(Subscriber<String> subscriber, String order) {
        Observable<String> observable = mRepository.getPayStatues(order);
        execute(subscriber, observable);
    }
    public void getShareData(Subscriber<String> subscriber, String token, long userId, String modle) {
        // modle is passed through unchanged as the third repository argument, after token and
        // userId.
        Observable<String> observable = mRepository.getShareData(token, userId, modle);
        execute(subscriber, observable);
    }
    public void getCodeJoinData(Subscriber<String> subscriber, String token, long userId, String modle) {
        Observable<String> observable = mRepository.getCodeJoinData(token, userId, modle);
        execute(subscriber, observable);
    }
    /**
     * The long named userId is simply the second argument of deleteProduction. This method does
     * not check it against any user.
     */
    public void deleteProduction(Subscriber<String> subscriber, String token, long userId) {
        Observable<String> observable = mRepository.deleteProduction(token, userId);
        execute(subscriber, observable);
    }
    public void bookShare(Subscriber<String> subscriber, String token, long userId) {
        Observable<String> observable = mRepository.bookShare(token, userId);
        execute(subscriber, observable);
    }
    public void bookVideoShare(Subscriber<String> subscriber, String token, long userId) {
        Observable<String> observable = mRepository.bookVideoShare(token, userId);
        execute(subscriber, observable);
    }
    public void getAliPayStatues(Subscriber<String> subscriber, String status) {
        Observable<String> observable = mRepository.getAliPayStatues(status);
        execute(subscriber, observable);
    }
    public void praiseProduction(Subscriber<String> subscriber, String token, long userId) {
        Observable<String> observable = mRepository.praiseProduction(token, userId);
        execute(subscriber, observable);
    }
    public void getSaleBookCatalog(Subscriber<String> subscriber, String token, long userId) {
        Observable<String> observable = mRepository.getSaleBookCatalog(token, userId);
        execute(subscriber, observable);
    }
    public void deleteBookPaintComment(Subscriber<String> subscriber, String token, long userId) {
        Observable<String> observable = mRepository.deleteBookPaintComment(token, userId);
        execute(subscriber, observable);
    }
    /**
     * stringList is neither copied nor checked here, so the same List instance the caller passes
     * reaches the repository. course is a long that goes last.
     */
    public void getSaleBookSubmitComment(Subscriber<String> subscriber, String token, String content, List<String> stringList, long course) {
        Observable<String> observable = mRepository.getSaleBookSubmitComment(token, content, stringList, course);
        execute(subscriber, observable);
    }
    public void getSaleBookVideoDetail(Subscriber<String> subscriber, String token, long userId, int type) {
        Observable<String> observable = mRepository.getSaleBookVideoDetail(token, userId, type);
        execute(subscriber, observable);
    }
    public void getPayInforDetail(Subscriber<String> subscriber, String token, long userId, int type) {
        Observable<String> observable = mRepository.getPayInforDetail(token, userId, type);
        execute(subscriber, observable);
    }
    public void dynamicPraise(Subscriber<String> subscriber, String token, long userId) {
        Observable<String> observable = mRepository.dynamicPraise(token, userId);
        execute(subscriber, observable);
    }

    public void getProductionList(Subscriber<String> subscriber, String token, long userId) {
        Observable<String> observable = mRepository.getProductionList(token, userId);
        execute(subscriber, observable);
    }
    public void movieUpload(Subscriber<String> subscriber, String token, String json) {
        Observable<String> observable = mRepository.movieUpload(token, json);
        execute(subscriber, observable);
    }

    /**
     * id comes before token in this method, unlike most here. borderId and isLoadMore are
     * forwarded exactly as given.
     */
    public void getSaleBookDetail(Subscriber<String> subscriber, long id, String token, int borderId, boolean isLoadMore) {
        Observable<String> observable = mRepository.getSaleBookDetail(id, token, borderId, isLoadMore);
        execute(subscriber, observable);
    }
    /**
     * Same shape as tipPay, but with token first and a userId instead of id. price again passes
     * through with no check.
     */
    public void getTipPayed(Subscriber<String> subscriber, String token, long userId, double price) {
        Observable<String> observable = mRepository.getTipPayed(token, userId, price);
        execute(subscriber, observable);
    }
    /**
     * content is a long here, not a String as in the upload method below.
     */
    public void getLiveCourseRead(Subscriber<String> subscriber, String token, long userId, long content) {
        Observable<String> observable = mRepository.getLiveCourseRead(token, userId, content);
        execute(subscriber, observable);
    }
    /**
     * All eight values are Strings, so swapping two of them would still compile but send them in
     * the wrong slots. Keep this order matched with the repository signature.
     */
    public void getOrderAddress(Subscriber<String> subscriber, String token, String name, String phone, String district, String address, String postCode, String orderCode, String result) {
        Observable<String> observable = mRepository.getOrderAddress(token, name, phone, district, address, postCode, orderCode, result);
        execute(subscriber, observable);
    }
    /**
     * After token, the call passes content, userId, type and duration in this order; type and
     * duration are ints.
     */
    public void getiveCourseUpload(Subscriber<String> subscriber, String token, String content, long userId, int type, int duration) {
        Observable<String> observable = mRepository.getiveCourseUpload(token, content, userId, type, duration);
        execute(subscriber, observable);
    }
    public void getLiveCourseContent(Subscriber<String> subscriber, String token, long userId) {
        Observable<String> observable = mRepository.getLiveCourseContent(token, userId);
        execute(subscriber, observable);
    }
    public void deleteLiveCourse(Subscriber<String> subscriber, String token, long userId) {
        Observable<String> observable = mRepository.deleteLiveCourse(token, userId);
        execute(subscriber, observable);
    }
    /**
     * Same pattern as the others: one repository call, then execute with the caller's Subscriber.
     */
    public void shareCoursePublish(Subscriber<String> subscriber, String token, long userId) {
        Observable<String> observable = mRepository.shareCoursePublish(token, userId);
        execute(subscriber, observable);
    }
}
