// Stand-in for Agora RTC's internal Logging (io.agora.rtc, not served by Maven Central): writes to the Android log.
package io.agora.rtc.internal;

import android.util.Log;

public class Logging {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
