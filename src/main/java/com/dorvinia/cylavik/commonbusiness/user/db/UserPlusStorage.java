/*
 * Keeps one row per user in the user_plus table, holding a radio id and a wave band, and ties it
 * to the user record in UserStorage and the extra and detail properties kept by their own
 * storages. Two protobuf shapes and the UserPlus bean are written in, mostly on ThreadExecutor
 * threads inside a database transaction, and each write also saves the user and, when present, the
 * extra property. Reads look a row up by user id or wave band, rebuild the user through
 * UserStorage, then attach the extra and detail properties. Every instance method goes through the
 * single SqliteDB handle taken when the lazily built singleton is created.
 */
package com.dorvinia.cylavik.commonbusiness.user.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.commonbusiness.user.bean.SimpleUser;
import com.dorvinia.cylavik.commonbusiness.user.bean.UserPlus;
import com.dorvinia.cylavik.commonbusiness.user.bean.UserPlusDetailProperty;
import com.dorvinia.cylavik.commonbusiness.user.bean.UserPlusExProperty;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;

import java.util.List;

public class UserPlusStorage {
    public static final String TABLE_NAME = "user_plus";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_RADIO_ID = "radio_id";
    public static final String COLUMN_WAVE_BAND = "wave_band";

    private SqliteDB database;

    /**
     * Table definition handed to SqliteDB: onCreate returns the single CREATE statement, and
     * onUpdate leaves the table unchanged when the database version changes.
     */
    public static class UserPlusTable implements BuildTable {

        @Override
        public String getName() {
            return TABLE_NAME;
        }

        @Override
        public String[] onCreate() {
            // user_id is the INTEGER PRIMARY KEY, so the table can hold at most one row per user;
            // in SQLite it also becomes the rowid alias.
            String[] tables = new String[]{
                    "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( "
                            + COLUMN_USER_ID + " INTEGER PRIMARY KEY, "
                            + COLUMN_RADIO_ID + " INTEGER, "
                            + COLUMN_WAVE_BAND + " TEXT )"
            };
            return tables;
        }

        @Override
        public void onUpdate(SqliteDB database, int oldVersion, int newVersion) {
        }

    }

