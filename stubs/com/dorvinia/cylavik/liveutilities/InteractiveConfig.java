// Stand-in for the RTC SDK's (liveutilities) engine selection: which internal engine a channel type uses.
package com.dorvinia.cylavik.liveutilities;

public final class InteractiveConfig {
    public static final int SDK_AGORA = 0;
    public static final int SDK_DORE = 1;
    public static final int SDK_FALLBACK = 2;

    private static boolean initialized;

    private InteractiveConfig() {
    }

    /** Loads the SDK's native configuration; the stand-in has none to load and only records the call. */
    public static synchronized void init() {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
