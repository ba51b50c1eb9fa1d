/*
 * Supplies the three app-wide bindings, Context, ThreadExecutor and PostExecutionThread, that
 * per-activity components reach through ApplicationComponent.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.AppApplication;
import com.daltedor.painting.UIThread;
import com.daltedor.painting.appdata.executor.JobExecutor;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide bindings; they live as long as the application.
 */
@Module
public class ApplicationModule {
    private final AppApplication application;

    public ApplicationModule(AppApplication application) {
        this.application = application;
    }

    /**
     * The application itself is the Context; modules cast it back to Application for the
     * repositories.
     */
    @Provides
    @Singleton
    Context provideApplicationContext() {
        return this.application;
    }

    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor() {
        return new JobExecutor();
    }

    /**
     * Likewise builds a new UIThread per call, which is shared only through the component's scope.
     */
    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread() {
        return new UIThread();
    }
}
