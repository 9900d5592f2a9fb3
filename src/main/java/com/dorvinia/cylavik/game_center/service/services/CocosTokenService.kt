/*
 * Answers the game's login bridge event with a token, fetching it over the network once and
 * caching it for later calls. The first call launches a protobuf request on the IO dispatcher
 * inside a supervisor scope bound to the main thread. The response token is stored in the token
 * field and sent back tagged with the call id. onDestroy clears the cache and replaces the scope,
 * so the next login fetches again.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.widget.FrameLayout
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.quasafen.remote.PBCoTask
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.network.RequestHead
import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf.RequestH5Params
import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf.ResponseH5Params
import com.dorvinia.cylavik.utils.ClosableCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CocosTokenService(center: PCGameCenter, gameJsb: GameJSBridge): PCGameCenterService(center = center, gameJsb = gameJsb) {

    // cached login token, reused until onDestroy
    private var token = ""
    /**
     * SupervisorJob keeps one failed launch from cancelling the others. onDestroy closes this
     * scope and builds a fresh one, so the service can be reused after it.
     */
    private var scope = ClosableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun getEvents() = arrayOf("login")

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        // A cached reply carries only code, with no status key, unlike the replies sent from the
        // network path.
        if (token.isNotEmpty()){
            bridge.dispatchSealCallback(buildJsonObject2(id, mapOf("code" to token)).toString())
        }else{
            scope.launch(Dispatchers.IO) {
                try {
                    val builder: RequestH5Params.Builder = RequestH5Params.newBuilder()
                    val resBuilder = ResponseH5Params.newBuilder()
                    builder.apply {
                        setHead(RequestHead.buildHead())
                        url = ""
                    }
                    PBCoTask(builder, resBuilder).apply {
                        setOP(20)
                    }.send().let {
                        val result = it.build()
                        // The token is written from the IO thread. rcode only decides the status
                        // string: rcode 0 gives success, and any other value gives fail.
                        token = result.token
                        bridge.dispatchSealCallback(buildJsonObject2(id, mapOf(
                            "status" to if (result.rcode == 0) "success" else "fail",
                            "code" to token)).toString() )
                    }
                } catch (e: Throwable) {
                    // Any exception in building, sending or reading the request is reported as
                    // fail with an empty code, and the token cache is left unchanged.
                    bridge.dispatchSealCallback( buildJsonObject2(id, mapOf(
                        "status" to "fail", "code" to "")).toString())
                }
            }
        }



    }

    override fun onDestroy() {
        token = ""
        scope.close()
        scope = ClosableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }
}
