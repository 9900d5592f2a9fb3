package com.dorvinia.cylavik.common.base.mvp;

/**
 * Something with a life (a presenter) that the requests it starts are bound to: once it is
 * destroyed, their results are no longer delivered.
 */
public interface IMvpLifeCycleManager {

    boolean isLifeCycleDestroy();

    void addMvpLifeCycleListener(MvpLifeCycleListener listener);

    void removeMvpLifeCycleListener(MvpLifeCycleListener listener);

    interface MvpLifeCycleListener {
        void onLifeCycleDestroy();
    }
}
