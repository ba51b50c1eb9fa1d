package com.daltedor.painting.appdomain.repository;

import java.util.List;

import rx.Observable;

/**
 * 包名: com.daltedor.painting.appdomain.repository
 *
 */
public interface UserCenterFragRepository {

    /**
     * 获取用户详情数据
     * @return
     */
    public Observable<String> getUserHomePage(String data, long userId);

    /**
     * 获取作品详情的数据，用于分离出方法，简化包装方法
     */
    public Observable<String> getProductionList(String token, long id);

    /**
     * 获取支付状态
     */
    public Observable<String> getPayStatues(String mobileClient);

    /**
     * 获取赞赏价格
     */
    public Observable<String> getPrisePrice();

    /**
     * 点赞作品
     */
    public Observable<String> praiseProduction(String token, long productionId);

    /**
     * 删除作品
     */
    public Observable<String> deleteProduction(String token, long productionId);

    /**
     * 删除直播课程
     */
    public Observable<String> deleteLiveCourse(String token, long productionId);

    /**
     * 标记课程结束
     */
    public Observable<String> liveCourseFinish(String token, long productionId);

    /**
     * 获取阿里支付数据
     * @param token
     * @return
     */
    public Observable<String> getAliPayStatues(String token);

    /**
     * 获取支付信息
     * @param token
     * @param orderId
     * @return
     */
    public Observable<String> getPayInforDetail(String token, long orderId, int priceId);

    /**
     * 教程视频上传作品
     * @param token
     * @return
     */
    public Observable<String> movieUpload(String token, String dirPath);

    /**
     * 根据直播课id 获取课程信息
     * @param token
     * @param lessonId
     * @return
     */
    public Observable<String> getLiveCourseRead(String token, long id, long lessonId);

    /**
     * 根据直播课id 课程内容信息
     * @param token
     * @param lessonId
     * @return
     */
    public Observable<String> getLiveCourseContent(String token, long lessonId);

    /**
     * 更新用户信息
     * @param token
     * @param userId
     * @return
     */
    public Observable<String> updateUserInfo(String token, long userId, String nickName, int sex, String headPic, String signature, String city, String birthday);

    /**
     * 发送作品点赞
     * @param checkId
     * @param token
     * @return
     */
    public Observable<String> sendProductionPraise(long checkId, String token);

    /**
     * 获取验证码加入班级
     * @param token
     * @return
     */
    public Observable<String> getCodeJoinData(String token, long courseId, String codeNo);

    /**
     * 上传直播课程
     * @param token
     * @return
     */
    public Observable<String> getiveCourseUpload(String token, String filePath, long courseId, int type, int time);

    /**
     * 赞赏金额
     * @param token
     * @return
     */
    public Observable<String> getTipPayed(String token, long courseId, double price);

    /**
     * 赞赏
     * @param token
     * @return
     */
    public Observable<String> tipPay(String token, long courseId, double price);

    /**
     * 获取直播课笔记
     * @param token
     * @return
     */
    public Observable<String> getLiveCourseShare(String token, long shareId);

    /**
     * 动态点赞
     * @param token
     * @return
     */
    public Observable<String> dynamicPraise(String token, long checkId);

    /**
     * 点赞课程
     * @param token
     * @return
     */
    public Observable<String> shareCoursePublish(String token, long uid);

    /**
     * 获取 pk 数据
     * @param data
     * @return
     */
    public Observable<String> getShareData(String data, long id, String content);

    /**
     * 提交订单地址
     * @param token
     * @param orderId
     * @param orderNo
     * @return
     */
    public Observable<String> getOrderAddress(String token, String orderId, String orderNo,String name, String address,String currentCode, String city, String area);

    /**
     * 删除绘画分享
     * @param token
     * @param guessLikeId
     * @return
     */
    public Observable<String> deleteBookPaintComment(String token, long guessLikeId);

    /**
     * 教程视频分享
     * @param token
     * @param courseId
     * @return
     */
    public Observable<String> bookVideoShare(String token, long courseId);

    /**
     * 绘画分享
     * @param token
     * @param courseId
     * @return
     */
    public Observable<String> bookShare(String token, long courseId);

    /**
     * 获取课程目录数据
     * @param token
     * @param courseId
     * @return
     */
    public Observable<String> getSaleBookCatalog(String token, long courseId);

    /**
     * 获取课程详情数据
     * @param data
     * @param token
     * @return
     */
    public Observable<String> getSaleBookDetail(long data, String token, int scorl, boolean isShare);

    /**
     * 提交评论
     * @param token
     * @param contentId
     * @param commontId
     * @return
     */
    public Observable<String> getSaleBookSubmitComment(String token, String contentId, List<String> commontId, long courseId);

    /**
     * 获取视频详情数据
     * @param token
     * @param contentId
     * @param type
     * @return
     */
    public Observable<String> getSaleBookVideoDetail(String token, long contentId, int type);

}
