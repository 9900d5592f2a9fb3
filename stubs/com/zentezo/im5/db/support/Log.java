// Stand-in for the log hook of the IM SDK's relocated WCDB (com.zentezo.im5.db.support.Log):
// the database layer's messages go to the logger the SDK sets, else to Logcat.
package com.zentezo.im5.db.support;

public final class Log {

    public interface LogCallback {
        void println(int priority, String tag, String msg);
    }

    private static volatile LogCallback logger;

    private Log() {
    }

    public static void setLogger(LogCallback callback) {
        logger = callback;
    }

    public static void i(String tag, String msg) {
        LogCallback current = logger;
        if (current != null) {
            current.println(android.util.Log.INFO, tag, msg);
        } else {
            android.util.Log.i(tag, msg);
        }
    }
}
