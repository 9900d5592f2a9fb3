/*
 * Declares one initialization hook for payment setup.
 */
package com.dorvinia.cylavik.wallet.center.contract

interface IPaymentSetup {

    fun doOnInit()
}
