/*
 * Stores per-group paging metadata in a SQLite "groups" table whose rows are keyed by id, type and
 * reverse, through a single shared instance. GroupTable supplies the table name, the create
 * statements and a stepwise upgrade whose cases fall through into one another. Reads go through
 * queryGroup, which turns the first matching row into a GroupInfo. Writes either replace a whole
 * row or update chosen columns of the rows matching id, an optional type and reverse. An in-memory
 * map holds list stamps by group id: replaceGroup, replaceGroupEntry and getListStamp fill it, and
 * replaceGroupWithLastPage and updateListStamp drop entries for type 3.
 */
package com.dorvinia.cylavik.common.base.models.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;

import java.util.HashMap;
import java.util.Map;

public class GroupStorage {
    /**
     * Set once in the constructor from SqliteDB.getInstance(), so every call goes to the same
     * shared database.
     */
    private SqliteDB database;
    /**
     * Keyed by id alone, not by type or reverse, so one entry stands for every row with that id.
     * getListStamp treats a stored 0 as absent and queries again.
     */
    private Map<Long, Integer> listStampCache;

    public static final int VERSION_1 = 1;
    public static final int VERSION_3 = 3;
    public static final int VERSION_6 = 6;
    public static final int VERSION_7 = 7;
    public static final int VERSION_8 = 8;
    @Deprecated
    public static final int VERSION_9 = 9;
    @Deprecated
    public static final int VERSION_16 = 16;
    public static final int VERSION_17 = 17;
    public static final int VERSION_18 = 18;
    /***
     * group表
     */
    public static final String TABLE_GROUPS = "groups";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_GROUP_STAMP = "group_stamp";
    public static final String COLUMN_LIST_STAMP = "list_stamp";
    public static final String COLUMN_LONG_LIST_STAMP = "long_list_stamp";
    public static final String COLUMN_REVERSE = "reverse";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_PAGE_INDEX = "page_index";
    public static final String COLUMN_IS_LAST_PAGE = "is_last_page";
    public static final String COLUMN_TOTAL_COUNT = "total_Count";

    /**
     * Schema definition handed to the database layer through BuildTable: getName, onCreate for a
     * fresh table and onUpdate for existing ones.
     */
    public static class GroupTable implements BuildTable {

        @Override
        public String getName() {
            return TABLE_GROUPS;
        }

        @Override
        public String[] onCreate() {
            // The primary key is (id, type, reverse), so one id and type can hold two rows, one
            // per reverse flag. The index on id alone serves lookups that filter by id only, such
            // as getListStamp.
            return new String[] {
                    "CREATE TABLE IF NOT EXISTS " + TABLE_GROUPS + "( " + COLUMN_ID + " INTEGER, " + COLUMN_TITLE + " TEXT, " + COLUMN_GROUP_STAMP + " INT, " + COLUMN_LIST_STAMP + " INT, " + COLUMN_TYPE + " INT,"
                            + COLUMN_PAGE_INDEX + " INT,"
                            + COLUMN_LONG_LIST_STAMP + " INT, "
                            + COLUMN_REVERSE + " INT, "
                            + COLUMN_IS_LAST_PAGE + " INT8, "
                            +COLUMN_TOTAL_COUNT+" INT, "
                            + "PRIMARY KEY(" + COLUMN_ID + ", " + COLUMN_TYPE + ", " + COLUMN_REVERSE + "))",
                    "CREATE INDEX id_index_on_" + TABLE_GROUPS + " ON " + TABLE_GROUPS + " (" + COLUMN_ID + ")"
            };
        }

