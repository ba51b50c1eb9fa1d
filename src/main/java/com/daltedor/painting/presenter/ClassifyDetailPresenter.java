/*
 * Presenter for the classify detail, information detail and course detail screens. Each public
 * request method reads the user's token from AppApplication, builds its own subscriber and passes
 * both to ClassifyDetailUseCase. The one exception is getAllClassifyData, which goes through
 * ClassifyFragUseCase. On a non-empty reply the subscriber either parses the text with
 * ClassifyDetailDataMapper or reads its statusCode, then calls its view. Every subscriber that
 * reaches a view uses a single view field and never null-checks it, so that view's setter must run
 * before the request is made. Where a subscriber shows a progress indicator it does so in onNext,
 * and both onCompleted and onError hide it.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.LogUtil;
import com.daltedor.painting.appdomain.interactor.ClassifyDetailUseCase;
import com.daltedor.painting.appdomain.interactor.ClassifyFragUseCase;
import com.daltedor.painting.bean.ClassMycustomBean;
import com.daltedor.painting.bean.ClassifyTransfer;
import com.daltedor.painting.bean.CourseInforDetailBean;
import com.daltedor.painting.bean.InforDetailBean;
import com.daltedor.painting.mapper.ClassifyDetailDataMapper;
import com.daltedor.painting.mapper.ClassifyFragDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.ClassifyDetailView;
import com.daltedor.painting.view.CourseCommentDeleteView;
import com.daltedor.painting.view.CourseInforDetailView;
import com.daltedor.painting.view.CoursePicTextCommentView;
import com.daltedor.painting.view.CoursePriseView;
import com.daltedor.painting.view.CouseCommentListBeanAll;
import com.daltedor.painting.view.CouseInforDetailListView;
import com.daltedor.painting.view.H5CommentView;
import com.daltedor.painting.view.H5DeleteCommentView;
import com.daltedor.painting.view.H5PriseView;
import com.daltedor.painting.view.InforDetailView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassifyDetailPresenter implements Presenter {
    /**
     * View callbacks, each null until its own setter runs; only the subscriber inner classes below
     * read them.
     */
    private ClassifyDetailView classifyDetailView;
    private InforDetailView infoDetailBeanView;
    private CoursePicTextCommentView coursePicTextCommentView;
    private CourseInforDetailView courseInforDetailView;
    private CouseCommentListBeanAll couseCommentListBeanAll;
    private CouseInforDetailListView courseInforDetailListView;
    private CoursePriseView coursePriseView;
    private CourseCommentDeleteView courseCommentDeleteView;
    private H5DeleteCommentView h5DeleteCommentView;
    private H5CommentView h5CommentView;
    private H5PriseView h5PriseView;
    /**
     * mUseCase and mMapper serve every detail request and parse. classifyFragUseCase is used only
     * by getAllClassifyData, whose reply is still parsed by mMapper.
     */
    private ClassifyDetailUseCase mUseCase;
    private ClassifyDetailDataMapper mMapper;
    private ClassifyFragUseCase classifyFragUseCase;
    private ClassifyFragDataMapper classifyFragDataMapper;

    /**
     * Stores the collaborators only and attaches no view, so setView and the other setters must
     * follow before any request whose callback reaches a view.
     */
    public ClassifyDetailPresenter(ClassifyDetailUseCase mUseCase,
                                   ClassifyDetailDataMapper mMapper
            , ClassifyFragUseCase classifyFragUseCase
            , ClassifyFragDataMapper classifyFragDataMapper) {
        this.mUseCase = mUseCase;
        this.mMapper = mMapper;
        this.classifyFragUseCase = classifyFragUseCase;
        this.classifyFragDataMapper = classifyFragDataMapper;
    }

    public void setView(ClassifyDetailView classifyDetailView) {
        this.classifyDetailView = classifyDetailView;
    }

    public void setInfoDetailBeanView(InforDetailView infoDetailBeanView) {
        this.infoDetailBeanView = infoDetailBeanView;
    }

    public void setCourseInfoDetailBeanView(CourseInforDetailView infoDetailBeanView) {
        this.courseInforDetailView = infoDetailBeanView;
    }

    public void setCourseCommentView(CoursePicTextCommentView coursePicTextCommentView) {
        this.coursePicTextCommentView = coursePicTextCommentView;
    }

    public void setCourseInforDetailListView(CouseInforDetailListView couseInforDetailListView) {
        this.courseInforDetailListView = couseInforDetailListView;
    }

    public void setCoursePriseView(CoursePriseView coursePriseView) {
        this.coursePriseView = coursePriseView;
    }

    public void setCourseDeleteView(CourseCommentDeleteView courseCommentDeleteView) {
        this.courseCommentDeleteView = courseCommentDeleteView;
    }

    public void setH5DeleteCommentView(H5DeleteCommentView h5DeleteCommentView) {
        this.h5DeleteCommentView = h5DeleteCommentView;
    }

    public void setH5CommentView(H5CommentView h5CommentView) {
        this.h5CommentView = h5CommentView;
    }

    public void setH5PriseView(H5PriseView h5PriseView) {
        this.h5PriseView = h5PriseView;
    }


    /**
     * The lifecycle hooks do nothing, so the views set on this presenter stay referenced for as
     * long as the presenter is.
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
     * Fetches the whole category tree through classifyFragUseCase, passing the text of an empty
     * JSON object ({}) as the parameter string. The two positions ride on the subscriber and are
     * copied into the ClassifyTransfer: getAllClassifyData(2, 5) yields listPosition 2 and
     * gridPosition 5. An exception thrown while starting the request is printed and swallowed, so
     * no callback runs and dissProgressBar is not called for that attempt.
     */
    public void getAllClassifyData(int listPosition, int gridPosition) {
        try {
            JSONObject jsonObject = new JSONObject();
            GetClassifyFragDataSubscriber subscriber = new GetClassifyFragDataSubscriber();
            subscriber.lPosition = listPosition;
            subscriber.gPosition = gridPosition;
            classifyFragUseCase.getClassifyFragInfo(subscriber, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses GetClassifyFragDataSubscriber with both positions left at 0. Its reply is therefore
     * parsed, handed to classifyDetailView and cached exactly like the category tree, while type
     * and position go only to the use case.
     */
    public void getMymessage(int type, int position) {
        try {
            JSONObject jsonObject = new JSONObject();
            GetClassifyFragDataSubscriber subscriber = new GetClassifyFragDataSubscriber();
            mUseCase.getMymessage(subscriber, type, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getUserInfo() is never null (signed out it is an empty user), so the token requests below
     * go out signed out too, with no token: getInformationDetail loads without one, and one that
     * needs a user is refused (403) and ends in its subscriber's onError.
     */
    public void getPriseInformationDetail(long priseId) {
        try {
            JSONObject jsonObject = new JSONObject();
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            // When getUserInfo() returns null nothing is sent and no subscriber callback follows.
            // GetInforPriseDataSubscriber updates no view in either case.
            if (userInfo != null) {
                String token = userInfo.token;
                GetInforPriseDataSubscriber subscriber = new GetInforPriseDataSubscriber();
                mUseCase.getPriseInformationDetail(subscriber, priseId, token);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same shape as getPriseInformationDetail: a null user skips the request, and the subscriber
     * only prints errors, so no view learns the outcome.
     */
    public void getCoursePriseInformationDetail(long priseId) {
        try {
            JSONObject jsonObject = new JSONObject();
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                String token = userInfo.token;
                GetCourseInforPriseDataSubscriber subscriber = new GetCourseInforPriseDataSubscriber();
                mUseCase.getCoursePriseInformationDetail(subscriber, priseId, token);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The only request here that still goes out when getUserInfo() returns null; it passes a null
     * token instead of skipping. The parsed InforDetailBean goes to infoDetailBeanView, so
     * setInfoDetailBeanView must come first.
     */
    public void getInformationDetail(long informationId) {
        try {
            JSONObject jsonObject = new JSONObject();
            GetInforDataSubscriber subscriber = new GetInforDataSubscriber();
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            mUseCase.getInformationDetail(subscriber, informationId, userInfo == null ? null : userInfo.token);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With a null user nothing is sent, so courseInforDetailView receives neither the show nor the
     * hide call.
     */
    public void getCourseInformationDetail(long courseId) {
        try {
            JSONObject jsonObject = new JSONObject();
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                String token = userInfo.token;
                GetCourseInforDataSubscriber subscriber = new GetCourseInforDataSubscriber();
                mUseCase.getCourseInformationDetail(subscriber, courseId, token);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * borderId passes through to the use case unchanged, and the parsed CouseCommentListBeanAll
     * goes to courseInforDetailListView.
     */
    public void getCourseInformationDetailList(long courseId, int borderId) {
        try {
            JSONObject jsonObject = new JSONObject();
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                String token = userInfo.token;
                GetCourseInforDataListSubscriber subscriber = new GetCourseInforDataListSubscriber();
                mUseCase.getCourseInformationDetailList(subscriber, courseId, token, borderId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This method and the five after it have no try/catch, so an exception from the use case call
     * reaches the caller. Any non-empty reply counts as success in GetH5CommentDataSubscriber,
     * which never reads a status code.
     */
    public void priseResquest(long informationId, String commentstr, long floor) {
        GetH5CommentDataSubscriber subscriber = new GetH5CommentDataSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            mUseCase.priseResquest(subscriber, informationId, token, commentstr, floor);
        }
    }

    /**
     * The reply goes to GetH5PriseDataSubscriber, which calls h5PriseView only when the JSON
     * statusCode is 200.
     */
    public void priseForInforDetail(long floor) {
        GetH5PriseDataSubscriber subscriber = new GetH5PriseDataSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            mUseCase.priseForInforDetail(subscriber, floor, token);
        }
    }

    /**
     * On statusCode 200 the subscriber removes the comment through h5DeleteCommentView and then
     * shows its progress bar.
     */
    public void deleteOneselfComment(long informationId) {
        GetH5DeleteDataSubscriber subscriber = new GetH5DeleteDataSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            mUseCase.deleteOneselfComment(subscriber, informationId, token);
        }
    }

    /**
     * Any non-empty reply calls coursePictextCommentShow; the matching hide comes from onCompleted
     * or onError.
     */
    public void courseCommentPicText(long comentId, String content, long replyUserId) {
        GetCourseCommentSubscriber subscriber = new GetCourseCommentSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            mUseCase.courseCommentPicText(subscriber, comentId, token, content, replyUserId);
        }
    }

    /**
     * GetCoursePriseSubscriber reaches no view, so no setter is needed first and the caller gets
     * no result back.
     */
    public void coursePrisePicText(long informationId) {
        GetCoursePriseSubscriber subscriber = new GetCoursePriseSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            mUseCase.coursePrisePicText(subscriber, informationId, token);
        }
    }

    /**
     * Success is reported through courseCommentDeleteView only when the reply's statusCode is 200.
     */
    public void courseDeleteCommentPicText(long deleteId) {
        GetCourseDeleteSubscriber subscriber = new GetCourseDeleteSubscriber();
        YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String token = userInfo.token;
            mUseCase.courseDeleteCommentPicText(subscriber, deleteId, token);
        }

    }

    /**
     * Builds the same ClassifyTransfer as GetClassifyFragDataSubscriber.onNext from JSON text
     * supplied by the caller. It sends no request, does not cache, and skips the subCategory
     * reads. classifyDetailView must already be set.
     */
    public void renderClassifyPageViewByLocalData(String data, int lPosition, int gPosition) {
        ClassifyTransfer transfer = new ClassifyTransfer();
        transfer.listPosition = lPosition;
        transfer.gridPosition = gPosition;
        transfer.mListData = (mMapper.parseClassifyDetailActivityData(data));
        classifyDetailView.setTransfer(transfer);
    }

    /**
     * An empty or null reply is ignored, leaving onCompleted to dismiss the bar. A non-empty reply
     * is parsed, the view gets showProgressBar and then the bean, and onCompleted or onError
     * dismisses the bar afterwards.
     */
    class GetInforDataSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onNext(String result) {
            if (!TextUtils.isEmpty(result)) {
                InforDetailBean inforDetailBean = mMapper.parseInforDetailData(result);
                infoDetailBeanView.showProgressBar();
                infoDetailBeanView.getInforDetailBean(inforDetailBean);
            }
        }

        @Override
        public void onCompleted() {
            infoDetailBeanView.dissMissProgressBra();
        }

        @Override
        public void onError(Throwable e) {
            infoDetailBeanView.dissMissProgressBra();
            e.printStackTrace();
        }
    }

    /**
     * The parsed bean is delivered before the dialog is shown. onCompleted or onError hides it
     * again, so after an empty reply the view still receives courseHideDialog without a prior
     * show.
     */
    class GetCourseInforDataSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onNext(String result) {
            if (!TextUtils.isEmpty(result)) {
                CourseInforDetailBean courseInforDetailBean = mMapper.parseCourseInforDetailData(result);
                String url = courseInforDetailBean.url;
                courseInforDetailView.getCourseInforDetailDate(courseInforDetailBean);
                courseInforDetailView.courseShowDialog();
            }


        }

        @Override
        public void onCompleted() {
            courseInforDetailView.courseHideDialog();
        }

        @Override
        public void onError(Throwable e) {
            courseInforDetailView.courseHideDialog();
            e.printStackTrace();
        }
    }

    /**
     * The list bean reaches the view before inforListShowProgressBar. hideProgressBar follows on
     * completion or error.
     */
    class GetCourseInforDataListSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onNext(String result) {
            if (!TextUtils.isEmpty(result)) {
                CouseCommentListBeanAll couseCommentListBeanAll = mMapper.parseCourseInforDetailDataAll(result);
                courseInforDetailListView.getCourseInforDetailListBean(couseCommentListBeanAll);
                courseInforDetailListView.inforListShowProgressBar();
            }
        }

        @Override
        public void onCompleted() {
            courseInforDetailListView.hideProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            courseInforDetailListView.hideProgressBar();
            e.printStackTrace();
        }
    }

    /**
     * Consumes the reply without touching any view; the only trace it leaves is a printed stack
     * trace on error.
     */
    class GetInforPriseDataSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onNext(String result) {
            if (!TextUtils.isEmpty(result)) {

            }
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    }

    //课程详情点赞
    class GetCourseInforPriseDataSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onNext(String result) {
            if (!TextUtils.isEmpty(result)) {

            }
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    }

    class GetH5PriseDataSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onNext(String result) {
            //点赞成功
            if (!TextUtils.isEmpty(result)) {
                // A missing or non-numeric statusCode makes getInt throw JSONException, which is
                // caught here, so the view is not told. Any code other than 200 is also silent.
                // onCompleted still dismisses the bar in every case.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");
                    if (statusCode == 200) {
                        h5PriseView.onShowProgressBar();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onCompleted() {
            h5PriseView.dissMissProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            h5PriseView.dissMissProgressBar();
            e.printStackTrace();
        }
    }

    class GetH5DeleteDataSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onNext(String result) {
            if (!TextUtils.isEmpty(result)) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");
                    // The order is fixed: deleteCommentView runs before showDeleteProgressBar, and
                    // both run only for statusCode 200.
                    if (statusCode == 200) {
                        h5DeleteCommentView.deleteCommentView();
                        h5DeleteCommentView.showDeleteProgressBar();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onCompleted() {
            h5DeleteCommentView.dissDeleteMissProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            h5DeleteCommentView.dissDeleteMissProgressBar();
            e.printStackTrace();
        }
    }

    class GetH5CommentDataSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onNext(String result) {
            // Success here is any non-empty reply; unlike the prise and delete subscribers, this
            // one does not consult statusCode.
            if (!TextUtils.isEmpty(result)) {
                //评论成功
                h5CommentView.h5CommentView();
                h5CommentView.showProgressBarNew();
            }
        }

        @Override
        public void onCompleted() {
            h5CommentView.dissMissProgressBarNew();
        }

        @Override
        public void onError(Throwable e) {
            h5CommentView.dissMissProgressBarNew();
            e.printStackTrace();
        }
    }

    class GetCourseCommentSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onNext(String result) {
            if (!TextUtils.isEmpty(result)) {
                coursePicTextCommentView.coursePictextCommentShow();
            }
        }

        @Override
        public void onCompleted() {
            coursePicTextCommentView.coursePictextCommentHide();
        }

        @Override
        public void onError(Throwable e) {
            coursePicTextCommentView.coursePictextCommentHide();
            e.printStackTrace();
        }
    }

    class GetCourseDeleteSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onNext(String result) {
            if (!TextUtils.isEmpty(result)) {
                // Same statusCode 200 rule as GetH5DeleteDataSubscriber; a malformed reply is
                // caught and only printed.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");
                    if (statusCode == 200) {
                        courseCommentDeleteView.courseDeleteShowProgressBar();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onCompleted() {
            courseCommentDeleteView.courseDeleteHideProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            courseCommentDeleteView.courseDeleteHideProgressBar();
            e.printStackTrace();
        }
    }

    class GetCoursePriseSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onNext(String result) {
            // Reads statusCode like its siblings but calls no view for any value. Malformed JSON
            // is the only outcome it reports, as a printed stack trace.
            if (!TextUtils.isEmpty(result)) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");
                    if (statusCode == 200) {
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听器
     */
    class GetClassifyFragDataSubscriber extends XDefaultSubscriber<String> {
        /**
         * Positions copied into each ClassifyTransfer that onNext builds. They stay 0 when the
         * caller does not set them, as in getMymessage.
         */
        public int lPosition = 0;
        public int gPosition = 0;

        @Override
        public void onNext(String result) {
            if (!TextUtils.isEmpty(result)) {
                ClassifyTransfer transfer = new ClassifyTransfer();
                transfer.listPosition = lPosition;
                transfer.gridPosition = gPosition;
                List<ClassMycustomBean> listDatas = (mMapper.parseClassifyDetailActivityData(result));
                LogUtil.e("findData", "" + listDatas.size());
                transfer.mListData = listDatas;
                classifyDetailView.setTransfer(transfer);
                // These reads run after setTransfer and before caching, and they index subCategory
                // 0 to 2 of the first list entry. An empty list, or a first entry with fewer than
                // three subcategories, throws IndexOutOfBoundsException here. That response is
                // then shown but not passed to saveNetWorkDataForCache.
                String sortCode = transfer.mListData.get(0).subCategory.get(0).value;
                String sortCode0 = transfer.mListData.get(0).subCategory.get(1).value;
                String sortCode1 = transfer.mListData.get(0).subCategory.get(2).value;
                classifyDetailView.saveNetWorkDataForCache(result);
            }
        }

        @Override
        public void onCompleted() {
            classifyDetailView.dissProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            classifyDetailView.dissProgressBar();
            e.printStackTrace();
        }
    }
}
