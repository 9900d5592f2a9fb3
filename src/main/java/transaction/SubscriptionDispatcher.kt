/*
 * Relays each subscription callback it receives to every registered observer that also implements
 * the subscription interface, so one dispatcher can stand in for many listeners; observers sit in
 * a hash set, so registering twice has no effect and call order is unspecified.
 */
package transaction

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.transaction_center.controller.events.PCTransactionEvent
import com.dorvinia.cylavik.transaction_center.controller.events.PCTransactionSubscriptionEvent
import com.dorvinia.cylavik.transaction_center.controller.model.VipSubscribeLevel

class SubscriptionDispatcher : PCTransactionSubscriptionEvent {
    /**
     * Duplicates are judged by the observers' equals and hashCode.
     */
    private val observers = HashSet<PCTransactionEvent>()

    fun addObserver(event: PCTransactionEvent) {
        BlockTracer2.enter(13463)
        if (observers.contains(event)) {
            BlockTracer2.exit(13463)
            return
        }

        observers.add(event)
        BlockTracer2.exit(13463)
    }

    fun removeObserver(event: PCTransactionEvent) {
        BlockTracer2.enter(13464)
        if (observers.contains(event)) {
            observers.remove(event)
        }
        BlockTracer2.exit(13464)
    }

    override fun onSubscriptionResult() {
        BlockTracer2.enter(13465)
        observers.forEach {
            // Observers registered only as PCTransactionEvent are skipped, because only
            // subscription listeners have these callbacks.
            if (it is PCTransactionSubscriptionEvent) {
                it.onSubscriptionResult()
            }
        }
        BlockTracer2.exit(13465)
    }

    override fun onUpdatedSubscribeLevel(level: VipSubscribeLevel) {
        BlockTracer2.enter(13466)
        observers.forEach {
            if (it is PCTransactionSubscriptionEvent) {
                it.onUpdatedSubscribeLevel(level)
            }
        }
        BlockTracer2.exit(13466)
    }
}
