/*
 * Runs the app's in-app payments: recharge purchases, gift pack purchases paid through Google Play
 * or with diamonds, and subscriptions. A recharge goes toOrder → token refresh → purchaseInClient
 * → purchase, which pauses replenishment and fetches a pre-order on a background coroutine for
 * PurchaseOrderCallback. Gift packs go through toGiftPackOrder, which picks the route by currency
 * type; a placed order is then polled by requestGiftPackBonus. That polling reads the credentialId
 * that buyPresentBoxByDiamond stores from the pre-order response. The two listener classes end a
 * Google Play purchase: they detach, report to the caller and resume replenishment.
 */
package com.dorvinia.cylavik.wallet.center.order

import android.app.Activity
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import com.tortevan.protocol.business.bean.PresentBoxInfo
import com.tortevan.protocol.business.bean.RechargeApplyOrderInfo
import com.tortevan.protocol.business.response.ResponseBuyPresentBoxList
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zentezo.component.elsavio.constants.PayChannel
import com.zentezo.component.elsavio.google.OnGooglePayListener
import com.zentezo.component.elsavio.google.configure
import com.zentezo.component.elsavio.google.getGooglePay
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.dialogs.CommonDialog
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.models.bean.GlobalConfigBean
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.isGooglePlayServicesAvailable
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.ClosableCoroutineScope
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.center.PaymentCenter
import com.dorvinia.cylavik.wallet.center.bean.GiftPackOrderData
import com.dorvinia.cylavik.wallet.center.bean.PaymentOrderData
import com.dorvinia.cylavik.wallet.center.contract.IPaymentFlow
import com.dorvinia.cylavik.wallet.center.order.model.PaymentOrderModel
import com.dorvinia.cylavik.wallet.iap.dialog.RechargeDialogController
import com.dorvinia.cylavik.wallet.iap.event.PaymentPackRefreshEvent
import com.dorvinia.cylavik.wallet.iap.fragment.bean.GiftPackData
import com.dorvinia.cylavik.wallet.iap.fragment.bean.toGiftPackData
import com.dorvinia.cylavik.wallet.iap.model.GiftPackModel
import app.payment.event.PaymentResultEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import elsavio.ElsaVio
import app.payment.reporting.trackPackResult
import app.payment.reporting.trackRechargeResultAsync

/**
 * Runs Google Play purchases through ElsaVio. Each purchase is bracketed by a replenish pause
 * and resume, and results arrive through the listener set in the launcher config.
 */
class PaymentFlow : IPaymentFlow {

    companion object {
        const val TAG = "PCPayment:GpOrderFlow"

        /**
         * Polling budget for requestGiftPackBonus. Starting at 20, each "processing" reply waits
         * TIMEOUT_MS and retries with one less. That gives 20 status queries and about 40 seconds
         * of delay before the call with 0 records the "408" timeout.
         */
        const val MAX_RETRY = 20

        const val TIMEOUT_MS = 2000L
    }

    /**
     * Lazy, because only a successful recharge needs it, to query the final order state.
     */
    private val paymentOrderModel by lazy { PaymentOrderModel() }

    /**
     * Set only by toGiftPackOrderByStr. The gift pack end paths dismiss it together with the
     * activity's progress dialog, so a later flow may dismiss a dialog left from an earlier call.
     */
    internal var loadingDialog: DialogController? = null

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. Main.immediate
     * runs launched work at once when the caller is already on the main thread.
     */
    private val scope = ClosableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Written from each gift pack pre-order response and read by requestGiftPackBonus. When it is
     * null, requestGiftPackBonus sends no status query.
     */
    private var credentialId: String? = ""

    override fun startReplenish() {
        ElsaVio.configure(StartReplenishAction)
    }


    override fun pauseReplenish() {
        ElsaVio.configure(PauseReplenishAction)
    }

    /**
     * Unlike pause, resume is skipped when Google Play services are unavailable, so a paused
     * replenish stays paused on such devices.
     */
    override fun resumeReplenish() {
        if (isGooglePlayServicesAvailable()) {
            ElsaVio.configure(ResumeReplenishAction)
        }
    }

