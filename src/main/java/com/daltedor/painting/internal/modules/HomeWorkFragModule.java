/*
 * Binds the home-work fragment's objects for Dagger as a chain. The application Context becomes a
 * HomeWorkFragDataRepository, and that repository plus a ThreadExecutor and PostExecutionThread
 * becomes a HomeWorkFragUseCase. The use case with a new HomeWorkFragDataMapper then becomes the
 * HomeWorkFragPresenter. Each method builds a fresh object per call, and all four carry
 * @PerActivity.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.HomeWorkFragDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.HomeWorkFragUseCase;
import com.daltedor.painting.appdomain.repository.HomeWorkFragRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.HomeWorkFragDataMapper;
import com.daltedor.painting.presenter.HomeWorkFragPresenter;

import dagger.Provides;

@dagger.Module
public class HomeWorkFragModule {

  @PerActivity
  @Provides
  HomeWorkFragDataMapper provideHomeWorkFragMapper() {
    return new HomeWorkFragDataMapper();
  }

  @PerActivity
  @Provides HomeWorkFragUseCase provideHomeWorkFragUseCase(HomeWorkFragRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new HomeWorkFragUseCase(repository, threadExecutor, postExecutionThread);
  }

  @PerActivity
  @Provides HomeWorkFragRepository provideHomeWorkFragRepository(Context application) {
    return new HomeWorkFragDataRepository((Application) application);
  }

  @PerActivity
  @Provides HomeWorkFragPresenter provideHomeWorkFragPresenter(HomeWorkFragUseCase useCase,
      HomeWorkFragDataMapper dataMapper) {
    return new HomeWorkFragPresenter(useCase, dataMapper);
  }
}
