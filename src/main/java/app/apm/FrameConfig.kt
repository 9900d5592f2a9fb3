/*
 * Holds frame-metric settings: a collection time and four thresholds whose defaults rise from 50
 * to 700. toString prints the label "Frame", not the class name.
 */
package app.apm

data class FrameConfig(
    val collectTime: Int = 10000,
    val normalThreshold: Int = 50,
    val badThreshold: Int = 160,
    val terribleThreshold: Int = 400,
    val frozenThreshold: Int = 700
) {
    override fun toString(): String =
        "Frame(collectTime=$collectTime, normalThreshold=$normalThreshold, badThreshold=$badThreshold, " +
            "terribleThreshold=$terribleThreshold, frozenThreshold=$frozenThreshold)"
}
