/*
 * Buffers event mementos and replays them later in one background batch. addEvent and flushEvents
 * lock the same list, so adds made during a flush wait until replay and clearing finish.
 */
package com.dorvinia.lizhi.tracker.memento

import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EventCaretaker {
    private val events = arrayListOf<IEventMemento?>()

    fun flushEvents() {
        GlobalScope.launch(Dispatchers.Default) {
            try {
                synchronized(events) {
                    Logz.tag("SA.LZTracker").d("Memento retrieveEvent size=${events.size}")
                    events.forEach { event ->
                        event?.event()
                    }
                    // If any event() throws, this clear is skipped, so the remaining mementos stay
                    // buffered for the next flush.
                    events.clear()
                }
            } catch (e: Exception) {
                Logz.tag("SA.LZTracker").d(e)
            }
        }
    }

    fun addEvent(event: IEventMemento) {
        synchronized(events) {
            events.add(event)
        }
    }
}
