@file:JvmName("NumberFormatKt")

package com.dorvinia.cylavik.ext

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * A null receiver gives an empty string. Values above max give max, a plus sign and a trailing
 * space, so 12000 gives "9999+ ".
 */
inline fun Int?.formatCapped(max: Int = 9999): String {
    return if (this != null) {
        if (this > max) {
            "$max+ "
        } else {
            this.toString()
        }
    } else {
        ""
    }
}

/**
 * 基于Int 扩展的数值格式化
 * 负数返回 "--"
 * 10_000 到 999_999 格式化为 "$.K"
 * 1_000_000 到 999_999_999 格式化为 "$.M"
 * 1_000_000_000 到 Int max 格式化为 "$.B"
 * @param pattern 小数点后位数控制
 * @return 格式化后字符串
 */
inline fun Int.formatIntCompact(pattern: String = "0.00"): String {
    if (this < 0) {
        return "--"
    }
    // US symbols keep '.' as the decimal separator in every locale. FLOOR means 999_999 gives
    // "999.99K", never "1000.00K", and 12_345 gives "12.34K".
    val decimalFormat = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).apply {
        roundingMode = RoundingMode.FLOOR
    }
    // Values from 0 to 9_999 are printed as plain digits.
    return when (this) {
        in 10_000..999_999 -> "${decimalFormat.format(this / 1000.0)}K"
        in 1_000_000..999_999_999 -> "${decimalFormat.format(this / 1_000_000.0)}M"
        in 1_000_000_000..Int.MAX_VALUE -> "${decimalFormat.format(this / 1_000_000_000.0)}B"
        else -> this.toString()
    }
}

/**
 * 基于Long 扩展的数值格式化
 * 10_000 到 999_999 格式化为 "$.K"
 * 1_000_000 到 999_999_999格式化为 "$.M"
 * 1_000_000_000 到 Long max 格式化为 "$.B"
 * @param pattern 小数点后位数控制
 * @return 格式化后字符串
 */
inline fun Long.formatLongCompact(pattern: String = "0.00"): String {
    if (this < 0) {
        return "--"
    }
    // Same US symbols and FLOOR rounding as the Int version. 1_500_000_000L gives "1.50B".
    val decimalFormat = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).apply {
        roundingMode = RoundingMode.FLOOR
    }
    return when (this) {
        in 10_000L..999_999L -> "${decimalFormat.format(this / 1000.0)}K"
        in 1_000_000L..999_999_999L -> "${decimalFormat.format(this / 1_000_000.0)}M"
        in 1_000_000_000L..Long.MAX_VALUE -> "${decimalFormat.format(this / 1_000_000_000.0)}B"
        else -> this.toString()
    }
}

inline fun Number.formatNumber(pattern: String = "#,###.##"): String {
    // The default pattern groups thousands and keeps up to two decimals, so 1234567.891 gives
    // "1,234,567.89".
    val decimalFormat = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US))
    return decimalFormat.format(this)
}

fun Int?.intOrDefault(defaultValue: Int = 0): Int = this ?: defaultValue

/**
 * kb to bytes
 */
val Long.kilobytesToBytes: Long get() = this shl 10

/**
 * Shifting left by 10 multiplies by 1024, so 2 gives 2048. Very large inputs overflow without an
 * error.
 */
val Long.kbToBytes: Long get() = this shl 10

/**
 * bytes to kb
 */
val Long.bytesToKilobytes: Long get() = this shr 10
/**
 * The shift drops the remainder, so 1535 gives 1. Negative input rounds down, so -1 gives -1.
 */
val Long.bytesToKb: Long get() = this shr 10

/**
 * mb to bytes
 */
val Long.mbToBytes: Long get() = this shl 20

/**
 * bytes to mb
 */
val Long.bytesToMegabytes: Long get() = this shr 20
/**
 * 1 MB is 1 shl 20 = 1_048_576 bytes, so 3_000_000 gives 2.
 */
val Long.bytesToMb: Long get() = this shr 20

fun Int?.intOrZero(): Int = this ?: 0

/** A count in the compact form ("12.34K"); null counts as 0. */
fun Int?.formatCount(): String = (this ?: 0).formatIntCompact()

/** A price too long for its label, in the compact form ("1.23B"). */
fun Int.formatLargePrice(): String = formatIntCompact()

fun Int.formatPrice(): String = toString()

fun Int?.toDisplayString(): String = (this ?: 0).toString()
