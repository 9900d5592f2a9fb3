/*
 * Builds four shared thread pools once, when the class loads, and exposes each through a static
 * getter; the scheduler classes submit their work to these pools.
 */
package com.zentezo.im5.executor.execute;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ExecutorPlugin {

    private static ExecutorService newExecutorService;


    private static ExecutorService ioExecutorService;


    private static ExecutorService dbExecutorService;

    private static ExecutorService singleExecutorService;


    static {
        // A pool starts threads beyond its core size only once its bounded queue is full, and idle
        // extra threads end after 60 ms. When threads are at the maximum and the queue is full,
        // ThreadPoolExecutor's default policy rejects the task with RejectedExecutionException.
        ioExecutorService = new IM5ThreadPoolExecutor(3, 30,
                60L, TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<Runnable>(1000),
                new IM5ThreadFactory("IM5IOScheduler"));

        newExecutorService = new IM5ThreadPoolExecutor(2, 200,
                60L, TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<Runnable>(200),
                new IM5ThreadFactory("IM5NewScheduler"));

        dbExecutorService = new IM5ThreadPoolExecutor(3, 50,
                60L, TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<Runnable>(10000),
                new IM5ThreadFactory("IM5DBScheduler"));

        // One thread and an unbounded queue, so tasks run one at a time in submission order.
        singleExecutorService = new IM5ThreadPoolExecutor(1, 1,
                60L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new IM5ThreadFactory("IM5SingleScheduler"));
    }

    public static ExecutorService getDBExecutorService() {
        return dbExecutorService;
    }

    public static ExecutorService getIoExecutorService() {
        return ioExecutorService;
    }


    public static ExecutorService getNewExecutorService() {
        return newExecutorService;
    }


    public static ExecutorService getSingleExecutorService() {
        return singleExecutorService;
    }

}
