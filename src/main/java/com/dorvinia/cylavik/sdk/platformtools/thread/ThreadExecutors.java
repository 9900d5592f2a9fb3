/*
 * io() returns the IO pool, a cached pool that adds threads when no idle one is free.
 */
package com.dorvinia.cylavik.sdk.platformtools.thread;

import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;

import java.util.concurrent.Executor;

/**
 * Named pools.
 */
public final class ThreadExecutors {
    private ThreadExecutors() {
    }

    public static Executor io() {
        return ThreadExecutor.IO;
    }
}
