/*
 * Keeps the logged-in uid and per-user session values in the SQLite table "session", one row per
 * (key, uid) with a type code, so a read gives back the Java type that was written. A store is
 * either memory-only (no db, uid parsed from a string) or bound to a SqliteDB, where the row
 * ROW_CURRENT_UID under uid 0 records who is logged in. SessionValueCache holds the current uid's
 * values in a map, reloads them whenever the owner's uid changes, and writes each set through to
 * the table. The static side creates the primary helper on demand from uid "0" and replaces it in
 * init, passing its listener to the new helper.
 */
package com.dorvinia.cylavik.sdk.platformtools.db.storage.session;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import session.SessionCallback;

/**
 * The logged-in user and that user's session values (table "session": one row per key and uid).
 * The static side hands out the process's SessionDBHelper under the names its callers use; before
 * init the helper keeps its values in memory only.
 */
public class SessionStorage {
    /**
     * Shared by the queries, writeRow and the SessionTable schema.
     */
    static final String TABLE = "session";
    /** Row id, under uid 0, that remembers who is logged in. */
    private static final int ROW_CURRENT_UID = 1;

    /**
     * Written to the "type" column by writeRow and mapped back by decode; an unknown code is read
     * as a string.
     */
    private static final int TYPE_NULL = 0;
    private static final int TYPE_INT = 1;
    private static final int TYPE_LONG = 2;
    private static final int TYPE_STRING = 3;
    private static final int TYPE_BOOLEAN = 4;
    private static final int TYPE_FLOAT = 5;
    private static final int TYPE_DOUBLE = 6;

    /**
     * volatile so the double-checked locking in getSessionDBHelper and init always publish a fully
     * built helper.
     */
    private static volatile SessionDBHelper primary;
    private static volatile SessionDBHelper secondary;
    /**
     * Set only by init; getSqliteDB falls back to SqliteDB.getInstance while it is null.
     */
    private static volatile SqliteDB sqliteDB;
    private static volatile SessionCallback callback;

    private final SqliteDB db;
    private final SessionValueCache valueStore;
    /**
     * volatile because the cache reads it from other threads without holding this object's lock.
     */
    private volatile long uid;

    /**
     * A store kept in memory only, for the given uid.
     */
    SessionStorage(String uid) {
        this.db = null;
        // A null or non-numeric uid gives 0, which means logged out; for example "abc" logs the
        // NumberFormatException and leaves the uid at 0.
        long id = 0;
        try {
            id = uid == null ? 0 : Long.parseLong(uid);
        } catch (NumberFormatException e) {
            Logz.error(e);
        }
        this.uid = id;
        this.valueStore = new SessionValueCache(this);
    }

    /**
     * A store on the session table of sqliteDB; the uid that was logged in last is read back.
     */
    SessionStorage(SqliteDB sqliteDB) {
        this.db = sqliteDB;
        this.valueStore = new SessionValueCache(this);
        // Reads key 1 under uid 0. A missing row, a null value or a non-number leaves the store
        // logged out with uid 0.
        Object saved = readRow(ROW_CURRENT_UID, 0L);
        this.uid = saved instanceof Number ? ((Number) saved).longValue() : 0L;
    }

    public long getUid() {
        return uid;
    }

    public boolean isLoggedIn() {
        // Zero and negative uids both count as logged out.
        return uid > 0;
    }

    /**
     * Remembers the uid (0 logs out) and records it as that user's KEY_10 value.
     */
    public void setUid(long uid) {
        this.uid = uid;
        // The current uid is written under uid 0 even when it is 0, so a logout is remembered too;
        // a memory-only store skips the write.
        writeRow(ROW_CURRENT_UID, 0L, uid);
        if (uid > 0) {
            // this.uid is already updated, so the cache reloads for the new user first and KEY_10
            // is written to that user's rows, not the previous user's.
            valueStore.setValue(SessionDBHelper.KEY_10, uid);
        }
    }

    public SessionValueCache getValueStore() {
        return valueStore;
    }

