/*
 * Builds string-keyed parameter maps and passes them to Statistic.out.stat under one of three
 * fixed event names: update, library load and safe update results. Each method sets its numeric
 * code and appID, and adds tenant only when it is non-null. reportMushroomUpdate also copies the
 * request headers in. reportSafeUpdate adds cost, a foreground flag and an optional error message,
 * and debug-logs the map before sending it.
 */
package app.stats

import com.zentezo.component.basetool.common.AppStateWatcher
import com.zentezo.component.basetool.common.Statistic
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import logging.MushRoomLogger

object StatsReporter {

    /** The callers reach the reporter as StatsReporter.instance. */
    val instance: StatsReporter get() = this

    private const val loadSoResultEvent = "EVENT_SUPPORT_MUSHROOM_LOADSO_RESULT"

    private const val updateResultEvent = "EVENT_SUPPORT_MUSHROOM_UPDATE_RESULT"

    private const val safeUpdateResultEvent = "EVENT_SUPPORT_SAFE_UPDATE_RESULT"

    /**
     * 更新 上报
     */
    fun reportMushroomUpdate(appId: String, reason: Int, header: Map<String, String>, tenant: String?) {
        BlockTracer2.enter(41429)
        val rdsParam = mutableMapOf<String, String>("reason" to reason.toString())
        rdsParam["appID"] = appId
        if (tenant != null) {
            rdsParam["tenant"] = tenant
        }
        try {
            header.forEach {
                // Hyphens in keys become underscores, so "X-Request-Id" becomes "X_Request_Id".
                // Headers are copied last, so a header key that matches reason, appID or tenant
                // overwrites that value.
                rdsParam[it.key.replace("-", "_")] = it.value
            }
            // Sent inside the try, so an exception from the header copy or from stat is logged
            // through MushRoomLogger.error and is not thrown to the caller.
            Statistic.out.stat(updateResultEvent, rdsParam)
        } catch (e: Exception) {
            MushRoomLogger.error(e)
        }

        BlockTracer2.exit(41429)
    }

    /**
     * 上报Mushroom so 加载结果
     *
     * @param appId
     * @param result
     */
    fun reportMushroomLoadSo(appId: String, result: Int, tenant: String?) {
        BlockTracer2.enter(41428)
        val rdsParams = mutableMapOf<String, String>("result" to result.toString())
        rdsParams["appID"] = appId
        if (tenant != null) {
            rdsParams["tenant"] = tenant
        }
        // This call has no try, so an exception from stat propagates to the caller.
        Statistic.out.stat(loadSoResultEvent, rdsParams)
        BlockTracer2.exit(41428)
    }

    /**
     * 上报安全更新结果
     *
     * @param result   结果
     * @param cost     耗时
     */
    fun reportSafeUpdate(appId: String, result: Int, cost: Long, msg: String?, tenant: String?) {
        BlockTracer2.enter(41430)
        val rdsParam = mutableMapOf<String, String>("result" to result.toString())
        rdsParam["cost"] = cost.toString()
        rdsParam["appID"] = appId
        // true is sent as "1", false as "0", and any other value of isForeground as "-1".
        rdsParam["isForeground"] = (when (AppStateWatcher.isForeground) {
            true -> {
                1
            }

            false -> {
                0
            }

            else -> {
                -1
            }
        }).toString()
        if (tenant != null) {
            rdsParam["tenant"] = tenant
        }
        // errmsg is added only when a message is present.
        msg?.let {
            rdsParam["errmsg"] = it
        }
        MushRoomLogger.debug("rdsParam=$rdsParam")
        Statistic.out.stat(safeUpdateResultEvent, rdsParam)
        BlockTracer2.exit(41430)
    }
}
