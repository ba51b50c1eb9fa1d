/*
 * Declares the home fragment's use case and presenter. The use case combines a repository with the
 * two executors, and the presenter combines that use case with a mapper. This module builds
 * neither the repository nor the mapper; both arrive as parameters that the component has to bind.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.HomeFragUseCase;
import com.daltedor.painting.appdomain.repository.HomeFragRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.HomeFragDataMapper;
import com.daltedor.painting.presenter.HomeFragPresenter;

import dagger.Provides;

@dagger.Module
public class HomeFragModule {

    @PerActivity
    @Provides
    HomeFragUseCase provideHomeFragUseCase(HomeFragRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new HomeFragUseCase(repository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    HomeFragPresenter provideHomeFragPresenter(HomeFragUseCase useCase, HomeFragDataMapper mapper) {
        return new HomeFragPresenter(useCase, mapper);
    }
}
