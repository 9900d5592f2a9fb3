/*
 * Keeps one user's cached session values under integer ids, on top of a SessionStorage that holds
 * the logged-in uid and a value store. Most getters and setters first check storage.isLoggedIn()
 * and fall back to a fixed default (0, false, null, an empty string or a STATE_ value) when no one
 * is logged in. Guarded setters go through putValue, which hands the write to a TaskExecutor,
 * while setValue writes on the caller's thread. When built from a SqliteDB, three methods also
 * query the "session" table directly by its id, uid and value columns. setUid, loginUser and
 * logout change the uid while holding the object's lock and then tell the registered listener.
 */
package com.dorvinia.cylavik.sdk.platformtools.db.storage.session;

import android.database.Cursor;
import android.util.Base64;

import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;
import com.dorvinia.cylavik.sdk.platformtools.executor.TaskExecutor;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户本地缓存的封装
 */

public class SessionDBHelper {

    private OnSessionUserChangedListener listener;
    /**
     * Every read and write here goes through this storage; each constructor builds its own, one
     * from a uid and one from the database.
     */
    private SessionStorage storage;

    /**
     * putValue, and so every guarded setter, sends its write through this one executor instead of
     * writing on the calling thread.
     */
    private TaskExecutor executor = new TaskExecutor();

    /**
     * Only the SqliteDB constructor sets this. With the uid constructor it stays null, and
     * getUidWithValue1, getValuesExcluding and getSessionValues then return 0 or an empty list
     * without querying.
     */
    private SqliteDB database;
    private BuildTable table;

    SessionDBHelper(String uid) {
        storage = new SessionStorage(uid);
    }

    SessionDBHelper(SqliteDB sqliteDB) {
        database = sqliteDB;
        storage = new SessionStorage(sqliteDB);
    }

    /**
     * @return 获取当前登录的uid
     */
    public long getUid() {
        return storage.getUid();
    }

    public boolean isLoggedIn() {
        return storage.isLoggedIn();
    }

    /**
     * Ids for entries in the value store and for the id column of the session table. Pairs such as
     * KEY_60 and KEY_160, or KEY_82 and KEY_182, are separate ids with no arithmetic link in this
     * class.
     */
    public static final int KEY_2 = 2;
    public static final int KEY_3 = 3;
    public static final int KEY_4 = 4;
    public static final int KEY_5 = 5;
    public static final int KEY_6 = 6;
    public static final int KEY_7 = 7;
    public static final int KEY_8 = 8;
    public static final int KEY_9 = 9;
    public static final int KEY_10 = 10;
    public static final int KEY_11 = 11;
    public static final int KEY_12 = 12;
    public static final int KEY_13 = 13;
    public static final int KEY_14 = 14;
    public static final int KEY_15 = 15;
    public static final int KEY_16 = 16;
    public static final int KEY_17 = 17;
    public static final int KEY_18 = 18;
    public static final int KEY_19 = 19;

    public static final int KEY_20 = 20;
    public static final int KEY_22 = 22;
    public static final int KEY_23 = 23;
    public static final int KEY_24 = 24;
    public static final int KEY_26 = 26;
    public static final int KEY_27 = 27;
    public static final int KEY_28 = 28;

    public static final int KEY_30 = 30;

    public static final int KEY_32 = 32;
    public static final int KEY_33 = 33;
    public static final int KEY_34 = 34;
    public static final int KEY_35 = 35;
    public static final int KEY_36 = 36;
    public static final int KEY_37 = 37;
    public static final int KEY_38 = 38;
    public static final int KEY_39 = 39;

    public static final int KEY_40 = 40;
    public static final int KEY_41 = 41;
    public static final int KEY_42 = 42;
    public static final int KEY_43 = 43;
    public static final int KEY_44 = 44;
    public static final int KEY_45 = 45;
    public static final int KEY_46 = 46;
    public static final int KEY_47 = 47;
    public static final int KEY_48 = 48;
    public static final int KEY_49 = 49;
    public static final int KEY_50 = 50;

    public static final int KEY_51 = 51;
    public static final int KEY_52 = 52;

