package com.dorvinia.cylavik.sdk.platformtools.db.util;

import com.dorvinia.cylavik.lzlogan.Logz;

import io.reactivex.Completable;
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
}
