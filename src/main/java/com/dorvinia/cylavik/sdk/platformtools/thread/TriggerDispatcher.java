/*
 * Runs the trigger through Triggers.runOnce on the executor, so any exception it throws is logged
 * and does not reach the caller.
 */
package com.dorvinia.cylavik.sdk.platformtools.thread;

import com.dorvinia.cylavik.sdk.platformtools.TriggerExecutor;

import java.util.concurrent.Executor;

/**
 * Runs a trigger once on an executor.
 */
public final class TriggerDispatcher {
    private TriggerDispatcher() {
    }

    public static void dispatch(TriggerExecutor task, Executor executor) {
        executor.execute(() -> Triggers.runOnce(task));
    }
}
