/*
 * Wires the register objects: the presenter gets the use case and mapper, the use case gets the
 * repository plus a ThreadExecutor and a PostExecutionThread supplied from elsewhere, and the
 * repository gets the Context. The method names mention Login while the types they build are
 * Register ones.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.RegisterDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.RegisterUseCase;
import com.daltedor.painting.appdomain.repository.RegisterRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.RegisterDataMapper;
import com.daltedor.painting.presenter.RegisterPresenter;

import dagger.Provides;

/**
 * Register module
 */
@dagger.Module
public class RegisterModule {
   @PerActivity
   @Provides
   RegisterDataMapper provideLoginModelMapper() {
      return new RegisterDataMapper();
   }

   /**
    * RegisterModule_ProvideLoginUseCaseFactory and RegisterModule_ProvideLoginPresenterFactory
    * call provideLoginUseCase and provideLoginPresenter by name, so renaming those methods means
    * changing those callers too.
    */
   @PerActivity
   @Provides
   RegisterUseCase provideLoginUseCase(RegisterRepository loginRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
      return new RegisterUseCase(loginRepository, threadExecutor, postExecutionThread);
   }

   /**
    * Casting the Context to Application throws ClassCastException if the bound Context is not an
    * Application.
    */
   @PerActivity
   @Provides
   RegisterRepository provideLoginRepository(Context application) {
      return new RegisterDataRepository((Application) application);
   }

   @PerActivity
   @Provides
   RegisterPresenter provideLoginPresenter(RegisterUseCase useCase, RegisterDataMapper mapper) {
      return new RegisterPresenter(useCase, mapper);
   }
}
