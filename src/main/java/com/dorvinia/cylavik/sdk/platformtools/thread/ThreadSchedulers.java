package com.dorvinia.cylavik.sdk.platformtools.thread;

import com.dorvinia.cylavik.sdk.platformtools.executor.TaskExecutor;

import java.util.concurrent.Executor;

/**
 * The single-thread schedulers of the event reports: each keeps its own reports in order.
 */
public final class ThreadSchedulers {
    private ThreadSchedulers() {
    }

    private static final Executor UPDATE_EVENTS = new TaskExecutor();
    private static final Executor FOLLOW_REPORTS = new TaskExecutor();

    public static Executor updateEventScheduler() {
        return UPDATE_EVENTS;
    }

    public static Executor followReportScheduler() {
        return FOLLOW_REPORTS;
    }
}
