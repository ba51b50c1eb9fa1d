/*
 * Runs use case work on a pool of background threads fed from a FIFO queue. execute hands each
 * Runnable to the pool, and the factory names threads in the order they are created.
 */
package com.daltedor.painting.appdata.executor;

import com.daltedor.painting.appdomain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Thread pool the use cases subscribe on (background work of every request).
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    private static final int CORE_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    private static final int KEEP_ALIVE_SECONDS = 10;

    /**
     * Core threads start on demand. Core thread timeout is left off, so they stay alive once
     * started.
     */
    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public JobExecutor() {
        // the queue is unbounded, so the pool never grows past CORE_POOL_SIZE threads
        this.threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new JobThreadFactory());
    }

    @Override
    public void execute(Runnable runnable) {
        // A null task is rejected here with a clear message before it reaches the pool.
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
        this.threadPoolExecutor.execute(runnable);
    }

    /**
     * Each factory has its own counter, so threads are named android_0, android_1 and android_2 as
     * the core threads start.
     */
    private static class JobThreadFactory implements ThreadFactory {
        private final AtomicInteger counter = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "android_" + counter.getAndIncrement());
        }
    }
}
