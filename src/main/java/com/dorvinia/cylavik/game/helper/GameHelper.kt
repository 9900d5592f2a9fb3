/*
 * Holds process-wide state for the current game (info, sub-modes, round, room, timing and flags)
 * together with helpers that use it. Assigning gameInfo or subGameModes reruns refreshGameConfig,
 * which sets gameConfig only when both are non-null and a config id matches. sendCustomizedResult
 * looks up a per-game action string in the global config, appends room, round and mode parameters,
 * and hands the resulting JSON to the host action service. reset clears this state between games.
 */
package com.dorvinia.cylavik.game.helper

import android.content.Context
import com.tortevan.protocol.game.bean.GameInfo
import com.tortevan.protocol.game.bean.GameRoundInfo
import com.tortevan.protocol.homepage.bean.GameConfig
import com.tortevan.protocol.homepage.bean.SubGameModeInfo
import com.dorvinia.cylavik.common.base.models.bean.GameMatchInfo
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.ext.appendQueryParam
import com.dorvinia.cylavik.language.Language
import com.dorvinia.cylavik.language.MultiLanguageManager
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.LanguageManager
import com.dorvinia.cylavik.utils.LanguageOption
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLDecoder

object GameHelper {

    /**
     * Every assignment, null included, reruns the config lookup.
     */
    var gameInfo: GameInfo? = null
        set(value) {
            field = value
            refreshGameConfig()
        }

    var subGameModes: List<SubGameModeInfo>? = null
        set(value) {
            field = value
            refreshGameConfig()
        }

    var roundInfo: GameRoundInfo? = null
    var roomId: String? = null

    var startTime: Long = 0L
    var duration: Long = 0L
    var playing = false
    var settled = false

    var gameConfig: GameConfig? = null

    var ranked = false

    var gameTag = ""
        set(value) {
            field = value
        }
    var gameTag2 = ""
        set(value) {
            field = value
        }

    var matchInfo: GameMatchInfo? = null

    /**
     * Config ids are compared as strings, with a null configId treated as 0, so 1001L matches
     * "1001". The loop never breaks, so the last match wins, and when nothing matches the previous
     * gameConfig is kept.
     */
    private fun refreshGameConfig() {
        val gameInfo = gameInfo ?: return
        val modes = subGameModes ?: return
        if (modes.isNotEmpty()) {
            for (mode in modes) {
                val configs = mode.gameConfigList ?: continue
                if (configs.isNotEmpty()) {
                    for (config in configs) {
                        if ((config.configId ?: 0L).toString() == gameInfo.configId) {
                            gameConfig = config
                        }
                    }
                }
            }
        }
    }

    /**
     * Mutates the passed Action: its url gains roundId, roomId and mode, plus subType and gameId
     * (empty when null) only when subTye is given. A fileUrl object in extraData gets the same
     * values under params, replacing any existing params.
     */
    private fun buildActionJson(
        actionData: Action,
        roomId: String,
        roundId: String,
        mode: Int,
        subTye: String? = null,
        gameId: String? = null
    ): String {
        actionData.url = appendQueryParam(actionData.url, "roundId", roundId)
        actionData.url = appendQueryParam(actionData.url, "roomId", roomId)
        actionData.url = appendQueryParam(actionData.url, "mode", mode.toString())
        if (subTye != null) {
            actionData.url = appendQueryParam(actionData.url, "subType", subTye)
            actionData.url = appendQueryParam(actionData.url, "gameId", gameId ?: "")
        }
        actionData.extraData?.let { extraData ->
            if (extraData.has("fileUrl")) {
                val fileUrl = extraData.getJSONObject("fileUrl")
                val params = JSONObject()
                params.put("roundId", roundId)
                params.put("roomId", roomId)
                params.put("mode", mode.toString())
                if (subTye != null) {
                    params.put("subType", subTye)
                    params.put("gameId", gameId ?: "")
                }
                fileUrl.put("params", params)
            }
        }
        return actionData.toJsonString()
    }

