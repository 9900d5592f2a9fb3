/*
 * Provides a shared instance for the detail property store, whose only database access is
 * clearAll, which deletes every row of user_plus_detail_property. getByUserId ignores its argument
 * and returns a new UserPlusDetailProperty whose identities list is null. The BuildTable onCreate
 * returns an empty statement array.
 */
package com.dorvinia.cylavik.commonbusiness.user.db;

import android.util.Log;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.commonbusiness.user.bean.UserPlusDetailProperty;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;

public class UserPlusDetailPropertyStorage {

    public static final String TABLE_NAME = "user_plus_detail_property";

    private SqliteDB database = SqliteDB.getInstance();

    public static UserPlusDetailPropertyStorage getInstance() {
        BlockTracer2.enter(76099);
        UserPlusDetailPropertyStorage instance = UserPlusDetailPropertyHolder.INSTANCE;
        BlockTracer2.exit(76099);
        return instance;
    }

    public void clearAll() {
        BlockTracer2.enter(76101);
        if (database == null) {
            BlockTracer2.exit(76101);
            return;
        }
        // Logs, under the AccountStorage tag, the row count that delete reports for the whole
        // table.
        Log.d("AccountStorage", String.format("database clearAll table: %s, size : %d", TABLE_NAME, database.delete(TABLE_NAME, null, null)));
        BlockTracer2.exit(76101);
    }

    public UserPlusDetailProperty getByUserId(long userId) {
        BlockTracer2.enter(76100);
        UserPlusDetailProperty userPlusDetailProperty = new UserPlusDetailProperty();
        BlockTracer2.exit(76100);
        return userPlusDetailProperty;
    }

    /**
     * The constructor is private, so the holder's instance is the only one.
     */
    private UserPlusDetailPropertyStorage() {

    }

    private static class UserPlusDetailPropertyHolder {

        private static final UserPlusDetailPropertyStorage INSTANCE = new UserPlusDetailPropertyStorage();
    }

    public static class UserPlusDetailPropertyTable implements BuildTable {

        @Override
        public String getName() {
            return TABLE_NAME;
        }

        @Override
        public String[] onCreate() {
            // An empty array means this BuildTable contributes no create statement.
            return new String[]
                    {
                    };
        }

        @Override
        public void onUpdate(SqliteDB database, int oldVersion, int newVersion) {

        }
    }
}
