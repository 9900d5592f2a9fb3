/*
 * Answers the game's "getUserAssets" request by fetching asset data for a set of users and asset
 * types and sending it back over the JS bridge. handle turns the params JSON into a list of user
 * ids and a list of type strings. It passes both lists to the multi-type controller from
 * UserAssetsManager. In the controller's callback, it replies with status "success" and the
 * returned object under "assets", tied to the request id.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import assets.controller.UserAssetsManager
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONObject

class CocosUserAssetsService(center: PCGameCenter, gameJsb: GameJSBridge): PCGameCenterService(center = center, gameJsb = gameJsb) {

    override fun getEvents() = arrayOf("getUserAssets")

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        params?.let {
            try {
                val jsonObject = JSONObject(it)
                val userIdList = mutableListOf<Long>()
                val assetsTypeList = mutableListOf<String>()
                // Each "userId" element must be a JSON string holding a number: ["12","34"] gives
                // [12L, 34L]. A numeric element fails the String cast and a non-numeric string
                // fails toLong, and both are caught below.
                jsonObject.optJSONArray("userId")?.let {
                    val length = it.length()
                    repeat(length){ index ->
                        val userId = it[index]
                        userIdList.add((userId as String).toLong())
                    }
                }
                // Each "type" element must be an integer: [1, 2] gives ["1", "2"]. A missing array
                // leaves the list empty, and the empty list is still passed on.
                jsonObject.optJSONArray("type")?.let {
                    val length = it.length()
                    repeat(length){ index ->
                        val assetsType = it[index]
                        assetsTypeList.add((assetsType as Int).toString())
                    }
                }
                // When multiTypeController is null, the run block sends a "failed" reply carrying
                // the request id.
                UserAssetsManager.getMultiTypeController()?.getAssets(assetsTypeList, userIdList){ jsonObject ->
                    Logz.tag(TAG17).d("receive result: $jsonObject")
                    try {
                        // resultJsonObject is only logged. The reply actually sent is built by
                        // buildJsonObject2.
                        val resultJsonObject = JSONObject()
                        resultJsonObject.put("status", "success")
                        resultJsonObject.put("assets", jsonObject)

                        Logz.tag(TAG17).d("result json: $resultJsonObject")
                        bridge.dispatchSealCallback(buildJsonObject2(id, mapOf("status" to "success", "assets" to jsonObject)).toString())
                    } catch (e: Exception) {
                        Logz.tag(TAG17).e("set assets json exception: $e")
                    }
                }?: run {
                    bridge.dispatchSealCallback(buildJsonObject2(id, mapOf("status" to "failed")).toString())
                }
            }catch (e: Throwable){
                // Reached on malformed JSON or bad element types, not on null params, and no reply
                // is sent in that case.
                Logz.tag(TAG17).e("params is null,fail by: $e")
            }
        }

    }

    override fun onDestroy() {

    }

    companion object {

        const val TAG17 = "CocosUserAssetsService"
    }
}
