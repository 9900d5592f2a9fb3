/*
 * Wraps a SqliteHelper connection behind the ContentProviderDB operations. A missing connection or
 * a thrown exception becomes a sentinel result (an empty cursor, -1 or false) instead of
 * propagating. initDatabase must run first: it closes any previous connection, opens the file, and
 * creates or upgrades tables from BuildTable entries inside a ticketed transaction. Only one
 * transaction can be open per instance, tracked by transactionTicket. Registered
 * StorageColumnObserver instances are paused when a transaction begins and resumed when it ends or
 * the connection closes. Every public method brackets its work with BlockTracer2 enter/exit calls,
 * using a fixed id per method on every return path.
 */
package com.dorvinia.cylavik.sdk.platformtools.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.cylavik.sdk.platformtools.PlatformFlags;
import com.dorvinia.cylavik.sdk.platformtools.db.analyse.SqliteDbAnalyseRecorder;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;

import com.zentezo.component.quasafen.base.MmkvFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class SqliteDB implements ContentProviderDB {
    /**
     * Resolved once when the class loads, from the application files directory. A version upgrade
     * in initDatabase deletes this file if it exists.
     */
    public static final String cfgFilePath = AppContext.getContext().getFilesDir() + "/app.cfg";
    private static volatile SqliteDB sInstance;
    private String tag = "SqliteDB";
    /**
     * Null until initDatabase creates it, and null again after close; every data method checks it
     * before use.
     */
    private SqliteHelper helper;
    /**
     * Held in a set, so registering the same observer twice keeps one entry, which is paused or
     * resumed once per event.
     */
    private HashSet<StorageColumnObserver> listeners;
    /**
     * Zero means no transaction is open. Otherwise it holds the non-negative ticket handed out by
     * beginTrackedTransaction, which callers must pass back to commit or end that transaction.
     */
    private int transactionTicket;
    private SharedPreferences prefs;
    private static final String PLAY_SETTING_TIP_KEY = "play_setting_tip";

    /**
     * Null or empty text yields an empty string rather than a quoted literal. Other text is
     * wrapped in single quotes with inner quotes doubled by sqlEscapeString, so it's becomes
     * 'it''s'.
     */
    public static String escape(String text) {
        BlockTracer2.enter(10833);
        String escape = isEmpty(text) ? "" : DatabaseUtils.sqlEscapeString(text);
        BlockTracer2.exit(10833);
        return escape;
    }

    /**
     * Holder idiom: the JVM builds the shared instance on the first getInstance call, without
     * explicit locking.
     */
    private static class InstanceHolder {
        private static final SqliteDB instance = new SqliteDB();
    }

    public static SqliteDB getInstance() {
        BlockTracer2.enter(10835);
        SqliteDB sqliteDB = InstanceHolder.instance;
        BlockTracer2.exit(10835);
        return sqliteDB;
    }

    /**
     * Returns an independent instance with its own connection, transaction ticket and observer
     * set, unrelated to the shared one from getInstance.
     */
    public static SqliteDB create() {
        BlockTracer2.enter(10836);
        SqliteDB sqliteDB = new SqliteDB();
        BlockTracer2.exit(10836);
        return sqliteDB;
    }

    private SqliteDB() {
        this.listeners = new HashSet();
    }

    /**
     * Opens the database at the given path and creates or upgrades its tables to the given version.
     */
    public boolean initDatabase(String path, String name, int version, HashMap<String, BuildTable> tbs) {
        // Returns true when the stored version already matches, or after the create or upgrade
        // steps finish without throwing. Returns false when the helper cannot be created or any
        // step throws. A requested version below the stored one matches neither branch, so only
        // setVersion runs: stored 40 and requested 38 leaves tables untouched and records 38.
        BlockTracer2.enter(10838);
        Logz.tag(this.tag).i("InitDb : %s", path);
        // Closing first clears any outstanding ticket and releases the previous connection, so
        // reinitialising an instance starts with no open transaction.
        close();
        helper = SqliteHelper.create(path);
        if (helper == null) {
            Logz.tag(this.tag).i("mHelper : %s", "is null");
            BlockTracer2.exit(10838);
            return false;
        }
        try {
            int currui = helper.getVersion();
            // The listener receives the stored and requested versions before any change, including
            // when they already match.
            if (SessionStorage.getListener() != null) {
                SessionStorage.getListener().onVersion(currui, version);
            }
            if (currui == version) {
                BlockTracer2.exit(10838);
                return true;
            }
            // All table work and the version write share this ticket. If anything throws,
            // setTransactionSuccessful is skipped and the finally block ends the transaction
            // without marking it successful.
            int trans = beginTransaction();
            try {
                PlatformFlags.setFlag3(false);
                // A stored version of 0 is treated as a fresh database, so every table in tbs is
                // created by running its onCreate statements in array order.
                if (currui == 0) {
                    for (BuildTable bt : tbs.values()) {
                        Logz.debug("begin to create table %s sql", bt.getName());
                        String[] cmds = bt.onCreate();
                        for (String sql : cmds) {
                            helper.execSql(sql);
                        }
                    }
                } else if (version > currui) {
                    PlatformFlags.setFlag3(true);
                    PlatformFlags.setFlag4(true);
                    markUpgradeFlags(currui, version);
                    File f = new File(cfgFilePath);
                    if (f.exists()) {
                        f.delete();
                    }
                    // Reads the names of the tables that exist before any are created, so the list
                    // reflects the old schema only.
                    Cursor cur = helper.query("sqlite_master", new String[]{"name"}, "type=?", new String[]{"table"}, null);
                    ArrayList<String> tablist = new ArrayList();
                    int count = cur.getCount();
                    // Starts at -1 because the loop increments before testing; positions 0 to
                    // count-1 are visited, and a position the cursor cannot move to is skipped.
                    int i = -1;
                    while (true) {
                        i++;
                        if (i >= count) {
                            break;
                        } else if (cur.moveToPosition(i)) {
                            tablist.add(cur.getString(0));
                        }
                    }
                    cur.close();
                    // Tables absent from the old schema are created fresh. Because tablist was
                    // captured earlier, these new tables are not passed to onUpdate in the next
                    // loop.
                    for (BuildTable bt2 : tbs.values()) {
                        if (!tablist.contains(bt2.getName())) {
                            Logz.debug("begin to create table %s sql", bt2.getName());
                            String[] create = bt2.onCreate();
                            int len = create.length;
                            i = 0;
                            while (i < len) {
                                helper.execSql(create[i]);
                                i++;
                            }
                        }
                    }
                    // Only tables present before the upgrade get onUpdate, receiving this instance
                    // plus the old and new versions so they can run their own statements.
                    for (BuildTable bt3 : tbs.values()) {
                        if (tablist.contains(bt3.getName())) {
                            Logz.debug("begin to upgrade table %s sql", bt3.getName());
                            bt3.onUpdate(this, currui, version);
                        }
                    }
                    tablist.clear();
                }
                // The version is written inside the same transaction, so it is marked successful
                // together with the schema work.
                helper.setVersion(version);
                setTransactionSuccessful(trans);
            } finally {
                endTransaction(trans);
            }
        } catch (Exception e) {
            Logz.tag(this.tag).i("Exception= : %s", e.getLocalizedMessage());
            BlockTracer2.exit(10838);
            return false;
        }
        BlockTracer2.exit(10838);
        return true;
    }

    /**
     * close current  db.
     */
    public void close() {
        // An open helper transaction is marked successful and ended before closing. The ticket is
        // then cleared and observers resumed, so none stay paused after a close during a
        // transaction.
        BlockTracer2.enter(10842);
        if (helper != null) {
            Logz.debug("close db now: inTrans: %s", helper.isInTransaction());
            if (this.helper.isInTransaction()) {
                this.helper.setTransactionSuccessful();
                this.helper.endTransaction();
            }
            helper.close();
            helper = null;
            if (this.transactionTicket != 0) {
                this.transactionTicket = 0;
                notifyEndTransaction();
            }
        }
        BlockTracer2.exit(10842);
    }

    /**
     * On a missing connection or any exception, returns a MatrixCursor with one blank-named column
     * and no rows, so callers always get a non-null cursor. A real cursor is handed to the analyse
     * recorder, keyed by the SQL text.
     */
    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        Cursor ret;
        BlockTracer2.enter(10849);
        try {
            if (helper == null) {
                ret = new MatrixCursor(new String[]{""}, 1);
                BlockTracer2.exit(10849);
                return ret;
            }
            ret = this.helper.rawQuery(sql, selectionArgs);
            SqliteDbAnalyseRecorder.getInstance().getNewCursor(sql, ret);
            BlockTracer2.exit(10849);
            return ret;
        } catch (Exception e) {
            Logz.error(e);
            ret = new MatrixCursor(new String[]{""}, 1);
            BlockTracer2.exit(10849);
            return ret;
        }
    }

    /**
     * Uses the same empty-cursor fallback as rawQuery; successful cursors are recorded under the
     * table name rather than the SQL text.
     */
    @Override
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy) {
        Cursor ret;
        BlockTracer2.enter(10851);
        try {
            if (helper == null) {
                ret = new MatrixCursor(new String[]{""}, 1);
                BlockTracer2.exit(10851);
                return ret;
            }
            ret = this.helper.query(table, columns, selection, selectionArgs, groupBy);
            SqliteDbAnalyseRecorder.getInstance().getNewCursor(table, ret);
            BlockTracer2.exit(10851);
            return ret;
        } catch (Exception e) {
            Logz.error(e);
            ret = new MatrixCursor(new String[]{""}, 1);
            BlockTracer2.exit(10851);
            return ret;
        }
    }

    /**
     * Adds the having clause to the helper query; fallback and recording match the shorter
     * overload.
     */
    @Override
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having) {
        Cursor ret;
        BlockTracer2.enter(10862);
        try {
            if (helper == null) {
                ret = new MatrixCursor(new String[]{""}, 1);
                BlockTracer2.exit(10862);
                return ret;
            }
            ret = this.helper.query(table, columns, selection, selectionArgs, groupBy, having);
            SqliteDbAnalyseRecorder.getInstance().getNewCursor(table, ret);
            BlockTracer2.exit(10862);
            return ret;
        } catch (Exception e) {
            Logz.error(e);
            ret = new MatrixCursor(new String[]{""}, 1);
            BlockTracer2.exit(10862);
            return ret;
        }
    }

    /**
     * Adds orderBy on top of the having overload, with the same fallback and recording.
     */
    @Override
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        Cursor ret;
        BlockTracer2.enter(10863);
        try {
            if (helper == null) {
                ret = new MatrixCursor(new String[]{""}, 1);
                BlockTracer2.exit(10863);
                return ret;
            }
            ret = this.helper.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
            SqliteDbAnalyseRecorder.getInstance().getNewCursor(table, ret);
            BlockTracer2.exit(10863);
            return ret;
        } catch (Exception e) {
            Logz.error(e);
            ret = new MatrixCursor(new String[]{""}, 1);
            BlockTracer2.exit(10863);
            return ret;
        }
    }

    /**
     * Returns the helper's row id, or -1 when there is no connection or the call throws; the
     * exception is logged, not rethrown.
     */
    @Override
    public long replace(String table, String nullColumnHack, ContentValues values) {
        try {
            BlockTracer2.enter(10853);
            long replace;
            if (this.helper == null) {
                replace = -1;
                BlockTracer2.exit(10853);
                return replace;
            }
            replace = this.helper.replace(table, nullColumnHack, values);
            BlockTracer2.exit(10853);
            return replace;
        } catch (Exception e) {
            Logz.error(e, "replace Error :");
            BlockTracer2.exit(10853);
            return -1;
        }
    }

    /**
     * -1 signals no connection or a failure. This is distinct from 0, which means the update
     * succeeded but matched no rows.
     */
    @Override
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        try {
            BlockTracer2.enter(10844);
            int update;
            if (this.helper == null) {
                update = -1;
                BlockTracer2.exit(10844);
                return update;
            }
            update = this.helper.update(table, values, whereClause, whereArgs);
            BlockTracer2.exit(10844);
            return update;
        } catch (Exception e) {
            Logz.error(e, "update Error :");
            BlockTracer2.exit(10844);
            return -1;
        }
    }

    /**
     * Returns -1 on no connection or failure, matching replace, so callers test for a negative id.
     */
    @Override
    public long insert(String table, String nullColumnHack, ContentValues values) {
        try {
            BlockTracer2.enter(10847);
            long insert;
            if (this.helper == null) {
                insert = -1;
                BlockTracer2.exit(10847);
                return insert;
            }
            insert = this.helper.insert(table, nullColumnHack, values);
            BlockTracer2.exit(10847);
            return insert;
        } catch (Exception e) {
            Logz.error(e, "insert Error :");
            BlockTracer2.exit(10847);
            return -1;
        }
    }

    /**
     * -1 means no connection or an exception, while 0 means nothing matched the where clause.
     */
    @Override
    public int delete(String table, String whereClause, String[] whereArgs) {
        try {
            BlockTracer2.enter(10846);
            int delete;
            if (this.helper == null) {
                delete = -1;
                BlockTracer2.exit(10846);
                return delete;
            }
            delete = this.helper.delete(table, whereClause, whereArgs);
            BlockTracer2.exit(10846);
            return delete;
        } catch (Exception e) {
            Logz.error(e, "delete Error :");
            BlockTracer2.exit(10846);
            return -1;
        }
    }

    /**
     * True only when the helper ran the statement without throwing; false covers both no
     * connection and a failure.
     */
    @Override
    public boolean execSQL(String sql) {
        try {
            BlockTracer2.enter(10855);
            if (this.helper != null) {
                this.helper.execSql(sql);
                BlockTracer2.exit(10855);
                return true;
            }
            BlockTracer2.exit(10855);
            return false;
        } catch (Exception e) {
            Logz.error(e, "execSQL Error :");
            BlockTracer2.exit(10855);
            return false;
        }
    }

    /**
     * Untracked form that attributes the transaction to this class, with an empty message, in the
     * analyse recorder.
     */
    public int beginTransaction() {
        BlockTracer2.enter(10857);
        int beginTrackedTransaction = beginTrackedTransaction(SqliteDB.class, "");
        BlockTracer2.exit(10857);
        return beginTrackedTransaction;
    }

    public int beginTrackedTransaction(Class cls, String msg) {
        BlockTracer2.enter(10858);
        // The recorder counts the attempt before validation, so rejected begins are counted too.
        SqliteDbAnalyseRecorder.getInstance().startTransactionCount(cls, msg);
        // Rejects nesting: a begin while a ticket is outstanding, or with no connection, returns
        // -1 without touching the helper.
        if (this.transactionTicket != 0 || this.helper == null) {
            Logz.debug("ERROR beginTransaction transaction Ticket: %d", this.transactionTicket);
            BlockTracer2.exit(10858);
            return -1;
        }
        try {
            this.helper.beginTransaction();
            // The current time is truncated to int and shifted right unsigned, which makes the
            // ticket non-negative. For example, a truncated -2 becomes 2147483647 and 1000 becomes
            // 500. Since stored tickets are never negative, a -1 from a failed begin never passes
            // the later ticket checks.
            this.transactionTicket = ((int) DeviceInfoUtils.currentTimeMillis()) >>> 1;
            Logz.debug("beginTransaction succ ticket:%d", this.transactionTicket);
            // Observers are paused only after the helper transaction has started, so a failed
            // begin leaves them running.
            notifyBeginTransaction();
            BlockTracer2.exit(10858);
            return this.transactionTicket;
        } catch (Exception e) {
            Logz.error(e, "beginTransaction Error :");
            BlockTracer2.exit(10858);
            return -1;
        }
    }

    /**
     * Returns 0 once the helper marks the transaction successful, and -1 for a stale ticket, no
     * connection or an exception. The ticket stays set, so endTransaction is still required
     * afterwards.
     */
    public int setTransactionSuccessful(int ticket) {
        BlockTracer2.enter(10859);
        if (this.transactionTicket != ticket || this.helper == null) {
            Logz.debug("ERROR setTransactionSuccessful ticket: %d, transactionTicket: %d", ticket, this.transactionTicket);
            BlockTracer2.exit(10859);
            return -1;
        }
        try {
            this.helper.setTransactionSuccessful();
            Logz.debug("setTransactionSuccessful succ transactionTicket: %d", this.transactionTicket);
            BlockTracer2.exit(10859);
            return 0;
        } catch (Exception e) {
            Logz.error(e, "setTransactionSuccessful Error :");
            BlockTracer2.exit(10859);
            return -1;
        }
    }

    public int endTransaction(int ticket) {
        BlockTracer2.enter(10860);
        int endTrackedTransaction = endTrackedTransaction(ticket, SqliteDB.class, "");
        BlockTracer2.exit(10860);
        return endTrackedTransaction;
    }

    /**
     * As with begin, the recorder counts the end before the ticket is checked.
     */
    public int endTrackedTransaction(int ticket, Class cls, String msg) {
        BlockTracer2.enter(10861);
        SqliteDbAnalyseRecorder.getInstance().endTransactionCount(cls, msg);
        if (ticket != this.transactionTicket || this.helper == null) {
            Logz.debug("ERROR endTransaction ticket:%d, transactionTicket:%d", ticket, this.transactionTicket);
            BlockTracer2.exit(10861);
            return -1;
        }
        try {
            // The ticket is cleared and observers resumed only after this call returns. If it
            // throws, the ticket stays set and later begins are rejected until close resets it.
            this.helper.endTransaction();
            this.transactionTicket = 0;
            notifyEndTransaction();
            BlockTracer2.exit(10861);
            return 0;
        } catch (Exception e) {
            Logz.error(e, "endTransaction Error :");
            BlockTracer2.exit(10861);
            return -1;
        }
    }

    /**
     * Null and zero-length strings count as empty; a string of spaces does not.
     */
    public static boolean isEmpty(String text) {
        BlockTracer2.enter(10831);
        boolean empty = text == null || text.length() <= 0;
        BlockTracer2.exit(10831);
        return empty;
    }

    /**
     * Thresholds are cumulative: an old version of 32 or lower sets flag 1 and flag 2, 33 sets
     * only flag 2, and higher versions set neither. The tip preference below is reset on every
     * upgrade regardless of version.
     */
    private void markUpgradeFlags(int oldVersion, int newVersion) {
        BlockTracer2.enter(10864);
        if (oldVersion <= 32) {
            PlatformFlags.setFlag1(true);
        }
        if (oldVersion <= 33) {
            PlatformFlags.setFlag2(true);
        }
        // The preferences are fetched on first use and cached on the instance for later upgrades.
        if (this.prefs == null) {
            this.prefs = MmkvFactory.getPreferences("com.dorvinia.cylavik.c.c", Context.MODE_PRIVATE);
        }
        this.prefs.edit().putBoolean(PLAY_SETTING_TIP_KEY, false).apply();
        BlockTracer2.exit(10864);
    }

    /**
     * Called after a transaction starts; pauses every registered observer in set iteration order.
     */
    private void notifyBeginTransaction() {
        BlockTracer2.enter(10866);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((StorageColumnObserver) it.next()).pauseNotifications();
        }
        BlockTracer2.exit(10866);
    }

    /**
     * Called from endTrackedTransaction and from close; resumes every registered observer.
     */
    private void notifyEndTransaction() {
        BlockTracer2.enter(10867);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((StorageColumnObserver) it.next()).resumeNotifications();
        }
        BlockTracer2.exit(10867);
    }

    /**
     * An observer registered while a transaction is open is not paused until the next begin, but
     * it still receives the resume when the current transaction ends.
     */
    public void registerListener(StorageColumnObserver observer) {
        BlockTracer2.enter(10865);
        this.listeners.add(observer);
        BlockTracer2.exit(10865);
    }
}