    public static final int KEY_53 = 53;

    public static final int KEY_54 = 54;


    public static final int KEY_55 = 55;

    public static final int KEY_56 = 56;

    public static final int KEY_57 = 57;

    public static final int KEY_60 = 60;
    public static final int KEY_160 = 160;

    public static final int KEY_61 = 61;
    public static final int KEY_62 = 62;

    /**
     * VALUE_100 and DEFAULT_100 hold the same number, so a value stored as 100 compares equal to
     * either.
     */
    public static final int VALUE_100 = 100;
    public static final int DEFAULT_100 = 100;
    public static final int VALUE_150 = 150;

    public static final int KEY_63 = 63;

    public static final int KEY_64 = 64;


    public static final int KEY_65 = 65;

    public static final int KEY_66 = 66;
    public static final int KEY_67 = 67;
    public static final int KEY_68 = 68;
    public static final int KEY_69 = 69;

    public static final int KEY_70 = 70;
    public static final int KEY_71 = 71;
    public static final int KEY_72 = 72;
    public static final int KEY_73 = 73;
    public static final int KEY_74 = 74;

    public static final int KEY_75 = 75;
    public static final int KEY_76 = 76;

    public static final int KEY_77 = 77;

    public static final int KEY_78 = 78;

    public static final int KEY_79 = 79;

    public static final int KEY_80 = 80;

    public static final int KEY_81 = 81;

    public static final int KEY_82 = 82;

    public static final int KEY_182 = 182;

    public static final int KEY_83 = 83;
    public static final int KEY_183 = 183;


    public static final int KEY_84 = 84;

    /**
     * setRongYunToken stores the seed and the masked token under these two ids, and
     * getRongYunToken reads them back together.
     */
    public static final int KEY_RONG_YUN_TOKEN_SEED = 10001;
    public static final int KEY_RONG_YUN_TOKEN = 10002;
    public static final int KEY_10003 = 10003;


    public static final int KEY_1004 = 1004;
    public static final int KEY_1005 = 1005;

    public static final int KEY_1006 = 1006;

    public static final int KEY_10004 = 10004;

    public static final int KEY_10005 = 10005;


    /**
     * These groups are plain values, not ids, and they overlap numerically with the low KEY_ ids:
     * LEVEL_2, MODE_2, FLAG_2 and KEY_2 are all 2. Passing one where a key is expected would
     * address the wrong entry.
     */
    public static final int LEVEL_0 = 0;

    public static final int LEVEL_1 = 1;

    public static final int LEVEL_2 = 2;

    public static final int LEVEL_3 = 3;

    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;

    public static final int FLAG_NONE = 0;
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;

    public static final int FLAG_4 = 4;
    public static final int OPTION_0 = 0;
    public static final int OPTION_1 = 1;

    public static final int KEY_20001 = 20001;
    /**
     * isKey20001Set compares against STATE_1. getSessionState returns STATE_2 as its default when
     * logged out or when KEY_80 is unset.
     */
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;



    public void setOnSessionUserChangedListener(OnSessionUserChangedListener listener) {
        this.listener = listener;
    }

    public <T> void putValue(int key, T value) {
        // The lambda captures key and value. Whether the store has changed when this returns
        // depends on the TaskExecutor, so a read of the same key straight after may still see the
        // old value.
        executor.execute(() -> setValueInternal(key, value));
    }

    private void setValueInternal(int key, Object value) {
        storage.getValueStore().setValue(key, value);
    }

    public void setUnusedFlag(boolean b) {
    }


    public boolean isFlag36Set() {
        return getValue2(KEY_36, false);
    }

    public boolean isFlag50Set() {
        // The stored value must be an Integer, because the cast unboxes it. A missing entry counts
        // as 0, and any positive number, for example 3, gives true.
        return (int) getValue2(KEY_50, 0) > 0;
    }

    public boolean isFlag53Set() {
        if (!storage.isLoggedIn()) {
            return false;
        }
        // A logged-out user reads false. setFlag53 marks the flag by storing 1.
        return (int) getValue2(KEY_53, 0) > 0;
    }

