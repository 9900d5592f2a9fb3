/*
 * Keeps a local SQLite table of directed user relations, one row per (user_id, to_user_id) pair
 * with a flag value. Relations arriving as protocol objects or local beans are each converted to
 * UsersRelation and passed to saveRelation. saveRelation inserts or updates the row when the flag
 * is nonzero and deletes the pair when it is 0. The reads (hasRelation, getFlag, getRelation) look
 * up the same pair, so a missing row reads as flag 0 or as null. One lazily created instance is
 * reached through getInstance, and the nested RelatedUsersTable supplies the statement that
 * creates the table.
 */
package com.dorvinia.cylavik.commonbusiness.user.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.commonbusiness.user.bean.UsersRelation;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;

import java.util.List;

/**
 * 记录一些关注、好友关系  等
 */
public class RelatedUsersDao {

    /**
     * These names are shared by the DAO's queries and by RelatedUsersTable's CREATE statement, so
     * renaming one renames the column in both places.
     */
    public static final String TABLE_NAME = "related_users";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_TO_USER_ID = "to_user_id";
    public static final String COLUMN_FLAG = "flag";

    /**
     * Taken once, when the singleton is constructed; every read and write below goes through this
     * handle.
     */
    private SqliteDB database = SqliteDB.getInstance();


    /**
     * Logs each relation's flag before converting it; every item is written by its own
     * saveRelation call, in list order.
     */
    public void saveAllFromPP(List<ZalneRaBusiness.ppUsersRelation> users) {
        BlockTracer2.enter(76354);
        for (ZalneRaBusiness.ppUsersRelation user : users) {
            Logz.debug("userRelations---->" + user.getFlag());
            saveRelation(UsersRelation.copyFrom(user));
        }
        BlockTracer2.exit(76354);
    }


    public void saveAllFromProto(List<LZModelsPtlbuf.usersRelation> users) {
        BlockTracer2.enter(76353);
        for (LZModelsPtlbuf.usersRelation user : users) {
            saveRelation(UsersRelation.copyFrom(user));
        }
        BlockTracer2.exit(76353);
    }

    /**
     * Same per-item path for relations already held as beans; a null element is skipped by
     * saveRelation's null check.
     */
    public void saveAll(List<UsersRelation> usersRelations) {
        BlockTracer2.enter(76355);
        for (UsersRelation usersRelation : usersRelations) {
            saveRelation(usersRelation);
        }
        BlockTracer2.exit(76355);
    }

    /**
     * 保存一个关注关系
     */
    public void saveRelation(UsersRelation relation) {
        BlockTracer2.enter(76346);
        // A null relation writes nothing.
        if (relation == null) {
            BlockTracer2.exit(76346);
            return;
        }
        // 入库吧
        ContentValues value = new ContentValues();
        value.put(COLUMN_USER_ID, relation.getUserId());
        value.put(COLUMN_TO_USER_ID, relation.getToUserId());
        value.put(COLUMN_FLAG, relation.getFlag());

        // A nonzero flag is stored as an upsert: checking hasRelation first keeps one row per
        // pair, where a plain insert would add a duplicate pair on every save. Example: saving (1,
        // 2, flag 3) and then (1, 2, flag 5) leaves one row with flag 5.
        if (relation.getFlag() != 0) {
            if (hasRelation(relation.getUserId(), relation.getToUserId())) {
                database.update(TABLE_NAME, value, COLUMN_USER_ID + " = " + relation.getUserId() + " and " +
                        COLUMN_TO_USER_ID + " = " + relation.getToUserId(), null);
            } else {
                database.insert(TABLE_NAME, null, value);
            }
        } else { // flag为0时，数据库中认为其没有关注
            // Removes every row for the pair, so afterwards getFlag returns 0 and getRelation
            // returns null.
            database.delete(TABLE_NAME, COLUMN_USER_ID + " = " + relation.getUserId() + " and " +
                    COLUMN_TO_USER_ID + " = " + relation.getToUserId(), null);
        }
        BlockTracer2.exit(76346);
    }


