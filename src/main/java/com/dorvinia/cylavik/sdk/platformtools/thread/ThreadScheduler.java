/*
 * Waits out the delay on the main looper and then hands the task to the executor, so the task
 * itself runs on that executor's threads.
 */
package com.dorvinia.cylavik.sdk.platformtools.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs a task on an executor after a delay.
 */
public final class ThreadScheduler {
    private ThreadScheduler() {
    }

    private static final Handler TIMER = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable task, Executor executor, long delayMs) {
        TIMER.postDelayed(() -> executor.execute(task), delayMs);
    }
}
