/*
 * Wraps the native MushRoomSOAPI in a small API. The constructor loads the native library and runs
 * setup once per process. increaseData then encodes a payload into an MsrBean whose headers carry
 * the IncreaseInfo fields, and reduceData reads those headers back into an IncreaseInfo to decode
 * a payload. The load flag and setup status live in the companion object, so every instance shares
 * them, and each native call except dispose first checks that the library loaded. The public spore
 * methods hand key material to the native side and return its output bytes, or null or false.
 */
package com.zentezo.component.mushroom.impl

import android.content.Context
import com.zentezo.component.mushroomso.IncreaseInfo
import com.zentezo.component.mushroomso.MushRoomSOAPI
import com.zentezo.component.mushroomso.OutputResult
import com.zentezo.component.mushroomso.PublicSporeInfo
import com.zentezo.component.mushroomso.ReduceResult
import logging.MushRoomLogger
import model.MsrBean
import bean.DecodeResult
import app.stats.StatsReporter

/**
 * 蘑菇编码解码逻辑处理
 * 将蘑菇的内置接口重新处理并做简易map处理、返回map类型的响应数据
 *
 * 作用: 蘑菇So加密解密
 */
class MRDataED(context: Context, private val appId: String, signKey: String?, private val tenant: String? = null) {

    /**
     * These values are shared by all instances in the process. Once loadSoSuccess is true, later
     * constructors skip both loading and setup, so they keep the first setup status and never pass
     * their own signKey to setup.
     */
    companion object {
        var loadSoSuccess = false
        /**
         * Holds the value returned by setupMushroomSO. It stays 0 if setup never ran because
         * signKey was null, and any negative value makes increaseData refuse to encode.
         */
        var setUpStatus = 0 //setup状态
    }

    private val soApi = MushRoomSOAPI()

    init {
        // A failed load leaves the flag false, so the next instance retries the load and reports
        // the attempt again.
        if (!loadSoSuccess) {
            loadSoSuccess = MushRoomSOAPI.loadSo(context)
            if (loadSoSuccess && signKey != null) {
                MushRoomLogger.debug("signKey=***")
                // Setup runs only after a successful load with a non-null key, and the key is
                // uppercased first.
                setUpStatus = soApi.setupMushroomSO(context, signKey.uppercase())
            }
            StatsReporter.instance.reportMushroomLoadSo(appId, resolveState(), tenant)
        }
    }

    /**
     * Example: the library loaded and setup returned -1, so the result is 2. Any status other than
     * -1 or -2, including positive values, gives 0.
     */
    private fun resolveState(): Int {
        // 0: ready, 1: .so not loaded or setup status -2, 2: setup status -1
        if (!loadSoSuccess) {
            return 1
        }
        return when (setUpStatus) {
            -1 -> 2
            -2 -> 1
            else -> 0
        }
    }

    /**
     * msr-v and msr-t are required: if either is missing, the !! throws, and "abc" for msr-t
     * throws NumberFormatException, so the result is null. msr-i, msr-y and msr-s may be null.
     */
    private fun parseIncreaseInfo(bean: MsrBean): IncreaseInfo? {
        val info = IncreaseInfo()
        try {
            info.version = bean.headers["msr-v"]!!.toInt()
            info.keyIndex = bean.headers["msr-i"]
            info.hypha = bean.headers["msr-y"]
            info.cap = bean.headers["msr-s"]
            info.timestamp = bean.headers["msr-t"]!!.toLong()
        } catch (e: Exception) {
            MushRoomLogger.error(e.message)
            return null
        }
        return info
    }

    /**
     * Writes the same five header names that parseIncreaseInfo reads, plus msr-a carrying appId,
     * which parseIncreaseInfo ignores.
     */
    private fun buildBean(info: IncreaseInfo): MsrBean {
        val bean = MsrBean()
        bean.headers.apply {
            this["msr-v"] = info.version.toString()
            this["msr-i"] = info.keyIndex
            this["msr-y"] = info.hypha
            this["msr-s"] = info.cap
            this["msr-t"] = info.timestamp.toString()
            this["msr-a"] = appId
        }
        return bean
    }

