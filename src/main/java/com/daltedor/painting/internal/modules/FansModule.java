/*
 * Binds the fans objects: an Application-backed repository feeds a use case together with the two
 * executors, and a presenter is built from that use case and a mapper. @PerActivity on each method
 * makes a component of that scope reuse one instance of each.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.FansDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.FansUseCase;
import com.daltedor.painting.appdomain.repository.FansRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.FansDataMapper;
import com.daltedor.painting.presenter.FansPresenter;

import dagger.Provides;

@dagger.Module
public class FansModule {

    @PerActivity
    @Provides
    FansDataMapper provideFansMapper() {
        return new FansDataMapper();
    }

    @PerActivity
    @Provides
    FansUseCase provideFansUseCase(FansRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new FansUseCase(repository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    FansRepository provideFansRepository(Context application) {
        // Casting the injected Context to Application throws ClassCastException if any other
        // Context, such as an Activity, is bound.
        return new FansDataRepository((Application) application);
    }

    @PerActivity
    @Provides
    FansPresenter provideFansPresenter(FansUseCase useCase, FansDataMapper mapper) {
        return new FansPresenter(useCase, mapper);
    }
}
