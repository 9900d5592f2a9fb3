/*
 * Holds one constant string used as an event name.
 */
package app.event2

object EventNames {
    const val liveLoadEventName: String = "EVENT_LIVE_CALLELIN_PAK_LOAD"
}
