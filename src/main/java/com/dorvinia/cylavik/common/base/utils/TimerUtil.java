package com.dorvinia.cylavik.common.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of the notification layouts.
 */
public final class TimerUtil {

    private TimerUtil() {
    }

    /** The local time of day of a moment in milliseconds, as "HH:mm". */
    public static String formatTime(long timeMillis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }
}