    /**
     * 此方法用来做充值场景下的购买请求，主要流程如下：
     *   1 通过请求应用服务端PAY预下单接口获得订单信息
     *   2 通过Google Play开启购买任务
     */
    override fun purchase(
        activity: Activity,
        goodsId: String,
        skuId: String,
        planId: String,
        targetId: String,
        resultCall: IPaymentFlow.PurchaseResultCallback
    ) {
        //暂停所有补单流程。
        GlobalScope.launch(Dispatchers.Main) {
            // The pause runs before the pre-order request starts. This method never resumes
            // replenishment itself.
            pauseReplenish()
            // requestPreOrder switches to an IO coroutine on GlobalScope. PurchaseOrderCallback
            // receives the pre-order result there, which may be null, together with this flow's
            // scope, the caller's callback, the activity and the skuId.
            requestPreOrder(
                goodsId = goodsId,
                channel = PayChannel.GOOGLE,
                planId = planId,
                targetId = targetId,
                callback = PurchaseOrderCallback(scope, this@PaymentFlow, resultCall, activity, skuId)
            )
        }
    }

    override fun purchaseGiftPack(
        activity: Activity,
        packOrderData: GiftPackOrderData,
        resultCall: IPaymentFlow.PurchaseGiftPackResultCallback
    ) {
        // A non-zero rcode from the pre-order means failure and is reported with the returned
        // order id, or an empty id. A zero rcode starts the Google Play step on the main thread.
        scope.launch(Dispatchers.IO) {
            pauseReplenish()
            buyPresentBoxByDiamond(packOrderData) { rcode, presentBoxOrderInfo ->
                if (rcode != 0) {
                    resultCall.onCall(false,
                        presentBoxOrderInfo?.orderId ?: "",
                        rcode
                    )
                    if (rcode == 1) {
                        // 不足
                        RechargeDialogController.showDiamondRechargeDialog(activity)
                    }
                    // Replenishment is resumed here because the failure happens before
                    // GiftPackPurchaseAction is configured, so no Play listener exists to resume
                    // it.
                    resumeReplenish()
                } else {
                    // With rcode 0, only a non-null order info leads to the Play step. A null one
                    // produces no callback.
                    presentBoxOrderInfo?.let {
                        scope.launch(Dispatchers.Main) {
                            ElsaVio.configure(GiftPackPurchaseAction(this@PaymentFlow, resultCall, activity, it, packOrderData))
                        }
                    }
                }
            }
        }
    }

    override fun purchaseGiftPackByDiamond(
        activity: Activity,
        packOrderData: GiftPackOrderData,
        resultCall: (rcode: Int?, presentBoxOrderInfo: ResponseBuyPresentBoxList?) -> Unit
    ) {
        // Goes straight to the pre-order without pausing replenishment and passes rcode and data
        // through unchanged. toGiftPackOrder uses this route for currency type 2.
        buyPresentBoxByDiamond(packOrderData, resultCall)
    }

    /**
     * 此方法用来做续订场景下的订阅请求，GMS 不可用时直接回调失败
     */
    override fun subscribe(
        activity: ComponentActivity,
        goodsId: String,
        channel: String,
        dataPoint: String,
        planId: String,
        skuId: String,
        resultCall: IPaymentFlow.PurchaseResultCallback
    ) {
        if (!isGooglePlayServicesAvailable()) {
            // Fails at once with an empty order id, before any query or order request is made.
            resultCall.onCall(false, "", "GMS Not Available.")
            return
        }
        // The subscription order is applied for only after the active subscription query has
        // returned, with the active tokens in its extra.
        ElsaVio.getGooglePay()
            .queryActiveSubscriptionTokens(
                SubscribeTokensListener(resultCall, goodsId, channel, dataPoint, planId, activity, this, skuId)
            )
    }

