/*
 * Keeps one row per pair of sender and session user in the SQLite table livechatinfo, holding four
 * yes/no chat flags stored as 1 or 0. Writes are queued and return nothing to the caller: insert
 * and the four single-flag updates go to ThreadExecutor.BACKGROUND, while the two deletes and
 * replace go to ThreadExecutor.ASYNC. The three reads run on the caller's thread. They build their
 * filters from the session uid in SessionStorage, which is the same id that insert and the updates
 * write into target_user_id. LiveChatTableBuilder supplies the schema, and getInstance hands out
 * one shared object.
 */
package com.dorvinia.cylavik.chat.message.models.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.dorvinia.cylavik.common.base.models.bean.live.LiveChatEntity;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;

public class LiveChatDao {

    public static final String TAG = "p";

    public static final String TABLE_NAME = "livechatinfo";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_FROM_USER_ID = "from_user_id";
    /**
     * 用户自己的id
     */
    public static final String COLUMN_TARGET_USER_ID = "target_user_id";
    public static final String COLUMN_RECEIPE_UN_REAL_MSG = "receipe_un_real_msg";
    /**
     * 主播是否有回复
     */
    public static final String COLUMN_RADIO_HAS_REPLY = "radio_has_reply";
    /**
     * 用户是否有回复
     */
    public static final String COLUMN_USER_HAS_REPLY = "user_has_reply";
    /**
     * 用户是否接收到过首条消息
     */
    public static final String COLUMN_RECEIVE_FIRST_MSG = "receive_first_msg";

    /**
     * Gives the database layer the table name and its create statement, and is the only place the
     * column layout is defined.
     */
    public static class LiveChatTableBuilder implements BuildTable {

        /**
         * Does nothing, so a database version change leaves this table exactly as it was first
         * created.
         */
        @Override
        public void onUpdate(SqliteDB db, int oldVersion, int newVersion) {

        }

        @Override
        public String getName() {
            return TABLE_NAME;
        }

        @Override
        public String[] onCreate() {
            // Returns a single statement; IF NOT EXISTS means running it again on a database that
            // already has the table has no effect. INTEGER and INT both store whole numbers in
            // SQLite, and the four flag columns hold 1 for true and 0 for false.
            return new String[]{
                    "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                    COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    COLUMN_FROM_USER_ID + " INTEGER, " +
                    COLUMN_TARGET_USER_ID + " INTEGER, " +
                    COLUMN_RECEIPE_UN_REAL_MSG + " INT, " +
                    COLUMN_RADIO_HAS_REPLY + " INT, " +
                    COLUMN_USER_HAS_REPLY + " INT, " +
                    COLUMN_RECEIVE_FIRST_MSG + " INT" +
                    ")"
            };
        }
    }

    /**
     * Fetched once, when the shared instance is built, and used by every method below.
     */
    private SqliteDB db = SqliteDB.getInstance();

