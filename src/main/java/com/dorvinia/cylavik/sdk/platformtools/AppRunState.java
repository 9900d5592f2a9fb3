package com.dorvinia.cylavik.sdk.platformtools;

/**
 * Whether the app is in its activated (foreground) mode, as AppMgr's state trigger sets it, and
 * the times of the first and the latest activation of this process.
 */
public final class AppRunState {
    public static volatile boolean isActive = false;
    private static volatile long firstActivatedAt = 0L;
    private static volatile long lastActivatedAt = 0L;

    private AppRunState() {
    }

    /** Records the first activation of the process; later activations keep that time. */
    public static void initOnActivate() {
        if (firstActivatedAt == 0L) {
            firstActivatedAt = System.currentTimeMillis();
        }
    }

    /** Records the time of this activation. */
    public static void startOnActivate() {
        lastActivatedAt = System.currentTimeMillis();
    }
}
