package com.dorvinia.cylavik.liveinteractive.utils;

import com.dorvinia.cylavik.liveutilities.EventTracker;

/** The engine's periodic report step: sends the events that were recorded since the last one. */
public final class BackgroundTaskUtil {
    private BackgroundTaskUtil() {
    }

    public static void run() {
        EventTracker.getInstance().flushEvents();
    }
}
