/*
 * Supplies the login objects to Dagger, each marked @PerActivity. They are a LoginDataRepository
 * built from the application Context, a LoginUseCase built from that repository plus a
 * ThreadExecutor and PostExecutionThread, a new LoginDataMapper, and a LoginPresenter that takes
 * the use case and mapper.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.LoginDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.LoginUseCase;
import com.daltedor.painting.appdomain.repository.LoginRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.LoginDataMapper;
import com.daltedor.painting.presenter.LoginPresenter;

import dagger.Provides;

@dagger.Module
public class LoginModule {

  @PerActivity
  @Provides
  LoginDataMapper provideRegisterModelMapper() {
    return new LoginDataMapper();
  }

  @PerActivity
  @Provides
  LoginUseCase provideRegisterUseCase(LoginRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new LoginUseCase(repository, threadExecutor, postExecutionThread);
  }

  @PerActivity
  @Provides
  LoginRepository provideRegisterRepository(Context application) {
    return new LoginDataRepository((Application) application);
  }

  @PerActivity
  @Provides
  LoginPresenter provideRegisterPresenter(LoginUseCase useCase, LoginDataMapper dataMapper) {
    return new LoginPresenter(useCase, dataMapper);
  }
}
