package app.log;

import android.util.Log;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.regex.PatternSyntaxException;

/**
 * Thin wrappers over android.util.Log. The *Format methods use "{}" placeholders and never throw
 * on a bad format.
 */
public class Logger2 {
    /**
     * 6 is the same value as android.util.Log.ERROR.
     */
    public static final int ERROR_LEVEL = 6;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;

    /**
     * Send an ERROR log message.
     *
     * @param tag the tag
     * @param msg the msg
     */
    public static void error(String tag, String msg) {
        BlockTracer2.enter(43760);
        Log.e(tag, msg);
        BlockTracer2.exit(43760);
    }

    /**
     * Send an ERROR log message.
     *
     * @param tag    the tag
     * @param format the format
     * @param args   the args
     * @param <T>    the type parameter
     */
    public static <T> void errorFormat(String tag, String format, T... args) {
        BlockTracer2.enter(43761);
        // A null format logs nothing at all.
        if (format != null) {
            Log.e(tag, format(format, args));
        }
        BlockTracer2.exit(43761);
    }

    /**
     * Send an WARN log message.
     *
     * @param tag the tag
     * @param msg the msg
     */
    public static void warn(String tag, String msg) {
        BlockTracer2.enter(43762);
        Log.w(tag, msg);
        BlockTracer2.exit(43762);
    }

    /**
     * Send an INFO log message.
     *
     * @param tag the tag
     * @param msg the msg
     */
    public static void info(String tag, String msg) {
        BlockTracer2.enter(43763);
        Log.i(tag, msg);
        BlockTracer2.exit(43763);
    }

    /**
     * Send an INFO log message.
     *
     * @param tag    the tag
     * @param format the format
     * @param args   the args
     * @param <T>    the type parameter
     */
    public static <T> void infoFormat(String tag, String format, T... args) {
        BlockTracer2.enter(43764);
        if (format != null) {
            Log.i(tag, format(format, args));
        }
        BlockTracer2.exit(43764);
    }

    /**
     * Send an DEBUG log message.
     *
     * @param tag the tag
     * @param msg the msg
     */
    public static void debug(String tag, String msg) {
        BlockTracer2.enter(43765);
        Log.d(tag, msg);
        BlockTracer2.exit(43765);
    }

    /**
     * Send an DEBUG log message.
     *
     * @param tag    the tag
     * @param format the format
     * @param args   the args
     * @param <T>    the type parameter
     */
    public static <T> void debugFormat(String tag, String format, T... args) {
        BlockTracer2.enter(43766);
        if (format != null) {
            Log.d(tag, format(format, args));
        }
        BlockTracer2.exit(43766);
    }

    /**
     * Send a VERBOSE log message.
     *
     * @param tag the tag
     * @param msg the msg
     */
    public static void verbose(String tag, String msg) {
        BlockTracer2.enter(43767);
        Log.v(tag, msg);
        BlockTracer2.exit(43767);
    }

    /**
     * Format log string.
     *
     * @param <T>    the type parameter
     * @param format the format
     * @param args   the args
     * @return the string
     */
    private static <T> String format(String format, T[] args) {
        BlockTracer2.enter(43768);
        try {
            // Each "{}" becomes "%s", so "id={} size={}" with args 7, 3 gives "id=7 size=3". Any
            // "%" already in the format is also read by String.format.
            format = format.replaceAll("\\{\\}", "%s");
            // Locale.ENGLISH keeps output independent of the device locale, so "%.1f" of 1.5
            // prints "1.5", not "1,5".
            String message = String.format(Locale.ENGLISH, format, args);
            BlockTracer2.exit(43768);
            return message;
        } catch (PatternSyntaxException | IllegalFormatException exception) {
            String message = ERROR_PREFIX + exception.getMessage();
            BlockTracer2.exit(43768);
            return message;
        }
    }

    private Logger2() {
    }

    private static final String ERROR_PREFIX = "log message error : ";
}
