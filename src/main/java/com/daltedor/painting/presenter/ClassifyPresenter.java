/*
 * Presenter for the category fragment and the paged course text list. getClassifyFragData sends
 * the text of an empty JSON object to ClassifyFragUseCase, renders the parsed reply and has the
 * view cache the raw text. renderClassifyPageViewByLocalData renders such text without a request.
 * getCourseTextFragData always passes 3 as its last argument and pages by border: the first page
 * sends a null borderId, and each reply stores the server's borderId in a shared field so the next
 * load-more call continues from it.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.daltedor.painting.appdomain.interactor.ClassifyFragUseCase;
import com.daltedor.painting.bean.InfoBean;
import com.daltedor.painting.mapper.ClassifyFragDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.ClassifyFragView;
import com.daltedor.painting.view.CourseTextFragView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class ClassifyPresenter implements Presenter {
    ClassifyFragView classifyFragView;
    CourseTextFragView courseTextFragView;
    ClassifyFragUseCase mUseCase;
    ClassifyFragDataMapper dataMapper;
    /**
     * Paging cursor shared by requests and replies: null until the first course reply, then
     * replaced by each reply's data.borderId. optInt yields 0 when the key is missing, so the next
     * load-more then sends 0.
     */
    Integer borderId = null;
    /**
     * Set by the latest getCourseTextFragData call and read back in its reply, so two overlapping
     * calls both render with the later call's flag.
     */
    boolean isLoadmore;

    @Inject
    public ClassifyPresenter(ClassifyFragUseCase mUseCase, ClassifyFragDataMapper dataMapper) {
        this.mUseCase = mUseCase;
        this.dataMapper = dataMapper;
    }

    public void setView(ClassifyFragView classifyFragView) {
        this.classifyFragView = classifyFragView;
    }

    public void setCourseTextView(CourseTextFragView courseTextFragView) {
        this.courseTextFragView = courseTextFragView;
    }

    /**
     * false restarts paging by sending a null border; true sends the stored borderId. A load-more
     * before any reply has arrived therefore sends the same arguments as a first-page request.
     */
    public void getCourseTextFragData(boolean isLoadmore) {
        this.isLoadmore = isLoadmore;
        try {
            GetCourseTextFragDataSubscriber subscriber = new GetCourseTextFragDataSubscriber();
            if (isLoadmore) {
                mUseCase.getCourseFragInfo(subscriber, borderId, 3);
            } else {
                mUseCase.getCourseFragInfo(subscriber, null, 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getClassifyFragData() {
        try {
            JSONObject jsonObject = new JSONObject();
            GetClassifyFragDataSubscriber subscriber = new GetClassifyFragDataSubscriber();
            mUseCase.getClassifyFragInfo(subscriber, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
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
     * classifyFragView must already be set; nothing here checks it.
     */
    public void renderClassifyPageViewByLocalData(String strJsonData) {
        classifyFragView.renderClassifyFragView(dataMapper.parseClassifyFragData(strJsonData));
    }

    class GetClassifyFragDataSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onNext(String result) {
            if (!TextUtils.isEmpty(result)) {
                classifyFragView.renderClassifyFragView(dataMapper.parseClassifyFragData(result));

                classifyFragView.saveNetWorkDataForCache(result);
            }
        }

        @Override
        public void onCompleted() {
            classifyFragView.disMissProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            classifyFragView.disMissProgressBar();
        }
    }

    class GetCourseTextFragDataSubscriber extends XDefaultSubscriber<String> {

        @Override
        public void onNext(String result) {
            if (!TextUtils.isEmpty(result)) {
                // fastjson turns data.infos into InfoBean objects. A missing data object or infos
                // array throws inside this try, is printed, and leaves both borderId and the view
                // untouched.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject date = jsonObject.getJSONObject("data");
                    List<InfoBean> listInfos = new ArrayList();
                    listInfos = JSONArray.parseArray(date.getJSONArray("infos").toString(),InfoBean.class) ;
                    borderId = date.optInt("borderId");
                    courseTextFragView.renderCourseTextFragView(listInfos,isLoadmore);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onCompleted() {
            courseTextFragView.disMissProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            courseTextFragView.disMissProgressBar();
        }
    }
}
