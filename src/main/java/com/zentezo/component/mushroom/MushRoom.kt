/*
 * Encrypts outgoing request data and decrypts responses through MRDataED, keeps the key for each
 * appId in MushroomKeyStore, and refreshes that key from the server through MRRequest. The
 * constructor clears stored keys when the environment changed, loads the saved key into dataStore,
 * requests a new key if the stored update time has passed, re-applies recorded invalidations,
 * registers network and foreground listeners, and starts a 30-minute check on the main looper. Key
 * requests made through updateKey are deduplicated in a companion SparseArray, so a request for
 * the same appId and invalidated key waits until the earlier one reports success or failure.
 * release undoes the listener registration and the schedule.
 */
package com.zentezo.component.mushroom

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.SparseArray
import bean.DecodeResult
import model.MsrBean
import model.UpdateKeyResponse
import com.zentezo.component.basetool.common.AppStateWatcher
import com.zentezo.component.basetool.common.CommonUtil
import com.zentezo.component.basetool.common.NetStateWatcher
import com.zentezo.component.basetool.env.Environments
import com.zentezo.component.basetool.ntp.NtpTime
import com.zentezo.component.mushroom.impl.MRDataED
import com.zentezo.component.mushroom.impl.MRRequest
import com.zentezo.component.mushroom.impl.MushroomKeyStore
import com.zentezo.component.mushroom.listener.UpdateKeyCallback
import logging.MsrHeaderParser
import logging.MushRoomLogger
import okhttp3.Request
import okhttp3.Response
import java.net.HttpURLConnection

/**
 * 蘑菇弟弟
 *
 * 数据加减密，以及密钥存储和自动更新
 * sdk
 */
class MushRoom(builder: Builder) {

    private var context: Context = builder.mContext
    private var appId: String = builder.mAppId
    private val dataStore: MRDataED =
        MRDataED(context, builder.mAppId, builder.sign, builder.tenant)
    private val keyStorage: MushroomKeyStore = MushroomKeyStore(context)
    private val requestHelper: MRRequest = MRRequest(dataStore, builder.tenant)

    private var url: String? = builder.url

    /**
     * Companion state is shared by every MushRoom instance, so pendingKeyCache deduplicates
     * requests across instances, not per object.
     */
    companion object {
        /**
         * 1800000 ms is 30 minutes; the first check runs one interval after construction, not
         * immediately.
         */
        private const val UPDATE_INTERVAL_MS: Long = 1800000
        private const val MSG_UPDATE_KEYS = 1

        // 正在更新中的失效 key，以 hashCode 去重
        private val pendingKeyCache = SparseArray<String>()
    }

