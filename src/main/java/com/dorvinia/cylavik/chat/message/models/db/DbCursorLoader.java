/*
 * Loads a cursor from the session database on a background thread and keeps the latest one,
 * closing each cursor it replaces. Table, columns, selection, arguments and sort order come from
 * the constructor or setters and apply to the next load. After each query it registers itself with
 * the given StorageColumnObserver on the host handler thread's looper. A "*" notification then
 * posts onContentChanged to the main handler, which reloads while started or marks the data stale
 * for onStartLoading. onReset unregisters the listener and closes the held cursor.
 */
package com.dorvinia.cylavik.chat.message.models.db;

import android.content.Context;
import android.database.Cursor;

import androidx.loader.content.AsyncTaskLoader;

import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.db.StorageColumnListener;
import com.dorvinia.cylavik.sdk.platformtools.db.StorageColumnObserver;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;

/**
 * Extends the raw AsyncTaskLoader, so results travel as Object and are cast to Cursor in
 * deliverResult and onCanceled.
 */
public class DbCursorLoader extends AsyncTaskLoader implements StorageColumnListener {
    /**
     * The most recently delivered cursor; the loader owns it and closes it on replacement or
     * reset.
     */
    Cursor cursor;

    StorageColumnObserver storageNotifier;

    String table;

    String[] columns;

    String selection;

    String[] selectionArgs;

    String sortOrder;

    public DbCursorLoader(Context context) {
        super(context);
    }

    @Override
    public void cancelLoadInBackground() {
        super.cancelLoadInBackground();
    }

    /**
     * Reached through deliverResult; if the loader was reset meanwhile, the fresh cursor is closed
     * instead of kept.
     */
    public void replaceCursor(Cursor cursor) {

        // loader already reset: the new cursor is not needed
        if (isReset()) {

            if (cursor != null) {
                cursor.close();
            }

            return;

        }

        Cursor oldCusor = this.cursor;
        this.cursor = cursor;

        // hand the cursor on only while started
        if (isStarted()) {
            // Calls the superclass directly because this class's deliverResult routes back into
            // this method.
            super.deliverResult(cursor);
        }

        // The old cursor is closed only after the new one is delivered, so consumers switch first.
        // The identity check keeps a redelivered cursor from onStartLoading open.
        if (oldCusor != null && oldCusor != cursor && !oldCusor.isClosed()) {
            oldCusor.close();
        }

    }

    public Cursor queryCursor() {

        Cursor queryCursor = SessionStorage.getDatabase().query(this.table, this.columns, this.selection,
                this.selectionArgs, this.sortOrder);

        try {
            if (queryCursor != null) {
                // Counting makes the cursor run its query here on the background thread instead of
                // on first access by the consumer.
                queryCursor.getCount();

                if (storageNotifier != null) {
                    // Without an observer or a host handle thread, no listener is added and the
                    // loader gets no change notifications.
                    if (ModuleServiceUtil.HostService.hostModuleService.getHandleThread() != null) {
                        storageNotifier.addListenerOnLooper(this, ModuleServiceUtil.HostService.hostModuleService.getHandleThread().getLooper());
                    }
                }
            }
        } catch (RuntimeException ex) {
            // Closes the cursor before rethrowing so a failed load does not leave it open.
            queryCursor.close();
            throw ex;
        }

        return queryCursor;
    }

    public void closeCursor(Cursor cursor) {
        if (cursor != null) {
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    @Override
    public void notify(String column) {
        LegacyLog.info("endTransaction DBCursorLoader notify..... column = %s", column);
        // Any column name other than "*" is ignored.
        if ("*".equals(column)) {
            // Posted to the main handler because Loader state changes are made on the main thread.
            AppDebugFlags.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onContentChanged();
                }
            });
        }
    }

    @Override
    protected void onReset() {
        super.onReset();

        // Cancels any running load before the held cursor is closed.
        onStopLoading();

        if (this.cursor != null && !this.cursor.isClosed()) {
            this.cursor.close();
        }

        this.cursor = null;

        if (this.storageNotifier != null) {
            this.storageNotifier.removeListener(this);
            this.storageNotifier = null;
        }

    }

    @Override
    protected void onStartLoading() {
        if (this.cursor != null) {

            // Hands the cached cursor to the current callbacks without querying again.
            this.replaceCursor(this.cursor);

        }

        // reload when the content changed or nothing is cached yet
        if (takeContentChanged() || this.cursor == null) {
            forceLoad();
        }

    }

    @Override
    protected void onStopLoading() {

        cancelLoad();

    }

    public DbCursorLoader(Context context, StorageColumnObserver storageNotifier, String table, String[] columns,
                          String selection, String[] selectionArgs, String sortOrder) {
        super(context);

        this.storageNotifier = storageNotifier;
        this.table = table;
        this.columns = columns;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.sortOrder = sortOrder;

    }

    @Override
    public void deliverResult(Object data) {
        replaceCursor((Cursor) data);
    }

    @Override
    public Object loadInBackground() {
        return queryCursor();
    }

    /**
     * A cancelled load's cursor is never delivered, so it is closed here.
     */
    @Override
    public void onCanceled(Object data) {
        closeCursor((Cursor) data);
    }


    public String[] getColums() {
        return columns;
    }

    public String getSelection() {
        return selection;
    }

    public String[] getSelectionArgs() {
        return selectionArgs;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    /**
     * The setters do not start a load; new values apply on the next forced load or content change.
     */
    public void setColums(String[] colums) {
        this.columns = colums;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public void setSelectionArgs(String[] selectionArgs) {
        this.selectionArgs = selectionArgs;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

}
