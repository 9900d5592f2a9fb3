/*
 * Static logging facade for older callers. Each level method checks the shared config flags,
 * builds the message text and passes it with an android.util.Log priority to the shared printer.
 * The printer prefixes the thread name and id and writes under one fixed tag through Logz, falling
 * back to android.util.Log when Logz throws. Verbose and debug need enabled, while info, warn and
 * error also pass when remoteEnabled is set. The level field does not gate these methods;
 * getLevel, getCallerTag and the two isXxxEnabled checks read it. Every traced method pairs
 * BlockTracer2.enter with an exit using the same number before each return.
 */
package com.dorvinia.cylavik.sdk.platformtools;

import android.app.Application;
import android.util.Log;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.Logz;

/**
 * 兼容旧日志打印接口
 *
 */
@Deprecated
public class LegacyLog {
    private LegacyLog() {

    }

    /**
     * Holds no state of its own and reads only the shared config; every static level method routes
     * its final text through print.
     */
    public static class LogPrinter {
        public static final String TAG = "PongLn";

        /**
         * Clamps the index to the last frame, so index 10 on a 6-frame stack reads stacks[5]. The
         * tag is that frame's file name or class name, chosen by useFileName, but only when
         * config.level is VERBOSE or DEBUG. At any higher level it returns a fixed tag without
         * walking the stack.
         */
        protected static String getCallerTag(int stackTraceIndex) {
            BlockTracer2.enter(8024);
            if (config.level <= Log.DEBUG) {
                StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
                StackTraceElement st = stacks[stackTraceIndex > stacks.length - 1 ? stacks.length - 1 : stackTraceIndex];
                String fileName = st.getFileName();
                String className = st.getClassName();
                String tag = config.useFileName ? fileName : className;
                BlockTracer2.exit(8024);
                return tag;
            }

            BlockTracer2.exit(8024);
            return "LIZHI_LN";
        }

        /**
         * A level outside the five handled constants, such as Log.ASSERT, logs nothing and still
         * returns 1.
         */
        public int print(int level, String msg) {
            BlockTracer2.enter(8023);
            // Runs before the try, so the fallback branch writes the same thread-prefixed text.
            msg = formatMessage(msg);
            try {
                if (level == Log.VERBOSE) {
                    Logz.tag(TAG).v((Object) msg);
                } else if (level == Log.DEBUG) {
                    Logz.tag(TAG).d((Object) msg);
                } else if (level == Log.INFO) {
                    Logz.tag(TAG).i((Object) msg);
                } else if (level == Log.WARN) {
                    Logz.tag(TAG).w((Object) msg);
                } else if (level == Log.ERROR) {
                    Logz.tag(TAG).e((Object) msg);
                }
            } catch (Exception e) {
                // 日志模块不可用时退回系统日志
                if (level == Log.VERBOSE) {
                    Log.v(TAG, msg);
                } else if (level == Log.DEBUG) {
                    Log.d(TAG, msg);
                } else if (level == Log.INFO) {
                    Log.i(TAG, msg);
                } else if (level == Log.WARN) {
                    Log.w(TAG, msg);
                } else if (level == Log.ERROR) {
                    Log.e(TAG, msg);
                }
                // A -1 here tells the caller that Logz threw and the message went to the system
                // log instead. Success returns 1.
                BlockTracer2.exit(8023);
                return -1;
            }

            BlockTracer2.exit(8023);
            return 1;
        }

        protected String formatMessage(String msg) {
            BlockTracer2.enter(8025);
            // Example: on a thread named main with id 1, msg hi becomes main 1 hi.
            String formatMessage = String.format("%s %s %s", Thread.currentThread().getName(), Thread.currentThread().getId(), msg);
            BlockTracer2.exit(8025);
            return formatMessage;
        }
    }

    /**
     * Defaults to VERBOSE with every flag off. Until setEnabled or setRemoteEnabled is called,
     * each level method returns -1 without printing.
     */
    public static class LogConfig {
        /**
         * Holds an android.util.Log priority from VERBOSE (2) to ERROR (6). Lower values mean more
         * detail, which is why the checks use <=.
         */
        protected int level = Log.VERBOSE;
        protected boolean enabled = false;
        /**
         * When true, info, warn and error print even if enabled is false. Verbose and debug never
         * read it.
         */
        protected boolean remoteEnabled = false;
        /**
         * Only getCallerTag reads this, to pick the frame's file name over its class name.
         */
        protected boolean useFileName = false;

