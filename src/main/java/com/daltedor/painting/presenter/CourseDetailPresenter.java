/*
 * Drives the course detail, payment, coupon, ranking, activity card, comment and student-work
 * screens. Most public request methods follow the same path: build a fresh inner subscriber, read
 * the logged-in user's token, and pass both to the use case. The matching subscriber then parses
 * the returned JSON string and pushes the result into one of the view callbacks attached earlier
 * through setters, so a caller must attach every view a reply touches before sending that request.
 * Apart from the views, the state shared between requests and their replies is borderId and
 * isLoadMore for student-work paging, and position for praise and delete replies.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.appdomain.interactor.CourseDetailUseCase;
import com.daltedor.painting.bean.ActiveGetCardBean;
import com.daltedor.painting.bean.ActivityDetailBean;
import com.daltedor.painting.bean.ActivityInnerDetailBean;
import com.daltedor.painting.bean.CoursePageData;
import com.daltedor.painting.bean.HomeWorkDetailProduction;
import com.daltedor.painting.bean.MyCardBean;
import com.daltedor.painting.bean.RankListBean;
import com.daltedor.painting.bean.WechatPayInfoBean;
import com.daltedor.painting.mapper.CourseDetailDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.share.model.ShareModel;
import com.daltedor.painting.view.ActiveGetCardView;
import com.daltedor.painting.view.ActivityDetailView;
import com.daltedor.painting.view.CourseAppraiseView;
import com.daltedor.painting.view.CourseCatalogView;
import com.daltedor.painting.view.CourseCommentView;
import com.daltedor.painting.view.CourseDetailView;
import com.daltedor.painting.view.CourseIntroduceFragView;
import com.daltedor.painting.view.CourseWorkView;
import com.daltedor.painting.view.GetCouponNouseView;
import com.daltedor.painting.view.GetDetaliInforView;
import com.daltedor.painting.view.GetVideoListView;
import com.daltedor.painting.view.MyCardView;
import com.daltedor.painting.view.PkRankDataView;
import com.daltedor.painting.view.RankListView;
import com.daltedor.painting.view.WeachetVipView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The resume, pause and destroy hooks below are empty, so attached views and the use case stay
 * referenced until a setter replaces them.
 */
public class CourseDetailPresenter implements Presenter {

    private CourseDetailUseCase mUseCase;  //  用例交互对象
    private CourseDetailDataMapper mDataMapper;  //  用例结果解析映射
    /**
     * Main course page view. It receives progress dismissal, WeChat and Alipay pay status, collect
     * and uncollect results, brief-data rendering and the catalog reply's button updates.
     */
    private CourseDetailView mView;
    private PkRankDataView pkRankDataView;
    /**
     * Receives the pay detail rendering and both kinds of buyCourse reply, so it must be set
     * before getpayDetail or buyCourse.
     */
    private GetDetaliInforView getDetaliInforView;
    private ActivityDetailView activityDetailView;
    /**
     * Read by two subscribers: the getCard reply and the actvityDetail reply, which calls
     * showActiveCardProgress on it. actvityDetail therefore needs this view as well as
     * activityDetailView.
     */
    private ActiveGetCardView activeGetCardView;
    /**
     * Target of student-work list, praise and delete replies; getStudentWorksList dereferences it
     * before sending anything.
     */
    private CourseWorkView courseWorkView;
    /**
     * Only the join-course reply uses it, to show the success dialog.
     */
    private CourseCommentView courseCommentView;
    private GetVideoListView getVideoListView;
    /**
     * Used by rank list replies and PK share replies; only the PK share reply checks it for null
     * first.
     */
    private RankListView rankListView;
    private CourseIntroduceFragView courseIntroduceFragView;
    /**
     * Receives three different replies: the card list from actvityCard, the give-to-friend share
     * data, and the top share data from getCardShare.
     */
    private MyCardView myCardView;
    private WeachetVipView vipDataView;
    /**
     * Paging cursor for student works. It is null until the first successful works reply stores
     * the server's borderId, and it is sent only when loading more.
     */
    Integer borderId = null;
    /**
     * Copied from the latest getStudentWorksList call and read when a reply arrives. Two
     * overlapping requests therefore both render with the later call's flag.
     */
    boolean isLoadMore;
    private CourseCatalogView courseCatalogView;
    private CourseAppraiseView courseAppraiseView;
    /**
     * Set by sendPraise and deleteWorkItem just before each request, and reported back by their
     * replies. It starts at -1; with two overlapping requests, both replies report the later
     * position.
     */
    public int position = -1;
    private GetCouponNouseView getCouponNouseView;

