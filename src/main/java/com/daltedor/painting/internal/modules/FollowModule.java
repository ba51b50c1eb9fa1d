/*
 * Wires the follow objects: a repository built on the Application, a use case that pairs it with
 * the two executors, and a presenter built from the use case alone, with no mapper. Each binding
 * carries @PerActivity, so one instance is kept per scoped component.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.FollowDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.FollowUseCase;
import com.daltedor.painting.appdomain.repository.FollowRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.presenter.FollowPresenter;

import dagger.Provides;

@dagger.Module
public class FollowModule {

    @PerActivity
    @Provides
    FollowUseCase provideFollowUseCase(FollowRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new FollowUseCase(repository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    FollowRepository provideFollowRepository(Context application) {
        // Throws ClassCastException unless the bound Context is an Application.
        return new FollowDataRepository((Application) application);
    }

    @PerActivity
    @Provides
    FollowPresenter provideFollowPresenter(FollowUseCase useCase) {
        return new FollowPresenter(useCase);
    }
}
