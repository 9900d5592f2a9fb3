package app.apm

/**
 * metrics is null only when the JSON has no metrics object.
 */
data class ApmConfig(
    val metrics: MetricsConfig?,
) {
    // The names some callers read these by.
    val metricsOrNull: MetricsConfig? = metrics
}
