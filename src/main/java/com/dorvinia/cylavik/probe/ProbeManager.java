/*
 * Keeps a single process-wide ProbeImpl. create loads the native library, builds the instance on
 * the first call and only replaces the event handler on later calls, returning null for a null
 * context. destroy releases the native side and clears the instance, so the next create builds a
 * new one. Both methods are synchronized on the class.
 */
package com.dorvinia.cylavik.probe;

import android.content.Context;

public abstract class ProbeManager {
    private static ProbeImpl mInstance = null;

    public static synchronized ProbeManager create(Context c, ProbeEventHandler eventHandler) {
        if (c == null) {
            return null;
        }
        if (!ProbeImpl.initializeNativeLibs()) {
            return null;
        }
        if (mInstance == null) {
            mInstance = new ProbeImpl(c, eventHandler);
        } else {
            mInstance.reinitialize(c, eventHandler);
        }
        return mInstance;
    }

    public static synchronized void destroy() {
        if (mInstance != null) {
            mInstance.doDestroy();
            mInstance = null;
            System.gc();
        }
    }

    public abstract int Start(String filid, String resolver, String domain);

    public abstract int Stop();

    public abstract int Test();

    public abstract int SetDebug(String filid);
}
