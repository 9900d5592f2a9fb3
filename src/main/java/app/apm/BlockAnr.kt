package app.apm

/**
 * When parsed without a threshold field, threshold is 5000.
 */
data class BlockAnr(
    val enable: Boolean,
    val threshold: Int,
) {
    // The names some callers read these by.
    val isEnabledValue: Boolean = enable
    val thresholdValue: Int = threshold
}
