/*
 * Declares the two outcomes of an SDK network request, a failure with an optional IOException or a
 * response, each tagged with an int type. The companion constants give type values for token, FCM
 * receipt and click requests.
 */
package com.zentezo.component.push.lzpushsdk.listeners

import java.io.IOException
import okhttp3.Call
import okhttp3.Response

/**
 * SDK网络事件回调
 */
interface INetWrokCallback {
    companion object {
        // 定义url 使用类型常量值
        const val URL_NET_TYPE_TOKEN = 0 /* token url网络请求类型*/
        const val URL_NET_TYPE_FCM_CALLBACK = 1 /* fcm 回执 url网络请求类型*/
        const val URL_NET_TYPE_CLICK = 2 /* 点击回执 url网络请求类型*/
    }

    fun onFailure(type: Int, call: Call, e: IOException?, any: Any?)
    fun onResponse(type: Int, call: Call, response: Response?, any: Any?)
}
