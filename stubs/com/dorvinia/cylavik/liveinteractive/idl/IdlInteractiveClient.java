// Stand-in for the RTC SDK's IDL interact client (the websocket interact request). The interact
// server is not rebuilt: a started request fails at once with the reason, on the main looper.
package com.dorvinia.cylavik.liveinteractive.idl;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class IdlInteractiveClient {
    public static final int ERROR_NO_SERVER = -1;
    private static final Set<IdlInteractiveClient> OPEN = new HashSet<>();
    private final IDLResultCallback callback;
    private boolean released;
    private int reportedStatus = -1;

    public IdlInteractiveClient(IDLResultCallback callback) {
        this.callback = callback;
    }

    public void start(Object liveInteractiveInfo) {
        synchronized (OPEN) {
            OPEN.add(this);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!released && callback != null) {
                callback.onResultFailure(ERROR_NO_SERVER, "no interact server", "");
            }
        });
    }

    public void reportInteractResult(Object liveInteractiveInfo, int status, int code, String message, String joinParams) {
        reportedStatus = status;
    }

    public int getReportedStatus() {
        return reportedStatus;
    }

    public void release() {
        released = true;
        synchronized (OPEN) {
            OPEN.remove(this);
        }
    }

    static void releaseAll() {
        synchronized (OPEN) {
            for (IdlInteractiveClient c : OPEN) {
                c.released = true;
            }
            OPEN.clear();
        }
    }
}
