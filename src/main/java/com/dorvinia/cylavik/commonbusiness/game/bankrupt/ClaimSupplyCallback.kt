/*
 * Turns the relief-fund claim reply into one nullable result: response data when the reply code is
 * 0, and null on any other code or an error.
 */
package com.dorvinia.cylavik.commonbusiness.game.bankrupt

import com.tortevan.protocol.game.response.ResponseClaimLeverGameAssetSupply
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

class ClaimSupplyCallback(
    private val callback: ((ResponseClaimLeverGameAssetSupply?) -> Unit)?,
) : MethodCallback<ITResponse<ResponseClaimLeverGameAssetSupply>> {

    override fun onSuccess(
        result: ITResponse<ResponseClaimLeverGameAssetSupply>?,
    ) {
        // A null result also falls to the null branch. Code 0 can still deliver null data.
        if (result?.code == 0) {
            callback?.invoke(result.data)
        } else {
            callback?.invoke(null)
        }
    }

    override fun onError(e: Exception?) {
        callback?.invoke(null)
    }
}
