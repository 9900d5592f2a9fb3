/*
 * Declares a product store generic in T, with per-currency LiveData, a start/stop request loop, an
 * immediate update and a recharge check.
 */
package com.dorvinia.cylavik.wallet.center.contract

import androidx.lifecycle.LiveData
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType

interface IPaymentProductsStore<T> {

    fun getCurrencyLiveData(type: CurrencyType): LiveData<T>?

    fun startRequestLoop()

    fun stopRequestLoop()

    fun updateProductsAtOnce()

    fun isRecharge(): Boolean
}
