package com.dorvinia.cylavik.utilities;

import android.os.Looper;

/**
 * The thread checks of the RTC audio manager, whose state is touched only on looper threads: the
 * engine makes, starts and stops it on its interface thread, and the device receivers and callbacks
 * reach it on the main thread.
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Throws when called on a thread without a looper. */
    public static void checkThread() {
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("Not on a looper thread: " + Thread.currentThread().getName());
        }
    }
}
