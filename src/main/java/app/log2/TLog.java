/*
 * Android logging helpers that put "TRuntime." in front of every tag and write only when
 * Log.isLoggable reports that tag's level as enabled. Each public method runs adjustTag before it
 * checks, so the check and the write use the same tag.
 */
package app.log2;

import android.os.Build;
import android.util.Log;

/**
 * 日志工具
 */
public final class TLog {

  private static final String TAG_PREFIX = "TRuntime.";
  private static final int MAX_TAG_LENGTH = 23;

  private TLog() {
  }

  public static void debug(String tag, String message) {
    tag = adjustTag(tag);

    if (Log.isLoggable(tag, Log.DEBUG)) {
      Log.d(tag, message);
    }
  }

  public static void debugFormatted(String tag, String format, Object arg1, Object arg2) {
    tag = adjustTag(tag);

    if (Log.isLoggable(tag, Log.DEBUG)) {
      // Formatting happens only after the level check passes, so disabled levels never pay for
      // String.format.
      Log.d(tag, String.format(format, arg1, arg2));
    }
  }

  public static void debugFormatted(String tag, String format, Object arg) {
    tag = adjustTag(tag);

    if (Log.isLoggable(tag, Log.DEBUG)) {
      Log.d(tag, String.format(format, arg));
    }
  }

  public static void debugVarargs(String tag, String format, Object... args) {
    tag = adjustTag(tag);

    if (Log.isLoggable(tag, Log.DEBUG)) {
      Log.d(tag, String.format(format, args));
    }
  }

  public static void error(String tag, String message, Throwable throwable) {
    tag = adjustTag(tag);

    if (Log.isLoggable(tag, Log.ERROR)) {
      Log.e(tag, message, throwable);
    }
  }

  // API 26 以下日志 tag 最长 23 个字符
  private static String adjustTag(String tag) {
    String fullTag;

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      fullTag = TAG_PREFIX + tag;
      // The 9-character prefix leaves 14 characters for the caller's tag, so a 21-character tag
      // gives 30 characters, which is cut back to the first 23.
      return fullTag.length() > MAX_TAG_LENGTH ? fullTag.substring(0, MAX_TAG_LENGTH) : fullTag;
    }

    return TAG_PREFIX + tag;
  }

  public static void info(String tag, String format, Object arg) {
    tag = adjustTag(tag);

    if (Log.isLoggable(tag, Log.INFO)) {
      Log.i(tag, String.format(format, arg));
    }
  }

  public static void warn(String tag, String format, Object arg) {
    tag = adjustTag(tag);

    if (Log.isLoggable(tag, Log.WARN)) {
      Log.w(tag, String.format(format, arg));
    }
  }
}
