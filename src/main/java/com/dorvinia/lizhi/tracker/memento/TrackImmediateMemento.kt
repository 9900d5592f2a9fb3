/*
 * Stores an event with optional properties and replays it through TrackerDelegate.trackImmediate,
 * using the name-only overload when properties is null.
 */
package com.dorvinia.lizhi.tracker.memento

import app.analytics.TrackerDelegate
import org.json.JSONObject

class TrackImmediateMemento(private val event: String, private val properties: JSONObject?) : IEventMemento {
    override fun event() {
        if (properties == null) {
            TrackerDelegate.trackImmediate(event)
        } else {
            TrackerDelegate.trackImmediate(event, properties)
        }
    }
}
