/*
 * Wires the search objects: the presenter is made from the use case and mapper, the use case from
 * the repository plus a ThreadExecutor and a PostExecutionThread this module does not provide, and
 * the repository from the Context.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.SearchDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.SearchUseCase;
import com.daltedor.painting.appdomain.repository.SearchRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.SearchDataMapper;
import com.daltedor.painting.presenter.SearchPresenter;

import dagger.Provides;

/**
 * Search module
 */
@dagger.Module
public class SearchModule {
    @PerActivity
    @Provides
    SearchDataMapper provideSearchMapper() {
        return new SearchDataMapper();
    }

    /**
     * ThreadExecutor and PostExecutionThread have no provider method here, so another module in
     * the same component has to bind them.
     */
    @PerActivity
    @Provides
    SearchUseCase provideSearchUseCase(SearchRepository searchRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        return new SearchUseCase(searchRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The Context parameter is cast to Application, so any other Context subtype bound here throws
     * ClassCastException on first use.
     */
    @PerActivity
    @Provides
    SearchRepository provideSearchRepository(Context application) {
        return new SearchDataRepository((Application) application);
    }

    @PerActivity
    @Provides
    SearchPresenter provideSearchPresenter(SearchUseCase useCase, SearchDataMapper mapper) {
        return new SearchPresenter(useCase, mapper);
    }
}
