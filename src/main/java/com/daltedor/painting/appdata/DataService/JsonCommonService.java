/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface: user accounts, courses, live
 * courses, homework, dynamics, messages, payments, activities and a WeChat OAuth exchange. Each
 * method only describes a request, and Retrofit builds the call from its annotations. Every method
 * returns Observable<String>, so callers get the raw response body and parse it themselves. Most
 * backend calls send the session as a "token" header, but the moments, workpost, social and
 * autologin calls send it as a query or form field ("token" or "user.token"). Many list calls page
 * with an optional borderId cursor and a number count.
 */
package com.daltedor.painting.appdata.DataService;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit's create() turns this interface into a proxy, and each method call builds a request
 * from its annotations. Nothing is sent until the Observable is subscribed, and each subscription
 * sends a fresh request. The Retrofit instance needs a call adapter for rx.Observable and a
 * converter that yields String. Paths without a leading slash are appended to the base URL's path.
 * Paths beginning with "/" resolve from the host root and drop any path segments of the base URL.
 * Overloaded names are fine, because Retrofit maps each Method separately.
 */
public interface JsonCommonService {


    //发送信息 通过通讯
    @GET("{url}")
    Observable<String> sendGetRequest(@Path(value = "url", encoded = true) String url, @Query(value = "sort", encoded = false) String sort);

    /**
     * This issues a POST despite its name, with no body and no parameters. Retrofit still attaches
     * an empty request body, because OkHttp requires one for POST. The url value is encoded =
     * true, so it is inserted as given and slashes in it are kept rather than percent-escaped.
     * Passing "course/list" therefore requests base + "course/list". A null url makes Retrofit
     * throw instead of sending.
     */
    @POST("{url}")
    Observable<String> sendGetRequestWithOutParam(@Path(value = "url", encoded = true) String url);

