package com.dorvinia.cylavik.sdk.platformtools;

import android.os.HandlerThread;

/**
 * A background thread with its own looper, on which work such as database change notices is
 * handled (callers post to it through getLooper()).
 */
public class HandleThread extends HandlerThread {

    public HandleThread(String name) {
        super(name);
    }
}