    override fun toOrder(
        activity: Activity,
        orderData: PaymentOrderData,
        targetId: String,
        user: ResponseGetUserProfile?
    ) {
        // The recharge runs inside the refresh callback, so the pre-order request goes out only
        // after the token refresh has answered.
        PaymentCenter.instance.token.refreshToken {
            purchaseInClient(
                activity = activity,
                orderData = orderData,
                targetId = targetId,
                user = user
            )
        }
    }

    override fun toGiftPackOrder(
        activity: Activity,
        packOrderData: GiftPackOrderData
    ) {
        (activity as? BaseActivity)?.showProgressDialog("", false, null)
        // Each branch of this when either starts an order or dismisses the progress dialog shown
        // just above. An unknown currency type ends the wait at once.
        when (packOrderData.goodData.currencyType) {
            1 -> {
                PaymentCenter.instance.token.refreshToken {
                    purchaseGiftPack(
                        activity,
                        packOrderData,
                        object : IPaymentFlow.PurchaseGiftPackResultCallback {
                            override fun onCall(isSuccess: Boolean, tradeOrderId: String, resCode: Int?) {
                                if (isSuccess) {
                                    // The progress and loading dialogs stay open while polling.
                                    // requestGiftPackBonus closes them when it reaches a final
                                    // status.
                                    requestGiftPackBonus(activity, packOrderData.goodData, MAX_RETRY)
                                } else {
                                    (activity as? BaseActivity)?.dismissProgressDialog()
                                    loadingDialog?.dismiss()
                                }
                            }
                        }
                    )
                }
            }
            2 -> {
                // For example, i = 1 shows the diamond recharge dialog and then closes both
                // dialogs. i = 0 starts polling with the dialogs still open.
                purchaseGiftPackByDiamond(activity, packOrderData) { i, presentBoxOrderInfo ->
                    when (i) {
                        0 -> {//下单成功，请求最终结果
                            requestGiftPackBonus(activity, packOrderData.goodData, MAX_RETRY)
                        }
                        1 -> {
                            //钻石余额不足，显示充值弹窗
                            RechargeDialogController.showDiamondRechargeDialog(activity)
                        }
                    }
                    // Any result other than 0, including null, which matches neither branch above,
                    // ends the wait here.
                    if (i != 0) {
                        (activity as? BaseActivity)?.dismissProgressDialog()
                        loadingDialog?.dismiss()
                    }
                }
            }
            else -> {
                (activity as? BaseActivity)?.dismissProgressDialog()
                loadingDialog?.dismiss()
            }
        }
    }

    override fun toGiftPackOrderByStr(activity: Activity, presentBoxInfo: String) {
        // Parsing, conversion, dialog creation and the synchronous part of toGiftPackOrder all run
        // inside this try. Any exception among them is logged, and the loading dialog is
        // dismissed.
        try {
            // JSON字符串反序列化为PresentBoxInfo对象
            val boxInfo =
                Gson().fromJson<PresentBoxInfo>(
                    presentBoxInfo, object : TypeToken<PresentBoxInfo>() {

                    }.type
                )
            // PresentBoxInfo对象转换为GiftPackData对象
            val goodData = boxInfo.toGiftPackData()
            // Replaced on every call. An activity that is not an AppCompatActivity is passed as a
            // null owner.
            loadingDialog =
                DialogController(
                    activity as? AppCompatActivity,
                    CommonDialog.createLoadingDialog(
                        activity, R.style.loadingDialog, "", false, null
                    )
                )
            loadingDialog?.show()
            toGiftPackOrder(activity, GiftPackOrderData(goodData = goodData))
        } catch (e: Exception) {
            loadingDialog?.dismiss()
            e.printStackTrace()
            Logz.tag(TAG).e("gift pack order gson transfer error: ${e.message}")
        }
    }

    private fun isRvFlagOpen(): Boolean {
        val bean: GlobalConfigBean? = GlobalConfigManager.getInstance().getGlobalConfig()
        // Returns false when no global config has been loaded. It returns true only when rvFlag is
        // exactly 1.
        return bean != null && bean.rvFlag == 1
    }

