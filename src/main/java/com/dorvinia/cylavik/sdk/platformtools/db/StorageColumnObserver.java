/*
 * Fans out column-change events to StorageColumnListener callbacks, each added together with a
 * Looper (the main one by default). A subclass constructed with a SqliteDB registers itself there,
 * so that database pauses its notifications when a transaction begins and resumes them when the
 * transaction ends.
 */
package com.dorvinia.cylavik.sdk.platformtools.db;

import android.os.Looper;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public abstract class StorageColumnObserver {
    private ListenerDispatcher<StorageColumnListener, String> listenerDispatcher = new ListenerDispatcher<StorageColumnListener, String>() {
        @Override
        protected void onDispatch(StorageColumnListener listener, String event) {
            BlockTracer2.enter(10925);
            listener.notify(event);
            BlockTracer2.exit(10925);
        }
    };

    /**
     * A null storage leaves the observer unregistered, so transactions never pause it.
     */
    public StorageColumnObserver(SqliteDB storage) {
        if (storage != null) {
            storage.registerListener(this);
        }
    }

    public void addListener(StorageColumnListener listener) {
        BlockTracer2.enter(10964);
        this.listenerDispatcher.addListener(listener, Looper.getMainLooper());
        BlockTracer2.exit(10964);
    }

    public void addListenerOnLooper(StorageColumnListener listener, Looper looper) {
        BlockTracer2.enter(10965);
        this.listenerDispatcher.addListener(listener, looper);
        BlockTracer2.exit(10965);
    }

    public void removeListener(StorageColumnListener listener) {
        BlockTracer2.enter(10966);
        this.listenerDispatcher.removeListener(listener);
        BlockTracer2.exit(10966);
    }

    public void pauseNotifications() {
        BlockTracer2.enter(10967);
        this.listenerDispatcher.pauseDispatch();
        BlockTracer2.exit(10967);
    }

    /**
     * The column name "*" is used here to mean every column.
     */
    public void notifyAllColumns() {
        BlockTracer2.enter(10968);
        notifyColumn("*");
        BlockTracer2.exit(10968);
    }

    /**
     * Each event is dispatched and then flushed straight away.
     */
    public void notifyColumn(String column) {
        BlockTracer2.enter(10969);
        this.listenerDispatcher.dispatch(column);
        this.listenerDispatcher.flush();
        BlockTracer2.exit(10969);
    }

    public void resumeNotifications() {
        BlockTracer2.enter(10970);
        this.listenerDispatcher.resumeDispatch();
        BlockTracer2.exit(10970);
    }
}
