/*
 * Runs tasks on a fixed pool of twice the processor count, for example 16 threads on 8 cores.
 * Tasks beyond that wait in the pool's unbounded queue.
 */
package com.dorvinia.cylavik.common.base.utils.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池
 */
class PoolExecutor {

    private static final int CORE_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE = CORE_COUNT * 2;

    private ExecutorService pool = Executors.newFixedThreadPool(POOL_SIZE);

    void execute(Runnable task) {
        pool.execute(task);
    }

}
