/*
 * Forwards requests to one IHttpClient held in the companion, shared by every HttpProxy instance
 * and replaceable through setHttpClient for later calls. Async results go to
 * BaseToolNative.requestCallback with the task id, and sync calls return the Response.
 */
package com.zentezo.component.basetool.http

import com.zentezo.component.basetool.bridge.BaseToolNative
import com.zentezo.component.basetool.common.Logger

class HttpProxy {

    companion object {
        var TAG = "basetool_network.HttpProxy"
        private var client: IHttpClient = DefaultHttpClient()

        @JvmStatic
        fun setHttpClient(client: IHttpClient) {
            this.client = client
        }
    }

    fun ayncRequest(taskId: Long, request: Request) {
        client.request(
            taskId,
            request
        ) { callbackTaskId, response ->
            Logger.out.log(Logger.DEBUG, TAG, "成功，准备调用native层！"+callbackTaskId+", "+response.data+", "+response.code+", "+response.msg)
            BaseToolNative.requestCallback(taskId, response)
        }
    }

    @Throws(InterruptedException::class)
    fun syncRequest(request: Request) : Response {
        // A null or empty URL gets code -1 here, apart from the 0 the default client gives failed
        // calls.
        if (request.getUrl().isNullOrEmpty()) {
            val response = Response()
            response.code = -1
            response.msg = "url is empty"
            return response
        }

        return client.request(request)
    }
}
