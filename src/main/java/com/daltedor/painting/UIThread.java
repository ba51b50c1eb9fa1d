/*
 * Gives use cases the Android main-thread scheduler as their post-execution thread, so results
 * reach subscribers where views may be touched. Injection shares a single instance.
 */
package com.daltedor.painting;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Main (UI) thread: use case results are observed here.
 */
@Singleton
public class UIThread implements PostExecutionThread {

    @Inject
    public UIThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
