/*
 * Wires the home-work-detail objects together for Dagger. A repository built from the application
 * context, plus two thread abstractions, feeds a HomeWorkDetailUseCase, and that use case together
 * with a new HomeWorkDetailDataMapper feeds a HomeWorkDetailPresenter. Each method is marked
 * @PerActivity, and because the presenter sits at the end of the chain, asking for it pulls in
 * every other binding in this module.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.HomeWorkDetailDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.HomeWorkDetailUseCase;
import com.daltedor.painting.appdomain.repository.HomeWorkDetailRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.HomeWorkDetailDataMapper;
import com.daltedor.painting.presenter.HomeWorkDetailPresenter;

import dagger.Provides;

@dagger.Module
public class HomeWorkDetailModule {

  @PerActivity
  @Provides
  HomeWorkDetailDataMapper provideHomeWorkDetailMapper() {
    return new HomeWorkDetailDataMapper();
  }

  @PerActivity
  @Provides HomeWorkDetailUseCase provideHomeWorkDetailUseCase(HomeWorkDetailRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new HomeWorkDetailUseCase(repository, threadExecutor, postExecutionThread);
  }

  @PerActivity
  @Provides HomeWorkDetailRepository provideHomeWorkDetailRepository(Context application) {
    return new HomeWorkDetailDataRepository((Application) application);
  }

  @PerActivity
  @Provides HomeWorkDetailPresenter provideHomeWorkDetailPresenter(HomeWorkDetailUseCase useCase,
      HomeWorkDetailDataMapper dataMapper) {
    return new HomeWorkDetailPresenter(useCase, dataMapper);
  }
}
