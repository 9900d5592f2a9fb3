/*
 * Stores conversation rows in one SQLite table keyed by conversation id and session uid, so
 * several accounts can share the table. Every query, update and delete filters on the current
 * session uid through session(), and a replace writes the uid read at that moment. Writes that
 * change rows call notifyAllColumns from StorageColumnObserver. readConversation is the inverse of
 * the ContentValues that replaceConversation builds, column for column.
 */
package com.dorvinia.cylavik.chat.message.models.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.cylavik.common.base.models.bean.Conversation;
import com.dorvinia.cylavik.common.base.router.provider.social.db.IConversationStorage;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;
import com.dorvinia.cylavik.sdk.platformtools.db.StorageColumnObserver;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation table: one row per conversation id and session user. Readers and writers see
 * only the rows of the logged-in account; listeners hear "*" after each change.
 */
public class ConversationStorage extends StorageColumnObserver implements IConversationStorage {

    /**
     * These names are shared by the CREATE statement, the ContentValues written and the cursor
     * reads, so all three must stay in step.
     */
    public static final String TABLE_NAME = "conversation";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_SESSION_UID = "session_uid";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_PORTRAIT = "portrait";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_TIME = "time";
    public static final String COLUMN_UNREAD_COUNT = "unread_count";
    public static final String COLUMN_MESSAGE_TYPE = "message_type";
    public static final String COLUMN_IS_SERVICE = "is_service";
    public static final String COLUMN_IS_TOPPED = "is_topped";
    public static final String COLUMN_SEND_STATE = "send_state";
    public static final String COLUMN_DIRECTION = "direction";
    public static final String COLUMN_MESSAGE_FREE = "message_free";
    public static final String COLUMN_ANIMATE_AVATAR = "animate_avatar";

    /**
     * The schema handed to the database as a BuildTable.
     */
    public static class ConversationTable implements BuildTable {

        @Override
        public String getName() {
            return TABLE_NAME;
        }

        @Override
        public String[] onCreate() {
            // The composite key lets a replace overwrite the row of the same conversation for the
            // same account only. Booleans are stored as INT 0 or 1.
            return new String[]{
                    "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                            COLUMN_ID + " INTEGER, " +
                            COLUMN_SESSION_UID + " INTEGER, " +
                            COLUMN_USER_ID + " INTEGER, " +
                            COLUMN_PORTRAIT + " TEXT, " +
                            COLUMN_TITLE + " TEXT, " +
                            COLUMN_CONTENT + " TEXT, " +
                            COLUMN_TIME + " INT, " +
                            COLUMN_UNREAD_COUNT + " INT, " +
                            COLUMN_MESSAGE_TYPE + " INT, " +
                            COLUMN_IS_SERVICE + " INT, " +
                            COLUMN_IS_TOPPED + " INT, " +
                            COLUMN_SEND_STATE + " INT, " +
                            COLUMN_DIRECTION + " INT, " +
                            COLUMN_MESSAGE_FREE + " INT, " +
                            COLUMN_ANIMATE_AVATAR + " TEXT, " +
                            "PRIMARY KEY (" + COLUMN_ID + ", " + COLUMN_SESSION_UID + "))"
            };
        }

        @Override
        public void onUpdate(SqliteDB db, int oldVersion, int newVersion) {
        }
    }

    /**
     * The JVM initialises the holder class once, on the first getInstance, so exactly one storage
     * is built over SqliteDB's instance.
     */
    private static class InstanceHolder {
        private static final ConversationStorage INSTANCE = new ConversationStorage(SqliteDB.getInstance());
    }

    public static ConversationStorage getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private final SqliteDB db;

    private ConversationStorage(SqliteDB db) {
        super(db);
        this.db = db;
    }

    /**
     * Read fresh on each call, so after the session uid changes, reads and writes go to the new
     * account's rows.
     */
    private static String session() {
        return String.valueOf(SessionStorage.getInstance().getSessionUid());
    }

