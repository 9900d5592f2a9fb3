/*
 * Persists the counts and flag of UserPlusExProperty in the user_plus_ex_property table, keyed by
 * user id, behind a singleton with a private constructor. The two save entry points first convert
 * a protocol message through UserPlusExProperty.copyFrom, which itself reads the current row
 * through getByUserId, so each save reads, merges and then replaces one user's row. Only the user
 * id, the follow, fans and voice counts, the total play count and the flag are stored. Signature,
 * city, age, birthday, tags and block state are dropped on save and come back as defaults on load.
 */
package com.dorvinia.cylavik.commonbusiness.user.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.commonbusiness.user.bean.UserPlusExProperty;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;

public class UserPlusExPropertyStorage {

    public static final String TABLE_NAME = "user_plus_ex_property";

    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_FOLLOW_COUNT = "follow_count";
    public static final String COLUMN_FANS_COUNT = "fans_count";
    public static final String COLUMN_VOICE_COUNT = "voice_count";
    public static final String COLUMN_TOTAL_PLAY_COUNT = "total_play_count";
    public static final String COLUMN_FLAG = "flag";

    private SqliteDB database = SqliteDB.getInstance();

    public static UserPlusExPropertyStorage getInstance() {
        BlockTracer2.enter(76128);
        UserPlusExPropertyStorage instance = UserPlusExPropertyHolder.INSTANCE;
        BlockTracer2.exit(76128);
        return instance;
    }

    /**
     * This message type carries no voiceCount, totalPlayCount or flag, so the saved row keeps its
     * earlier values for them, or 0 for a new user.
     */
    public void savePpProperty(ZalneRaBusiness.ppUserPlusExProperty ppProperty) {
        BlockTracer2.enter(76130);
        UserPlusExProperty property = UserPlusExProperty.copyFrom(ppProperty);
        save(property);
        BlockTracer2.exit(76130);
    }

    public void save(UserPlusExProperty property) {
        BlockTracer2.enter(76131);
        // Returns without writing when property is null.
        if (property == null) {
            BlockTracer2.exit(76131);
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_USER_ID, property.userId);
        contentValues.put(COLUMN_FOLLOW_COUNT, property.followCount);
        contentValues.put(COLUMN_FANS_COUNT, property.fansCount);
        contentValues.put(COLUMN_VOICE_COUNT, property.voiceCount);
        contentValues.put(COLUMN_TOTAL_PLAY_COUNT, property.totalPlayCount);
        contentValues.put(COLUMN_FLAG, property.flag);

        // user_id is the primary key, so replace overwrites any existing row for that user; saving
        // userId 42 twice leaves one row holding the second call's values.
        database.replace(TABLE_NAME, null, contentValues);
        BlockTracer2.exit(76131);
    }

    public void clearAll() {
        BlockTracer2.enter(76134);
        if (database == null) {
            BlockTracer2.exit(76134);
            return;
        }
        Log.d("AccountStorage", String.format("database clearAll table: %s, size : %d", TABLE_NAME, database.delete(TABLE_NAME, null, null)));
        BlockTracer2.exit(76134);
    }

    public UserPlusExProperty getByUserId(long userId) {
        BlockTracer2.enter(76132);
        Cursor cursor = database.query(TABLE_NAME, null, COLUMN_USER_ID + " = " + userId, null, null);
        if (cursor != null) {
            try {
                // Returns after the first row; with user_id as the primary key there is at most
                // one. Any exception or OutOfMemoryError while reading is logged and gives a null
                // result, and the finally block closes the cursor on each path.
                while (cursor.moveToNext()) {
                    UserPlusExProperty property = new UserPlusExProperty();
                    fillFromCursor(property, cursor);
                    BlockTracer2.exit(76132);
                    return property;
                }
            } catch (Exception e) {
                Logz.error(e);
            } catch (OutOfMemoryError e2) {
                Logz.error(e2);
            } finally {
                cursor.close();
            }
        }
        BlockTracer2.exit(76132);
        return null;
    }

    /**
     * Reads the six stored columns by name into an existing object and leaves its other fields
     * untouched; the cursor must already be positioned on a row.
     */
    public static void fillFromCursor(UserPlusExProperty property, Cursor cursor) {
        BlockTracer2.enter(76133);
        property.userId = cursor.getLong(cursor.getColumnIndex(COLUMN_USER_ID));
        property.followCount = cursor.getInt(cursor.getColumnIndex(COLUMN_FOLLOW_COUNT));
        property.fansCount = cursor.getInt(cursor.getColumnIndex(COLUMN_FANS_COUNT));
        property.voiceCount = cursor.getInt(cursor.getColumnIndex(COLUMN_VOICE_COUNT));
        property.totalPlayCount = cursor.getLong(cursor.getColumnIndex(COLUMN_TOTAL_PLAY_COUNT));
        property.flag = cursor.getLong(cursor.getColumnIndex(COLUMN_FLAG));
        BlockTracer2.exit(76133);
    }

    /**
     * The constructor is private, so the holder's instance is the only one.
     */
    private UserPlusExPropertyStorage() {

    }

    private static class UserPlusExPropertyHolder {

        private static final UserPlusExPropertyStorage INSTANCE = new UserPlusExPropertyStorage();
    }

    /**
     * Unlike savePpProperty, this path merges the flag from the message with the stored flag
     * before the row is replaced.
     */
    public void saveProperty(LZModelsPtlbuf.userPlusExProperty userPlusExProperty){
        BlockTracer2.enter(76129);
        UserPlusExProperty property = UserPlusExProperty.copyFrom(userPlusExProperty);
        save(property);
        BlockTracer2.exit(76129);
    }

    public static class UserPlusExPropertyTable implements BuildTable {

        @Override
        public String getName() {
            return TABLE_NAME;
        }

        @Override
        public String[] onCreate() {
            // user_id is declared INTEGER PRIMARY KEY, which is what lets save replace a user's
            // row instead of adding a second one.
            return new String[]
                    {
                            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( "
                                    + COLUMN_USER_ID + " INTEGER PRIMARY KEY, "
                                    + COLUMN_FOLLOW_COUNT + " INTEGER, "
                                    + COLUMN_FANS_COUNT + " INTEGER, "
                                    + COLUMN_VOICE_COUNT + " INTEGER, "
                                    + COLUMN_TOTAL_PLAY_COUNT + " INTEGER, "
                                    + COLUMN_FLAG + " INTEGER "
                                    + ")"
                    };
        }

        @Override
        public void onUpdate(SqliteDB database, int oldVersion, int newVersion) {

        }
    }
}
