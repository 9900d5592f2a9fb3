/*
 * Scheduler that submits to the one-thread pool, so its tasks run one after another in submission
 * order.
 */
package com.zentezo.im5.executor.schedule;

import com.zentezo.im5.executor.execute.ExecutorPlugin;

public class SingleThreadScheduler implements Scheduler {

    @Override
    public void schedule(Runnable runnable) {
        ExecutorPlugin.getSingleExecutorService().submit(runnable);
    }

}