    private fun buyPresentBoxByDiamond(
        packOrderData: GiftPackOrderData,
        callback: (rcode: Int?, presentBoxOrderInfo: ResponseBuyPresentBoxList?) -> Unit
    ) {
        with(packOrderData.goodData) {
            // Null goodsId or presentBoxId are sent as empty strings, always on the Google Play
            // channel string.
            GiftPackModel.buyPresentBoxPreOrder(
                scope,
                this.goodsId ?: "",
                this.presentBoxId ?: "",
                PayChannel.GOOGLE.channel,
                ""
            ) { rcode, data ->
                //接口请求回调
                credentialId = data?.credentialId
                // credentialId is stored before the callback runs. A callback that starts polling
                // therefore reads this response's credential, not an earlier one.
                callback(rcode, data)
            }
        }
    }

    /**
     * 请求预下单接口
     */
    private fun requestPreOrder(
        goodsId: String,
        channel: PayChannel,
        planId: String,
        targetId: String,
        callback: (RechargeApplyOrderInfo?) -> Unit
    ) {
        // Launched on GlobalScope, so closing this flow's scope does not cancel an outstanding
        // pre-order request.
        GlobalScope.launch(Dispatchers.IO) {
            preOrderRequest(goodsId, channel, planId, targetId, callback)
        }

    }

    internal fun purchaseInClient(
        activity: Activity,
        orderData: PaymentOrderData,
        targetId: String,
        user: ResponseGetUserProfile?
    ) {
        val orderInfo = orderData.orderInfo
        // Only a BaseActivity gets a progress dialog. For other activities, the dismiss calls
        // below do nothing.
        var baseActivity: BaseActivity? = null
        if (activity is BaseActivity) {
            baseActivity = activity
            baseActivity?.showProgressDialog("", false, null)
        }
        // The product info is registered under its goodsId before the purchase starts, ahead of
        // any result callback.
        PaymentCenter.instance.webOrder.productInfoMap
            .put(orderData.productInfo.goodsId, orderData.productInfo)
        purchase(
            activity = activity,
            goodsId = orderInfo.goodsId,
            skuId = orderInfo.internalPurchaseCode,
            planId = orderInfo.planId,
            targetId = targetId,
            resultCall = object : IPaymentFlow.PurchaseResultCallback {
                override fun onCall(isSuccess: Boolean, orderId: String, msg: String) {
                    Logz.tag(TAG)
                        .d("purchaseInClient result call with: isSuccess = $isSuccess, orderId = $orderId, msg = $msg")
                    if (isSuccess) {
                        val token = PaymentCenter.instance.token
                        val tk = token.getToken2()

                        // The dialog stays open until the order state query answers, whatever that
                        // answer is.
                        paymentOrderModel.requestOrderState(tk, orderId) { _, _ ->
                            baseActivity?.dismissProgressDialog()
                        }
                    } else {
                        ToastUtils.showShortToastResource(R.string.pay_result_fail)
                        // A Coin product is tracked as "gold" and any other currency as "coin".
                        // isFirst and isExtraBonus are both true exactly when orderAwardInfo is
                        // present.
                        trackRechargeResultAsync(
                            pageBusinessType = if (orderData.productInfo.currencyType == CurrencyType.Coin) "gold" else "coin",
                            isFirst = orderData.orderAwardInfo != null,
                            isSuccess = false,
                            currency = "USD",
                            coin = null,
                            money = orderData.productInfo.goodsPrice,
                            isExtraBonus = orderData.orderAwardInfo != null,
                            source = PaymentCenter.instance.navigator.entryExtra.sourceValue.toString()
                        )
                        Logz.tag(TAG)
                            .d("purchaseInClient call with error dismissProgressDialog")
                        baseActivity?.dismissProgressDialog()
                    }
                    // Runs after both success and failure, so the wallet is refreshed whatever the
                    // outcome.
                    PaymentCenter.instance.wallet.update()
                }
            })
    }

