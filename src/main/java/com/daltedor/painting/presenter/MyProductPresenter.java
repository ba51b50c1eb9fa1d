/*
 * Backs a user home page. It loads the profile, a paged list of dynamics and a paged list of
 * student works, and sends praise for works and dynamics, all through MyProductUseCase with the
 * logged-in user's token. Three views are set separately: MyProductView for the profile,
 * HomeNewsView for dynamics and HomePageWorkView for works, and each response subscriber renders
 * into its own view. Both lists page with a cursor from the server, borderId for dynamics and
 * worksBorderId for works. Each cursor is replaced from the latest successful response and sent
 * back only on load-more. The single isLoadMore field is shared by both list calls and read by
 * their subscribers when the response arrives.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.daltedor.painting.AppApplication;
import com.daltedor.painting.appdata.entity.YiXiuUser;
import com.daltedor.painting.appdomain.interactor.MyProductUseCase;
import com.daltedor.painting.bean.HomeWorkUserCenter;
import com.daltedor.painting.bean.NewsFragBean;
import com.daltedor.painting.bean.UserHomePageBean;
import com.daltedor.painting.bean.UserProductionBean;
import com.daltedor.painting.mapper.MyProductDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.HomeNewsView;
import com.daltedor.painting.view.HomePageWorkView;
import com.daltedor.painting.view.MyProductView;

import java.util.List;

public class MyProductPresenter implements Presenter{

    MyProductDataMapper mDataMapper;
    MyProductUseCase mUseCase;

    /**
     * Cursor for the dynamics list; the works list keeps its own in worksBorderId.
     */
    Integer borderId = null;
    Integer worksBorderId = null;
    public boolean isRequest =false;
    /**
     * Set by getDynaimcList and getStudentWorksList and read by their subscribers on response, so
     * it holds the value from whichever of the two was called last.
     */
    public boolean isLoadMore;
    public final int mPageSize = 6;

    MyProductView myProductView;
    HomeNewsView newsView;
    HomePageWorkView workView;


    public void setNewsView(HomeNewsView newsView) {
        this.newsView = newsView;
    }
    public void setHomePageWorkView(HomePageWorkView workView) {
        this.workView = workView;
    }
    public void setMyProductView( MyProductView productView){
        this.myProductView = productView;
    }
    public MyProductPresenter(MyProductUseCase mUseCase, MyProductDataMapper mapper) {
        this.mUseCase = mUseCase;
        this.mDataMapper = mapper;
    }

    /**
     * 获取用户主页资料
     * @param userId
     */
    public void getUserInfomation(long userId){
        UserHomePageSubscriber mSubscriber = new UserHomePageSubscriber();
        YiXiuUser mYixiUseruser = AppApplication.getInstance().getUserInfo();
        if(mYixiUseruser!=null){
            // The last argument tells the use case whether the page belongs to the logged-in user,
            // found by comparing userId with the current user's id.
            if(userId==mYixiUseruser.userId)
                mUseCase.getUserhomepage(mSubscriber,mYixiUseruser.token,userId,true);
            else
                mUseCase.getUserhomepage(mSubscriber,mYixiUseruser.token,userId,false);
        }
    }

    /*
    获取动态列表
     */
    public void getDynaimcList(boolean isLoadMore,long userId) {
        NewsFragSubscriber mSubscriber = new NewsFragSubscriber();
        this.isLoadMore = isLoadMore;
        YiXiuUser mYixiUseruser = AppApplication.getInstance().getUserInfo();
        if (mYixiUseruser != null) {
            // Load-more sends the stored cursor; a fresh load sends null so the server restarts
            // from the first page. Both ask for 10 items.
            if (isLoadMore) {
                mUseCase.getDynaimcList(mSubscriber, mYixiUseruser.token,borderId,10,userId);
            } else {
                mUseCase.getDynaimcList(mSubscriber, mYixiUseruser.token,null,10,userId);
            }
        }
    }

    /* 获取学生作品列表
 */
    public void getStudentWorksList(long userId,boolean isLoadmore) {
        // workView is used directly here, so setHomePageWorkView must come first;
        // WorksListSubscriber hides this bar again in onError or onCompleted.
        this.workView.showRefreshBar();
        this.isLoadMore = isLoadmore;
        WorksListSubscriber mSubscriber = new WorksListSubscriber();
        YiXiuUser mYixiUseruser = AppApplication.getInstance().getUserInfo();
        // Tests the field just assigned from isLoadmore, so worksBorderId is sent only on
        // load-more and null otherwise.
        if (isLoadMore) {
            mUseCase.getStudentWorksList(mSubscriber, mYixiUseruser.token, worksBorderId, 10, userId);
        } else {
            mUseCase.getStudentWorksList(mSubscriber, mYixiUseruser.token, null, 10, userId);
        }
    }

    /**
     * 作品点赞
     * @param productionId
     */
    public void sendProductionPraise(long productionId){
        SendPraiseSubscriber mSubscriber = new SendPraiseSubscriber();
        String mToken = AppApplication.getInstance().getUserInfo().token;
        mUseCase.sendProductionPraise(mSubscriber,productionId,mToken);
    }

    /**
     * 动态点赞: the home page's 作品 are posts, praised as the feed praises them.
     */
    public void sendDynamicPraise(long dynamicId){
        // Uses the same subscriber type as work praise, so the reply to a dynamic praise is
        // handled the same way.
        mUseCase.sendDynamicPraise(new SendPraiseSubscriber(),dynamicId,AppApplication.getInstance().getUserInfo().token);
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
     * The profile subscriber calls this from each callback, so myProductView must be set before
     * getUserInfomation is called.
     */
    private void stopLoadData(){
        isRequest=false;
        myProductView.stopRefreshBar();
    }

    class MyProductSubscriber extends XDefaultSubscriber<String>{

        @Override
        public void onNext(String string) {
            stopLoadData();
            if(!TextUtils.isEmpty(string)) {
                JSONObject mJson = null;
                try {
                    mJson = JSON.parseObject(string);
                    int statusCode = mJson.getInteger("statusCode");
                    if (statusCode == 200) {
                        JSONObject data = mJson.getJSONObject("data");
                        borderId = data.getInteger("borderId");
                        JSONArray arrayHotList = data.getJSONArray("studentWorks");
                        JSON.parseArray(arrayHotList.toString(), UserProductionBean.class);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onCompleted() {
            stopLoadData();
        }

        @Override
        public void onError(Throwable e) {
            stopLoadData();
            e.printStackTrace();
        }
    }

    /**
     * Each callback ends the loading state through stopLoadData; onCompleted and onError then pass
     * on to XDefaultSubscriber.
     */
    class UserHomePageSubscriber extends XDefaultSubscriber<String>{

        @Override
        public void onCompleted() {
            stopLoadData();
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            stopLoadData();
            super.onError(e);
        }

        @Override
        public void onNext(String string) {
            stopLoadData();
            if (!TextUtils.isEmpty(string)){
                UserHomePageBean bean = new UserHomePageBean();
                try{
                    // Parsed with org.json here rather than fastjson; optInt gives 0 for a missing
                    // statusCode, so such replies match no case and render nothing. The data
                    // string is then parsed a second time with fastjson into UserHomePageBean.
                    org.json.JSONObject jsonObject = new org.json.JSONObject(string);
                    int statusCode = jsonObject.optInt("statusCode");
                    switch (statusCode){
                        case 200:
                            String entity = jsonObject.optString("data");
                            bean = JSON.parseObject(entity,UserHomePageBean.class);
                            myProductView.renderUserHomePageData(bean);
                            break;
                    }
                }catch (org.json.JSONException e){
                    e.printStackTrace();
                }
            }
        }
    }
    class NewsFragSubscriber extends XDefaultSubscriber<String>{


        @Override
        public void onNext(String string) {
            if(!TextUtils.isEmpty(string)) {
                JSONObject mJson = null;
                try {
                    mJson = JSON.parseObject(string);
                    int statusCode = mJson.getInteger("statusCode");
                    // The dynamics are rendered first and borderId is updated afterwards from the
                    // same data block, so the cursor only moves on a 200 reply.
                    if (statusCode == 200) {
                        JSONObject data = mJson.getJSONObject("data");
                        JSONArray arrayHotList = data.getJSONArray("dynamics");
                        List<NewsFragBean> newsList = JSON.parseArray(arrayHotList.toString(), NewsFragBean.class);
                        // Rendering is skipped when no HomeNewsView has been set, but the cursor
                        // below is still stored.
                        if(newsView !=null)
                            newsView.renderPageByData(isLoadMore,newsList);
                        // Example: if the first page's reply carries borderId 57, the next
                        // getDynaimcList(true, ...) sends 57. A later getDynaimcList(false, ...)
                        // sends null and then overwrites borderId from its own reply.
                        borderId = data.getInteger("borderId");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            newsView.stopRefreshBar();
            e.printStackTrace();
        }

        @Override
        public void onCompleted() {
            newsView.stopRefreshBar();
        }
    }

    class WorksListSubscriber extends XDefaultSubscriber<String>{
        @Override
        public void onNext(String string) {
            JSONObject mJson = null;
            if(!TextUtils.isEmpty(string)) {
                try {
                    mJson = JSON.parseObject(string);
                    int statusCode = mJson.getInteger("statusCode");
                    if (statusCode == 200) {
                        JSONObject data = mJson.getJSONObject("data");
                        JSONArray arrayHotList = data.getJSONArray("studentWorks");
                        List<HomeWorkUserCenter> works = JSON.parseArray(arrayHotList.toString(), HomeWorkUserCenter.class);
                        // Works are rendered only if a HomePageWorkView is set; worksBorderId is
                        // stored afterwards for the next load-more of the works list.
                        if(workView != null)
                            workView.renderPageByWorkData(works,isLoadMore);
                        worksBorderId = data.getInteger("borderId");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // Passes the error on to XDefaultSubscriber first, then hides the works refresh bar.
            super.onError(e);
            workView.stopRefreshBar();
            e.printStackTrace();
        }

        @Override
        public void onCompleted() {
            // Hides the works refresh bar on normal completion, after onNext has rendered the
            // page.
            workView.stopRefreshBar();
        }
    }



    /* 作品点赞 */
    class SendPraiseSubscriber extends XDefaultSubscriber<String> {
        public int position = -1;
        @Override
        public void onNext(String string) {
            if (!TextUtils.isEmpty(string)) {
                JSONObject mJson = JSON.parseObject(string);
                int statusCode = mJson.getInteger("statusCode");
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


}
