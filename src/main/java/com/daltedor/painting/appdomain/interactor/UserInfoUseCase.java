/*
 * Forwards user-profile, home-list, PK, message and account requests to a UserInfoRepository. Each
 * public method passes its arguments unchanged to one repository call, takes back an
 * Observable<String>, and hands it with the caller's Subscriber to the inherited execute. The
 * repository is the only field. The two executors go to the UseCase superclass. Nothing is
 * returned, and results reach the caller only through its Subscriber.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.UserInfoRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class UserInfoUseCase extends UseCase {
    /**
     * Assigned once in the constructor and read by every request method.
     */
    private UserInfoRepository mRepository;

    @Inject
    public UserInfoUseCase(UserInfoRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        return null;
    }

    /**
     * 更新用户数据
     */
    public void updateUserInfo(Subscriber subscriber, String token, long birthday, String picImg, int sex, String showName, String intro, String region, String city) {
        // The eight values are forwarded in the same order the repository declares them, and this
        // method does not convert or check any of them.
        Observable<String> observable = mRepository.updateUserInfo(token, birthday, picImg, sex, showName, intro, region, city);
        execute(subscriber, observable);
    }
    /**
     * 获取活动列表
     */
    public void activityList(Subscriber subscriber) {
        // No token or other argument is sent; the repository call takes none.
        Observable<String> observable = mRepository.activityList();
        execute(subscriber, observable);
    }
    /**
     * 获取未读的消息数
     */
    public void getNotifyMessage(Subscriber subscriber, String token) {
        // token is the only argument forwarded.
        Observable<String> observable = mRepository.getNotifyMessage(token);
        execute(subscriber, observable);
    }
    /**
     * 获取数据列表
     */
    public void getTypeList(Subscriber subscriber, String token) {
        Observable<String> observable = mRepository.getTypeList(token);
        execute(subscriber, observable);
    }
    /**
     * 获取数据列表
     */
    public void getNewHomeList(Subscriber subscriber) {
        // Unlike getTypeList above, this call sends no token.
        Observable<String> observable = mRepository.getNewHomeList();
        execute(subscriber, observable);
    }
    /**
     * 根据不同类型获取集合
     */
    public void getNewHomeListDetail(Subscriber subscriber, long id) {
        // id is a long forwarded unchanged.
        Observable<String> observable = mRepository.getNewHomeListDetail(id);
        execute(subscriber, observable);
    }
    /**
     * 根据不同类型获取集合
     */
    public void getNewMoreListDetail(Subscriber subscriber, long id, int borderId, boolean isLoadMore) {
        // Java picks between the two getNewMoreListDetail overloads by argument types. This one
        // takes an id with borderId and isLoadMore, and the next one takes only a String keyWords.
        Observable<String> observable = mRepository.getNewMoreListDetail(id, borderId, isLoadMore);
        execute(subscriber, observable);
    }
    /**
     * 根据不同类型获取集合
     */
    public void getNewMoreListDetail(Subscriber subscriber, String keyWords) {
        // A single String argument selects this overload, so the call goes to the repository's
        // one-argument getNewMoreListDetail.
        Observable<String> observable = mRepository.getNewMoreListDetail(keyWords);
        execute(subscriber, observable);
    }

    public void getToPkOthers(Subscriber subscriber, String token, long id) {
        // id is a long here, while getSharesPkDescription below takes an int id.
        Observable<String> observable = mRepository.getToPkOthers(token, id);
        execute(subscriber, observable);
    }

    public void getSharesPkDescription(Subscriber subscriber, String token, int id) {
        Observable<String> observable = mRepository.getSharesPkDescription(token, id);
        execute(subscriber, observable);
    }

    public void getShare(Subscriber subscriber, String token, long id, String modle) {
        // modle is forwarded unchanged as the third repository argument.
        Observable<String> observable = mRepository.getShare(token, id, modle);
        execute(subscriber, observable);
    }

    public void pkGetList(Subscriber subscriber, String token, float borderId, boolean isLoadMore) {
        // borderId is a float in this method, unlike the int or long border ids elsewhere. It
        // reaches the repository without conversion.
        Observable<String> observable = mRepository.pkGetList(token, borderId, isLoadMore);
        execute(subscriber, observable);
    }
    /**
     * 添加新的作品
     */
    public void pkUpLoad(Subscriber subscriber, String token, String pictures, String content) {
        // pictures is a single String, not a List, and it is passed unchanged after token.
        Observable<String> observable = mRepository.pkUpLoad(token, pictures, content);
        execute(subscriber, observable);
    }

    public void getMessageList(Subscriber subscriber, String token, long messageType, int borId) {
        // messageType is a long and borId an int; both follow token.
        Observable<String> observable = mRepository.getMessageList(token, messageType, borId);
        execute(subscriber, observable);
    }
    public void getMyDrafts(Subscriber subscriber, String token, long borid) {
        // borid is a long here and is forwarded after token.
        Observable<String> observable = mRepository.getMyDrafts(token, borid);
        execute(subscriber, observable);
    }

    public void getMyDraftsDelete(Subscriber subscriber, String token, long borid) {
        // Takes the same arguments as getMyDrafts but calls the repository's delete variant.
        Observable<String> observable = mRepository.getMyDraftsDelete(token, borid);
        execute(subscriber, observable);
    }


    /**
     * 更新用户头像
     */
    public void updateUserHeadPic(Subscriber subscriber, String token, String picImg, long userId) {
        // picImg comes before userId, and token comes first.
        Observable<String> observable = mRepository.updateUserHeadPic(token, picImg, userId);
        execute(subscriber, observable);
    }

    public void updateUserPhone(Subscriber subscriber, String mobile, String passward, String validCode, String token) {
        // token comes last here, after mobile, passward and validCode. All four are Strings, so a
        // swapped order would still compile.
        Observable<String> observable = mRepository.updateUserPhone(mobile, passward, validCode, token);
        execute(subscriber, observable);
    }

    public void changePasward(Subscriber subscriber, String mobile, String passward, String validCode, String token) {
        // Takes the same four String arguments in the same order as updateUserPhone, so keep both
        // aligned with their repository methods.
        Observable<String> observable = mRepository.changePasward(mobile, passward, validCode, token);
        execute(subscriber, observable);
    }

    public void getLoginShortMsg(Subscriber subscriber, String phoneNum) {
        // Delegates to the repository's getChangePhoneShortMsg, not to a method named after this
        // one. phoneNum is the only argument.
        Observable<String> observable = mRepository.getChangePhoneShortMsg(phoneNum);
        execute(subscriber, observable);
    }
}
