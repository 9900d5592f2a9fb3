/*
 * Groups the optional sections of the metrics setup, and any of them may be null. The alias
 * properties sit in the class body, so equals, hashCode and copy ignore them.
 */
package app.apm

data class MetricsConfig(
    val frame: FrameConfig?,
    val startUp: StartUpConfig?,
    val pageLoad: PageLoadConfig?,
    val block: Block?,
    val performance: PerformanceConfig2?
) {
    // The names some callers read these by.
    val frameAlias: FrameConfig? = frame
    val startUpAlias: StartUpConfig? = startUp
    val pageLoadAlias: PageLoadConfig? = pageLoad
    val blockAlias: Block? = block
    val performanceAlias: PerformanceConfig2? = performance

    override fun toString(): String =
        "Metrics(frame=$frame, startUp=$startUp, pageLoad=$pageLoad, block=$block, performance=$performance)"
}
