/*
 * Builds the tutorial screen's objects. TurtorialFragDataRepository wraps the application Context,
 * TurtorialUseCase runs on that repository with the two executors, and TurtorialPresenter pairs
 * the use case with a TurtorialDataMapper. Several methods are named HomeFrag, but Dagger binds
 * them by their return types, so those names only decide which factory method calls them.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.TurtorialFragDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.TurtorialUseCase;
import com.daltedor.painting.appdomain.repository.TurtorialRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.TurtorialDataMapper;
import com.daltedor.painting.presenter.TurtorialPresenter;

import dagger.Provides;

/**
 * 教程界面的依赖提供模块
 */
@dagger.Module
public class TurtorialModule {

    @Provides
    @PerActivity
    TurtorialDataMapper provideTurtorialDataMapper(){
        // A mapper with no inputs; Dagger needs nothing else to produce it.
        return new TurtorialDataMapper();
    }
    @Provides
    @PerActivity
    TurtorialUseCase provideHomeFragUseCase(TurtorialRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new TurtorialUseCase(repository,threadExecutor,postExecutionThread);
    }

    @Provides
    @PerActivity
    TurtorialRepository provideHomeFragRepository(Context application){
        // The cast fails with ClassCastException unless the Context in the graph is the
        // Application itself.
        return new TurtorialFragDataRepository((Application) application);
    }

    @Provides
    @PerActivity
    TurtorialPresenter provideHomeFragPresenter(TurtorialUseCase turtorialUseCase , TurtorialDataMapper turtorialDataMapper){
        // The constructor takes the use case first and the mapper second, in the same order as
        // this method's parameters.
        return new TurtorialPresenter(turtorialUseCase,turtorialDataMapper);
    }

}
