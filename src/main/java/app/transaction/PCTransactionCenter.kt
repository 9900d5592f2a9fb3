/*
 * A singleton that owns one ControllerRegistry and one SubscriptionDispatcher and listens on the
 * default EventBus. VIP change pushes from the bus are turned into a subscribe level and handed to
 * the subscription controller from the registry. Transaction events given to sendEvent go to the
 * dispatcher.
 */
package app.transaction

import com.dorvinia.cylavik.commonbusiness.event.UserVipChangedPushEvent
import com.dorvinia.cylavik.transaction_center.controller.component.ISubscriptionController
import com.dorvinia.cylavik.transaction_center.controller.def.TransactionControllerType
import com.dorvinia.cylavik.transaction_center.controller.events.PCTransactionEvent
import com.dorvinia.cylavik.transaction_center.controller.model.VipSubscribeLevel.Companion.toVipSubscribeLevel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import transaction.SubscriptionDispatcher

@Suppress("MemberVisibilityCanBePrivate")
object PCTransactionCenter {

    const val TAG = "PCTransactionCenter"

    private val controllerRegistry = ControllerRegistry()
    private val dispatcher = SubscriptionDispatcher()

    init {
        // This runs on first access to the object, so the handler below only sees bus events
        // posted after PCTransactionCenter is first used.
        EventBus.getDefault().register(this)
    }

    fun sendEvent(event: PCTransactionEvent) {
        dispatcher.addObserver(event)
    }

    fun sendStickyEvent(event: PCTransactionEvent) {
        dispatcher.removeObserver(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUserVipChangedPush(event: UserVipChangedPushEvent) {
        // This is delivered on the main thread. Pushes without data are ignored. Otherwise the raw
        // level is converted with toVipSubscribeLevel and passed on, and nothing happens if no
        // subscription controller is registered.
        event.data?.let {
            val level = it.level
            getSubscriptionController()?.updateUserSubscribeLevel(
                level.toVipSubscribeLevel()
            )
        }
    }

    /**
     * Delegates to the registry, so this returns null if no SUBSCRIPTION controller is present.
     */
    fun getSubscriptionController(): ISubscriptionController? {
        return controllerRegistry.getController(TransactionControllerType.SUBSCRIPTION)
    }

    fun <T : PCTransactionEvent> getLastEvent(): T? = dispatcher as? T
}
