/*
 * Starts classify-detail or my-detail requests through the use case, creating a fresh subscriber
 * for each call. The subscriber stops the view's refresh bar and passes a non-empty response
 * through the mapper to the view. The view must be set before any callback arrives. The lifecycle
 * methods do nothing.
 */
package com.daltedor.painting.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.daltedor.painting.appdata.utils.LogUtil;
import com.daltedor.painting.appdomain.interactor.ClassifyDetailUseCase;
import com.daltedor.painting.mapper.ClassifyDetailDataMapper;
import com.daltedor.painting.mapper.XDefaultSubscriber;
import com.daltedor.painting.view.ClassifyDetailFragView;

/**
 * Presenter that loads classify detail data and renders it on the fragment view.
 */
public class ClassifyDetailFragmentPresenter implements Presenter {

  ClassifyDetailFragView classifyDetailFragView;
  /**
   * Set to true as each request starts, and public so callers can read it.
   */
  public boolean isRequest = false;
  ClassifyDetailUseCase classifyDetailUseCase;
  ClassifyDetailDataMapper mDataMapper;

  public ClassifyDetailFragmentPresenter(ClassifyDetailUseCase classifyDetailUseCase,
      ClassifyDetailDataMapper classifyDetailDataMapper) {
    this.classifyDetailUseCase = classifyDetailUseCase;
    this.mDataMapper = classifyDetailDataMapper;
  }

  public void setClassifyDetailFragView(ClassifyDetailFragView classifyDetailFragView) {
    this.classifyDetailFragView = classifyDetailFragView;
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

  public void getClassifyDetailData(int category, int subCategory, int age, int purpose,
      int difficulty, int price,
      Integer topId, int sort) {
    // Only exceptions thrown while starting the request are caught here. Results and later errors
    // reach the subscriber.
    try {
      ClassifyDetailSubscriber subscriber = new ClassifyDetailSubscriber();
      isRequest = true;
      classifyDetailUseCase.getClassifyDetailData(subscriber, category,
          subCategory, age, purpose, difficulty, price, topId, sort);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void getMyDetailData(int category, int subCategory, int age, int purpose,
      int difficulty, int price,
      int sort) {
    try {
      ClassifyDetailSubscriber subscriber = new ClassifyDetailSubscriber();
      isRequest = true;
      classifyDetailUseCase.getMyDetailData(subscriber, category,
          subCategory, age, purpose, difficulty, price, sort);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void stopLoadData() {
    // Every subscriber callback ends here, so it depends on the view given to
    // setClassifyDetailFragView.
    classifyDetailFragView.stopRefreshBar();
  }

  class ClassifyDetailSubscriber extends XDefaultSubscriber<String> {

    /**
     * Starts false, so results replace the list unless this flag is set first, in which case they
     * are appended.
     */
    public boolean isLoadMore = false;

    @Override
    public void onCompleted() {
      stopLoadData();
    }

    @Override
    public void onError(Throwable e) {
      // The bar is stopped on completion, on error and on each result, so the indicator is cleared
      // whichever way the request ends.
      stopLoadData();
      e.printStackTrace();
    }

    @Override
    public void onNext(String result) {
      stopLoadData();
      // An empty result only stops the bar and leaves the current list on screen.
      if (!TextUtils.isEmpty(result)) {
        Log.e("ggg", result);
        if (isLoadMore) {
          classifyDetailFragView
              .renderFragByAddData(mDataMapper.parseClassifyDetailData(result));
        } else {
          classifyDetailFragView
              .renderFragByListData(mDataMapper.parseClassifyDetailData(result));
        }

        LogUtil.e("findData", result);
      }
    }
  }
}
