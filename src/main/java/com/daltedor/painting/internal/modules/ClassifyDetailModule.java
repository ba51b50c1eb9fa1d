/*
 * Dagger module that wires the classification detail feature: a data repository built from the
 * application context, a use case combining it with the thread executor and post-execution thread,
 * a data mapper, and two presenters. Every binding is PerActivity, so within one component
 * instance the repository, use case and mapper are created once. The same use case and mapper
 * objects are then handed to both presenters. ClassifyDetailPresenter also needs
 * ClassifyFragUseCase and ClassifyFragDataMapper, which this module does not bind.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.ClassifyDetailDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.ClassifyDetailUseCase;
import com.daltedor.painting.appdomain.interactor.ClassifyFragUseCase;
import com.daltedor.painting.appdomain.repository.ClassifyDetailRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.ClassifyDetailDataMapper;
import com.daltedor.painting.mapper.ClassifyFragDataMapper;
import com.daltedor.painting.presenter.ClassifyDetailFragmentPresenter;
import com.daltedor.painting.presenter.ClassifyDetailPresenter;

import dagger.Provides;

@dagger.Module
public class ClassifyDetailModule {
    @PerActivity
    @Provides
    ClassifyDetailDataMapper provideClassifyDetailModelMapper(){
        return new ClassifyDetailDataMapper();
    }
    @PerActivity
    @Provides
    ClassifyDetailUseCase provideClassifyDetailUseCase(ClassifyDetailRepository classifyDetailRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new ClassifyDetailUseCase(classifyDetailRepository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    ClassifyDetailRepository provideClassifyDetailRepository(Context application){
        return new ClassifyDetailDataRepository((Application) application);
    }

    @PerActivity
    @Provides
    ClassifyDetailPresenter provideClassifyDetailPresenter(ClassifyDetailUseCase classifyDetailUseCase, ClassifyDetailDataMapper mapper, ClassifyFragUseCase classifyFragUseCase, ClassifyFragDataMapper classifyFragDataMapper){
        return new ClassifyDetailPresenter(classifyDetailUseCase,mapper,classifyFragUseCase,classifyFragDataMapper);
    }

    @PerActivity
    @Provides
    ClassifyDetailFragmentPresenter providesClassifyDetailFragmentPresenter(ClassifyDetailUseCase classifyDetailUseCase, ClassifyDetailDataMapper mapper){
        return new ClassifyDetailFragmentPresenter(classifyDetailUseCase,mapper);
    }

}
