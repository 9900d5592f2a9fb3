/*
 * Issues two explore RPCs, keyword search and recommended lives, each inside a coroutine launched
 * on the caller's scope. Each one logs, passes any prompt in the response to showPrompt, then
 * hands the response data to the optional callback on code 0 and null otherwise. Nothing is
 * returned directly; if the scope is already cancelled, the body never runs and the callback is
 * not called.
 */
package com.dorvinia.cylavik.search.search.mvvm.model

import com.tortevan.protocol.explore.request.RequestGetRecommendLives
import com.tortevan.protocol.explore.request.RequestSearchByKeyword
import com.tortevan.protocol.explore.response.ResponseGetRecommendLives
import com.tortevan.protocol.explore.response.ResponseSearchByKeyword
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Description: 首页搜索的Model
 */
class HomeSearchModel {


    /**
     * RPC 服务: 搜索用户房间
     */
    fun requestHomeSearch(
        keyword: String,
        scope: CoroutineScope,
        responseCallback: ((ResponseSearchByKeyword?) -> Unit)?
    ) {
        // launch returns at once, so the result reaches the caller only through the callback,
        // which runs inside this coroutine on the scope's dispatcher.
        scope.launch {
            Logz.tag(TAG).d("搜索用户和房间：$keyword")
            val response = ExploreClientHolder.client.searchByKeyword(RequestSearchByKeyword(keyword))
            val data = response.data
            response.data?.prompt.showPrompt()
            Logz.tag(TAG).d("搜索用户和房间成功, Code: ${response.code}")
            // Zero is the only success code. With code 0 the callback can still get null when the
            // response has no data, so null alone does not mean the request failed.
            if (response.code == 0) {
                responseCallback?.invoke(data)
            } else {
                Logz.tag(TAG).d("搜索用户和房间成功失败")
                responseCallback?.invoke(null)
            }
        }
    }

    /**
     * RPC 服务: 获取推荐房间列表
     */
    fun getRecommendLives(
        userId: Long,
        scope: CoroutineScope,
        responseCallback: ((ResponseGetRecommendLives?) -> Unit)?
    ) {
        scope.launch {
            Logz.tag(TAG).d("获取推荐房间列表 Start")
            // If the user is missing from local storage, the request is still sent, with a null
            // country.
            val simpleUser = UserStorage.getInstance().getUserById(userId)
            val response = ExploreClientHolder.client.getRecommendLives(
                RequestGetRecommendLives(
                    simpleUser?.country,
                    "",
                    ""
                )
            )
            val data = response.data
            response.data?.prompt.showPrompt()
            Logz.tag(TAG).d("获取推荐房间列表成功, Code: ${response.code}")
            if (response.code == 0) {
                responseCallback?.invoke(data)
            } else {
                Logz.tag(TAG).d("获取推荐房间列表成功失败")
                responseCallback?.invoke(null)
            }
        }
    }

    companion object {
        const val TAG = "HomeSearchModel"
    }
}
