/*
 * Fetches platform info by launching a coroutine in the caller's scope that sends a
 * getPlatformInfo request through the shared bind-account client. The result comes back through a
 * MethodCallback object. On success, any prompt in the response is posted to PromptUtil, then the
 * response data goes to the caller's callback. On error, the callback receives null.
 */
package com.dorvinia.cylavik.login.account.mvvm.model

import com.tortevan.protocol.user.request.RequestGetPlatformInfo
import com.tortevan.protocol.user.response.ResponseGetPlatformInfo
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccountModel {

    companion object {
        private const val TAG = "AccountModel"

        fun getAccountData(viewModelScope: CoroutineScope, callback: (ResponseGetPlatformInfo?) -> Unit) {
            viewModelScope.launch {
                Logz.tag(TAG).d("Get Account Data")
                // The coroutine only starts the request; callback is invoked later from the
                // MethodCallback, not as a return value here.
                AccountServiceProvider.bindAccountServiceClient.getPlatformInfo(
                    RequestGetPlatformInfo(), object : MethodCallback<ITResponse<ResponseGetPlatformInfo>> {
                        override fun onSuccess(result: ITResponse<ResponseGetPlatformInfo>?) {
                            handleSuccess(result)
                        }

                        override fun onError(e: Exception?) {
                            Logz.tag(TAG).w("Get Account Data Error, error: ${e?.message}")
                            callback(null)
                        }

                        private fun handleSuccess(result: ITResponse<ResponseGetPlatformInfo>?) {
                            Logz.tag(TAG).d("Get Account Data Success, code: ${result?.code}")

                            result?.data?.prompt?.let {
                                PromptUtil.getInstance().postPrompt(it)
                            }
                            // A success whose result or data is null also passes null, so callers
                            // see the same value as on error.
                            callback(result?.data)
                        }

                    })
            }
        }

    }
}