        protected LogConfig() {

        }

        public LogConfig(Application application) {

        }

        public int getLevel() {
            return level;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setRemoteEnabled(boolean remoteEnabled) {
            this.remoteEnabled = remoteEnabled;
        }

        public void setUseFileName(boolean useFileName) {
            this.useFileName = useFileName;
        }

        /**
         * Changes what getLevel, isDebugEnabled, isVerboseEnabled and getCallerTag report. Whether
         * the level methods print still depends only on the flags.
         */
        public void setLevel(int level, boolean enableRemote) {
            this.level = level;
        }
    }


    /**
     * printer and config are the single instances used by every static method. getConfig hands out
     * the config reference itself, so flag changes made through it apply to all later calls.
     */
    protected static LogPrinter printer = new LogPrinter();
    protected static LogConfig config = new LogConfig();


    /**
     * msg must be non-null because toString is called on it. String.format runs only when args is
     * non-empty, so 100% with no args is logged unchanged. A format error is thrown from here,
     * outside print's try.
     */
    public static int debug(Object msg, Object... args) {
        BlockTracer2.enter(8072);
        if (config.enabled) {
            String message = msg.toString();
            if (args.length > 0) {
                message = String.format(message, args);
            }
            int value = printer.print(Log.DEBUG, message);
            BlockTracer2.exit(8072);
            return value;
        }

        BlockTracer2.exit(8072);
        return -1;
    }

    /**
     * Logs just the stack trace text. Returns -1 when enabled is false.
     */
    public static int debug(Throwable e) {
        BlockTracer2.enter(8071);
        if (config.enabled) {
            int value = printer.print(Log.DEBUG, Log.getStackTraceString(e));
            BlockTracer2.exit(8071);
            return value;
        }

        BlockTracer2.exit(8071);
        return -1;
    }

    public static int debug(Throwable e, Object msg, Object... args) {
        BlockTracer2.enter(8073);
        if (config.enabled) {
            String message = msg.toString();
            if (args.length > 0) {
                message = String.format(message, args);
            }
            // Joins message and trace with a single newline. For example, failed is followed by
            // the trace lines starting on the next line.
            message = new StringBuilder().append(message).append('\n').append(Log.getStackTraceString(e)).toString();
            int value = printer.print(Log.DEBUG, message);
            BlockTracer2.exit(8073);
            return value;
        }

        BlockTracer2.exit(8073);
        return -1;
    }

    /**
     * Unlike debug and verbose, this passes when remoteEnabled alone is true. With both flags
     * false it returns -1.
     */
    public static int error(Object msg, Object... args) {
        BlockTracer2.enter(8082);
        if (config.remoteEnabled || config.enabled) {
            String message = msg.toString();
            if (args.length > 0) {
                message = String.format(message, args);
            }
            int value = printer.print(Log.ERROR, message);
            BlockTracer2.exit(8082);
            return value;
        }

        BlockTracer2.exit(8082);
        return -1;
    }

    /**
     * Uses the same enabled-or-remote gate as the other error overloads.
     */
    public static int error(Throwable e) {
        BlockTracer2.enter(8081);
        if (config.remoteEnabled || config.enabled) {
            int value = printer.print(Log.ERROR, Log.getStackTraceString(e));
            BlockTracer2.exit(8081);
            return value;
        }

        BlockTracer2.exit(8081);
        return -1;
    }

    public static int error(Throwable e, Object msg, Object... args) {
        BlockTracer2.enter(8084);
        if (config.remoteEnabled || config.enabled) {
            String message = msg.toString();
            if (args.length > 0) {
                message = String.format(message, args);
            }
            message = new StringBuilder().append(message).append('\n').append(Log.getStackTraceString(e)).toString();
            int value = printer.print(Log.ERROR, message);
            BlockTracer2.exit(8084);
            return value;
        }

        BlockTracer2.exit(8084);
        return -1;
    }

    public static int info(Object msg, Object... args) {
        BlockTracer2.enter(8075);
        // Same gate as error: either flag lets the message through.
        if (config.remoteEnabled || config.enabled) {
            String message = msg.toString();
            if (args.length > 0) {
                message = String.format(message, args);
            }
            int value = printer.print(Log.INFO, message);
            BlockTracer2.exit(8075);
            return value;
        }

        BlockTracer2.exit(8075);
        return -1;
    }

