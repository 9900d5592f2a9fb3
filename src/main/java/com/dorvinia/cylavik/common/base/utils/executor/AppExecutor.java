/*
 * Routes runnables either to the main thread or to a shared background pool through one eagerly
 * created instance. The threadType argument picks the target and should be MAIN_THREAD or
 * BACKGROUND.
 */
package com.dorvinia.cylavik.common.base.utils.executor;

public class AppExecutor {

    private static AppExecutor INSTANCE = new AppExecutor();
    private MainThreadExecutor mainThreadExecutor;
    private PoolExecutor poolExecutor;

    private AppExecutor() {
        mainThreadExecutor = new MainThreadExecutor();
        poolExecutor = new PoolExecutor();
    }

    public static final int MAIN_THREAD = 1;
    public static final int BACKGROUND = 2;

    /**
     * Any threadType other than the two constants matches no case, so the task is dropped without
     * an error.
     */
    public void execute(Runnable task, int threadType) {
        switch (threadType) {
            case MAIN_THREAD: {
                mainThreadExecutor.post(task);
                break;
            }
            case BACKGROUND: {
                poolExecutor.execute(task);
                break;
            }
        }

    }

    public static AppExecutor getInstance() {
        return INSTANCE;
    }


}
