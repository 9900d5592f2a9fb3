/*
 * Scheduler that submits each runnable to ExecutorPlugin's shared database pool.
 */
package com.zentezo.im5.executor.schedule;

import com.zentezo.im5.executor.execute.ExecutorPlugin;

public class DBThreadScheduler implements Scheduler {

    @Override
    public void schedule(Runnable runnable) {
        ExecutorPlugin.getDBExecutorService().submit(runnable);
    }
}