    public void setFlag53() {
        if (!storage.isLoggedIn()) {
            return;
        }
        putValue(KEY_53, 1);
    }

    public String getKey52() {
        if (!storage.isLoggedIn()) {
            return null;
        }
        return getValue2(KEY_52, null);
    }

    public void setKey52(String value) {
        if (!storage.isLoggedIn()) {
            return;
        }
        putValue(KEY_52, value);
    }

    public int getKey20() {
        if (!storage.isLoggedIn()) {
            return 0;
        }
        return getValue2(KEY_20, 0);
    }

    public void setKey20(int value) {
        if (!storage.isLoggedIn()) {
            return;
        }
        putValue(KEY_20, value);
    }

    public long getCurrentUid() {
        return getValue2(KEY_10, 0L);
    }

    public long getUidWithValue1() {
        if (database == null) {
            return 0;
        }
        // The id and value tests are built into the selection string, and the first matching row's
        // uid is returned. No order is given, so when several users match, SQLite decides which
        // row comes first.
        Cursor cursor = database.query("session", null, "id = " + KEY_16 + " AND value = 1", null, null);
        long result = 0;
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getLong(cursor.getColumnIndex("uid"));
            }
        } catch (Exception e) {
            Logz.error(e);
        } finally {
            // Closing in finally releases the cursor even when reading the uid column throws. The
            // error is only logged, and 0 is returned.
            cursor.close();
        }
        return result;
    }

    public List<String> getValuesExcluding(int value) {
        List<String> result = new ArrayList<>();
        if (database == null) {
            return result;
        }
        // Returns each id-12 value whose uid has no id-22 row that differs from the argument. For
        // example, called with 3: a uid whose id-22 value is 3, or that has no id-22 row, keeps
        // its value; a uid whose id-22 value is 4 is left out.
        String sql = String.format("SELECT value FROM %s WHERE id = %d AND uid NOT IN (SELECT uid FROM %s WHERE id = %d AND value != %d)", "session", KEY_12, "session", KEY_22, value);
        Cursor cursor = database.rawQuery(sql, null);
        int n = cursor.getCount();
        try {
            // The loop visits positions 0 to n-1. A position the cursor cannot move to is skipped
            // rather than ending the loop.
            for (int i = -1; ++i < n; ) {
                if (cursor.moveToPosition(i)) {
                    result.add(cursor.getString(cursor.getColumnIndex("value")));
                }
            }
        } catch (Exception e) {
            Logz.error(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    public List<String> getSessionValues() {
        List<String> result = new ArrayList<>();
        if (database == null) {
            return result;
        }
        // Sorting by rowid descending lists the most recently inserted id-12 rows first.
        Cursor cursor = database.query("session", null, "id=" + KEY_12, null, "rowid DESC");
        int n = cursor.getCount();
        try {
            for (int i = -1; ++i < n; ) {
                if (cursor.moveToPosition(i)) {
                    result.add(cursor.getString(cursor.getColumnIndex("value")));
                }
            }
        } catch (Exception e) {
            Logz.error(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    public synchronized void setUid(long uid) {
        // The uid is stored before the listener is told, under the same lock that logout and
        // loginUser use.
        storage.setUid(uid);
        if (this.listener != null) {
            this.listener.onSessionUserLogin(uid);
        }
    }

    public boolean hasMask3() {
        if (!storage.isLoggedIn()) {
            return true;
        }
        // When logged out, all three mask checks return true. KEY_63 is read as bits: a stored 3
        // passes hasMask1, hasMask2 and hasMask3, while a stored 2 passes only hasMask2, since
        // hasMask3 needs both low bits.
        return (getValue2(KEY_63, 0) & 0x00000003) == 0x00000003;
    }

    public boolean hasMask2() {
        if (!storage.isLoggedIn()) {
            return true;
        }
        return (getValue2(KEY_63, 0) & 0x00000002) == 0x00000002;
    }

    public boolean hasMask1() {
        if (!storage.isLoggedIn()) {
            return true;
        }
        return (getValue2(KEY_63, 0) & 0x00000001) == 0x00000001;
    }

    public <T> T getRawValue(int key) {
        // The cast is unchecked, so a wrong T only fails where the caller uses the result, as a
        // ClassCastException.
        return (T) storage.getValueStore().getValue(key);
    }

    public <T> T getValueByUid(long uid, int key) {
        // Reads the entry stored for the given uid rather than for the logged-in user; getKey66
        // and getKey67 rely on this.
        return (T) storage.getValueStore().getValueByUId(uid, key);
    }

    public <T> T getValue2(int key, T defaultValue) {
        Object result = storage.getValueStore().getValue(key);
        // Only null falls back to the default; a stored 0, false or empty string is returned as
        // is. The default also fixes T for callers that unbox the result.
        return (T) (result != null ? result : defaultValue);
    }


    public int getStatusFlag() {
        if (!storage.isLoggedIn()) {
            return 0;
        }
        return getValue2(KEY_60, 0);
    }

    public void setKey60(int value) {
        if (!storage.isLoggedIn()) {
            return;
        }
        putValue(KEY_60, value);
    }

    public int getCountFlag() {
        if (!storage.isLoggedIn()) {
            return 0;
        }
        return getValue2(KEY_62, 0);
    }

    public long getTimestampValue() {
        if (!storage.isLoggedIn()) {
            return 0;
        }
        return getValue2(KEY_160, 0L);
    }

    public void setKey160(long value) {
        if (!storage.isLoggedIn()) {
            return;
        }
        putValue(KEY_160, value);
    }

    public boolean getKey57() {
        if (!storage.isLoggedIn()) {
            return false;
        }
        return getValue2(KEY_57, false);
    }



    public int getKey66(long uid) {
        if (!storage.isLoggedIn()) {
            return 0;
        }
        // A missing entry returns 0 here, because the Integer cast below would fail on null. A
        // present value is read from the store twice.
        if (null == getValueByUid(uid, KEY_66)) {
            return 0;
        }
        return (Integer) getValueByUid(uid, KEY_66);
    }


    public String getKey67(long uid) {
        if (!storage.isLoggedIn()) {
            return "";
        }
        // A logged-out user gets an empty string, but a missing entry returns null.
        return (String) getValueByUid(uid, KEY_67);
    }


    /**
     * The old uid is read before it is cleared, so the listener is told which user left. The
     * cached values are then cleared.
     */
    public synchronized void logout() {
        long uid = storage.getUid();
        storage.setUid(0L);
        if (this.listener != null) {
            this.listener.onSessionUserLogout(uid);
        }
        // The values map is cleared in place on the calling thread, after the listener has run.
        storage.getValueStore().values.clear();
    }


    public synchronized void loginUser(long uid, String uid2) {
        storage.setUid(uid);
        // The uid is set directly, but the second identifier goes through putValue under KEY_14.
        // The listener is called after both have been issued.
        putValue(KEY_14, uid2);
        if (this.listener != null) {
            this.listener.onSessionUserLogin(uid);
        }
    }

    public SessionStorage getStorage() {
        return this.storage;
    }


    public boolean isKey20001Set() {
        if (!storage.isLoggedIn()) {
            return false;
        }
        // The -1 default keeps an unset entry from matching STATE_1, so only a stored 1 gives
        // true.
        return getValue2(KEY_20001, -1) == STATE_1;
    }

    public int getKey20001() {
        if (!storage.isLoggedIn()) {
            return -1;
        }
        return getValue2(KEY_20001, -1);
    }

    public void setKey20001(int value) {
        if (!storage.isLoggedIn()) {
            return;
        }
        putValue(KEY_20001, value);
    }


    public void setKey77(long value) {
        if (!storage.isLoggedIn()) {
            return;
        }
        putValue(KEY_77, value);
    }


    public long getKey77() {
        if (!storage.isLoggedIn()) {
            return 0;
        }
        return getValue2(KEY_77, 0L);
    }


    public void setKey79(String value) {
        if (!storage.isLoggedIn()) {
            return;
        }
        putValue(KEY_79, value);
    }


    public String getKey79() {
        if (!storage.isLoggedIn()) {
            return "";
        }
        return (getValue2(KEY_79, ""));
    }





    public void setKey80(int value) {
        if (!storage.isLoggedIn()) {
            return;
        }
        putValue(KEY_80, value);
    }


    public int getSessionState() {
        if (!storage.isLoggedIn()) {
            // A logged-out user and an unset entry both give STATE_2, so callers cannot tell
            // either apart from a stored STATE_2.
            return STATE_2;
        }
        return getValue2(KEY_80, STATE_2);
    }

    public void setKey81(int value) {
        if (!storage.isLoggedIn()) {
            return;
        }
        putValue(KEY_81, value);
    }


    public int getKey81() {
        if (!storage.isLoggedIn()) {
            return 0;
        }
        return getValue2(KEY_81, 0);
    }

    public void setKey82(int value) {
        if (!storage.isLoggedIn()) {
            return;
        }
        putValue(KEY_82, value);
    }

    public int getKey82() {
        if (!storage.isLoggedIn()) {
            return 0;
        }
        return getValue2(KEY_82, 0);
    }

    public long getKey182() {
        if (!storage.isLoggedIn()) {
            return 0;
        }
        return getValue2(KEY_182, 0L);
    }

    public void setKey182(long value) {
        if (!storage.isLoggedIn()) {
            return;
        }
        putValue(KEY_182, value);
    }


    public void setKey83(int value) {
        if (!storage.isLoggedIn()) {
            return;
        }
        putValue(KEY_83, value);
    }


    public int getKey83() {
        if (!storage.isLoggedIn()) {
            return 0;
        }
        return getValue2(KEY_83, 0);
    }

    public void setKey183(long value) {
        if (!storage.isLoggedIn()) {
            return;
        }
        putValue(KEY_183, value);
    }


    public long getKey183() {
        if (!storage.isLoggedIn()) {
            return 0;
        }
        return getValue2(KEY_183, 0L);
    }


    public int getKey61Placeholder() {
        if (!storage.isLoggedIn()) {
            return 0;
        }
        return getValue2(KEY_61, 0);
    }


    public interface OnSessionUserChangedListener {

        void onSessionUserLogin(long uid);

        void onSessionUserLogout(long uid);
    }


    public void setKey10004(int value) {
        // Unlike the guarded setters, this writes even when no user is logged in.
        putValue(KEY_10004, value);
    }
    public int getOrCreateKey10004() {
        // A stored 0 counts the same as an absent entry. The first call stores the current time in
        // seconds; for example, 1,234,567,890 ms becomes 1,234,567. Later calls return that stored
        // number.
        int before = getValue2(KEY_10004, 0);
        if (before == 0) {
            before = (int) (System.currentTimeMillis() / 1000);
            setKey10004(before);
        }
        return before;
    }

    public boolean isCurrentUid(long uid) {
        if (!storage.isLoggedIn()) {
            return false;
        }
        try {
            // The stored KEY_10 value is unboxed as a Long. If something else is stored, the
            // resulting ClassCastException is caught and the answer is false.
            return uid == getValue2(KEY_10, 0L);
        } catch (RuntimeException e) {
            return false;
        }

    }



    /** Keeps the web pages' token that the H5 params request hands out. */
    public void setToken(String token) {
        putValue(KEY_10003, token);
    }

    /**
     * token 逐字节与随机数异或后以 Base64 保存，随机数另存一个 key
     */
    public void setRongYunToken(String token) {
        Logz.debug("SessionStorage setRongYunToken");
        // nextInt(127) gives a seed from 0 to 126, and it is queued before the masked token. A
        // seed of 0 leaves every byte unchanged.
        int rand = new SecureRandom().nextInt(127);
        putValue(KEY_RONG_YUN_TOKEN_SEED, rand);
        // The token must not be null, or getBytes throws after the seed is already queued. Every
        // byte is XORed with the same seed, so 0x41 with seed 3 becomes 0x42, and Base64 turns the
        // result into a storable string.
        byte[] data = token.getBytes();
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] ^ (byte) rand);
        }
        putValue(KEY_RONG_YUN_TOKEN, Base64.encodeToString(data, Base64.DEFAULT));
    }

    public String getRongYunToken() {
        if (!storage.isLoggedIn()) {
            return null;
        }
        String result = getRawValue(KEY_RONG_YUN_TOKEN);
        if (!StringUtils.isNullOrEmpty(result)) {
            // A missing seed reads as 0. XOR with the same seed undoes the masking, so 0x42 with
            // seed 3 gives back 0x41. The bytes become a string again with the same default
            // charset that getBytes used.
            int rand = getValue2(KEY_RONG_YUN_TOKEN_SEED, 0);
            byte[] data = Base64.decode(result, Base64.DEFAULT);
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (data[i] ^ (byte) rand);
            }
            result = new String(data);
            return result;
        }
        // An empty or absent token also returns null, the same as the logged-out case.
        return null;
    }



    // ---- the names other modules call these by ----

    void takeListenerFrom(SessionDBHelper other) {
        // Only the listener reference is copied. This helper's uid and values are untouched, and
        // the other helper keeps the same listener.
        this.listener = other.listener;
    }

    public long getSessionUid() {
        // This method and the one-line methods after it only delegate, so their results and login
        // checks match getUid, isLoggedIn and the other methods they call.
        return getUid();
    }

    public long getUserId() {
        return getUid();
    }

    public long getSessionUserId() {
        return getUid();
    }

    public long getCurrentUserId() {
        return getUid();
    }

    public long currentUserId() {
        return getUid();
    }

    public long userId() {
        return getUid();
    }

    public long getUId() {
        return getUid();
    }

    public long getLoginAccountId() {
        return getUid();
    }

    public boolean hasSession() {
        return isLoggedIn();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public boolean isSessionValid() {
        return isLoggedIn();
    }

    public boolean isValid() {
        return isLoggedIn();
    }

    public void putLong(int key, long value) {
        // The long is boxed as a Long, which getLong and getValue2 with a 0L default can read
        // back.
        putValue(key, value);
    }

    public void setCurrentUid(long uid) {
        setUid(uid);
    }

    /**
     * Writes at once, on the calling thread (callers use it from their own database tasks).
     */
    public void setValue(int key, Object value) {
        // Unlike putValue, this skips the executor, so the store has been updated by the time the
        // call returns.
        setValueInternal(key, value);
    }

    public <T> T getValue(int key) {
        return getRawValue(key);
    }

    public <T> T getValue(int key, T defaultValue) {
        return getValue2(key, defaultValue);
    }

    public long getLong(int key, long defaultValue) {
        Object value = getRawValue(key);
        // Any Number is widened, so an Integer 7 gives 7L. An absent or non-numeric entry gives
        // the default.
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    /** The game-coin balance the wallet stores under KEY_60. */
    public int getCoinBalance() {
        // This goes through getStatusFlag, so a logged-out user reads 0.
        return getStatusFlag();
    }

    public int getBalance() {
        return getStatusFlag();
    }

    public int getKey60() {
        return getStatusFlag();
    }

    public long getKey160() {
        return getTimestampValue();
    }

    /** Set by the version check when the server offers a newer client. */
    public boolean hasNewerVersion() {
        return isFlag50Set();
    }

    public void setUserRegisterType(int type) {
        setKey20001(type);
    }

    /** A guest is registered with the third register type. */
    public boolean isGuestLogin() {
        // Compares with 2, so the -1 that getKey20001 returns when logged out or unset never
        // counts as a guest.
        return getKey20001() == 2;
    }

    public int getState() {
        return getSessionState();
    }

    public void setState(int state) {
        setKey80(state);
    }

    public String getUserTagInfoList() {
        // Unlike most accessors, neither this method nor setUserTags checks isLoggedIn. An unset
        // entry reads as an empty string.
        return getValue2(KEY_76, "");
    }

    public void setUserTags(String tags) {
        putValue(KEY_76, tags);
    }
}
