/*
 * Passes a task straight to the given executor; getDefault supplies the COMPUTATION pool, sized to
 * the processor count with a floor of two threads.
 */
package com.dorvinia.cylavik.sdk.platformtools.thread;

import java.util.concurrent.Executor;

/**
 * Hands a task to an executor.
 */
public final class ThreadExecutor {
    private ThreadExecutor() {
    }

    public static void execute(Runnable task, Executor executor) {
        executor.execute(task);
    }

    public static Executor getDefault() {
        return com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor.COMPUTATION;
    }
}
