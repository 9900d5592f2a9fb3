/*
 * Runs tasks asynchronously on the Android main thread by posting them to a Handler bound to the
 * main Looper.
 */
package com.dorvinia.cylavik.common.base.utils.executor;

import android.os.Handler;
import android.os.Looper;

/**
 * UI主线程
 */
class MainThreadExecutor {

    Handler handler = new Handler(Looper.getMainLooper());

    MainThreadExecutor() {
        handler = new Handler(Looper.getMainLooper());
    }

    void post(Runnable task) {
        handler.post(task);
    }
}
