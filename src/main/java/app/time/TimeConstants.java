/*
 * Millisecond and second counts for common spans, each built from a smaller one; a year is a fixed
 * 365 days, or 31,536,000,000 ms.
 */
package app.time;

public class TimeConstants {

    /**
     * The L suffix keeps the whole chain in long arithmetic.
     */
    public static final long MILLIS_PER_MINUTE = 60 * 1000L;
    public static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
    public static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;
    public static final long MILLIS_PER_6_HOURS = 6 * MILLIS_PER_HOUR;
    public static final long MILLIS_PER_YEAR = 365 * MILLIS_PER_DAY;
    public static final long MILLIS_PER_WEEK = 7 * MILLIS_PER_DAY;

    public static final long SECONDS_PER_DAY = 24 * 60 * 60;
}
