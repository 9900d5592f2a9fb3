/*
 * Declares the subscription contract: refresh the subscribe info, read a cached Int form of it,
 * fetch the details through a callback that may receive null, and show the subscribe dialog.
 */
package com.dorvinia.cylavik.common.base.router.provider.host

import android.app.Activity
import com.tortevan.protocol.business.response.ResponseGetUserSubsribeInfo
import com.dorvinia.cylavik.common.base.router.provider.IBaseService

interface ITransactionService: IBaseService {

    fun refreshSubscribeInfo()

    fun getUserSubscribeInfoByCache(): Int

    /**
     * 获取会员信息
     */
    fun getUserSubscribeDetail(callback: (responseGetUserSubscribeInfo: ResponseGetUserSubsribeInfo?) -> Unit)

    /**
     * 弹出会员弹窗
     */
    fun showSubscribeSultanDialog(activity: Activity)
}
