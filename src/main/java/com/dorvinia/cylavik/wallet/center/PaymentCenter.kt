/*
 * Keeps one shared instance of each payment component: the token, product store, navigator, flow,
 * web order, wallet and web config. All of them are created together the first time the object is
 * touched, so every caller works with the same state. initialize() then runs setup before loading
 * the wallet's stored data.
 */
package com.dorvinia.cylavik.wallet.center

import com.tortevan.protocol.business.bean.PayCurrencyStruct
import com.dorvinia.cylavik.wallet.center.contract.IPaymentFlow
import com.dorvinia.cylavik.wallet.center.contract.IPaymentNavigator
import com.dorvinia.cylavik.wallet.center.contract.IPaymentProductsStore
import com.dorvinia.cylavik.wallet.center.contract.IPaymentWallet
import com.dorvinia.cylavik.wallet.center.entry.PaymentNavigator
import com.dorvinia.cylavik.wallet.center.order.PaymentFlow
import com.dorvinia.cylavik.wallet.center.order.WebPaymentOrder
import com.dorvinia.cylavik.wallet.center.setup.GooglePaymentSetup
import com.dorvinia.cylavik.wallet.center.store.PayProductStore
import com.dorvinia.cylavik.wallet.center.wallet.PaymentWalletImpl

object PaymentCenter {
    /** The same object, for callers that reach it through instance. */
    @JvmField
    val instance: PaymentCenter = this


    const val moduleTag = "PCPayment"

     val token: PaymentToken = PaymentToken()

    val productStore: IPaymentProductsStore<PayCurrencyStruct> = PayProductStore()

    val navigator: IPaymentNavigator = PaymentNavigator()

    val flow: IPaymentFlow = PaymentFlow()

    val webOrder = WebPaymentOrder()

    val wallet: IPaymentWallet = PaymentWalletImpl()

    val webConfig = PaymentWebConfig()

    /**
     * Runs the Google payment setup first, then has the wallet read its database; nothing guards
     * against a second call repeating both steps.
     */
    fun initialize() {
        GooglePaymentSetup().doOnInit()
        wallet.readDB()
    }

}
