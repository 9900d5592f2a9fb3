package app.analytics

/**
 * Tracker常量定义
 */
object TrackerConstants {
    /**
     * 日志TAG
     */
    const val TAG = "SA.LZTracker"
}
