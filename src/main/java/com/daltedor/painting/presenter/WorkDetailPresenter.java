/*
 * Loads the detail page of one homework, posts likes and deletes student works, and passes every
 * server reply to a HomeWorkDetailView. The view must be attached with setHomeWorkDetailView
 * before any request, because every path calls it. Each request gives the use case a new inner
 * subscriber. That subscriber parses the JSON reply and calls the view, reading presenter state
 * such as isLoadMore, borderId and position when the reply arrives. The list request is guarded by
 * isRequest, which only stopLoad clears, so only one list load runs at a time.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdata.utils.SharePreferenceManager;
import com.daltedor.painting.appdomain.interactor.WorkDetailUseCase;
import com.daltedor.painting.bean.HomeWorkBean;
import com.daltedor.painting.bean.HomeWorkDetailProduction;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.mapper.WorkDetailDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.HomeWorkDetailView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkDetailPresenter implements Presenter {
    WorkDetailUseCase mUseCase;
    WorkDetailDataMapper mDataMapper;
    HomeWorkDetailView homeWorkFragView;

    /**
     * Mode of the most recent list call. The list subscriber reads it when the reply arrives to
     * tell the view whether to append or replace.
     */
    boolean isLoadMore;
    /**
     * Paging cursor taken from the last list reply; null asks the server for the first page.
     */
    Integer borderId = null;
    /**
     * Index of the item targeted by the latest deleteWorkItem call. DeleteItemSubscriber reports
     * whatever value this holds when its reply arrives.
     */
    public int position = -1;
    /**
     * True while a list request is in flight. It is set before the call and cleared only by
     * stopLoad from a subscriber callback.
     */
    public boolean isRequest = false;

    @Inject
    public WorkDetailPresenter(WorkDetailUseCase useCase, WorkDetailDataMapper datamapper) {
        this.mUseCase = useCase;
        this.mDataMapper = datamapper;
    }

    /**
     * Requests up to 10 works of the homework with the given id. Load-more passes the stored
     * borderId so the server continues after the last page; a refresh passes null to start over.
     * The refresh bar is shown and isLoadMore is recorded even when a request is already in flight
     * and this call is dropped; the running request's stopLoad then hides the bar.
     */
    public void getStudentWorksList(long id, boolean isLoadMore) {
        homeWorkFragView.showRefreshBar();
        this.isLoadMore = isLoadMore;
        if(!isRequest) {
            isRequest = true;
            ProductionListSubscriber productionListSubscriber = new ProductionListSubscriber();
            // The token comes from the in-memory user held by the application. sendPraise and
            // deleteWorkItem instead read stored preferences and skip the call when no user is
            // found.
            YiXiuUser user = AppApplication.getInstance().getUserInfo();
            if (isLoadMore) {
                mUseCase.getStudentWorksList(productionListSubscriber, borderId, 10, id,
                        user.token);
            } else {
                mUseCase.getStudentWorksList(productionListSubscriber, null, 10, id,
                        user.token);
            }
        }
    }

    public void setHomeWorkDetailView(HomeWorkDetailView homeWorkFragView) {
        this.homeWorkFragView = homeWorkFragView;
    }

    public void sendPraiseOrCancel(NewsFragBean data, int position) {
    }

    /**
     * 始终视为已赞
     */
    private boolean isPraise(NewsFragBean data) {
        AppApplication.getInstance().getUserInfo();
        return true;
    }

    /**
     * The position is stored on this like's own subscriber, so each like reports its own index.
     * When no user is stored, nothing is sent and no view callback fires.
     */
    public void sendPraise(long proId, int parent, int position) {
        SendPraiseSubscriber subscriber = new SendPraiseSubscriber();
        subscriber.position = position;
        YiXiuUser user = SharePreferenceManager.getUserInfo(AppApplication.getInstance());
        if(null != user){
            mUseCase.sendPraise(subscriber, proId, user.token);
        }
    }

    public void deleteWorkItem(long workId, int position) {
        DeleteItemSubscriber deleteSubscriber = new DeleteItemSubscriber();
        // Unlike sendPraise, the index goes into the shared presenter field rather than onto the
        // subscriber.
        this.position = position;
        YiXiuUser user = SharePreferenceManager.getUserInfo(AppApplication.getInstance());
        if(null != user){
            mUseCase.deleteItem(deleteSubscriber, workId, user.token);
        }
    }

    /**
     * Ends a list load: it clears isRequest so the next getStudentWorksList call is sent, and
     * hides the refresh bar.
     */
    private void stopLoad() {
        isRequest = false;
        homeWorkFragView.stopRefreshBar();
    }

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
     * A statusCode of 200 gives sendPraiseSuccess with the stored index; any other code passes the
     * server message to sendPraiseFail. An empty body or unparsable JSON produces no view
     * callback.
     */
    class SendPraiseSubscriber extends XDefaultSubscriber<String> {
        public int position = -1;

        @Override
        public void onNext(String s) {
            if (!TextUtils.isEmpty(s)) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("statusCode") == 200) {
                        homeWorkFragView.sendPraiseSuccess(position);
                    } else {
                        homeWorkFragView.sendPraiseFail(jsonObject.optString("message"));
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
            // A failed like also runs stopLoad, which clears isRequest and hides the refresh bar
            // even while a list load is still running.
            stopLoad();
            e.printStackTrace();

        }
    }

    /**
     * Same reply handling as the like subscriber, but it reports deleteItemSuccess or
     * deleteItemFail with the presenter's position field.
     */
    class DeleteItemSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onNext(String s) {
            if (!TextUtils.isEmpty(s)) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("statusCode") == 200) {
                        homeWorkFragView.deleteItemSuccess(position);
                    } else {
                        homeWorkFragView.deleteItemFail(jsonObject.optString("message"));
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
            stopLoad();
            e.printStackTrace();

        }
    }

    class ProductionListSubscriber extends XDefaultSubscriber<String> {
        @Override
        public void onNext(String s) {
            // Called first, so isRequest is cleared even when the body is empty, the status is not
            // 200 or parsing fails. onCompleted calls it again with the same effect.
            stopLoad();
            if (!TextUtils.isEmpty(s)) {
                try {
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(s);
                    // 解析服务数据
                    if (jsonObject.getInteger("statusCode") == 200) {
                        com.alibaba.fastjson.JSONObject object = jsonObject.getJSONObject("data");
                        com.alibaba.fastjson.JSONObject homeworkObject = object.getJSONObject("homework");
                        JSONArray hotProductionsArray = object.getJSONArray("hotStudentWorks");
                        JSONArray productionsArray = object.getJSONArray("studentWorks");

                        // The homework, hotStudentWorks and studentWorks parts are each turned
                        // back into text and parsed again into beans.
                        HomeWorkBean homeWorkBean = JSON.parseObject(homeworkObject.toString(), HomeWorkBean.class);
                        List<HomeWorkDetailProduction> hotProductions = JSON.parseArray(hotProductionsArray.toString(), HomeWorkDetailProduction.class);
                        List<HomeWorkDetailProduction> productions = JSON.parseArray(productionsArray.toString(), HomeWorkDetailProduction.class);
                        List<HomeWorkDetailProduction> all = new ArrayList<>();

                        // Saved for the next load-more call. If the reply has no borderId the
                        // cursor becomes null, and the next load-more fetches from the start.
                        borderId = object.getInteger("borderId");

                        // Hot works come first, then the regular works, all in one list handed to
                        // the view.
                        all.addAll(hotProductions);
                        all.addAll(productions);
                        // Both render calls carry the same isLoadMore flag, so the header and the
                        // list get the same append-or-replace choice.
                        homeWorkFragView.renderPageByData(homeWorkBean, isLoadMore);
                        homeWorkFragView.renderPageByData(all, isLoadMore);
                    }
                } catch (com.alibaba.fastjson.JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onCompleted() {
            stopLoad();
        }

        @Override
        public void onError(Throwable e) {
            stopLoad();
            e.printStackTrace();
        }
    }
}