    /**
     * Runs in the background and does nothing when there is no session uid above 0. It also
     * overwrites the caller's entity.targetUserId with the session uid. It shares the single
     * background thread with the updates, so an update runs after the insert made before it.
     */
    public void insert(final LiveChatEntity entity) {
        ThreadExecutor.BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                long targetUserId = SessionStorage.getInstance().getSessionUid();
                // A uid of 0 or below means there is no signed-in user, and the whole insert is
                // skipped.
                if (targetUserId > 0) {
                    entity.targetUserId = targetUserId;
                    ContentValues values = new ContentValues();
                    values.put(COLUMN_FROM_USER_ID, entity.fromUserId);
                    values.put(COLUMN_TARGET_USER_ID, entity.targetUserId);
                    // Flags are written as 1 or 0 because the reads below treat only 1 as true.
                    values.put(COLUMN_RECEIPE_UN_REAL_MSG, entity.receipeUnRealMsg ? 1 : 0);
                    values.put(COLUMN_RADIO_HAS_REPLY, entity.radioHasReply ? 1 : 0);
                    values.put(COLUMN_USER_HAS_REPLY, entity.userHasReply ? 1 : 0);
                    values.put(COLUMN_RECEIVE_FIRST_MSG, entity.receiveFirstMsg ? 1 : 0);
                    if (db != null) {
                        db.insert(TABLE_NAME, null, values);
                    }
                }
            }
        });
    }

    public void deleteById(final long id) {
        // Queued on ASYNC rather than BACKGROUND, the executor that insert and the updates use.
        ThreadExecutor.ASYNC.execute(new Runnable() {
            @Override
            public void run() {
                if (db != null) {
                    db.delete(TABLE_NAME, COLUMN_ID + " = " + id, null);
                }
            }
        });
    }

    public void deleteByUsers(final long fromUserId, final long targetUserId) {
        ThreadExecutor.ASYNC.execute(new Runnable() {
            @Override
            public void run() {
                if (db != null) {
                    // Unlike the updates, this filter uses the targetUserId passed in rather than
                    // the session uid, so the caller chooses whose rows are removed.
                    db.delete(TABLE_NAME, COLUMN_FROM_USER_ID + " = " + fromUserId + " and " + COLUMN_TARGET_USER_ID + " = " + targetUserId, null);
                }
            }
        });
    }

    public LiveChatEntity queryByFromUserId(long fromUserId) {
        // Read on the calling thread each time, so the result follows whichever user is signed in
        // at the moment of the call.
        long targetUserId = SessionStorage.getInstance().getSessionUid();
        // Only an exact 0 returns null here; any other value, negative ones included, goes into
        // the filter.
        if (targetUserId == 0) {
            return null;
        }
        LiveChatEntity liveChatEntity = null;
        Cursor cursor = null;
        try {
            cursor = db.query(TABLE_NAME, null, COLUMN_FROM_USER_ID + " = " + fromUserId + " and " + COLUMN_TARGET_USER_ID + " = " + targetUserId, null, null);
            // When several rows match the same sender and user, only the first row the cursor
            // returns is read.
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                liveChatEntity = new LiveChatEntity();
                liveChatEntity.id = cursor.getLong(cursor.getColumnIndex(COLUMN_ID));
                liveChatEntity.fromUserId = cursor.getLong(cursor.getColumnIndex(COLUMN_FROM_USER_ID));
                liveChatEntity.targetUserId = cursor.getLong(cursor.getColumnIndex(COLUMN_TARGET_USER_ID));
                // Any stored value other than 1 reads back as false.
                liveChatEntity.receipeUnRealMsg = cursor.getInt(cursor.getColumnIndex(COLUMN_RECEIPE_UN_REAL_MSG)) == 1;
                liveChatEntity.radioHasReply = cursor.getInt(cursor.getColumnIndex(COLUMN_RADIO_HAS_REPLY)) == 1;
                liveChatEntity.userHasReply = cursor.getInt(cursor.getColumnIndex(COLUMN_USER_HAS_REPLY)) == 1;
                liveChatEntity.receiveFirstMsg = cursor.getInt(cursor.getColumnIndex(COLUMN_RECEIVE_FIRST_MSG)) == 1;
            }
        } catch (Exception e) {
            LegacyLog.error(e);
            // a partly read row is not returned
            liveChatEntity = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return liveChatEntity;
    }

    public boolean hasReceiveFirstMsg() {
        long targetUserId = SessionStorage.getInstance().getSessionUid();
        if (targetUserId == 0) {
            return false;
        }
        Cursor cursor = null;
        try {
            // True when any row for the session user has the flag set, whatever its sender; for
            // example, with session uid 7 the filter is receive_first_msg = 1 and target_user_id =
            // 7.
            cursor = db.query(TABLE_NAME, null, COLUMN_RECEIVE_FIRST_MSG + " = 1 and " + COLUMN_TARGET_USER_ID + " = " + targetUserId, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                return true;
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when no row matches and also when the query throws, so a read error looks the
        // same as no data.
        return false;
    }

    public boolean hasUserReply() {
        long targetUserId = SessionStorage.getInstance().getSessionUid();
        if (targetUserId == 0) {
            return false;
        }
        Cursor cursor = null;
        try {
            // Same pattern as hasReceiveFirstMsg: any sender's row with user_has_reply = 1 for the
            // session user makes this true.
            cursor = db.query(TABLE_NAME, null, COLUMN_USER_HAS_REPLY + " = 1 and " + COLUMN_TARGET_USER_ID + " = " + targetUserId, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                return true;
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Writes every column of the entity, including id and targetUserId exactly as given; unlike
     * insert, the session uid is neither checked nor filled in.
     */
    public void replace(final LiveChatEntity entity) {
        if (entity == null) return;
        ThreadExecutor.ASYNC.execute(new Runnable() {
            @Override
            public void run() {
                ContentValues values = new ContentValues();
                // The id goes into the primary key column, so the entity's id decides which row
                // this write concerns.
                values.put(COLUMN_ID, entity.id);
                values.put(COLUMN_FROM_USER_ID, entity.fromUserId);
                values.put(COLUMN_TARGET_USER_ID, entity.targetUserId);
                values.put(COLUMN_RECEIPE_UN_REAL_MSG, entity.receipeUnRealMsg ? 1 : 0);
                values.put(COLUMN_RADIO_HAS_REPLY, entity.radioHasReply ? 1 : 0);
                values.put(COLUMN_USER_HAS_REPLY, entity.userHasReply ? 1 : 0);
                values.put(COLUMN_RECEIVE_FIRST_MSG, entity.receiveFirstMsg ? 1 : 0);

                // The result is used only to decide whether to log.
                if (db.replace(TABLE_NAME, null, values) > 0) {
                    Logz.d("d");
                }
            }
        });
    }

    /**
     * Sets only radio_has_reply on the rows for this sender and the current session user, leaving
     * the other flags as they are.
     */
    public void updateRadioHasReply(final long fromUserId, final boolean radioHasReply) {
        ThreadExecutor.BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                long targetUserId = SessionStorage.getInstance().getSessionUid();
                if (targetUserId > 0) {
                    // The capacity of 1 matches the single column being changed.
                    ContentValues values = new ContentValues(1);
                    values.put(COLUMN_RADIO_HAS_REPLY, radioHasReply ? 1 : 0);
                    // For example, fromUserId 42 with session uid 7 builds the filter from_user_id
                    // = 42 AND target_user_id = 7. An UPDATE adds no row, so nothing is written
                    // unless an earlier insert created one.
                    int ret = db.update(TABLE_NAME, values, COLUMN_FROM_USER_ID + " = " + fromUserId + " AND " + COLUMN_TARGET_USER_ID + " = " + targetUserId, null);
                    // ret counts the rows changed; 0 means no row matched and nothing is logged.
                    if (ret > 0) {
                        Log.d(TAG, "updateHasReplay= 更新成功");
                    }
                }
            }
        });
    }

    /**
     * Same flow as updateRadioHasReply, but it changes only user_has_reply.
     */
    public void updateUserHasReply(final long fromUserId, final boolean userHasReply) {
        ThreadExecutor.BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                long targetUserId = SessionStorage.getInstance().getSessionUid();
                if (targetUserId > 0) {
                    ContentValues values = new ContentValues(1);
                    values.put(COLUMN_USER_HAS_REPLY, userHasReply ? 1 : 0);
                    int ret = db.update(TABLE_NAME, values, COLUMN_FROM_USER_ID + " = " + fromUserId + " AND " + COLUMN_TARGET_USER_ID + " = " + targetUserId, null);
                    if (ret > 0) {
                        Log.d(TAG, "updateHasReplay= 更新成功");
                    }
                }
            }
        });
    }

    /**
     * Same flow as updateRadioHasReply, but it changes only receipe_un_real_msg.
     */
    public void updateReceipeUnRealMsg(final long fromUserId, final boolean receipeUnRealMsg) {
        ThreadExecutor.BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                long targetUserId = SessionStorage.getInstance().getSessionUid();
                if (targetUserId > 0) {
                    ContentValues values = new ContentValues(1);
                    values.put(COLUMN_RECEIPE_UN_REAL_MSG, receipeUnRealMsg ? 1 : 0);
                    int ret = db.update(TABLE_NAME, values, COLUMN_FROM_USER_ID + " = " + fromUserId + " AND " + COLUMN_TARGET_USER_ID + " = " + targetUserId, null);
                    if (ret > 0) {
                        Log.d(TAG, "updateUnRealMsg= 更新成功");
                    }
                }
            }
        });
    }

    /**
     * Same flow as updateRadioHasReply, but it changes only receive_first_msg, the flag
     * hasReceiveFirstMsg reads.
     */
    public void updateReceiveFirstMsg(final long fromUserId, final boolean receiveFirstMsg) {
        ThreadExecutor.BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                long targetUserId = SessionStorage.getInstance().getSessionUid();
                if (targetUserId > 0) {
                    ContentValues values = new ContentValues(1);
                    values.put(COLUMN_RECEIVE_FIRST_MSG, receiveFirstMsg ? 1 : 0);
                    int ret = db.update(TABLE_NAME, values, COLUMN_FROM_USER_ID + " = " + fromUserId + " AND " + COLUMN_TARGET_USER_ID + " = " + targetUserId, null);
                    if (ret > 0) {
                        Log.d(TAG, "updateReceiveFirstMsg= 更新成功");
                    }
                }
            }
        });
        
    }

    /**
     * The holder class is loaded on the first call, and the JVM's class initialisation guarantees
     * that every thread gets the same single instance.
     */
    public static LiveChatDao getInstance(){
        return SingletonHolder.INSTANCE;
    }
    private static class SingletonHolder{
        public static final LiveChatDao INSTANCE = new LiveChatDao();
    }
}
