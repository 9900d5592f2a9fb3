package events

import com.dorvinia.cylavik.account_center.event.socialcenter.IAccountCenterEvent

/**
 * The account centre's listeners, each held once, in the order they registered.
 */
class AccountEventDispatcher {
    private val listeners = LinkedHashSet<IAccountCenterEvent>()

    @Synchronized
    fun register(event: IAccountCenterEvent) {
        listeners.add(event)
    }

    @Synchronized
    fun unregister(event: IAccountCenterEvent) {
        listeners.remove(event)
    }

    @Synchronized
    fun release() {
        listeners.clear()
    }
}
