/*
 * Wires the moment list objects for Dagger. The application Context yields a
 * MomentListDataRepository, which with a ThreadExecutor and PostExecutionThread yields a
 * MomentListUseCase. That use case plus a new MomentListDataMapper yields a MomentListPresenter.
 * Every method here constructs a new object per call and is marked @PerActivity.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.MomentListDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.MomentListUseCase;
import com.daltedor.painting.appdomain.repository.MomentListRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.MomentListDataMapper;
import com.daltedor.painting.presenter.MomentListPresenter;

import dagger.Provides;

@dagger.Module
public class MomentModule {

  @PerActivity
  @Provides
  MomentListDataMapper provideMomentListMapper() {
    return new MomentListDataMapper();
  }

  @PerActivity
  @Provides MomentListUseCase provideMomentListUseCase(MomentListRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new MomentListUseCase(repository, threadExecutor, postExecutionThread);
  }

  @PerActivity
  @Provides MomentListRepository provideMomentListRepository(Context application) {
    return new MomentListDataRepository((Application) application);
  }

  @PerActivity
  @Provides MomentListPresenter provideMomentListPresenter(MomentListUseCase useCase,
      MomentListDataMapper dataMapper) {
    return new MomentListPresenter(useCase, dataMapper);
  }
}