    @POST("{url}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<String> sendPostRequest(@Path(value = "url", encoded = true) String url, @Body RequestBody jsonRequestBean);

    //发送登录
    @POST("user/login")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<String> sendLogin(@Body RequestBody jsonRequestBean);

    //微信登录
    @POST("user/wechatLogin")
    Observable<String> wechatLogin(@Body RequestBody jsonRequest);


    /**
     * Authorization-code exchange for WeChat's OAuth2 access token. The leading "/" makes the path
     * resolve from the host root of the base URL. The request therefore goes to the intended host
     * only when this interface is created from a Retrofit whose base URL points at that host. All
     * four values travel as query parameters on a GET. A null argument drops its parameter instead
     * of sending an empty one.
     */
    @GET("/sns/oauth2/access_token")
    Observable<String> fetchWeChatData(@Query("appid") String appid,
                                       @Query("secret") String secret,
                                       @Query("code") String code,
                                       @Query("grant_type") String grant_type);


    /**
     * GET with the token as a query parameter rather than a header. The leading "/" resolves the
     * path from the host root. A null token omits the parameter, so the request carries no token.
     */
    @GET("/mobile/api/autologin")
    Observable<String> userAutoLogin(@Query("token") String token);

    /**
     * All three values go in the query string under dotted names such as "user.token", which are
     * sent literally. userId is a primitive long, so it is always present, and 0 is sent as
     * "user.userId=0". The String values are left out when null.
     */
    @GET("/mobile/api/updateUserImg")
    Observable<String> updateUserHeadPic(@Query("user.token") String token, @Query("user.picImg") String imgurl, @Query("user.userId") long userId);

    @FormUrlEncoded
    @POST("/mobile/api/openlogin")
    Observable<String> thirdPartyLogin(@Field("user.account_type") int accountType, @Field("user.picImg") String imgurl,
                                       @Field("user.sex") int sex, @Field("user.showName") String showName,
                                       @Field("user.third_access_token") String third_access_token,
                                       @Field("user.third_extinfo") String third_extinfo,
                                       @Field("user.third_open_id") String third_open_id);

    //微信获取登录信息
    @FormUrlEncoded
    @POST("/sns/userinfo")
    Observable<String> getWeChatUserInfo(@Field("access_token") String access_tole,
                                         @Field("openid") String openid);


    //发送验证码
    @POST("sms/send")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<String> getValidateCode(@Query("phone") String mobile);

    //验证手机号是否已注册
    @POST("user/isRegist")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<String> validateRegister(@Query("phone") String mobile);


    //用户基本信息
    @POST("user/submitUserInfo")
    @Headers({"Content-Type: application/json;charset=UTF-8", "User-Agent: Retrofit-your-App"})//需要添加头
    Observable<String> updateUserInfo(@Header("token") String tokens,
                                      @Body RequestBody jsonRequest);


    //修改手机号码
    @POST("user/bindPhone")
    @Headers({"Content-Type: application/json;charset=UTF-8", "User-Agent: Retrofit-your-App"})//需要添加头
    Observable<String> updateUserMobile(@Header("token") String tokens,
                                        @Body RequestBody jsonRequest);

    @POST("user/password")
    @Headers({"Content-Type: application/json;charset=UTF-8", "User-Agent: Retrofit-your-App"})//需要添加头
    Observable<String> changePasward(@Header("token") String tokens, @Body RequestBody jsonRequest);


    //发送注册信息
    @POST("user/regist")
    @Headers({"Content-Type: application/json;charset=UTF-8", "User-Agent: Retrofit-your-App"})//需要添加头
    Observable<String> sendRegister(@Body RequestBody jsonRequestBean);


    //登陆后，点击返回，才有课程
    @POST("course/listByCategory")
    @FormUrlEncoded
    Observable<String> getMyClassData(@Field("category") int category,
                                      @Field("subCategory") int subCategory);


    /**
     * Form POST with seven primitive int filters. Unlike Integer parameters they can never be
     * null, so each is always sent, and a caller without a filter value sends it as 0. For
     * example, category 3 with everything else 0 yields
     * "category=3&subCategory=0&age=0&purpose=0&difficulty=0&price=0&number=0". What 0 means is up
     * to the server.
     */
    @POST("course/list")
    @FormUrlEncoded
    Observable<String> getMyDetailData(@Field("category") int category,
                                       @Field("subCategory") int subCategory,
                                       @Field("age") int age,
                                       @Field("purpose") int purpose,
                                       @Field("difficulty") int difficulty,
                                       @Field("price") int price,
                                       @Field("number") int number);

    /**
     * Token in the header and the course id as a query parameter on a POST. The body is empty, so
     * everything the server reads is in the URL. Many methods below follow this same query-only
     * POST shape.
     */
    @POST("course/getCourseDetail")
    Observable<String> getCourseDetailInfo(@Header("token") String tokens,
                                           @Query("course") long courseId);

    //获取课程的目录
    @POST("course/getVideoList")
    Observable<String> getVideoListData(@Header("token") String tokens,
                                        @Query("course") long courseId,
                                        @Query("asc") boolean asc);

    //获取课程的目录
    @POST("course/getVideoList")
    Observable<String> getVideoListTur(@Header("token") String tokens,
                                       @Query("course") long courseId);

    //课程支付详情
    @POST("course/payDetail")
    Observable<String> getpayDetail(@Header("token") String tokens,
                                    @Query("course") long courseId);

    //收藏课程
    @POST("course/collect")
    Observable<String> getCourseCollect(@Header("token") String tokens,
                                        @Query("course") long courseId);

    /**
     * Sends the same request as cancleCourseCollect below: a POST to course/unCollect with the
     * token header and the "course" query. Either method may be called, with the same effect on
     * the wire.
     */
    @POST("course/unCollect")
    Observable<String> getCourseUnCollect(@Header("token") String tokens,
                                          @Query("course") long courseId);

    //取消收藏课程
    @POST("course/unCollect")
    Observable<String> cancleCourseCollect(@Header("token") String tokens,
                                           @Query("course") long courseId);

    //加入课程
    @POST("course/join")
    Observable<String> courseJoin(@Header("token") String tokens,
                                  @Query("course") long courseId);

    //获取直播主界面列表数据
    @POST("liveCourse/list")
    Observable<String> getLiveCourseList(@Header("token") String tokens);


    //上传直播有内容的老师
    @POST("liveCourse/upload")
    @Headers({"Content-Type: application/json;charset=UTF-8", "User-Agent: Retrofit-your-App"})//需要添加头
    Observable<String> getiveCourseUpload(@Header("token") String tokens,
                                          @Body RequestBody jsonRequest);

    //没有铃铛打底的老师打点
    @POST("liveCourse/upload")
    Observable<String> getiveCourseUploadno(@Header("token") String tokens,
                                            @Query("content") String content,
                                            @Query("course") long course,
                                            @Query("type") int type);

    //没有铃铛打底的老师打点
    @POST("liveCourse/upload")
    Observable<String> getiveCourseUpload(@Header("token") String tokens,
                                          @Query("content") String content,
                                          @Query("course") long course,
                                          @Query("type") int type,
                                          @Query("duration") int duration);

    //删除直播内容
    @POST("liveCourse/deleteContent")
    Observable<String> deleteLiveCourse(@Header("token") String token,
                                        @Query("content") long content);


    //直播重新读取
    @POST("liveCourse/read")
    Observable<String> getLiveCourseRead(@Header("token") String token,
                                         @Query("course") long course,
                                         @Query("content") long content);

    //type 1已经上课开到这里 type/2 一开始进来上课。2表示加入课程
    @POST("liveCourse/join")
    Observable<String> liveCoursePay(@Header("token") String token,
                                     @Query("course") long course,
                                     @Query("type") int type);

    //liveCourse/detail
    @POST("liveCourse/detail")
    Observable<String> getLiveCourseDetail(@Header("token") String token, @Query("course") long course);

    //liveCourse/content 直播的上课的内容
    @POST("liveCourse/content")
    Observable<String> getLiveCourseContent(@Header("token") String token, @Query("course") long course);

    //课程结束
    @POST("liveCourse/finish")
    Observable<String> liveCourseFinish(@Header("token") String token, @Query("course") long course);

    //liveCourse/share  直播的分享
    @POST("liveCourse/share")
    Observable<String> getLiveCourseShare(@Header("token") String token, @Query("course") long course);

    /**
     * Query-only POST to liveCourse/freeJoin. Its parameters match getLiveCourseShare and the
     * other liveCourse calls, and only the path differs.
     */
    @POST("liveCourse/freeJoin")
    Observable<String> getIsJoinCourseDetail(@Header("token") String token, @Query("course") long course);

    //判断是否够钱打赏
    @POST("liveCourse/tipPay")
    Observable<String> getTipPayed(@Header("token") String token, @Query("course") long course, @Query("price") double price, @Query("type") int type);

    /**
     * Same endpoint as getTipPayed but without the "type" query, so the server sees no type at
     * all. The double price is written with Java's decimal toString, so 9.9 becomes "price=9.9"
     * and 10 becomes "price=10.0".
     */
    @POST("liveCourse/tipPay")
    Observable<String> tipPay(@Header("token") String token, @Query("course") long course, @Query("price") double price);


    //打赏钱预付款
    @POST("liveCourse/tip")
    Observable<String> getPrisePrice();

    //文字评论   info 信息id表示哪一篇文章
    @POST("info/submitComment")
    @Headers({"Content-Type: application/json;charset=UTF-8", "User-Agent: Retrofit-your-App"})//需要添加头
    Observable<String> priseResquest(@Header("token") String tokens,
                                     @Body RequestBody jsonRequest);
    //info/comment/praise 评论点赞
    @POST("info/comment/praise")
    Observable<String> priseForInforDetail(@Header("token") String tokens,
                                           @Query("comment") long commentId);

    //info/deleteComment  删除自己的评论
    @POST("info/deleteComment")
    Observable<String> deleteOneselfComment(@Header("token") String tokens,
                                            @Query("comment") long commentId);

    //info/praise 信息点赞
    @POST("info/praise")
    Observable<String> getPriseInformationDetail(@Header("token") String tokens,
                                                 @Query("info") long infoId);


    //homepage/infoDetail 图文信息详情
    @POST("homepage/infoDetail")
    Observable<String> getInformationDetail(@Header("token") String token, @Query("info") long infoId);


    //version/latestVersion 版本新的信息
    @POST("version/latestVersion")
    Observable<String> updateVersion();

    //version/latestVersion 版本新的信息
    @POST("version/latestVersion")
    Observable<String> fetchVersionUpdateInfo();


    //homepage/infoDetail?info=12    图文信息H5详情
    @POST("homepage/infoDetail")
    Observable<String> getHomeH5(@Query("info") long infoId);


    //every_day    Id是列表数据第一个Id   borderId 是最后一条数据的id
    @POST("homepage/infoList")
    Observable<String> getHomeLoadMore(@Query("borderId") Integer Id);

    //every_day    borderId 是最后一条数据的id
    @POST("homepage/infoList")
    Observable<String> getCourseTextFragData(@Query("borderId") Integer Id, @Query("number") int num);

    //every_day    homepage/homepage /版本新的信息
    @POST("homepage/homepage")
    Observable<String> VersionUpdateInfo(@Query("borId") Integer Id);

    //course/homepage  分类列表
    @POST("course/homepage")
    Observable<String> getClassifyFragData();

    //course/homepage 首页课程列表
    @POST("course/homepage")
    Observable<String> getNewHomeList();

    //course/getDetail 课程详情
    @POST("course/getDetail")
    Observable<String> getNewHomeListDetail(@Query("id") long id);

    //course/getList 更多课程列表
    @POST("course/getList")
    Observable<String> getNewMoreListDetail(@Query("course") long course);

    //course/getList 更多课程列表
    @POST("course/getList")
    Observable<String> getNewMoreListDetail(@Query("course") long course, @Query("borderId") int borderId);

    //course/search 课程搜索
    @POST("course/search")
    Observable<String> getNewMoreListDetail(@Query("keyword") String keyword);

    //用户头像上传
    @POST("/image/gok4")
    @Multipart
    Observable<String> upLoadFile(@Query("fileType") String fileType,
                                  @Query("param") String param,
                                  @Query("token") String token,
                                  @Part MultipartBody.Part file);

    //homepage/search?keyword=卡通&subject=1    搜索
    @POST("homepage/search")
    Observable<String> getSearchResult(@Header("token") String tokens, @Query("borderId") Integer Id, @Query("keyword") String keyword);

    //course/search    搜索
    @POST("course/search")
    @FormUrlEncoded
    Observable<String> getCourseSearchResult(@Header("token") String tokens, @Field("borderId") Integer Id, @Field("keyword") String keyword);

    //share    分享
    @POST("share/share")
    Observable<String> shareData(@Header("token") String tokens, @Query("id") long infoId, @Query("model") String model);


    /**
     * Course list on a caller-chosen path, with every filter in the query string. The six filter
     * ints and number are always sent, 0 included. borderId is an Integer, and Retrofit drops a
     * null query value. For example, borderId null gives "...&price=0&number=10" with no borderId,
     * while borderId 57 adds "borderId=57". The url is inserted unescaped, as in sendGetRequest.
     */
    @POST("{url}")
    Observable<String> getCourseList(@Path(value = "url", encoded = true) String url,
                                     @Query("category") int category,
                                     @Query("subCategory") int subCategory,
                                     @Query("age") int age,
                                     @Query("purpose") int purpose,
                                     @Query("difficulty") int difficulty,
                                     @Query("price") int price,
                                     @Query("borderId") Integer borderId,
                                     @Query("number") int number);


    /**
     * Course comments paged only by borderId, with no count parameter. A null borderId leaves the
     * cursor out of the URL.
     */
    @POST("course/getCourseComment")
    Observable<String> getCourseAppraiseData(@Header("token") String tokens,
                                             @Query("course") long course,
                                             @Query("borderId") Integer borderId);


    /**
     * Paged works for one course. The nullable Integer borderId is left out when null, while the
     * primitive number is always sent. A first page with ten items is course=5&number=10, and the
     * next page adds the borderId the caller takes from the previous response.
     */
    @POST("homework/getStudentWorksByCourse")
    Observable<String> getCourseWorksList(@Header("token") String token,
                                          @Query("course") long course,
                                          @Query("borderId") Integer borderId,
                                          @Query("number") int number);


    //omework/submitStudentWork 提交我的作品
    @POST("homework/submitStudentWork")
    Observable<String> publishWork(@Header("token") String tokens, @Body RequestBody jsonRequest);

    //获取我的作品列表

    @FormUrlEncoded
    @POST("/api/workpost/mylist.do")
    Observable<String> getMyProductList(@Field("page.currentPage") int currentPage, @Field("token") String token, @Field("user.userId") long userId);


    //homework/getStudentWorks  获取作者的作品列表
    @POST("homework/getStudentWorks")
    Observable<String> getStudentWorksList(@Header("token") String tokens,
                                           @Query("homework") long course,
                                           @Query("borderId") Integer borderId,
                                           @Query("number") int number);

    //homework/getHomeworkList 获取作业列表
    @POST("homework/getHomeworkList")
    Observable<String> getHomeWorkList(@Header("token") String token,
                                       @Query("borderId") Integer borderId);


    //homework/deleteStudentWork  删除自己的作品
    @POST("homework/deleteStudentWork")
    Observable<String> deleteProduction(@Header("token") String token,
                                        @Query("studentWork") long studentWork);


    //homework/studentWorkPraise 获取作品点赞
    @POST("homework/studentWorkPraise")
    Observable<String> praiseProduction(@Header("token") String token,
                                        @Query("studentWork") long studentWork);

    //homework/studentWorkComment/praise 作品评论点赞
    @POST("homework/studentWorkComment/praise")
    Observable<String> praiseProductionComment(@Header("token") String token,
                                               @Query("comment") long commentId);


    //homework/studentWorkPraiseList 作品点赞列表
    @POST("homework/studentWorkPraiseList")
    Observable<String> getProducitonPraiseList(@Header("token") String token,
                                               @Query("studentWork") long studentWork,
                                               @Query("borderId") Integer borderId,
                                               @Query("number") int number);


    //homework/studentWorkDetail 获取作品详情
    @POST("homework/studentWorkDetail")
    Observable<String> getProductionDetailInfo(@Header("token") String token,
                                               @Query("studentWork") long studentWork);

    //homework/studentWorkComment 评论作品
    @POST("homework/studentWorkComment")
    Observable<String> productionComment(@Header("token") String token,
                                          @Body RequestBody jsonRequest);


    //删除作品下的评论
    @POST("homework/deleteStudentWorkComment")
    Observable<String> deletestudentWorkComment(@Header("token") String token,
                                                @Query("studentWorkComment") long studentWorkComment);

    /**
     * 兴趣打卡：
     * 1.保存图片上传后台返回的url
     * 2.点击发布作品
     */
    @POST("course/movie/upload")
    Observable<String> movieUpload(@Header("token") String token,
                                   @Body RequestBody jsonRequest);

    //分享视频信息
    @POST("course/movie/share")
    Observable<String> shareCoursePublish(@Header("token") String token, @Query("movie") long movie);

    //course/movie/detail 兴趣打卡详情
    @POST("course/movie/detail")
    Observable<String> getCourseInformationDetail(@Header("token") String token, @Query("movie") long movie);

    //course/movie/detail/commentList 兴趣打卡评论列表
    @POST("course/movie/detail/commentList")
    Observable<String> getCourseInformationDetailList(@Header("token") String token,
                                                      @Query("movie") long movie,
                                                      @Query("borderId") int borderId);

    //course/movie/detail/commentList 兴趣打卡评论列表
    @POST("course/movie/detail/commentList")
    Observable<String> getCourseInformationDetailNullList(@Header("token") String token,
                                                          @Query("movie") long movie);

    //我的课程的
    @POST("user/myCourses")
    Observable<String> getMyCoursesList(@Header("token") String token,
                                        @Query("borderId") Integer borderId,
                                        @Query("number") int number);

    //user/deleteMyCourse 删除我的课程
    @POST("user/deleteMyCourse")
    Observable<String> deleteMyCourse(@Header("token") String token,
                                      @Query("course") long course);

    //user/myCollectCourses  我收藏的课程
    @POST("user/myCollectCourses")
    Observable<String> getMyCollectCourses(@Header("token") String token,
                                           @Query("borderId") Integer borderId,
                                           @Query("number") int number);

    //dynamic/dynamicComment  动态评论接口
    @POST("dynamic/dynamicComment")
    Observable<String> dynamicComment(@Header("token") String token,
                                      @Body RequestBody jsonRequest);

    //dynamic/comment/praise 评论点赞
    @POST("dynamic/comment/praise")
    Observable<String> dynamicCommentPraise(@Header("token") String token,
                                            @Query("comment") long commentId);

    //dynamic/deleteDynamicComment 删除自己的评论
    @POST("dynamic/deleteDynamicComment")
    Observable<String> deleteDynamicComment(@Header("token") String token,
                                            @Query("comment") int commentId);

    //user/myDrafts 草稿的接口

    @POST("user/myDrafts")
    Observable<String> getMyDrafts(@Header("token") String token);

    //user/myDrafts 草稿的接口

    @POST("user/myDrafts")
    Observable<String> getMyDrafts(@Header("token") String token, @Query("borderId") long movie);

    //course/movie/delete 删除草稿
    @POST("course/movie/delete")
    Observable<String> getMyDraftsDelete(@Header("token") String token,
                                         @Query("movie") long draftid);

    // moments/listPost 动感朋友圈的列表
    @GET("/moments/listPost")
    Observable<String> fetchNewsFragData(@Query("page.currentPage") int currentPage,
                                         @Query("page.pageSize") int pageSize,
                                         @Query("user.userId") Long userId,
                                         @Query("user.token") String token);

    // 点赞
    @GET("/moments/doPostPraise")
    Observable<String> sendPraise(@Query("isPraise") boolean isPraise,
                                  @Query("postPraise.targetId") int postPraiseTargetId,
                                  @Query("postPraise.type") int postPraiseType,
                                  @Query("postPraise.userShowName") String userShowName,
                                  @Query("user.token") String token,
                                  @Query("user.userId") long userId);

    //发送评论
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("course/movie/submitComment")
    Observable<String> courseCommentPicText(@Header("token") String token,
                                            @Body RequestBody jsonRequest);

    //发送评论
    @Headers({"Content-Type: application/json;charset=UTF-8", "User-Agent: Retrofit-your-App"})//需要添加头
    @POST("course/submitComment")
    Observable<String> courseSendMessage(@Header("token") String token,
                                         @Body RequestBody jsonRequest);

    //course/movie/deleteComment  删除兴趣打底的评论
    @POST("course/movie/deleteComment")
    Observable<String> courseDeleteCommentPicText(@Header("token") String token,
                                                  @Query("comment") long commentId);

    //兴趣课程的点赞
    @POST("course/movie/comment/praise")
    Observable<String> coursePrisePicText(@Header("token") String token, @Query("comment") long movieComment);

    //兴趣课程的点赞
    @POST("course/movie/praise")
    Observable<String> getCoursePriseInformationDetail(@Header("token") String token, @Query("movie") long movieComment);

    //用户主页信息
    @POST("user/homepage")
    Observable<String> getUserPageinfo(@Header("token") String token, @Query("user") long userId, @Query("idMine") boolean request);

    /**
     * Same paging shape as getCourseWorksList, keyed by the "user" id instead of a course. A null
     * borderId omits the cursor and number is always present.
     */
    @POST("user/studentWorks")
    Observable<String> getUserPageWorkList(@Header("token") String token,
                                           @Query("user") long userId,
                                           @Query("borderId") Integer borderId,
                                           @Query("number") int number);


    //user/concernedList 关注列表
    @POST("user/concernedList")
    Observable<String> getConcernedList(@Header("token") String token,
                                        @Query("user") long userId,
                                        @Query("keyword") String keyword,
                                        @Query("borderId") Integer borderId,
                                        @Query("number") int number);

    //user/fanList 粉丝列表
    @POST("user/fanList")
    Observable<String> getFansList(@Header("token") String token,
                                   @Query("user") long userId,
                                   @Query("keyword") String keyword,
                                   @Query("borderId") Integer borderId,
                                   @Query("number") int number);


    //user/concern 关注朋友
    @POST("user/concern")
    Observable<String> doFollowFrind(@Header("token") String token,
                                     @Query("user") long number);

    //user/concern 关注朋友
    @POST("user/concern")
    Observable<String> addConcer(@Header("token") String token,
                                 @Query("user") long userId);

    //user/cancelConcern 取消朋友请求
    @POST("user/cancelConcern")
    Observable<String> cancelFollowFrind(@Header("token") String token,
                                         @Query("user") long number);

    //user/logout 退出登录
    @POST("user/logout")
    Observable<String> exitLogin(@Header("token") String token);

    //message/list 消息数量
    @POST("message/list")
    Observable<String> getMessageList(@Header("token") String token,
                                      @Query("messageType") long messageType,
                                      @Query("borderId") long borderId);

    /**
     * Header-only POST with an empty body, so the token alone decides what the server returns. A
     * null token omits the header, and the request is still sent.
     */
    @POST("message/typeList")
    Observable<String> getTypeList(@Header("token") String token);


    //message/list 消息列表
    @POST("message/list")
    Observable<String> getMessageListNull(@Header("token") String token,
                                          @Query("messageType") long messageType);

    //message/homepageList 消息列表
    @POST("message/homepageList")
    Observable<String> getNotifyMessage(@Header("token") String token);


    /**
     * First of two getSaleBookDetail overloads on course/book/getDetail. This one sends no
     * borderId, so the server sees only the course.
     */
    @POST("course/book/getDetail")
    Observable<String> getSaleBookDetail(@Header("token") String token, @Query("course") long course);

    //user/buyVip 会员支付
    @POST("user/buyVip")
    Observable<String> getVipPayInfo(@Header("token") String token, @Query("vipBuy") int vipBuy, @Query("type") int type);

    /**
     * Adds a borderId, but as a primitive int it is always sent. A caller that wants the request
     * without a cursor must use the two-argument overload above, because passing 0 sends
     * "borderId=0".
     */
    @POST("course/book/getDetail")
    Observable<String> getSaleBookDetail(@Header("token") String token, @Query("course") long course, @Query("borderId") int borderId);

    @POST("course/book/submitComment")
    Observable<String> getSaleBookSubmitComment(@Header("token") String token, @Body RequestBody jsonRequestBean);

    //coupon/list 可用的优惠券
    @POST("coupon/list")
    Observable<String> getCanUseCoupton(@Header("token") String token, @Query("enable") int enable, @Query("courseDegree") int degree);

    //coupon/list 可用的优惠券
    @POST("coupon/list")
    Observable<String> getCanUseCouptonAll(@Header("token") String token, @Query("enable") int enable);


    @Headers({"Content-Type: application/json;charset=UTF-8", "User-Agent: Retrofit-your-App"})//需要添加头
    @POST("order/address")
    Observable<String> getOrderAdress(@Header("token") String tokens,
                                      @Body RequestBody jsonRequestBean);

    /**
     * Despite its name, this posts to user/cancelConcern and sends orderId under the query name
     * "user". The request on the wire is the same shape as cancelFollowFrind's, except that the id
     * is an int instead of a long.
     */
    @POST("user/cancelConcern")
    Observable<String> getOrderCode(@Header("token") String tokens, @Query("user") int orderId);

    //order/result 订单支付结果
    @POST("order/result")
    Observable<String> getPayStatues(@Query("orderCode") String orderCode);

    //alipayResult/app 支付宝支付结果
    @Headers({"Content-Type: application/json;charset=UTF-8", "User-Agent: Retrofit-your-App"})//需要添加头
    @POST("alipayResult/app")
    Observable<String> getAliPayStatuesDetail(@Body RequestBody jsonRequestBean);


    //course/book/codeJoin 提交试看内容
    @POST("course/book/codeJoin")
    Observable<String> getCodeJoinData(@Header("token") String tokens,
                                       @Query("course") long courseId,
                                       @Query("code") String idNumber);

    //获取课程菜单
    @POST("course/book/getCatalog")
    Observable<String> getSaleBookCatalog(@Query("course") long courseId);


    //type =6 是视频 type = 1是试看
    @POST("course/book/getVideoDetail")
    Observable<String> getSaleBookVideoDetail(@Header("token") String tokens, @Query("movie") long videoId, @Query("type") int type);


    //list 获取排行榜列表
    @POST("activity/pk/getList")
    Observable<String> pkGetList(@Header("token") String token);

    //list 获取排行榜列表
    //borderId是最后一postId
    @POST("activity/pk/getList")
    Observable<String> pkGetList(@Header("token") String token, @Query("borderId") float borderId);

    //vote 进行投票
    @POST("activity/pk/vote")
    Observable<String> getRankPkVote(@Header("token") String token, @Query("dynamic") long borderId);

    //activity/pk/pk 发起PK
    @POST("activity/pk/pk")
    Observable<String> getToPkOthers(@Header("token") String token, @Query("dynamic") long dynamicId);

    //activity/pk/upload 上传PK作品
    @Headers({"Content-Type: application/json;charset=UTF-8", "User-Agent: Retrofit-your-App"})//需要添加头
    @POST("activity/pk/upload")
    Observable<String> pkUpLoad(@Header("token") String token, @Body RequestBody jsonRequestBean);

    //dynamic/getList 最新动态
    @POST("dynamic/getList")
    Observable<String> getDynamicListed(@Header("token") String token, @Query("user") long userid);

    //activity/pk/rankList 排行榜数据
    @POST("activity/pk/rankList")
    Observable<String> getRankListData(@Header("token") String token, @Query("mine") boolean mine);

    //activity/pk/rankList 排行榜数据
    @POST("activity/pk/rankList")
    Observable<String> getRankListData(@Header("token") String token, @Query("borderId") long borderId, @Query("mine") boolean request);

    //activity/pk/share pk排行榜自己的图片
    @POST("activity/pk/share")
    Observable<String> getSharePkDescription(@Header("token") String token, @Query("type") int type);

    //activity/pk/share 排行榜分享
    @POST("activity/pk/share")
    Observable<String> pkRankShare(@Header("token") String token, @Query("type") int type);

    //dynamic/getList 最新动态 动态列表获取
    @POST("dynamic/getList")
    Observable<String> getDynamicList(@Header("token") String token, @Query("borderId") Integer borderId, @Query("number") int num, @Query("user") long userId);


    //dynamic/praiseList 动态点赞列表
    @POST("dynamic/praiseList")
    Observable<String> getDynamicpraiseList(@Header("token") String tokens, @Query("borderId") int Id, @Query("number") int num, @Query("dynamic") int dynamic);

    //发布动态 dynamic/submitDynamic
    @POST("dynamic/submitDynamic")
    Observable<String> submitDynamic(@Header("token") String token, @Body RequestBody jsonRequestBean);

    //dynamic/deleteDynamic 动态删除
    @POST("dynamic/deleteDynamic")
    Observable<String> deleteDynamic(@Header("token") String token, @Query("dynamic") long dynamicId);

    //dynamic/praise 动态点赞
    @POST("dynamic/praise")
    Observable<String> cancelPraise(@Query("isPraise") boolean isSendPraiseStatues,
                                    @Query("postPraise.targetId") int postId,
                                    @Query("user.token") String userToken,
                                    @Query("user.userId") long userId);


    //dynamic/praise 动态点赞
    @POST("dynamic/praise")
    Observable<String> dynamicPraise(@Header("token") String token, @Query("dynamic") long dynamicId);

    //dynamic/detail 动态详情
    @POST("dynamic/detail")
    Observable<String> getDynamicDetail(@Header("token") String token, @Query("dynamic") long dynamicId);

    //dynamic/detail/commentList 动态详情
    @POST("dynamic/detail/commentList")
    Observable<String> getDynamicComment(@Header("token") String token, @Query("dynamic") long dynamicId, @Query("borderId") Integer borderId, @Query("number") int number);

    //dynamic/praiseList 动态首页的点赞，评论列表
    @POST("dynamic/praiseList")
    Observable<String> getDynamicPraiseList(@Header("token") String token, @Query("dynamic") long dynamicId, @Query("borderId") Integer borderId, @Query("number") int number);

    //dynamic/detail/relatedList 动态关联列表
    @POST("dynamic/detail/relatedList")
    Observable<String> getDynamicRelatedList(@Header("token") String token, @Query("dynamic") long dynamicId, @Query("number") int number, @Query("relatedValue") float billDate);

    //course/book/share 分享书籍图册
    @POST("course/book/share")
    Observable<String> bookShare(@Header("token") String token, @Query("course") long studentWork);

    //course/book/shareVideo 分享书籍视频
    @POST("course/book/shareVideo")
    Observable<String> bookVideoShare(@Header("token") String token, @Query("movie") long studentWork);

    //course/joinNew 参入课程参入这课程
    @POST("course/joinNew")
    Observable<String> buyCourse(@Header("token") String token, @Query("course") long course, @Query("type") int type, @Query("userCoupon") long couponId);

    //course/joinNew 参入课程参入这课程
    @POST("course/joinNew")
    Observable<String> buyCourseNocoupon(@Header("token") String token, @Query("course") long course, @Query("type") int type);

    //activity/detail PK详情
    @POST("activity/detail")
    Observable<String> actvityDetail(@Query("activity") long course);


    /**
     * POST with no parameters, no headers and an empty body. Every call to it sends the identical
     * request.
     */
    @POST("activity/list")
    Observable<String> activityList();


    //activity/giveCard 赠送卡片
    @POST("activity/giveCard")
    Observable<String> actvitygiveCard(@Header("token") String token, @Query("card") long studentWork);

    //activity/card 卡片列表
    @POST("activity/card")
    Observable<String> actvityCard(@Header("token") String token);

    //course/book/deleteComment 删除兴趣画册的评论
    @POST("course/book/deleteComment")
    Observable<String> deleteBookPaintComment(@Header("token") String token, @Query("id") long id);


    //activity/getCard 卡片列表
    @POST("activity/getCard")
    Observable<String> getCard(@Header("token") String token);

    //share/share 分享的数据
    @POST("share/share")
    Observable<String> getCardShare(@Query("model") String model, @Query("id") long id);

    //activity/alert 页面提示弹出框
    @POST("activity/alert")
    Observable<String> collectCardActy();

    //user/bindPhone  绑定手机号码
    @POST("user/bindPhone")
    Observable<String> bindPhone(@Header("token") String token, @Body RequestBody jsonRequest);


    //course/coursePerDay 每日课程
    @POST("course/coursePerDay")
    Observable<String> coursePerDay();


    // moments/sendPostComment 发送评论
    @FormUrlEncoded
    @POST("/moments/sendPostComment")
    Observable<String> sendPostComment(@Field("postComment.content") String content,
                                       @Field("postComment.postId") int postId,
                                       @Field("postComment.toUserId") long toUserId,
                                       @Field("postComment.toUserShowName") String toUserShowName,
                                       @Field("postComment.type") int type,
                                       @Field("user.userId") long mUserId,
                                       @Field("user.token") String token);

    /**
     * GET from the host root, with the post id and token as dotted query names. postId is a
     * primitive long and always appears. A null token drops "user.token" from the URL.
     */
    @GET("/moments/getPost")
    Observable<String> getMomentsDetailInfo(@Query("post.id") long postId,
                                            @Query("user.token") String token);

    /**
     * Form POST whose body holds post.id, user.userId and user.token. postID and userId are
     * primitives and always sent. The leading "/" resolves the path from the host root, as with
     * the other moments calls.
     */
    @POST("/moments/delPost")
    @FormUrlEncoded
    Observable<String> deleteMomentPost(@Field("post.id") int postID,
                                        @Field("user.userId") long userId,
                                        @Field("user.token") String token);

    /**
     * Form POST that sends two user ids, the target's and the caller's own, next to the token.
     * Both ids are primitive longs and are always in the body. The token field is omitted when
     * null.
     */
    @FormUrlEncoded
    @POST("/api/social/homepage")
    Observable<String> getUserHomePage(@Field("token") String token, @Field("targetUser.userId") long targetUserId, @Field("user.userId") long userId);


    //获取话题详情
    @GET("/api/worktopic/show.do")
    Observable<String> getHomeWorkDetailPageInfo(@Query("id") long id);

    //获取工作室话题列表
    @GET("{url}")
    Observable<String> getHomeWorkPageInfo(@Path(value = "url", encoded = true) String url,
                                           @Query("page.currentPage") int posStart);

    //问题评论
    @FormUrlEncoded
    @POST("/api/workpost/comment/add.do")
    Observable<String> sendCommentContent(@Field("questionsComment.commentId") long parentId,
                                          @Field("questionsComment.content") String content,
                                          @Field("userId") long userId,
                                          @Field("token") String token);

    //问题点赞
    @GET("/api/praise/ajax/add.do")
    Observable<String> sendPraise(@Query("praise.targetId") long objectId,
                                  @Query("praise.type") int postPraiseType,
                                  @Query("userId") long userId,
                                  @Query("token") String token);

    //获取作品评论列表
    @POST("homework/studentWorkDetail/comments")
    Observable<String> getHomeWorkCommentList(@Header("token") String token,
                                              @Query("studentWork") long studentWork,
                                              @Query("borderId") Integer borderId,
                                              @Query("number") int number);

    //删除自己的工作室评论
    @FormUrlEncoded
    @POST("/api/workpost/del.do")
    Observable<String> deleteWorkItem(@Field("questionsComment.id") long pId,
                                      @Field("user.token") String token,
                                      @Field("userId") long userId);


    //参与兴趣直播老师分成
    @POST("liveCourse/share")
    Observable<String> getInvatationDialogData(@Header("token") String tokens, @Query("course") long course);
}