    /**
     * Reads the row under the cursor; null for a null or exhausted cursor.
     */
    public static Conversation readConversation(Cursor cursor) {
        // The cursor must sit on a row and hold every column; getColumnIndexOrThrow throws when a
        // column is missing from the projection.
        if (cursor == null || cursor.isBeforeFirst() || cursor.isAfterLast()) {
            return null;
        }
        Conversation conv = new Conversation();
        conv.id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID));
        conv.userId = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_USER_ID));
        conv.portrait = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PORTRAIT));
        conv.title = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TITLE));
        conv.content = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CONTENT));
        conv.time = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_TIME));
        conv.unreadCount = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_UNREAD_COUNT));
        conv.messageType = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_MESSAGE_TYPE));
        // Only a stored 1 reads as true; any other value is false.
        conv.isService = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_IS_SERVICE)) == 1;
        conv.isTopped = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_IS_TOPPED)) == 1;
        conv.sendState = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SEND_STATE));
        conv.direction = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_DIRECTION));
        conv.isMessageFree = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_MESSAGE_FREE)) == 1;
        conv.animateAvatar = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ANIMATE_AVATAR));
        return conv;
    }

    /**
     * The session user's conversations, topped first, then newest first.
     */
    public Cursor queryConversations() {
        // Topped rows (1) come before untopped (0), each group newest first. The caller must close
        // the returned cursor.
        return db.query(TABLE_NAME, null, COLUMN_SESSION_UID + " = ?", new String[]{session()}, null, null,
                COLUMN_IS_TOPPED + " DESC, " + COLUMN_TIME + " DESC");
    }

    @Override
    public Conversation getConversation(long jockeyId) {
        // The primary key means at most one row matches.
        Cursor cursor = db.query(TABLE_NAME, null, COLUMN_ID + " = ? AND " + COLUMN_SESSION_UID + " = ?",
                new String[]{String.valueOf(jockeyId), session()}, null);
        if (cursor == null) {
            return null;
        }
        try {
            // moveToFirst is false on an empty result, which gives null; the cursor is closed
            // either way.
            return cursor.moveToFirst() ? readConversation(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The stored conversations among the given ids, in the order of the query.
     */
    public List<Conversation> listConversations(int... ids) {
        List<Conversation> list = new ArrayList<>();
        // Null or empty input returns an empty list without querying.
        if (ids == null || ids.length == 0) {
            return list;
        }
        // One placeholder per id, with args[0] bound to the session uid first. For example ids {7,
        // 9} give "?, ?" and args [session, "7", "9"]. Ids with no stored row are simply absent,
        // and a repeated id yields its row once.
        StringBuilder in = new StringBuilder();
        String[] args = new String[ids.length + 1];
        args[0] = session();
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ", ?");
            args[i + 1] = String.valueOf(ids[i]);
        }
        Cursor cursor = db.query(TABLE_NAME, null, COLUMN_SESSION_UID + " = ? AND " + COLUMN_ID + " IN (" + in + ")",
                args, null, null, COLUMN_TIME + " DESC");
        if (cursor == null) {
            return list;
        }
        try {
            // moveToNext returning true leaves the cursor on a row, so readConversation does not
            // return null here.
            while (cursor.moveToNext()) {
                list.add(readConversation(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    @Override
    public long replaceConversation(Conversation conv) {
        // Notifies listeners by default.
        return replaceConversation(conv, true);
    }

    @Override
    public long replaceConversation(Conversation conv, boolean notify) {
        // Null returns -1, which is not a positive row id.
        if (conv == null) {
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, conv.id);
        // The session uid comes from SessionStorage at write time, not from the Conversation.
        values.put(COLUMN_SESSION_UID, SessionStorage.getInstance().getSessionUid());
        values.put(COLUMN_USER_ID, conv.userId);
        values.put(COLUMN_PORTRAIT, conv.portrait);
        values.put(COLUMN_TITLE, conv.title);
        values.put(COLUMN_CONTENT, conv.content);
        values.put(COLUMN_TIME, conv.time);
        values.put(COLUMN_UNREAD_COUNT, conv.unreadCount);
        values.put(COLUMN_MESSAGE_TYPE, conv.messageType);
        values.put(COLUMN_IS_SERVICE, conv.isService ? 1 : 0);
        values.put(COLUMN_IS_TOPPED, conv.isTopped ? 1 : 0);
        values.put(COLUMN_SEND_STATE, conv.sendState);
        values.put(COLUMN_DIRECTION, conv.direction);
        values.put(COLUMN_MESSAGE_FREE, conv.isMessageFree ? 1 : 0);
        values.put(COLUMN_ANIMATE_AVATAR, conv.animateAvatar);
        // SQLite REPLACE deletes any row with the same id and session uid and inserts a new one.
        // Every column is overwritten, so fields the caller left at defaults are stored as
        // defaults.
        long rowId = db.replace(TABLE_NAME, null, values);
        // Listeners hear of it only when notify is set and the write returned a positive row id.
        if (notify && rowId > 0) {
            notifyAllColumns();
        }
        return rowId;
    }

    /**
     * Writes the row without telling the listeners.
     */
    @Override
    public long replaceConversationNoFireAll(Conversation conv) {
        return replaceConversation(conv, false);
    }

    @Override
    public void replaceConversationAsyn(final Conversation conv) {
        // Runs later on the async executor and reads conv's fields only then. Changes the caller
        // makes before the task runs are therefore the ones written.
        ThreadExecutor.ASYNC.execute(new Runnable() {
            @Override
            public void run() {
                replaceConversation(conv);
            }
        });
    }

    /**
     * Removes only the current account's row, and notifies only when a row was actually deleted.
     */
    public void deleteConversation(long jockeyId) {
        int rows = db.delete(TABLE_NAME, COLUMN_ID + " = ? AND " + COLUMN_SESSION_UID + " = ?",
                new String[]{String.valueOf(jockeyId), session()});
        if (rows > 0) {
            notifyAllColumns();
        }
    }

    @Override
    public void delete(int jockeyId) {
        // The int id widens to long.
        deleteConversation(jockeyId);
    }

    @Override
    public void updateMessageType(long jockeyId, int messageType) {
        // Changes message_type only, for the current account's row; notifies when a row matched.
        ContentValues values = new ContentValues(1);
        values.put(COLUMN_MESSAGE_TYPE, messageType);
        int rows = db.update(TABLE_NAME, values, COLUMN_ID + " = ? AND " + COLUMN_SESSION_UID + " = ?",
                new String[]{String.valueOf(jockeyId), session()});
        if (rows > 0) {
            notifyAllColumns();
        }
    }

    /**
     * The unread messages over all of the session user's conversations.
     */
    @Override
    public int getUnreadCount() {
        return queryInt("SELECT SUM(" + COLUMN_UNREAD_COUNT + ") FROM " + TABLE_NAME + " WHERE " + COLUMN_SESSION_UID + " = ?",
                new String[]{session()});
    }

    /**
     * How many of the session user's conversations have the given message type.
     */
    public int getCountByType(int type) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME + " WHERE " + COLUMN_SESSION_UID + " = ? AND " + COLUMN_MESSAGE_TYPE + " = ?",
                new String[]{session(), String.valueOf(type)});
    }

    /**
     * Reads the first column of the first row. A null cursor or an empty result gives 0, and the
     * cursor is always closed.
     */
    private int queryInt(String sql, String[] args) {
        Cursor cursor = db.rawQuery(sql, args);
        if (cursor == null) {
            return 0;
        }
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