    /**
     * Views are not passed in here; each one is attached afterwards through its own setter.
     */
    public CourseDetailPresenter(CourseDetailUseCase useCase, CourseDetailDataMapper dataMapper) {
        mUseCase = useCase;
        mDataMapper = dataMapper;
    }

    public void setGetCouponNouseView(GetCouponNouseView getCouponNouseView) {
        this.getCouponNouseView = getCouponNouseView;
    }

    public void setView(CourseDetailView view) {
        this.mView = view;
    }

    /**
     * Stores pkRankDataView, but pkDescriptionShare replies are delivered to rankListView, which
     * is attached through GetRanListView.
     */
    public void setPkRankShare(PkRankDataView pkRankDataView) {
        this.pkRankDataView = pkRankDataView;

    }

    public void setDetailView(GetDetaliInforView getDetaliInforView) {
        this.getDetaliInforView = getDetaliInforView;
    }

    public void setActivityDetailView(ActivityDetailView activityDetailView) {
        this.activityDetailView = activityDetailView;
    }


    public void setActiveGetCardView(ActiveGetCardView activeGetCardView) {
        this.activeGetCardView = activeGetCardView;
    }

    public void setCourseWorkViewView(CourseWorkView courseWorkView) {
        this.courseWorkView = courseWorkView;
    }

    public void setCommentView(CourseCommentView courseCommentView) {
        this.courseCommentView = courseCommentView;
    }

    /**
     * Despite its capitalised name, this is the setter that getVideoListData depends on, because
     * its reply calls showList on this view without a null check.
     */
    public void GetVideoListView(GetVideoListView getVideoListView) {
        this.getVideoListView = getVideoListView;
    }

    /**
     * Attaches the view that getRankListData replies use in onNext and onCompleted;
     * pkDescriptionShare replies also go here.
     */
    public void GetRanListView(RankListView rankListView) {
        this.rankListView = rankListView;
    }

    public void setIntroduceView(CourseIntroduceFragView view) {
        this.courseIntroduceFragView = view;
    }

    public void setMyCardView(MyCardView view) {
        this.myCardView = view;
    }

    public void setWeachetVipDataView(WeachetVipView vipDataView) {
        this.vipDataView = vipDataView;
    }

    public void setCatalogView(CourseCatalogView courseCatalogView) {
        this.courseCatalogView = courseCatalogView;
    }

    /**
     * Must be called before getAppraiseData, whose reply renders through this view.
     */
    public void setAppraiseView(CourseAppraiseView view) {
        this.courseAppraiseView = view;
    }

