/*
 * Runs CheckTaskPerformer tasks one at a time on a dedicated thread, taking them in order from an
 * unbounded blocking queue that other threads fill through enqueue. Other threads may call
 * shutdown and cancel. cancel drops pending tasks and stops the current one. shutdown also ends
 * the loop, waking a blocked take with an interrupt.
 */
package com.zentezo.component.quasafen.probe.module;

import androidx.annotation.NonNull;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.concurrent.LinkedBlockingQueue;

import quasafen.report.QuasafenLogger;

/**
 * 网络检测线程
 */
public class NetCheckThread extends Thread {

    private final String tag = getClass().getSimpleName();

    private volatile boolean running;

    private volatile boolean shutdownRequested;


    private LinkedBlockingQueue<CheckTaskPerformer> queue;


    private CheckTaskPerformer current;

    public NetCheckThread() {
        this("quasafen-netcheck-threadpool");

    }

    public NetCheckThread(@NonNull String name) {
        super(name);
        queue = new LinkedBlockingQueue<>();

    }

    public boolean enqueue(CheckTaskPerformer task) {
        BlockTracer2.methodEnter(63328);
        if (queue == null) {
            queue = new LinkedBlockingQueue<>();
        }

        // The queue is unbounded, so offer succeeds for any non-null task; a null task throws
        // NullPointerException.
        boolean offered = queue.offer(task);
        BlockTracer2.methodExit(63328);
        return offered;
    }

    public void shutdown() {
        BlockTracer2.methodEnter(63330);
        shutdownRequested = true;
        // Does nothing else until run() has set running; run() then sees the request itself.
        if (!running) {
            BlockTracer2.methodExit(63330);
            return;
        }
        cancel();
        // Clearing running before the interrupt makes the woken loop exit instead of waiting on
        // take again.
        running = false;
        this.interrupt();
        BlockTracer2.methodExit(63330);
    }

    public void cancel() {
        BlockTracer2.methodEnter(63329);
        queue.clear();
        // Read once into a local because the worker thread replaces current on each take; current
        // stays set after a task returns until the next take or a cancel.
        CheckTaskPerformer performer = current;
        if (performer != null) {
            performer.stop();
            current = null;
        }
        BlockTracer2.methodExit(63329);
    }

    @Override
    public void run() {
        BlockTracer2.methodEnter(63327);

        // Set before the check: a shutdown arriving after this line takes the full path in
        // shutdown(), while one that arrived earlier is caught here.
        running = true;
        if (shutdownRequested) {
            running = false;
        }

        while (running) {
            try {
                CheckTaskPerformer performer = current = queue.take();
                // A task taken after shutdown cleared running is dropped without being run.
                if (running) {
                    performer.run();
                }
            } catch (InterruptedException e) {
                // An interrupt not caused by shutdown is only logged, and the loop goes back to
                // waiting for the next task.
                QuasafenLogger.logThrowable(tag, e);
            }
        }

        BlockTracer2.methodExit(63327);
    }

    public boolean isRunning() {
        return running;
    }
}
