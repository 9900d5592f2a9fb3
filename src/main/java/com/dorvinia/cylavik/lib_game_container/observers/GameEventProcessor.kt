/*
 * Routes game events to observers registered for the event's exact runtime class, with no matching
 * on supertypes. Observers are kept in a list per class. Registration, removal and postEvent run
 * as coroutines on the main dispatcher, while dispatchEvent and postStickyEvent deliver at once on
 * the caller's thread. Sticky events are held in a list and replayed to each observer later
 * registered for their class.
 */
package com.dorvinia.cylavik.lib_game_container.observers

import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent
import com.dorvinia.cylavik.utils.ClosableCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

class GameEventProcessor {

    private val observersByClass = hashMapOf<Class<*>, MutableList<EventObserver<GameEvent>>>()

    /**
     * SupervisorJob keeps one failed launch from cancelling the others in this scope.
     */
    private val scope = ClosableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    inline fun <reified T : GameEvent> observeAll(observer: EventObserver<T>) {
        addEventObserver(T::class.java, observer)
    }

    fun <T : GameEvent> addEventObserver(clazz: Class<T>, observer: EventObserver<T>) {
        // Main.immediate runs this block at once when already on the main thread, so the replay
        // below finishes before the call returns.
        scope.launch(Dispatchers.Main.immediate) {
            if (observersByClass.containsKey(clazz)) {
                observersByClass[clazz]?.add(observer as EventObserver<GameEvent>)
            } else {
                observersByClass[clazz] =
                    mutableListOf<EventObserver<GameEvent>>().apply {
                        add(observer as EventObserver<GameEvent>)
                    }
            }

            // Replay retained sticky events to the new observer
            if (stickyEvents.isNotEmpty()) {
                // Replays each retained event of this exact class to this new observer only.
                stickyEvents.forEach {
                    if (it::class.java == clazz) {
                        (observer as EventObserver<GameEvent>).onValue(it)
                    }
                }
            }
        }
    }

    fun <T : GameEvent> removeEventObserver(clazz: Class<T>, observer: EventObserver<T>) {
        // Plain Main queues the removal, so an event posted earlier may still reach this observer.
        scope.launch(Dispatchers.Main) {
            observersByClass[clazz]?.remove(observer as EventObserver<GameEvent>)
        }
    }

    fun dispose() {
        observersByClass.clear()
        stickyEvents.clear()
        scope.close()
    }

    fun postEvent(event: GameEvent) {
        scope.launch(Dispatchers.Main) {
            val clazz = event::class.java
            // Iterates a copy, so observers added or removed during delivery don't change this
            // round.
            observersByClass[clazz]?.toMutableList()?.forEach { observer ->
                observer.onValue(event)
            }
        }
    }

    fun dispatchEvent(event: GameEvent) {
        val clazz = event::class.java
        observersByClass[clazz]?.toMutableList()?.forEach { observer ->
            observer.onValue(event)
        }
    }

    private val stickyEvents = mutableListOf<GameEvent>()

    fun postStickyEvent(event: GameEvent) {
        // Duplicates are judged by equals: a repeated event is not stored twice but is still
        // delivered below.
        if (stickyEvents.contains(event).not()) {
            stickyEvents.add(event)
        }

        val clazz = event::class.java
        observersByClass[clazz]?.toMutableList()?.forEach { observer ->
            observer.onValue(event)
        }
    }

    fun removeStickyEvent(event: GameEvent) {
        // This only stops future replays; observers already notified are not affected.
        stickyEvents.remove(event)
    }
}