    /**
     * No subscription is cancelled in any of these hooks, so replies can still reach attached
     * views after pause or destroy.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * 购买课程
     */
    public void buyCourse(long course, int type, long userCoupon) {
        // type equal to 1 routes the reply to GetPayCourseSubscriber, which maps a full pay-info
        // object; any other value, such as 2, uses GetPayZhifuCourseSubscriber, which hands the
        // raw data text and statusCode to getAliPayInfo.
        if (type == 1) {
            GetPayCourseSubscriber getPayCourseSubscriber = new GetPayCourseSubscriber();
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            // Without a logged-in user nothing is sent and no view callback fires, so any progress
            // UI stays as the caller left it.
            if (userInfo != null) {
                String token = userInfo.token;
                mUseCase.buyCourse(getPayCourseSubscriber, token, course, type, userCoupon);
            }
        } else {
            GetPayZhifuCourseSubscriber getPayZhifuCourseSubscriber = new GetPayZhifuCourseSubscriber();
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                String token = userInfo.token;
                mUseCase.buyCourse(getPayZhifuCourseSubscriber, token, course, type, userCoupon);
            }
        }

    }

    /**
     * 微信支付vip
     */
    public void weachetPay(int id, int type) {
        // The reply is bound to WechatPayInfoBean and delivered to vipDataView, which must be
        // attached first.
        GetWeachetSubscriber getWeachetSubscriber = new GetWeachetSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            mUseCase.weachetPay(getWeachetSubscriber, token, id, 1);
        }

    }


    /**
     * PK分享
     */
    public void pkDescriptionShare(int id, String modle) {
        // Handled by GetPkRankShareSubscriber, which forwards a ShareModel to rankListView only on
        // statusCode 200.
        GetPkRankShareSubscriber getPkRankShareSubscriber = new GetPkRankShareSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            mUseCase.pkDescriptionShare(getPkRankShareSubscriber, token, id, modle);
        }

    }

    public void getCanUseCoupton(int enable, int courseDegree) {
        GetCouponSubscriber getCouponSubscriber = new GetCouponSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            // The reply goes to getCouponNouseView through the mapper's coupon parser; set that
            // view with setGetCouponNouseView first.
            mUseCase.getCanUseCoupton(getCouponSubscriber, token, enable, courseDegree);
        }

    }


    /**
     * 请求顶部分享的数据
     */
    public void getCardShare(String activity, long activityId) {
        GetShareTopSubscriber getShareTopSubscriber = new GetShareTopSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            // Sent only when a user is logged in. The reply is shown through
            // myCardView.setTopShareDataSuccess, not through activityDetailView.
            mUseCase.getCardShare(getShareTopSubscriber, activity, activityId);
        }

    }


    /**
     * 请求课程简介内容数据
     */
    public void getCourseDetailBriefData(long courseId) {
        CourseDetailSubscriber briefSubscriber = new CourseDetailSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            // CourseDetailSubscriber maps the reply into CoursePageData for mView and dismisses
            // mView's progress on completion.
            mUseCase.getCourseDetailBriefData(briefSubscriber, token, courseId);
        }

    }

    /**
     * 排行榜
     */
    public void getRankListData(long boridId, boolean mine, boolean isLoadMore) {
        RankListSubscriber rankListSubscriber = new RankListSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            // mine and isLoadMore are only forwarded here; the presenter's isLoadMore field
            // belongs to student-work paging and is not touched.
            mUseCase.getRankListData(rankListSubscriber, token, boridId, mine, isLoadMore);
        }

    }

    /**
     * 投票
     */
    public void getRankPkVote(long id) {
        PkListSubscriber pkListSubscriber = new PkListSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            mUseCase.getRankPkVote(pkListSubscriber, token, id);
        }

    }

    /**
     * 获得我的卡片
     */
    public void getCard() {
        ActiviGetCardSubscriber activiGetCardSubscriber = new ActiviGetCardSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            // The reply is bound to ActiveGetCardBean and given to activeGetCardView.getCardData.
            mUseCase.getCard(activiGetCardSubscriber, token);
        }

    }


    /**
     * 获得我的卡片信息
     */
    public void actvityCard() {
        ActiviCardSubscriber activiCardSubscriber = new ActiviCardSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            // ActiviCardSubscriber copies the reply's message and activityId into every card
            // before handing the list to myCardView.
            mUseCase.actvityCard(activiCardSubscriber, token);
        }

    }

    /**
     * 赠送给好友
     */
    public void actvitygiveCard(long id) {
        ActiviGiveCardSubscriber activiGiveCardSubscriber = new ActiviGiveCardSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            // myCardView receives the share data only when the reply's statusCode is 200; other
            // codes produce no callback.
            mUseCase.actvitygiveCard(activiGiveCardSubscriber, token, id);
        }

    }

    /**
     * 活动详情
     */
    public void actvityDetail(long id) {
        ActiviDetailSubscriber activiDetailSubscriber = new ActiviDetailSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            // Sent only for a logged-in user, though the call carries just the activity id. The
            // reply fills activityDetailView and also touches activeGetCardView.
            mUseCase.actvityDetail(activiDetailSubscriber, id);
        }

    }

    /**
     * 支付状态
     */
    public void getPayStatues(String orderCode, double totalFee) {
        // This is the one request here with no login check: it runs even when getUserInfo returns
        // null, and it reports to mView.psyStatues.
        CoursePayStatuesSubscriber coursePayStatuesSubscriber = new CoursePayStatuesSubscriber();
        mUseCase.getPayStatues(coursePayStatuesSubscriber, orderCode, totalFee);

    }

    /**
     * 收藏
     *
     * @param courseId
     */
    public void getCourseCollect(long courseId) {
        CourseCatalogSubscriber catalogSubscriber = new CourseCatalogSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            // CourseCatalogSubscriber treats any non-empty reply as success and calls
            // mView.collectSuccess without reading a status code.
            mUseCase.getCourseCollect(catalogSubscriber, token, courseId);
        }
    }

    /**
     * 取消收藏
     *
     * @param courseId
     */
    public void getCourseUnCollect(long courseId) {
        CourseAppraiseSubscriber appraiseSubscriber = new CourseAppraiseSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            // CourseAppraiseSubscriber handles the reply and calls mView.collectUnSuccess for any
            // non-empty body.
            mUseCase.getCourseUnCollect(appraiseSubscriber, token, courseId);
        }
    }

    /**
     * 获取支付详情
     */
    public void getpayDetail(long courseId) {
        GetCourseDetail getCourseDetail = new GetCourseDetail();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            // Argument order here is courseId then token, unlike most use-case calls, which take
            // the token before the ids.
            mUseCase.getpayDetail(getCourseDetail, courseId, token);
        }
    }

    /**
     * Only the map is forwarded; the logged-in check still gates the call. The reply reaches
     * mView.aliPayStatues.
     */
    public void getAliPayStatuesDetail(Map<String, String> map) {
        AlipayStatuesSubscriber alipayStatuesSubscriber = new AlipayStatuesSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            mUseCase.getAliPayStatuesDetail(alipayStatuesSubscriber, map);
        }
    }


    /**
     * 请求课程目录信息
     *
     * @param courseId
     */
    public void getCourseCatalogData(long courseId) {
        // The try block catches anything thrown synchronously by getInstance or the use-case call;
        // failures are only printed. The reply enables the join button and video playback and
        // reports join success.
        CatalogSubscriber catalogSubscriber = new CatalogSubscriber();
        JSONObject jsonObject = new JSONObject();
        try {
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                String token = userInfo.token;
                mUseCase.getCourseCatalogData(catalogSubscriber, courseId, token);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求视频列表信息
     *
     * @param courseId
     */
    public void getVideoListData(long courseId) {
        // The reply is parsed by the mapper and shown through getVideoListView, with the raw body
        // also written to the log.
        getVideoListSubscriber videoListSubscriber = new getVideoListSubscriber();
        JSONObject jsonObject = new JSONObject();
        try {
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                String token = userInfo.token;
                mUseCase.getVideoListData(videoListSubscriber, courseId, token);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加入课程
     *
     * @param id
     */
    public void sendJoinInCourse(long id, String content) {
        // A non-empty reply opens courseCommentView's success dialog; no status code is checked.
        JSONObject jsonObject = new JSONObject();
        try {
            JoinCourseSubscriber joinCourseSubscriber = new JoinCourseSubscriber();
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                String token = userInfo.token;
                mUseCase.sendJoinCourseData(joinCourseSubscriber, id, content, userInfo.token);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取评论数据
     *
     * @param id
     */
    public void getAppraiseData(long id, Integer boardId) {
        // boardId is an Integer and is forwarded as given, null included.
        JSONObject jsonObject = new JSONObject();
        try {
            AppraiseSubscriber appraiseSubscriber = new AppraiseSubscriber();

            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();

            if (userInfo != null) {
                mUseCase.getCourseAppraiseData(appraiseSubscriber, id, boardId, userInfo.token);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Expects a body shaped like {"data":{"result":true}}. A missing data object or result key
     * throws JSONException, which is caught, so mView is not told. Progress is dismissed only in
     * onCompleted, not in onError.
     */
    class CoursePayStatuesSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            mView.dissProgress();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            // An empty or null body is skipped, leaving the view unchanged apart from the
            // onCompleted progress dismissal.
            if (!TextUtils.isEmpty(s)) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    boolean b = jsonObject1.getBoolean("result");
                    mView.psyStatues(b);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }


    /**
     * Same body shape as CoursePayStatuesSubscriber, but reports to aliPayStatues and leaves
     * progress untouched in every callback.
     */
    class AlipayStatuesSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            if (!TextUtils.isEmpty(s)) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    boolean b = jsonObject1.getBoolean("result");
                    mView.aliPayStatues(b);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }


    /**
     * The lowercase class name is the one getVideoListData instantiates; the mapper turns the body
     * into the list for showList.
     */
    class getVideoListSubscriber extends XDefaultSubscriber<String> {


        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {

            if (!TextUtils.isEmpty(s)) {
                getVideoListView.showList(mDataMapper.parseGetVideoData(s));
                Log.e("aa", s);


            }

        }
    }


    /**
     * Parsing is delegated to mDataMapper; this class only filters empty bodies and dismisses
     * progress when the stream completes.
     */
    class CourseDetailSubscriber extends XDefaultSubscriber<String> {


        @Override
        public void onCompleted() {
            mView.dissProgress();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            if (!TextUtils.isEmpty(s)) {
                CoursePageData briefData = mDataMapper.parseCourseDetailBriefData(s);
                mView.setIntroduceFragmentData(briefData);
            }

        }
    }

    /**
     * Renders through courseAppraiseView, so setAppraiseView must have been called before
     * getAppraiseData.
     */
    class AppraiseSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            if (!TextUtils.isEmpty(s)) {
                courseAppraiseView.renderPageByInitData(
                        mDataMapper.parseAppraiseData(s));
            }
        }
    }

    /**
     * Used by getCourseCollect. A non-empty body counts as a successful collect, with no
     * inspection of its content.
     */
    class CourseCatalogSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            if (!TextUtils.isEmpty(s)) {
                mView.collectSuccess();
            }
        }
    }

    class CourseAppraiseSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            if (!TextUtils.isEmpty(s)) {
                mView.collectUnSuccess();
            }
        }
    }

    /**
     * Used by getCourseCatalogData. A non-empty body turns on the join button and video playback,
     * then signals join success, always in that order.
     */
    class CatalogSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            if (!TextUtils.isEmpty(s)) {
                mView.setJoinInBtnEnable(true);
                mView.setVideoEnablePlay(true);
                mView.joinCourseSuccess();
            }
        }
    }

    /**
     * Refresh bar order: onNext first stops the bar, shows it again if the body is non-empty,
     * renders, and onCompleted stops it once more. An empty body stops it only once. onError also
     * stops it.
     */
    class ProductionListSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            courseWorkView.stopRefreshBar();
        }

        @Override
        public void onError(Throwable e) {
            courseWorkView.stopRefreshBar();
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            courseWorkView.stopRefreshBar();
            if (!TextUtils.isEmpty(s)) {
                courseWorkView.showRefreshBar();
                try {
                    //  处理全量列表数据
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(s);
                    // Read with fastjson, unlike most replies here, which use org.json.
                    int status = jsonObject.getInteger("statusCode");

                    // Only statusCode 200 renders. Any other code leaves the list and borderId
                    // unchanged.
                    if (status == 200) {
                        com.alibaba.fastjson.JSONObject JsonData = jsonObject.getJSONObject("data");
                        JSONArray studentWorks = JsonData.getJSONArray("studentWorks");
                        List<HomeWorkDetailProduction> homeWorkDetailStudentProductions = JSON.parseArray(studentWorks.toString(), HomeWorkDetailProduction.class);
                        List<HomeWorkDetailProduction> DetailProductions = new ArrayList<>();
                        // Stores the cursor for the next load-more. Example: a reply with borderId
                        // 57 makes getStudentWorksList(q, true) send 57 with page size 10.
                        borderId = (Integer) JsonData.getInteger("borderId");

                        DetailProductions.addAll(homeWorkDetailStudentProductions);
                        // isLoadMore is read from the field at reply time, so the view appends or
                        // replaces according to the most recent request.
                        courseWorkView.renderPageByData(DetailProductions, isLoadMore);

                    }


                } catch (com.alibaba.fastjson.JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Used by getpayDetail. onNext renders the mapped detail and then calls showDetailProgressBar;
     * onCompleted and onError both dismiss it.
     */
    class GetCourseDetail extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            getDetaliInforView.dissMisDetailProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            getDetaliInforView.dissMisDetailProgressBar();
            e.printStackTrace();
        }

        @Override
        public void onNext(String string) {

            //  解析，转换成相应的用例结果
            if (!TextUtils.isEmpty(string)) {
                getDetaliInforView.regenderGetDetailView(
                        mDataMapper.parseGetDetailData(string));
                getDetaliInforView.showDetailProgressBar();
            }
        }


    }

    /**
     * Handles buyCourse replies for type 1. The mapped object is produced even for non-200 codes,
     * so the view must branch on the code passed with it.
     */
    class GetPayCourseSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String string) {

            //  解析，转换成相应的用例结果
            if (!TextUtils.isEmpty(string)) {

                try {
                    JSONObject jsonObject = new JSONObject(string);
                    int code = jsonObject.getInt("statusCode");
                    // statusCode is read with org.json while the mapper parses the same string
                    // again; a missing statusCode throws before the view is called.
                    getDetaliInforView.getPayInfo(mDataMapper.parseGetPayInforData(string), code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }


    }

    /**
     * Handles buyCourse replies for any type other than 1.
     */
    class GetPayZhifuCourseSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {

            //  解析，转换成相应的用例结果
            if (!TextUtils.isEmpty(s)) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getString returns the data value as text whether it holds a string or an
                    // object; a missing key throws and is caught, so the view gets nothing.
                    String da = jsonObject.getString("data");
                    int code = jsonObject.getInt("statusCode");
                    getDetaliInforView.getAliPayInfo(da, code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Used by getCanUseCoupton; the mapper builds what getCouponNouseView renders.
     */
    class GetCouponSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {

            if (!TextUtils.isEmpty(s)) {
                getCouponNouseView.rengenderGetCouNouseBean(
                        mDataMapper.parseCanuseCouponData(s));
            }
        }

    }

    /**
     * Used by sendJoinInCourse; only an empty body suppresses the dialog.
     */
    class JoinCourseSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            if (!TextUtils.isEmpty(s)) {
                //  弹框提示成功
                courseCommentView.showSuccessDialog();
            }
        }
    }


    /**
     * Used by getRankListData. It stamps each entry with the reply's borderId, then shows the list
     * and the progress bar; onCompleted hides the bar.
     */
    class RankListSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            rankListView.hideProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            // There is no try/catch here, unlike ProductionListSubscriber, so a fastjson parse
            // failure leaves onNext by exception.
            if (!TextUtils.isEmpty(s)) {

                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(s);
                int status = jsonObject.getInteger("statusCode");
                if (status == 200) {
                    com.alibaba.fastjson.JSONObject JsonData = jsonObject.getJSONObject("data");
                    JSONArray list = JsonData.getJSONArray("list");
                    // This local borderId shadows the field, so rank replies never change the
                    // student-work paging cursor.
                    long borderId = JsonData.getLong("borderId");
                    List<RankListBean> rankListBean1 = JSON.parseArray(list.toString(), RankListBean.class);
                    // Example: borderId 12 with three entries gives all three entries borderId 12
                    // before the list reaches the view.
                    for (int i = 0; i < rankListBean1.size(); i++) {
                        RankListBean newsFragBean = rankListBean1.get(i);
                        newsFragBean.borderId = borderId;

                    }
                    rankListView.getRankListData(rankListBean1);
                    rankListView.showProgressBar();
                }

            }
        }
    }


    class PkListSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {

            if (!TextUtils.isEmpty(s)) {

            }

        }
    }


    /**
     * Used by getCard. The data value is taken as text with optString and bound by fastjson to
     * ActiveGetCardBean; the raw body is logged.
     */
    class ActiviGetCardSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            if (!TextUtils.isEmpty(s)) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    Log.e("card", s);

                    ActiveGetCardBean courseGetDetailBean = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.optString("data"), ActiveGetCardBean.class);
                    activeGetCardView.getCardData(courseGetDetailBean);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Used by actvityCard. The card list comes from data.pictures, and the message and activityId
     * shared by all cards are stored on each card.
     */
    class ActiviCardSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            if (!TextUtils.isEmpty(s)) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject dataJsonobj = jsonObject.getJSONObject("data");
                    String message = dataJsonobj.optString("message");

                    // optInt yields 0 when activityId is absent, and the value is widened to long
                    // to match the bean field.
                    long activityId = dataJsonobj.optInt("activityId");
                    List<MyCardBean> myCardBean = JSONArray.parseArray(dataJsonobj.getString("pictures"), MyCardBean.class);
                    // Example: activityId 5, message "hi" and three pictures give three MyCardBean
                    // entries, each with activityId 5 and message "hi".
                    for (int i = 0; i < myCardBean.size(); i++) {
                        myCardBean.get(i).message = message;
                        myCardBean.get(i).activityId = activityId;
                    }

                    myCardView.getMyCardViewData(myCardBean);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Used by actvitygiveCard. Only statusCode 200 produces a ShareModel for myCardView; optInt
     * makes a missing code 0, which is silently ignored.
     */
    class ActiviGiveCardSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            if (!TextUtils.isEmpty(s)) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("statusCode") == 200) {
                        ShareModel shareModel = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.optString("data"), ShareModel.class);
                        myCardView.setToFriendSuccess(shareModel);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Used by actvityDetail. The progress indicator is hidden on both completion and error.
     */
    class ActiviDetailSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            activityDetailView.hideActivityProgress();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            activityDetailView.hideActivityProgress();
        }

        @Override
        public void onNext(String s) {
            if (!TextUtils.isEmpty(s)) {
                try {
                    // The bean is filled field by field. poster and activityTime default to empty
                    // strings and endtime to 0 when absent, while a missing list throws
                    // JSONException and nothing is shown.
                    ActivityDetailBean activityDetailBean = new ActivityDetailBean();
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject jsonData = jsonObject.optJSONObject("data");
                    String poster = jsonData.optString("poster");
                    String activityTime = jsonData.optString("activityTime");
                    activityDetailBean.poster = poster;
                    activityDetailBean.activityTime = activityTime;
                    long endtime = jsonData.optLong("endtime");
                    activityDetailBean.endtime = endtime;
                    List<ActivityInnerDetailBean> activityInnerDetailBean = JSONArray.parseArray(jsonData.getString("list"), ActivityInnerDetailBean.class);
                    activityDetailBean.activityInnerDetailBeen = activityInnerDetailBean;
                    activityDetailView.getActivityDetailData(activityDetailBean);
                    // This runs after the detail is delivered, so activeGetCardView must also be
                    // attached when requesting activity details.
                    activeGetCardView.showActiveCardProgress();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Used by getCardShare. A ShareModel reaches myCardView only on statusCode 200.
     */
    class GetShareTopSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)) {
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    if (jsonObject.optInt("statusCode") == 200) {
                        ShareModel shareModel = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.optString("data"), ShareModel.class);
                        myCardView.setTopShareDataSuccess(shareModel);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Used by weachetPay. The data value is taken as text with optString and bound to
     * WechatPayInfoBean for vipDataView.
     */
    class GetWeachetSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }


        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String important) {
            if (!TextUtils.isEmpty(important)) {
                try {
                    JSONObject jsonObject = new JSONObject(important);
                    WechatPayInfoBean courseGetDetailBean = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.optString("data"), WechatPayInfoBean.class);
                    vipDataView.getWechetVipData(courseGetDetailBean);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Used by pkDescriptionShare.
     */
    class GetPkRankShareSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }


        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String important) {
            // There is no empty-body check here. Instead the broad catch absorbs invalid JSON and
            // the NullPointerException thrown when data is not an object.
            try {
                JSONObject jsonObject = new JSONObject(important);
                if (jsonObject.optInt("statusCode") == 200) {
                    ShareModel shareModel = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.optJSONObject("data").toString(), ShareModel.class);
                    if (rankListView != null) {
                        rankListView.getPankShareData(shareModel);
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the refresh bar before sending, and records isLoadMore for the reply. Example: a first
     * call with false sends null and 10; a reply with borderId 40 then makes a call with true send
     * 40 and 10.
     */
    public void getStudentWorksList(long questionId, boolean isLoadMore) {
        courseWorkView.showRefreshBar();

        this.isLoadMore = isLoadMore;
        ProductionListSubscriber productionListSubscriber = new ProductionListSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (isLoadMore) {
            mUseCase.getStudentWorksList(productionListSubscriber, borderId, 10, questionId, userInfo.token);
        } else {
            mUseCase.getStudentWorksList(productionListSubscriber, null, 10, questionId, userInfo.token);
        }

    }


    //发送点赞/取消点赞请求
    public void sendPraise(long workId, int praiseType, int position) {
        // The user is read through SharePreferenceManager rather than AppApplication.getUserInfo.
        // position is stored before sending so the reply can report which row to update.
        SendPraiseSubscriber sendPraiseSubscriber = new SendPraiseSubscriber();
        this.position = position;
        YiXiuUser userInfo = SharePreferenceManager.getUserInfo(AppApplication.getInstance());
        if (userInfo != null) {
            mUseCase.sendPraise(sendPraiseSubscriber, workId, userInfo.token);
        }
    }

    /**
     * statusCode 200 reports success with the stored position; any other code passes the server's
     * message to sendPraiseFail. Only onError stops the refresh bar.
     */
    class SendPraiseSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            courseWorkView.stopRefreshBar();
            e.printStackTrace();
        }

        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)) {
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    int status = jsonObject.optInt("statusCode");
                    if (status == 200) {
                        courseWorkView.sendPraiseSuccess(position);
                    } else {
                        String msg = jsonObject.optString("message");
                        courseWorkView.sendPraiseFail(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    //删除作品请求
    public void deleteWorkItem(long workId, int position) {
        // Stores position first for DeleteItemSubscriber. Without a stored user, nothing is sent
        // and position still changes.
        DeleteItemSubscriber deleteItemSubscriber = new DeleteItemSubscriber();
        this.position = position;
        YiXiuUser userInfo = SharePreferenceManager.getUserInfo(AppApplication.getInstance());
        if (userInfo != null) {
            mUseCase.deleteItem(deleteItemSubscriber, workId, userInfo.token);
        }
    }

    /**
     * Mirrors SendPraiseSubscriber: 200 means deleteItemSuccess with the stored position;
     * otherwise deleteItemFail receives the message, which is empty when absent.
     */
    class DeleteItemSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            courseWorkView.stopRefreshBar();
            e.printStackTrace();
        }

        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)) {
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    int status = jsonObject.optInt("statusCode");
                    if (status == 200) {
                        courseWorkView.deleteItemSuccess(position);
                    } else {
                        String msg = jsonObject.optString("message");
                        courseWorkView.deleteItemFail(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
