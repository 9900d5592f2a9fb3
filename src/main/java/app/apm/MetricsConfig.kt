package app.apm

/**
 * Any section may be null, and toString then prints it as null.
 */
data class MetricsConfig(
    val frame: FrameConfig?,
    val startUp: StartUpConfig?,
    val pageLoad: PageLoadConfig?,
    val block: BlockConfig?,
    val performance: PerformanceConfig2?
) {
    override fun toString(): String =
        "Metrics(frame=$frame, startUp=$startUp, pageLoad=$pageLoad, block=$block, performance=$performance)"
}
