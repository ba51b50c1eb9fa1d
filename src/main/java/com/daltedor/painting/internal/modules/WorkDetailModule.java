/*
 * Wires the work detail screen for one activity scope. A WorkDetailDataRepository built on the
 * application backs a use case that also takes a thread executor and a post-execution thread from
 * outside this module. A presenter then combines that use case with a new WorkDetailDataMapper.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.WorkDetailDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.WorkDetailUseCase;
import com.daltedor.painting.appdomain.repository.WorkDetailRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.WorkDetailDataMapper;
import com.daltedor.painting.presenter.WorkDetailPresenter;

import dagger.Provides;

@dagger.Module
public class WorkDetailModule {

    @PerActivity
    @Provides
    WorkDetailDataMapper provideWorkDetailDataMapper(){
        return new WorkDetailDataMapper();
    }

    @PerActivity
    @Provides
    WorkDetailUseCase provideWorkDetailUseCase(WorkDetailRepository repository,
                                               ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread){
        return new WorkDetailUseCase(repository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    WorkDetailRepository provideWorkDetailRepository(Context application){
        // The cast requires the Context bound in the graph to be an Application. Any other kind of
        // Context throws ClassCastException here.
        return new WorkDetailDataRepository((Application) application);
    }

    @PerActivity
    @Provides
    WorkDetailPresenter provideWorkDetailPresenter(WorkDetailUseCase useCase, WorkDetailDataMapper mapper){
        return new WorkDetailPresenter(useCase, mapper);
    }
}
