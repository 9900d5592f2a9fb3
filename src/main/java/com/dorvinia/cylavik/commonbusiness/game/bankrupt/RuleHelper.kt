/*
 * Opens the game rule page from the rule-page action found in the global config. That action is
 * URL-decoded and parsed. Its url is then rewritten with the game id, the game sub-type route and
 * an optional entry source. A fileUrl entry in its extra data gets the game id and the hash. The
 * rebuilt action is serialized to JSON and handed to the host action service with the context. The
 * VIP entry point differs only in passing no source. Both entry points do nothing when the config
 * or its rule-page action is missing.
 */
package com.dorvinia.cylavik.commonbusiness.game.bankrupt

import android.content.Context
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import java.net.URLDecoder
import org.json.JSONObject

class RuleHelper {

    companion object {
        /**
         * 游戏规则页面
         * @param gameId 游戏id
         * @param context 上下文
         * @param from 来源
         * @param hash 规则页 hash,默认 #/2000
         */
        fun showRule(
            gameId: String?,
            context: Context,
            from: String,
            hash: String = "#/2000",
            gameSubType: String,
        ) {
            val bean = GlobalConfigManager.getInstance().getGlobalConfig()
            if (bean?.liveMiniRulePageAction != null) {
                val parseJson =
                    buildGameRuleAction(
                        action = bean.liveMiniRulePageAction,
                        from = from,
                        gameId = gameId,
                        hash = hash,
                        gameSubType = gameSubType
                    )
                // The action service receives the serialized JSON string, not the Action object.
                ModuleServiceUtil.HostService.actionService.action(
                    parseJson,
                    context
                )
            }
        }

        /**
         * VIP 规则页
         * @param gameId 游戏id
         * @param context 上下文
         * @param hash 规则页 hash,默认 #/2000
         */
        fun showVIPRule(
            gameId: String?,
            context: Context,
            hash: String = "#/2000",
            gameSubType: String,
        ) {
            val bean = GlobalConfigManager.getInstance().getGlobalConfig()
            if (bean?.liveMiniRulePageAction != null) {
                val parseJson =
                    buildGameRuleAction(
                        action = bean.liveMiniRulePageAction,
                        gameId = gameId,
                        hash = hash,
                        gameSubType = gameSubType
                    )
                ModuleServiceUtil.HostService.actionService.action(
                    parseJson,
                    context
                )
            }
        }

        /**
         * 构建游戏规则页返回的Action
         * @param action URL 编码的 action JSON
         * @param from 从哪个入口进入游戏规则页
         * @param gameId 游戏id
         * @param hash 规则页 hash
         */
        private fun buildGameRuleAction(
            action: String,
            from: String? = null,
            gameId: String? = null,
            hash: String,
            gameSubType: String,
        ): String {
            // Decoding turns %XX sequences into characters and '+' into spaces. Malformed escapes
            // or text that is not JSON throw here, and nothing in this class catches them.
            val actionStr = URLDecoder.decode(action, "utf-8")
            val actionData = Action.parseJson(JSONObject(actionStr), "")
                return buildGameRuleAction(
                    actionData = actionData,
                    from = from,
                    gameId = gameId,
                    hash = hash,
                    gameSubType = gameSubType,
                )
        }


        /**
         * 构建游戏规则页返回的Action
         * @param actionData 待拼接url的action
         * @param from 从哪个入口进入游戏规则页
         * @param gameId 游戏id
         */
        private fun buildGameRuleAction(
            actionData: Action,
            from: String? = null,
            gameId: String? = null,
            hash: String,
            gameSubType: String,
        ): String {
            // For url "base", gameId "g1" and gameSubType "dice", this yields
            // "base?gameId=g1#/dice". A null gameId is written as the text "null".
            val url = "${actionData.url}?gameId=${gameId}#/$gameSubType"
            // With from "shop" the url becomes "base?gameId=g1#/dice/shop". This mutates the
            // parsed action in place before serialization.
            actionData.url = if (from.isNullOrEmpty()) url else "$url/$from"
            actionData.extraData?.let { jsonObject ->
                if (jsonObject.has("fileUrl")) {
                    // Throws if the "fileUrl" value is not a JSON object. Any existing "params"
                    // there is replaced. With a null gameId, org.json drops the key, so params is
                    // empty.
                    val fileUrl = jsonObject.getJSONObject("fileUrl")
                    val params = JSONObject().apply {
                        put("gameId", gameId)
                    }
                    fileUrl.put("params", params)
                    // The hash goes only into fileUrl. The page url above routes by gameSubType
                    // instead. Callers default the hash to "#/2000".
                    fileUrl.put("hash", hash)
                }
            }
            val parseJson = actionData.toJsonString()
            return parseJson
        }
    }
}
