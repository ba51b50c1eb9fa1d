/*
 * Declares calls for category detail lists, my messages, push-message and praise details, and
 * course comment actions. Every method returns an rx Observable of String, so callers receive the
 * result as an unparsed String and work with it through subscription.
 */
package com.daltedor.painting.appdomain.repository;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface ClassifyDetailRepository {
/**
 * 获取分类列表详情的的数据，用于分离出方法，简化包装方法
 * */
public Observable<String> getClassifyDetailData(int id, int pageNo, int pageSize, int sort, int type, int free, Integer userId, int isShare);

    public Observable<String> getMymessage(int pageNo, int pageSize);//获取我的消息

    public Observable<String> getInformationDetail(long id, String token);//获取推送信息详情

    public Observable<String> getPriseInformationDetail(long id, String token);//获取点赞的详情

    public Observable<String> priseForInforDetail(long id, String token);//点赞接口

    /**
     * Takes the same paging and filter values as getClassifyDetailData, but with a primitive
     * userNo in place of the boxed userId, and without isShare.
     */
    public Observable<String> getMyDetailData(int id, int pageNo, int pageSize, int sort, int type, int free, int userNo);

    public Observable<String> getCourseInformationDetail(long id, String token);//获取真实的推送信息详情

    public Observable<String> getCourseInformationDetailList(long id, String token, int pageNo);//获取真实的推送信息详情列表

    public Observable<String> getCoursePriseInformationDetail(long id, String token);//获取点赞的详情

    /**
     * commentId is a String while replyUserId is a long, the same pairing that
     * courseCommentPicText uses.
     */
    public Observable<String> priseResquest (long id, String token, String commentId, long replyUserId);

    public Observable<String> coursePrisePicText(long courseId, String token);

    public Observable<String> courseCommentPicText(long id,String token,String commentId,long replyUserId);

    public Observable<String> courseDeleteCommentPicText(long courseId,String token);

    public Observable<String> deleteOneselfComment(long courseId,String token);

}