    private UserPlusStorage() {
        database = SqliteDB.getInstance();
    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialisation
     * makes that creation happen once even across threads.
     */
    private static class UserPlusStorageHolder {
        private static final UserPlusStorage INSTANCE = new UserPlusStorage();
    }

    public static UserPlusStorage getInstance() {
        return UserPlusStorageHolder.INSTANCE;
    }

    /**
     * The cursor must already sit on a row that has all three columns; the user is not read from
     * this table but fetched from UserStorage by the stored id and wrapped in a new SimpleUser.
     */
    public static void fillFromCursor(UserPlus userPlus, Cursor cursor) {
        userPlus.user = new SimpleUser(UserStorage.getInstance().getUserById(cursor.getLong(cursor.getColumnIndex(COLUMN_USER_ID))));
        userPlus.radioId = cursor.getLong(cursor.getColumnIndex(COLUMN_RADIO_ID));
        userPlus.waveband = cursor.getString(cursor.getColumnIndex(COLUMN_WAVE_BAND));
    }

    /**
     * Runs inside the caller's transaction and opens none itself; entries without a user are
     * skipped entirely, and this shape carries no radio id, so 0 is stored in its place.
     */
    private void saveBusinessPlus(ZalneRaBusiness.ppUserPlus plus) {
        if (plus.hasUser()) {
            long userId = plus.getUser().getUserId();
            // The user is saved first so that a later read through fillFromCursor can find it by
            // id.
            UserStorage.getInstance().saveSimpleUser(new SimpleUser(plus.getUser()));
            ContentValues cv = new ContentValues();
            cv.put(COLUMN_USER_ID, userId);
            cv.put(COLUMN_RADIO_ID, 0);
            cv.put(COLUMN_WAVE_BAND, plus.getBand());
            database.replace(TABLE_NAME, null, cv);
            if (plus.hasExProperty()) {
                UserPlusExPropertyStorage.getInstance().savePpProperty(plus.getExProperty());
            }
        }
    }

    /**
     * Same steps as saveBusinessPlus for the other protobuf shape, which does carry a radio id and
     * a waveband, and saves its extra property through saveProperty instead of savePpProperty.
     */
    private void saveLzPlus(LZModelsPtlbuf.userPlus lzUserPlus) {
        if (lzUserPlus.hasUser()) {
            long userId = lzUserPlus.getUser().getUserId();
            UserStorage.getInstance().saveSimpleUser(new SimpleUser(lzUserPlus.getUser()));
            ContentValues cv = new ContentValues();
            cv.put(COLUMN_USER_ID, userId);
            cv.put(COLUMN_RADIO_ID, lzUserPlus.getRadioId());
            cv.put(COLUMN_WAVE_BAND, lzUserPlus.getWaveband());
            database.replace(TABLE_NAME, null, cv);
            if (lzUserPlus.hasExProperty()) {
                UserPlusExPropertyStorage.getInstance().saveProperty(lzUserPlus.getExProperty());
            }
        }
    }

    /**
     * Unlike the protobuf saves, this neither checks for nor saves the user itself; userPlus.user
     * must be non-null, since its userId is read on the background thread.
     */
    public void saveAsync(final UserPlus userPlus) {
        ThreadExecutor.ASYNC.execute(new Runnable() {
            @Override
            public void run() {
                int transactionStatus;
                transactionStatus = database.beginTransaction();
                ContentValues cv = new ContentValues();
                cv.put(COLUMN_USER_ID, userPlus.user.userId);
                cv.put(COLUMN_RADIO_ID, userPlus.radioId);
                cv.put(COLUMN_WAVE_BAND, userPlus.waveband);
                cv.put(COLUMN_WAVE_BAND, userPlus.waveband);
                cv.put(COLUMN_WAVE_BAND, userPlus.waveband);
                database.replace(TABLE_NAME, null, cv);

                // The extra property is saved inside the same transaction as the row, so both are
                // committed together.
                UserPlusExPropertyStorage.getInstance().save(userPlus.userPlusExProperty);
                database.setTransactionSuccessful(transactionStatus);
                database.endTransaction(transactionStatus);
            }
        });
    }

    /**
     * The whole list is written on ThreadExecutor.ASYNC in one transaction; the int from
     * beginTransaction must be passed back to setTransactionSuccessful and endTransaction.
     */
    public void saveAllBusiness(final List<ZalneRaBusiness.ppUserPlus> pLiveUserPlusList) {
        ThreadExecutor.ASYNC.execute(new Runnable() {
            @Override
            public void run() {
                int transactionStatus;
                transactionStatus = database.beginTransaction();
                for (ZalneRaBusiness.ppUserPlus ppUserPlus : pLiveUserPlusList) {
                    saveBusinessPlus(ppUserPlus);
                }
                database.setTransactionSuccessful(transactionStatus);
                database.endTransaction(transactionStatus);

            }
        });
    }

    /**
     * Mirrors saveAllBusiness for the other protobuf shape, again as one transaction around the
     * whole list.
     */
    public void saveAllLz(final List<LZModelsPtlbuf.userPlus> lzUserPlusList) {
        ThreadExecutor.ASYNC.execute(new Runnable() {
            @Override
            public void run() {
                int transactionStatus;
                transactionStatus = database.beginTransaction();
                for (LZModelsPtlbuf.userPlus ppUserPlus : lzUserPlusList) {
                    saveLzPlus(ppUserPlus);
                }
                database.setTransactionSuccessful(transactionStatus);
                database.endTransaction(transactionStatus);

            }
        });
    }

    /**
     * Runs on the caller's thread and removes every row from this table only; the extra and detail
     * property storages are left untouched.
     */
    public void clearAll() {
        if (database == null) {
            return;
        }
        int size = database.delete(TABLE_NAME, null, null);
        Log.d("AccountStorage", String.format("database clearAll table: %s, size : %d", TABLE_NAME, size));
    }

    /**
     * The extra and detail properties are fetched before the main row is queried; if no row exists
     * they are discarded and null is returned.
     */
    public UserPlus getByUserId(long userId) {
        UserPlusExProperty userPlusExProperty = UserPlusExPropertyStorage.getInstance().getByUserId(userId);
        UserPlusDetailProperty userPlusDetailProperty = UserPlusDetailPropertyStorage.getInstance().getByUserId(userId);
        // userId is a long, so concatenating it into the WHERE clause yields a plain number such
        // as user_id = 42.
        Cursor cursor = database.query(TABLE_NAME, null, COLUMN_USER_ID + " = " + userId, null, null);
        try {
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    UserPlus userPlus = new UserPlus();
                    fillFromCursor(userPlus, cursor);
                    userPlus.userPlusExProperty = userPlusExProperty;
                    userPlus.userPlusDetailProperty = userPlusDetailProperty;
                    return userPlus;
                }
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        } catch (OutOfMemoryError e) {
            LegacyLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Returns the first row whose band matches, or null when none does or reading fails.
     */
    public UserPlus getByWaveBand(String waveBand) {
        UserPlus userPlus = null;
        // the wave band is quoted as an SQL literal so it cannot alter the query
        String waveBandLiteral = waveBand == null ? "null" : DatabaseUtils.sqlEscapeString(waveBand);
        Cursor cursor = database.query(TABLE_NAME, null, COLUMN_WAVE_BAND + "=" + waveBandLiteral, null, null);
        try {
            if (cursor.moveToFirst()) {
                userPlus = new UserPlus();
                fillFromCursor(userPlus, cursor);
                // The properties are looked up only for a positive user id taken from the rebuilt
                // user, so a row whose user resolves to no id gets no extra or detail property.
                if (userPlus.user != null && userPlus.user.userId > 0) {
                    userPlus.userPlusExProperty = UserPlusExPropertyStorage.getInstance().getByUserId(userPlus.user.userId);
                    userPlus.userPlusDetailProperty = UserPlusDetailPropertyStorage.getInstance().getByUserId(userPlus.user.userId);
                }
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return userPlus;
    }

    /**
     * Single-item version of saveAllBusiness on the IO_LIMITED executor; when the message has no
     * user, no transaction is opened and nothing is written.
     */
    public void saveBusinessAsync(final ZalneRaBusiness.ppUserPlus plus) {
        ThreadExecutor.IO_LIMITED.execute(new Runnable() {
            @Override
            public void run() {
                if (plus.hasUser()) {
                    int transactionStatus;
                    transactionStatus = database.beginTransaction();
                    long userId = plus.getUser().getUserId();
                    UserStorage.getInstance().saveSimpleUser(new SimpleUser(plus.getUser()));
                    ContentValues cv = new ContentValues();
                    cv.put(COLUMN_USER_ID, userId);
                    cv.put(COLUMN_RADIO_ID, 0);
                    cv.put(COLUMN_WAVE_BAND, plus.getBand());
                    database.replace(TABLE_NAME, null, cv);
                    if (plus.hasExProperty()) {
                        UserPlusExPropertyStorage.getInstance().savePpProperty(plus.getExProperty());
                    }
                    database.setTransactionSuccessful(transactionStatus);
                    database.endTransaction(transactionStatus);
                }
            }
        });
    }

    /**
     * Single-item version of saveAllLz on the IO_LIMITED executor, with the same skip when there
     * is no user and the same write order: user, row, then extra property.
     */
    public void saveLzAsync(final LZModelsPtlbuf.userPlus lzUserPlus) {
        ThreadExecutor.IO_LIMITED.execute(new Runnable() {
            @Override
            public void run() {
                if (lzUserPlus.hasUser()) {
                    int transactionStatus;
                    transactionStatus = database.beginTransaction();
                    long userId = lzUserPlus.getUser().getUserId();
                    UserStorage.getInstance().saveSimpleUser(new SimpleUser(lzUserPlus.getUser()));
                    ContentValues cv = new ContentValues();
                    cv.put(COLUMN_USER_ID, userId);
                    cv.put(COLUMN_RADIO_ID, lzUserPlus.getRadioId());
                    cv.put(COLUMN_WAVE_BAND, lzUserPlus.getWaveband());
                    database.replace(TABLE_NAME, null, cv);
                    if (lzUserPlus.hasExProperty()) {
                        UserPlusExPropertyStorage.getInstance().saveProperty(lzUserPlus.getExProperty());
                    }
                    database.setTransactionSuccessful(transactionStatus);
                    database.endTransaction(transactionStatus);
                }
            }
        });
    }
}
