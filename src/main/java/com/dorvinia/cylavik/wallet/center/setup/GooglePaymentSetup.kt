/*
 * Sets up the payment SDK and connects it to the app's payment token. doOnInit initializes ElsaVio
 * with the app context, build code, device id and environment, and registers the Google Pay public
 * key in the block passed to that call. It then hands ElsaVio a getter for PaymentCenter's token
 * holder and schedules a token refresh on the task executor.
 */
package com.dorvinia.cylavik.wallet.center.setup

import com.zentezo.component.elsavio.google.register2
import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.commonbusiness.executor.TaskExecutor
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.AppInfo
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils
import com.dorvinia.cylavik.wallet.center.PaymentCenter
import com.dorvinia.cylavik.wallet.center.contract.IPaymentSetup
import com.dorvinia.cylavik.wallet.common.constant.GooglePayConst
import elsavio.ElsaVio
import elsavio.ElsaVio.ElsaVioConfig

class GooglePaymentSetup : IPaymentSetup {

    /**
     * 执行需要前置初始化的操作
     */
    override fun doOnInit() {
        ElsaVio.initialize(
            AppContext.getContext(),
            AppConstants.buildCode.toString(),
            DeviceUtils.getDeviceId(),
            AppInfo.env
        ) {
            // The key is registered in the trailing lambda handed to initialize, not in a separate
            // call made afterwards.
            register2(GooglePayConst.publicKey)
        }
        // This is set after ElsaVio is initialized, so the launcher fetches payment tokens on
        // demand through PaymentCenter's token holder.
        ElsaVioConfig.setTokenGetter(PaymentCenter.instance.token::getOrRequestToken)
        // The refresh goes through the executor with a delay of 100 instead of running inline, so
        // doOnInit returns before the token request starts.
        TaskExecutor.executeDelayed({ refreshPaymentToken() }, 100)
    }

    /**
     * 刷新支付相关的Token
     */
    private fun refreshPaymentToken() {
        PaymentCenter.instance.token.refreshToken()
    }

}
