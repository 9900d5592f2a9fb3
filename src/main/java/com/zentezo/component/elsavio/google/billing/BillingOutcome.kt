/*
 * Models a billing call's result as success, retry, or a failure carrying a code and message.
 */
package com.zentezo.component.elsavio.google.billing

open class BillingOutcome {
    class Success : BillingOutcome()

    class Retry : BillingOutcome()

    class Failure(val code: Int, val message: String) :
        BillingOutcome()
}
