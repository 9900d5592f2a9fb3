/*
 * Stores an event name with optional properties and replays it through TrackerDelegate.track,
 * choosing the name-only overload when properties is null.
 */
package com.dorvinia.lizhi.tracker.memento

import app.analytics.TrackerDelegate
import org.json.JSONObject

class TrackEventMemento(
    private val event: String,
    private val properties: JSONObject?
) : IEventMemento {
    override fun event() {
        if (properties == null) {
            TrackerDelegate.track(event)
        } else {
            TrackerDelegate.track(event, properties)
        }
    }
}
