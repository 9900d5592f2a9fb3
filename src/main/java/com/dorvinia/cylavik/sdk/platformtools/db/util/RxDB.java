package com.dorvinia.cylavik.sdk.platformtools.db.util;

import com.dorvinia.cylavik.lzlogan.Logz;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Runs database work off the caller's thread. Tasks go to one database thread, so writes queued
 * one after another are applied in the order they were queued.
 */
public final class RxDB {

    private static final Scheduler DB_SCHEDULER = Schedulers.from(Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "RxDB");
        thread.setDaemon(true);
        return thread;
    }));

    private RxDB() {
    }

    /** A unit of database work; its result is only logged when it fails. */
    public abstract static class DbTask implements Callable<Object> {
    }

    public static void execute(Callable<?> task) {
        Completable.fromCallable(task)
                .subscribeOn(DB_SCHEDULER)
                .subscribe(() -> { }, t -> Logz.error(t));
    }

    /** Database work whose result goes to the main thread: onSucceed with it, or onFail when it threw. */
    public interface RxGetDBDataListener {
        Object getData();

        void onSucceed(Object data);

        void onFail();
    }

    public static void execute(RxGetDBDataListener listener) {
        runAsync(listener, null);
    }

    /** As {@link #execute(RxGetDBDataListener)}; the answer is dropped once the owner is destroyed. */
    public static void runAsync(RxGetDBDataListener listener, LifecycleOwner owner) {
        DB_SCHEDULER.scheduleDirect(() -> {
            Object data;
            try {
                data = listener.getData();
            } catch (Throwable t) {
                Logz.error(t);
                answer(owner, listener::onFail);
                return;
            }
            answer(owner, () -> listener.onSucceed(data));
        });
    }

    private static void answer(LifecycleOwner owner, Runnable answer) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                answer.run();
            }
        });
    }
}
