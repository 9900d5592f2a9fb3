/*
 * Gives each enum constant a pool that is created lazily on first use. MAIN posts to the main
 * looper through a Handler. Each other constant builds a fixed pool of its thread count, or a
 * cached pool when the count is negative. schedule waits out the delay on a single-thread timer
 * that each constant has for itself, then hands the task to execute. The timer thread therefore
 * only waits, and the task itself runs in the constant's pool.
 */
package com.dorvinia.cylavik.sdk.platformtools.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared thread pools. MAIN runs on the main looper; the others on daemon threads.
 */
public enum ThreadExecutor implements Executor {
    MAIN(0),
    /**
     * At least two threads, so on a four-core device this is four and on a one-core device two.
     */
    COMPUTATION(Math.max(2, Runtime.getRuntime().availableProcessors())),
    /**
     * A negative count makes service() build a cached pool, which grows with demand; IO and ASYNC
     * each get a separate pool of their own.
     */
    IO(-1),
    IO_LIMITED(4),
    ASYNC(-1),
    BACKGROUND(1);

    private final int threads;
    private volatile ExecutorService service;
    private volatile ScheduledExecutorService timer;
    private volatile Handler mainHandler;

    ThreadExecutor(int threads) {
        this.threads = threads;
    }

    private Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private ThreadFactory factory(String kind) {
        AtomicInteger count = new AtomicInteger();
        return r -> {
            // Numbers threads per pool from 1, so names read ThreadExecutor-IO-1,
            // ThreadExecutor-IO-2 and so on.
            Thread t = new Thread(r, "ThreadExecutor-" + kind + "-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
    }

    private synchronized ExecutorService service() {
        if (service == null) {
            service = threads < 0 ? Executors.newCachedThreadPool(factory(name()))
                    : Executors.newFixedThreadPool(threads, factory(name()));
        }
        return service;
    }

    private synchronized ScheduledExecutorService timer() {
        if (timer == null) {
            timer = Executors.newSingleThreadScheduledExecutor(factory(name() + "-timer"));
        }
        return timer;
    }

    @Override
    public void execute(Runnable task) {
        if (this == MAIN) {
            main().post(task);
        } else {
            service().execute(task);
        }
    }

    /**
     * Runs the task after delayMs milliseconds.
     */
    public void schedule(Runnable task, long delayMs) {
        if (this == MAIN) {
            main().postDelayed(task, delayMs);
        } else {
            timer().schedule(() -> execute(task), delayMs, TimeUnit.MILLISECONDS);
        }
    }
}
