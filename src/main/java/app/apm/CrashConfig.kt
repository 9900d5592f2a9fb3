package app.apm

/**
 * crash is null only when the JSON has no crash object.
 */
data class CrashConfig(
    val crash: Crash?,
)
