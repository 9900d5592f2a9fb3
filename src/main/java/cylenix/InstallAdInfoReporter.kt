/*
 * Reports install ad-set info as one event. Login state, install flag, info type and success flag
 * are always included. A supplied map is also sent as JSON, but only when it has six or more
 * entries.
 */
package cylenix

import com.google.gson.Gson
import com.dorvinia.cylavik.rds.RDSAgent
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage

object InstallAdInfoReporter {

    private const val eventName = "EVENT_PIWAN_AF_INSTALL_ADSETINFO"

    /**
     * 上报广告安装信息
     * @param map 待上报数据
     * @param isConversationDataSuccess 是否调用成功
     * @param infoType 上报数据来源
     * @param isFirstInstall 是否是首次安装
     */
    fun reportInstallInfo(
        map: Map<String, Any?>? = null,
        isConversationDataSuccess: Boolean,
        infoType: Int,
        isFirstInstall: Boolean
    ) {
        val resultMap = mutableMapOf<String, Any?>()
        // Falls back to false when no session helper is available.
        resultMap["isLogin"] = SessionStorage.getSessionDBHelper()?.isLoggedIn ?: false
        resultMap["isFirstInstall"] = isFirstInstall
        resultMap["infoType"] = infoType
        resultMap["getInfoSuccess"] = isConversationDataSuccess
        // With no map, the four base fields are posted unconditionally. A map of, say, 5 entries
        // means nothing is posted at all.
        if (map == null) {
            RDSAgent.postEvent(eventName, resultMap)
            return
        }
        resultMap["info"] = Gson().toJson(map)
        // 携带数据时，至少有 6 项才上报
        if (map.size >= 6) {
            RDSAgent.postEvent(eventName, resultMap)
        }
    }
}
