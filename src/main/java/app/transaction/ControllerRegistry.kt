/*
 * Maps each TransactionControllerType to a single controller instance, filled once at construction
 * with a SubscriptionController under SUBSCRIPTION.
 */
package app.transaction

import com.dorvinia.cylavik.transaction_center.controller.component.ITransactionController
import com.dorvinia.cylavik.transaction_center.controller.def.TransactionControllerType
import com.dorvinia.cylavik.transaction_center.controller.impl.SubscriptionController

class ControllerRegistry {

    private val controllers = HashMap<TransactionControllerType, ITransactionController>()

    init {
        register(TransactionControllerType.SUBSCRIPTION, SubscriptionController())
    }

    private fun register(type: TransactionControllerType, instance: ITransactionController) {
        controllers[type] = instance
    }

    /**
     * Returns the controller stored for type, cast to the caller's T, or null when nothing was
     * registered for that type.
     */
    fun <T: ITransactionController> getController(type: TransactionControllerType): T? {
        return controllers[type] as? T
    }
}
