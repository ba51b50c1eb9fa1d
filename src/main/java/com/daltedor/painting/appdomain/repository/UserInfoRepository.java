/*
 * Declares user-facing calls for messages, home lists, drafts, pk sharing and lists, type lists,
 * profile, phone and password changes, activities and head pictures. Each returns an rx Observable
 * of String, so results reach callers as unparsed Strings through subscription.
 */
package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface UserInfoRepository {
    public Observable<String> getMessageList(String data, long message, int scorl);

    public Observable<String> getNotifyMessage(String data);//获取用户系统消息

    public Observable<String> getNewHomeList();

    public Observable<String> getNewHomeListDetail(long id);

    /**
     * Overloads getNewMoreListDetail: this form takes an id, scorl and isLoadMore, while the
     * String form further down takes only data.
     */
    public Observable<String> getNewMoreListDetail(long id, int scorl, boolean isLoadMore);

    /**
     * 编辑作品,草稿列表
     * @param data
     * @param userNo
     * @return
     */
    public Observable<String> getMyDrafts(String data, long userNo);

    /**
     * Argument order is userNo then data, the reverse of getMyDrafts.
     */
    public Observable<String> getMyDraftsDelete(String userNo, long data);

    public Observable<String> getNewMoreListDetail(String data);//获取作品草稿

    public Observable<String> getSharesPkDescription(String data, int pkShare);

    public Observable<String> getToPkOthers(String data, long othersId);//获取相互pk的详情

    public Observable<String> getShare(String data, long username, String shortType);//获取分享的数据和跳转的

    public Observable<String> pkUpLoad(String data, String id, String time);//pk 排名上传

    /**
     * id is a float here, unlike the long ids in the other methods.
     */
    public Observable<String> pkGetList(String data, float id, boolean mCurrentState);//pk列表

    public Observable<String> getTypeList(String data);//获取知识库分类列表

    public Observable<String> updateUserInfo(String token, long userId, String nickName, int sex, String headPic, String signature, String city, String birthday);

    public Observable<String> updateUserPhone(String data, String openId, String unionId, String phone);
    /**
     * 修改密码
     */
    public Observable<String> changePasward(String data, String phone, String openId, String unionId);

    public Observable<String> activityList();

    /**
     * 修改手机号短信获取
     */
    public Observable<String> getChangePhoneShortMsg(String cellphone);

    /**
     * Takes a filePath and a long position alongside data.
     */
    public Observable<String> updateUserHeadPic(String data, String filePath, long position);

}
