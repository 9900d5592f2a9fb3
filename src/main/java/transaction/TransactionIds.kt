package transaction

import java.util.UUID

/** Transaction ids for report events: each call gives a new one. */
object TransactionIds {

    @JvmStatic
    fun newTransactionId(): String = UUID.randomUUID().toString()

    @JvmStatic
    fun transactionId(): String = newTransactionId()
}
