/*
 * Declares how the course detail objects are built: a repository made from the application, a use
 * case that wraps it with the two executors, a mapper, and a presenter combining the use case and
 * mapper. Every binding is marked @PerActivity, so a component of that scope builds each one once
 * and shares it.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.CourseDetailDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.CourseDetailUseCase;
import com.daltedor.painting.appdomain.repository.CourseDetailRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.CourseDetailDataMapper;
import com.daltedor.painting.presenter.CourseDetailPresenter;

import dagger.Provides;

@dagger.Module
public class CourseDetailModule {

    @PerActivity
    @Provides
    CourseDetailDataMapper provideCourseDetailModelMapper() {
        return new CourseDetailDataMapper();
    }

    @PerActivity
    @Provides
    CourseDetailUseCase provideCourseDetailUseCase(CourseDetailRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new CourseDetailUseCase(repository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    CourseDetailRepository provideCourseDetailRepository(Context application) {
        // The injected Context is cast to Application, so the bound Context must really be an
        // Application or this throws ClassCastException.
        return new CourseDetailDataRepository((Application) application);
    }

    @PerActivity
    @Provides
    CourseDetailPresenter provideCourseDetailPresenter(CourseDetailUseCase useCase, CourseDetailDataMapper mapper) {
        return new CourseDetailPresenter(useCase, mapper);
    }
}
