/*
 * Keeps block records in the userblack SQLite table, one row for each pair of operating user id
 * and blocked user id, behind a shared instance. addBlack inserts a row, and getBlack reads the
 * first matching row into a UserBlack. The two delete methods remove rows either by row id or by
 * user pair. UserBlackTable supplies the table name and the create statement to the SqliteDB setup
 * through BuildTable.
 */
package com.dorvinia.cylavik.commonbusiness.user.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.commonbusiness.user.bean.UserBlack;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;

public class UserBlackStorage {

    public static final String TABLE_NAME = "userblack";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_FROM_USER_ID = "from_user_id";
    public static final String COLUMN_TARGET_USER_ID = "target_user_id";

    /**
     * Captured once at construction; the insert and delete methods skip their work when it is
     * null.
     */
    private SqliteDB database = SqliteDB.getInstance();

    /**
     * No existence check is made and the schema has no unique constraint, so adding the same pair
     * twice leaves two rows; deleteBlack then removes both, and getBlack returns one of them.
     */
    public void addBlack(long fromUserId, long targetUserId) {
        BlockTracer2.enter(76068);
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_FROM_USER_ID, fromUserId);
        contentValues.put(COLUMN_TARGET_USER_ID, targetUserId);
        if (database != null) {
            database.insert(TABLE_NAME, (String)null, contentValues);
        }
        BlockTracer2.exit(76068);
    }

    public void deleteById(long id) {
        BlockTracer2.enter(76069);
        if (database != null) {
            database.delete(TABLE_NAME, "id = " + id, null);
        }
        BlockTracer2.exit(76069);
    }

    public void deleteBlack(long fromUserId, long targetUserId) {
        BlockTracer2.enter(76070);
        if (database != null) {
            database.delete(TABLE_NAME, "from_user_id = " + fromUserId + " and target_user_id = " + targetUserId, null);
        }
        BlockTracer2.exit(76070);
    }

    /**
     * Returns null when no row matches or the query throws; the exception is logged, and the
     * finally block closes the cursor on every path, including the early return.
     */
    public UserBlack getBlack(long fromUserId, long targetUserId) {
        BlockTracer2.enter(76067);
        Cursor cursor = null;
        try {
            cursor = database.query(TABLE_NAME, null, "from_user_id = " + fromUserId + " and target_user_id = " + targetUserId, null, null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                UserBlack userBlack = new UserBlack();
                userBlack.id = cursor.getLong(cursor.getColumnIndex(COLUMN_ID));
                userBlack.fromUserId = cursor.getLong(cursor.getColumnIndex(COLUMN_FROM_USER_ID));
                userBlack.targetUserId = cursor.getLong(cursor.getColumnIndex(COLUMN_TARGET_USER_ID));
                BlockTracer2.exit(76067);
                return userBlack;
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        BlockTracer2.exit(76067);
        return null;
    }

    /**
     * Holder idiom: the instance is created when UserBlackHolder is first loaded, which happens on
     * the first call here.
     */
    public static UserBlackStorage getInstance() {
        return UserBlackHolder.INSTANCE;
    }

    private static class UserBlackHolder {

        public static final UserBlackStorage INSTANCE = new UserBlackStorage();
    }

    public static class UserBlackTable implements BuildTable {

        @Override
        public String getName() {
            return TABLE_NAME;
        }

        // id integer primary key    fromUserId : the operator    targetUserId : be operated black
        @Override
        public String[] onCreate() {
            // The row id uses AUTOINCREMENT, so SQLite does not hand a deleted id to a later row.
            return new String[]
                    {
                            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
                                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                                    + COLUMN_FROM_USER_ID + " INTEGER, "
                                    + COLUMN_TARGET_USER_ID + " INTEGER"
                                    + ")"
                    };
        }

        @Override
        public void onUpdate(SqliteDB database, int oldVersion, int newVersion) {

        }
    }
}
