package app.apm

data class PerformanceConfig2(
    val enable: Boolean,
    val interval: Int = 120
) {
    // The names some callers read these by.
    val enableAlias: Boolean = enable
    val intervalAlias: Int = interval

    /**
     * Prints as Performance(...); interval is 120 when not given.
     */
    override fun toString(): String = "Performance(enable=$enable, interval=$interval)"
}
