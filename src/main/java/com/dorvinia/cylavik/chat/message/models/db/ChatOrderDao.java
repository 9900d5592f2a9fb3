/*
 * Stores per-conversation order message state in an SQLite table, one row per sender, receiving
 * user and role value, holding a sent flag and send time for each direction, a receive count and
 * two user type ints. insert and the getOrder and update methods take the receiving user from the
 * current session uid and do nothing, or return null, when there is none. save instead writes
 * whatever target the bean carries. Most lookups and updates also match the role column, so one
 * sender can have a separate row per role. delete() prunes stale rows on a background executor,
 * getInstance hands out one lazily built shared instance, and ChatOrderTable supplies the table's
 * CREATE statement.
 */
package com.dorvinia.cylavik.chat.message.models.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.dorvinia.cylavik.chat.playorder.constant.OrderRoleEnum;
import com.dorvinia.cylavik.common.base.models.bean.live.ChatOrderMeesageBean;
import com.dorvinia.cylavik.common.base.router.provider.social.db.IChatOrderMessage;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;

/**
 * 读取db 比较当前时间与消息的发送时间大小
 * 若超过一天，就删除该条数据
 */

public class ChatOrderDao implements IChatOrderMessage {


    /**
     * These column constants are shared by every query below and by the CREATE statement in
     * ChatOrderTable, so renaming one changes the schema as well.
     */
    public static final String TABLE_NAME = "chat_order_info";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_FROM_USER_ID = "from_user_id";
    public static final String COLUMN_TARGET_USER_ID = "target_user_id";
    /**
     * delete() compares this and send_self_time against the current epoch time in seconds, so both
     * are expected in seconds; a value of 0 is treated as unset and never expires the row.
     */
    public static final String COLUMN_SEND_OTHER_TIME = "send_other_time";
    public static final String COLUMN_SEND_TO_OTHER = "send_to_other";
    public static final String COLUMN_RECEIVE_COUNT = "receive_count";
    public static final String COLUMN_SEND_SELF_TIME = "send_self_time";
    public static final String COLUMN_SEND_TO_SELF = "send_to_self";
    public static final String COLUMN_SEND_WHO_TYPE = "send_who_type";
    public static final String COLUMN_USER_TYPE = "user_type";
    public static final String COLUMN_USER_OTHER_TYPE = "user_other_type";
    private SqliteDB storage;
    /**
     * 86400 seconds; a row is pruned only when the difference is strictly greater than this.
     */
    public final static int SECONDS_PER_DAY = 24 * 60 * 60;
    public static final String TAG = "a";


    public ChatOrderDao() {
        storage = SqliteDB.getInstance();
    }

    /**
     * Overwrites info.targetUserId with the session uid, which also changes the caller's bean, and
     * skips the write entirely when the uid is not positive. No id is put, so the AUTOINCREMENT
     * key assigns one; booleans are stored as 1 or 0.
     */
    public void insert(ChatOrderMeesageBean info) {
        long targetId = SessionStorage.getSession().getSessionUid();
        if (targetId > 0) {
            info.targetUserId = targetId;
            ContentValues contentValues = new ContentValues();
            contentValues.put(COLUMN_FROM_USER_ID, info.fromUserId);
            contentValues.put(COLUMN_TARGET_USER_ID, info.targetUserId);
            contentValues.put(COLUMN_SEND_OTHER_TIME, info.sendOtherTime);
            contentValues.put(COLUMN_SEND_TO_OTHER, info.sendToOther ? 1 : 0);
            contentValues.put(COLUMN_RECEIVE_COUNT, info.receiverCount);
            contentValues.put(COLUMN_SEND_SELF_TIME, info.sendSelfTime);
            contentValues.put(COLUMN_SEND_TO_SELF, info.sendToSelf ? 1 : 0);
            contentValues.put(COLUMN_SEND_WHO_TYPE, info.toWhType);
            contentValues.put(COLUMN_USER_TYPE, info.userType);
            contentValues.put(COLUMN_USER_OTHER_TYPE, info.userOtherType);
            if (storage != null) {
                storage.insert(TABLE_NAME, null, contentValues);
            }
        }
    }

    /**
     * Removes one row by primary key; delete() calls this for each expired row it finds.
     */
    public void deleteById(long id) {
        if (storage != null) {
            storage.delete(TABLE_NAME, COLUMN_ID + " = " + id, null);
        }

    }

    /**
     * Matches only the user pair, so rows for every role value between the two users are removed
     * together.
     */
    public void deleteByUsers(long fromUserId, long targetId) {
        if (storage != null) {
            storage.delete(TABLE_NAME, COLUMN_FROM_USER_ID + " = " + fromUserId + " and " + COLUMN_TARGET_USER_ID + " = " + targetId, null);
        }
    }