    private val updateHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == MSG_UPDATE_KEYS) {
                    // The stored update time is scaled by 1000 so it can be compared with
                    // NtpTime.nowForce().
                    val lastUpdateTime = keyStorage.getUpdateTime(appId) * 1000
                    if (lastUpdateTime < NtpTime.nowForce()) {
                        // This path calls requestHelper.updateKey directly, so it skips
                        // pendingKeyCache and the invalidation bookkeeping done by updateKey.
                        requestHelper.updateKey(appId, url)
                    } else {
                        MushRoomLogger.info("next update keys time " + CommonUtil.formatTime(lastUpdateTime))
                    }
                    // Rescheduling happens on both branches, so checks continue until release
                    // removes MSG_UPDATE_KEYS.
                    sendEmptyMessageDelayed(MSG_UPDATE_KEYS, UPDATE_INTERVAL_MS)
                }
            }
        }

    /**
     * Acts only when the network becomes valid and the key is missing or expired. The fixed "-1"
     * makes repeated events map to the same pending entry while a request is in flight.
     */
    private val netStateListener: Function1<Boolean, Unit> = { isNetValid ->
        if (isNetValid) {
            if (!this@MushRoom.hasValidKey() || this@MushRoom.isKeyExpired()) {
                MushRoomLogger.info("netWork isNetValid=true,start update keys")
                this@MushRoom.updateKey("-1")
            }
        }
        Unit
    }

    /**
     * Same check as the network listener, but it polls NetStateWatcher.isAvailable() because the
     * foreground callback carries no network state.
     */
    private val appStateListener: Function0<Unit> = {
        if (NetStateWatcher.isAvailable()) {
            if (!this@MushRoom.hasValidKey() || this@MushRoom.isKeyExpired()) {
                MushRoomLogger.info("isForeground start update keys")
                this@MushRoom.updateKey("-1")
            }
        }
        Unit
    }

    init {
        val env = Environments.getEnv(context)
        // Stored keys for this appId are cleared before the saved key is read below, so a key
        // recorded under another environment is not loaded into dataStore here.
        if (keyStorage.getEnvKey(builder.mAppId) != env) {
            keyStorage.saveEnvKey(builder.mAppId, env)
            keyStorage.clearAll(builder.mAppId)
            MushRoomLogger.warn("environments change flashAllKey")
        }

        keyStorage.getKey(builder.mAppId)?.let {
            // The result of loading the saved key is only logged; a failure here does not stop
            // construction.
            val setPublicKeyResult = dataStore.setIncreasedPublicSpores(it)
            MushRoomLogger.debug("setPublicKeyResult=$setPublicKeyResult")
        }

        if (isKeyExpired()) {
            updateKey("-1")
        }

        // Invalidations recorded by addInvalidateKey and not yet cleared by a successful update
        // are applied to dataStore again.
        keyStorage.getInvalidateKeys(builder.mAppId)?.forEach {
            dataStore.invalidatePublicSpore(it)
        }
        registerListeners()
        updateHandler.sendEmptyMessageDelayed(MSG_UPDATE_KEYS, UPDATE_INTERVAL_MS)
    }

    private fun registerListeners() {
        MushRoomLogger.debug("add net work listener")
        NetStateWatcher.addListener(netStateListener)
        AppStateWatcher.addOnForegroundListener(appStateListener)
    }

    private fun isKeyExpired(): Boolean {
        // For example, a stored value of 1000 becomes 1000000 and counts as expired once NTP time
        // is past it.
        val updateTime = keyStorage.getUpdateTime(appId) * 1000
        MushRoomLogger.info("updateTime=" + CommonUtil.formatTime(updateTime))
        return updateTime < NtpTime.nowForce()
    }

    /**
     * The dedup key is the hash of "appId:invalidateKey", for example "a:-1". A pending entry
     * makes this return false. Otherwise the key is invalidated in memory and persisted before the
     * request is sent, and the entry is freed in either callback so a later call can retry.
     */
    @Synchronized
    private fun updateKey(invalidateKey: String): Boolean {
        val key = "$appId:$invalidateKey".hashCode()
        if (pendingKeyCache[key] != null) {
            MushRoomLogger.warn("updateSpore warn: already update or updating")
            return false
        } else {
            dataStore.invalidatePublicSpore(invalidateKey)
            keyStorage.addInvalidateKey(appId, invalidateKey)
            pendingKeyCache.put(key, invalidateKey)
            val result = requestHelper.updateKeyWithCallback(
                appId, url,
                object : UpdateKeyCallback {
                    override fun updateSuccess(data: UpdateKeyResponse) {
                        pendingKeyCache.remove(key)
                        if (data.spores != null) {
                            if (data.spores?.isEmpty() == true) {
                                MushRoomLogger.warn("update spore warn: service return spores is empty")
                            }
                        } else {
                            MushRoomLogger.warn("update spore warn: service return spores is empty")
                        }

                        // 更新密钥
                        val spores = data.spores
                        // Only a non-empty spores list changes state. A null or empty list leaves
                        // the invalidation list and update time untouched, so isKeyExpired stays
                        // true and the listeners and timer keep retrying.
                        if (!spores.isNullOrEmpty()) {
                            val decryptSecret = dataStore.setPublicSpores(spores)
                            decryptSecret?.let {
                                keyStorage.saveKey(appId, it)
                            }
                            keyStorage.clearInvalidateKey(appId)
                            keyStorage.saveUpdateTime(appId, data.updateTime)
                            MushRoomLogger.debug("update spore success data:$data")
                        }
                    }

                    override fun updateFailed(code: Int, msg: String?) {
                        // Failure only frees the dedup entry; the invalidation stays recorded and
                        // is re-applied on the next construction.
                        pendingKeyCache.remove(key)
                    }
                }
            )

            return result
        }
    }

    /**
     * 解密从http返回结果，将解密结果封装在DecodeResult
     */
    fun decodeResponse(data: ByteArray, response: Response?): DecodeResult {
        // A null response yields code -1, and any other non-200 status is returned as its own
        // code; no decryption is attempted in either case.
        if (response == null || response.code() != HttpURLConnection.HTTP_OK) {
            MushRoomLogger.error("reduce data error: response code not 200 is")
            return DecodeResult(
                response?.code() ?: -1,
                "reduce data error: response code not 200 is"
            )
        }
        // Exceptions from header parsing or reduceData, including a null parse result hitting !!,
        // become DecodeResult(-1, message) instead of propagating.
        return try {
            val headers = MsrHeaderParser.parseMsrHeaders(response)
            dataStore.reduceData(data, headers!!)
        } catch (e: Exception) {
            e.printStackTrace()
            MushRoomLogger.error(e)
            DecodeResult(-1, e.message)
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        // Stops the schedule, disposes dataStore, and detaches both listeners so the watchers no
        // longer reference this instance.
        updateHandler.removeMessages(MSG_UPDATE_KEYS)
        dataStore.dispose()
        NetStateWatcher.removeListener(netStateListener)
        AppStateWatcher.removeOnForegroundListener(appStateListener)
    }

    /**
     * 将key信息和加密后的数据保存到headers中
     * @param headersBuilder
     * @param dataBeforeEncrypted
     * @param salt
     * @return MsrBean
     */
    fun applyHeaders(
        headersBuilder: Request.Builder,
        dataBeforeEncrypted: ByteArray?,
        salt: Int = 1
    ): MsrBean {
        // A null payload is encrypted as an empty array. Each header is appended with addHeader,
        // and the returned MsrBean can later be passed to decodeData.
        val increaseData: MsrBean = dataStore.increaseData(
            dataBeforeEncrypted ?: ByteArray(0), salt
        )
        for ((key, value) in increaseData.headers) {
            headersBuilder.addHeader(key, value)
        }
        return increaseData
    }

    /**
     * SDK是否有key可用
     * @return boolean
     */
    fun hasValidKey(): Boolean {
        // Both a persisted key and a valid key inside dataStore are required; either missing gives
        // false.
        if (keyStorage.getKey(appId) == null) {
            return false
        }
        return dataStore.hasValidPublicSpore()
    }

    @Synchronized
    fun updateFromResponse(response: Response?): Boolean {
        try {
            // The MSR header value read from the response is used as the key to invalidate. No
            // header or an exception gives false, and a request already pending also gives false
            // through updateKey.
            val msrHeaderValue: String? = MsrHeaderParser.getMsrHeaderValue(response)
            if (msrHeaderValue != null) {
                return updateKeySync(msrHeaderValue)
            }
        } catch (e: Exception) {
            MushRoomLogger.error(e)
        }
        return false
    }

    fun decodeData(resultData: ByteArray, msrHeader: MsrBean): DecodeResult {
        return dataStore.reduceData(resultData, msrHeader)
    }


    /**
     * Same encryption as applyHeaders, without touching a request builder.
     */
    fun processData(data: ByteArray?, saltType: Int = 1): MsrBean {
        val increaseData: MsrBean = dataStore.increaseData(
            data ?: ByteArray(0), saltType
        )
        return increaseData
    }

    @Synchronized
    fun updateKeySync(invalidateKey: String): Boolean {
        // Both methods lock the same instance monitor, which is reentrant, so the nested call does
        // not block.
        return updateKey(invalidateKey)
    }

    /**
     * mAppId and mContext are lateinit; calling build without setting them throws
     * UninitializedPropertyAccessException when the constructor reads them.
     */
    class Builder {

        lateinit var mAppId: String
        lateinit var mContext: Context
        var url: String? = null
        var sign: String? = null

        var tenant: String? = null

        fun withAppId(appId: String): Builder {
            this.mAppId = appId
            return this
        }

        fun withContext(context: Context): Builder {
            // Only the application context is kept, because the instance outlives screens through
            // its handler and listeners.
            this.mContext = context.applicationContext
            return this
        }

        /**
         * Uses apply, so it returns the same Builder as the other setters.
         */
        fun withTenant(tenant: String) = apply {
            this.tenant = tenant
        }

        fun withUrl(url: String): Builder {
            this.url = url
            return this
        }

        fun withSign(sign: String?): Builder {
            this.sign = sign
            return this
        }

        fun build(): MushRoom {
            return MushRoom(this)
        }
    }

}
