/*
 * Hands a trigger to the executor wrapped in Triggers.runOnce, so its exceptions are logged;
 * execute only forwards to dispatch and does the same.
 */
package com.dorvinia.cylavik.sdk.platformtools.thread;

import com.dorvinia.cylavik.sdk.platformtools.TriggerExecutor;

import java.util.concurrent.Executor;

/**
 * Runs a trigger once on an executor.
 */
public final class ThreadDispatcher {
    private ThreadDispatcher() {
    }

    public static void dispatch(TriggerExecutor task, Executor executor) {
        executor.execute(() -> Triggers.runOnce(task));
    }

    public static void execute(TriggerExecutor task, Executor executor) {
        dispatch(task, executor);
    }
}
