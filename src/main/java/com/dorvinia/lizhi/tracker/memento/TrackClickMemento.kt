/*
 * Stores a view click and replays it through TrackerDelegate.trackClick, using the view-only
 * overload when no properties were captured.
 */
package com.dorvinia.lizhi.tracker.memento

import android.view.View
import app.analytics.TrackerDelegate
import org.json.JSONObject

class TrackClickMemento(private val view: View, private val properties: JSONObject?) : IEventMemento {
    override fun event() {
        if (properties == null) {
            TrackerDelegate.trackClick(view)
        } else {
            TrackerDelegate.trackClick(view, properties)
        }
    }
}
