package app.apm

/**
 * metrics is null only when the JSON has no metrics object.
 */
data class ApmConfig(
    val metrics: MetricsConfig?,
)
