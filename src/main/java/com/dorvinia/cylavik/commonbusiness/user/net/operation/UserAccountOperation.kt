/*
 * Sends an empty offline request through one service client, which is built and configured the
 * first time the object is used and is then shared by every call. offlineUser runs the request in
 * a coroutine in the caller's scope. It passes the response code to the optional callback, then
 * shows any prompt the server returned.
 */
package com.dorvinia.cylavik.commonbusiness.user.net.operation

import com.tortevan.protocol.user.request.RequestOfflineUser
import com.tortevan.protocol.user.response.ResponseOfflineUser
import com.tortevan.protocol.user.service.UserAccountOperateServiceClient
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object UserAccountOperation {

    private val client = UserAccountOperateServiceClient().applyDefaultConfig()

    /**
     * 离线
     */
    fun offlineUser(scope: CoroutineScope, callback: ((rCode: Int) -> Unit)? = null) {
        Logz.tag("FBITNetPushManager").d("offlineUser() called with: scope = $scope")
        scope.launch {
            val result: ITResponse<ResponseOfflineUser?> =
                client.offlineUser(
                    RequestOfflineUser()
                )
            Logz.tag("FBITNetPushManager").d("offlineUser() called with result: ${result.code}")
            // The callback runs in the scope's coroutine context, before the prompt is shown.
            callback?.invoke(result.code)
            showPrompt(result.data?.prompt)
        }
    }
}
