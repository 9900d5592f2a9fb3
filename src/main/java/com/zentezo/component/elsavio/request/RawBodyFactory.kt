/*
 * Builds the UTF-8 JSON request bodies for pre-orders, Google purchase and subscription receipts,
 * and order lookups. The pre-order and order bodies are plain JSON fields taken from the
 * arguments. The two Google bodies use a hybrid scheme: a session key is requested from AesUtil on
 * each call and used to encrypt the purchase JSON into "extra", and that key is encrypted with the
 * embedded RSA public key into "masterKey". Every builder catches its errors and returns an empty
 * array instead of throwing.
 */
package com.zentezo.component.elsavio.request

import com.zentezo.component.elsavio.util.ElsaVioLog
import com.zentezo.component.elsavio.util.encryption.AesUtil
import com.zentezo.component.elsavio.util.encryption.CodecUtil
import com.zentezo.component.elsavio.util.encryption.RsaUtil
import elsavio.ElsaVio
import org.json.JSONException
import org.json.JSONObject

object RawBodyFactory {
    const val TAG = "RawBodyFactory"

    /**
     * Base64 text of the RSA public key; CodecUtil.fromBase64 decodes it on each Google body build
     * before RsaUtil uses it to wrap the session key.
     */
    const val PUBLIC_KEY =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhV1ft6Shd0MJbtYcgpF5VPkCh1Ph2I0/C30twtWhWYnXbRYshZB0ZG5UwKMzdJHU8zwoQpZfPuJMffN+EKA+wQ9J+ZMyXRS2WYkqpdULsO6LJLpHQqSQ/kI5VaD11EFjOhetfa3vbyKf+UNsJ2RFQC9kATey1HTEFmeOtQo+Djtsa6mRZy0IlQur7jX3ChJ6xXOy6Qc2C6sKDA/hmML0lhbR+/kLj0ZcAvJpmzPA0VAUj3SC0Af2LbPDGOlB4cyb5a7JVINvEFnMOcrTl0OvBhKpwoGq0NMo+nFZqG2oeHeCT9v/Yv+yq3JYIlMCQC/bz47hii3fDuk7PdnBvin1CQIDAQAB"

    /**
     * Sent as "channel" only by buildGoogleSubsBody, which sets it in place of the "receiptType"
     * that buildGoogleIapBody sends.
     */
    private const val CHANNEL_GOOGLE_SUBS = "google_subs"

    /**
     * The device id goes under the key "device", not "deviceId" as in the Google bodies. With
     * Android's org.json, putting a null value removes the key, so a null channel, goodsId, param
     * or planId is left out of the JSON.
     */
    fun buildPreOrderBody(
        channel: String?,
        goodsId: String?,
        quantity: Int,
        param: String?,
        planId: String?,
        payAppId: String,
        dataPoint: String,
        deviceId: String,
        source: String,
        extra: String
    ): ByteArray {
        val json = JSONObject()
        try {
            json.put("payAppId", payAppId)
            json.put("channel", channel)
            json.put("dataPoint", dataPoint)
            json.put("device", deviceId)
            json.put("goodsId", goodsId)
            json.put("goodsQuantity", quantity)
            json.put("param", param)
            json.put("source", source)
            json.put("planId", planId)
            json.put("extra", extra)
            // The full pre-order JSON is written to the debug log before it is encoded.
            ElsaVioLog.debug(TAG, json.toString())
            return json.toString().toByteArray(Charsets.UTF_8)
        } catch (e: JSONException) {
            ElsaVioLog.warn(TAG, "getPreOrderRawBody error: $e")
            return ByteArray(0)
        }
    }

    /**
     * @param purchaseJson google 支付的json数据
     * @param tradeOrderId 服务器订单id
     * @param transactionId google订单id
     */
    fun buildGoogleIapBody(
        appId: String?,
        purchaseJson: String,
        tradeOrderId: String?,
        transactionId: String?
    ): ByteArray {
        val json = JSONObject()
        try {
            // A new key is requested on every call, so each body carries its own masterKey for its
            // own extra.
            val sessionKey: ByteArray = AesUtil.generateKey(128)
            json.put("payAppId", appId)
            json.put("deviceId", ElsaVio.ElsaVioConfig.deviceId)
            // "extra" holds the Base64 of the AES ciphertext, not the purchase JSON itself.
            json.put("extra", CodecUtil.toBase64(AesUtil.encrypt(sessionKey, purchaseJson)))
            // The receiver needs this RSA-wrapped session key to decrypt "extra", so the two
            // fields must come from the same sessionKey.
            json.put(
                "masterKey",
                CodecUtil.toBase64(RsaUtil.encryptWithPublicKey(sessionKey, CodecUtil.fromBase64(PUBLIC_KEY)))
            )
            json.put("receiptType", "2")
            // Without a server order id, no "orderId" field is sent.
            if (tradeOrderId != null) {
                json.put("orderId", tradeOrderId)
            }
            json.put("transactionId", transactionId)
            ElsaVioLog.debug(TAG, "getGoogleIapRawBody $json")
            return json.toString().toByteArray(Charsets.UTF_8)
        } catch (e: Exception) {
            ElsaVioLog.error(TAG, "error when getGoogleIapRawBody", e)
            return ByteArray(0)
        }
    }

    /**
     * @param purchaseJson google 支付的json数据
     * @param tradeOrderId 服务器订单id
     * @param googleOrderId google订单id
     */
    fun buildGoogleSubsBody(
        appId: String?,
        purchaseJson: String,
        tradeOrderId: String?,
        googleOrderId: String
    ): ByteArray {
        val json = JSONObject()
        try {
            val sessionKey: ByteArray = AesUtil.generateKey(128)
            json.put("payAppId", appId)
            json.put("deviceId", ElsaVio.ElsaVioConfig.deviceId)
            json.put("extra", CodecUtil.toBase64(AesUtil.encrypt(sessionKey, purchaseJson)))
            json.put(
                "masterKey",
                CodecUtil.toBase64(RsaUtil.encryptWithPublicKey(sessionKey, CodecUtil.fromBase64(PUBLIC_KEY)))
            )
            // This subscription marker is the only field that differs from buildGoogleIapBody;
            // both bodies use the same encryption steps.
            json.put("channel", CHANNEL_GOOGLE_SUBS)
            if (tradeOrderId != null) {
                json.put("orderId", tradeOrderId)
            }
            json.put("transactionId", googleOrderId)
            ElsaVioLog.debug(TAG, "getGoogleIapRawBody $json")
            return json.toString().toByteArray(Charsets.UTF_8)
        } catch (e: Exception) {
            ElsaVioLog.error(TAG, "error when getGoogleIapRawBody", e)
            return ByteArray(0)
        }
    }

    /**
     * The declared return type is nullable, but both paths return an array; a JSONException gives
     * an empty one.
     */
    fun buildRawOrderBody(appId: String?, orderId: String?): ByteArray? {
        val json = JSONObject()
        try {
            json.put("payAppId", appId)
            json.put("orderId", orderId)
            return json.toString().toByteArray(Charsets.UTF_8)
        } catch (e: JSONException) {
            ElsaVioLog.error(TAG, "error when getRawOrderBody", e)
            return ByteArray(0)
        }
    }
}
