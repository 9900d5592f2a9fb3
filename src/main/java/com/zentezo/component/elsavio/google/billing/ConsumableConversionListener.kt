/*
 * Handles the outcome of converting a consumable purchase. Success, and two specific failure
 * codes, both record the purchase as converted, while any other failure notifies listeners that
 * receipt confirmation failed.
 */
package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.Purchase
import com.zentezo.component.elsavio.google.listeners.OnConversionListener
import com.zentezo.component.elsavio.util.ElsaVioLog

class ConsumableConversionListener(
    private val billingDataSource: BillingDataSource,
    private val userId: Long?,
    private val tradeOrderId: String?,
    private val sku: String?,
    private val purchase: Purchase
) : OnConversionListener {
    override fun onConversionSuccess(orderId: String?, msg: String?, purchase: Purchase) {
        ElsaVioLog.info("GooglePay_Billing", "onConversionSuccess ${orderId}")
        // This records the purchase passed to this callback, not the one given to the constructor.
        billingDataSource.recordConvertedPurchase(userId, tradeOrderId, sku, purchase)
    }

    override fun onConversionFail(order: String?, rCode: Int, msg: String?) {
        ElsaVioLog.info("GooglePay_Billing", "onConversionFail ${tradeOrderId}")
        // Codes 10005 and 5002 are handled exactly like success, so the constructor's purchase is
        // still recorded.
        if (rCode == 10005 || rCode == 5002) {
            billingDataSource.recordConvertedPurchase(userId, tradeOrderId, sku, purchase)
        } else {
            billingDataSource.notifyListeners {
                // A null or non-numeric tradeOrderId is reported as -1.
                it.onIapReceiptConfirmFail(tradeOrderId?.toLongOrNull() ?: -1L, rCode, msg)
            }
        }
    }

}
