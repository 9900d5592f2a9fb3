/*
 * dispatch collects events in a pending list under the object lock. flush takes them out, copies
 * the listener map, and posts one task per listener and event to that listener's Handler. Each
 * task checks under the lock that its listener is still registered before calling the subclass's
 * onDispatch. While paused, flush returns early and events pile up until resumeDispatch clears the
 * flag and flushes.
 */
package com.dorvinia.cylavik.sdk.platformtools.db;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Queues events and hands each to every listener on that listener's looper. While paused, events
 * wait in the queue; resuming delivers them.
 */
public abstract class ListenerDispatcher<L, E> {
    /**
     * LinkedHashMap keeps registration order for posting; adding a listener again replaces its
     * Handler but keeps its place.
     */
    private final Map<L, Handler> listeners = new LinkedHashMap<>();
    private final List<E> pending = new ArrayList<>();
    private boolean paused;

    protected abstract void onDispatch(L listener, E event);

    public synchronized void addListener(L listener, Looper looper) {
        if (listener != null) {
            // A null looper means the main thread's looper.
            listeners.put(listener, new Handler(looper != null ? looper : Looper.getMainLooper()));
        }
    }

    public synchronized void removeListener(L listener) {
        listeners.remove(listener);
    }

    /**
     * An event already queued is not queued twice.
     */
    public synchronized void dispatch(E event) {
        // contains compares with equals and scans the whole queue.
        if (!pending.contains(event)) {
            pending.add(event);
        }
    }

    public void flush() {
        List<E> events;
        Map<L, Handler> targets;
        synchronized (this) {
            if (paused || pending.isEmpty()) {
                return;
            }
            // The copies are taken under the lock and posting happens outside it, so listeners
            // added or events dispatched in the meantime wait for the next flush.
            events = new ArrayList<>(pending);
            pending.clear();
            targets = new LinkedHashMap<>(listeners);
        }
        for (Map.Entry<L, Handler> entry : targets.entrySet()) {
            final L listener = entry.getKey();
            for (final E event : events) {
                entry.getValue().post(() -> {
                    synchronized (ListenerDispatcher.this) {
                        // A listener removed after posting gets none of the events still queued on
                        // its looper.
                        if (!listeners.containsKey(listener)) {
                            return;
                        }
                    }
                    onDispatch(listener, event);
                });
            }
        }
    }

    public synchronized void pauseDispatch() {
        paused = true;
    }

    public void resumeDispatch() {
        synchronized (this) {
            paused = false;
        }
        flush();
    }
}