    @Synchronized
    fun increaseData(data: ByteArray, type: Int): MsrBean {
        if (!loadSoSuccess) {
            return MsrBean(setUpStatus,"increase data error:load .so failed")
        }
        if (setUpStatus < 0) {
            return MsrBean(setUpStatus, "increase data error:verify sign failed")
        }
        val info = IncreaseInfo()
        val result = OutputResult()
        // The native call fills info and result in place. On true, the headers come from info and
        // the body from result.
        if (soApi.increasePayload(data, type, info, result)) {
            val bean = buildBean(info).apply {
                this.data = result.data
            }
            return bean
        }
        return MsrBean(setUpStatus, "increase data error:unKnow error setUpStatus=$setUpStatus")
    }

    @Synchronized
    fun reduceData(data: ByteArray, bean: MsrBean): DecodeResult {
        if (!loadSoSuccess) {
            MushRoomLogger.error("Reduce data error:load .so failed")
            StatsReporter.instance.reportMushroomUpdate(appId, -1, bean.headers, tenant)
            return DecodeResult(-1, "Reduce data error:load .so failed")
        }
        val result = DecodeResult()
        val reduceResult = OutputResult()
        val info = parseIncreaseInfo(bean)
        if (info == null) {
            StatsReporter.instance.reportMushroomUpdate(appId, -1, bean.headers, tenant)
            return DecodeResult(-1, "Reduce data error:increase bean to info error")
        }
        val code = soApi.reduceData(data, info, reduceResult)
        result.data = reduceResult.data
        result.code = code
        // Success means the native code equals the ordinal of ReduceResult.OK. Non-OK codes are
        // still returned to the caller together with whatever data the native side wrote.
        if (code != ReduceResult.OK.ordinal) {
            StatsReporter.instance.reportMushroomUpdate(appId, code, bean.headers, tenant)
        }
        return result
    }

    @Synchronized
    fun setPublicSpores(keys: Map<String, String>): ByteArray? {
        if (!loadSoSuccess) {
            MushRoomLogger.error("set public spores error:load .so failed")
            return null
        }
        if (keys.isEmpty()) {
            MushRoomLogger.warn("set publish spores error:keys is empty")
            return null
        }
        val result = OutputResult()

        val infos = ArrayList<PublicSporeInfo>()

        // Each map entry becomes one PublicSporeInfo, with the map key as index and the value as
        // spore.
        keys.forEach { (keyIndex, spore) ->
            PublicSporeInfo().apply {
                this.index = keyIndex
                this.spore = spore
            }.also {
                infos.add(it)
            }
        }
        if (soApi.setPublicSpores(infos.toTypedArray(), result)) {
            // An empty output is treated like a failed native call and gives null.
            if (result.data.isNotEmpty()) {
                return result.data
            }
        }
        return null
    }

    @Synchronized
    fun setIncreasedPublicSpores(keys: ByteArray): Boolean {
        if (!loadSoSuccess) {
            MushRoomLogger.error("set increase public spores error:load .so failed")
            return false
        }
        return soApi.setIncreasedPublicSpores(keys)
    }

    @Synchronized
    fun invalidatePublicSpore(mrsIndex: String): ByteArray? {
        if (!loadSoSuccess) {
            MushRoomLogger.error("invalidate data error:load .so failed")
            return null
        }
        val result = OutputResult()
        if (soApi.invalidatePublicSpore(mrsIndex, result)) {
            if (result.data.isNotEmpty()) {
                return result.data
            }
        }
        return null
    }

    /**
     * Unlike the encode, decode and spore-changing methods, this one is not synchronized.
     */
    fun hasValidPublicSpore(): Boolean {
        if (!loadSoSuccess) {
            MushRoomLogger.error("hasValidatePublicSpore data error:load .so failed")
            return false
        }
        return soApi.hasValidatePublicSpore()
    }

    fun dispose() {
        soApi.dispose()
    }

    /**
     * Prefers msg and falls back to fallbackMsg only when msg is null.
     */
    fun resolveMessage(bean: MsrBean): String? {
        return bean.msg ?: bean.fallbackMsg
    }

}