    private Object readRow(int key, long rowUid) {
        if (db == null) {
            return null;
        }
        Cursor cursor = db.query(TABLE, new String[]{"type", "value"}, "id = ? AND uid = ?",
                new String[]{String.valueOf(key), String.valueOf(rowUid)}, null, null, null);
        try {
            // A missing row or a short column list reads as no value.
            if (cursor == null || !cursor.moveToFirst() || cursor.getColumnCount() < 2) {
                return null;
            }
            // Column 0 holds the type code and column 1 the value.
            return decode(cursor, cursor.getInt(0), 1);
        } catch (Exception e) {
            Logz.error(e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void writeRow(int key, long rowUid, Object value) {
        if (db == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("id", key);
        values.put("uid", rowUid);
        if (value == null) {
            values.put("type", TYPE_NULL);
            values.putNull("value");
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            values.put("type", TYPE_INT);
            values.put("value", ((Number) value).intValue());
        } else if (value instanceof Long) {
            values.put("type", TYPE_LONG);
            values.put("value", (Long) value);
        } else if (value instanceof Boolean) {
            values.put("type", TYPE_BOOLEAN);
            values.put("value", ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Float) {
            values.put("type", TYPE_FLOAT);
            values.put("value", (Float) value);
        } else if (value instanceof Double) {
            values.put("type", TYPE_DOUBLE);
            values.put("value", (Double) value);
        } else {
            // Any other object is stored as its toString text and reads back as a String.
            values.put("type", TYPE_STRING);
            values.put("value", value.toString());
        }
        // replace inserts or overwrites the row with the same (id, uid) primary key.
        db.replace(TABLE, null, values);
    }

    private static Object decode(Cursor cursor, int type, int column) {
        // SQL NULL reads as null whatever the type code, which covers TYPE_NULL rows.
        if (cursor.isNull(column)) {
            return null;
        }
        switch (type) {
            case TYPE_INT:
                return cursor.getInt(column);
            case TYPE_LONG:
                return cursor.getLong(column);
            case TYPE_BOOLEAN:
                return cursor.getInt(column) != 0;
            case TYPE_FLOAT:
                return cursor.getFloat(column);
            case TYPE_DOUBLE:
                return cursor.getDouble(column);
            default:
                return cursor.getString(column);
        }
    }

    /**
     * The current user's values, held in memory and written through to the table when there is
     * one. It reloads when the storage's uid changes.
     */
    public static class SessionValueCache {
        /**
         * ConcurrentHashMap accepts no null values, which is why setValue removes the key instead
         * of putting null.
         */
        final Map<Integer, Object> values = new ConcurrentHashMap<>();
        private final SessionStorage owner;
        /**
         * Starts at -1 so that the first access with any uid of 0 or above loads.
         */
        private long loadedUid = -1;

        SessionValueCache(SessionStorage owner) {
            this.owner = owner;
        }

        private synchronized void ensureLoaded() {
            long current = owner.uid;
            if (loadedUid == current) {
                return;
            }
            // The map is cleared on every uid change; a memory-only store therefore loses a user's
            // values when the uid switches away, for example going from uid 5 to 7 and back to 5
            // leaves 5's values empty.
            values.clear();
            loadedUid = current;
            if (owner.db == null) {
                return;
            }
            Cursor cursor = owner.db.query(TABLE, new String[]{"id", "type", "value"}, "uid = ?",
                    new String[]{String.valueOf(current)}, null, null, null);
            try {
                // Rows whose value is null are skipped, so the map holds only non-null values.
                while (cursor != null && cursor.getColumnCount() >= 3 && cursor.moveToNext()) {
                    Object value = decode(cursor, cursor.getInt(1), 2);
                    if (value != null) {
                        values.put(cursor.getInt(0), value);
                    }
                }
            } catch (Exception e) {
                Logz.error(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        public Object getValue(int key) {
            // Loading is synchronized, but the lookup after it reads the concurrent map without
            // the lock.
            ensureLoaded();
            return values.get(key);
        }

        public synchronized void setValue(int key, Object value) {
            ensureLoaded();
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
            // Written under loadedUid, the uid this map was just updated for. A null value writes
            // a TYPE_NULL row rather than deleting the row.
            owner.writeRow(key, loadedUid, value);
        }

        public Object getValueByUId(long uid, int key) {
            // Another user's value is read straight from the table and not cached; a memory-only
            // store returns null for it.
            if (uid == owner.uid) {
                return getValue(key);
            }
            return owner.readRow(key, uid);
        }
    }

    // ---- the process's session helper -------------------------------------------------------

    /**
     * Binds the session helper to the database; values stored before then were memory only.
     */
    public static synchronized void init(SqliteDB db) {
        sqliteDB = db;
        SessionDBHelper helper = new SessionDBHelper(db);
        // The helper created before init is passed to takeListenerFrom before the new one is
        // published, so calls to getSessionDBHelper never see a helper without that step done.
        SessionDBHelper old = primary;
        if (old != null) {
            helper.takeListenerFrom(old);
        }
        primary = helper;
    }

    public static SessionDBHelper getSessionDBHelper() {
        // Double-checked locking: the volatile read avoids the lock once a helper exists.
        SessionDBHelper helper = primary;
        if (helper == null) {
            synchronized (SessionStorage.class) {
                if (primary == null) {
                    primary = new SessionDBHelper("0");
                }
                helper = primary;
            }
        }
        return helper;
    }

    /**
     * This method and the ones below all return the same helper as getSessionDBHelper.
     */
    public static SessionDBHelper getInstance() {
        return getSessionDBHelper();
    }

    public static SessionDBHelper instance() {
        return getSessionDBHelper();
    }

    public static SessionDBHelper getSession() {
        return getSessionDBHelper();
    }

    public static SessionDBHelper getHelper() {
        return getSessionDBHelper();
    }

    public static SessionDBHelper helper() {
        return getSessionDBHelper();
    }

    public static SessionDBHelper getSessionHelper() {
        return getSessionDBHelper();
    }

    public static SessionDBHelper getSessionDbHelper() {
        return getSessionDBHelper();
    }

    public static SessionDBHelper getDbHelper() {
        return getSessionDBHelper();
    }

    public static SessionDBHelper getPrimary() {
        return getSessionDBHelper();
    }

    public static SessionDBHelper getStorage() {
        return getSessionDBHelper();
    }

    /**
     * A second, memory-only session store beside the primary one.
     */
    public static SessionDBHelper getSecondary() {
        // A separate helper from uid "0" that init never replaces.
        if (secondary == null) {
            synchronized (SessionStorage.class) {
                if (secondary == null) {
                    secondary = new SessionDBHelper("0");
                }
            }
        }
        return secondary;
    }

    public static SqliteDB getSqliteDB() {
        return sqliteDB != null ? sqliteDB : SqliteDB.getInstance();
    }

    public static SqliteDB getDatabase() {
        return getSqliteDB();
    }

    public static void setSessionCallback(SessionCallback sessionCallback) {
        callback = sessionCallback;
    }

    /**
     * Null until setSessionCallback is called.
     */
    public static SessionCallback getListener() {
        return callback;
    }

    public static BuildTable getTableBuilder() {
        return new SessionTable();
    }

    static class SessionTable implements BuildTable {
        @Override
        public String getName() {
            return TABLE;
        }

        @Override
        public String[] onCreate() {
            // The value column has no declared type, so SQLite keeps integers, reals and text as
            // given; the (id, uid) key is what lets writeRow's replace overwrite.
            return new String[]{"CREATE TABLE IF NOT EXISTS " + TABLE
                    + " (id INTEGER, uid INTEGER, type INTEGER, value, PRIMARY KEY (id, uid))"};
        }

        /**
         * The schema has no migration steps.
         */
        @Override
        public void onUpdate(SqliteDB db, int oldVersion, int newVersion) {
        }
    }
}
