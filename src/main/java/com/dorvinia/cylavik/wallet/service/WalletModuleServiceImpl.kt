/*
 * Exposes the wallet module to the rest of the app by forwarding each call to one part of
 * PaymentCenter. productStore handles the product request loop and goods, token the token, wallet
 * the wallet data, navigator the page intents, webConfig the order URL, and flow the replenish and
 * gift-pack orders. It also maps web-bridge function names to their handler classes.
 */
package com.dorvinia.cylavik.wallet.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.LiveData

import com.tortevan.protocol.business.bean.PayGoodsStruct
import com.tortevan.protocol.business.bean.WalletInfo
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.provider.host.IWalletModuleService
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.wallet.center.PaymentCenter
import com.dorvinia.cylavik.wallet.common.js.OrderResultFunction
import com.dorvinia.cylavik.wallet.wealth_level.activity.AppPrivilegeActivity

import java.util.HashMap

import app.webbridge.GetSubscriptionGoodsJsHandler
import app.webbridge.GetSubscriptionJsHandler
import app.webbridge.GetPaymentOrderJsHandler
import app.webbridge.GetWealthLevelPermissionsJsHandler
import app.webbridge.PurchaseJsFunction
import app.webbridge.RefreshWalletJsFunction

class WalletModuleServiceImpl : IWalletModuleService {

    override fun startProductsLoop() {
        PaymentCenter.productStore.startRequestLoop()
    }

    override fun stopProductsLoop() {
        PaymentCenter.productStore.stopRequestLoop()
    }

    override fun refreshToken() {
        PaymentCenter.token.refreshToken()
    }

    override fun clearToken() {
        PaymentCenter.token.clearToken()
    }

    /**
     * Adds seven JS function names to the caller's map, each paired with its handler class; since
     * a HashMap keeps one value per key, an existing entry with the same name is replaced.
     */
    override fun initFunction(functions: HashMap<String, Class<out ActivityJsFunction?>>) {
        functions["requestKlmMakeProduct"] = PurchaseJsFunction::class.java
        functions["syncWallet"] = RefreshWalletJsFunction::class.java
        functions["rechargeOrder"] = GetPaymentOrderJsHandler::class.java
        functions["rechargeResultCall"] = OrderResultFunction::class.java
        functions["getDailyBenefits"] = GetSubscriptionJsHandler::class.java
        functions["getSubscribePermissionDetial"] = GetSubscriptionGoodsJsHandler::class.java
        functions["getWealthPermissionDetial"] = GetWealthLevelPermissionsJsHandler::class.java
    }

    /**
     * The result type is nullable, so callers must handle getting no intent back.
     */
    override fun getRechargeActivityIntent(context: Context, currencyType: CurrencyType, extra: Bundle?): Intent? =
        PaymentCenter.navigator.toPaymentPage(context, currencyType, extra)


    override fun refreshH5RechargeSource() {
        PaymentCenter.navigator.refreshAction()
    }

    override fun getDefaultOrderUrl(): String = PaymentCenter.webConfig.getRechargeOrderUrl()

    override fun updateWallet() {
        PaymentCenter.wallet.update()
    }

    override fun startReplenish(activity: Activity) {
        PaymentCenter.flow.startReplenish()
    }

    override fun pauseReplenish() {
        PaymentCenter.flow.pauseReplenish()
    }

    override fun updateProducts() {
        PaymentCenter.productStore.updateProductsAtOnce()
    }

    override fun doOnPaymentInit() {
        PaymentCenter.initialize()
    }

    /**
     * Always true here, whatever the current scene.
     */
    override fun inAvailableRechargeScene(): Boolean = true

    override fun getWalletLiveData(): LiveData<WalletInfo> = PaymentCenter.wallet.getWalletData()

    override fun getSultanVIPActivityIntent(context: Context, extra: Bundle?): Intent? {
        return PaymentCenter.navigator.toSultanPage(context, extra)
    }

    override fun getAppPrivilegeActivityClass(): Class<*> {
        return AppPrivilegeActivity::class.java
    }

    override fun isFirstRecharge(): Boolean {
        return PaymentCenter.productStore.isRecharge()
    }

    override fun getPayGood(callback: (payGoodsStruct: PayGoodsStruct) -> Unit) {
        // Hands the callback only the first goods entry of the Gem currency data. If the LiveData,
        // its value, its goodsList or that first entry is missing, the callback is never called.
        PaymentCenter.productStore.getCurrencyLiveData(CurrencyType.Gem)?.value?.goodsList?.getOrNull(0)?.let(callback)
    }

    override fun purchaseGiftPack(activity: Activity, presentBoxInfo: String) {
        // presentBoxInfo is passed on to flow unchanged, as a string.
        PaymentCenter.flow.toGiftPackOrderByStr(activity, presentBoxInfo)
    }
}
