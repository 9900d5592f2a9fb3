// Stand-in for the IM SDK's relocated copy of Tencent WCDB (com.zentezo.im5.db): its native
// SQLite library is not rebuilt. The IM store keeps its tables in memory, so there is nothing to
// load; loadLib only records that the SDK asked for it.
package com.zentezo.im5.db;

import android.content.Context;

public final class WCDB {
    private static volatile boolean loaded;

    private WCDB() {
    }

    public static void loadLib(Context context) {
        loaded = true;
        com.zentezo.im5.db.support.Log.i("WCDB", "loadLib(): tables are kept in memory");
    }

    public static boolean isLoaded() {
        return loaded;
    }
}
