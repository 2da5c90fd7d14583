package com.solvitor.commonlib.executor;

/**
 * Singleton that hands work to the disk pool of {@link AppExecutors} or to the main thread.
 */
public class ArchTaskExecutor {

    private static volatile ArchTaskExecutor sInstance;

    private ArchTaskExecutor() {
    }

    public static ArchTaskExecutor getInstance() {
        if (sInstance == null) {
            synchronized (ArchTaskExecutor.class) {
                if (sInstance == null) {
                    sInstance = new ArchTaskExecutor();
                }
            }
        }
        return sInstance;
    }

    public void executeOnDiskIO(Runnable runnable) {
        AppExecutors.runOnIoThread(runnable);
    }
}
