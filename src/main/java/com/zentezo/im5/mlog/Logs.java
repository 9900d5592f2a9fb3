package com.zentezo.im5.mlog;

import android.content.Context;
import android.util.Log;

/**
 * The IM SDK's log: every line goes to Logcat under its tag, and, once init has been given a
 * context, is also appended to files/im5/im5.log.
 */
public final class Logs {

    private static java.io.File logFile;

    private Logs() {
    }

    public static synchronized void init(Context context) {
        if (context == null || logFile != null) {
            return;
        }
        java.io.File dir = new java.io.File(context.getFilesDir(), "im5");
        if (dir.isDirectory() || dir.mkdirs()) {
            logFile = new java.io.File(dir, "im5.log");
        }
    }

    public static void d(String tag, String msg) {
        write(Log.DEBUG, "D", tag, msg);
    }

    public static void i(String tag, String msg) {
        write(Log.INFO, "I", tag, msg);
    }

    public static void w(String tag, String msg) {
        write(Log.WARN, "W", tag, msg);
    }

    public static void e(String tag, String msg) {
        write(Log.ERROR, "E", tag, msg);
    }

    public static void error(String tag, Throwable throwable) {
        write(Log.ERROR, "E", tag, Log.getStackTraceString(throwable));
    }

    private static void write(int priority, String level, String tag, String msg) {
        String text = msg == null ? "null" : msg;
        Log.println(priority, tag, text);
        java.io.File file = logFile;
        if (file == null) {
            return;
        }
        synchronized (Logs.class) {
            try (java.io.FileWriter writer = new java.io.FileWriter(file, true)) {
                writer.write(System.currentTimeMillis() + " " + level + "/" + tag + ": " + text + "\n");
            } catch (java.io.IOException ignored) {
                // The file is a copy of Logcat; a failed write loses only that copy.
            }
        }
    }
}
