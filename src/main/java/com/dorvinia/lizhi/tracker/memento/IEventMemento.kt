package com.dorvinia.lizhi.tracker.memento

/**
 * A tracking call kept while the tracker is not yet initialized; event() replays it.
 */
interface IEventMemento {
    fun event()
}
