/*
 * Describes how the share screen's objects are built. The repository wraps the application
 * Context, ShareDataCase joins that repository with a ThreadExecutor and a PostExecutionThread,
 * and the presenter wraps the ShareDataCase. Dagger chooses a binding by its return type, so the
 * method names matter only to the factory classes that call them.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.ShareDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.ShareDataCase;
import com.daltedor.painting.appdomain.repository.ShareRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.presenter.ShareDataPresenter;

import dagger.Provides;

/**
 * 分享界面的依赖提供模块
 */
@dagger.Module
public class ShareDataModule {

    /**
     * This module has no binding for ThreadExecutor, PostExecutionThread or Context, so those
     * three are resolved from elsewhere in the component's graph.
     */
    @Provides
    @PerActivity
    ShareDataCase provideShareDataCase(ShareRepository shareRepository,
    ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        return new ShareDataCase(shareRepository,threadExecutor,postExecutionThread);
    }

    @Provides
    @PerActivity
    ShareRepository provideShareRepository(Context applation){
        // The cast requires the bound Context to be an Application. An Activity or any other
        // Context fails here with a ClassCastException.
        return new ShareDataRepository((Application) applation);
    }

    @Provides
    @PerActivity
    ShareDataPresenter provideSharePresenter(ShareDataCase shareDataCase){
        return new ShareDataPresenter(shareDataCase);
    }
}
