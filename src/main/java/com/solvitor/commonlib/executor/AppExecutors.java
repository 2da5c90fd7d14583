/*
 * Gives callers two places to run work: a fixed pool of four background threads and a Handler on
 * the main looper. Both are static and built when the class loads, so every caller shares the same
 * threads and the same main-thread queue.
 */
package com.solvitor.commonlib.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * App-wide executors: one pool for disk/database/network work and the main thread handler.
 */
public class AppExecutors {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * When all four threads are busy, tasks wait in the pool's unbounded queue. Threads are named
     * app_io_0, app_io_1 and so on, and are daemons, so they never keep the process alive.
     */
    private static final ExecutorService IO_EXECUTOR = Executors.newFixedThreadPool(4, new ThreadFactory() {
        private final AtomicInteger index = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "app_io_" + index.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        }
    });

    private AppExecutors() {
    }

    /**
     * 在后台线程执行
     */
    public static void runOnIoThread(Runnable runnable) {
        IO_EXECUTOR.execute(runnable);
    }

    /**
     * 切换到主线程执行；已在主线程时也是排队执行
     */
    public static void postToMainThread(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    public static void postToMainThreadDelay(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }
}
