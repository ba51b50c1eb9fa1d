/*
 * Describes how the graph builds the news objects. The repository is built from the injected
 * Context, and the use case is built from the repository, a thread executor and a post-execution
 * thread. The presenter is built from the use case and a new data mapper. This module does not
 * bind Context, ThreadExecutor or PostExecutionThread, so the graph must obtain them from
 * elsewhere.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.NewsFragDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.NewsFragUseCase;
import com.daltedor.painting.appdomain.repository.NewsFragRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.NewsFragDataMapper;
import com.daltedor.painting.presenter.NewsFragPresenter;

import dagger.Provides;

@dagger.Module
public class NewsFragModule {

    @PerActivity
    @Provides
    NewsFragDataMapper provideNewsFragModelMapper() {
        return new NewsFragDataMapper();
    }

    @PerActivity
    @Provides
    NewsFragUseCase provideNewsFragUseCase(NewsFragRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new NewsFragUseCase(repository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    NewsFragRepository provideNewsFragRepository(Context application) {
        // This requires the injected Context to be an Application. Any other subclass makes the
        // cast throw ClassCastException.
        return new NewsFragDataRepository((Application)application);
    }

    @PerActivity
    @Provides
    NewsFragPresenter provideNewsFragPresenter(NewsFragUseCase useCase, NewsFragDataMapper mapper) {
        return new NewsFragPresenter(useCase, mapper);
    }
}
