/*
 * Wraps the trigger in Triggers.runOnce, so an exception it throws is logged instead of reaching
 * the executor's thread.
 */
package com.dorvinia.cylavik.sdk.platformtools.thread;

import com.dorvinia.cylavik.sdk.platformtools.TriggerExecutor;

import java.util.concurrent.Executor;

/**
 * Runs a trigger once on an executor.
 */
public final class AsyncTasks {
    private AsyncTasks() {
    }

    public static void run(TriggerExecutor task, Executor executor) {
        executor.execute(() -> Triggers.runOnce(task));
    }
}