        @Override
        public void onUpdate(SqliteDB database, int oldVersion, int newVersion) {
            // Cases have no break, so control enters at oldVersion and runs every later block.
            // Each block acts only when newVersion passes its upper bound. Example: old 16, new 30
            // adds long_list_stamp (30 > 17), rebuilds the table (30 > 20), adds is_last_page and
            // total_Count (30 > 29) and skips the delete (30 is not > 38). An oldVersion above 44
            // matches no case, so nothing runs.
            BlockTracer2.enter(37480);
            // each step falls through to the next one
            switch (oldVersion) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14: {
                    // Rebuilds the table with the primary key (id, type) by renaming, creating,
                    // copying and dropping. A failure in any statement is logged and the remaining
                    // blocks still run on whatever state is left.
                    if (newVersion > 14) {
                        try {
                            database.execSQL(
                                    "ALTER TABLE " + TABLE_GROUPS + " RENAME TO " + TABLE_GROUPS + "_01");
                            database.execSQL(("CREATE TABLE IF NOT EXISTS " + TABLE_GROUPS +
                                    "( " +
                                    COLUMN_ID + " INTEGER, " +
                                    COLUMN_TITLE + " TEXT, " +
                                    COLUMN_GROUP_STAMP + " INT, " +
                                    COLUMN_LIST_STAMP + " INT, " +
                                    COLUMN_TYPE + " INT, PRIMARY KEY(" + COLUMN_ID + ", " + COLUMN_TYPE + "))"));
                            database.execSQL("CREATE INDEX id_index_on_" + TABLE_GROUPS + " ON " + TABLE_GROUPS + " (" + COLUMN_ID + ")");
                            // Copies the rows in their old rowid order into the new table.
                            database.execSQL("INSERT INTO " + TABLE_GROUPS + "(" + COLUMN_ID + ", " + COLUMN_TITLE + ", " + COLUMN_GROUP_STAMP + ", " + COLUMN_LIST_STAMP + ", " + COLUMN_TYPE + ") "
                                    + "SELECT " + COLUMN_ID + ", " + COLUMN_TITLE + ", " + COLUMN_GROUP_STAMP + ", " + COLUMN_LIST_STAMP + ", " + COLUMN_TYPE + " FROM " + TABLE_GROUPS + "_01 ORDER BY rowid asc");
                            database.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUPS + "_01");
                        } catch (Exception e) {
                            LegacyLog.error(e);
                        }

                    }
                }
                case 15: {
                    if (newVersion > 15) {
                        try {
                            // Existing rows get NULL in the new page_index column.
                            database.execSQL("ALTER TABLE " + TABLE_GROUPS + " ADD COLUMN " + COLUMN_PAGE_INDEX + " INT");
                        } catch (Exception e) {
                            LegacyLog.error(e);
                        }
                    }
                }
                case 16:
                case 17: {
                    if (newVersion > GroupStorage.VERSION_17) {
                        try {
                            database.execSQL("ALTER TABLE " + TABLE_GROUPS + " ADD COLUMN " + COLUMN_LONG_LIST_STAMP + " INT");
                        } catch (Exception e) {
                            LegacyLog.error(e);
                        }
                    }
                }
                case 18:
                case 19:
                case 20: {
                    if (newVersion > 20) {
                        try {
                            // The index is dropped first because a renamed table keeps its indexes
                            // under their old names. The onCreate statements below create an index
                            // with the same name without IF NOT EXISTS and would fail otherwise.
                            database.execSQL("DROP INDEX id_index_on_" + TABLE_GROUPS);
                            database.execSQL("ALTER TABLE " + TABLE_GROUPS + " RENAME TO " + TABLE_GROUPS + "_01");
                            // The rebuilt table uses the current onCreate schema, so it already
                            // has is_last_page and total_Count. The ALTER statements in the 21–29
                            // block then throw, and that exception is caught and logged.
                            String[] sql = onCreate();
                            for (String s : sql) {
                                database.execSQL(s);
                            }
                            // Every old row becomes the reverse = 0 row of its id and type.
                            // is_last_page and total_Count are not copied and stay NULL.
                            database.execSQL("INSERT INTO " + TABLE_GROUPS + "(" + COLUMN_ID + ", " + COLUMN_TITLE + ", " + COLUMN_GROUP_STAMP + ", " + COLUMN_LIST_STAMP + ", "
                                    + COLUMN_TYPE + ", " + COLUMN_PAGE_INDEX + ", " + COLUMN_LONG_LIST_STAMP + ", "
                                    + COLUMN_REVERSE + ") "
                                    + "SELECT " + COLUMN_ID + ", " + COLUMN_TITLE + ", " + COLUMN_GROUP_STAMP + ", " + COLUMN_LIST_STAMP + ", " + COLUMN_TYPE + ", "
                                    + COLUMN_PAGE_INDEX + ", " + COLUMN_LONG_LIST_STAMP + ", "
                                    + "0 "
                                    + "FROM " + TABLE_GROUPS + "_01 ");
                            database.execSQL("DROP TABLE " + TABLE_GROUPS + "_01");
                        } catch (Exception e) {
                            LegacyLog.error(e);
                        }
                    }
                }
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29: {
                    if (newVersion > 29) {
                        try {
                            // Both columns share one try, so if the first ALTER throws, the second
                            // is not attempted.
                            database.execSQL("ALTER TABLE " + TABLE_GROUPS + " ADD COLUMN " + COLUMN_IS_LAST_PAGE + " INT8");
                            database.execSQL("ALTER TABLE " + TABLE_GROUPS + " ADD COLUMN " + COLUMN_TOTAL_COUNT + " INT");
                        } catch (Exception e) {
                            LegacyLog.error(e);
                        }
                    }
                }
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38: {
                    if (newVersion > 38) {
                        // Empties the table once newVersion passes 38. Unlike the earlier steps
                        // this is not inside a try, so a failure propagates out of onUpdate.
                        database.execSQL("DELETE FROM " + TABLE_GROUPS);
                    }
                }
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44: {
                    if (newVersion > 44) {
                        // Removes only the rows whose type is 16, after any earlier step in the
                        // same pass.
                        database.delete(TABLE_GROUPS, COLUMN_TYPE + " = 16", null);
                    }
                }
            }
            BlockTracer2.exit(37480);
        }
    }

    /**
     * The instance is built when this holder class is first initialised, which happens on the
     * first getInstance call. JVM class initialisation runs the constructor once.
     */
    private static class GroupStorageHolder {
        private static final GroupStorage instance = new GroupStorage();
    }

    private GroupStorage() {
        database = SqliteDB.getInstance();
        listStampCache = new HashMap<>();
    }

    public static GroupStorage getInstance() {
        BlockTracer2.enter(37568);
        GroupStorage instance = GroupStorageHolder.instance;
        BlockTracer2.exit(37568);
        return instance;
    }

    /**
     * Returns null when the cursor is null, no row matches or reading a column throws. No ORDER BY
     * is given, so when several rows match, which one comes first is not fixed by the query. The
     * reverse column is read into hasData and long_list_stamp into updateTime.
     */
    private GroupInfo queryGroup(String selection) {
        BlockTracer2.enter(37592);
        Cursor cursor = database.query(TABLE_GROUPS, null, selection, null, null);
        GroupInfo info = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    info = new GroupInfo();
                    info.id = cursor.getLong(cursor.getColumnIndex(COLUMN_ID));
                    info.title = cursor.getString(cursor.getColumnIndex(COLUMN_TITLE));
                    info.groupStamp = cursor.getInt(cursor.getColumnIndex(COLUMN_GROUP_STAMP));
                    info.listStamp = cursor.getInt(cursor.getColumnIndex(COLUMN_LIST_STAMP));
                    info.updateTime = cursor.getLong(cursor.getColumnIndex(COLUMN_LONG_LIST_STAMP));
                    info.type = cursor.getInt(cursor.getColumnIndex(COLUMN_TYPE));
                    info.index = cursor.getInt(cursor.getColumnIndex(COLUMN_PAGE_INDEX));
                    info.hasData = cursor.getInt(cursor.getColumnIndex(COLUMN_REVERSE)) == 1;
                    info.isLastPage = cursor.getInt(cursor.getColumnIndex(COLUMN_IS_LAST_PAGE)) == 1;
                    info.totalCount = cursor.getInt(cursor.getColumnIndex(COLUMN_TOTAL_COUNT));
                }
            } catch (Exception e) {
                LegacyLog.error(e);
                info = null;
            } finally {
                cursor.close();
            }
        }
        BlockTracer2.exit(37592);
        return info;
    }

    /***
     * 获取组信息
     *
     * @param id   组id
     * @param type 组类型
     */
    public GroupInfo getGroup(long id, int type) {
        BlockTracer2.enter(37594);
        // The numbers are written straight into the SQL text. For example, id 42 and type 3 give
        // "id = 42 AND type = 3", which can match both the reverse 0 and reverse 1 rows.
        StringBuilder selection = new StringBuilder(COLUMN_ID).append(" = ").append(id);
        selection.append(" AND ").append(COLUMN_TYPE).append(" = ").append(type);
        GroupInfo info = queryGroup(selection.toString());
        BlockTracer2.exit(37594);
        return info;
    }

    /***
     * 用id、type、reverse 三个字段查询Group
     *
     * @param id      组id
     * @param type    组类型
     * @param reverse reverse 字段，1:是; 0:不是
     */
    public GroupInfo getGroupByTypeAndReverse(long id, int type, boolean reverse) {
        BlockTracer2.enter(37599);
        StringBuilder selection = new StringBuilder(COLUMN_ID).append(" = ").append(id);
        selection.append(" AND ").append(COLUMN_TYPE).append(" = ").append(type);
        // The boolean is written as 1 or 0, the form the reverse column is compared with
        // throughout this class.
        selection.append(" AND ").append(COLUMN_REVERSE).append(" = ").append(reverse ? 1 : 0);
        GroupInfo info = queryGroup(selection.toString());
        BlockTracer2.exit(37599);
        return info;
    }

    /***
     * 用id、reverse 双个字段查询Group
     *
     * @param id      组id
     * @param reverse reverse 字段，1:是; 0:不是
     */
    public GroupInfo getGroupByIdAndReverse(long id, boolean reverse) {
        BlockTracer2.enter(37589);
        StringBuilder selection = new StringBuilder(COLUMN_ID).append(" = ").append(id);
        // Type is not filtered, so a row of any type with this id and flag can be returned.
        selection.append(" AND ").append(COLUMN_REVERSE).append(" = ").append(reverse ? 1 : 0);
        GroupInfo info = queryGroup(selection.toString());
        BlockTracer2.exit(37589);
        return info;
    }

    /***
     * 插入group表
     *
     * @param id         组id
     * @param title      组名
     * @param groupStamp 组时间戳
     * @param listStamp  列表时间戳
     * @param type       组类型
     * @param pageIndex  组页码
     */
    public void replaceGroup(long id, String title, int groupStamp, int listStamp, int type, int pageIndex, boolean reverse) {
        BlockTracer2.enter(37573);
        // Only the columns put here are supplied. long_list_stamp, is_last_page and total_Count
        // are not part of this write.
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, id);
        values.put(COLUMN_TITLE, title);
        values.put(COLUMN_GROUP_STAMP, groupStamp);
        values.put(COLUMN_LIST_STAMP, listStamp);
        values.put(COLUMN_TYPE, type);
        values.put(COLUMN_PAGE_INDEX, pageIndex);
        values.put(COLUMN_REVERSE, reverse);

        // For type 3 the list stamp is cached under the id, so the next getListStamp returns it
        // without a query when it is positive.
        if (type == 3) {
            listStampCache.put(id, listStamp);
        }
        database.replace(TABLE_GROUPS, null, values);
        BlockTracer2.exit(37573);
    }

    /***
     * 插入group表，Group实体
     *
     * @param group 组实体
     */
    public void replaceGroupEntry(GroupInfo group) {
        BlockTracer2.enter(37571);
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, group.id);
        values.put(COLUMN_TITLE, group.title);
        values.put(COLUMN_GROUP_STAMP, group.groupStamp);
        values.put(COLUMN_LIST_STAMP, group.listStamp);
        values.put(COLUMN_LONG_LIST_STAMP, group.updateTime);
        values.put(COLUMN_TYPE, group.type);
        values.put(COLUMN_PAGE_INDEX, group.index);
        // hasData goes into the reverse column, the same field queryGroup reads back from it, so
        // it takes part in the row key.
        values.put(COLUMN_REVERSE, group.hasData);
        if (group.type == 3) {
            listStampCache.put(group.id, group.listStamp);
        }
        database.replace(TABLE_GROUPS, null, values);
        BlockTracer2.exit(37571);
    }

    /***
     * 保存group表
     *
     * @param id           组id
     * @param title        组名称
     * @param groupStamp   组时间戳
     * @param updateTime   上次更新时间
     * @param type         组类型
     * @param pageIndex    组页码
     */
    public void saveGroup(long id, String title, int groupStamp,
                          long updateTime, int type, int pageIndex) {
        BlockTracer2.enter(37585);
        // Delegates with isLastPage 0. The delegate always writes reverse false.
        replaceGroupWithLastPage(id, title, groupStamp, updateTime, type, pageIndex, 0);
        BlockTracer2.exit(37585);
    }

    /***
     * 保存group表，同时写入是否最后一页
     */
    public void replaceGroupWithLastPage(long id, String title, int groupStamp,
                                         long updateTime, int type, int pageIndex, int isLastPage) {
        BlockTracer2.enter(37587);
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, id);
        values.put(COLUMN_TITLE, title);
        values.put(COLUMN_GROUP_STAMP, groupStamp);
        values.put(COLUMN_LONG_LIST_STAMP, updateTime);
        values.put(COLUMN_TYPE, type);
        values.put(COLUMN_PAGE_INDEX, pageIndex);
        // reverse is fixed to false, so only the reverse 0 row of this id and type is written.
        // list_stamp is not supplied here.
        values.put(COLUMN_REVERSE, false);
        values.put(COLUMN_IS_LAST_PAGE, isLastPage);
        if (type == 3) {
            // Because list_stamp is not written here, the cached type 3 value is dropped and the
            // next getListStamp reads the table again.
            listStampCache.remove(id);
        }
        database.replace(TABLE_GROUPS, null, values);
        BlockTracer2.exit(37587);
    }

    /**
     * Returns 0 when the cursor is null, no row matches or the read throws. Without a reverse
     * filter, whichever matching row comes first supplies the count.
     */
    public int getTotalCount(long id, int type) {
        BlockTracer2.enter(37596);
        String selection = COLUMN_ID + " = " + id + " AND " + COLUMN_TYPE + " = " + type;
        Cursor cursor = database.query(TABLE_GROUPS, new String[]{COLUMN_TOTAL_COUNT}, selection, null, null);
        int count = 0;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    count = cursor.getInt(cursor.getColumnIndex(COLUMN_TOTAL_COUNT));
                }
            } catch (Exception e) {
                LegacyLog.error(e);
            } finally {
                cursor.close();
            }
        }
        BlockTracer2.exit(37596);
        return count;
    }

    /***
     * 获取列表时间戳
     */
    public int getListStamp(long groupId) {
        // Checks the cache first and returns at once only when the cached value is above 0.
        BlockTracer2.enter(37600);
        int result = 0;
        if (listStampCache.containsKey(groupId)) {
            // containsKey guards get, so unboxing never meets a missing key here.
            result = listStampCache.get(groupId);
        }
        if (result > 0) {
            BlockTracer2.exit(37600);
            return result;
        }

        // Reads every row with this id across all types and flags, sorted so the highest
        // list_stamp comes first. For example, rows with stamps 5 and 9 yield 9, and 9 is cached.
        StringBuilder selection = new StringBuilder(COLUMN_ID).append(" = ").append(groupId);
        Cursor cursor = database.query(TABLE_GROUPS, null, selection.toString(),
                null, COLUMN_LIST_STAMP + " DESC");
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    result = cursor.getInt(cursor.getColumnIndex(COLUMN_LIST_STAMP));
                    // The value is cached even when it is 0, but a 0 sends the next call back to
                    // the database.
                    listStampCache.put(groupId, result);
                }
            } catch (Exception e) {
                LegacyLog.error("GroupStorage.getListStamp ;" + e);
            } finally {
                cursor.close();
            }
        }
        BlockTracer2.exit(37600);
        return result;
    }

    /**
     * Writes one caller-named column to an int value. When type is 0 or less the type condition is
     * left out. For example, id 7, type 0, reverse true gives "id = 7 AND reverse = 1".
     */
    public void updateColumn(long id, int type, String column,
                             int value, boolean reverse) {
        BlockTracer2.enter(37602);
        ContentValues values = new ContentValues();
        values.put(column, value);
        int result = database.update(TABLE_GROUPS, values,
                new StringBuilder(COLUMN_ID).append(" = ").append(id)
                        .append(type > 0 ? " AND " + COLUMN_TYPE + " = " + type : "")
                        .append(" AND ").append(COLUMN_REVERSE).append(" = ").append(reverse ? 1 : 0).toString(), null);
        // result is the number of rows the update reported.
        LegacyLog.debug("updateColumn result=%s", result);
        BlockTracer2.exit(37602);
    }

    public void updateGroup(long id, int type, int isLastPage, int totalCount,
                            boolean reverser) {
        BlockTracer2.enter(37575);
        ContentValues values = new ContentValues();
        // id and reverse are written with the same values the WHERE clause matches on.
        values.put(COLUMN_ID, id);
        values.put(COLUMN_TYPE, type);
        values.put(COLUMN_IS_LAST_PAGE, isLastPage);
        values.put(COLUMN_TOTAL_COUNT, totalCount);
        values.put(COLUMN_REVERSE, reverser);
        int result = database.update(TABLE_GROUPS, values,
                new StringBuilder(COLUMN_ID).append(" = ").append(id)
                        .append(type > 0 ? " AND " + COLUMN_TYPE + " = " + type : "")
                        .append(" AND ").append(COLUMN_REVERSE).append(" = ").append(reverser ? 1 : 0).toString(), null);
        LegacyLog.debug("updateGroup result=%s", result);
        BlockTracer2.exit(37575);
    }

    public void updateLastPage(long id, int type, int isLastPage, boolean reverse) {
        BlockTracer2.enter(37578);
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, id);
        values.put(COLUMN_TYPE, type);
        // Changes only the matched rows' is_last_page, alongside the same key values used in the
        // filter.
        values.put(COLUMN_IS_LAST_PAGE, isLastPage);
        values.put(COLUMN_REVERSE, reverse);
        database.update(TABLE_GROUPS, values,
                new StringBuilder(COLUMN_ID).append(" = ").append(id)
                        .append(type > 0 ? " AND " + COLUMN_TYPE + " = " + type : "")
                        .append(" AND ").append(COLUMN_REVERSE).append(" = ").append(reverse ? 1 : 0).toString(), null);
        BlockTracer2.exit(37578);
    }

    public void updatePageIndex(long id, int type, boolean reverse, int pageIndex) {
        BlockTracer2.enter(37583);
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, id);
        values.put(COLUMN_TYPE, type);
        values.put(COLUMN_REVERSE, reverse);
        // Sets page_index on rows matched by id, the optional type and reverse.
        values.put(COLUMN_PAGE_INDEX, pageIndex);
        database.update(TABLE_GROUPS, values,
                new StringBuilder(COLUMN_ID).append(" = ").append(id)
                        .append(type > 0 ? " AND " + COLUMN_TYPE + " = " + type : "")
                        .append(" AND ").append(COLUMN_REVERSE).append(" = ").append(reverse ? 1 : 0).toString(), null);
        BlockTracer2.exit(37583);
    }

    public void updateListStamp(long id, int type, boolean reverse, int listStamp) {
        BlockTracer2.enter(37581);
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, id);
        values.put(COLUMN_TYPE, type);
        values.put(COLUMN_REVERSE, reverse);
        values.put(COLUMN_LIST_STAMP, listStamp);
        // Drops the cached stamp for type 3 so getListStamp reads the newly written value from the
        // table instead of the old cached one.
        if (type == 3) {
            listStampCache.remove(id);
        }
        database.update(TABLE_GROUPS, values,
                new StringBuilder(COLUMN_ID).append(" = ").append(id)
                        .append(type > 0 ? " AND " + COLUMN_TYPE + " = " + type : "")
                        .append(" AND ").append(COLUMN_REVERSE).append(" = ").append(reverse ? 1 : 0).toString(), null);
        BlockTracer2.exit(37581);
    }
}
