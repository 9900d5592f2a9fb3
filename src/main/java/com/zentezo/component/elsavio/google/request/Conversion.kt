/*
 * Submits one Google Play purchase to the payment backend for conversion and reports the outcome
 * to an OnConversionListener. startConversion can first store the purchase locally. It then adds
 * the user id, a hex developer payload and the client version to the purchase's original JSON.
 * That JSON goes to a fresh GoogleIapConversion, which calls back into handleRcode. handleRcode
 * either schedules another startConversion on the main looper or, for a final code, reports a
 * receipt event, notifies the listener and, on success, removes the stored purchase records.
 */
package com.zentezo.component.elsavio.google.request

import android.os.Handler
import android.os.Looper
import codec.hex
import com.android.billingclient.api.Purchase
import com.zentezo.component.elsavio.google.GooglePay
import com.zentezo.component.elsavio.google.listeners.OnConversionListener
import com.zentezo.component.elsavio.google.utils.GoogleIapEvents
import com.zentezo.component.elsavio.google.utils.PurchaseSaveUtil
import com.zentezo.component.elsavio.google.utils.getProductIdsText
import com.zentezo.component.elsavio.util.ElsaVioLog
import com.zentezo.component.elsavio.util.PayVersionUtil
import org.json.JSONException
import org.json.JSONObject

internal class Conversion(
    private val app: String,
    private val purchase: Purchase,
    private val tradeOrderId: String?,
    private val userId: Long?,
    private var listener: OnConversionListener
) : ConversionRequest.RcodeHandler {

    /**
     * Replaced by a new GoogleIapConversion on every attempt, including retries.
     */
    private var request: ConversionRequest? = null
    private var orderId: String? = null
    /**
     * Counts scheduled retries and is never reset, so an instance retries at most three times over
     * its whole life.
     */
    private var retryCount = 0
    /**
     * Main-looper handler, used only to delay retries.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun notifyResult(isSuccess: Boolean, rCode: Int, msg: String) {
        if (isSuccess) {
            // On success the message argument is ignored; the listener gets the order id and the
            // purchase's unmodified original JSON.
            listener.onConversionSuccess(orderId, purchase.originalJson, purchase)
        } else {
            listener.onConversionFail(orderId, rCode, msg)
        }
    }

    private fun saveLocalPurchase(purchase: Purchase) {
        // saveUnConversionPurchase needs the user id, so without one nothing is stored.
        val userId = userId
        if (userId == null) {
            ElsaVioLog.warn("GooglePay_Billing", "localPurchase, userId is null")
            return
        }

        PurchaseSaveUtil.saveUnConversionPurchase(userId, purchase)
        ElsaVioLog.info("GooglePay_Billing", "localPurchase mOrderId = ${purchase.orderId}")
    }

    fun clearPurchase(token: String?) {
        val userId = userId
        if (userId == null) {
            ElsaVioLog.warn("GooglePay_Billing", "clearPurchase, userId is null")
            return
        }

        // Both stores are cleared by the orderId captured in startConversion, not by the token
        // argument.
        PurchaseSaveUtil.removeUnConversionPurchase(userId, orderId)
        PurchaseSaveUtil.removeConsumedPurchase(userId, orderId)
    }

    fun startConversion(isLocal: Boolean = false) {
        ElsaVioLog.info("GooglePay_Billing", "Conversion conversion is local: $isLocal")
        // Captured before sending, so listener callbacks and clearPurchase use the same id.
        orderId = purchase.orderId
        if (isLocal) {
            saveLocalPurchase(purchase)
        }

        request = GoogleIapConversion().also {
            it.setRcodeHandler(this)
            try {
                val json = JSONObject(purchase.originalJson)
                // The payload is the hex form of userId's text, so a null userId gives the hex of
                // the word null.
                json.put("developerPayload", "${userId}".hex())
                json.put("userId", userId)
                json.put("clientVersion", PayVersionUtil.cachedVersionCode)

                // transactionId becomes an empty string when the purchase has no order id.
                it.send(
                    app = app,
                    originalJson = json.toString(),
                    tradeOrderId = tradeOrderId,
                    transactionId = orderId.orEmpty(),
                    productId = purchase.getProductIdsText(),
                    orderId = purchase.orderId
                )
            } catch (e: JSONException) {
                ElsaVioLog.error(TAG, "error when conversion", e)
                // Malformed purchase JSON is reported at once as failure code 106, with no retry.
                notifyResult(false, 106, "conversion json 解析失败")
            }
        }
        ElsaVioLog.info("GooglePay_Billing", "Conversion send!")
    }

    /**
     * Example: a first rCode of -1 sets retryCount to 1 and resends after 5 s. Once retryCount is
     * 3, the next non-final code falls through to the failure branch. CODE_DUPLICATE skips retries
     * and ends in the generic failure branch.
     */
    override fun handleRcode(rCode: Int, extraMsg: String) {
        // 1.没有异常或者服务端处理异常的情况，不再进行重试；
        if (!(rCode == 0 || rCode == CODE_TIMEOUT || rCode == CODE_DUPLICATE)) {
            // 2.Conversion失败再次执行，也就是重送，最多3次：
            if (retryCount < 3) {
                retryCount += 1
                ElsaVioLog.info("GooglePay_Billing", "rCode: $rCode, retryTime: $retryCount, retrying")
                handler.postDelayed(
                    {
                        startConversion()
                    },
                    5000L
                )
                // Returning here skips event reporting and listener notification until an attempt
                // ends with a final code.
                return
            }
        }

        val msg: String
        val productId = purchase.getProductIdsText()
        val id = purchase.orderId
        val googlePurchase = purchase.originalJson
        when (rCode) {
            0 -> {
                msg = "methodName: conversion, 支付成功"
            }

            CODE_TIMEOUT -> {
                msg =
                    "methodName: conversion, rCode: 网络rCode $rCode, msg: 服务端校验超时，已记录票据, purchase = $googlePurchase"
            }

            else -> {
                msg =
                    "methodName: conversion, rCode: 网络rCode $rCode, msg: 兑换失败($extraMsg), purchase = $googlePurchase"
            }
        }

        ElsaVioLog.info("GooglePay_Billing", "conversion 返回码: $rCode, msg: $msg")
        // Reported once per final outcome, not once per retry.
        GoogleIapEvents.reportReceiptResult(
            productId,
            id,
            GooglePay.stripPurchaseInfo(msg),
            rCode,
            tradeOrderId,
            "inapp"
        )
        when (rCode) {
            0 -> {
                notifyResult(true, 0, googlePurchase)

                // Runs only after a successful conversion, so stored records of failed or
                // timed-out purchases are kept.
                clearPurchase(orderId)
            }

            CODE_TIMEOUT -> {
                notifyResult(false, rCode, msg)
            }

            else -> {
                notifyResult(false, rCode, msg)
            }
        }
    }

    companion object {
        private const val TAG = "Conversion"

        /**
         * These two codes, like 0, end the attempt without a retry; only CODE_TIMEOUT gets its own
         * message.
         */
        const val CODE_DUPLICATE = 5002
        const val CODE_TIMEOUT = 10005
    }
}
