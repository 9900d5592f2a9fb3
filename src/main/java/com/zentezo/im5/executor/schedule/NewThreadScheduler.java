/*
 * Scheduler that submits each runnable to ExecutorPlugin's shared new-thread pool, logging each
 * call.
 */
package com.zentezo.im5.executor.schedule;

import com.zentezo.im5.executor.execute.ExecutorPlugin;
import com.zentezo.im5.mlog.Logs;

public class NewThreadScheduler implements Scheduler {


    @Override
    public void schedule(Runnable runnable) {
        Logs.d("NewThreadScheduler", "schedudle");
        ExecutorPlugin.getNewExecutorService().submit(runnable);
    }


}
