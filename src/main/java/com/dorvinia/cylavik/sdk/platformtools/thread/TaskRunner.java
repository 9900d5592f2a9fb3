package com.dorvinia.cylavik.sdk.platformtools.thread;

import java.util.concurrent.Executor;

/**
 * Hands a task to an executor.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void execute(Runnable task, Executor executor) {
        executor.execute(task);
    }
}
