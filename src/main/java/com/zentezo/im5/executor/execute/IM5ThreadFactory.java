/*
 * Makes non-daemon, normal-priority threads named by a given prefix plus a counter from 1, placed
 * in the security manager's thread group or else the constructing thread's group, and logs each
 * new thread and any uncaught exception.
 */
package com.zentezo.im5.executor.execute;

import com.zentezo.im5.mlog.Logs;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class IM5ThreadFactory implements ThreadFactory {
    private final ThreadGroup group;
    /**
     * Shared by all calls; getAndIncrement is atomic, so concurrent callers get distinct names
     * such as "pool-1", "pool-2".
     */
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;

    public IM5ThreadFactory(String threadFactoryName) {
        SecurityManager securityManager = System.getSecurityManager();
        this.group = (securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup());
        this.namePrefix = threadFactoryName + "-";
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // A stack size of 0 leaves the JVM default.
        Thread thread = new Thread(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
        Logs.d("IM5ThreadFactory", "newThread(): " + thread.getName());
        // New threads inherit daemon status and priority from the calling thread, so both are
        // reset here.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        // Only logs the message, which may print "null".
        thread.setUncaughtExceptionHandler((t, e) -> {
            Logs.e("IM5ThreadFactory", "thread:" + t.getName() + " exception:" + e.getMessage());
        });
        return thread;
    }
}
