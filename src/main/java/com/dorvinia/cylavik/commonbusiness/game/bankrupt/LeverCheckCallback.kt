/*
 * Handles the asset pre-check reply. Any prompt in the data is posted first, whatever the code.
 * The lambda then receives non-null data on code 0, and null otherwise or on error.
 */
package com.dorvinia.cylavik.commonbusiness.game.bankrupt

import com.tortevan.protocol.game.response.ResponseLeverGameAssetCheck
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil

class LeverCheckCallback(
    private val callback: ((ResponseLeverGameAssetCheck?) -> Unit)?
) : MethodCallback<ITResponse<ResponseLeverGameAssetCheck>> {

    override fun onSuccess(
        result: ITResponse<ResponseLeverGameAssetCheck>?,
    ) {
        result?.data?.prompt?.let {
            PromptUtil.getInstance().postPrompt(it)
        }
        if (result != null && result.code == 0) {
            result.data?.let {
                callback?.invoke(it)
                // Returning here skips the null invocation below, so the lambda runs once per
                // reply.
                return
            }
        }
        callback?.invoke(null)
    }

    override fun onError(e: Exception?) {
        callback?.invoke(null)
    }
}
