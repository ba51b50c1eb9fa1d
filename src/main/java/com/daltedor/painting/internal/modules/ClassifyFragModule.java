/*
 * Dagger module for the classification feature that binds a repository built from the application
 * context, a use case over that repository and the two executors, a data mapper, and a
 * ClassifyPresenter built from that use case and mapper. Every binding is PerActivity. When this
 * module is installed together with ClassifyDetailModule, one component instance hands the same
 * use case and mapper to ClassifyPresenter and to ClassifyDetailPresenter.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.ClassifyFragDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.ClassifyFragUseCase;
import com.daltedor.painting.appdomain.repository.ClassifyFragRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.ClassifyFragDataMapper;
import com.daltedor.painting.presenter.ClassifyPresenter;

import dagger.Provides;

@dagger.Module
public class ClassifyFragModule {
    @PerActivity
    @Provides
    ClassifyFragDataMapper provideClassifyFragModelMapper(){
        return new ClassifyFragDataMapper();
    }
    @PerActivity
    @Provides
    ClassifyFragUseCase provideClassifyFragUseCase(ClassifyFragRepository classifyFragRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new ClassifyFragUseCase(classifyFragRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    ClassifyFragRepository provideClassifyFragRepository(Context application){
        return new ClassifyFragDataRepository((Application) application);
    }

    @PerActivity
    @Provides
    ClassifyPresenter provideClassifyFragPresenter(ClassifyFragUseCase classifyFragUseCase, ClassifyFragDataMapper mapper){
        return new ClassifyPresenter(classifyFragUseCase,mapper);
    }

}
