package com.daltedor.painting.appdomain.executor;

import rx.Scheduler;

/**
 * Use cases observe their results on this scheduler.
 */
public interface PostExecutionThread {
    /** return the scheduler need to observe on
     * */
    Scheduler getScheduler();
}
