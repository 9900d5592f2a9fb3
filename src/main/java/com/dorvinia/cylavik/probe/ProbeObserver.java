/*
 * Shared bridge handed to native code: native callbacks arrive at onResult and onRds, which
 * forward them to the current ProbeEventHandler. Events are dropped while no handler is set.
 */
package com.dorvinia.cylavik.probe;

import androidx.annotation.Keep;

@Keep
class ProbeObserver {
    private final String TAG = "ProbeObserver";
    @Keep
    private ProbeEventHandler mEventHandler;

    /**
     * Holder class: INSTANCE is created when getInstance is first called, and JVM class
     * initialization makes that creation thread-safe.
     */
    @Keep
    private static class RtcEngineObserverHolder {
        private static final ProbeObserver INSTANCE = new ProbeObserver();
    }

    @Keep
    public ProbeObserver() {
    }

    @Keep
    public static ProbeObserver getInstance() {
        return ProbeObserver.RtcEngineObserverHolder.INSTANCE;
    }

    @Keep
    public void setObserver(ProbeEventHandler eventHandler) {
        // Setting the same handler again changes nothing, and passing null stops forwarding.
        if (mEventHandler != eventHandler) {
            mEventHandler = eventHandler;
        }
    }

    @Keep
    public void onResult(String result) {
        if (mEventHandler == null)
            return;
        mEventHandler.onResult(result);
    }

    @Keep
    public void onRds(String rds) {
        if (mEventHandler == null)
            return;
        mEventHandler.onRds(rds);
    }
}
