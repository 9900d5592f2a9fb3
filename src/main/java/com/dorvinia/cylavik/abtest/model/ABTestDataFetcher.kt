/*
 * Fetches A/B test experiment data from the common service and passes the result to a
 * caller-supplied callback: the response on success, null on error.
 */
package com.dorvinia.cylavik.abtest.model

import com.tortevan.protocol.common.reponse.ResponseGetABTestData
import com.tortevan.protocol.common.request.RequestGetABTestData
import com.tortevan.protocol.common.service.CommonServiceClient
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.lzlogan.Logz

class ABTestDataFetcher {
    private val tag = "ABTestModel"

    fun fetchABTestData(callback: (itResponse: ITResponse<ResponseGetABTestData>?) -> Unit) {
        // A new client is built and configured on every call, so nothing is cached between
        // fetches.
        val commonServiceClient = applyDefaultConfig(CommonServiceClient())
        commonServiceClient.getABTestData(RequestGetABTestData(), object :
            MethodCallback<ITResponse<ResponseGetABTestData>> {
            override fun onSuccess(response: ITResponse<ResponseGetABTestData>?) {
                Logz.tag(tag).d("Get ABTest data : ${response?.data?.experiments}")
                callback(response)
            }

            override fun onError(e: Exception?) {
                Logz.tag(tag).d("Get ABTest data Error, Throwable: ${e?.message}")
                // Errors are only logged, so the caller gets null here, just as it may on a
                // success with a null response.
                callback(null)
            }
        })
    }
}
