/*
 * Fans subscription callbacks out to registered observers: addObserver and removeObserver keep a
 * HashSet, and each override forwards the call to those observers that also implement
 * PCTransactionSubscriptionEvent. Delivery follows HashSet iteration order, not registration
 * order.
 */
package transaction

import com.zentezo.component.tekiapm.tracer.block.c_2
import com.dorvinia.cylavik.transaction_center.controller.events.PCTransactionEvent
import com.dorvinia.cylavik.transaction_center.controller.events.PCTransactionSubscriptionEvent
import com.dorvinia.cylavik.transaction_center.controller.model.VipSubscribeLevel

class SubscriptionDispatcher : PCTransactionSubscriptionEvent {
    /**
     * Holds each observer at most once, with identity decided by its equals and hashCode.
     */
    private val observers = HashSet<PCTransactionEvent>()

    fun addObserver(event: PCTransactionEvent) {
        c_2.k(13463)
        // Registering an observer that is already present does nothing.
        if (observers.contains(event)) {
            c_2.n(13463)
            return
        }

        observers.add(event)
        c_2.n(13463)
    }

    fun removeObserver(event: PCTransactionEvent) {
        c_2.k(13464)
        if (observers.contains(event)) {
            observers.remove(event)
        }
        c_2.n(13464)
    }

    override fun onSubscriptionResult() {
        c_2.k(13465)
        observers.forEach {
            // Observers that implement only PCTransactionEvent stay registered but are skipped
            // here.
            if (it is PCTransactionSubscriptionEvent) {
                it.onSubscriptionResult()
            }
        }
        c_2.n(13465)
    }

    override fun onUpdatedSubscribeLevel(level: VipSubscribeLevel) {
        c_2.k(13466)
        observers.forEach {
            if (it is PCTransactionSubscriptionEvent) {
                it.onUpdatedSubscribeLevel(level)
            }
        }
        c_2.n(13466)
    }
}
