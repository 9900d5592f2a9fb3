/*
 * Scheduler that submits each runnable to ExecutorPlugin's shared IO pool.
 */
package com.zentezo.im5.executor.schedule;

import com.zentezo.im5.executor.execute.ExecutorPlugin;

public class IOThreadScheduler implements Scheduler {

    @Override
    public void schedule(Runnable runnable) {
        ExecutorPlugin.getIoExecutorService().submit(runnable);
    }
}
