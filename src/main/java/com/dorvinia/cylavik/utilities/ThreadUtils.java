package com.dorvinia.cylavik.utilities;

import android.os.Looper;

/** The thread checks of the RTC audio manager, whose state is only touched on the main thread. */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Throws when called off the main thread. */
    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread: " + Thread.currentThread().getName());
        }
    }
}
