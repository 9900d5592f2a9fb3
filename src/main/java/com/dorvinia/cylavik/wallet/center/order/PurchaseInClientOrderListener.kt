/*
 * Receives the outcome of an in-client purchase order request. On success it builds the payment
 * result, may parse first-recharge info, posts a ShowPaymentResultEvent on the EventBus, reports a
 * successful recharge with the total quantity and refreshes the wallet. On failure it shows a
 * network-timeout toast and reports a failed recharge. Both paths end by dismissing the progress
 * dialog.
 */
package com.dorvinia.cylavik.wallet.center.order

import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.center.PaymentCenter
import com.dorvinia.cylavik.wallet.center.bean.PaymentOrderData
import com.dorvinia.cylavik.wallet.center.order.bean.PayCenterOrderInfo
import com.dorvinia.cylavik.wallet.iap.bean.PaymentFirstRechargeInfo
import com.dorvinia.cylavik.wallet.iap.bean.PaymentJsResultInfo

import app.payment.reporting.trackRechargeResultAsync
import app.payment2.ShowPaymentResultEvent

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 内购请求订单的回调监听
 */
class PurchaseInClientOrderListener(
    private val orderData: PaymentOrderData,
    private val user: ResponseGetUserProfile,
    private val dialogActivity: BaseActivity?
) : (Boolean, PayCenterOrderInfo?) -> Unit {
    override fun invoke(isRequestSuccess: Boolean, orderInfo: PayCenterOrderInfo?) {
        BlockTracer2.start(6160)
        Logz.tag("PCPayment:GpOrderFlow").d("purchaseInClient requestOrderState call with result: isRequestSuccess = $isRequestSuccess, orderInfo = $orderInfo")
        // Success needs both the flag and a non-null orderInfo. A true flag with null info takes
        // the failure path.
        if (isRequestSuccess && orderInfo != null) {
            val jsResult = PaymentJsResultInfo().apply {
                goodsId = orderData.productInfo.goodsId
                amount = orderInfo.rechargeQuantity  // 充值数量
                // 金币单位
                currencyType = orderData.productInfo.currencyType
                productIcon = orderData.productInfo.productIcon ?: ""
            }
            // Stays null when there is no activity record or first-recharge info, or when parsing
            // throws. The event is still posted, with a null prompt.
            var rechargePrompt: PaymentFirstRechargeInfo? = null
            try {
                orderInfo.activityRecord?.firstRechargeInfo?.let {
                    // The value is converted to a string and parsed as a JSONObject. Text that is
                    // not valid JSON throws, and the catch below absorbs it.
                    rechargePrompt = PaymentFirstRechargeInfo.fromJsonObject(
                        JSONObject(it.toString()),
                        orderData.productInfo.currencyType
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            EventBus.getDefault().post(
                ShowPaymentResultEvent(
                    jsResult,
                    rechargePrompt,
                    orderData.orderAwardInfo,
                    user
                )
            )
            // Adds the award quantity when orderAwardInfo is present. For example,
            // rechargeQuantity 100 with currencyQuantity 20 reports 120, and with no award it
            // reports 100.
            val rewardQuantity = orderData.orderAwardInfo?.let {
                orderInfo.rechargeQuantity + it.currencyQuantity
            } ?: orderInfo.rechargeQuantity
            // CurrencyType.Coin maps to "gold" and every other type maps to "coin". Both
            // isExtraBonus and isFirst follow whether orderAwardInfo exists.
            trackRechargeResultAsync(
                pageBusinessType = if (orderData.productInfo.currencyType == CurrencyType.Coin) "gold" else "coin",
                isExtraBonus = orderData.orderAwardInfo != null,
                isSuccess = true,
                currency = "USD",
                coin = rewardQuantity.toString(),
                money = orderData.productInfo.goodsPrice,
                isFirst = orderData.orderAwardInfo != null,
                source = PaymentCenter.instance.navigator.entryExtra.sourceValue.toString()
            )
            PaymentCenter.instance.wallet.update()
        } else {
            ToastUtils.showShortToastResource(R.string.payment_pay_net_timeout)
            // The failure report sends coin as null because no quantity is known. Its other fields
            // match the success report.
            trackRechargeResultAsync(
                pageBusinessType = if (orderData.productInfo.currencyType == CurrencyType.Coin) "gold" else "coin",
                isExtraBonus = orderData.orderAwardInfo != null,
                isSuccess = false,
                currency = "USD",
                coin = null,
                money = orderData.productInfo.goodsPrice,
                isFirst = orderData.orderAwardInfo != null,
                source = PaymentCenter.instance.navigator.entryExtra.sourceValue.toString()
            )
        }
        Logz.tag("PCPayment:GpOrderFlow").d("purchaseInClient call dismissProgressDialog")
        // A null dialogActivity skips the dismissal.
        dialogActivity?.dismissProgressDialog()
        BlockTracer2.end(6160)
    }
}
