/*
 * Pairs the plain click event with its "more" click variant, both held as compile-time strings.
 */
package app.live.events

/**
 * 直播埋点事件名常量。
 */
object LiveEventNames {
    const val ONLIVE_CLICK_EVENT = "EVENT_LIVE_RECOMMENDLIVE_FOLLOW_ONLIVE_CLICK"
    const val ONLIVE_MORE_CLICK_EVENT = "EVENT_LIVE_RECOMMENDLIVE_FOLLOW_ONLIVE_MORE_CLICK"
}
