/*
 * Serves several screens: course search, combined search, live-course detail, WeChat payment and
 * an invitation dialog. Each screen registers its own view through a setter. Each public request
 * method reads the logged-in user from AppApplication, builds a fresh inner subscriber and sends
 * the user's token with the request. With no user, nothing is sent and no view is called.
 * Subscribers parse the server's JSON and call the matching view, so that view must be set before
 * the answer arrives. The isRequest flag is shared by the two paged search calls and is cleared
 * only by their subscribers' completion or error callbacks.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdomain.interactor.SearchUseCase;
import com.daltedor.painting.bean.DialogInvaBean;
import com.daltedor.painting.bean.HomeSearchAllBean;
import com.daltedor.painting.bean.JoinListBean;
import com.daltedor.painting.bean.LiveRoomDataDetailBean;
import com.daltedor.painting.bean.LiveTeacherBean;
import com.daltedor.painting.bean.WechatPayInfoBean;
import com.daltedor.painting.mapper.SearchDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.CourseSearchview;
import com.daltedor.painting.view.DialogInvationView;
import com.daltedor.painting.view.LiveRoomDetailView;
import com.daltedor.painting.view.SearchView;
import com.daltedor.painting.view.WeachetPaanView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchPresenter implements Presenter {

    /**
     * Guards getClassifyDetailData against overlapping requests. It is set to true in both search
     * methods and cleared when their answer completes or fails.
     */
    public boolean isRequest = false;

    /**
     * One use case carries every request this presenter sends.
     */
    SearchUseCase classifyDetailUseCase;

    SearchDataMapper mDataMapper;
    CourseSearchview courseSearchview;
    SearchView searchView;

    private WeachetPaanView weachetPaanView;
    private LiveRoomDetailView liveRoomDetailView;

    DialogInvationView dialogInvationView;

    public void  setDialogInvationView(DialogInvationView dialogInvationView){
        this.dialogInvationView = dialogInvationView;
    }

    public void setWeachetPaanView (WeachetPaanView weachetPaanView){
        this.weachetPaanView = weachetPaanView;
    }

    public void setSearchView(SearchView searchView) {
        this.searchView = searchView;
    }

    public void setCourseSearchview(CourseSearchview courseSearchview) {
        this.courseSearchview = courseSearchview;
    }

    public void setLiveDetailView(LiveRoomDetailView liveDetailView){
        this.liveRoomDetailView = liveDetailView;
    }

    public SearchPresenter(SearchUseCase classifyDetailUseCase,SearchDataMapper mDataMapper){
        this.classifyDetailUseCase = classifyDetailUseCase;
        this.mDataMapper = mDataMapper;
    }

    /**
     * Requests invitation data for the given id. DialogShareSubscriber turns the answer into a
     * DialogInvaBean for dialogInvationView. Any exception thrown while starting the call is
     * printed and swallowed.
     */
    public void getInvatationDialogData(long id){
        try {
            DialogShareSubscriber dialogShareSubscriber = new DialogShareSubscriber();
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                classifyDetailUseCase.getInvatationDialogData(dialogShareSubscriber,id,userInfo.token);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Requests payment parameters for the live course id, and PayLiveSubscriber hands the result
     * to weachetPaanView. The use case here takes the token before the id.
     */
    public void liveCoursePay(long id){
        try {
            PayLiveSubscriber payLiveSubscriber = new PayLiveSubscriber();
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                classifyDetailUseCase.liveCoursePay(payLiveSubscriber, userInfo.token,id);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Unlike getClassifyDetailData, this does not check isRequest first, so it sends even while a
     * search is pending. It still sets the flag, which ClassifyDetailSubscriber clears through
     * stopLoadData.
     */
    public void getCourseDetailData(Integer currentPage, int pageSize, String searchText, boolean isLoadMore) {
        try {
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                ClassifyDetailSubscriber classifyDetailSubscriber = new ClassifyDetailSubscriber();
                classifyDetailSubscriber.isLoadMore = isLoadMore;
                isRequest = true;
                classifyDetailUseCase.getCourseDetailData(classifyDetailSubscriber, currentPage, pageSize, searchText, userInfo.token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Answers go to SearchCourseSubscriber, which only hides searchView's progress bar when the
     * request completes or fails.
     */
    public void addConcer(long id){
        try {
            SearchCourseSubscriber classifyDetailSubscriber = new SearchCourseSubscriber();
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                classifyDetailUseCase.addConcer(classifyDetailSubscriber, id, userInfo.token);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void cancleConer(int id){
        try {
            new CanclerCourseSubscriber();
            AppApplication.getInstance().getUserInfo();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * The answer is parsed into a LiveRoomDataDetailBean for liveRoomDetailView. The bar is hidden
     * on completion or error.
     */
    public void getLiveCourseDetail(long id){
        try {
            LivewDetailSubscriber livewDetailSubscriber = new LivewDetailSubscriber();
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                String token = userInfo.token;
                classifyDetailUseCase.getLiveCourseDetail(livewDetailSubscriber, id, userInfo.token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the payment result of an order code. StatusCodeSubscriber forwards the
     * boolean data.result to weachetPaanView.
     */
    public void getOrderCode(String code){
        try {
            StatusCodeSubscriber statusCodeSubscriber = new StatusCodeSubscriber();
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                String token = userInfo.token;
                classifyDetailUseCase.getOrderCode(statusCodeSubscriber, code, userInfo.token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a reply with statusCode 200 makes liveRoomDetailView show the joined state; any other
     * reply is ignored.
     */
    public void getIsJoinCourseDetail(long id){
        try {
            JoinSubscriber joinSubscriber = new JoinSubscriber();
            YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                String token = userInfo.token;
                classifyDetailUseCase.getIsJoinCourseDetail(joinSubscriber, id, userInfo.token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getClassifyDetailData(Integer currentPage, int pageSize, String searchText, boolean isLoadMore) {
        // Returns at once while a search started by either paged method is pending, so repeated
        // calls send just one request. The flag is cleared by SearchSubscriber, or by
        // ClassifyDetailSubscriber for a course search.
        if(isRequest) return;
        try {
           YiXiuUser userInfo = AppApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                SearchSubscriber classifyDetailSubscriber = new SearchSubscriber();
                classifyDetailSubscriber.isLoadMore = isLoadMore;
                // The flag is set before sending, so a call made while this request is in flight
                // stops at the guard above. With no logged-in user the flag stays unchanged.
                isRequest = true;
                classifyDetailUseCase.getClassifyDetailData(classifyDetailSubscriber, currentPage, pageSize, searchText, userInfo.token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies fields from the reply's data object into a DialogInvaBean and passes it to
     * dialogInvationView. The progress bar is shown after delivery and hidden again in
     * onCompleted.
     */
    class DialogShareSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;
        @Override
        public void onCompleted() {
            dialogInvationView.hideProgressbar();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            if (TextUtils.isEmpty(s)) return;
            try {
                JSONObject jsonObject = new JSONObject(s);
                JSONObject datajsonobject =jsonObject.optJSONObject("data");
                    String avatar = datajsonobject.optString("avatar");
                    String nickName = datajsonobject.optString("nickName");
                    String title = datajsonobject.optString("title");
                    // optString gives an empty string and optDouble gives NaN for an absent key,
                    // so the bean is still built when fields are missing.
                    double price = datajsonobject.optDouble("price");
                    String user = datajsonobject.optString("user");
                    String codeUrl = datajsonobject.optString("codeUrl");
                    DialogInvaBean dialogInvaBean = new DialogInvaBean();
                    dialogInvaBean.avatar=avatar;
                    dialogInvaBean.nickName=nickName;
                    dialogInvaBean.codeUrl=codeUrl;
                    dialogInvaBean.price=price;
                    dialogInvaBean.title=title;
                    dialogInvaBean.user=user;
                    dialogInvationView.getDialogInvationBean(dialogInvaBean);
                    dialogInvationView.showProgressbar();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    class PayLiveSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String s) {
            if (TextUtils.isEmpty(s)) return;
            try {
                JSONObject jsonObject = new JSONObject(s);
                // getInt throws JSONException when statusCode is missing. In that case the
                // exception is only printed and the view is not called.
                int strusCode =jsonObject.getInt("statusCode");
                // Status 201 is passed on with a null bean. Every other status is read as payment
                // data and reported to the view as 200.
                if(strusCode == 201){
                    weachetPaanView.getWeachetBean(null,strusCode);
                }else {
                    // Copies the WeChat pay parameters from data into a WechatPayInfoBean.
                    // optString turns any absent key into an empty string.
                    JSONObject datajsonobject =jsonObject.optJSONObject("data");
                    datajsonobject.optString("package");
                    String sign = datajsonobject.optString("sign");
                    String orderCode = datajsonobject.optString("orderCode");
                    String appid =datajsonobject.optString("appid");
                    String partnerid = datajsonobject.optString("partnerid");
                    String prepayid = datajsonobject.optString("prepayid");
                    String noncestr = datajsonobject.optString("noncestr");
                    String timestamp = datajsonobject.optString("timestamp");
                    WechatPayInfoBean wechatPayInfoBean = new  WechatPayInfoBean();
                    wechatPayInfoBean.sign=sign;
                    wechatPayInfoBean.appid=appid;
                    wechatPayInfoBean.orderCode=orderCode;
                    wechatPayInfoBean.partnerid=partnerid;
                    wechatPayInfoBean.prepayid=prepayid;
                    wechatPayInfoBean.noncestr=noncestr;
                    wechatPayInfoBean.timestamp=timestamp;
                    weachetPaanView.getWeachetBean(wechatPayInfoBean,200);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Passes the reply, parsed by parseCourseDetailData, to courseSearchview. Both completion and
     * error go through stopLoadData, so isRequest is reset on either outcome.
     */
    class ClassifyDetailSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;

        @Override
        public void onCompleted() {
           stopLoadData();
        }

        @Override
        public void onError(Throwable e) {
            stopLoadData();
            e.printStackTrace();

        }

        @Override
        public void onNext(String s) {
            if (TextUtils.isEmpty(s)) return;
            courseSearchview.renderFragByListData(mDataMapper.parseCourseDetailData(s));
        }
    }

    /**
     * Clears the shared isRequest flag and hides courseSearchview's progress bar. It is called
     * only from ClassifyDetailSubscriber's completion and error callbacks.
     */
    private void stopLoadData() {
            isRequest = false;
            courseSearchview.dissProgressbar();
    }

    class CanclerCourseSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();

        }

        @Override
        public void onNext(String s) {
            if (TextUtils.isEmpty(s)) return;

        }
    }

    class StatusCodeSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();

        }

        /**
         * getJSONObject and getBoolean throw JSONException when data or result is missing. That
         * exception is printed, and weachetPaanView is not called.
         */
        @Override
        public void onNext(String s) {
            if (TextUtils.isEmpty(s)) return;
            try {
                JSONObject jsonObject = new JSONObject(s);
                JSONObject data = jsonObject.getJSONObject("data");
                boolean flag = data.getBoolean("result");
                weachetPaanView.getPayStausCode(flag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a LiveRoomDataDetailBean from the reply's data object for liveRoomDetailView. The bar
     * is shown after delivery, and hideBar runs on completion or error.
     */
    class LivewDetailSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;

        @Override
        public void onCompleted() {
            liveRoomDetailView.hideBar();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            liveRoomDetailView.hideBar();

        }

        @Override
        public void onNext(String s) {
            if (TextUtils.isEmpty(s)) return;
            try {
                JSONObject jsonObject = new JSONObject(s);
                JSONObject datajsonobject =jsonObject.optJSONObject("data");
                    String title = datajsonobject.optString("title");
                    int studentNumber = datajsonobject.optInt("studentNumber");
                    long id = datajsonobject.optLong("id");
                    String poster = datajsonobject.optString("poster");
                    // join and price use the get variants, so a reply lacking either throws
                    // JSONException here and the view receives nothing. The other fields fall back
                    // to opt defaults.
                    boolean join = datajsonobject.getBoolean("join");
                    double price = datajsonobject.getDouble("price");
                    String description = datajsonobject.optString("description");
                    int isTeacher = datajsonobject.optInt("isTeacher");
                    // optString returns the JSON text of the teacher and joinList arrays, which
                    // fastjson's JSONArray.parseArray turns into typed lists.
                    List<LiveTeacherBean> liveTeacherBeans = JSONArray.parseArray(datajsonobject.optString("teacher"), LiveTeacherBean.class);
                    List<JoinListBean> joinListBeans = JSONArray.parseArray(datajsonobject.optString("joinList"),JoinListBean.class);
                    LiveRoomDataDetailBean liveRoomDataDetailBean = new LiveRoomDataDetailBean();
                    liveRoomDataDetailBean.title=title;
                    liveRoomDataDetailBean.studentNumber=studentNumber;
                    liveRoomDataDetailBean.id=id;
                    liveRoomDataDetailBean.price=price;
                    liveRoomDataDetailBean.poster=poster;
                    liveRoomDataDetailBean.join=join;
                    liveRoomDataDetailBean.isTeacher=isTeacher;
                    liveRoomDataDetailBean.description=description;
                    liveRoomDataDetailBean.joinListBeanList=joinListBeans;
                    liveRoomDataDetailBean.liveTeacherBeanList=liveTeacherBeans;
                    liveRoomDetailView.getRoomDetailInfor(liveRoomDataDetailBean);
                    liveRoomDetailView.showBar();

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    class JoinSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();

        }

        @Override
        public void onNext(String s) {
            if (TextUtils.isEmpty(s)) return;
            try {
                JSONObject jsonObject = new JSONObject(s);
                int strusCode =jsonObject.optInt("statusCode");
                if(strusCode == 200){
                    liveRoomDetailView.shouJoinCouse();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Handles addConcer replies. It only dismisses searchView's progress bar on completion or
     * error and does nothing with the body.
     */
    class SearchCourseSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;

        @Override
        public void onCompleted() {
            searchView.dissProgressbar();
        }

        @Override
        public void onError(Throwable e) {
            searchView.dissProgressbar();
            e.printStackTrace();

        }

        @Override
        public void onNext(String s) {
            if (TextUtils.isEmpty(s)) return;
        }
    }

    /**
     * Clears isRequest on completion and on error, which reopens the guard in
     * getClassifyDetailData for the next page or search.
     */
    class SearchSubscriber extends XDefaultSubscriber<String> {
        public boolean isLoadMore = false;

        @Override
        public void onCompleted() {
            isRequest = false;
            searchView.dissProgressbar();
        }

        @Override
        public void onError(Throwable e) {
            isRequest = false;
            searchView.dissProgressbar();
            e.printStackTrace();

        }

        @Override
        public void onNext(String s) {
            // Logs the raw reply at error level before the empty check.
            Log.e("ssss11",s);
            if (TextUtils.isEmpty(s)) return;
            // parseClassifyDetailData turns the reply into a HomeSearchAllBean for searchView.
            HomeSearchAllBean hotCourseBeans = mDataMapper.parseClassifyDetailData(s);
            searchView.renderFragByListData(hotCourseBeans);
        }
    }


    /**
     * The lifecycle callbacks do nothing, so in-flight subscribers keep calling their views after
     * pause or destroy.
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
}
