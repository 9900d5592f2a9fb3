/*
 * Sends tracking events for the game flow. The funbox link steps go through reportByRds, which
 * fills a JSONObject with a "link" name and a current-time "snapshotTime" and posts it as a string
 * under one event name. The live-room events post string maps directly to RDSAgent under a second
 * event name. Enter-live errors go to CobubEventTracker instead.
 */
package gameflow

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.rds.RDSAgent
import org.json.JSONObject

/**
 * @Description:游戏流程事件
 */
object GameFlowReporter {
    private const val ludoFlowEvent = "EVENT_PIWAN_LUDO_MINIGAME_FLOW"
    private const val funboxFlowEvent = "EVENT_FUNBOX_NEW_LINK_FLOW"


    fun reportEntry() {
        reportByRds(funboxFlowEvent) {
            put("link", "entry")
            put("snapshotTime", System.currentTimeMillis())
        }
    }

    /**
     * 游戏加载
     */
    fun reportGameLoaded() {
        reportByRds(funboxFlowEvent) {
            put("link", "GameLoaded")
            put("snapshotTime", System.currentTimeMillis())
            put("status", "success")
        }
    }

    /**
     * 进入游戏
     */
    fun reportEnterGameStart() {
        reportByRds(funboxFlowEvent) {
            put("link", "EnterGameStart")
            put("snapshotTime", System.currentTimeMillis())
        }
    }

    /**
     * 点击进入游戏 是 1 还是 2 组
     */
    fun reportEnterGameHome(isOneSet : Boolean) {
        reportByRds(funboxFlowEvent) {
            put("link", "EnterGameHome")
            put("snapshotTime", System.currentTimeMillis())
            put("status", "success")
            // Maps the group flag to the A/B result: true gives "A" and false gives "B".
            put("abResult", if(isOneSet) "A" else "B")
        }
    }

    /**
     * 进入游戏结束
     */
    fun reportEnterGameEnd(status: Boolean) {
        reportByRds(funboxFlowEvent) {
            put("link", "EnterGameEnd")
            put("snapshotTime", System.currentTimeMillis())
            // The boolean becomes the string "success" or "fail".
            put("status", if (status) "success" else "fail")
        }
    }

    /**
     * The function is inline, so the block runs with the new JSONObject as its receiver before the
     * post. runCatching discards any exception from building the JSON or from postEvent, so a
     * reporting failure never reaches the caller.
     */
    private inline fun reportByRds(event: String, block: JSONObject.() -> Unit) {
        runCatching {
            JSONObject().run {
                block()
                RDSAgent.postEvent(event, toString())
            }
        }
    }
    /**
     * 进入游戏房
     */
    fun reportEnterLive(liveId: String, success: Boolean? = null) {
        // Unlike the funbox events, this call is not wrapped in runCatching.
        RDSAgent.postEvent(
            ludoFlowEvent,
            mutableMapOf("type" to "EnterLive", "liveId" to liveId).apply {
                // The "success" key is added only when a value is given, as "true" or "false"; a
                // null leaves the map with just "type" and "liveId".
                success?.let { this["success"] = it.toString() }
            }
        )
    }

    /**
     * 游戏房开播：进房成功的时间点
     */
    fun reportLiveStart(liveId: String, timestamp: Long) {
        // The timestamp is turned into a string because the map holds only string values.
        RDSAgent.postEvent(
            ludoFlowEvent,
            mutableMapOf("type" to "LiveStart", "liveId" to liveId, "timestamp" to timestamp.toString())
        )
    }

    /**
     * 游戏进入失败打点
     */
    fun reportEnterLiveError(liveId: String?, error:String = "", duration: Long) {
        // Success is taken from the error text being empty. With the default "" the event counts
        // as a success, while error "timeout" makes it a failure and also sends that text as
        // elementBusinessId.
        CobubEventTracker.trackResultBackRealTime(
            "EnterLive",
            error.isEmpty(),
            pageBusinessId = liveId,
            elementBusinessId = error,
            elementBusinessContent = duration.toString()
        )
    }
}
