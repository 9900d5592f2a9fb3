/*
 * Fetches activity rank-entry config and user pendants through one shared service client, each in
 * a coroutine, and reports the result through a callback. Both fetches pass the response data to
 * the callback only when the response code is 0, and null otherwise. The rank-entry fetch runs on
 * this object's own main scope, while the pendant fetch runs on the scope the caller supplies.
 * After its callback, the pendant fetch also reads a prompt from the response data and shows it.
 */
package com.dorvinia.cylavik.activities_modules.activities.model

import android.util.Log
import com.tortevan.protocol.activities.request.RequestActivitiesRankEntry
import com.tortevan.protocol.activities.request.RequestGetUserPendants
import com.tortevan.protocol.activities.response.ResponseActivitiesRankEntry
import com.tortevan.protocol.activities.response.ResponseGetUserPendants
import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.tab.service.ActivitiesServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

object ActivitiesTabServiceClient {

    private const val TAG = "ActivitiesModel"
    /**
     * One configured client is built when the object is first used, and every call shares it.
     */
    private val serviceClient = ActivitiesServiceClient().applyDefaultConfig()
    /**
     * Nothing here cancels this scope, so a rank-entry request keeps running after its caller is
     * gone.
     */
    private val scope: CoroutineScope = MainScope()

    fun getServiceClient() = serviceClient

    fun fetchActivitiesRankEntryConfig(
        type: Int, callAction: (ResponseActivitiesRankEntry?) -> Unit
    ) {
        Log.d(TAG, "getActivitiesRankEntryConfig is called with type = $type")
        scope.launch {
            val response = getServiceClient().getActivitiesRankEntry(
                RequestActivitiesRankEntry(
                    type = type
                )
            )
            Log.d(TAG, "getActivitiesRankEntryConfig response = ${response.toJsonString()}")
            // Code 0 means success; any other code, such as 1, gives the callback null, so the
            // caller cannot tell error codes apart.
            if (response.code == 0) {
                callAction.invoke(response.data)
            } else {
                callAction.invoke(null)
            }
        }
    }

    /**
     * The callback is optional, and the prompt is still shown when no callback is given.
     */
    fun fetchUserPendants(
        liveId: String, scope: CoroutineScope, callback: ((ResponseGetUserPendants?) -> Unit)? = null
    ) {
        Logz.tag(TAG).d("getUserPendants() called with: liveId = $liveId")
        // This is the scope parameter, which hides the object's own scope, so the request is
        // cancelled along with the caller's scope.
        scope.launch {
            val response = getServiceClient().getUserPendants(
                RequestGetUserPendants(
                    liveId = liveId
                )
            )
            Logz.tag(TAG).d("getUserPendants() called with result: ${response.code}")
            if (response.code == 0) {
                callback?.invoke(response.data)
            } else {
                callback?.invoke(null)
            }
            // 通过反射读取响应中的 prompt 字段并展示
            (ResponseGetUserPendants::class.memberProperties.find { it.name == "prompt" } as KMutableProperty1<ResponseGetUserPendants, Prompt?>?)?.let {
                // If the data is null or has no prompt property, the chain yields null, and that
                // null is still passed to showPrompt.
                response.data?.let { pendants ->
                    it.get(pendants)
                }
            }.showPrompt()
        }
    }
}
