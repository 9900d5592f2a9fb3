/*
 * Reports the load lifecycle of animation packages as analytics events. reportLoadStart posts
 * status "1" and stores a start timestamp per transactionId in reportTimeMap. reportLoadSuccess
 * posts status "2" with the time elapsed since that timestamp. reportLoadFailure posts status "3"
 * with duration "0". Success and failure both drop the stored entry. All three send the same event
 * name with the same eight string keys, and callers reach the single shared instance through
 * get().
 */
package com.zalnera.callelin.decisioner.rds

import com.zentezo.component.tekiapm.tracer.block.TekiTraceV2
import com.zalnera.callelin.CallelinAnimType
import com.dorvinia.cylavik.rds.RDSAgent
import com.zentezo.component.basetool.network.ConnectivityUtils
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.json.JSONObject

/*
  @desc 发送虚拟礼物包下载结果
 */
class RDSPakExcutor {

    companion object {

        /**
         * Null until the first getInstance call creates it; after that every get() returns this
         * same object.
         */
        private var instance: RDSPakExcutor? = null

        private fun getInstance(): RDSPakExcutor? {
            TekiTraceV2.bp(27539)
            if (instance == null) {
                instance = RDSPakExcutor()
            }
            val instance = instance
            TekiTraceV2.rp(27539)
            return instance
        }

        private fun setInstance(excutor: RDSPakExcutor?) {
            TekiTraceV2.bp(27540)
            instance = excutor
            TekiTraceV2.rp(27540)
        }

        /**
         * Locks the companion object, so two threads cannot both see null and create separate
         * instances; the throw is reached only if getInstance returns null.
         */
        @Synchronized
        fun get(): RDSPakExcutor {
            TekiTraceV2.bp(27541)
            val rDSPakExcutor = getInstance() ?: throw NullPointerException()
            TekiTraceV2.rp(27541)
            return rDSPakExcutor
        }
    }

    /**
     * Maps transactionId to the System.currentTimeMillis() value taken at reportLoadStart; success
     * and failure read or discard it.
     */
    private val reportTimeMap = HashMap<Long, Long>()

    /*
      @desc 获取网络类型
     */
    private val networkType: String
        get() {
            TekiTraceV2.bp(27575)
            var networkType = ConnectivityUtils.getNetworkType(AppContext.getContext())
            TekiTraceV2.rp(27575)
            return networkType
        }

    /**
     * Labels TYPE_WEB as "web", TYPE_SVGA as "svga" and TYPE_VAP as "mp4"; any other type becomes
     * "unknow". The initial assignment is always overwritten by the if chain.
     */
    private fun getPackageTypeName(packageType: CallelinAnimType): String {
        var packageTypeName = "unknow"
        packageTypeName = if (packageType == CallelinAnimType.TYPE_WEB) {
            "web"
        } else if (packageType == CallelinAnimType.TYPE_SVGA) {
            "svga"
        } else if (packageType == CallelinAnimType.TYPE_VAP) {
            "mp4"
        } else {
            "unknow"
        }
        return packageTypeName
    }

    /*
      @desc 礼物包下载失败数据上报
     */
    fun reportLoadFailure(
        transactionId: Long,
        packageId: Long,
        packageType: CallelinAnimType,
        errorCode: String,
        errorMsg: String
    ) {
        TekiTraceV2.bp(27574)
        try {
            // A failed transaction reports no duration, so its start time is only discarded here;
            // the map keeps no entry for it afterwards.
            if (reportTimeMap.containsKey(transactionId)) {
                reportTimeMap.remove(transactionId)
            }
            val eventParams = mapOf(
                "networkType" to ConnectivityUtils.getNetworkType(AppContext.getContext()),
                "packageId" to "$packageId",
                "transactionId" to "$transactionId",
                "packageType" to getPackageTypeName(packageType),
                "status" to "3",
                "duration" to "0",
                "errorCode" to errorCode,
                "errorMsg" to errorMsg
            )

            val params = JSONObject()
            // Every value is already a String, so the event JSON carries numbers such as packageId
            // as string fields.
            for ((key, value) in eventParams) {
                params.put(key, value)
            }
            // Any Throwable from building or posting is swallowed, so reporting never breaks the
            // download flow that calls it.
            RDSAgent.postEvent("EVENT_LIVE_CALLELIN_PAK_LOAD", params.toString())
        } catch (t: Throwable) {
        }
        TekiTraceV2.rp(27574)
    }

    /*
      @desc 礼物包下载成功数据上报
     */
    fun reportLoadSuccess(transactionId: Long, packageId: Long, packageType: CallelinAnimType) {
        TekiTraceV2.bp(27573)
        try {
            var duration = 0L
            // Example: a start at 1000 ms and success at 1450 ms give duration 450. With no entry,
            // or a start time that is not positive, the duration stays 0.
            if (reportTimeMap.containsKey(transactionId)) {
                // The !! holds because containsKey was just checked and only non-null Longs are
                // ever stored.
                val startTime = reportTimeMap[transactionId]!!
                if (startTime > 0) {
                    val endTime = System.currentTimeMillis()
                    duration = (endTime - startTime)
                }
                // Removing the entry means a second success for the same transactionId reports
                // duration 0.
                reportTimeMap.remove(transactionId)
            }

            val eventParams = mapOf(
                "networkType" to ConnectivityUtils.getNetworkType(AppContext.getContext()),
                "packageId" to "$packageId",
                "transactionId" to "$transactionId",
                "packageType" to getPackageTypeName(packageType),
                "status" to "2",
                "duration" to "$duration",
                "errorCode" to "-1",
                "errorMsg" to ""
            )
            val params = JSONObject()
            for ((key, value) in eventParams) {
                params.put(key, value)
            }

            RDSAgent.postEvent("EVENT_LIVE_CALLELIN_PAK_LOAD", params.toString())
        } catch (t: Throwable) {
        }
        TekiTraceV2.rp(27573)
    }

    /*
    @desc 礼物包下载开始数据上报
   */
    fun reportLoadStart(transactionId: Long, packageId: Long, packageType: CallelinAnimType) {
        TekiTraceV2.bp(27572)
        // The params map is built outside the try, so, unlike the other two methods, an exception
        // while reading the network type reaches the caller.
        val eventParams = mapOf(
            "networkType" to ConnectivityUtils.getNetworkType(AppContext.getContext()),
            "packageId" to "$packageId",
            "transactionId" to "$transactionId",
            "packageType" to getPackageTypeName(packageType),
            "status" to "1",
            "duration" to "0",
            "errorCode" to "-1",
            "errorMsg" to ""
        )
        try {
            val params = JSONObject()
            for ((key, value) in eventParams) {
                params.put(key, value)
            }
            RDSAgent.postEvent("EVENT_LIVE_CALLELIN_PAK_LOAD", params.toString())
        } catch (t: Throwable) {
        }
        // Stored after posting and even if posting threw. A repeated start with the same
        // transactionId overwrites the earlier time.
        reportTimeMap[transactionId] = System.currentTimeMillis()
        TekiTraceV2.rp(27572)
    }
}
