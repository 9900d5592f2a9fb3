package location

/**
 * The lifecycle stage codes that a base activity or fragment passes on as its callbacks run
 * (an activity from 1 at create to 6 at destroy, a fragment from 7 at attach to 17 at detach);
 * it keeps the latest.
 */
class LifecycleObservable {

    @Volatile
    var lastEvent: Int = 0
        private set

    fun notifyEvent(event: Int) {
        lastEvent = event
    }

    fun dispatch(event: Int) = notifyEvent(event)
}
