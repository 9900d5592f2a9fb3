package com.dorvinia.cylavik.sdk.platformtools;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler, shared by the callers that post work back to the UI. */
public final class HandlerUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HandlerUtils() {
    }
}