    @Override
    public void delete() {
        // The scan and deletes run on ThreadExecutor.ASYNC, so the method returns before any row
        // is removed.
        ThreadExecutor.ASYNC.execute(new Runnable() {
            @Override
            public void run() {
                if (SessionStorage.getSession().hasSession()) {
                    if (storage == null) {
                        return;
                    }
                    // Reads every row, not just the current session user's, so expired rows of any
                    // user pair are pruned.
                    Cursor cursor = storage.query(TABLE_NAME, null, null,
                            null, null, null);
                    if (cursor == null) {
                        return;
                    }
                    try {
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(cursor.getColumnIndex(COLUMN_ID));
                            long sendOtherTime = cursor.getLong(cursor.getColumnIndex(COLUMN_SEND_OTHER_TIME));
                            long sendSelfTime = cursor.getLong(cursor.getColumnIndex(COLUMN_SEND_SELF_TIME));
                            // Recomputed per row in seconds to match the stored send times.
                            long currentTime = System.currentTimeMillis() / 1000;
                            // Either direction expiring removes the whole row. Example:
                            // sendOtherTime 1000 with currentTime 87401 gives 86401 > 86400, so it
                            // is deleted; at currentTime 87400 the difference is exactly 86400 and
                            // the row stays.
                            if (((currentTime - sendOtherTime > SECONDS_PER_DAY) && sendOtherTime > 0) || (((currentTime - sendSelfTime) > SECONDS_PER_DAY) && sendSelfTime > 0)) {
                                deleteById(id);
                            }
                        }
                    } catch (Exception e) {
                        // failures during cleanup are ignored
                    } finally {
                        cursor.close();
                    }
                }
            }
        });

    }

    /**
     * Returns the row for this sender, the session user and the given role value, or null when the
     * session uid is 0, nothing matches, or the query throws (the exception is logged).
     */
    public ChatOrderMeesageBean getOrder(long senderId, int who) {
        long targetId = SessionStorage.getSession().getSessionUid();
        if (targetId == 0) {
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = storage.query(TABLE_NAME, null,
                    COLUMN_FROM_USER_ID + " = " + senderId + " and " + COLUMN_TARGET_USER_ID + " = " + targetId + " and " + COLUMN_SEND_WHO_TYPE + " = " + who,
                    null, null);
            // Only the first matching row is read.
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                ChatOrderMeesageBean info = new ChatOrderMeesageBean();
                info.id = cursor.getLong(cursor.getColumnIndex(COLUMN_ID));
                info.fromUserId = cursor.getLong(cursor.getColumnIndex(COLUMN_FROM_USER_ID));
                info.targetUserId = cursor.getLong(cursor.getColumnIndex(COLUMN_TARGET_USER_ID));
                info.sendOtherTime = cursor.getLong(cursor.getColumnIndex(COLUMN_SEND_OTHER_TIME));
                // Only a stored 1 maps to true; any other value reads as false.
                info.sendToOther = cursor.getInt(cursor.getColumnIndex(COLUMN_SEND_TO_OTHER)) == 1;
                info.userType = cursor.getInt(cursor.getColumnIndex(COLUMN_USER_TYPE));
                info.userOtherType = cursor.getInt(cursor.getColumnIndex(COLUMN_USER_OTHER_TYPE));
                info.receiverCount = cursor.getInt(cursor.getColumnIndex(COLUMN_RECEIVE_COUNT));
                info.sendSelfTime = cursor.getLong(cursor.getColumnIndex(COLUMN_SEND_SELF_TIME));
                info.sendToSelf = cursor.getInt(cursor.getColumnIndex(COLUMN_SEND_TO_SELF)) == 1;
                info.toWhType = cursor.getInt(cursor.getColumnIndex(COLUMN_SEND_WHO_TYPE));
                return info;
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Writes through storage.replace using the bean's own id and targetUserId rather than the
     * session uid. Only the columns for the bean's role are set: PeiWan writes the other-direction
     * time and flag, and any other role writes the self flag, self time and receive count. The
     * role column itself is not put here.
     */
    public void save(ChatOrderMeesageBean infoBean) {
        if (infoBean == null) {
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_ID, infoBean.id);
        contentValues.put(COLUMN_FROM_USER_ID, infoBean.fromUserId);
        contentValues.put(COLUMN_TARGET_USER_ID, infoBean.targetUserId);
        contentValues.put(COLUMN_USER_TYPE, infoBean.userType);
        contentValues.put(COLUMN_USER_OTHER_TYPE, infoBean.userOtherType);
        if (infoBean.toWhType == OrderRoleEnum.PeiWan.getValue()) {
            contentValues.put(COLUMN_SEND_OTHER_TIME, infoBean.sendOtherTime);
            contentValues.put(COLUMN_SEND_TO_OTHER, infoBean.sendToOther ? 1 : 0);
        } else {
            contentValues.put(COLUMN_SEND_TO_SELF, infoBean.sendToSelf ? 1 : 0);
            contentValues.put(COLUMN_SEND_SELF_TIME, infoBean.sendSelfTime);
            contentValues.put(COLUMN_RECEIVE_COUNT, infoBean.receiverCount);
        }
        // The returned row id is used only for a debug log.
        long rowId = storage.replace(TABLE_NAME, null, contentValues);
        if (rowId > 0) {
            Logz.d("d");
        }
    }

    /**
     * Updates only the row whose role value is OrderRoleEnum.User, leaving other roles' counts for
     * the same pair untouched.
     */
    public void updateReceiverCount(long senderId, int count) {
        long targetId = SessionStorage.getSession().getSessionUid();
        if (targetId > 0) {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(COLUMN_RECEIVE_COUNT, count);
            int rows = storage.update(TABLE_NAME, contentValues, COLUMN_FROM_USER_ID
                    + " = " + senderId + " AND " + COLUMN_TARGET_USER_ID + " = " + targetId + " AND " + COLUMN_SEND_WHO_TYPE + " = " + OrderRoleEnum.User.getValue(), null);
            if (rows > 0) {
                Log.d(TAG, "updateReceiverCount= 更新成功");
            }
        }
    }

    /**
     * whType is stored in user_type and userType in user_other_type. With no role condition, every
     * row for the sender and session user is changed.
     */
    public void updateUserTypes(long senderId, int whType, int userType) {
        long targetId = SessionStorage.getSession().getSessionUid();
        if (targetId > 0) {
            ContentValues contentValues = new ContentValues(2);
            contentValues.put(COLUMN_USER_TYPE, whType);
            contentValues.put(COLUMN_USER_OTHER_TYPE, userType);
            int rows = storage.update(TABLE_NAME, contentValues, COLUMN_FROM_USER_ID
                    + " = " + senderId + " AND " + COLUMN_TARGET_USER_ID + " = " + targetId, null);
            if (rows > 0) {
                Log.d(TAG, "updateUserType= 更新成功");
            }
        }
    }

    /**
     * Uses the same PeiWan split as save: PeiWan sets the other-direction flag and time, and any
     * other value of who sets the self-direction pair. Only the row with that role value is
     * updated.
     */
    public void updateSendStatus(long senderId, long time, boolean send, int who) {
        long targetId = SessionStorage.getSession().getSessionUid();
        if (targetId > 0) {
            ContentValues contentValues = new ContentValues(2);
            if (who == OrderRoleEnum.PeiWan.getValue()) {
                contentValues.put(COLUMN_SEND_TO_OTHER, send ? 1 : 0);
                contentValues.put(COLUMN_SEND_OTHER_TIME, time);
            } else {
                contentValues.put(COLUMN_SEND_TO_SELF, send ? 1 : 0);
                contentValues.put(COLUMN_SEND_SELF_TIME, time);
            }
            int rows = storage.update(TABLE_NAME, contentValues, COLUMN_FROM_USER_ID
                    + " = " + senderId + " AND " + COLUMN_TARGET_USER_ID + " = " + targetId + " AND " + COLUMN_SEND_WHO_TYPE + " = " + who, null);
            if (rows > 0) {
                Log.d(TAG, "updateUserType= 更新成功");
            }
        }
    }


    /**
     * JVM class initialization creates INSTANCE once, on the first getInstance call.
     */
    private static class InstanceHolder {
        public static final ChatOrderDao INSTANCE = new ChatOrderDao();
    }

    public static ChatOrderDao getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * Schema descriptor for chat_order_info. onUpdate is empty, so a database version change
     * leaves this table and its columns as they are.
     */
    public static class ChatOrderTable implements BuildTable {

        @Override
        public String getName() {
            return TABLE_NAME;
        }

        @Override
        public String[] onCreate() {
            // IF NOT EXISTS lets this statement run again against an existing database without
            // error; id is the AUTOINCREMENT primary key that deleteById and save key on.
            return new String[]{
                    "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                            COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT" +
                            ", " + COLUMN_FROM_USER_ID + " INTEGER" +
                            ", " + COLUMN_TARGET_USER_ID + " INTEGER" +
                            ", " + COLUMN_SEND_OTHER_TIME + " INTEGER" +
                            ", " + COLUMN_SEND_TO_OTHER + " INT" +
                            ", " + COLUMN_RECEIVE_COUNT + " INT" +
                            ", " + COLUMN_SEND_SELF_TIME + " INTEGER" +
                            ", " + COLUMN_SEND_TO_SELF + " INTEGER" +
                            ", " + COLUMN_SEND_WHO_TYPE + " INT" +
                            ", " + COLUMN_USER_TYPE + " INT" +
                            ", " + COLUMN_USER_OTHER_TYPE + " INT" + ")"
            };
        }

        @Override
        public void onUpdate(SqliteDB db, int oldVersion, int newVersion) {

        }
    }


}
