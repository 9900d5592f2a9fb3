package com.dorvinia.cylavik.common.managers;

import android.content.Context;
import android.database.ContentObserver;

/**
 * Watches the media store for screenshots while a screen is shown. Each screen holds one, made in
 * onCreate, and stops it in onDestroy.
 */
public class ScreenShotListenManager {

    private final Context context;
    private ContentObserver observer;

    private ScreenShotListenManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    /** Unregisters the media store observer, if one is registered; safe to call more than once. */
    public void stopListen() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }
}
