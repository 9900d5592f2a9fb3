/*
 * Forwards subscription calls to the controller from PCTransactionCenter and hands it a new
 * MainScope on each call. When no controller is returned, the fetch and refresh calls do nothing
 * and never invoke the callback.
 */
package com.dorvinia.cylavik.wallet.service

import android.app.Activity

import com.tortevan.protocol.business.response.ResponseGetUserSubsribeInfo
import com.dorvinia.cylavik.common.base.router.provider.host.ITransactionService
import com.dorvinia.cylavik.transaction_center.controller.model.VipSubscribeLevel
import com.dorvinia.cylavik.wallet.iap.dialog.SultanDialogController

import app.transaction.PCTransactionCenter

import kotlinx.coroutines.MainScope

class TransactionServiceImpl : ITransactionService {

    override fun getUserSubscribeDetail(callback: (response: ResponseGetUserSubsribeInfo?) -> Unit) {
        PCTransactionCenter.getSubscriptionController()?.let {
            it.getUserSubscribeDetail(MainScope(), callback)
        }
    }

    override fun refreshSubscribeInfo() {
        PCTransactionCenter.getSubscriptionController()?.let {
            // The empty lambda drops the fetched info here.
            it.getUserSubscribeInfo(MainScope()){

            }
        }
    }

    override fun getUserSubscribeInfoByCache(): Int {
        // With no controller or no cached info, the level falls back to VipSubscribeLevel.NORMAL.
        return PCTransactionCenter.getSubscriptionController()?.getUserSubscribeInfoByCache()?.level ?: VipSubscribeLevel.NORMAL.level
    }

    override fun showSubscribeSultanDialog(activity: Activity) {
        SultanDialogController.showSultanActivateDialog(activity)
    }

}
