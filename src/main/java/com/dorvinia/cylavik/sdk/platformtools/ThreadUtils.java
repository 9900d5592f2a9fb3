package com.dorvinia.cylavik.sdk.platformtools;

/** Thread helpers of the platform tools. */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Sleeps the calling thread; an interrupt ends the sleep early and stays set on the thread. */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
