/*
 * Wires the publish objects as a chain. The presenter is built from the use case and the mapper,
 * and the use case from the repository plus a ThreadExecutor and a PostExecutionThread that this
 * module does not create. The repository is built from the Context.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.PublishDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.PublishUseCase;
import com.daltedor.painting.appdomain.repository.PublishRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.PublishDataMapper;
import com.daltedor.painting.presenter.PublishPresenter;

import dagger.Provides;

/**
 * Publish module
 */
@dagger.Module
public class PublishModule {
    @PerActivity
    @Provides
    PublishDataMapper providePublishMapper() {
        return new PublishDataMapper();
    }

    /**
     * No method here provides ThreadExecutor or PostExecutionThread, so both must be bound
     * elsewhere in the same component for this method to be usable.
     */
    @PerActivity
    @Provides
    PublishUseCase providePublishUseCase(PublishRepository publishRepository,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        return new PublishUseCase(publishRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The injected Context is cast to Application, so binding any other kind of Context throws
     * ClassCastException when the repository is first requested.
     */
    @PerActivity
    @Provides
    PublishRepository providePublishRepository(Context application) {
        return new PublishDataRepository((Application) application);
    }

    @PerActivity
    @Provides
    PublishPresenter providePublishPresenter(PublishUseCase useCase, PublishDataMapper mapper) {
        return new PublishPresenter(useCase, mapper);
    }
}
