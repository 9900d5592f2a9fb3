package com.dorvinia.cylavik.sdk.platformtools;

/**
 * The id of the process's main thread, recorded by the application's start (AppApplicationLike
 * sets it from the thread that runs Application.onCreate).
 */
public final class MainThreadUtils {
    private static volatile long mainThreadId = -1L;

    private MainThreadUtils() {
    }

    public static void setMainThreadId(long id) {
        mainThreadId = id;
    }
}
