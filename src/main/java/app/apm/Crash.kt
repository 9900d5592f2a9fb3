package app.apm

/**
 * Each field is null when its section is missing or disabled.
 */
data class Crash(
    val normal: NormalConfig?,
    val signalAnr: SignalAnrConfig?,
    val blockAnr: BlockAnr?,
) {
    // The names some callers read these by.
    val normalConfig: NormalConfig? = normal
    val signalAnrConfig: SignalAnrConfig? = signalAnr
    val blockAnrConfig: BlockAnr? = blockAnr
}
