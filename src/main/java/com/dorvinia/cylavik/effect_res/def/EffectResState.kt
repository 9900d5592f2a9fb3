/*
 * Download states of effect resources; fromValue returns Default for null or unknown codes.
 */
package com.dorvinia.cylavik.effect_res.def

/**
 *      Default = 0
Downloading = 1
Pause = 2
Finish = 3
Failure = 4
 */
enum class EffectResState(val value: Int) {
    Default(0),
    Downloading(1),
    Pause(2),
    Finish(3),
    Failure(4);

    companion object {
        fun fromValue(value: Int?): EffectResState {
            return entries.find { it.value == value } ?: Default
        }

        /**
         * Finish reports 2 here, not its own value 3; Pause and Failure report 0, and null reports
         * -1.
         */
        val EffectResState?.toRDSState: Int
            get() = when (this) {
                null -> -1
                Default -> 0
                Downloading -> 1
                Finish -> 2
                else -> 0
            }
    }
}
