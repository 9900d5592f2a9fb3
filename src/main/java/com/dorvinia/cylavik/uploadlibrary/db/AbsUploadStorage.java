/*
 * Stores upload records in the SQLite table "lz_uploads" and tells registered listeners when rows
 * change. Writes build ContentValues from a BaseUpload, run an insert, update or delete, and then
 * go through notifyIfUpdated or notifyIfDeleted. Those helpers post each listener callback to
 * AppDebugFlags.handler with a 200 ms delay. Subclasses turn query cursors into typed uploads
 * through fromCursor and listFromCursor, and can reuse readFromCursor to fill the shared columns.
 * The nested UploadTableBuilder declares the schema that the COLUMN_ constants refer to.
 */
package com.dorvinia.cylavik.uploadlibrary.db;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.Nullable;

import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;
import com.dorvinia.cylavik.sdk.platformtools.db.StorageColumnObserver;
import com.dorvinia.cylavik.uploadlibrary.UploadManager2;
import com.dorvinia.cylavik.uploadlibrary.model.datamodel.BaseUpload;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AbsUploadStorage<T extends BaseUpload> extends StorageColumnObserver {
    /**
     * Set to the same name that UploadTableBuilder creates; every query and write in this class
     * targets it.
     */
    public String tableName;
    protected final SqliteDB database;
    /**
     * Listeners are called back through the handler, not on the writing thread;
     * addDataChangedListener keeps the list free of duplicates.
     */
    protected List<OnUploadDataChangedListener> listeners;

    public AbsUploadStorage(SqliteDB database) {
        super(database);
        this.database = database;
        this.tableName = "lz_uploads";
        this.listeners = new ArrayList();
    }

    public interface OnUploadDataChangedListener {
        void onUploadDataChanged();
    }

    public void addDataChangedListener(OnUploadDataChangedListener listener) {
        // Uses contains, so a listener that is equal to one already in the list is not added a
        // second time.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeDataChangedListener(OnUploadDataChangedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Returns the row id from the database insert; listeners are notified only when that id is
     * positive.
     */
    public long insertUpload(T upload) {
        long id = database.insert(tableName, null, toContentValues(upload));
        if (id > 0 && listeners != null) {
            notifyDataChanged();
        }
        return id;
    }

    /**
     * COLUMN_ID is never put, so an insert gets an autoincrement _id and an update never changes
     * it.
     */
    public ContentValues toContentValues(T upload) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_UPLOAD_ID, upload.uploadId);
        values.put(COLUMN_JOCKEY, upload.jockey);
        values.put(COLUMN_CREATE_TIME, upload.createTime);
        values.put(COLUMN_SIZE, upload.size);
        values.put(COLUMN_CURRENT_SIZE, upload.currentSize);
        // Stamps the passed object as a side effect, so the caller's upload and the stored row
        // carry the same lastModifyTime.
        upload.lastModifyTime = System.currentTimeMillis();
        values.put(COLUMN_LAST_MODIFY_TIME, upload.lastModifyTime);
        values.put(COLUMN_UPLOAD_STATUS, upload.uploadStatus);
        values.put(COLUMN_UPLOAD_PATH, upload.uploadPath);
        values.put(COLUMN_TIME_OUT, upload.timeout);
        values.put(COLUMN_TYPE, upload.type);
        values.put(COLUMN_MEDIA_TYPE, upload.mediaType);
        values.put(COLUMN_PLATFORM, upload.platform);
        values.put(COLUMN_KEY, upload.key);
        values.put(COLUMN_TOKEN, upload.token);
        values.put(COLUMN_PRIORITY, upload.priority);
        return values;
    }

    public boolean updateUnlessCompleted(T upload) {
        ContentValues values = toContentValues(upload);
        // The extra status condition means a row already at STATUS_DONE matches nothing, is left
        // unchanged, and the method returns false.
        int ret = database.update(tableName, values, COLUMN_ID + "=" + upload.localId + " and " + COLUMN_UPLOAD_STATUS + " != " + BaseUpload.STATUS_DONE, null);
        return notifyIfUpdated(upload, ret);
    }

    public boolean replaceUpload(T upload) {
        LegacyLog.error("UploadStorage replaceUpload u==%s", upload.toString());
        ContentValues values = toContentValues(upload);
        // Overwrites every mapped column of the row whatever its current status, unlike
        // updateUnlessCompleted.
        int ret = database.update(tableName, values, COLUMN_ID + "=" + upload.localId, null);
        return notifyIfUpdated(upload, ret);
    }

    public boolean stopAllUploads() {
        LegacyLog.error("UploadStorage stopUpload ");

        boolean ret = false;
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_UPLOAD_STATUS, BaseUpload.STATUS_PAUSED);
        // Pauses every unfinished row of every jockey in one statement; returns true if at least
        // one row changed.
        int effected = database.update(tableName, cv, COLUMN_UPLOAD_STATUS + " != " + BaseUpload.STATUS_DONE, null);
        if (effected > 0) {
            if (listeners != null) {
                notifyDataChanged();
            }
            ret = true;
        }
        return ret;
    }

    public boolean markSuspended(T u) {
        if (u == null) {
            return false;
        }

        LegacyLog.error("UploadStorage pauseUpload u=%s", u.toString());

        ContentValues cv = new ContentValues();
        // Writes status 8 together with the current size, so progress is kept for the row.
        cv.put(COLUMN_UPLOAD_STATUS, 8);
        cv.put(COLUMN_CURRENT_SIZE, u.currentSize);
        int ret = database.update(tableName, cv, COLUMN_ID + " = " + u.localId, null);
        return notifyIfUpdated(u, ret);
    }

    public boolean markPaused(T u) {
        if (u == null) {
            return false;
        }

        ContentValues cv = new ContentValues();
        cv.put(COLUMN_UPLOAD_STATUS, BaseUpload.STATUS_PAUSED);
        int ret = database.update(tableName, cv, COLUMN_ID + " = " + u.localId, null);
        LegacyLog.error("UploadStorage pauseUpload u=%s，result=%s", u.toString(), ret);
        return notifyIfUpdated(u, ret);
    }

    public boolean markChecked(T u) {
        LegacyLog.debug("LzUploadManager checkUpload u=%s", u);

        if (u == null) {
            return false;
        }

        ContentValues cv = new ContentValues();
        cv.put(COLUMN_UPLOAD_STATUS, BaseUpload.STATUS_CHECK);
        int ret = database.update(tableName, cv, COLUMN_ID + " = " + u.localId, null);
        return notifyIfUpdated(u, ret);
    }

    /**
     * Returns false for a null or empty path, and also when getByPath finds no matching row.
     */
    public boolean deleteByPath(String path) {
        if (StringUtils.isNullOrEmpty(path)) {
            return false;
        }

        BaseUpload existedUpload = getByPath(path);
        if (existedUpload == null) {
            return false;
        }
        // The path is passed as a bound argument instead of being concatenated into the SQL.
        int effected = database.delete(tableName, COLUMN_UPLOAD_PATH + " = ?", new String[]{String.valueOf(path)});
        return notifyIfDeleted(effected);
    }

    public boolean deleteById(long id) {
        int effected = database.delete(tableName, COLUMN_ID + " = " + id, null);
        return notifyIfDeleted(effected);
    }

    public boolean deleteByUploadId(long uploadId) {
        int effected = database.delete(tableName, COLUMN_UPLOAD_ID + " = " + uploadId, null);
        return notifyIfDeleted(effected);
    }

    /**
     * Shared by the three delete methods: true and one notification when at least one row was
     * removed.
     */
    private boolean notifyIfDeleted(int numDeleted) {
        if (numDeleted > 0) {
            // Notify deletion
            if (listeners != null) {
                notifyDataChanged();
            }
            return true;
        }
        return false;
    }

    private boolean notifyIfUpdated(T u, int numUpdated) {
        // Both conditions must hold. A row written for a jockey other than
        // UploadManager2.getCurrentJockeyId() returns false and sends no notification, even though
        // the update itself ran.
        if (numUpdated > 0 && u.jockey == UploadManager2.getCurrentJockeyId()) {
            // Notify Update
            if (listeners != null) {
                notifyDataChanged();
            }
            return true;
        }
        return false;
    }


    public List<T> getAllUploads() {
        // Returns unfinished uploads of all jockeys, newest local id first.
        return listFromCursor(database.query(tableName, null, COLUMN_UPLOAD_STATUS + " != " + BaseUpload.STATUS_DONE, null, COLUMN_ID + " DESC "));
    }

    public T getById(long id) {
        return fromCursor(database.query(tableName, null, COLUMN_ID + " = " + id, null, COLUMN_ID));
    }

    public T getByUploadId(long uploadId) {
        return fromCursor(database.query(tableName, null, COLUMN_UPLOAD_ID + " = " + uploadId, null, COLUMN_ID));
    }

    public T getByPath(String path) {
        // Uses a bound argument like deleteByPath; how many rows are returned when several match
        // depends on the subclass's fromCursor.
        return fromCursor(database.query(tableName, null, COLUMN_UPLOAD_PATH + " = ?", new String[]{String.valueOf(path)}, COLUMN_UPLOAD_PATH));
    }

    public int countUploads(long jockey) {
        int ret = 0;
        // Same filter as getUploadsForJockey: rows of this jockey or of jockey 0, excluding
        // STATUS_DONE. A null cursor or an exception while counting gives 0, and the cursor is
        // always closed here.
        Cursor c = database.query(tableName, null, "(" + COLUMN_JOCKEY + " = " + jockey + " OR " + COLUMN_JOCKEY + " = 0" + ") and " + COLUMN_UPLOAD_STATUS + " != " + BaseUpload.STATUS_DONE, null, COLUMN_ID + " DESC ");
        if (c != null) {
            try {
                ret = c.getCount();
            } catch (Exception e) {
                LegacyLog.error(e);
            } finally {
                c.close();
            }
        }
        return ret;
    }


    public List<T> getUploadsForJockey(long currentJockey) {
        // Jockey 0 rows are included for every jockey, so they show up in each jockey's list.
        return listFromCursor(database.query(tableName, null, "(" + COLUMN_JOCKEY + " = " + currentJockey + " OR " + COLUMN_JOCKEY + " = 0" + ") and " + COLUMN_UPLOAD_STATUS + " != " + BaseUpload.STATUS_DONE, null,
                COLUMN_ID + " DESC "));
    }

    /**
     * Turns rows left uploading or waiting into paused, so they no longer show as running. No
     * listener is notified and the result is not returned.
     */
    public void resetInterruptedStatus() {
        LegacyLog.error("UploadStorage initPauseStatus ");
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_UPLOAD_STATUS, BaseUpload.STATUS_PAUSED);
        database.update(tableName, cv, COLUMN_UPLOAD_STATUS + " = " + BaseUpload.STATUS_UPLOADING + " or " + COLUMN_UPLOAD_STATUS + " = " + BaseUpload.STATUS_WAITING, null);
    }

    @Nullable
    public abstract T fromCursor(Cursor cursor);

    public abstract List<T> listFromCursor(Cursor cursor);

    /**
     * Expects a cursor already positioned on a row that has every COLUMN_ column. size,
     * currentSize and createTime are read with getInt, even though the schema types them INT.
     */
    public void readFromCursor(T upload, Cursor c) {
        upload.localId = c.getLong(c.getColumnIndex(COLUMN_ID));
        upload.uploadId = c.getLong(c.getColumnIndex(COLUMN_UPLOAD_ID));
        upload.jockey = c.getLong(c.getColumnIndex(COLUMN_JOCKEY));
        upload.size = c.getInt(c.getColumnIndex(COLUMN_SIZE));
        upload.currentSize = c.getInt(c.getColumnIndex(COLUMN_CURRENT_SIZE));
        upload.createTime = c.getInt(c.getColumnIndex(COLUMN_CREATE_TIME));
        upload.lastModifyTime = c.getLong(c.getColumnIndex(COLUMN_LAST_MODIFY_TIME));
        upload.timeout = c.getLong(c.getColumnIndex(COLUMN_TIME_OUT));
        upload.uploadStatus = c.getInt(c.getColumnIndex(COLUMN_UPLOAD_STATUS));
        upload.uploadPath = c.getString(c.getColumnIndex(COLUMN_UPLOAD_PATH));
        upload.type = c.getInt(c.getColumnIndex(COLUMN_TYPE));
        upload.mediaType = c.getInt(c.getColumnIndex(COLUMN_MEDIA_TYPE));
        upload.platform = c.getLong(c.getColumnIndex(COLUMN_PLATFORM));
        upload.key = c.getString(c.getColumnIndex(COLUMN_KEY));
        upload.token = c.getString(c.getColumnIndex(COLUMN_TOKEN));
        upload.priority = c.getInt(c.getColumnIndex(COLUMN_PRIORITY));
    }

    protected void notifyDataChanged() {
        // Each listener gets its own Runnable posted 200 ms later, so several writes in quick
        // succession trigger one callback per write per listener.
        if (listeners != null && listeners.size() > 0) {
            Iterator<OnUploadDataChangedListener> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                final OnUploadDataChangedListener dataListener = iterator.next();
                AppDebugFlags.handler.postDelayed(new Runnable() {
                    public void run() {
                        if (dataListener != null) {
                            dataListener.onUploadDataChanged();
                        }

                    }
                }, 200L);
            }
        }

    }

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_UPLOAD_ID = "upload_id";
    public static final String COLUMN_JOCKEY = "jockey";
    public static final String COLUMN_CREATE_TIME = "create_time";
    public static final String COLUMN_SIZE = "size";
    public static final String COLUMN_LAST_MODIFY_TIME = "last_modify_time";
    public static final String COLUMN_CURRENT_SIZE = "current_size";
    public static final String COLUMN_UPLOAD_STATUS = "upload_status";
    public static final String COLUMN_UPLOAD_PATH = "upload_path";
    public static final String COLUMN_TIME_OUT = "time_out";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_MEDIA_TYPE = "media_type";
    public static final String COLUMN_PLATFORM = "platform";
    public static final String COLUMN_KEY = "key";
    public static final String COLUMN_TOKEN = "token";
    public static final String COLUMN_PRIORITY = "priority";

    /**
     * Same rows and order as getUploadsForJockey but returns the raw cursor; the caller has to
     * close it.
     */
    public Cursor queryJockeyCursor(long currentJockey) {
        return database.query(tableName, null, "(" + COLUMN_JOCKEY + " = 0 or " + COLUMN_JOCKEY + " = " + currentJockey + ") and " + COLUMN_UPLOAD_STATUS + " != " + BaseUpload.STATUS_DONE, null, COLUMN_ID + " DESC ");
    }

    /**
     * Always writes currentSize. The status column is set to STATUS_UPLOADING only when the
     * in-memory status is not 0, so a status 0 row keeps its stored status.
     */
    public boolean saveProgress(T u) {
        ContentValues cv = new ContentValues();
        if (u.uploadStatus != 0) {
            cv.put(COLUMN_UPLOAD_STATUS, BaseUpload.STATUS_UPLOADING);
        }
        cv.put(COLUMN_CURRENT_SIZE, u.currentSize);
        int ret = database.update(tableName, cv, COLUMN_ID + " = " + u.localId, null);
        return notifyIfUpdated(u, ret);

    }

    /**
     * When uploadStatus is 0 no column is put, so the update is called with empty values.
     */
    public boolean resetUploadStatus(T u) {
        ContentValues cv = new ContentValues();
        if (u.uploadStatus != 0) {
            cv.put(COLUMN_UPLOAD_STATUS, BaseUpload.STATUS_WAITING);
        }
        int ret = database.update(tableName, cv, COLUMN_ID + " = " + u.localId, null);
        return notifyIfUpdated(u, ret);
    }

    /**
     * Same rule as resetUploadStatus, but the status it writes is STATUS_UPLOADING.
     */
    public boolean markUploading(T u) {
        ContentValues cv = new ContentValues();
        if (u.uploadStatus != 0) {
            cv.put(COLUMN_UPLOAD_STATUS, BaseUpload.STATUS_UPLOADING);
        }
        int ret = database.update(tableName, cv, COLUMN_ID + " = " + u.localId, null);
        return notifyIfUpdated(u, ret);
    }

    /**
     * Supplies the create statement and the upgrade step for lz_uploads; the column names here
     * have to stay in step with the COLUMN_ constants above.
     */
    public static class UploadTableBuilder implements BuildTable {
        private String tableName;

        public UploadTableBuilder() {
            this.tableName = "lz_uploads";
        }

        private void addPriorityColumn(SqliteDB database) {
            database.execSQL("ALTER TABLE " + this.tableName + " ADD COLUMN " + "priority" + " INT");
        }

        public void onUpdate(SqliteDB database, int oldVersion, int newVersion) {
            // Adds priority only when the upgrade crosses version 81, so databases already at 81
            // or higher are not altered again.
            if (oldVersion < 81 && newVersion >= 81) {
                this.addPriorityColumn(database);
            }
        }

        public String getName() {
            return this.tableName;
        }

        public String[] onCreate() {
            // Already includes the priority column, so a table created fresh matches what onUpdate
            // adds to older tables.
            return new String[]{"CREATE TABLE IF NOT EXISTS " + this.tableName + " ( " + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " + "upload_id" + " INT, " + "jockey" + " INT, " + "size" + " INT, " + "current_size" + " INT, " + "create_time" + " INT, " + "last_modify_time" + " INT8, " + "time_out" + " INT8, " + "upload_status" + " INT, " + "upload_path" + " TEXT, " + "type" + " INT, " + "media_type" + " INT, " + "platform" + " INT, " + "key" + " TEXT, " + "token" + " TEXT," + "priority" + " INT" + ")"};
        }
    }
}
