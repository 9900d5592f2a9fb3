/*
 * Exposes the BACKGROUND pool, whose single thread runs the tasks handed to it one at a time, in
 * order.
 */
package com.dorvinia.cylavik.sdk.platformtools.thread;

import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;

import java.util.concurrent.Executor;

/**
 * Named pools.
 */
public final class TaskDispatchers {
    private TaskDispatchers() {
    }

    public static Executor background() {
        return ThreadExecutor.BACKGROUND;
    }
}
