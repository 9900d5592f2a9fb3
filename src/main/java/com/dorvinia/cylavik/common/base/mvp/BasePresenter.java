/*
 * Tracks a presenter's destroyed state and a lock-guarded list of listeners, each held once.
 * Observers register while the presenter lives. onDestroy sets the flag, empties the list and
 * notifies a snapshot of it. onStartLogic clears the flag so the same presenter can run again.
 */
package com.dorvinia.cylavik.common.base.mvp;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the presenter's life: onDestroy tells every bound request (LogicObserver, BaseObserver)
 * to drop its result and cancel.
 */
public class BasePresenter implements IBasePresenter {

    private final List<MvpLifeCycleListener> listeners = new ArrayList<>();
    private boolean destroyed;

    @Override
    public void onStartLogic() {
        destroyed = false;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        List<MvpLifeCycleListener> copy;
        synchronized (listeners) {
            // Notifying from this copy, outside the lock, lets a listener remove itself or others
            // during its callback without disturbing the loop.
            copy = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (MvpLifeCycleListener listener : copy) {
            listener.onLifeCycleDestroy();
        }
    }

    @Override
    public boolean isLifeCycleDestroy() {
        return destroyed;
    }

    @Override
    public void addMvpLifeCycleListener(MvpLifeCycleListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void removeMvpLifeCycleListener(MvpLifeCycleListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
