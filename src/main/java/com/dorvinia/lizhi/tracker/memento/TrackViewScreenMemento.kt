/*
 * Stores a screen object of any type and replays it through TrackerDelegate.trackViewScreen.
 */
package com.dorvinia.lizhi.tracker.memento

import app.analytics.TrackerDelegate

class TrackViewScreenMemento(private val view: Any) : IEventMemento {
    override fun event() {
        TrackerDelegate.trackViewScreen(view)
    }
}
