/*
 * Shortens non-negative counts to K, M or B with two decimals that are cut down, never rounded up,
 * and returns "--" for negatives. The Int and Long versions follow the same rules.
 */
package numberformat

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Int.formatCompact(pattern: String = "0.00") = when {
    this < 0 -> "--"
    else -> {
        // Locale.US keeps the decimal point a dot on any device. FLOOR truncates, so 1999 gives
        // 1.999 and then "1.99K", and 999999 gives "999.99K" rather than 1000K.
        val format = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).apply {
            roundingMode = RoundingMode.FLOOR
        }
        when {
            this in 1000..999999 -> format.format(this / 1000.0) + "K"
            this in 1000000..999999999 -> format.format(this / 1000000.0) + "M"
            this >= 1000000000 -> format.format(this / 1000000000.0) + "B"
            else -> "$this"
        }
    }
}

fun Long.formatCompact(pattern: String = "0.00") = when {
    this < 0 -> "--"
    else -> {
        val format = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).apply {
            roundingMode = RoundingMode.FLOOR
        }
        when {
            this in 1000..999999 -> format.format(this / 1000.0) + "K"
            this in 1000000..999999999 -> format.format(this / 1000000.0) + "M"
            // This case has no upper bound, so large values stay in B, and the pattern keeps two
            // decimals: 2500000000 gives "2.50B".
            this >= 1000000000 -> format.format(this / 1000000000.0) + "B"
            else -> "$this"
        }
    }
}
