/*
 * Java side of the native "probe" library. The constructor registers the event handler with the
 * shared ProbeObserver, passes that observer to nativeInit and keeps the returned handle. Start,
 * Stop, Test and SetDebug forward to native calls with that handle. doDestroy releases the native
 * side and zeroes the handle. initializeNativeLibs must have run before construction so that the
 * native methods resolve.
 */
package com.dorvinia.cylavik.probe;

import android.content.Context;

import androidx.annotation.Keep;

import java.lang.ref.WeakReference;

@Keep
public class ProbeImpl extends ProbeManager {
    private final String TAG = "ProbeImpl";
    @Keep
    private long mNativeHandle;
    private final WeakReference mContext;
    private static boolean isLibLoaded = false;
    @Keep
    protected static native int nativeUninit(long handle);
    @Keep
    private native long nativeInit(Context context, ProbeObserver observer);
    @Keep
    private native int nativeStart(long handle, String filid, String resolver, String domain);
    @Keep
    private native int nativeStop(long handle);
    @Keep
    private native int nativeTest(long handle);
    @Keep
    private native int nativeSetDebug(long handle, String filid);

    @Keep
    public ProbeImpl(Context context, ProbeEventHandler eventHandler) {
        mContext = new WeakReference(context);
        ProbeObserver.getInstance().setObserver(eventHandler);
        mNativeHandle = nativeInit(context, ProbeObserver.getInstance());
    }
    /**
     * Loads the library once per process. A failing loadLibrary throws before the flag is set, so
     * this returns true or throws.
     */
    public static synchronized boolean initializeNativeLibs() {
        if (!isLibLoaded) {
            loadNativeLibrary();
            isLibLoaded = true;
        }
        return isLibLoaded;
    }
    public static synchronized void loadNativeLibrary() {
        System.loadLibrary("probe");
    }
    @Override
    public int Start(String filid, String resolver, String domain) {
        return nativeStart(mNativeHandle, filid, resolver, domain);
    }

    @Override
    public int Stop() {
        return nativeStop(mNativeHandle);
    }

    @Override
    public int Test() {
        return nativeTest(mNativeHandle);
    }

    @Override
    public int SetDebug(String filid) {
        return nativeSetDebug(mNativeHandle, filid);
    }

    @Keep
    public void doDestroy() {
        nativeUninit(mNativeHandle);
        // After this, any further call passes handle 0 to native code.
        mNativeHandle = 0;
    }

    @Keep
    public void reinitialize(Context context, ProbeEventHandler eventHandler) {
        ProbeObserver.getInstance().setObserver(eventHandler);
    }
}
