/*
 * Stores an event name with a property-producing lambda and replays both unchanged through
 * TrackerDelegate.track.
 */
package com.dorvinia.lizhi.tracker.memento

import app.analytics.TrackerDelegate
import org.json.JSONObject

class TrackDynamicMemento(
    private val event: String,
    private val dynamicProperties: () -> JSONObject
) : IEventMemento {
    override fun event() {
        TrackerDelegate.track(event, dynamicProperties)
    }
}
