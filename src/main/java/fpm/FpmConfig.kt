/*
 * Holds the config key and four event name strings used for Flutter APM reporting.
 */
package fpm

object FpmConfig {
    const val configKey = "fpmconfig"
    const val fluencyEvent = "EVENT_FLUTTER_APM_FLUENCY"
    const val timeCostEvent = "EVENT_FLUTTER_APM_TIME_COST"
    const val lifecycleEvent = "EVENT_FLUTTER_APM_LIFECYCLE"
    const val pageLoadEvent = "EVENT_FLUTTER_FPM_PAGE_LOAD"
}
