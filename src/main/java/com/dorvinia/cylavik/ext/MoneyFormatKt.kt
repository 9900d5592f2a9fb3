/*
 * Scales a Long to billions, millions or thousands and appends the next two digits, truncated
 * rather than rounded, with no unit letter. Below 1000 it returns the plain digits, with ".00"
 * added when isDollars is true.
 */
package com.dorvinia.cylavik.ext

/**
 * 按十亿、百万、千缩写金额，截取两位小数
 */
internal fun Long.formatMoney(isDollars: Boolean? = false): String {
    val str = this.toString()
    val split = str.split(*charArrayOf())
    val strInt = split[0]
    when {
        strInt.length >= 10 -> {
            // Example: 1234567890 gives num 1 and sub "23", so the result is "1.23".
            val sub = strInt.substring(strInt.length - 9, strInt.length - 7)
            val num = this / 1000000000
            return "$num.$sub"
        }

        strInt.length >= 7 -> {
            val sub = strInt.substring(strInt.length - 6, strInt.length - 4)
            val num = this / 1000000
            return "$num.$sub"
        }

        strInt.length >= 4 -> {
            val sub = strInt.substring(strInt.length - 3, strInt.length - 1)
            val num = this / 1000
            return "$num.$sub"
        }

        split.size > 1 -> {
            val sub = split[1].padEnd(2, '0')
            return "$strInt.$sub"
        }

        isDollars == true -> {
            return "$strInt.00"
        }

        else -> return strInt
    }
}
