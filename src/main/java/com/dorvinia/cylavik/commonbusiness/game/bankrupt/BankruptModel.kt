/*
 * Sends two lever-game requests through one service client that the companion object shares: a
 * relief-fund claim and an asset pre-check. Each function wraps the caller's lambda in its own
 * callback adapter, so the caller only ever receives the response data or null. Callers need no
 * instance. They call both functions on the class, and any number of requests can be issued in any
 * order.
 */
package com.dorvinia.cylavik.commonbusiness.game.bankrupt

import com.tortevan.protocol.game.request.RequestClaimLeverGameAssetSupply
import com.tortevan.protocol.game.request.RequestLeverGameAssetCheck
import com.tortevan.protocol.game.response.ResponseClaimLeverGameAssetSupply
import com.tortevan.protocol.game.response.ResponseLeverGameAssetCheck
import com.tortevan.protocol.service.MiniGameServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig

class BankruptModel {

    companion object {

        /**
         * Created and configured once, on first use of the companion, then reused by both
         * requests.
         */
        val mMiniGameServiceClient: MiniGameServiceClient = MiniGameServiceClient().applyDefaultConfig()

        /**
         * 杠杆申请救济金
         */
        fun claimLeverGameAssetSupply(
            gameId: String,
            callback: ((ResponseClaimLeverGameAssetSupply?) -> Unit)? = null
        ) {
            // The lambda is optional. Without it the claim is still sent and its outcome is
            // dropped.
            mMiniGameServiceClient.claimLeverGameAssetSupply(
                RequestClaimLeverGameAssetSupply(
                    null,
                    gameId = gameId,
                ),
                ClaimSupplyCallback(
                    callback = callback
                )
            )
        }

        /**
         * 杠杆资产前置检查
         */
        fun leverGameAssetCheck(
            gameId: String,
            configId: String,
            callback: ((ResponseLeverGameAssetCheck?) -> Unit)? = null
        ) {
            // Even with no lambda, LeverCheckCallback still posts any prompt the reply carries.
            mMiniGameServiceClient.leverGameAssetCheck(
                RequestLeverGameAssetCheck(
                    gameId = gameId,
                    configId = configId
                ),
                LeverCheckCallback(
                    callback
                )
            )
        }
    }
}