    /**
     * 是否有关注
     */
    public boolean hasRelation(long userId, long toUserId) {
        BlockTracer2.enter(76348);
        // Only the number of matching rows is used, not the columns.
        Cursor cursor = database.query(TABLE_NAME, new String[]{"*"}, COLUMN_USER_ID + " = "
                        + userId + " and " +
                        COLUMN_TO_USER_ID + " = " + toUserId
                , null, null);
        try {
            // One or more matching rows means the relation exists.
            if (cursor.getCount() > 0) {
                return true;
            }
        } catch (Exception e) {
            Logz.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Tracing exit sits in finally so that it runs on both the true and the false return
            // path.
            BlockTracer2.exit(76348);
        }
        // Reached when no row matches or reading the count throws.
        return false;
    }

    public void clear() {
        BlockTracer2.enter(76356);
        if (database == null) {
            BlockTracer2.exit(76356);
            return;
        }
        // A null where clause deletes every row; the number removed is logged.
        int count = database.delete(TABLE_NAME, null, null);
        Log.d("AccountStorage", String.format("database clearAll table: %s, size : %d", TABLE_NAME, count));
        BlockTracer2.exit(76356);
    }

    public long getFlag(long userId, long toUserId) {
        BlockTracer2.enter(76349);
        Cursor cursor = database.query(TABLE_NAME, new String[]{"*"}, COLUMN_USER_ID + " = "
                        + userId + " and " +
                        COLUMN_TO_USER_ID + " = " + toUserId
                , null, null);
        // A pair with no row reads as 0, the same value saveRelation treats as no relation.
        long flag = 0;
        if (cursor != null) {
            try {
                // Only the first matching row is read.
                if (cursor.moveToNext()) {
                    flag = cursor.getLong(cursor.getColumnIndex(COLUMN_FLAG));
                }
            } catch (Exception e) {
                Logz.error(e);
            } finally {
                cursor.close();
            }
        }
        BlockTracer2.exit(76349);
        return flag;
    }

    public UsersRelation getRelation(long userId, long toUserId) {
        BlockTracer2.enter(76347);
        // A null projection selects all columns, which the three getColumnIndex lookups below
        // need.
        Cursor cursor = database.query(TABLE_NAME, null, COLUMN_USER_ID + " = "
                        + userId + " and " +
                        COLUMN_TO_USER_ID + " = " + toUserId
                , null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    UsersRelation userRelation = new UsersRelation();
                    userRelation.setUserId(cursor.getLong(cursor.getColumnIndex(COLUMN_USER_ID)));
                    userRelation.setToUserId(cursor.getLong(cursor.getColumnIndex(COLUMN_TO_USER_ID)));
                    userRelation.setFlag(cursor.getLong(cursor.getColumnIndex(COLUMN_FLAG)));
                    // Exit is traced here because this return skips the trace call after the try
                    // block.
                    BlockTracer2.exit(76347);
                    return userRelation;
                }
            } catch (Exception e) {
                Logz.error(e);
            } finally {
                cursor.close();
            }
        }
        BlockTracer2.exit(76347);
        // Null when no row matches or reading the row fails.
        return null;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private RelatedUsersDao(){}

    public static RelatedUsersDao getInstance(){
        BlockTracer2.enter(76345);
        RelatedUsersDao instance = InstanceHolder.INSTANCE;
        BlockTracer2.exit(76345);
        return instance;
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first loaded, on the first getInstance
     * call, and JVM class initialization runs that creation only once even across threads.
     */
    private static class InstanceHolder{
        private static final RelatedUsersDao INSTANCE = new RelatedUsersDao();
    }

    private int defaultFlag(long userId, long toUserId) {
        return 0;
    }

    /**
     * Describes the table for the database layer. The user and target columns carry no uniqueness
     * constraint, so one row per pair depends on the check in saveRelation.
     */
    public static class RelatedUsersTable implements BuildTable {

        @Override public String getName() {
            return TABLE_NAME;
        }

        @Override public String[] onCreate() {
            return new String[]{
                    "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ( "+
                            COLUMN_ID+" INTEGER PRIMARY KEY AUTOINCREMENT , "+
                            COLUMN_USER_ID+" INT8, "+
                            COLUMN_TO_USER_ID+" INT8, "+
                            COLUMN_FLAG+" INT8"+")"
            };
        }

        /**
         * Does nothing for any version change.
         */
        @Override public void onUpdate(SqliteDB db, int oldVersion, int newVersion) {

        }
    }
}
