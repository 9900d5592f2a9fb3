/*
 * Runs a block once the billing client held by BillingDataSource is connected, sharing the
 * source's isConnecting flag and pendingSuccessBlocks list with other tasks. The first caller on a
 * disconnected client starts the connection, and callers that arrive during setup queue their
 * blocks. When setup succeeds, the starting caller's block runs first and the queue is then
 * drained on the main dispatcher. On disconnect the queue is discarded.
 */
package com.zentezo.component.elsavio.google.billing

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.zentezo.component.elsavio.google.utils.GoogleIapEvents
import com.zentezo.component.elsavio.util.ElsaVioLog
import com.zentezo.component.elsavio.util.ElsaVioScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ExecuteOnConnectedTask(
    private val source: BillingDataSource,
    private val successBlock: () -> Unit,
    private val step: Int?,
    private val failBlock: ((BillingOutcome.Failure) -> Unit)?
) {

    /**
     * Runs [successBlock] at once when the client is ready, queues it while a connection
     * is being set up, and otherwise starts a new connection.
     */
    fun execute() {
        if (source.billingClient.isReady) {
            successBlock.invoke()
        } else if (source.isConnecting) {
            source.pendingSuccessBlocks.add(successBlock)
        } else {
            // Set before startConnection so that calls arriving during setup are queued instead of
            // opening a second connection.
            source.isConnecting = true
            GoogleIapEvents.reportConnect(GoogleIapEvents.ConnectStep.STEP_START)
            source.billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    source.handleCallResult(billingResult, step) {
                        onSuccess {
                            successBlock.invoke()
                            // Queued blocks run on the main dispatcher after the starting block,
                            // and clearing after the loop leaves the queue empty.
                            ElsaVioScope.instance.launch(Dispatchers.Main) {
                                source.pendingSuccessBlocks
                                    .forEach { it.invoke() }
                                source.pendingSuccessBlocks.clear()
                            }
                        }
                        if (failBlock != null) {
                            onFail(failBlock)
                        }
                    }
                    // Reported with the setup's response code, whether setup succeeded or failed.
                    GoogleIapEvents.reportConnect(
                        GoogleIapEvents.ConnectStep.STEP_SUCCESS,
                        billingResult.responseCode,
                        billingResult.debugMessage
                    )
                    // Cleared once setup finishes, so a later call on a client that is not ready
                    // starts a fresh connection.
                    source.isConnecting = false
                }

                override fun onBillingServiceDisconnected() {
                    ElsaVioLog.warn("GooglePay_Billing", "billingClient disconnected")
                    ElsaVioScope.instance.launch(Dispatchers.Main) {
                        source.pendingSuccessBlocks.clear()
                    }
                    GoogleIapEvents.reportConnect(GoogleIapEvents.ConnectStep.STEP_FAIL)
                    source.isConnecting = false
                }
            })
        }
    }
}
