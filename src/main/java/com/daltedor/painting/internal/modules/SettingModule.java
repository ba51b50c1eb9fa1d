/*
 * Wires the setting objects: the presenter takes the use case and mapper, the use case takes the
 * repository plus a ThreadExecutor and a PostExecutionThread bound elsewhere, and the repository
 * takes the Context cast to Application.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.SettingDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.SettingUseCase;
import com.daltedor.painting.appdomain.repository.SettingRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.SettingDataMapper;
import com.daltedor.painting.presenter.SettingPresenter;

import dagger.Provides;

/**
 * Setting module
 */
@dagger.Module
public class SettingModule {
   @PerActivity
   @Provides
   SettingDataMapper provideSettingModelMapper() {
      return new SettingDataMapper();
   }

   /**
    * The parameter is named SettingRepository, the same as its type, and inside the method body
    * that name refers to the parameter value passed to the constructor.
    */
   @PerActivity
   @Provides
   SettingUseCase provideSettingUseCase(SettingRepository SettingRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
      return new SettingUseCase(SettingRepository, threadExecutor, postExecutionThread);
   }

   /**
    * Binding a Context that is not an Application makes this cast throw ClassCastException when
    * the repository is first requested.
    */
   @PerActivity
   @Provides
   SettingRepository provideSettingRepository(Context application) {
      return new SettingDataRepository((Application) application);
   }

   @PerActivity
   @Provides
   SettingPresenter provideSettingPresenter(SettingUseCase useCase, SettingDataMapper mapper) {
      return new SettingPresenter(useCase, mapper);
   }
}