    public static int info(Throwable e) {
        BlockTracer2.enter(8074);
        if (config.remoteEnabled || config.enabled) {
            int value = printer.print(Log.INFO, Log.getStackTraceString(e));
            BlockTracer2.exit(8074);
            return value;
        }

        BlockTracer2.exit(8074);
        return -1;
    }

    public static int info(Throwable e, Object msg, Object... args) {
        BlockTracer2.enter(8076);
        if (config.remoteEnabled || config.enabled) {
            String message = msg.toString();
            if (args.length > 0) {
                message = String.format(message, args);
            }
            message = new StringBuilder().append(message).append('\n').append(Log.getStackTraceString(e)).toString();
            int value = printer.print(Log.INFO, message);
            BlockTracer2.exit(8076);
            return value;
        }

        BlockTracer2.exit(8076);
        return -1;
    }


    /**
     * Gated by enabled alone, like debug, so remoteEnabled never makes verbose output appear.
     */
    public static int verbose(Object msg, Object... args) {
        BlockTracer2.enter(8069);
        if (config.enabled) {
            String message = msg.toString();
            if (args.length > 0) {
                message = String.format(message, args);
            }
            int value = printer.print(Log.VERBOSE, message);
            BlockTracer2.exit(8069);
            return value;
        }

        BlockTracer2.exit(8069);
        return -1;
    }

    public static int verbose(Throwable e) {
        BlockTracer2.enter(8068);
        if (config.enabled) {
            int value = printer.print(Log.VERBOSE, Log.getStackTraceString(e));
            BlockTracer2.exit(8068);
            return value;
        }

        BlockTracer2.exit(8068);
        return -1;
    }

    public static int verbose(Throwable e, Object msg, Object... args) {
        BlockTracer2.enter(8070);
        if (config.enabled) {
            String message = msg.toString();
            if (args.length > 0) {
                message = String.format(message, args);
            }
            message = new StringBuilder().append(message).append('\n').append(Log.getStackTraceString(e)).toString();
            int value = printer.print(Log.VERBOSE, message);
            BlockTracer2.exit(8070);
            return value;
        }

        BlockTracer2.exit(8070);
        return -1;
    }

    public static int warn(Object msg, Object... args) {
        BlockTracer2.enter(8078);
        // Same gate as error and info: either flag allows printing.
        if (config.remoteEnabled || config.enabled) {
            String message = msg.toString();
            if (args.length > 0) {
                message = String.format(message, args);
            }
            int value = printer.print(Log.WARN, message);
            BlockTracer2.exit(8078);
            return value;
        }

        BlockTracer2.exit(8078);
        return -1;
    }

    public static int warn(Throwable e) {
        BlockTracer2.enter(8077);
        if (config.remoteEnabled || config.enabled) {
            int value = printer.print(Log.WARN, Log.getStackTraceString(e));
            BlockTracer2.exit(8077);
            return value;
        }

        BlockTracer2.exit(8077);
        return -1;
    }

    public static int warn(Throwable e, Object msg, Object... args) {
        BlockTracer2.enter(8080);
        if (config.remoteEnabled || config.enabled) {
            String message = msg.toString();
            if (args.length > 0) {
                message = String.format(message, args);
            }
            message = new StringBuilder().append(message).append('\n').append(Log.getStackTraceString(e)).toString();
            int value = printer.print(Log.WARN, message);
            BlockTracer2.exit(8080);
            return value;
        }

        BlockTracer2.exit(8080);
        return -1;
    }

    public static LogConfig getConfig() {
        return config;
    }

    /**
     * True for level VERBOSE (2) or DEBUG (3) and false for INFO (4) and above. It ignores
     * enabled, so it can be true while debug prints nothing.
     */
    public static boolean isDebugEnabled() {
        return config.level <= Log.DEBUG;
    }

    /**
     * True only while level is at most VERBOSE (2), which is the LogConfig default.
     */
    public static boolean isVerboseEnabled() {
        return config.level <= Log.VERBOSE;
    }

    /**
     * Maps the six android.util.Log priority constants to names. Any other int, such as 0, gives
     * UNKNOWN.
     */
    public static String levelName(int level) {
        switch (level) {
            case Log.VERBOSE:
                return "VERBOSE";
            case Log.DEBUG:
                return "DEBUG";
            case Log.INFO:
                return "INFO";
            case Log.WARN:
                return "WARN";
            case Log.ERROR:
                return "ERROR";
            case Log.ASSERT:
                return "ASSERT";
            default:
                return "UNKNOWN";
        }
    }
}
