/*
 * Sends a team-up invitation to a list of users for a given game, game config, scene and team. The
 * request runs inside a coroutine on the scope the caller supplies, and the result code is logged.
 * On code 0 the callback gets the response data and 0. On any other code it gets null and that
 * code. After the callback, any prompt in the response data is shown on both paths.
 */
package com.dorvinia.cylavik.game.game.mvvm

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.game.request.RequestTeamUpWithUser
import com.tortevan.protocol.game.response.ResponseTeamUpWithUser
import com.tortevan.protocol.service.TeamMatchServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

//邀请，发起组队邀请
object TeamMatchClient {

    /**
     * A single configured client is built once and shared by every invitation request.
     */
    val client = TeamMatchServiceClient().applyDefaultConfig()

    const val TAG = "TeamMatchClient"
    fun requestTeamUpWithUser(
        userIds: List<String>,
        scene: Int,
        teamId: String,
        gameId: String,
        gameConfigId: String,
        scope: CoroutineScope,
        callback: ((ResponseTeamUpWithUser?, rcode: Int) -> Unit)?
    ) {
        scope.launch {
            val request =
                RequestTeamUpWithUser(userIds.toMutableList<String?>(), gameConfigId, gameId, scene, teamId)
            val response = client.teamUpWithUser(request)
            Logz.tag(TAG).d("发起组队邀请 code：${response.code}")
            // For example, a response code of 3 gives callback(null, 3) and discards any data.
            if (response.code == 0) {
                callback?.invoke(response.data, 0)
            } else {
                callback?.invoke(null, response.code)
            }
            // the prompt is read reflectively from the response's "prompt" property
            var prompt: Prompt? = null
            // The prompt is read even after a failure, provided response.data is not null.
            for (property in ResponseTeamUpWithUser::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseTeamUpWithUser, Prompt?>
                    response.data?.let { prompt = promptProperty.get(it) }
                }
            }
            prompt.showPrompt()
        }
    }
}
