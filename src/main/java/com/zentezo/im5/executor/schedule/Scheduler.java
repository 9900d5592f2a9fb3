package com.zentezo.im5.executor.schedule;

/**
 * Where a task runs: each implementation picks a thread or pool for the runnable it is given.
 */
public interface Scheduler {
    void schedule(Runnable runnable);
}
