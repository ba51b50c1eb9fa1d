/*
 * Wires the splash screen. SplashDataRepository is built over the application Context,
 * SplashUseCase is built on that repository with the two executors, and SplashPresenter combines
 * the use case with a SplashMapper. All four bindings carry @PerActivity.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.SplashDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.SplashUseCase;
import com.daltedor.painting.appdomain.repository.SplashRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.SplashMapper;
import com.daltedor.painting.presenter.SplashPresenter;

import dagger.Provides;

/**
 * 启动界面的依赖提供模块
 */
@dagger.Module
public class SplashModule {

    @Provides
    @PerActivity
    SplashMapper provideSplashModelMapper() {
        // The mapper has no dependencies, so Dagger can build it without resolving anything else.
        return new SplashMapper();
    }

    @Provides
    @PerActivity
    SplashUseCase provideSplashUseCase(SplashRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new SplashUseCase(repository, threadExecutor, postExecutionThread);
    }

    @Provides
    @PerActivity
    SplashRepository provideSplashRepository(Context application) {
        // Needs the bound Context to be an Application for the cast. Passing an Activity context
        // throws ClassCastException.
        return new SplashDataRepository((Application) application);
    }


    @Provides
    @PerActivity
    SplashPresenter provideSplashPresenter(SplashUseCase useCase, SplashMapper mapper) {
        // SplashPresenter takes the mapper first and the use case second, the reverse of this
        // method's own parameters. Swapping them while editing either signature changes what is
        // wired where.
        return new SplashPresenter(mapper, useCase);
    }

}
