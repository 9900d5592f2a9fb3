package util

import android.app.PendingIntent
import android.os.Build

object PendingIntentUtil {

    /** Adds FLAG_IMMUTABLE from Android 12 on, where a PendingIntent must state its mutability. */
    @JvmStatic
    fun adaptFlags(flags: Int): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags or PendingIntent.FLAG_IMMUTABLE else flags
}
