/*
 * Answers the game's getABTestValue request. It looks up the requested scene in the A/B test data
 * and sends the result back through the bridge callback under the same request id.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.abtest.ABTest
import com.dorvinia.cylavik.abtest.model.ABTestScene
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONObject

/**
 * 简述: 获取AB测试值
 */
class CocosABTestValueService(center: PCGameCenter, gameJsb: GameJSBridge) :
  PCGameCenterService(center, gameJsb) {
  override fun handle(
    containerView: FrameLayout?,
    gameContainer: GameContainer,
    method: String?,
    params: String?,
    id: String?
  ) {
    // A null params gets no reply from this handler.
    if (params != null) {
      try {
        val json = JSONObject(params)
        // A missing key throws JSONException, which is only logged below, and no reply is sent.
        val key: String = json.getString("key")
        val testScene = ABTestScene.fromValue(key)
        if (testScene != null) {
          // The reply is sent from inside the data callback. A null snapshot gives an empty map,
          // and a missing value for the scene becomes an empty string.
          ABTest.withData { snapshot ->
            val map = if (snapshot != null) {
              mapOf<String, String>("key" to key, "value" to snapshot.get(testScene).orEmpty())
            } else {
              mapOf<String, String>()
            }

            bridge.dispatchSealCallback(
              buildJsonObject2(
                id,
                map
              ).toString()
            )
          }
        } else {
          // A key with no matching scene is still answered, with the same empty map as a null
          // snapshot.
          bridge.dispatchSealCallback(buildJsonObject2(id, emptyMap()).toString())
        }
      } catch (e: Throwable) {
        Logz.tag(TAG2).e(e)
      }
    }
  }

  override fun getEvents(): Array<String> {
    return arrayOf("getABTestValue")
  }

  /**
   * 回收
   */
  override fun onDestroy() {
  }

  companion object {
    const val TAG2 = "CocosABTestValueService"
  }
}
