package com.dorvinia.cylavik.sdk.platformtools.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs its tasks one after another, in order, on one background thread of its own.
 */
public class TaskExecutor implements Executor {
    private final ExecutorService service = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "TaskExecutor");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable task) {
        service.execute(task);
    }
}
