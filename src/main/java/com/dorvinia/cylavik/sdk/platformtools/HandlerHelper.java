package com.dorvinia.cylavik.sdk.platformtools;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Shared handlers: workHandler runs posted tasks one after another on a background thread, in the
 * order they were posted; mainHandler runs them on the main thread.
 */
public final class HandlerHelper {
    private static final HandlerThread WORK_THREAD = new HandlerThread("HandlerHelper-work");

    static {
        WORK_THREAD.start();
    }

    public static final Handler workHandler = new Handler(WORK_THREAD.getLooper());
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HandlerHelper() {
    }
}
