package com.dorvinia.cylavik.sdk.platformtools.thread;

import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;

import java.util.concurrent.Executor;

/**
 * Named pools.
 */
public final class ThreadTargets {
    private ThreadTargets() {
    }

    /** One worker thread, so the tasks handed to it run in order. */
    public static Executor worker() {
        return ThreadExecutor.BACKGROUND;
    }
}
