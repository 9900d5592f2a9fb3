/*
 * A thread pool that logs task failures after each task finishes. Tasks passed to submit are
 * wrapped in a Future that stores any exception instead of throwing it. For that reason
 * afterExecute pulls the cause out of the Future before logging it.
 */
package com.zentezo.im5.executor.execute;

import com.zentezo.im5.mlog.Logs;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IM5ThreadPoolExecutor extends ThreadPoolExecutor {

    private static final String TAG = "im5.IM5ThreadPoolExecutor";

    public IM5ThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, workQueue, threadFactory);
    }

    public IM5ThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, workQueue);
    }

    public IM5ThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, workQueue, handler);
    }

    public IM5ThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, workQueue, threadFactory, handler);
    }

    @Override
    protected void afterExecute(Runnable runnable, Throwable throwable) {
        // Calls the base hook first, then logs; the throwable is non-null only when a task run
        // directly through execute threw.
        super.afterExecute(runnable, throwable);
        printException(runnable, throwable);
    }

    private static void printException(Runnable runnable, Throwable throwable) {
        // Inspects the runnable only when no direct throwable was reported and it is a Future,
        // such as the FutureTask created by submit.
        if (throwable == null && runnable instanceof Future<?>) {
            try {
                Future<?> future = (Future<?>) runnable;
                // Checking isDone first keeps get from blocking this worker thread.
                if (future.isDone()) {
                    // get rethrows a stored outcome: a cancelled task gives CancellationException,
                    // and a task that threw gives ExecutionException, whose cause is the original
                    // exception.
                    future.get();
                }
            } catch (CancellationException e) {
                throwable = e;
            } catch (ExecutionException e) {
                throwable = e.getCause();
            } catch (InterruptedException e) {
                throwable = e.getCause();
            } catch (Exception e) {
                throwable = e.getCause();
            }
        }
        // A task that succeeded leaves throwable null, so nothing is logged.
        if (throwable != null) {
            Logs.error(TAG, throwable);
        }
    }
}
