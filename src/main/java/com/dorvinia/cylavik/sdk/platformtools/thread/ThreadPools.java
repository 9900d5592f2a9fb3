/*
 * All three methods return the same BACKGROUND constant, so tasks sent through any of them share
 * one thread and run in the order they arrive.
 */
package com.dorvinia.cylavik.sdk.platformtools.thread;

import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;

import java.util.concurrent.Executor;

/**
 * The shared background pool under the names its callers use.
 */
public final class ThreadPools {
    private ThreadPools() {
    }

    public static Executor background() {
        return ThreadExecutor.BACKGROUND;
    }

    public static Executor get() {
        return ThreadExecutor.BACKGROUND;
    }

    public static Executor getBackgroundPool() {
        return ThreadExecutor.BACKGROUND;
    }
}