    private fun buildActionFromJson(action: String, roomId: String, roundId: String, mode: Int, subTye: String? = null, gameId: String? = null): String {
        // The stored action is URL-encoded JSON, so it is decoded as UTF-8 before parsing.
        val decode = URLDecoder.decode(action, "utf-8")
        val actionData = Action.parseJson(JSONObject(decode), "")
        return buildActionJson(actionData, roomId, roundId, mode, subTye, gameId)
    }

    /**
     * The config value is a JSON array of objects with gameId and action fields. The first
     * matching gameId wins, and null input yields null.
     */
    private fun findCustomizedAction(gameId: String, liveMiniGameCustomizedResultAction: String?): String? {
        if (liveMiniGameCustomizedResultAction != null) {
            val array = JSONArray(liveMiniGameCustomizedResultAction)
            for (i in 0 until array.length()) {
                // A non-object element throws ClassCastException, and a missing gameId or action
                // throws JSONException.
                val item = array.get(i) as JSONObject
                val itemGameId = item.getString("gameId")
                if (itemGameId == gameId) {
                    return (array.get(i) as JSONObject).getString("action")
                }
            }
        }
        return null
    }

    fun sendCustomizedResult(roomId: String, roundId: String, subTye: Int, gameId: String, context: Context) {
        val config = GlobalConfigManager.getInstance().getGlobalConfig()
        if (config != null) {
            val customizedAction = findCustomizedAction(gameId, config.liveMiniGameCustomizedResultAction)
            if (customizedAction != null) {
                // Mode is fixed at 12 here, and subType is passed as its decimal string.
                val action = buildActionFromJson(customizedAction, roomId, roundId, 12, subTye.toString(), gameId)
                ModuleServiceUtil.HostService.actionService.action(action, context)
            }
        }
    }

    /**
     * Keys with no text are left out, so the map can have fewer entries than keys.
     */
    fun getLocalizedStrings(keys: Array<String>): HashMap<String, String> {
        val stringMap = HashMap<String, String>()
        keys.forEach { key ->
            val text = MultiLanguageManager.getTextByKey(key)
            text?.let {
                stringMap[key] = it
            }
        }
        return stringMap
    }

    fun getLanguage2(): Language {
        return when (LanguageManager.getCurrentOption()) {
            LanguageOption.SYSTEM -> {
                val locale = LanguageManager.getSavedLocale()
                // Under the system option, zh-CN maps to ZH_CN, any other zh locale such as zh-HK
                // maps to ZH_TW, ar maps to AR_AR, and everything else maps to EN_US.
                when (locale.language) {
                    "zh" -> {
                        if (locale.country == "CN") {
                            Language.ZH_CN
                        } else {
                            Language.ZH_TW
                        }
                    }

                    "ar" -> Language.AR_AR
                    "en" -> Language.EN_US
                    else -> Language.EN_US
                }
            }

            LanguageOption.AR_AR -> Language.AR_AR
            LanguageOption.EN_US -> Language.EN_US
            LanguageOption.ZH_SIMPLE -> Language.ZH_CN
            LanguageOption.ZH_TRADITIONAL -> Language.ZH_TW
            else -> Language.ZH_TW
        }
    }

    /**
     * Defaults to the session uid and returns false when there is no round or no player list.
     */
    fun isPlayerInRound(userId: String = SessionStorage.getInstance().getUid().toString()): Boolean {
        return roundInfo?.players?.any {
            it.userId == userId
        } ?: false
    }

    fun reset() {
        // startTime restarts at the current time rather than zero.
        startTime = System.currentTimeMillis()
        duration = 0L
        gameTag = ""
        settled = false
        gameTag2 = ""
        playing = false
        gameInfo = null
        roundInfo = null
        subGameModes = null
        roomId = null
        matchInfo = null
        // Setting gameInfo and subGameModes to null reran refreshGameConfig, which returns early
        // on null, so gameConfig needs this explicit clear.
        gameConfig = null
    }

    /**
     * Null until roundInfo is set, and again after reset.
     */
    fun getRoundId(): String? {
        return roundInfo?.roundId
    }
}
