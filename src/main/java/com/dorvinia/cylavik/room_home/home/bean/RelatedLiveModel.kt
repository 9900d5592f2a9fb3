/*
 * Requests the rooms related to the caller through one shared ExploreServiceClient and reports the
 * result by callback.
 */
package com.dorvinia.cylavik.room_home.home.bean

import com.tortevan.protocol.explore.request.RequestMyRelationLive
import com.tortevan.protocol.explore.response.ResponseMyRelationLive
import com.tortevan.protocol.service.ExploreServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 查询我的关联房间接口
 */
object RelatedLiveModel {

    val TAG: String = "RelatedLiveModel"

    /**
     * Created once with the object and shared by every call.
     */
    val client = ExploreServiceClient()
        .applyDefaultConfig()

    /**
     * 查询我的关联房间接口
     * @param type 类型
     * @param performanceId 内容id
     * @param scope 协程作用域
     * @param callback 回调
     */
    fun getMyRelationLive(
        type: Int,
        performanceId: String,
        scope: CoroutineScope,
        callback: ((data: ResponseMyRelationLive?) -> Unit)?
    ) {
        // The request and the callback both run in the caller's scope, on whatever dispatcher that
        // scope uses.
        scope.launch {
            Logz.tag(TAG).d("查询我关联的房间 Start")
            val data = client.myRelationLive(
                RequestMyRelationLive(
                    type = type,
                    performanceId = performanceId
                )
            )
            // Any prompt in the response is shown before the code is checked, so it also appears
            // on failure codes.
            data.data?.prompt.showPrompt()
            Logz.tag(TAG).d("查询我关联的房间, Code: ${data.code}")
            // Only code 0 passes the payload on. Because data.data may itself be null, a null
            // argument can mean either a failure or an empty success.
            if (data.code == 0) {
                callback?.invoke(data.data)
            } else {
                Logz.tag(TAG).d("查询我关联的房间失败")
                callback?.invoke(null)
            }
        }
    }
}
