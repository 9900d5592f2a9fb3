package util

import java.util.Calendar
import java.util.Date

/** When a push token was last uploaded, measured against now. */
object UploadDates {

    /** Whether [last] falls on the same calendar day as [now]. */
    @JvmStatic
    fun isSameDay(now: Date, last: Date?): Boolean {
        if (last == null) return false
        val a = Calendar.getInstance().apply { time = now }
        val b = Calendar.getInstance().apply { time = last }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /** Whether [now] and [last] lie at most [millis] ms apart. */
    @JvmStatic
    fun isWithin(now: Date, last: Date?, millis: Long): Boolean =
        last != null && Math.abs(now.time - last.time) <= millis
}