    /**
     * 购买成功查询
     */
    internal fun requestGiftPackBonus(activity: Activity, giftData: GiftPackData, time: Int) {
        // A destroyed or finishing activity ends polling just as an exhausted retry count does.
        // Both are tracked as error code "408" and close the dialogs.
        if (activity.isDestroyed || activity.isFinishing || time <= 0) {
            //http 超时返回
            trackPackResult(giftData.goodsId, giftData.currencyType,
                "408", giftData.purchasePrice.toString(), isSuccess = false)
            (activity as? BaseActivity)?.dismissProgressDialog()
            loadingDialog?.dismiss()
            return
        }
        // The query answer is handled in three ways: a status is present, a status is present but
        // unknown, or no info came back at all.
        credentialId?.let { currentCredentialId ->
            GiftPackModel.queryOrderStatus(scope, currentCredentialId) { rcode, giftPackQueryInfo ->
                giftPackQueryInfo?.let { info ->
                    if (info.status != 0) {
                        (activity as? BaseActivity)?.dismissProgressDialog()
                        loadingDialog?.dismiss()
                    }
                    when (info.status) {
                        0 -> {//处理中
                            /**to http query*/
                            scope.launch(Dispatchers.IO) {
                                // The wait and the retry run on IO in this flow's scope. Each
                                // round decrements time, which ends the recursion at the guard
                                // above.
                                delay(TIMEOUT_MS)
                                requestGiftPackBonus(activity, giftData, time - 1)
                            }
                        }
                        1 -> {//成功
                            Logz.tag(TAG)
                                .d("request status: " + info.status)
                            trackPackResult(giftData.goodsId, giftData.currencyType,
                                errorCode = null, giftData.purchasePrice.toString(), isSuccess = true)
                            // On success the pack list is refreshed, the wallet is updated and the
                            // reward page shows the returned prizeList.
                            PaymentPackRefreshEvent.post(true)
                            PaymentCenter.instance.wallet.update()
                            ModuleServiceUtil.RewardModuleService.rewardModuleService
                                .showRewardPage(
                                    activity, "pack_gift", info.prizeList,
                                    null, 0, null, null, null)
                        }
                        else -> {
                            // An unknown final status is tracked with the query's rcode. The user
                            // sees no reward page.
                            trackPackResult(giftData.goodsId, giftData.currencyType,
                                rcode.toString(), giftData.purchasePrice.toString(), isSuccess = false)
                            getLocalizedString(R.string.payment_pay_net_timeout).logMessage()
                        }
                    }
                } ?: run {
                    // With no info returned, the failure is tracked with the rcode. The dialogs
                    // are closed here because the status branch above was never reached.
                    trackPackResult(giftData.goodsId, giftData.currencyType,
                        rcode.toString(), giftData.purchasePrice.toString(), isSuccess = false)
                    getLocalizedString(R.string.payment_pay_net_timeout).logMessage()
                    (activity as? BaseActivity)?.dismissProgressDialog()
                    loadingDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Listener for recharge purchases. Both failure callbacks and onPurchaseUpdate detach it,
     * report to resultCall, post a PaymentResultEvent and resume replenishment. onConvertSuccess
     * only logs, and onStartReplenish does nothing.
     */
    inner class SimpleGooglePayCallbackImpl(val resultCall: IPaymentFlow.PurchaseResultCallback) :
        OnGooglePayListener {
        override fun onConvertFail(tradeOrderId: Long, rCode: Int) {
            Log.d(
                "PCPayment:GpOrderFlow",
                "onConvertFail() called with: tradeOrderId = $tradeOrderId, rCode = $rCode"
            )
            // The pay client keeps its listeners after a result. Removing this one first keeps a
            // later purchase or replenish from reporting to this finished order.
            ElsaVio.getGooglePay().removeListener(this)
            // The code is folded into the message text, so rCode 5 is reported as "rCode; 5".
            resultCall.onCall(
                false,
                tradeOrderId.toString(),
                "rCode; $rCode"
            )
            EventBus.getDefault().post(PaymentResultEvent(false))
            resumeReplenish()
        }

        override fun onConvertSuccess(tradeOrderId: Long) {
            Log.d(
                "PCPayment:GpOrderFlow",
                "onConvertSuccess() called with: tradeOrderId = $tradeOrderId"
            )
        }

        override fun onPayFail(tradeOrder: String?, rCode: Int, msg: String?) {
            Log.d(
                "PCPayment:GpOrderFlow",
                "onPayFail() called with: tradeOrder = $tradeOrder, rCode = $rCode, msg = $msg"
            )
            ElsaVio.getGooglePay().removeListener(this)
            // A null tradeOrder is reported as the text "null", and a null msg as an empty
            // message.
            resultCall.onCall(
                false,
                tradeOrder.toString(),
                msg ?: ""
            )
            EventBus.getDefault().post(PaymentResultEvent(false))
            resumeReplenish()
        }

        override fun onPurchaseUpdate(tradeOrderId: Long?, userId: Long?, purchase: Purchase?) {
            Log.d(
                "PCPayment:GpOrderFlow",
                "onPurchaseUpdate() called with: tradeOrderId = $tradeOrderId, userId = $userId, purchase = $purchase"
            )
            ElsaVio.getGooglePay().removeListener(this)
            // Success is reported with an empty message. A null tradeOrderId becomes the text
            // "null".
            resultCall.onCall(
                true,
                tradeOrderId.toString(),
                ""
            )
            EventBus.getDefault().post(PaymentResultEvent(true))
            resumeReplenish()
        }

        override fun onStartReplenish(purchase: Purchase) {
        }
    }

    /**
     * Gift pack counterpart of the recharge listener. It reports the numeric rCode instead of a
     * message, logs the localized payment failure text on failure, and posts no
     * PaymentResultEvent.
     */
    inner class SimplePackGooglePayCallbackImpl(
        val resultCall: IPaymentFlow.PurchaseGiftPackResultCallback
    ) : OnGooglePayListener {
        override fun onConvertFail(tradeOrderId: Long, rCode: Int) {
            Log.d(
                "PCPayment:GpOrderFlow",
                "onConvertFail() called with: tradeOrderId = $tradeOrderId, rCode = $rCode"
            )
            ElsaVio.getGooglePay().removeListener(this)
            getLocalizedString(R.string.payment_payfail_text).logMessage()
            resultCall.onCall(
                false,
                tradeOrderId.toString(),
                rCode
            )
            resumeReplenish()
        }

        override fun onConvertSuccess(tradeOrderId: Long) {
            Log.d(
                "PCPayment:GpOrderFlow",
                "onConvertSuccess() called with: tradeOrderId = $tradeOrderId"
            )
        }

        override fun onPayFail(tradeOrder: String?, rCode: Int, msg: String?) {
            Log.d(
                "PCPayment:GpOrderFlow",
                "onPayFail() called with: tradeOrder = $tradeOrder, rCode = $rCode, msg = $msg"
            )
            ElsaVio.getGooglePay().removeListener(this)
            getLocalizedString(R.string.payment_payfail_text).logMessage()
            resultCall.onCall(
                false,
                tradeOrder.toString(),
                rCode
            )
            resumeReplenish()
        }

        override fun onPurchaseUpdate(tradeOrderId: Long?, userId: Long?, purchase: Purchase?) {
            Log.d(
                "PCPayment:GpOrderFlow",
                "onPurchaseUpdate() called with: tradeOrderId = $tradeOrderId, userId = $userId, purchase = $purchase"
            )
            ElsaVio.getGooglePay().removeListener(this)
            // Success is reported with code 0, the same value the pre-order uses for success.
            resultCall.onCall(
                true,
                tradeOrderId.toString(),
                0
            )
            resumeReplenish()
        }

        override fun onStartReplenish(purchase: Purchase) {
        }
    }


}
