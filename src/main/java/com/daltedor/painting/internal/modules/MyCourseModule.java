/*
 * Tells the dependency graph how to build the course-list objects. A repository is built from the
 * injected Context. A use case is built from that repository plus a thread executor and a
 * post-execution thread. A presenter is built from the use case and a data mapper. Context,
 * ThreadExecutor and PostExecutionThread are not provided here, so another module or the component
 * must bind them.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.MyCourseDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.MyCourseUseCase;
import com.daltedor.painting.appdomain.repository.MyCourseRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.MyCourseDataMapper;
import com.daltedor.painting.presenter.MyCoursePresenter;

import dagger.Provides;

@dagger.Module
public class MyCourseModule {

    @PerActivity
    @Provides
    MyCourseDataMapper provideMyCourseMapper() {
        return new MyCourseDataMapper();
    }

    @PerActivity
    @Provides
    MyCourseUseCase provideMyCourseUseCase(MyCourseRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new MyCourseUseCase(repository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    MyCourseRepository provideMyCourseRepository(Context application) {
        return new MyCourseDataRepository((Application)application);
    }

    @PerActivity
    @Provides
    MyCoursePresenter provideMyCoursePresenter(MyCourseUseCase useCase, MyCourseDataMapper mapper) {
        return new MyCoursePresenter(useCase, mapper);
    }
}
